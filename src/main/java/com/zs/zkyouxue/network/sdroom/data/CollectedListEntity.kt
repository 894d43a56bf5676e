package com.zs.zkyouxue.network.sdroom.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *   @desc : 已收藏的教室列表的数据集合
 */

data class CollectedListEntity(val level: Int?,
                               val floor: Int?,//楼层信息
                               @SerializedName("class") val classId: Int? = null,//班级id
                               val created_at: String?,//收藏时间
                               val actual_focus_duration: Int?
) : Serializable
