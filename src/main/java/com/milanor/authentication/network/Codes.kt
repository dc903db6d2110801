/*
 * Singleton object that declares no members.
 */
package com.milanor.authentication.network

object Codes {

}
