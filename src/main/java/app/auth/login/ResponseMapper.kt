/*
 * A single function object whose branch, fixed at construction, picks one of thirty small
 * transformations to apply to an untyped input. invoke casts the input to the type that branch's
 * helper expects, so pairing a branch with the wrong input type fails with ClassCastException. The
 * helpers unwrap Actions, validate responses, build SSO URLs, fetch an authorization code over
 * HTTP, mark selected profiles, choose a recovery type and reorder school lists. No state is kept
 * between calls apart from branch.
 */
package app.auth.login

import com.milanor.launchpad.network.ServerOverrideInterceptor
import android.net.Uri
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.LoginCancelledException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.Optional
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.network.model.School
import com.milanor.authentication.network.model.Type
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.findSelectedOrFirst
import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.authentication.network.model.response.DistrictResponse
import com.milanor.authentication.network.model.response.ForgetPasswordResponse
import com.milanor.authentication.network.model.response.LoginConfigResponse
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.PasswordResponse
import com.milanor.authentication.network.model.response.SchoolsResponse
import com.milanor.authentication.network.model.response.TmsForgetPasswordResponse
import com.milanor.authentication.network.model.response.TwoFactorIconsResponse
import com.milanor.authentication.network.model.response.TwoFactorResponse
import com.milanor.authentication.network.model.response.UserInfoResponse
import com.milanor.authentication.network.model.response.error.AdfsPasswordErrorResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableError
import io.reactivex.internal.operators.maybe.MaybeJust
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Any branch value outside 0..28 falls to the else case and is treated as a list of schools.
 */
class ResponseMapper(val branch: Int) : (Any?) -> Any? {
/**
 * ERROR rethrows the carried error and CANCEL throws a LoginCancelledException with a null
 * message; any other type returns result, which must be non-null.
 */
private fun mapAction(it: Action<*>): Any = when (it.type) {
  Type.ERROR -> throw it.error!!
  Type.CANCEL -> throw LoginCancelledException(null)
  else -> it.result!!
}
/**
 * Returns a Completable that fails at once with an ADFS password error when the password is
 * missing, and one that completes at once otherwise.
 */
private fun checkPassword(it: PasswordResponse): Completable =
  if (it.password == null) {
    CompletableError(
      RetrofitException(AdfsPasswordErrorResponse())
    )
  } else {
    CompletableEmpty.INSTANCE
  }
private fun passForgetPasswordResponse(it: ForgetPasswordResponse): ForgetPasswordResponse = it
private fun passForgetPasswordResponseAgain(it: ForgetPasswordResponse): ForgetPasswordResponse = it
private fun getTwoFactorIcons(it: TwoFactorIconsResponse) = it.icons
/**
 * Swallows the throwable; the branch yields Unit.
 */
private fun ignoreError(it: Throwable) {
}

/**
 * The token is URL-encoded before it goes into the query string.
 */
private fun buildWindowsSsoUrl(it: String): String =
  String.format(
    "https://portal.example/external/signin/windowslive?access_token=%s",
    URLEncoder.encode(it, "UTF-8")
  )

/**
 * The separator is a comma followed by a space, so "cid,tok" stays a single element and
 * buildGoogleSsoUrl then throws.
 */
private fun splitCredentials(it: String): List<String> = it.split(", ")
/**
 * The client id and the id token, as GoogleLoginManager joins them: ["cid", "tok"] gives id_token=tok and
 * app_client_id=cid. Fewer than two elements throws.
 */
private fun buildGoogleSsoUrl(it: List<String>): String {
  if (it.size < 2) {
    throw NoSuchElementException("List doesn't have enough elements.")
  }
  // Only the token is URL-encoded; the client id is inserted as it is.
  return String.format(
    "https://portal.example/external/signin/google?id_token=%s&app_client_id=%s",
    URLEncoder.encode(it[1], "UTF-8"), it[0]
  )
}

private fun fetchAuthorizationCode(it: String): String {
  // A new client is built on every call, with a 60-second read timeout and the server override
  // interceptor.
  val client = OkHttpClient.Builder()
      .readTimeout(60, TimeUnit.SECONDS)
      .addInterceptor(ServerOverrideInterceptor())
      .build()
  val request = Request.Builder()
      .url(it)
      .addHeader("isMobile", "1")
      .build()

  // A synchronous call that blocks the calling thread until the response arrives.
  val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
  // use closes the response, and only the networkResponse reference is kept afterwards.
  val networkResponse = response.use { response.networkResponse }
  // The code is read from the string form of the network response, which ends in the URL and a
  // closing "}"; that last character is dropped. A missing code parameter throws.
  return Uri.parse(networkResponse.toString())
      .getQueryParameter("code")!!
      .dropLast(1)
}

private fun getLoginToken(it: LoginResponse): String? = it.user.token
private fun ignoreErrorAgain(it: Throwable) {
}

/**
 * Throws if the profile list is null and returns null if it is empty; otherwise it flags, in
 * place, only the profiles whose id equals the user info's profileId, and returns the same list.
 */
private fun markSelectedProfile(it: Pair<List<Profile>?, UserInfoResponse>): List<Profile>? = it.first!!
    .takeUnless { profiles -> profiles.isEmpty() }
    ?.onEach { profile -> profile.selected = profile.id == it.second.userInfo.profileId }

/**
 * Checks in priority order email, then phone, then questions; for example, a blank email with a
 * phone number gives PHONE. If none is present it throws UnsupportedOperationException.
 */
private fun getRecoveryType(it: TmsForgetPasswordResponse): Pair<RecoveryType, TmsForgetPasswordResponse> {
  val type = when {
    !it.email.isNullOrBlank() -> RecoveryType.EMAIL
    !it.phoneNumber.isNullOrBlank() -> RecoveryType.PHONE
    !it.questionsList.isNullOrEmpty() -> RecoveryType.QUESTION
    else -> throw UnsupportedOperationException()
  }
  return type to it
}

private fun <T : Any> passPair(it: Pair<T, T>): Pair<T, T> = it
private fun passTmsForgetPasswordResponse(it: TmsForgetPasswordResponse): TmsForgetPasswordResponse = it
/**
 * Only a status of 1 counts as OK.
 */
private fun isStatusOk(it: BaseResponse): Boolean = it.status == 1
private fun wrapTwoFactorResponse(it: TwoFactorResponse): MaybeJust<TwoFactorResponse> = MaybeJust(it)
/**
 * Errors that are not of kind SERVER are rethrown; a server error whose body has a positive status
 * is recovered as that body, and a status of zero or below, or a missing body, gives null.
 */
private fun recoverTwoFactorResponse(throwable: Throwable): TwoFactorResponse? {
  val exception = throwable.toRetrofitException()
  if (exception.kind != RetrofitException.Kind.SERVER) {
    throw throwable
  }
  return exception.baseResponse?.takeIf { it.status > 0 } as TwoFactorResponse?
}
/**
 * True only when a body exists and its status is 0; a missing body gives false.
 */
private fun isZeroStatus(throwable: Throwable): Boolean {
  val exception = throwable.toRetrofitException()
  return exception.baseResponse?.status == 0
}
private fun hasValue(it: Optional<*>): Boolean = it.hasValue
/**
 * Throws when the Optional holds no value.
 */
private fun getUser(it: Optional<User>): User = it.value!!
private fun hasValueAgain(it: Optional<*>): Boolean = it.hasValue

private fun getUserAgain(it: Optional<User>): User = it.value!!

private fun findProfile(it: List<Profile>): Profile = it.findSelectedOrFirst()

private fun getUserToken(it: User): String? = it.token
private fun getLoginConfig(it: LoginConfigResponse) = it.loginConfig

private fun getDistrict(it: DistrictResponse) = it.firstDistrict
/**
 * A null schools list becomes an empty list.
 */
private fun getSchools(it: SchoolsResponse): List<School> = it.schools ?: emptyList()
/**
 * Works on a copy and moves the first school whose settingsCode is "demo" to the front, keeping
 * the others in order, so [A, demo, B] becomes [demo, A, B]; without a demo school the order is
 * unchanged.
 */
private fun moveDemoSchoolFirst(it: List<School>): List<School> = it.toMutableList().apply {
  val demoIndex = indexOfFirst { it.settingsCode == "demo" }
  if (demoIndex > -1) {
    val demoTenant = removeAt(demoIndex)
    add(0, demoTenant)
  }
}

override fun invoke(it: Any?): Any? {
  return when (branch) {
    0 -> {
      mapAction(it as Action<*>)
    }
    1 -> {
      checkPassword(it as PasswordResponse)
    }
    2 -> {
      passForgetPasswordResponse(it as ForgetPasswordResponse)
    }
    3 -> {
      passForgetPasswordResponseAgain(it as ForgetPasswordResponse)
    }
    4 -> {
      getTwoFactorIcons(it as TwoFactorIconsResponse)
    }
    5 -> {
      ignoreError(it as Throwable)
    }
    6 -> {
      buildWindowsSsoUrl(it as String)
    }
    7 -> {
      splitCredentials(it as String)
    }
    8 -> {
      buildGoogleSsoUrl(it as List<String>)
    }
    9 -> {
      fetchAuthorizationCode(it as String)
    }
    10 -> {
      getLoginToken(it as LoginResponse)
    }
    11 -> {
      ignoreErrorAgain(it as Throwable)
    }
    12 -> {
      markSelectedProfile(it as Pair<List<Profile>?, UserInfoResponse>)
    }
    13 -> {
      getRecoveryType(it as TmsForgetPasswordResponse)
    }
    14 -> {
      // The cast is unchecked, so any Pair passes through whatever its element types are.
      passPair<Any>(it as Pair<Any, Any>)
    }
    15 -> {
      passTmsForgetPasswordResponse(it as TmsForgetPasswordResponse)
    }
    16 -> {
      isStatusOk(it as BaseResponse)
    }
    17 -> {
      wrapTwoFactorResponse(it as TwoFactorResponse)
    }
    18 -> {
      recoverTwoFactorResponse(it as Throwable)
    }
    19 -> {
      isZeroStatus(it as kotlin.Throwable)
    }
    20 -> {
      hasValue(it as Optional<*>)
    }
    21 -> {
      getUser(it as Optional<User>)
    }
    22 -> {
      hasValueAgain(it as Optional<*>)
    }
    23 -> {
      getUserAgain(it as Optional<User>)
    }
    24 -> {
      findProfile(it as List<Profile>)
    }
    25 -> {
      getUserToken(it as User)
    }
    26 -> {
      getLoginConfig(it as LoginConfigResponse)
    }
    27 -> {
      getDistrict(it as DistrictResponse)
    }
    28 -> {
      getSchools(it as SchoolsResponse)
    }
    else -> {
      moveDemoSchoolFirst(it as List<School>)
    }
  }
}

}
