package com.milanor.launchpad.dependencies.application

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

/**
 * Dagger module for the network bindings. It keeps no state.
 */
@Module
@StabilityInferred(parameters = 0)
class NetworkModule {
  companion object
}
