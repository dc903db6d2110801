/*
 * Returns the packed bytes themselves rather than a YuvImage, so callers choose how to wrap or
 * decode them.
 */
package com.tallalio.camera

import android.media.Image

/**
 * Packs the planes of a YUV_420_888 image into NV21 order, the layout YuvImage reads.
 */
public final class YUVHelper {

    companion object {
        @JvmStatic
        fun toNv21(image: Image): ByteArray {
            val yBuffer = image.planes[0].buffer
            val uBuffer = image.planes[1].buffer
            val vBuffer = image.planes[2].buffer
            val ySize = yBuffer.remaining()
            val uSize = uBuffer.remaining()
            val vSize = vBuffer.remaining()
            // The array is sized to the planes' remaining bytes: with Y 100, U 49 and V 49, it
            // holds 198 bytes, Y at 0 to 99, V at 100 to 148 and U at 149 to 197.
            val nv21 = ByteArray(ySize + uSize + vSize)
            // Each relative get advances that buffer's position past the copied bytes.
            yBuffer.get(nv21, 0, ySize)
            vBuffer.get(nv21, ySize, vSize)
            uBuffer.get(nv21, ySize + vSize, uSize)
            return nv21
        }
    }
}
