package com.milanor.authentication.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.Maybe

interface IUpgradeManager {

    /**
     * Looks up an available app update.
     * @return a Maybe with an [AppUpdateInfo] instance describing the update status and availability
     */
    fun checkForUpdate(): Maybe<AppUpdateInfo>

    /**
     * The request code is passed back with the update flow's result to the fragment or activity
     * that started it.
     */
    fun startFragmentUpdate(fragment: Fragment, upgradeInfo: AppUpdateInfo, requestCode: Int)

    fun startActivityUpdate(
        activity: FragmentActivity, updateInfo: AppUpdateInfo, requestCode: Int
    )
}
