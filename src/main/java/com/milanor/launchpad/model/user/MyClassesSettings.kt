/*
 * Gson wrapper exposing the MyClassesConfig found under the JSON key data.
 */
package com.milanor.launchpad.model.user

import com.google.gson.annotations.SerializedName

class MyClassesSettings(
    @SerializedName("data") val config: MyClassesConfig
)
