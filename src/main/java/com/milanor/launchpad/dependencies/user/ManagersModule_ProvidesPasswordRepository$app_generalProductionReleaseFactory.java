/*
 * Supplies the password repository for injection from four dependencies: two password clients, the
 * settings repository and the school repository. get resolves each provider in that order on every
 * call and hands the values, with the module, to the static proxy, which calls the module's
 * providing method and turns a null result into an error. create and the constructor only store
 * references, so nothing is built until get runs.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.authentication.repository.ISchoolRepository;
import com.milanor.authentication.network.client.PasswordClient;
import com.milanor.authentication.network.client.TmsPasswordClient;
import com.milanor.launchpad.repository.ISettingsRepository;
import com.milanor.launchpad.repository.base.IPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvidesPasswordRepository$app_generalProductionReleaseFactory implements Factory<IPasswordRepository> {
    private final ManagersModule module;

    /**
     * Two separate password client providers are held, and get resolves both on every call,
     * whichever of them the module method goes on to use.
     */
    private final Provider<PasswordClient> passwordClientProvider;

    private final Provider<TmsPasswordClient> tmsPasswordClientProvider;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    private final Provider<ISchoolRepository> schoolRepositoryProvider;

    public ManagersModule_ProvidesPasswordRepository$app_generalProductionReleaseFactory(ManagersModule module, Provider<PasswordClient> passwordClientProvider, Provider<TmsPasswordClient> tmsPasswordClientProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISchoolRepository> schoolRepositoryProvider) {
        this.module = module;
        this.passwordClientProvider = passwordClientProvider;
        this.tmsPasswordClientProvider = tmsPasswordClientProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.schoolRepositoryProvider = schoolRepositoryProvider;
    }

    @Override
    public IPasswordRepository get() {
        // The argument order fixes the order in which providers are resolved and must line up with
        // the proxy's parameters.
        return proxyProvidesPasswordRepository(module, passwordClientProvider.get(), tmsPasswordClientProvider.get(), settingsRepositoryProvider.get(), schoolRepositoryProvider.get());
    }

    public static ManagersModule_ProvidesPasswordRepository$app_generalProductionReleaseFactory create(ManagersModule module, Provider<PasswordClient> passwordClientProvider, Provider<TmsPasswordClient> tmsPasswordClientProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISchoolRepository> schoolRepositoryProvider) {
        return new ManagersModule_ProvidesPasswordRepository$app_generalProductionReleaseFactory(module, passwordClientProvider, tmsPasswordClientProvider, settingsRepositoryProvider, schoolRepositoryProvider);
    }

    /**
     * Static entry usable without a factory instance; the null check means this path never hands
     * back null.
     */
    public static IPasswordRepository proxyProvidesPasswordRepository(ManagersModule instance, PasswordClient passwordClient, TmsPasswordClient tmsPasswordClient, ISettingsRepository settingsRepository, ISchoolRepository schoolRepository) {
        return Preconditions.checkNotNull(instance.providesPasswordRepository$app(passwordClient, tmsPasswordClient, settingsRepository, schoolRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
