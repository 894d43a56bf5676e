/*
 * Wraps only the online user count, which defaults to null.
 */
package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

data class StudyOnLineNumEntity(
    /**在线人数*/
    val online_users:Int?=null
):Serializable
