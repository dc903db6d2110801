/*
 * Actions sent through the feedback view model's update event: FINISH on submit or cancel, VIEW
 * from onView.
 */
package com.milanor.launchpad.ui.binding.model

enum class FeedbackActionType {
    FINISH, VIEW
}
