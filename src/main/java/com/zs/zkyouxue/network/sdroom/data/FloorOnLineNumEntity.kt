package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

/**
 *   @desc : 教室条目对应的在线人数信息
 */

data class FloorOnLineNumEntity(val items: Array<ClassOnLineNumEntity>? = null)
    : Serializable
