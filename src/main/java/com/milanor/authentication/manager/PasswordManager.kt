/*
 * Login interceptor that lets a failed login recover through a password change. The cached login
 * is subscribed, and any error is handed to `PasswordChangeFunction`, whose Single takes the place
 * of the failed one. Results are published through a lazily created processor that `result` casts.
 * Password-expiry events travel on `processor`, which `observeResults()` exposes.
 */
package com.milanor.authentication.manager

import app.login.callbacks.PasswordChangeFunction
import com.milanor.authentication.manager.base.IPasswordInterceptor
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.error.ChangePasswordException
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.PasswordResult
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.repository.ISchoolRepository
import com.microsoft.graph.requests.extensions.CheckedCalls
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleResumeNext
import io.reactivex.processors.PublishProcessor

class PasswordManager(
    val authClient: AuthClient,
    val schoolRepository: ISchoolRepository,
    val resourceManager: IResourceManager,
) : IPasswordInterceptor {

    private val resultsLazy: Lazy<*> = CheckedCalls.lazyPublishProcessor(2)

    /**
     * Only the PublishProcessor class is checked at runtime, not its element type. A processor of
     * another element type therefore fails only when its items are used.
     */
    @Suppress("UNCHECKED_CAST")
    override val result: PublishProcessor<Action<PasswordResult>>
        get() = resultsLazy.value as PublishProcessor<Action<PasswordResult>>

    /**
     * The lazy delays reading `processor`, which is initialized after this line. An eager
     * reference here would see null during construction.
     */
    private val flowableLazy = lazy<Flowable<OnPasswordExpired>> { processor }

    override fun observeResults(): Flowable<OnPasswordExpired> = flowableLazy.value

    /**
     * `observeResults()` returns this same instance, so items pushed here reach its subscribers. A
     * PublishProcessor drops items sent while no one is subscribed.
     */
    val processor = PublishProcessor.create<OnPasswordExpired>()

    /**
     * Completes only when the cached login succeeds. Any error fails the Completable; after
     * `ChangePasswordException` that happens once the new password is sent.
     */
    override fun interceptLogin(
        cache: SingleCache<LoginResponse>,
        type: LoginType,
    ): Completable = CompletableFromSingle(
        SingleResumeNext(cache) { error ->
            // An expired password opens the change screen and sends the new one (PasswordChangeFunction); other errors pass on.
            @Suppress("UNCHECKED_CAST")
            PasswordChangeFunction(this, 0)(error) as Single<LoginResponse>
        },
    )
}
