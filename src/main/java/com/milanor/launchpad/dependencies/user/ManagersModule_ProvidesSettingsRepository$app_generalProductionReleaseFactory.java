/*
 * Supplies the settings repository for injection: the factory stores the module and a settings
 * client provider, and each get resolves the client and passes both to the static proxy, which
 * calls the module method and rejects null.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.network.client.SettingsClient;
import com.milanor.launchpad.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvidesSettingsRepository$app_generalProductionReleaseFactory implements Factory<ISettingsRepository> {
    private final ManagersModule module;

    private final Provider<SettingsClient> settingsClientProvider;

    public ManagersModule_ProvidesSettingsRepository$app_generalProductionReleaseFactory(ManagersModule module, Provider<SettingsClient> settingsClientProvider) {
        this.module = module;
        this.settingsClientProvider = settingsClientProvider;
    }

    @Override
    public ISettingsRepository get() {
        // Each call resolves the client again and asks the module for a repository again; this
        // factory caches nothing.
        return proxyProvidesSettingsRepository(module, settingsClientProvider.get());
    }

    public static ManagersModule_ProvidesSettingsRepository$app_generalProductionReleaseFactory create(ManagersModule module, Provider<SettingsClient> settingsClientProvider) {
        return new ManagersModule_ProvidesSettingsRepository$app_generalProductionReleaseFactory(module, settingsClientProvider);
    }

    /**
     * Throws a NullPointerException with the quoted message if the module returns null.
     */
    public static ISettingsRepository proxyProvidesSettingsRepository(ManagersModule instance, SettingsClient settingsClient) {
        return Preconditions.checkNotNull(instance.providesSettingsRepository$app(settingsClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
