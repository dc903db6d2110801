/*
 * Adapts HistoryManager work into one-argument functions chosen by type, for use as steps in
 * reactive chains. Type 0 removes a history entry. Type 1 fetches apps only when auto-launch is
 * enabled in the settings. Any other type records every auto-launch app as a history entry.
 */
package app.launchpad.actions

import com.milanor.launchpad.manager.HistoryManager
import com.milanor.launchpad.manager.flattenApps
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.user.GeneralSettings
import app.launchpad.functions.HistoryErrorLogger
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

class HistorySyncFunction(val manager: HistoryManager, val type: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any {
		return when (type) {
			0 -> manager.removeHistory(p1 as History)
			1 -> {
				val settings = (p1 as GeneralSettings)

				// When auto-launch is off, an empty list is emitted, so a later step of the other
				// type adds no history.
				if (settings.autoLaunch) manager.appsRepository.fetchApps(false) else Single.just(listOf<Any>())
			}
			else -> {
				val apps = (p1 as List<AppModel>).flattenApps(false)

				val autoLaunchApps: MutableList<AppModel> = ArrayList()

				for (element in apps) {
					if (element.isAutoLaunch) autoLaunchApps.add(element)
				}

				// isSuspended is true when at least one app auto-launches, and false otherwise.
				manager.isSuspended = autoLaunchApps.isNotEmpty()

				autoLaunchApps.forEach { app: AppModel ->
					val history = History(app.id, app.name, app.icon, app.isSso(), app.url, null)
					// Each add is subscribed on its own, and errors go to HistoryErrorLogger(19).
					manager.historyRepository.addHistory(history).subscribeBy(onError = HistoryErrorLogger(19))
				}
				Unit
			}
		}
	}
}
