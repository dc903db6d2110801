/*
 * A response body, extending BaseResponse, whose Response field Gson maps to a DropboxToken.
 */
package com.milanor.launchpad.model.drive.dropbox

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

class DropboxTokenResponse(@SerializedName("Response") val dropboxToken: DropboxToken) : BaseResponse()
