/*
 * Supplies the password locker repository for injection: get resolves the client provider and
 * passes the client, with the module, to the static proxy, which calls the module's providing
 * method and refuses a null result.
 */
package com.milanor.launchpad.dependencies.user;

import com.milanor.launchpad.network.client.PasswordLockerClient;
import com.milanor.launchpad.repository.IPasswordLockerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvidesPasswordLockerManagerFactory implements Factory<IPasswordLockerRepository> {
    private final ManagersModule module;

    private final Provider<PasswordLockerClient> passwordLockerClientProvider;

    public ManagersModule_ProvidesPasswordLockerManagerFactory(ManagersModule module, Provider<PasswordLockerClient> passwordLockerClientProvider) {
        this.module = module;
        this.passwordLockerClientProvider = passwordLockerClientProvider;
    }

    @Override
    public IPasswordLockerRepository get() {
        // The client is fetched and the module asked again on every call; the factory itself keeps
        // no instance between calls.
        return proxyProvidesPasswordLockerManager(module, passwordLockerClientProvider.get());
    }

    public static ManagersModule_ProvidesPasswordLockerManagerFactory create(ManagersModule module, Provider<PasswordLockerClient> passwordLockerClientProvider) {
        return new ManagersModule_ProvidesPasswordLockerManagerFactory(module, passwordLockerClientProvider);
    }

    /**
     * A null from the module method raises a NullPointerException with the quoted message rather
     * than reaching the injection target.
     */
    public static IPasswordLockerRepository proxyProvidesPasswordLockerManager(ManagersModule instance, PasswordLockerClient passwordLockerClient) {
        return Preconditions.checkNotNull(instance.providesPasswordLockerManager(passwordLockerClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
