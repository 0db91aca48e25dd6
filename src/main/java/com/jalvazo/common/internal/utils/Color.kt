/*
 * Holds an RGB triple and packs it into a fully opaque Android colour int.
 */
package com.jalvazo.common.internal.utils

internal data class Color(val red: Int, val green: Int, val blue: Int) {
    fun toIntRGB(): Int {
        // Opaque: (255, 0, 0) gives 0xFFFF0000.
        return android.graphics.Color.argb(255, red, green, blue)
    }
}
