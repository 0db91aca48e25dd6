/*
 * Checks that toIntRGB of 255, 128, 0 packs it with a full alpha byte.
 */
package com.jalvazo.common.internal.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ColorTest {

    @Test
    fun toIntRGBIsOpaque() {
        assertEquals(0xFFFF8000.toInt(), Color(255, 128, 0).toIntRGB())
    }
}
