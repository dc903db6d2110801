package com.milanor.launchpad.network.adapter

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ScriptTypeAdapter : TypeAdapter<String?>() {

    /**
     * A script comes as a string, or as an array of lines joined with new lines; any other JSON
     * value is kept as its JSON text.
     */
    override fun read(jsonReader: JsonReader): String? {
        return when (jsonReader.peek()) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                null
            }
            JsonToken.STRING, JsonToken.NUMBER -> jsonReader.nextString()
            JsonToken.BEGIN_ARRAY -> JsonParser.parseReader(jsonReader).asJsonArray
                .joinToString(separator = "\n") { if (it.isJsonPrimitive) it.asString else it.toString() }
            else -> JsonParser.parseReader(jsonReader).toString()
        }
    }

    override fun write(jsonWriter: JsonWriter, value: String?) {
        jsonWriter.value(value)
    }
}
