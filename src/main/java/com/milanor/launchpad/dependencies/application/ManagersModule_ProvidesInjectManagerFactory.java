package com.milanor.launchpad.dependencies.application;

import com.milanor.launchpad.manager.IInjectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares an IInjectManager binding but takes no constructor dependencies, so creating this
 * factory succeeds; only get() fails.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class ManagersModule_ProvidesInjectManagerFactory implements Factory<IInjectManager> {
    @Override
    public final IInjectManager get() {
        // This factory never yields an instance; it always fails with a NullPointerException.
        throw null;
    }
}
