package com.milanor.launchpad.ui.fragments.classes

import android.os.Bundle
import androidx.core.os.bundleOf
import com.milanor.launchpad.model.backpack.Class

/**
 * The arguments of [ClassFragment]: the class, under the key "class" that ClassActivity hands on
 * from its intent.
 */
data class ClassFragmentArgs(val clazz: Class) {

    fun toBundle(): Bundle = bundleOf("class" to clazz)

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ClassFragmentArgs {
            bundle.classLoader = ClassFragmentArgs::class.java.classLoader
            val clazz = bundle.getParcelable<Class>("class")
                ?: throw IllegalArgumentException("Argument \"class\" is missing and does not have an android:defaultValue")
            return ClassFragmentArgs(clazz)
        }
    }
}
