/*
 * Holds a focus plan read by Gson; the JSON key "class" lands in classId because class is a Kotlin
 * keyword.
 */
package com.zs.zkyouxue.network.sdroom.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FocusedPlanEntity(
    @SerializedName("class")
    val classId: Int? = null,
    val floor: Int?,
    val focus_duration: Int?,
    val focus_img: Int?,
    val goal: String?,
    val level: Int?,
    val rest_duration: Int?,
    val seat: Int?,
    val start_time: String?,
):Serializable
