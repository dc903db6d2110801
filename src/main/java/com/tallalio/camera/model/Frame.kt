/*
 * Holds one camera frame, either as an android.media.Image or as raw bytes, with its format, size
 * and rotation.
 */
package com.tallalio.camera.model

import android.media.Image

/**
 * Callers can only use the two public constructors, so exactly one of image and bytes is non-null.
 */
class Frame private constructor(
    private var image: Image?,
    private var bytes: ByteArray?,
    private val format: Int,
    private val width: Int,
    private val height: Int,
    private val rotation: Int
) {

    /**
     * Format, width and height are read from the image itself.
     */
    constructor(image: Image, rotation: Int) : this(image, null, image.format, image.width, image.height, rotation)
    constructor(bytes: ByteArray, format: Int, width: Int, height: Int, rotation: Int) : this(null, bytes, format, width, height, rotation)

    fun getImage(): Image? = image

    fun getBytes(): ByteArray? = bytes

    fun getFormat() = format

    fun getWidth() = width

    fun getHeight() = height

    fun getRotation() = rotation
}
