package com.instabug.early_crash

import android.content.Context
import com.instabug.commons.ExtensionModule
import com.instabug.early_crash.di.EarlyCrashLocator
import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.threading.PoolProvider
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.ue14u44a

internal class EarlyCrashEventListener : ExtensionModule {
    private var enabled = false

    override fun onRegister() = Unit

    override fun onInit(context: Context) {
        postTask {
            enabled = EarlyCrashLocator.getConfigurations().isFeatureEnabled()
            syncPendingCrashes()
        }
    }

    override fun onRelease(context: Context) = Unit

    override fun onShutdown() = Unit

    override fun onUnregister() = Unit

    override fun onCoreEvent(event: IBGSdkCoreEvent) {
        when (event) {
            IBGSdkCoreEvent.NetworkActivated -> {
                postTask {
                    if (enabled) {
                        EarlyCrashLocator.createCrashSender()()
                    }
                }
            }

            is IBGSdkCoreEvent.Features.Updated -> {
                postTask {
                    updateEnabledState()
                }
            }

            is IBGSdkCoreEvent.FeaturesFetched -> {
                postTask {
                    EarlyCrashLocator.getConfigListener().parse(event.response)
                    updateEnabledState()
                }
            }

            else -> Unit
        }
    }

    private fun postTask(task: () -> Unit) {
        // The ordered task queue key is decoded at runtime.
        val seed = (u3c2u44a.ח() xor 0xffffc6d0.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val decoder = u13a0.ח(code)
            codes[index] = decoder.п((ue14u44a.ח[index % ue14u44a.ח.size] xor seed + seed + index) + decoder.___18(code))
            index++
        }
        PoolProvider.postOrderedIOTask(String(codes, 0, index)) { runTask(task) }
    }

    private fun runTask(task: () -> Unit) {
        task()
    }

    private fun updateEnabledState() {
        val current = EarlyCrashLocator.getConfigurations().isFeatureEnabled()
        if (current == enabled) return

        enabled = current
        if (!current) {
            EarlyCrashLocator.getCache().clearCrashes(TaskExecutor.getOrderedExecutor())
        }
    }

    private fun syncPendingCrashes() {
        if (enabled) {
            EarlyCrashLocator.getCache().removeCrash(
                EarlyCrashLocator.getConfigurations().getCacheLimit(),
                TaskExecutor.getOrderedExecutor(),
            )
            EarlyCrashLocator.createCrashSender()()
        } else {
            EarlyCrashLocator.getCache().clearCrashes(TaskExecutor.getOrderedExecutor())
        }
    }
}
