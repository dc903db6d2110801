/*
 * Reads and writes StrategyType by its string id.
 */
package com.milanor.launchpad.network.adapter

import com.milanor.launchpad.model.drive.cloud.StrategyType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class StrategyTypeAdapter : TypeAdapter<StrategyType>() {

    /**
     * Reads the strategy id, such as "replace"; an unknown id gives ABORT.
     */
    override fun read(jsonReader: JsonReader): StrategyType =
        jsonReader.nextString().let { id -> StrategyType.entries.firstOrNull { it.id == id } ?: StrategyType.ABORT }

    override fun write(jsonWriter: JsonWriter, value: StrategyType) {
        // Writes the id that read looks up, so read returns the first entry with that id.
        jsonWriter.value(value.id)
    }
}
