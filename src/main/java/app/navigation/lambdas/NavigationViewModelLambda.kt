/*
 * One Function1 whose caseIndex picks a callback acting on a NavigationViewModel: selecting an
 * item, forwarding events, showing user and profile data, switching profiles and rebuilding the
 * navigator list. Each error case turns the Throwable into an error with toError and posts it to
 * viewModel.error. Case 9 chains the profile update before applyProfile, with case 10 as the error
 * handler. Case 10 also clears the loading flag that case 9 set.
 */
package app.navigation.lambdas

import app.launchpad.binding.ViewModelAction
import com.milanor.authentication.extension.toError
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.ui.binding.model.navigation.ItemOrderComparator
import com.milanor.launchpad.ui.binding.model.navigation.NavigationItem
import com.milanor.launchpad.ui.binding.model.navigation.NavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType
import com.milanor.launchpad.ui.binding.model.navigation.NavigationViewModel
import com.milanor.launchpad.ui.binding.model.navigation.ProfileItemViewModel
import com.milanor.launchpad.ui.event.NavigationEvent
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxkotlin.subscribeByErrorAndComplete

// Lambda bodies bound to a NavigationViewModel, picked by caseIndex.
class NavigationViewModelLambda(val viewModel: NavigationViewModel, val caseIndex: Int) : Function1<Any?, Any?> {
  override
  fun invoke(p1: Any?): Any? = when(caseIndex) {
      0 -> {
        val nav = p1 as NavigationItem
        // Clears every flag first so that only the tapped item ends up selected.
        viewModel.navigationItems.forEach { (_, model) ->
          model.isSelected = false
        }
        val type = nav.type
        viewModel.currentType = type
        // Throws NullPointerException when the map has no entry for this type, for example CONSOLE
        // after the else branch removed it with a false flag.
        viewModel.navigationItems[type]!!.isSelected = true
        viewModel.event.postValue(type)
        Unit
      }
      1 -> {
        val event = p1 as NavigationEvent
        viewModel.event.postValue(event.type)
        Unit
      }
      2 -> {
        viewModel.error.postValue((p1 as Throwable).toError())
        Unit
      }
      3 -> {
        val user = p1 as User
        viewModel.userState.value = user.fullPictureUrl
        viewModel.nameState.value = user.displayName
        Unit
      }
      4 -> (p1 as List<Profile>).map { profile ->
        ProfileItemViewModel(profile.copy().apply {
          selected = profile.selected
        }, viewModel.profileClickListener)
      }
      5 -> {
        viewModel.error.postValue((p1 as Throwable).toError())
        Unit
      }
      6 -> {
        val selected = p1 as List<ProfileItemViewModel>
        viewModel.profilesState.value = selected
        Unit
      }
      7 -> {
        val profile = p1 as Profile
        viewModel.applyProfile(profile)
      }
      8 -> {
        viewModel.error.postValue((p1 as Throwable).toError())
        Unit
      }
      9 -> {
        val profile = p1 as Profile
        // An already selected profile is skipped and the call returns Unit.
        if (!profile.selected) {
          viewModel.loading.postValue(true)
          val profileResponse = viewModel.userManager.updateProfile(profile)
          val profileFlow = viewModel.applyProfile(profile)
          // Runs updateProfile's Completable first, then applyProfile's. An error from either one
          // goes to case 10, and completion goes to ViewModelAction case 11.
          CompletableAndThenCompletable(profileResponse, profileFlow).subscribeByErrorAndComplete(
            NavigationViewModelLambda(viewModel, 10) as (Throwable) -> Unit,
            ViewModelAction(viewModel, 11) as () -> Unit)
        }
        Unit
      }
      10 -> {
        viewModel.loading.postValue(false)
        viewModel.error.postValue((p1 as Throwable).toError())
        Unit
      }
      else -> {
        val (navItem, myClasses) = p1 as Pair<NavigationItem, Boolean>
        // apply works on navigationItems itself, so these removals stay in the view model's map.
        val items = viewModel.navigationItems.apply {
          remove(NavigationType.CONSOLE)
          remove(NavigationType.CLASSES)
        }
        if (myClasses) {
          // Only the item from the Pair is added back. It is selected when its type equals
          // currentType.
          items[navItem.type] = NavigationItemViewModel(navItem, viewModel.itemClickListener).apply {
            isSelected = if (navItem.type == viewModel.currentType) true else false
          }
        }
        viewModel.navigatorsState.value = items.values.sortedWith(ItemOrderComparator())
        Unit
      }
    }
  }
