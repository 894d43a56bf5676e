/*
 * Turns level, floor and classroom ids into display names, using a JSON list bundled in the assets
 * and read once on first use. Each lookup walks level, then floor, then classroom. Any id that is
 * not found yields an empty string instead of an error.
 */
package com.zs.zkyouxue.network.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.pp.vv.ui.utils.BaseApplication
import com.zs.zkyouxue.data.YdtiClassEntity

/**
 * Names of levels, floors and classrooms, looked up in the assets' class.json.
 */
object FindClassName {
    /**
     * The list is parsed on first access. A missing or malformed asset throws from that first
     * lookup, not at startup.
     */
    private val levels: List<YdtiClassEntity> by lazy {
        val json = BaseApplication.app.assets.open("class.json").bufferedReader().use { it.readText() }
        Gson().fromJson(json, object : TypeToken<List<YdtiClassEntity>>() {})
    }

    /**
     * Null when either the level or the floor is absent, which the callers turn into an empty
     * string.
     */
    private fun floorOf(level: Int, floor: Int) =
        levels.firstOrNull { it.level == level }?.floorList?.firstOrNull { it.floor == floor }

    fun getFloorName(level: Int, floor: Int): String = floorOf(level, floor)?.floorName ?: ""

    fun getClassName(level: Int, floor: Int, classId: Int): String =
        floorOf(level, floor)?.classList?.firstOrNull { it.classid == classId }?.className ?: ""

    /** The full name: level, floor and classroom. */
    fun find(level: Int, floor: Int, classId: Int): String =
        (levels.firstOrNull { it.level == level }?.levelName ?: "") +
            getFloorName(level, floor) + getClassName(level, floor, classId)
}
