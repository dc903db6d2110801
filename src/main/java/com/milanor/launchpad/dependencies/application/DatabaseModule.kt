package com.milanor.launchpad.dependencies.application

import dagger.Module

/**
 * Holds no state; its companion object declares no members.
 */
@Module
class DatabaseModule {

    companion object
}
