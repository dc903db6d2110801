/*
 * Converts saved SSO accounts between JSON and a List<SsoUserAuth>. Reading accepts an array, a
 * lone object or any other value; writing always produces an array.
 */
package com.milanor.launchpad.network.adapter

import com.milanor.launchpad.model.sso.SsoUserAuth
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ListSsoUserAuthAdapter : TypeAdapter<List<SsoUserAuth>>() {

    private val gson = GsonBuilder().create()

    /**
     * Accounts come as an array, or as one object for a single account; anything else (null, an
     * empty string) means no saved account.
     */
    override fun read(jsonReader: JsonReader): List<SsoUserAuth> {
        val accounts = ArrayList<SsoUserAuth>()
        when (jsonReader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                jsonReader.beginArray()
                while (jsonReader.hasNext()) {
                    accounts.add(gson.fromJson(jsonReader, SsoUserAuth::class.java))
                }
                jsonReader.endArray()
            }
            // A lone object becomes a one-entry list. Other tokens are skipped so that the reader
            // moves past the value and the list stays empty.
            JsonToken.BEGIN_OBJECT -> accounts.add(gson.fromJson(jsonReader, SsoUserAuth::class.java))
            else -> jsonReader.skipValue()
        }
        return accounts
    }

    override fun write(jsonWriter: JsonWriter, value: List<SsoUserAuth>) {
        // A lone object read earlier is written back as a one-entry array, and an empty list is
        // written as [].
        jsonWriter.beginArray()
        value.forEach { gson.toJson(it, SsoUserAuth::class.java, jsonWriter) }
        jsonWriter.endArray()
    }
}
