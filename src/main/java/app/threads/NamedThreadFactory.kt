/*
 * Creates threads that all share one fixed name and one daemon setting, for executors needing a
 * ThreadFactory.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(val threadName: String, val daemon: Boolean) :
    ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        val thread = Thread(r, threadName)
        thread.isDaemon = daemon
        return thread
    }
}
