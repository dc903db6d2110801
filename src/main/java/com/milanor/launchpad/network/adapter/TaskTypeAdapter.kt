package com.milanor.launchpad.network.adapter

import com.milanor.launchpad.model.sso.SsoTaskType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class TaskTypeAdapter : TypeAdapter<SsoTaskType>() {

    /**
     * Reads the task id, such as "waitForUrl"; an unknown id gives UNKNOWN.
     */
    override fun read(jsonReader: JsonReader): SsoTaskType = SsoTaskType.fromName(jsonReader.nextString())

    override fun write(jsonWriter: JsonWriter, value: SsoTaskType) {
        jsonWriter.value(value.id)
    }
}
