/*
 * One statistics row, keeping focus_duration and actual_focus_duration as separate nullable
 * values.
 */
package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

data class StatisticsListEntity(
    val goal: String?,
    val summary: String?,
    val start_time: String?,
    val focus_duration: Int?,
    val actual_focus_duration: Int?,
):Serializable
