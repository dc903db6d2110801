/*
 * One "mappedDrive" entry from Services; Permission is 0 when omitted.
 */
package com.milanor.launchpad.model.config

import com.google.gson.annotations.SerializedName

data class SchoolNetworkFolder(@SerializedName("Permission") val permission: Int = 0)
