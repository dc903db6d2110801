/*
 * Holds the nullable myClassesEnabled flag, false when the Kotlin constructor omits it.
 */
package com.milanor.launchpad.model.user

import com.google.gson.annotations.SerializedName

class MyClassesConfig(@SerializedName("myClassesEnabled") val myClassesEnabled: Boolean? = false)
