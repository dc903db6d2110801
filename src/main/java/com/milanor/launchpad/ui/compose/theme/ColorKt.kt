/*
 * Color constants in ARGB form, where the top byte is alpha. brandBlue and linkBlue share one
 * value, as do paleBlue and selectionBlue.
 */
package com.milanor.launchpad.ui.compose.theme

import androidx.compose.ui.graphics.Color

val brandBlue = Color(0xFF008AD7)
val paleBlue = Color(0xFFD9EEF9)
val softBlue = Color(0xFFBFE2F5)
val lightBlue = Color(0xFFAAD6F6)
val mediumBlue = Color(0xFF3A88D1)
val selectionBlue = Color(0xFFD9EEF9)
val linkBlue = Color(0xFF008AD7)

/**
 * An alpha of 0x80 is 128 of 255, so these three colors are about half opaque.
 */
val scrim = Color(0x80000000)
val highlight = Color(0x80FFFFFF)
val shadow = Color(0x80808080)
val darkGray = Color(0xFF424242)
val backgroundGray = Color(0xFFF5F5F5)
val successGreen = Color(0xFF4CAF50)
val errorRed = Color(0xFFE53935)
