/*
 * Declares a detector that runs asynchronously on a FirebaseVisionImage and checks its result list
 * against a Bitmap.
 */
package com.tallalio.camera

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.common.FirebaseVisionImage

interface FirebaseVisionDetector<out T> {
    fun detect(image: FirebaseVisionImage): Task<List<@UnsafeVariance T>>
    fun matchesBitmap(result: List<@UnsafeVariance T>, bitmap: Bitmap): Boolean
}
