package com.milanor.launchpad.dependencies.application

import dagger.Module

/**
 * Dagger module to fulfill application level dependencies
 */

@Module
open class ManagersModule {

    /**
     * The companion is empty and adds no bindings of its own.
     */
    companion object
}
