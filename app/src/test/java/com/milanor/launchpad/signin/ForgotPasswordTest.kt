package com.milanor.launchpad.signin

import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A forgotten password is reset with the code texted to the user's recovery phone or the answers to their questions. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForgotPasswordTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun textedCodeResetsThePassword() = resetWithTextedCode("northwind", "ava.student", "***0101")

    @Test
    fun textedCodeResetsThePasswordAtALegacySchool() = resetWithTextedCode("lakeside", "lia.student", "***0103")

    @Test
    fun answersResetThePassword() = resetWithAnswers("northwind", "ava.student")

    @Test
    fun answersResetThePasswordAtALegacySchool() = resetWithAnswers("lakeside", "lia.student")

    /** Clearing one of the given answers turns CONTINUE off again, so no empty answer is sent. */
    @Test
    fun clearedAnswerTurnsContinueOff() {
        app.start().signIn("northwind", "ava.student", "forgotten").click("Forgot password?").click("CONTINUE").click("Security questions")
        val questions = app.server.data().user("ava.student").recoveryQuestions
        questions.forEach { (question, answer) -> app.type(question, answer) }
        app.waitFor { app.enabled("CONTINUE") }
        app.type(questions.keys.first(), "")
        app.waitFor(5) { !app.enabled("CONTINUE") }
    }

    private fun resetWithTextedCode(school: String, username: String, phone: String) = reset(school, username, "Text message") {
        app.waitForText("A text message was sent to $phone")
        app.type(app.server.data().user(username).pendingCode, 0)
    }

    private fun resetWithAnswers(school: String, username: String) = reset(school, username, "Security questions") {
        app.server.data().user(username).recoveryQuestions.forEach { (question, answer) -> app.type(question, answer) }
    }

    /** After a wrong password at [school]: Forgot password?, CONTINUE, the [option], its step ([answer]), then a new password. */
    private fun reset(school: String, username: String, option: String, answer: () -> Unit) {
        app.start().signIn(school, username, "forgotten").click("Forgot password?").click("CONTINUE").click(option)
        answer()
        app.click("CONTINUE")
        app.type("New password", "New#Pass22").type("Confirm new password", "New#Pass22").click("SAVE")
        app.waitFor { it is LoginActivity }
        assertEquals("New#Pass22", app.server.data().user(username).password)
    }
}
