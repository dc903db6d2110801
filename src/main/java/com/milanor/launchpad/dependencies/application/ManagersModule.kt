/*
 * Holds plain factory methods that build application-level managers straight from their arguments;
 * each call creates a new object.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.milanor.authentication.manager.TmsAdfsManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.manager.base.ITmsAdfsInterceptor
import com.milanor.authentication.network.client.AdfsClient
import com.milanor.launchpad.manager.FileManager
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.manager.ResourceManager
import dagger.Module
import io.reactivex.schedulers.Schedulers

/**
 * Dagger module to fulfill application level dependencies
 */

@Module
open class ManagersModule {

    /**
     * Schedulers.single() is RxJava's shared single-thread scheduler, so work this FileManager
     * schedules on it runs one task at a time; the FileManager factory builds it the same way.
     */
    fun provideFileManager(context: Context): IFileManager = FileManager(context, Schedulers.single())

    fun provideResourceManager(context: Context): IResourceManager = ResourceManager(context)

    /**
     * The result is typed as ITmsAdfsInterceptor but is a TmsAdfsManager wrapping the given
     * AdfsClient.
     */
    fun providesTmsAdfsInterceptor(adfsClient: AdfsClient): ITmsAdfsInterceptor = TmsAdfsManager(adfsClient)

    companion object
}
