/*
 * Checks the camera permission in onCreate and either registers a main-thread listener on the
 * camera provider future or requests the permission. onCreate, onStart and onDestroy are final, so
 * subclasses cannot override them and only supply previewView, on which onStart posts a task.
 */
package com.tallalio.camera.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

abstract class CameraActivity : AppCompatActivity() {
    abstract val previewView: PreviewView

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            ProcessCameraProvider.getInstance(this).addListener({
            }, ContextCompat.getMainExecutor(this))
        } else {
            // The result comes back to onRequestPermissionsResult tagged with REQUEST_CODE.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        }
    }

    final override fun onStart() {
        super.onStart()

        previewView.post {
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE = 1
    }
}
