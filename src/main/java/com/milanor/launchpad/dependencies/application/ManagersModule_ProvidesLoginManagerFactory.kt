/*
 * A Dagger Factory that puts together the ILoginManager graph. get() resolves fifteen dependencies
 * and combines the five two-factor managers into one JoinedTwoFactorManager. It then builds two
 * login paths that share it: a TmsLoginManager on TmsAuthClient, and a LoginManager on AuthClient
 * with an ordered interceptor list. Both are wrapped with the school, login-config and Tms-config
 * repositories in the MergedLoginManager that callers receive, and the same passwordManager,
 * userManager and preference objects serve both paths.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context

import com.milanor.authentication.manager.JoinedTwoFactorManager
import com.milanor.authentication.manager.LoginManager
import com.milanor.authentication.manager.MergedLoginManager
import com.milanor.authentication.manager.TmsLoginManager
import com.milanor.authentication.manager.base.IAdfsInterceptor
import com.milanor.authentication.manager.base.IDuoTwoFactorManager
import com.milanor.authentication.manager.base.IImageTwoFactorManager
import com.milanor.authentication.manager.base.ILoginInterceptor
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IPasswordInterceptor
import com.milanor.authentication.manager.base.IPasswordManager
import com.milanor.authentication.manager.base.IPhoneTwoFactorManager
import com.milanor.authentication.manager.base.IPinTwoFactorManager
import com.milanor.authentication.manager.base.ITmsPasswordExtension
import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.client.AuthClient
import com.milanor.authentication.network.client.TmsAuthClient
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.repository.ITmsConfigRepository
import com.milanor.launchpad.manager.TmsWebLoginManager
import com.milanor.launchpad.manager.WebLoginManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ManagersModule_ProvidesLoginManagerFactory(
  @JvmField val module: ManagersModule,
  @JvmField val contextProvider: Provider<Context>,
  @JvmField val authClientProvider: Provider<AuthClient>,
  @JvmField val tmsAuthClientProvider: Provider<TmsAuthClient>,
  @JvmField val passwordManagerProvider: Provider<IPasswordManager>,
  @JvmField val phoneTwoFactorManagerProvider: Provider<IPhoneTwoFactorManager>,
  @JvmField val pinTwoFactorManagerProvider: Provider<IPinTwoFactorManager>,
  @JvmField val imageTwoFactorManagerProvider: Provider<IImageTwoFactorManager>,
  @JvmField val duoTwoFactorManagerProvider: Provider<IDuoTwoFactorManager>,
  @JvmField val twoFactorManagerProvider: Provider<ITwoFactorManager>,
  @JvmField val adfsInterceptorProvider: Provider<IAdfsInterceptor>,
  @JvmField val userManagerProvider: Provider<IUserManager>,
  @JvmField val schoolRepositoryProvider: Provider<ISchoolRepository>,
  @JvmField val loginConfigRepositoryProvider: Provider<ILoginConfigRepository>,
  @JvmField val tmsConfigRepositoryProvider: Provider<ITmsConfigRepository>,
  @JvmField val preferenceProvider: Provider<IPreference>
) : Factory<ILoginManager> {
  /**
   * All fifteen providers are resolved up front, in constructor order, before anything is
   * constructed, so a failing provider ends get() before any manager exists.
   */
  override fun `get`(): ILoginManager {
    val context: Context = contextProvider.get()
    val authClient: AuthClient = authClientProvider.get()
    val tmsAuthClient: TmsAuthClient = tmsAuthClientProvider.get()
    val passwordManager: IPasswordManager = passwordManagerProvider.get()
    val phoneTwoFactorManager: IPhoneTwoFactorManager = phoneTwoFactorManagerProvider.get()
    val pinTwoFactorManager: IPinTwoFactorManager = pinTwoFactorManagerProvider.get()
    val imageTwoFactorManager: IImageTwoFactorManager = imageTwoFactorManagerProvider.get()
    val duoTwoFactorManager: IDuoTwoFactorManager = duoTwoFactorManagerProvider.get()
    val twoFactorManager: ITwoFactorManager = twoFactorManagerProvider.get()
    val adfsInterceptor: IAdfsInterceptor = adfsInterceptorProvider.get()
    val userManager: IUserManager = userManagerProvider.get()
    val schoolRepository: ISchoolRepository = schoolRepositoryProvider.get()
    val loginConfigRepository: ILoginConfigRepository = loginConfigRepositoryProvider.get()
    val tmsConfigRepository: ITmsConfigRepository = tmsConfigRepositoryProvider.get()
    val preference: IPreference = preferenceProvider.get()
    // One JoinedTwoFactorManager combines the general ITwoFactorManager with the image, phone, pin
    // and duo managers. This single instance goes to TmsLoginManager and also into the
    // LoginManager interceptor list, so both login paths work with the same two-factor object.
    val joinedTwoFactorManager = JoinedTwoFactorManager(twoFactorManager, imageTwoFactorManager,
        phoneTwoFactorManager, pinTwoFactorManager, duoTwoFactorManager)
    // The bound IPasswordManager must also implement ITmsPasswordExtension here and
    // IPasswordInterceptor below, or the cast throws ClassCastException.
    val passwordExtension = passwordManager as ITmsPasswordExtension
    // The Tms path gets a one-element interceptor list: a TmsWebLoginManager built on the same
    // context.
    val tmsInterceptors = listOf(TmsWebLoginManager(context))
    val tmsLoginManager = TmsLoginManager(tmsAuthClient, userManager, passwordExtension,
        joinedTwoFactorManager, tmsInterceptors, preference)
    // The explicit ILoginInterceptor<LoginResponse> type argument lets four different types share
    // one list. Their order here is the order LoginManager receives them in: the password
    // interceptor first, then joinedTwoFactorManager, then adfsInterceptor, with the
    // WebLoginManager last.
    val interceptors = listOf<ILoginInterceptor<LoginResponse>>(passwordManager as IPasswordInterceptor,
        joinedTwoFactorManager, adfsInterceptor, WebLoginManager(context))
    // Schedulers.single() is RxJava's shared single-threaded scheduler, so tasks placed on it run
    // one at a time.
    val scheduler: Scheduler = Schedulers.single()
    val loginManager = LoginManager(authClient, userManager, interceptors, preference, scheduler)
    // MergedLoginManager takes the Tms manager first and the standard one second, followed by the
    // three repositories.
    return MergedLoginManager(tmsLoginManager, loginManager, schoolRepository,
        loginConfigRepository, tmsConfigRepository)
  }
}
