/*
 * Map key annotation whose Drive value tags providers for a Dagger map keyed by Drive.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.model.drive.Drive
import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DriveKey(val value: Drive)
