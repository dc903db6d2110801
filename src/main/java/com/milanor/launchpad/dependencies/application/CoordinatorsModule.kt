/*
 * Marks the module, open for subclassing, that the login coordinator factory receives as its
 * module argument.
 */
package com.milanor.launchpad.dependencies.application

import dagger.Module

@Module
open class CoordinatorsModule
