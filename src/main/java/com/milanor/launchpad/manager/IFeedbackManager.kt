/*
 * This is the contract FeedbackManager implements: session start, application end and sending
 * feedback.
 */
package com.milanor.launchpad.manager

interface IFeedbackManager {
    fun handleApplicationEnd()
    fun recordSessionStart()
    fun saveFeedback(feedback: String)
}
