/*
 * Packs the arguments of one of three composables into one restartable (Composer, Int) -> Unit.
 * Each constructor fixes index and spreads its arguments over the untyped slots firstArg to
 * fourthArg, next to the typed modifier, enabled, changed and defaults fields. invoke restarts the
 * composer and casts the slots back according to index. A constructor's slot order and the
 * matching branch's casts must therefore change together, because a mismatch only throws when the
 * lambda runs.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.milanor.authentication.ui.event.base.Event
import androidx.compose.ui.Modifier

import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel
import com.milanor.launchpad.ui.compose.drawer.ProfileCard
import com.milanor.launchpad.ui.compose.drawer.ProfileItem

/** Recomposes the apps content, the profile card or the profile item, chosen by [index]. */
@Suppress("UNCHECKED_CAST")
class AppsContentLambda2 : (Composer, Int) -> Unit {
    /**
     * 0 draws AppsContent, 1 draws ProfileCard, and any other value draws ProfileItem. Only
     * the three constructors set it.
     */
    val index: Int
    /**
     * Null goes through unchanged to AppsContent, but ProfileCard and ProfileItem receive Modifier
     * in its place.
     */
    val modifier: Modifier?
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val enabled: Boolean
    /**
     * Sent to composer.restart with its lowest bit forced on, so 6 becomes 7 while 7 stays 7.
     */
    val changed: Int
    val defaults: Int

    constructor(
        apps: List<IAppItemViewModel>,
        enabled: Boolean,
        modifier: Modifier?,
        appsState: AppsState?,
        onAppClick: ((IAppItemViewModel) -> Unit)?,
        itemContent: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int
    ) {
        index = 0
        firstArg = apps
        this.enabled = enabled
        this.modifier = modifier
        secondArg = appsState
        thirdArg = onAppClick
        fourthArg = itemContent
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * expandedState may be null; invoke then supplies a saveable state of its own.
     */
    constructor(
        modifier: Modifier?,
        imageUrl: String?,
        name: String,
        role: String,
        expandedState: MutableState<Boolean>?,
        enabled: Boolean,
        changed: Int,
        defaults: Int
    ) {
        index = 1
        this.modifier = modifier
        firstArg = imageUrl
        secondArg = name
        thirdArg = role
        fourthArg = expandedState
        this.enabled = enabled
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The slots are filled out of parameter order: onClick goes to thirdArg and group to
     * fourthArg, and the else branch in invoke reads them back crosswise.
     */
    constructor(
        name: String,
        role: String,
        group: String,
        enabled: Boolean,
        modifier: Modifier?,
        onClick: ((Event) -> Unit)?,
        changed: Int,
        defaults: Int
    ) {
        index = 2
        firstArg = name
        secondArg = role
        fourthArg = group
        this.enabled = enabled
        this.modifier = modifier
        thirdArg = onClick
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changedFlags: Int) = composer.restart(changed or 1) {
        when (index) {
            0 -> AppsContent(
                firstArg as List<IAppItemViewModel>,
                enabled,
                modifier,
                secondArg as AppsState?,
                thirdArg as ((IAppItemViewModel) -> Unit)?,
                fourthArg as Function3<*, *, *, *>?
            )
            // A null fourthArg gets a rememberSaveable state that starts at false and is kept by
            // the composition, not by this object.
            1 -> ProfileCard(
                modifier ?: Modifier,
                firstArg as String?,
                secondArg as String,
                thirdArg as String,
                fourthArg as MutableState<Boolean>? ?: rememberSaveable { mutableStateOf(false) },
                enabled
            )
            else -> ProfileItem(
                firstArg as String,
                secondArg as String,
                fourthArg as String,
                enabled,
                modifier ?: Modifier,
                thirdArg as ((Event) -> Unit)? ?: {}
            )
        }
    }
}
