/*
 * Asks every notifier in ReminderManager.eventList to create its channel if absent.
 */
package unnamed

import android.app.Application

class ModuleInitTask(val application: Application) : Runnable {
	override fun run() {
		for (notifier in ReminderManager.eventList) {
			notifier.createChannelIfAbsent(application)
		}
	}
}
