/*
 * Pushes user and profile updates into UserManager streams chosen by type. Type 0 clears the user,
 * type 1 republishes the current user, the profile list and its selected-or-first entry, and any
 * other type publishes one profile.
 */
package app.login.callbacks

import com.milanor.authentication.manager.UserManager
import com.milanor.authentication.network.model.Optional
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.findSelectedOrFirst

class ProfileUpdateCallback(val manager: UserManager, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            // The value is wrapped in Optional because Rx processors reject null items.
            0 -> manager.userProcessor.onNext(Optional(null))
            1 -> {
                val profiles = value as List<Profile>
                manager.userProcessor.onNext(Optional(manager.userRepository.getCurrentUser()))
                manager.profilesSource.value.onNext(profiles)
                manager.profileSource.value.onNext(profiles.findSelectedOrFirst())
            }
            else -> manager.profileSource.value.onNext(value as Profile)
        }
    }
}
