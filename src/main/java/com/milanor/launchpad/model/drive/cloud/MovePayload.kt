package com.milanor.launchpad.model.drive.cloud

import com.milanor.launchpad.network.adapter.StrategyTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the payload sent to implement moving functionality
 *
 * @property sourceDrive Drive the files are being moved from
 * @property destDrive Drive being moved to
 * @property sourceId The file we want to move
 * @property destinationId Location being moved to
 * @property recursive Whether the move is recursive. Default value is true.
 * @property merge If true, folder content with the same name as items in destination will be merged into one folder. Default value is false.
 * @property strategy One of the [StrategyType] values, serialized by its id. Default value is [StrategyType.ABORT].
 */
data class MovePayload(
    @SerializedName("sourceDrive") val sourceDrive: String,
    @SerializedName("destDrive") val destDrive: String,
    @SerializedName("source") val sourceId: String,
    @SerializedName("destination") val destinationId: String,
    @SerializedName("recursive") val recursive: Boolean = true,
    @SerializedName("merge") val merge: Boolean = false,
    @SerializedName("replace") @JsonAdapter(StrategyTypeAdapter::class) val strategy: StrategyType = StrategyType.ABORT
)
