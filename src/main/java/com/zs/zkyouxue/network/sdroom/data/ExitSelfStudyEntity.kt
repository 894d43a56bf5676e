package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

/**
 *   @desc : 离开自习室
 */

data class ExitSelfStudyEntity(val actual_focus_duration: Int?, val focus_duration: Int?, val goal: String?, val history_id: Int?) : Serializable
