/*
 * Gson body that sends a list of class ids as classSourcedIds.
 */
package com.milanor.launchpad.model.backpack

import com.google.gson.annotations.SerializedName

data class ClassSourcePayload(@SerializedName("classSourcedIds") val ids: List<String>)
