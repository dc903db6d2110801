/*
 * Single callback a host implements to react to a web view closing.
 */
package com.milanor.launchpad.callback

interface ApplicationWebViewCallback {
  fun onWebViewClose(): Unit
}
