package com.milanor.launchpad.manager

import android.content.Context

/** The app's cached files (the HTTP cache among them), cleared when the user signs out. */
class CacheManager(private val context: Context) {
    fun clear() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
