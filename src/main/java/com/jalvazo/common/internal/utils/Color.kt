package com.jalvazo.common.internal.utils

internal data class Color(val red: Int, val green: Int, val blue: Int) {
    fun toIntRGB(): Int {
        // Alpha is 1 out of 255, so (255, 0, 0) gives 0x01FF0000.
        return android.graphics.Color.argb(1, red, green, blue)
    }
}
