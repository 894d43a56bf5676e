/*
 * Nullable totals plus a non-nullable items list of StatisticsListEntity rows.
 */
package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

data class StatisticsEntity(
    val focus_count: Int?,
    val focus_duration: Int?,
    val items: List<StatisticsListEntity>,
    val study_days: Int?
):Serializable
