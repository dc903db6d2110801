/*
 * An empty interface that declares no members for its implementers to provide.
 */
package com.milanor.launchpad.ui.binding.model.base

interface ITitleIconViewModel {

}
