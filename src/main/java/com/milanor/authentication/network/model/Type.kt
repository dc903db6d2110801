package com.milanor.authentication.network.model

/**
 * Kind of an Action: a result, a failure or a cancellation.
 */
enum class Type {
    SUCCESS,
    ERROR,
    CANCEL
}
