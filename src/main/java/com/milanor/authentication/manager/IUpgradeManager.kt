package com.milanor.authentication.manager

import com.milanor.launchpad.activity.login.QrLoginActivity
import com.milanor.launchpad.ui.fragments.login.LoginFragment
import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.internal.operators.single.SingleFlatMapMaybe

interface IUpgradeManager {

    /**
     * Looks up an available app update.
     * @return a Maybe with an [AppUpdateInfo] instance describing the update status and availability
     */
    fun checkForUpdate(): SingleFlatMapMaybe<*, AppUpdateInfo>

    /**
     * The request code is passed back with the update flow's result to the fragment or activity
     * that started it.
     */
    fun startFragmentUpdate(fragment: LoginFragment, upgradeInfo: AppUpdateInfo, requestCode: Int)

    fun startActivityUpdate(
        activity: QrLoginActivity, updateInfo: AppUpdateInfo, requestCode: Int
    )
}
