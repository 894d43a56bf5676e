/*
 * Holds plan fields as mutable values that start null and can be set one by one; classId has no
 * SerializedName, unlike FocusedPlanEntity.
 */
package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

data class FocusedPlanSubmitEntity(
    var level: Int? = null,
    var floor: Int? = null,
    var classId: Int? = null,
    var seat: Int? = null,
    var goal: String?=null,
    var focus_duration: Int?=null,
    var rest_duration: Int? =null,
    var focus_img: Int?=null
) :Serializable
