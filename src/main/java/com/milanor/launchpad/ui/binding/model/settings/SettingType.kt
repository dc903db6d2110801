/*
 * Pairs each settings entry with a title string resource and an icon drawable. LOCKER reuses the
 * cloud icon that FILES navigation also uses.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.milanor.launchpad.android.R

enum class SettingType(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    LOCKER(R.string.password_locker, R.drawable.ic_cloud),
    AVATAR(R.string.change_profile_picture, R.drawable.ic_avatar),
    PASSWORD(R.string.reset_password, R.drawable.ic_key),
    AUTO_LAUNCH(R.string.auto_launch, R.drawable.ic_autolaunch)
}
