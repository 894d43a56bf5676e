/*
 * Pairs the room's is_collect flag with an array of occupied seats, one entry per online user.
 */
package com.zs.zkyouxue.network.sdroom.data

import java.io.Serializable

data class ClassRoomEntity(val is_collect: Int, val online_users: Array<ClassRoomListEntity>): Serializable
