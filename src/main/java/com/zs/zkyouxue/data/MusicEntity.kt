/*
 * Holds one music item's id, name, image and track strings.
 */
package com.zs.zkyouxue.data

data class MusicEntity(
    val musicId: Int,
    val name: String,
    val img: String,
    val music: String,
) {
    /**
     * The printed label differs from the class name.
     */
    override fun toString(): String =
        "ZkyxMusicEntity(musicId=$musicId, name=$name, img=$img, music=$music)"
}
