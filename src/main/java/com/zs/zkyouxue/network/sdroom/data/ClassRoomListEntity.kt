package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

/**
 *   @desc :占用的坐位
 */

data class ClassRoomListEntity(val uid: Int?, val seat: Int?, val start_time:String?, val goal:String?, val focus_duration:Int?,
                               val rest_duration:Int?, val nick_name:String?, val avatar:String?,//头像
                               val focus_img:Int?,//小蓝人 id
                               var isRest:Boolean = false,//是否休息
                               var isCreate:Boolean = false
): Serializable
