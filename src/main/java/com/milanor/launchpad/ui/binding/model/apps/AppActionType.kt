/*
 * Names the operations an app's menu can carry, from edit to favorite.
 */
package com.milanor.launchpad.ui.binding.model.apps

enum class AppActionType { EDIT, REMOVE, DELETE, MOVE, REPORT, FAVORITE }
