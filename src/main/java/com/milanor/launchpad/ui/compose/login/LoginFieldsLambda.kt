package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Restart lambda that re-invokes [LoginFields] with the captured arguments. */
internal class LoginFieldsLambda(
    private val username: String,
    private val password: String,
    private val schoolCode: String,
    private val rememberMe: Boolean,
    private val iconRes: Int?,
    private val labelRes: Int?,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * The recomposition flags are ignored, and LoginFields runs through a composable lambda. The
     * argument order must match LoginFields exactly.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        (@Composable { LoginFields(
            username,
            password,
            schoolCode,
            rememberMe,
            iconRes,
            labelRes,
            onEvent,
        ) } as (Composer, Int) -> Unit)(composer!!, 1)
    }
}
