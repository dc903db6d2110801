/*
 * Holds the Context handed to the graph; the context factory reads it and returns its application
 * context.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context

import dagger.Module

@Module
class ApplicationModule(val context: Context)
