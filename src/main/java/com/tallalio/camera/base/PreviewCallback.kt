/*
 * Single-method receiver to which camera backends pass preview frames.
 */
package com.tallalio.camera.base

import com.tallalio.camera.model.Frame

interface PreviewCallback {
    fun onFrame(frame: Frame)
}
