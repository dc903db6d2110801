/*
 * Dagger module whose instance is passed to the repository factories below.
 */
package com.milanor.launchpad.dependencies.user

import dagger.Module

@Module
class RepositoryModule
