/*
 * Holds one classroom, where count defaults to zero and id and name default to null.
 */
package com.zs.zkyouxue.data

import java.io.Serializable

data class YdtiClassroomEntity(
    val classid: Int? = null,
    var className: String? = null,
    var count: Int? = 0,
    ) : Serializable
