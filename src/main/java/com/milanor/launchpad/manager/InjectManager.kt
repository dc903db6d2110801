/*
 * Runs a list of SSO tasks in an attached script target as a small state machine. startTasks,
 * given the page URL, steps over wait tasks from taskIndex and, at the first other task, injects
 * the jQuery and template scripts with a handleTask call once the URL matches, then marks itself
 * finished. runNext and runSelector then emit one handleTask call per task. taskIndex, waitUrls
 * and finished persist across calls, and ssoTasks must be set by startTasks before the other two
 * are used.
 */
package com.milanor.launchpad.manager

import android.os.Handler
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.sso.SsoTask
import com.milanor.launchpad.model.sso.SsoTaskType
import timber.log.Timber

open class InjectManager(private val resourceManager: IResourceManager) :
    IInjectManager {

    /**
     * Created on first use, so the no-argument Handler binds to the Looper of the thread that
     * first posts a timeout.
     */
    private val handler by lazy { Handler() }

    private lateinit var ssoTasks: List<SsoTask>

    private var target: IInjectTarget? = null

    private var taskIndex: Int = 0

    private var finished = false

    private var waitUrls: List<String>? = null

    override fun runSelector(index: Int): InjectStatus {
        val selectorTask = ssoTasks[index]

        return if (selectorTask.type == SsoTaskType.SELECTOR) {
            val skippedItem = selectorTask.arguments.skip
            // single throws if no task, or more than one, has the id named by skip; taskIndex is
            // not moved here.
            val item = ssoTasks.single { it.id == skippedItem }
            val nextIndex = ssoTasks.indexOf(item)
            target?.evaluateScript("javascript: ${buildTaskCall(nextIndex, item)}")
            InjectStatus.EXECUTING
        } else InjectStatus.STOPPED

    }

    override fun runNext(currentIndex: Int): InjectStatus {
        // advance to the task after currentIndex
        if (currentIndex < ssoTasks.size - 1) {
            taskIndex = currentIndex + 1
            val ssoTask = ssoTasks[taskIndex]
            val args = ssoTask.arguments
            when (ssoTask.type) {
                SsoTaskType.WAIT_URL -> {
                    // A wait task is stepped over without running anything; taskIndex ends one
                    // past it.
                    taskIndex++
                    waitUrls = listOf(args.selector!!)
                }
                SsoTaskType.WAIT_URL_TIMEOUT -> {
                    waitUrls = if (taskIndex != 0) args.waitUrls?.filterNotNull() else null
                    taskIndex++
                    handler.postDelayed({
                        Timber.v("Checking next sso task after the TIMEOUT")
                        // taskIndex is read when the callback fires, not when posted; for tasks
                        // [A, wait, B], runNext(0) waits, then runNext(1) runs B.
                        runNext(taskIndex - 1)
                    }, args.timeout.toLong())
                }
                else -> target?.evaluateScript("javascript: ${buildTaskCall(taskIndex, ssoTask)}")
            }
            return InjectStatus.EXECUTING
        }
        return InjectStatus.STOPPED
    }

    final override fun attachTarget(webView: IInjectTarget) {
        this.target = webView
    }

    final override fun detachTarget() {
        target = null
    }

    final override fun startTasks(pageUrl: String?, tasks: List<SsoTask>) {
        ssoTasks = tasks
        if (!finished) {
            // Indexes the new list with the kept taskIndex, so a list shorter than the progress so
            // far throws IndexOutOfBoundsException.
            ssoTasks[taskIndex].run {
                val args = arguments
                when (type) {
                    SsoTaskType.WAIT_URL -> {
                        taskIndex++
                        waitUrls = listOf(args.selector!!)
                    }
                    SsoTaskType.WAIT_URL_TIMEOUT -> {
                        waitUrls = if (taskIndex != 0) args.waitUrls?.filterNotNull() else null
                        taskIndex++
                        handler.postDelayed({
                            Timber.v("Checking injectable urls after the TIMEOUT")
                            // Retries with the same URL and list after the timeout, now looking at
                            // the task after the wait.
                            startTasks(pageUrl, tasks)
                        }, args.timeout.toLong())
                    }
                    else -> {
                        // Matching ignores case: a wait entry "signin" matches a URL containing
                        // "SignIn". A null page URL matches nothing, and an empty waitUrls list
                        // also returns here because none() on it is true.
                        if (waitUrls?.none {
                                pageUrl?.contains(it, true) ?: false
                            } == true) {
                            return
                        }
                        injectScripts()
                        finished = true
                        waitUrls = null
                        return
                    }
                }
            }
        }
    }

    private fun injectScripts() {
        val baseCode = resourceManager.getRawText(R.raw.advanced)
        val taskCall = buildTaskCall(taskIndex, ssoTasks[taskIndex])
        // The jQuery source and the task call are the first and second format arguments to the raw
        // template.
        val script = String.format(
            baseCode,
            resourceManager.getRawText(R.raw.jquery_3_2_0),
            taskCall
        )
        target?.evaluateScript("javascript: $script")
    }

    private fun buildTaskCall(taskIndex: Int, ssoTask: SsoTask): String {
        val taskId = ssoTask.type.id
        val taskSelector = ssoTask.arguments.selector
        val taskValue = ssoTask.arguments.value
        val taskAttributes = ssoTask.arguments.attributes?.entries.orEmpty()
        val allAttributes = taskAttributes.joinToString(", ", "{", "}") {
            "\"${escapeJs(it.key)}\": \"${escapeJs(it.value)}\""
        }
        val taskTimeout = ssoTask.arguments.timeout
        val taskWait = ssoTask.arguments.isWait
        val taskEnter = ssoTask.arguments.isEnter

        // Example: index 2, type id "t", null selector gives handleTask(2, "t", "null", ...),
        // since escapeJs turns null into the text "null"; timeout, wait and enter go in unquoted,
        // and no attributes give "{}".
        return "handleTask($taskIndex, \"${escapeJs(taskId)}\", \"${escapeJs(taskSelector)}\", \"${escapeJs(taskValue)}\", $allAttributes, $taskTimeout, $taskWait, $taskEnter);"
    }

    private fun escapeJs(value: Any?): String {
        val text = value.toString()
        val builder = StringBuilder(text.length)
        for (c in text) {
            when {
                c == '\\' -> builder.append("\\\\")
                c == '"' -> builder.append("\\\"")
                c == '\'' -> builder.append("\\'")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c < ' ' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029' ->
                    builder.append(String.format("\\u%04x", c.toInt()))
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }
}
