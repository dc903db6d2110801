/*
 * The camera direction passed through Camera.startPreview to the handler's open call.
 */
package com.tallalio.camera

enum class CameraFacing {
    FRONT, BACK
}
