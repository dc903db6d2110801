package com.milanor.launchpad.model.drive.cloud

import com.google.gson.annotations.SerializedName

/**
 * Object used to represent the data coming from the API with a list of drives
 *
 * @property drives List of all the drives
 */
class TmsCloudDriveResponse(
    @SerializedName("Drives") val drives: List<TmsCloudDrive>
)
