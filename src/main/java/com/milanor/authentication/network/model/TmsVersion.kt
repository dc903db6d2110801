/*
 * Lists TMS versions, each tied to a fixed integer id.
 */
package com.milanor.authentication.network.model

enum class TmsVersion(val id: Int) {
    LEGACY(0),
    V1(1),
    V2(2);

    companion object
}
