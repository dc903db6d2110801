/*
 * Turns a login response into the User passed downstream, stamping it with the analytics id of the
 * login type.
 */
package app.login.callbacks

import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.TmsLoginResponse

// index 0 maps a LoginResponse, any other index a TmsLoginResponse
class LoginTypeUserMapper(
    private val type: LoginType,
    private val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                val result = value as LoginResponse
                // Uses the response's userId when present and otherwise keeps the user's own id.
                // tenantId and buildingId are then copied across from the original user
                // explicitly.
                val copy = result.user.copy(
                    id = result.userId ?: result.user.id
                )
                copy.tenantId = result.user.tenantId
                copy.buildingId = result.user.buildingId
                copy.authenticationType = type.getAnalyticsId()
                return copy
            }

            else -> {
                val result = value as TmsLoginResponse
                // Unlike index 0, this branch modifies the response's own user object in place,
                // gives it the token and returns it.
                val user = result.user
                user.token = result.token
                user.authenticationType = type.getAnalyticsId()
                return user
            }
        }
    }
}
