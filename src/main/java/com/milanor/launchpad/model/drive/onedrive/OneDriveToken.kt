/*
 * Gson fills accessToken from the liveid field rather than from a field named accesstoken.
 */
package com.milanor.launchpad.model.drive.onedrive

import com.google.gson.annotations.SerializedName

data class OneDriveToken(@SerializedName("liveid") val accessToken: String)
