package com.milanor.launchpad.repository

import android.graphics.Bitmap
import io.reactivex.Single

interface IAppIconsRepository {
    /**
     * Emits the icon at the url as a bitmap of the requested width and height.
     */
    fun getAppIcon(width: Int, height: Int, url: String): Single<Bitmap>
}
