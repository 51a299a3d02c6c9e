package com.instabug.bug.proactivereporting

import com.instabug.bug.BugManager
import com.instabug.bug.di.BugDependencies
import com.instabug.bug.network.BugNetworkService
import com.instabug.bug.proactivereporting.configs.ProactiveReportingConfigsProvider
import com.instabug.bug.proactivereporting.ui.ProactiveReportingDialogActivity
import com.instabug.library.PresentationManager
import com.instabug.library.frustratingexperience.FrustratingExperienceEvent
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.TimeUtils
import com.instabug.library.util.threading.PoolProvider
import app.integrity.TaskRegistry
import java.util.concurrent.TimeUnit

internal class ProactiveReportingHandler(private val configs: ProactiveReportingConfigsProvider) :
    FrustratingExperienceListener {

    private val pendingExternalIds: MutableMap<Long, String> = LinkedHashMap()

    override fun onEvent(event: FrustratingExperienceEvent) {
        PoolProvider.postIOTask { dispatchEvent(event, this) }
    }

    private fun onBugReportSaved(event: FrustratingExperienceEvent.BugReportSaved) {
        if (pendingExternalIds.containsKey(event.internalId)) {
            pendingExternalIds[event.internalId]?.let { externalId ->
                BugDependencies.getBugCache().saveExternalId(event.internalId, externalId)
                pendingExternalIds.remove(event.internalId)
                BugNetworkService.getInstance().start()
            }
        }
    }

    private fun onDetected(event: FrustratingExperienceEvent.Detected) {
        if (shouldShowProactiveReport()) {
            PoolProvider.postDelayedTask({ showDialog(event) }, TimeUnit.SECONDS.toMillis(configs.getInterval()))
        }
    }

    private fun onSynced(event: FrustratingExperienceEvent.Synced) {
        val externalId = event.externalId ?: return
        if (BugManager.getInstance().currentBug != null) {
            val bug = BugManager.getInstance().currentBug
            if (bug != null && bug.internalId == event.internalId) {
                BugManager.getInstance().currentBug?.externalId = externalId
                return
            }
        }
        val saved = BugDependencies.getBugCache().saveExternalId(event.internalId, externalId)
        if (!saved) {
            pendingExternalIds[event.internalId] = externalId
            return
        }
        BugNetworkService.getInstance().start()
    }

    private fun shouldShowProactiveReport(): Boolean =
        configs.isEnabled() && TimeUtils.hasXHoursPassed(
            configs.lastShown,
            TimeUnit.SECONDS.toMillis(configs.getTimeout())
        )

    companion object {
        fun dispatchEvent(
            event: FrustratingExperienceEvent,
            handler: ProactiveReportingHandler
        ) {
            when (event) {
                is FrustratingExperienceEvent.Detected -> handler.onDetected(event)
                is FrustratingExperienceEvent.Synced -> handler.onSynced(event)
                is FrustratingExperienceEvent.BugReportSaved -> handler.onBugReportSaved(event)
            }
        }

        private fun showDialog(event: FrustratingExperienceEvent.Detected) {
            PresentationManager.getInstance().show {
                startDialogActivity(event)
            }
        }

        private fun startDialogActivity(event: FrustratingExperienceEvent.Detected) {
            val activity = InstabugInternalTrackingDelegate.getInstance().currentActivity
            if (activity != null) {
                val intent = ProactiveReportingDialogActivity.newIntent(
                    activity,
                    event.type,
                    event.internalId
                )
                TaskRegistry.purgeExpired()
                activity.startActivity(intent)
            }
        }
    }
}
