/*
 * Maps LoginType to and from the id each constant carries rather than its ordinal. Reading
 * requires a number and takes the first constant in declaration order whose id matches; an unknown
 * id throws InvalidParameterException.
 */
package com.milanor.authentication.network.model.adapter

import com.milanor.authentication.network.model.LoginType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.security.InvalidParameterException

class LoginTypeAdapter : TypeAdapter<LoginType>() {
    override fun read(jsonReader: JsonReader): LoginType {
        return when (jsonReader.peek()) {
            JsonToken.NUMBER ->
                jsonReader.nextInt().let { id ->
                    LoginType.values().find { it.id == id } ?: throw InvalidParameterException("Invalid id = $id")
                }
            else -> throw RuntimeException("Expected number not ${jsonReader.peek()}")
        }
    }

    /**
     * Writing the same id that read looks up keeps a written value readable again.
     */
    override fun write(jsonWriter: JsonWriter, value: LoginType) {
        jsonWriter.value(value.id)
    }
}
