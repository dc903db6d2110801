/*
 * Reads and writes AdfsType as its enum ordinal for Gson. Reading accepts only a number token: the
 * ordinal of NORMAL maps to NORMAL, and every other integer, including negative or out-of-range
 * ones, maps to TMS.
 */
package com.milanor.authentication.network.model.adapter

import com.milanor.authentication.network.model.AdfsType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AdfsTypeAdapter : TypeAdapter<AdfsType>() {
    override fun read(jsonReader: JsonReader): AdfsType {
        return when (jsonReader.peek()) {
            JsonToken.NUMBER ->
                when (jsonReader.nextInt()) {
                    AdfsType.NORMAL.ordinal -> AdfsType.NORMAL
                    else -> AdfsType.TMS
                }
            else -> throw RuntimeException("Expected number not ${jsonReader.peek()}")
        }
    }

    override fun write(jsonWriter: JsonWriter, value: AdfsType) {
        // Writing the ordinal ties the wire value to declaration order, so reordering the AdfsType
        // constants changes what is sent.
        jsonWriter.value(value.ordinal)
    }
}
