/*
 * Marks the module that the cloud authenticator factories in this package receive as their module
 * argument.
 */
package com.milanor.launchpad.dependencies.application

import dagger.Module

@Module
class CloudModule
