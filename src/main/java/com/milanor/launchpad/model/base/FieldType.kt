package com.milanor.launchpad.model.base

/**
 * Kind of a form field that an SSO selector fills; parcels store it by ordinal.
 */
enum class FieldType {
    TEXT,
    PASSWORD,
    SUBMIT,
}
