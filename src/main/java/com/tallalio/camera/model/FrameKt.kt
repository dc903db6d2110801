/*
 * Converts a Frame into an ARGB_8888 Bitmap, shrunk so the longer side is about 1280 pixels.
 * YUV_420_888 images and NV21 or YV12 bytes are compressed through NV21 to a full-quality JPEG,
 * then decoded, scaled and rotated. RGB_565 and JPEG data are decoded directly with a sample size.
 * Any other format throws IllegalArgumentException.
 */
@file:JvmName("FrameKt")

package com.tallalio.camera.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.tallalio.camera.YUVHelper
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

fun Frame.asBitmap(): Bitmap {
    val factor = 1280f
    // This always equals 1280 divided by the longer side. For 1920x1080 that is about 0.667; for
    // 640x480 it is 2.0, which neither path uses to enlarge.
    val scale = min(factor / min(getWidth(), getHeight()), factor / max(getWidth(), getHeight()))
    val result = getImage()?.let { image ->
        if (getFormat() == ImageFormat.YUV_420_888) {
            YUVHelper.toNv21(image).yuvToBitmap(ImageFormat.NV21, getWidth(), getHeight(), scale, getRotation())
        } else if (getFormat() == ImageFormat.RGB_565 || getFormat() == ImageFormat.JPEG) {
            // Copies the whole first plane; reading it advances the buffer's position.
            decodeBytes(scale, image.planes[0].buffer.let { buffer -> ByteArray(buffer.remaining()).also { buffer.get(it) } })
        } else throw IllegalArgumentException("Invalid image format: ${getFormat()}")
    } ?: run {
        if (getFormat() == ImageFormat.RGB_565 || getFormat() == ImageFormat.JPEG) {
            decodeBytes(scale)
        } else if (getFormat() == ImageFormat.NV21 || getFormat() == ImageFormat.YV12) {
            // YuvImage accepts NV21 but not YV12, so YV12 bytes are repacked first.
            getBytes()!!.let { if (getFormat() == ImageFormat.YV12) it.yv12ToNv21(getWidth(), getHeight()) else it }
                .yuvToBitmap(ImageFormat.NV21, getWidth(), getHeight(), scale, getRotation())
        } else throw IllegalArgumentException("Invalid image format: ${getFormat()}")
    }
    return result
}

private fun Frame.decodeBytes(scale: Float, bytes: ByteArray = getBytes()!!): Bitmap = BitmapFactory.decodeByteArray(
    bytes,
    0,
    bytes.size,
    BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.ARGB_8888
        // For scale 0.667, 1.5 rounds to 2, so decoding is at half size. Any scale above 2 gives
        // 0, which BitmapFactory treats as 1.
        inSampleSize = (1 / scale).roundToInt()
    }
)

// Repacks YV12 (padded Y plane, then V and U planes) into tightly packed NV21
private fun ByteArray.yv12ToNv21(width: Int, height: Int): ByteArray {
    // Rows are padded to multiples of 16. For width 100, yStride is 112 and uvStride is 64.
    val yStride = (width + 15) / 16 * 16
    val uvStride = (yStride / 2 + 15) / 16 * 16
    val vStart = yStride * height
    val uStart = vStart + uvStride * (height / 2)
    // The size is the full Y plane plus one V and one U byte per 2x2 block.
    val nv21 = ByteArray(width * height + 2 * (width / 2) * (height / 2))
    for (row in 0 until height) System.arraycopy(this, row * yStride, nv21, row * width, width)
    var out = width * height
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            // NV21 interleaves chroma as V then U.
            nv21[out++] = this[vStart + row * uvStride + col]
            nv21[out++] = this[uStart + row * uvStride + col]
        }
    }
    return nv21
}

// Compresses the YUV data to JPEG, decodes it and applies scale and rotation
private fun ByteArray.yuvToBitmap(format: Int, width: Int, height: Int, scale: Float, rotation: Int): Bitmap {
    val stream = ByteArrayOutputStream()
    val imageRect = Rect(0, 0, width, height)
    val yuvImage = YuvImage(this, format, width, height, null)
    yuvImage.compressToJpeg(imageRect, 100, stream)
    val bytes = stream.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(
        bytes,
        0,
        bytes.size,
        BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
    )
    val matrix = Matrix()
    // Only downscaling is applied; a scale of 1 or more leaves the size unchanged.
    if ((scale < 1)) {
        matrix.setScale(scale, scale)
    }
    if (rotation != 0) {
        // The frame's rotation is undone by rotating the opposite way, after scaling.
        matrix.postRotate(-rotation.toFloat())
    }
    // The source region is the full unscaled frame, and the matrix produces the scaled, rotated
    // output size.
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
}
