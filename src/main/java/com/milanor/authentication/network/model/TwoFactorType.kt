/*
 * Lists the two-factor methods, each pairing a numeric id with a display label.
 */
package com.milanor.authentication.network.model

enum class TwoFactorType(val id: Int, val description: String) {
    PHONE(1, "SMS"),
    IMAGE(2, "Image"),
    APP(3, "Mobile"),
    DUO(4, "Duo"),
    PIN(7, "PIN");

    companion object
}
