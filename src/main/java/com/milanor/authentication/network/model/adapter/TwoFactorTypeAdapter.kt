/*
 * Reads TwoFactorType for Gson from either its numeric id or a text fragment, and always writes
 * the lowercased constant name. Lookups scan the constants in declaration order and throw
 * InvalidParameterException when nothing matches.
 */
package com.milanor.authentication.network.model.adapter

import com.milanor.authentication.network.model.TwoFactorType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.security.InvalidParameterException
import java.util.Locale

class TwoFactorTypeAdapter : TypeAdapter<TwoFactorType>() {
    override fun read(jsonReader: JsonReader): TwoFactorType {
        return when (jsonReader.peek()) {
            JsonToken.NUMBER ->
                jsonReader.nextInt().let { id ->
                    TwoFactorType.values().find { it.id == id } ?: throw InvalidParameterException("Invalid id = $id")
                }
            // A string matches when a constant's description contains it, case-sensitively, and
            // the first such constant wins, so a short fragment can select an earlier constant.
            JsonToken.STRING ->
                jsonReader.nextString().let { desc ->
                    TwoFactorType.values().find { it.description.contains(desc) }
                        ?: throw InvalidParameterException("Invalid name = $desc")
                }
            else -> throw RuntimeException("Expected number or string not ${jsonReader.peek()}")
        }
    }

    override fun write(jsonWriter: JsonWriter, value: TwoFactorType) {
        // Locale.ENGLISH keeps lowercasing independent of the device locale; reading this text
        // back only works when a description contains the lowercased name.
        jsonWriter.value(value.name.lowercase(Locale.ENGLISH))
    }
}
