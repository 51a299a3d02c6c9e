package com.instabug.bug.onboardingbugreporting.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.instabug.library.Instabug
import com.instabug.library.PresentationManager
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import java.lang.reflect.InvocationTargetException
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

class OnboardingBugReporter(
    private val settingsManager: SettingsManager = SettingsManager.getInstance(),
    private val invocationCache: com.instabug.bug.invocation.b = com.instabug.bug.invocation.b.g(),
    private val bugSettings: com.instabug.bug.settings.b = com.instabug.bug.settings.b.h(),
) : a {

    private var subscription: IBGDisposable? = null

    override fun a() {
        val shouldAutoShow = settingsManager.shouldAutoShowOnboarding()
        logAutoShow(shouldAutoShow)
        if (shouldAutoShow) {
            var looper = Looper.myLooper()
            if (looper == null) {
                val looperClass = Class.forName(run {
                    val key = (u44au44a.ח() xor 0xffffa2d1.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[length] = decoder.п(key + length + decoder.___18(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                })
                val looperGetter = looperClass.getDeclaredMethod(
                    ue14u44a.Љ("", (_u5d7.ח() xor 0x10cc).toShort()),
                )
                val result = try {
                    looperGetter.isAccessible = true
                    looperGetter.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                looper = result as Looper
            }
            val handler = Handler(looper)
            val runnable = Runnable { logSettingsAndShow() }
            val targetClass = Class.forName(u44d_.___14("", (u4eb0u44a.ח() xor 0x446d).toShort()))
            val parameterClass = Class.forName(run {
                val key = (_u5d7.ח() xor 0x5598).toShort()
                val key2 = (_u5d7.ח() xor 0x49d4).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[length] = decoder.п(key + length + decoder.___18(codePoint) - key2)
                    length++
                }
                String(codes, 0, length)
            })
            val targetMethod = targetClass.getMethod(
                run {
                    val key = (u4eae.ח() xor 0x35e).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[length] = decoder.п(decoder.___18(codePoint) - (key + key + length))
                        length++
                    }
                    String(codes, 0, length)
                },
                parameterClass,
                Long::class.javaPrimitiveType,
            )
            try {
                targetMethod.isAccessible = true
                targetMethod.invoke(handler, runnable, 10000L)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    private fun logSettingsAndShow() {
        val message = ___8.ρ(
            "",
            (u44au44a.ח() xor 0xffffc139.toInt()).toShort(),
            (u44au44a.ח() xor 0xffffb7f0.toInt()).toShort(),
        ) + bugSettings.o()
        InstabugSDKLogger.v(u3c2_.亰("", (u3c2u44a.ח() xor 0xffffe1ed.toInt()).toShort()), message)
        a(bugSettings.o())
    }

    override fun a(showOnboarding: Int) {
        val enabled = Instabug.isEnabled()
        val tag = u13a5_.亮("", (u4eae.ח() xor 0x2e1b).toShort())
        // do not show onboarding page if the SDK is disabled
        if (!enabled) {
            InstabugSDKLogger.e(tag, run {
                val key = (_u5d7_4.ח() xor 0xffffc115.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[length] = decoder.п(decoder.___18(codePoint) - (key + key + key + length))
                    length++
                }
                String(codes, 0, length)
            })
            return
        }

        if (showOnboarding == 2) {
            InstabugSDKLogger.e(tag, run {
                val key = (_u5d7_4.ח() xor 0xfffff893.toInt()).toShort()
                val key2 = (_u5d7_4.ח() xor 0xffffa003.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[length] = decoder.п(decoder.___18(codePoint) - (key + length) + key2)
                    length++
                }
                String(codes, 0, length)
            })
            return
        }

        val triggers = invocationCache.c()

        if (triggers == null || triggers.isEmpty() || isInvocationNone(triggers)) {
            // No invocation events are set, or only NONE
            InstabugSDKLogger.e(
                tag,
                u90a_.Ꭱ(
                    "",
                    (___7.ח() xor 0xffffb574.toInt()).toShort(),
                    (___7.ח() xor 0xffffaed6.toInt()).toShort(),
                ),
            )
            return
        }

        // App is not on foreground yet: wait for the session to start
        if (!InstabugCore.isAppOnForeground() && subscription == null) {
            subscription = IBGCoreEventSubscriber.subscribe { event ->
                handleCoreEvent(showOnboarding, event)
            }
            return
        }

        // Then the activity is ready -> let's plan to show the onboarding page only when not busy
        if (InstabugCore.isForegroundNotBusy()) {
            showPresentation(showOnboarding)
        } else if (subscription == null) {
            subscription = IBGCoreEventSubscriber.subscribe { event ->
                handleForegroundEvent(showOnboarding, event)
            }
        }
    }

    private fun handleForegroundEvent(showOnboarding: Int, event: IBGSdkCoreEvent) {
        when (event) {
            is IBGSdkCoreEvent.ForegroundAvailable -> {
                PoolProvider.postDelayedTask({ showWhenForeground(showOnboarding) }, 1000L)
            }
            else -> {
                // ignore all other events
            }
        }
    }

    private fun handleCoreEvent(showOnboarding: Int, event: IBGSdkCoreEvent) {
        if (event.type == ue14u44a.___13("", (u4eae.ח() xor 0x65d6).toShort())) {
            // show once the session has started and the foreground is not busy
            if (event is IBGSdkCoreEvent.Session.SessionStarted && !InstabugCore.isForegroundBusy()) {
                showPresentation(showOnboarding)
            }
            disposeSubscription()
        }
    }

    private fun showWhenForeground(showOnboarding: Int) {
        if (InstabugCore.isForegroundBusy()) {
            return
        }
        PoolProvider.postMainThreadTask { showPresentation(showOnboarding) }
        disposeSubscription()
    }

    /**
     * Uses [PresentationManager] to show the onboarding page
     */
    private fun showPresentation(showOnboarding: Int) {
        PresentationManager.getInstance()?.show(createShowRunnable(showOnboarding))
    }

    private fun createShowRunnable(showOnboarding: Int): Runnable = ShowOnboardingTask(showOnboarding, this)

    internal fun reportActivityNotFound(showOnboarding: Int) {
        val diagnosticMessage = StringBuilder()
            .append(run {
                val key = (_u5d7.ח() xor 0x1117).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[length] = decoder.п((key.toInt() xor length) + decoder.___18(codePoint))
                    length++
                }
                String(codes, 0, length)
            })
            .append(showOnboarding)
            .append(u90a_.अ("", (u909u5d7.ח() xor 0x66b8).toShort()))
            .toString()

        val exception = ActivityNotFoundException(run {
            val key = (u3c2u44a.ח() xor 0xffffb5fd.toInt()).toShort()
            val key2 = (u3c2u44a.ח() xor 0xffffe6ab.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                val code = decoder.___18(codePoint)
                codes[length] = decoder.п(
                    (ue14u44a.ח[length % ue14u44a.ח.size] xor (key + key + length * key2)) + code,
                )
                length++
            }
            String(codes, 0, length)
        })

        IBGDiagnostics.reportNonFatal(
            exception,
            diagnosticMessage + "\n" + exception.message.orEmpty()
        )
    }

    private fun disposeSubscription() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Check if the given list of invocations only contain [InstabugInvocationEvent.NONE]
     *
     * @return true if the list is [InstabugInvocationEvent.NONE]
     */
    private fun isInvocationNone(triggers: Array<InstabugInvocationEvent>?): Boolean {
        triggers?.takeIf { it.size == 1 }?.first()?.let {
            if (it == InstabugInvocationEvent.NONE) {
                return true
            }
        }
        return false
    }

    internal fun canResolveIntent(activity: Activity, intent: Intent): Boolean {
        // Check whether the intent can be resolved before starting it
        if (Build.VERSION.SDK_INT >= 33) {
            val activityClass = Class.forName(run {
                val key = (u3c2u44a.ח() xor 0xffffe56f.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[length] = decoder.п(decoder.___18(codePoint) - (key + key + length))
                    length++
                }
                String(codes, 0, length)
            })
            val managerGetter = activityClass.getMethod(u13a5_.亮("", (u4eb0u44a.ח() xor 0x8b7).toShort()))
            val result = try {
                managerGetter.isAccessible = true
                managerGetter.invoke(activity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val manager = result as PackageManager?
            // ResolveInfoFlags only available from api 33
            return (if (manager != null) d.a(manager, intent, PackageManager.ResolveInfoFlags.of(0L)) else null) != null
        }
        val activityClass = Class.forName(ue14u44a.π("", (_u5d7.ח() xor 0x7f0e).toShort()))
        val managerGetter = activityClass.getMethod(run {
            val key = (_u5d7.ח() xor 0x7912).toShort()
            val key2 = (_u5d7.ח() xor 0x5b42).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[length] = decoder.п(decoder.___18(codePoint) - (key + length) + key2)
                length++
            }
            String(codes, 0, length)
        })
        val result = try {
            managerGetter.isAccessible = true
            managerGetter.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = result as PackageManager?
        var resolveInfo: ResolveInfo? = null
        if (manager != null) {
            val managerClass = Class.forName(
                u90a_.Ꭱ("", (u909u5d7.ח() xor 0x1809).toShort(), (u909u5d7.ח() xor 0x22aa).toShort()),
            )
            val intentClass = Class.forName(run {
                val key = (u3c2u44a.ח() xor 0xffffb424.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[length] = decoder.п(key + key + key + length + decoder.___18(codePoint))
                    length++
                }
                String(codes, 0, length)
            })
            val resolveMethod = managerClass.getMethod(
                u5d8_.ǔ("", (_u5d7.ח() xor 0x495e).toShort(), (_u5d7.ח() xor 0x6cd7).toShort()),
                intentClass,
                Int::class.javaPrimitiveType,
            )
            val resolved = try {
                resolveMethod.isAccessible = true
                resolveMethod.invoke(manager, intent, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            resolveInfo = resolved as ResolveInfo?
        }
        return resolveInfo != null
    }

    /**
     * Logs whether the onboarding is shown automatically and the current show onboarding value.
     */
    private fun logAutoShow(shouldAutoShow: Boolean) {
        val message = (
            ue14u44a.Љ("", (u4eb0u44a.ח() xor 0x6c85).toShort()) + shouldAutoShow +
                u44d_.___14("", (u4eb0u44a.ח() xor 0x310b).toShort()) + bugSettings.o()
            ).trimIndent()
        InstabugSDKLogger.v(
            u3c2_.之("", (_u5d7.ח() xor 0x1980).toShort(), (_u5d7.ח() xor 0x611b).toShort()),
            message,
        )
    }
}
