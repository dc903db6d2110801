/*
 * Declares an empty module class whose instance the repository factories in this package receive.
 */
package com.milanor.launchpad.dependencies.application

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

@Module
@StabilityInferred(parameters = 0)
class RepositoryModule {
}
