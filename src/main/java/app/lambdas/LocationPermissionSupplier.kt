/*
 * Returns, by tag, either a LiveData seeded from the stored location_permission flag (false when
 * unset) or the result of refreshing the schools list.
 */
package app.lambdas

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.school.SchoolsViewModel

class LocationPermissionSupplier(private val viewModel: SchoolsViewModel, private val tag: Int) :
        () -> Any? {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> MutableLiveData<Boolean>(viewModel.preference.getBoolean("location_permission", false))
            else -> viewModel.refreshSchools()
        }
    }
}
