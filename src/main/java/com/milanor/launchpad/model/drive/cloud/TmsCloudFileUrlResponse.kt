/*
 * Holds the single url field that Gson reads from an API response.
 */
package com.milanor.launchpad.model.drive.cloud

import com.google.gson.annotations.SerializedName

class TmsCloudFileUrlResponse(@SerializedName("url") val url: String)
