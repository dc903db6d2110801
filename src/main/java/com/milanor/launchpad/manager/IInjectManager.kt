/*
 * Declares stepping through SSO tasks injected as scripts into an attached target, returning an
 * InjectStatus per step.
 */
package com.milanor.launchpad.manager

import com.milanor.launchpad.model.sso.SsoTask

interface IInjectManager {

    fun runNext(currentIndex: Int): InjectStatus

    fun attachTarget(webView: IInjectTarget)

    fun detachTarget()

    fun startTasks(pageUrl: String?, tasks: List<SsoTask>)

    fun runSelector(index: Int): InjectStatus

}
