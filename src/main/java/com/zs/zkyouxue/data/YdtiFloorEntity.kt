/*
 * Holds one floor with its classrooms, and isSelected is mutable and starts unselected.
 */
package com.zs.zkyouxue.data

import java.io.Serializable

data class YdtiFloorEntity(
    val floor: Int? = null,
    var floorName: String? = null,
    val classList: List<YdtiClassroomEntity>,
    var isSelected: Boolean = false
    ) : Serializable
