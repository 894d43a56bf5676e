/*
 * Carries one classroom session's choices (level, floor, room, seat, goal, focus and rest
 * durations, focus image, continue flag) as mutable, nullable Serializable fields, with
 * is_continue defaulting to false.
 */
package com.zs.zkyouxue.data

import java.io.Serializable

data class YdtiClassRoomPushEntity(
    var level:Int? = null,
    var floor:Int? = null,
    var floorName:String? = null,
    var classid:Int? = null,
    var className:String? = null,
    var seat:Int? = null,
    var goal:String? = null,
    var focus_duration:Int? = null,
    var rest_duration:Int? = null,
    var focus_img:Int? = null,
    var is_continue: Boolean? = false,
) : Serializable
