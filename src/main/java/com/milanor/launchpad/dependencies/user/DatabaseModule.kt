/*
 * Dagger module whose instance is passed to the history DAO factory.
 */
package com.milanor.launchpad.dependencies.user

import dagger.Module

@Module
internal class DatabaseModule
