/*
 * Wraps the list of collected classroom records, each a CollectedListEntity, held in items.
 */
package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

data class CollectedEntity(val items: List<CollectedListEntity>) : Serializable
