/*
 * Holds the Dropbox access token that Gson reads from the accesstoken field.
 */
package com.milanor.launchpad.model.drive.dropbox

import com.google.gson.annotations.SerializedName

data class DropboxToken(@SerializedName("accesstoken") val accessToken: String)
