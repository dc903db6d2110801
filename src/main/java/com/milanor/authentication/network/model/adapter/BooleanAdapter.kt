package com.milanor.authentication.network.model.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanAdapter : TypeAdapter<Boolean>() {
    override fun read(jsonReader: JsonReader): Boolean {
        return when (jsonReader.peek()) {
            JsonToken.BOOLEAN -> {
                jsonReader.nextBoolean()
            }
            // Only exactly 1 is true; 0, 2 and -1 are all false.
            JsonToken.NUMBER -> {
                jsonReader.nextInt() == 1
            }
            JsonToken.STRING -> {
                // A string such as "true" is not a number, so toInt throws instead of returning a
                // value.
                jsonReader.nextString().toInt() == 1
            }
            else -> throw RuntimeException("Expected boolean, number or string not ${jsonReader.peek()}")
        }
    }

    override fun write(jsonWriter: JsonWriter, value: Boolean?) {
        jsonWriter.value(value)
    }
}
