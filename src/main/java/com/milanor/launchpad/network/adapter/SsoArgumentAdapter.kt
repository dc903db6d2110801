/*
 * Reads an SsoArgument from JSON that may hold a single number or string, an array of URLs, or a
 * full object, choosing the branch from the next token. A private Gson instance does the nested
 * list and object conversion, and writing emits the whole argument as one JSON string value.
 */
package com.milanor.launchpad.network.adapter

import com.milanor.launchpad.model.sso.SsoArgument
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SsoArgumentAdapter : TypeAdapter<SsoArgument>() {
    /**
     * This Gson has no adapters registered, so the object branch maps SsoArgument fields by
     * reflection instead of calling back into this adapter.
     */
    private val gson = GsonBuilder().create()

    override fun write(jsonWriter: JsonWriter, value: SsoArgument) {
        jsonWriter.value(gson.toJson(value))
    }

    override fun read(jsonReader: JsonReader): SsoArgument {
        // A plain value becomes the argument itself, an array becomes its wait URLs
        return when (jsonReader.peek()) {
            // Numbers are read with nextString, so a value of 5 becomes the argument "5".
            JsonToken.NUMBER, JsonToken.STRING -> SsoArgument(jsonReader.nextString())
            JsonToken.BEGIN_ARRAY -> {
                val ssoArgument = SsoArgument()
                ssoArgument.waitUrls = gson.fromJson<List<String?>>(jsonReader, object : TypeToken<List<String>>() {}.type)
                ssoArgument
            }
            // Anything else, such as null or a boolean, fails the read with a RuntimeException
            // that names the token.
            JsonToken.BEGIN_OBJECT -> gson.fromJson(jsonReader, SsoArgument::class.java)
            else -> throw RuntimeException("Expected number, string, array or object, not " + jsonReader.peek())
        }
    }

}
