/*
 * Builds the feedback manager on demand for injection. get pulls one value from each of five
 * providers and passes them, with the module, to the static proxy, which calls the module's
 * providing method and rejects a null result. create and the constructor only store references, so
 * nothing is resolved until get runs, and every get resolves the dependencies and calls the module
 * method again.
 */
package com.milanor.launchpad.dependencies.user;

import android.content.Context;

import com.milanor.authentication.manager.base.IUserManager;
import com.milanor.authentication.repository.ISchoolRepository;
import com.milanor.launchpad.manager.IFeedbackManager;
import com.milanor.launchpad.network.client.FeedbackClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvidesFeedbackManager$app_generalProductionReleaseFactory implements Factory<IFeedbackManager> {
    /**
     * Module whose providing method does the real construction; it is kept for the factory's
     * lifetime and handed to the proxy on each get.
     */
    private final ManagersModule module;

    private final Provider<Context> contextProvider;

    private final Provider<IUserManager> userManagerProvider;

    private final Provider<ISchoolRepository> schoolRepositoryProvider;

    private final Provider<FeedbackClient> feedbackClientProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public ManagersModule_ProvidesFeedbackManager$app_generalProductionReleaseFactory(ManagersModule module, Provider<Context> contextProvider, Provider<IUserManager> userManagerProvider, Provider<ISchoolRepository> schoolRepositoryProvider, Provider<FeedbackClient> feedbackClientProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
        this.schoolRepositoryProvider = schoolRepositoryProvider;
        this.feedbackClientProvider = feedbackClientProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public IFeedbackManager get() {
        // Providers are resolved left to right (context, user manager, school repository, feedback
        // client, remote config), so any side effect of resolving one happens before the next; the
        // order must match the proxy's parameter list.
        return proxyProvidesFeedbackManager(module, contextProvider.get(), userManagerProvider.get(), schoolRepositoryProvider.get(), feedbackClientProvider.get(), remoteConfigProvider.get());
    }

    public static ManagersModule_ProvidesFeedbackManager$app_generalProductionReleaseFactory create(ManagersModule module, Provider<Context> contextProvider, Provider<IUserManager> userManagerProvider, Provider<ISchoolRepository> schoolRepositoryProvider, Provider<FeedbackClient> feedbackClientProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new ManagersModule_ProvidesFeedbackManager$app_generalProductionReleaseFactory(module, contextProvider, userManagerProvider, schoolRepositoryProvider, feedbackClientProvider, remoteConfigProvider);
    }

    /**
     * Static, so a caller already holding the five dependencies can build the manager without a
     * factory; a null from the module method becomes a NullPointerException carrying the quoted
     * message instead of being injected.
     */
    public static IFeedbackManager proxyProvidesFeedbackManager(ManagersModule instance, Context context, IUserManager userManager, ISchoolRepository schoolRepository, FeedbackClient feedbackClient, FirebaseRemoteConfig remoteConfig) {
        return Preconditions.checkNotNull(instance.providesFeedbackManager$app(context, userManager, schoolRepository, feedbackClient, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
