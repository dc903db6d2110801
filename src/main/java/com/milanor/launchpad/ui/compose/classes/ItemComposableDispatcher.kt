/*
 * Re-invokes one of seven composables on recomposition, chosen by kind and fed arguments captured
 * at construction. The first constructor fixes kind 1, the delete dialog, and stores its two
 * callbacks in argument and modifier. The second takes any kind and pairs a view model in argument
 * with a Modifier. invoke wraps the call in a composable lambda instance and hands it the captured
 * flags, changedMask for kind 1 and changed otherwise, with bit 0 set. Each cast in the branch
 * must match kind, or a ClassCastException is thrown during composition.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.model.school.ISchoolItemViewModel
import com.milanor.authentication.ui.model.school.ISchoolsViewModel
import com.milanor.launchpad.ui.binding.model.apps.IErrorViewModel
import com.milanor.launchpad.ui.binding.model.classes.IExtendedClassItemViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel
import com.milanor.launchpad.ui.compose.component.DeleteDialog
import com.milanor.launchpad.ui.compose.component.ErrorView
import com.milanor.launchpad.ui.compose.favorites.FavoriteApps
import com.milanor.launchpad.ui.compose.schools.SchoolItem
import com.milanor.launchpad.ui.compose.schools.SchoolsScreen
import com.milanor.launchpad.ui.compose.settings.password_locker.BoundExtensionLockerItem

/**
 * Restart lambda for several item composables, selected by [kind].
 * For the delete dialog (kind 1), [changed] carries the dialog's own argument and
 * [changedMask] the changed flags.
 */
class ItemComposableDispatcher : (Composer, Int) -> Unit {
    /**
     * Selects the composable: 0 class item, 1 delete dialog, 2 error view, 3 favorites, 4 school
     * item, 5 schools screen, and any other value the extension locker item.
     */
    private val kind: Int
    private val changed: Int
    private val argument: Any
    /**
     * Holds a Modifier for every kind except 1, where it holds the confirm callback, hence the Any
     * type.
     */
    private val modifier: Any
    /**
     * Read only for kind 1; every other kind takes its flags from changed.
     */
    private val changedMask: Int

    /**
     * onDismiss lands in argument and onConfirm in modifier, so the kind 1 branch casts both back
     * to () -> Unit.
     */
    constructor(changed: Int, onDismiss: () -> Unit, onConfirm: () -> Unit, changedMask: Int) {
        kind = 1
        this.changed = changed
        argument = onDismiss
        modifier = onConfirm
        this.changedMask = changedMask
    }

    /**
     * Nothing checks that argument fits kind; for example kind 2 with an IErrorViewModel
     * recomposes ErrorView, while kind 7 falls through to BoundExtensionLockerItem and needs an
     * IExtensionLockerItemViewModel.
     */
    constructor(argument: Any, modifier: Modifier, changed: Int, changedMask: Int, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.modifier = modifier
        this.changed = changed
        this.changedMask = changedMask
    }

    /**
     * The incoming flags are not used. The captured flags, with bit 0 set so that the restarted
     * call re-runs, go to the composable lambda that makes the call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        composableLambdaInstance(-1284361025, true, @Composable {
        when (kind) {
            0 ->
                    ExtendedClassItem(
                            argument as IExtendedClassItemViewModel,
                            modifier as Modifier
                    )
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = argument as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onConfirm = modifier as () -> Unit

                // The stored value is DeleteDialog's first argument, so changedMask holds the flags
                // here.
                DeleteDialog(
                        changed,
                        onDismiss,
                        onConfirm
                )
            }
            2 ->
                    ErrorView(
                            argument as IErrorViewModel,
                            modifier as Modifier
                    )
            3 ->
                    FavoriteApps(
                            argument as IFavoritesViewModel,
                            modifier as Modifier
                    )
            4 ->
                    SchoolItem(
                            argument as ISchoolItemViewModel,
                            modifier as Modifier
                    )
            5 ->
                    SchoolsScreen(
                            argument as ISchoolsViewModel,
                            modifier as Modifier
                    )
            else ->
                    BoundExtensionLockerItem(
                            argument as IExtensionLockerItemViewModel,
                            modifier as Modifier
                    )
        } }).invoke(composer, (if (kind == 1) changedMask else changed) or 1)
    }
}
