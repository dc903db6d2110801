/*
 * Drives the school picker: events from the screen change the filter or the location mode, and
 * each change ends in refreshSchools, which loads matching schools into schools as
 * SchoolItemViewModels, nearest first when location is on. Every item shares onSchoolClick, which
 * fetches the school's login config and saves the school and publishes it on selectedSchool only
 * if that fetch succeeds. searchRequest and pendingRequest each hold the latest request, so a
 * newer search or pick disposes the older one before its result can overwrite the LiveData.
 * Results are observed on scheduler before any LiveData is written.
 */
package com.milanor.authentication.ui.model.school

import app.lambdas.SchoolsEventHandler
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toError
import com.milanor.authentication.extension.toLiveFlowable
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.base.ILocationManager
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.School
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.ui.event.FilterEvent
import com.milanor.authentication.ui.event.LocationEvent
import com.milanor.authentication.ui.event.LocationPermissionRequestEvent
import com.milanor.authentication.ui.event.NavigateToLoginEvent
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.base.PermissionsViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Searches schools by name, near the device when location is allowed. A picked school is saved
 * once its login config loads, and then published on selectedSchool.
 */
@SuppressLint("CheckResult")
class SchoolsViewModel(
    val schoolRepository: ISchoolRepository,
    val loginConfigRepository: ILoginConfigRepository,
    val loginCoordinator: ILoginCoordinator,
    val locationManager: ILocationManager,
    val preference: IPreference
) : PermissionsViewModel(), ISchoolsViewModel {

    /**
     * Each of these is created on first use; the loading, error and empty flags all start false.
     */
    val loadingData by lazy { MutableLiveData(false) }
    val errorStateData by lazy { MutableLiveData(false) }
    val emptyStateData by lazy { MutableLiveData(false) }
    /**
     * Starts empty; every change goes through the debounced stream set up in init and starts a new
     * search.
     */
    val filterInput by lazy { MutableLiveData("") }
    /**
     * Takes the value hasLocationPermission has when this is first read, and is then updated each
     * time that flag changes.
     */
    val searchInput by lazy { MutableLiveData(hasLocationPermission) }
    override val error by lazy { SingleLiveEvent<Throwable>() }
    override val loginEvent by lazy { SingleLiveEvent<LoginEvent>() }
    override val selectedSchool by lazy { SingleLiveEvent<School>() }
    val showToast = lazy { SingleLiveEvent<String>() }
    val refreshing by lazy { MutableLiveData(false) }
    private val schoolItems by lazy { MutableLiveData<List<ISchoolItemViewModel>>(emptyList()) }

    /**
     * Starts from the saved choice.
     */
    var hasLocationPermission = preference.getBoolean("location_permission", false)

    /**
     * The school request in flight; a new pick cancels it.
     */
    var pendingRequest: Disposable? = null

    /**
     * The school search in flight; a new search cancels it.
     */
    private var searchRequest: Disposable? = null

    override val schools: MutableLiveData<List<ISchoolItemViewModel>> get() = schoolItems
    override val searchQuery: LiveData<Boolean> get() = searchInput
    override val filter: LiveData<String> get() = filterInput
    /**
     * True when the filter has text, e.g. "" gives false and "ma" gives true, so the view knows
     * there is text to clear.
     */
    override val clear: LiveData<Boolean> by lazy { filterInput.map { it.isNotEmpty() } }
    override val loading: LiveData<Boolean> get() = loadingData
    override val errorState: LiveData<Boolean> get() = errorStateData
    override val emptyState: LiveData<Boolean> get() = emptyStateData

    /**
     * Shared by every SchoolItemViewModel; disposing the previous request first means a slower
     * earlier fetch cannot publish a school after a newer tap.
     */
    val onSchoolClick: (School) -> Unit = { school ->
        pendingRequest?.dispose()
        loadingData.value = true
        pendingRequest = loginConfigRepository.fetchLoginConfig(school.settingsCode)
            .observeOn(scheduler)
            .subscribeBy(onError = {
                loadingData.value = false
                error.value = it.toError()
            }, onSuccess = {
                loadingData.value = false
                schoolRepository.saveSchool(school)
                selectedSchool.value = school
            })
    }

    init {
        subscribeEvent(RefreshEvent::class) { refreshSchools() }
        subscribeEvent(FilterEvent::class) { filterInput.value = it.value }
        // Flips location mode, stores it under the same key that was read at start, and searches
        // again in the new mode.
        subscribeEvent(LocationEvent::class) {
            hasLocationPermission = !hasLocationPermission
            preference.putBoolean("location_permission", hasLocationPermission)
            searchInput.value = hasLocationPermission
            refreshSchools()
        }
        // Asks for coarse location; when it is granted a search runs, and when it is refused
        // location mode turns off and the error is shown.
        subscribeEvent(LocationPermissionRequestEvent::class) {
            requestPermission(ACCESS_COARSE_LOCATION).subscribeBy(onError = {
                hasLocationPermission = false
                searchInput.value = false
                error.value = it.toError()
            }, onComplete = ::refreshSchools)
        }
        // Handled outside this class by SchoolsEventHandler.
        subscribeEvent(NavigateToLoginEvent::class) { SchoolsEventHandler(this, 4)(it) }
        // A search runs once typing pauses.
        filterInput.toLiveFlowable()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(scheduler)
            .takeUntil(stateFlowable)
            .subscribeBy(onNext = { refreshSchools() })
    }

    /**
     * Disposes the search in flight so that only the newest answer lands; loading stays true until
     * this search succeeds or fails, and a failure keeps the current list while raising
     * errorState.
     */
    fun refreshSchools() {
        searchRequest?.dispose()
        loadingData.value = true
        // RxJava carries no null item, so the search without a location starts on its own.
        val found: Single<List<ISchoolItemViewModel>> = if (hasLocationPermission) {
            // Only the first location emission is used; if the stream ends without one,
            // firstOrError fails with NoSuchElementException, which reaches the onError branch
            // below.
            locationManager.getLocation().firstOrError().flatMap { loadSchoolsAt((it as Action<*>).result as Location?) }
        } else {
            loadSchoolsAt(null)
        }
        searchRequest = found.observeOn(scheduler)
            .subscribeBy(onError = {
                loadingData.value = false
                errorStateData.value = true
                error.value = it.toError()
            }, onSuccess = {
                loadingData.value = false
                errorStateData.value = false
                schoolItems.value = it
            })
    }

    /**
     * Schools matching the filter, nearest first when a location is given.
     */
    fun loadSchoolsAt(location: Location?): Single<List<ISchoolItemViewModel>> =
        schoolRepository.searchSchools(filterInput.value, location?.latitude, location?.longitude)
            .map { list -> list.map { SchoolItemViewModel(it, onSchoolClick) } }
}
