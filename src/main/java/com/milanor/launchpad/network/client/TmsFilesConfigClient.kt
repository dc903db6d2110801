/*
 * Fetches the schoolNetworkAllowed setting from the myFiles path as a single response.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.config.TmsFilesConfigResponse

import io.reactivex.Single

import retrofit2.http.GET

interface TmsFilesConfigClient {

    @GET("myFiles/v2p1/schoolNetworkAllowed")
    fun schoolNetworkAllowed(): Single<TmsFilesConfigResponse>
}
