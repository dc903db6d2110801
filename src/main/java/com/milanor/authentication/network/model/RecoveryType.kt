/*
 * Recovery channels; their order values differ from declaration order, with PHONE at 0.
 */
package com.milanor.authentication.network.model

enum class RecoveryType(val order: Int) {
    EMAIL(1),
    PHONE(0),
    QUESTION(2)
}
