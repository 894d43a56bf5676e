/*
 * One class's online headcount, listed in FloorOnLineNumEntity.items; Gson fills classId from the
 * JSON key "class", and missing fields stay null.
 */
package com.zs.zkyouxue.network.sdroom.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClassOnLineNumEntity(
    @SerializedName("class")
    val classId: Int? = null,
    val count: Int? = null
)
    : Serializable
