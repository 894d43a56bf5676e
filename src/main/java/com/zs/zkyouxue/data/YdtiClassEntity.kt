/*
 * Groups a level's floors, and serializing it also serializes each nested floor and classroom.
 */
package com.zs.zkyouxue.data

import java.io.Serializable

data class YdtiClassEntity(
    val level: Int? = null,
    var levelName: String? = null,
    val floorList: List<YdtiFloorEntity>,
    ) : Serializable
