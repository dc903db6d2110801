/*
 * Declares Params as an empty class with no members.
 */
package com.milanor.launchpad.network

class Params
