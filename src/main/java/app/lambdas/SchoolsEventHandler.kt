/*
 * Routes school-screen events, results and errors into SchoolsViewModel state, choosing the branch
 * by the integer tag fixed at construction. Each branch casts its argument to the type it expects,
 * so a handler built with one tag must only be given that type or a ClassCastException is thrown.
 * Several branches start Rx requests and pass new handlers with other tags as callbacks, so work
 * continues in another handler: tag 0 sends fetch errors to 13, tag 4 to 12, tags 5 and 15 send
 * permission errors to 14, and tag 7 sends the first location emission to 15. Loading, error and
 * empty-state LiveData are shared with whatever observes the view model.
 */
package app.lambdas

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.location.Location
import androidx.core.util.Pair
import com.milanor.authentication.extension.toError
import com.milanor.authentication.manager.base.LocationStatus
import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.School
import com.milanor.authentication.ui.event.FilterEvent
import com.milanor.authentication.ui.event.LocationEvent
import com.milanor.authentication.ui.event.LocationPermissionRequestEvent
import com.milanor.authentication.ui.event.NavigateToLoginEvent
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.school.SchoolsViewModel
import app.auth.login.DispatchingFunction1
import app.login.callbacks.FunctionConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeoutException

class SchoolsEventHandler(private val viewModel: SchoolsViewModel, private val tag: Int) :
        (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (tag) {
            0 -> {
                val school = p as School
                viewModel.loadingData.value = true
                // Loading stays on until the success dispatcher or handler 13 settles the fetch;
                // unlike tag 4, the returned subscription is not stored in pendingRequest.
                viewModel.loginConfigRepository.fetchLoginConfig(school.settingsCode).subscribeBy(onError = SchoolsEventHandler(viewModel, 13), onSuccess = DispatchingFunction1(24, viewModel, school) as (LoginConfig) -> Unit)
            }
            1 -> {
                val event = p as RefreshEvent
                viewModel.refreshSchools()
            }
            2 -> {
                val event = p as FilterEvent
                viewModel.filterInput.value = event.value
            }
            3 -> {
                val event = p as LocationEvent
                // The flag is toggled and its new value mirrored into searchInput, e.g. false
                // becomes true and searchInput emits true.
                viewModel.hasLocationPermission = !viewModel.hasLocationPermission
                viewModel.searchInput.value = viewModel.hasLocationPermission
            }
            4 -> {
                val event = p as NavigateToLoginEvent
                // Any earlier demo-config request still in flight is disposed before the new one
                // takes its place in pendingRequest, so only the latest result reaches the view
                // model.
                viewModel.pendingRequest?.dispose()
                viewModel.loadingData.value = true
                viewModel.emptyStateData.value = true
                // The demo school's login config is fetched; on success the side effect runs the
                // dispatcher with the event type through FunctionConsumer, and errors go to
                // handler 12.
                viewModel.pendingRequest = viewModel.loginConfigRepository.fetchLoginConfig(School.Demo.settingsCode).doOnSuccess(FunctionConsumer(15, DispatchingFunction1(23, viewModel, event.type))).subscribeBy(onError = SchoolsEventHandler(viewModel, 12))
            }
            5 -> {
                val event = p as LocationPermissionRequestEvent
                // When the permission request completes, the schools are refreshed through
                // LocationPermissionSupplier tag 1; a denial or error goes to handler 14.
                viewModel.requestPermission(ACCESS_COARSE_LOCATION).subscribeBy(onError = SchoolsEventHandler(viewModel, 14), onComplete = { LocationPermissionSupplier(viewModel, 1).invoke() })
            }
            6 -> {
                val s = p as String
                viewModel.loadingData.value = true
                viewModel.refreshSchools()
            }
            7 -> {
                val locationPermission = p as Boolean
                viewModel.loadingData.value = true
                // The choice is stored before branching, so LocationPermissionSupplier tag 0 reads
                // it back on later calls.
                viewModel.preference.putBoolean("location_permission", locationPermission)

                if (locationPermission) {
                    // take(1) hands only the first location status to handler 15, after which the
                    // subscription completes.
                    viewModel.locationManager.observeLocation().take(1).subscribeBy(onNext = SchoolsEventHandler(viewModel, 15))
                } else {
                    viewModel.refreshSchools()
                }
            }
            8 -> {
                val event = p as LoginEvent
                viewModel.loginEvent.value = event
            }
            9 -> {
                val pair = p as Pair<LocationStatus, Location>
                viewModel.errorStateData.value = false
            }
            10 -> {
                val e = p as Throwable
                // A timeout switches location-based search off instead of showing the error state;
                // any other error ends loading and shows the error.
                if (e is TimeoutException) {
                    viewModel.hasLocationPermission = false
                    viewModel.searchInput.value = false
                } else {
                    viewModel.loadingData.value = false
                    viewModel.errorStateData.value = true
                    viewModel.error.value = e.toError()
                }
            }
            11 -> {
                val pair = p as Pair<LocationStatus, Location>
                // Schools are loaded at the location only on SUCCESS; any other status leaves the
                // list as it is.
                if (pair.first == LocationStatus.SUCCESS) {
                    viewModel.loadSchoolsAt(pair.second)
                }
            }
            12 -> {
                val e = p as Throwable
                viewModel.errorStateData.value = true
                viewModel.loadingData.value = false
                viewModel.emptyStateData.value = false
                viewModel.error.value = e.toError()
            }
            13 -> {
                val e = p as Throwable
                viewModel.loadingData.value = false
                viewModel.error.value = e.toError()
            }
            14 -> {
                val e = p as Throwable
                viewModel.hasLocationPermission = false
                viewModel.searchInput.value = false
                viewModel.error.value = e.toError()
            }
            15 -> {
                val pair = p as Pair<LocationStatus, Any>
                // When location is disabled the second element is cast to a Throwable and shown as
                // an error; any other status asks for coarse-location permission again, with the
                // same callbacks as tag 5.
                if (pair.first == LocationStatus.LOCATION_DISABLED) {
                    viewModel.error.value = (pair.second as Throwable).toError()
                } else {
                    viewModel.requestPermission(ACCESS_COARSE_LOCATION).subscribeBy(onError = SchoolsEventHandler(viewModel, 14), onComplete = { LocationPermissionSupplier(viewModel, 1).invoke() })
                }
            }
            16 -> {
                val e = p as Throwable
                viewModel.loadingData.value = false
                viewModel.error.value = e.toError()
            }
            17 -> {
                val e = p as Throwable
                viewModel.loadingData.value = false
                // The filter text is cleared and the empty state hidden.
                viewModel.filterInput.value = ""
                viewModel.emptyStateData.value = false
            }
            18 -> {
                val d = p as Disposable
                // The school list is reset to empty whenever this handler is called with a
                // Disposable.
                viewModel.schools.value = emptyList()
            }
            else -> {
                // Any tag not matched above lands here, treats the argument as a Throwable and
                // shows the full error state.
                val e = p as Throwable
                viewModel.errorStateData.value = true
                viewModel.loadingData.value = false
                viewModel.error.value = e.toError()
            }
        }
    }
}
