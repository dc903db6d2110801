package com.milanor.launchpad.dependencies.application

import dagger.Module

/**
 * Dagger module to fulfill Firebase related dependencies
 */

@Module
class FirebaseModule
