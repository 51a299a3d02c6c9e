package com.okta.android.auth.tools

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import android.view.View

import com.instabug.apm.APM
import com.instabug.bug.BugReporting
import com.instabug.chat.Replies
import com.instabug.crash.CrashReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.logging.InstabugLog
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.instabug.survey.Surveys
import com.okta.android.auth.R
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.logger.LocalLogManager
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.RemoteConfigObserver
import com.okta.android.auth.util.RemoteConfigUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.ThemeUtil

import java.lang.reflect.InvocationTargetException

import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

import app.integrity.CharCodec
import app.integrity.KeyDecoder
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.MessageDecoder
import app.integrity.NameDecoder
import app.integrity.NonceSource
import app.integrity.OffsetSource
import app.integrity.PadSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import app.integrity.TokenDecoder
import app.integrity.ValueDecoder
import app.integrity.WordDecoder
import app.integrity.XorSource

/**
 * Controller for all Instabug based functionality.
 *
 * Handles the initialization, and use of Instabug based reporting.
 *
 */
@Singleton
class InstaBugReporter(
    @JvmField val isBugReportingEnabled: Provider<Boolean>,
    @JvmField val isUsageCheckEnabled: Provider<Boolean>,
    @JvmField val isSurveyEnabled: Provider<Boolean>,
    @JvmField val instabugShakeSensitivity: Provider<Long>,
    @JvmField val instaBugBuilder: InstaBugBuilder,
    @JvmField val remoteConfigUtil: RemoteConfigUtil,
    @JvmField val analyticsUtil: AnalyticsUtil,
    @JvmField val themeUtil: ThemeUtil,
    @JvmField val localLogManager: LocalLogManager,
    @UserReportedBug @JvmField val hasUserReportedBug: BooleanValue,
    @JvmField val appConfigManager: AppConfigManager,
    @JvmField val context: Context
) : RemoteConfigObserver {

    /**
     * Determine the reporting state of the Instabug feature.
     */
    fun getReportingState(): Boolean {
        val tag = TAG
        val enabled = Instabug.isEnabled()
        val message = ValueDecoder.decode("", (MaskSource.value() xor 0x2c57).toShort()) + enabled
        if (Timber.treeCount > 0) {
            Timber.tag(tag).i(null as Throwable?, message)
        }
        return Instabug.isEnabled()
    }

    /**
     * Enables and Initializes Instabug that will be used for bug reporting.
     *
     * @param context the context used to create Instabug.
     *
     */
    fun initBugReporting(context: Context) {
        instaBugBuilder
            .create(context)
            .ignoreFlagSecure(true)
            .build(Feature.State.DISABLED)
        remoteConfigUtil.registerObserver(this)
    }

    /**
     * Show Instabug UI to allow user to report a issue.
     */
    fun invokeBugReport() {
        Instabug.show()
    }

    /**
     * Check if instabug is enabled in the app config.
     *
     * @return true if instabug enabled, false otherwise.
     */
    fun isInstaBugFeatureEnabled(): Boolean {
        return isBugReportingEnabled.get() &&
                appConfigManager.getManagedConfig(run {
                    val key = (PadSource.value() xor 0xffffe0f0.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.charOf(codec.codeOf(c) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }, true)
    }

    /**
     * Log message to Instabug SDK with debug level.
     *
     * @param message the message to log to Instabug SDK.
     */
    fun logDebug(message: String) {
        if (Instabug.isEnabled()) {
            InstabugLog.d(message)
        }
    }

    /**
     * Log message to Instabug SDK with error level.
     *
     * @param message the message to log to Instabug SDK.
     */
    fun logError(message: String) {
        if (Instabug.isEnabled()) {
            InstabugLog.e(message)
        }
    }

    /**
     * Log message to Instabug SDK with info level.
     *
     * @param message the message to log to Instabug SDK.
     */
    fun logInfo(message: String) {
        if (Instabug.isEnabled()) {
            InstabugLog.i(message)
        }
    }

    /**
     * logUserEvent to Instabug SDK with to convey context on the bug
     *
     * @param message an arbitrary string with description of the flow
     */
    fun logUserEvent(message: String) {
        if (Instabug.isEnabled()) {
            Instabug.logUserEvent(message)
        }
    }

    /**
     * Log message to Instabug SDK with verbose level.
     *
     * @param message the message to log to Instabug SDK.
     */
    fun logVerbose(message: String) {
        if (Instabug.isEnabled()) {
            InstabugLog.v(message)
        }
    }

    /**
     * Log message to Instabug SDK with warn level.
     *
     * @param message the message to log to Instabug SDK.
     */
    fun logWarning(message: String) {
        if (Instabug.isEnabled()) {
            InstabugLog.w(message)
        }
    }

    /**
     * Remote config notification for changes to remote config values.
     */
    override fun remoteConfigUpdated() {
        updateReportingState()
    }

    /**
     * Sets a View as private on instabug allowing the SDK ignore and not
     * render this View on any screenshots taken.
     *
     * @param view the view that will be ignored when taking screen shots.
     */
    fun setPrivateView(view: View) {
        Instabug.addPrivateViews(view)
    }

    /**
     * Update the Instabug color theme based on whether device is in
     * dark mode or light mode
     */
    fun updateInstabugTheme(context: Context) {
        val mode = themeUtil.getCurrentThemeUIMode(context)

        val color = if (mode != null && mode == UI_MODE_NIGHT_YES) {
            InstabugColorTheme.InstabugColorThemeDark
        } else {
            InstabugColorTheme.InstabugColorThemeLight
        }

        Instabug.setColorTheme(color)
    }

    /**
     * Update state of Instabug based on remote config parameters.
     */
    fun updateReportingState() {
        if(isInstabugEnabled() && appConfigManager.getManagedConfig(KeyTable.unwrap("", (OffsetSource.value() xor 0xffffb7ab.toInt()).toShort()), true)) {
            if (Instabug.isEnabled()) {
                updateConfigurableFeatures()
            } else {
                enableReporting()
            }
        } else if(Instabug.isEnabled()) {
            disableReporting()
        }
    }

    /**
     * Disable Instabug.
     */
    private fun disableReporting() {
        val tag = TAG
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(tag)
            val message = run {
                val key = (XorSource.value() xor 0xaab).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.charOf(key + key + index + codec.codeOf(c))
                    index++
                }
                String(codes, 0, index)
            }
            tree.i(null as Throwable?, message)
        }
        Instabug.disable()
    }

    /**
     * Enable Instabug.
     */
    private fun enableReporting() {
        val tag = TAG
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(tag)
            val message = run {
                val key = (XorSource.value() xor 0x20ae).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.charOf(
                        codec.codeOf(c) - (KeyTable.KEY[index % KeyTable.KEY.size].toInt() xor (key + index))
                    )
                    index++
                }
                String(codes, 0, index)
            }
            tree.i(null as Throwable?, message)
        }

        // Enable instabug
        Instabug.enable()

        setupConfig()
        setupBugReportingCallback()
    }

    /**
     * Determine if the Instabug is enabled.
     *
     * @return true when Instabug is enabled.
     */
    private fun isInstabugEnabled(): Boolean {
        return if (isBugReportingEnabled.get() == true &&
            appConfigManager.getManagedConfig(
                LabelDecoder.unwrap("", (XorSource.value() xor 0xbe9).toShort(), (XorSource.value() xor 0x3607).toShort()),
                true
            )
        ) {
            return if (isUsageCheckEnabled.get()) {
                hasUserReportedBug.get()
            } else {
                isBugReportingEnabled.get()
            }
        } else {
            false
        }
    }

    /**
     * Configure the Instabug reporting features, attachments and consents.
     */
    private fun setupConfig() {
        // Enable feature
        BugReporting.setState(Feature.State.ENABLED)
        BugReporting.setReportTypes(0, 1)

        // set shake behavior
        BugReporting.setInvocationEvents(InstabugInvocationEvent.SHAKE)

        // allow view hierarchy to be used
        BugReporting.setViewHierarchyState(Feature.State.ENABLED)

        // Set reporting options
        BugReporting.setOptions(8)
        BugReporting.setOptions(4)

        // Disable screen recording
        BugReporting.setAutoScreenRecordingEnabled(false)

        // disable video attachment
        BugReporting.setAttachmentTypesEnabled(
            true,
            true,
            true,
            false
        )


        // Add appInstanceId as a custom attribute
        val appInstanceId = analyticsUtil.appInstanceId

        Instabug.setUserAttribute(ValueDecoder.decode("", (NonceSource.value() xor 0x6e13).toShort()), appInstanceId)

        // Enable tracking of user steps.
        Instabug.setTrackingUserStepsState(Feature.State.ENABLED)

        // enable apm
        if (appConfigManager
                .getManagedConfig(run {
                    val key = (SeedSource.value() xor 0xffffe47e.toInt()).toShort().toInt()
                    val offset = (SeedSource.value() xor 0xffffb5f6.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.charOf(key + index + codec.codeOf(c) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }, true)
        ) {
            APM.setEnabled(true)
        } else {
            APM.setEnabled(false)
            val tag = TAG
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(tag)
                tree.i(null as Throwable?, KeyTable.decode("", (MaskSource.value() xor 0x5791).toShort()))
            }
        }

        // Disable surveys
        Surveys.setState(Feature.State.DISABLED)

        // Enable crash reporting
        CrashReporting.setState(Feature.State.ENABLED)

        // Disable replies and their notifications
        Replies.setState(Feature.State.DISABLED)
        Replies.setPushNotificationState(Feature.State.DISABLED)
        Replies.setInAppNotificationEnabled(false)

        // Disable welcome message
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)

        // Update configurable features
        updateConfigurableFeatures()

        // Look up the disclaimer and consent texts from the string resources
        val privacyPolicyId = R.string.instabug_privacy_policy
        val privacyPolicyClass = Class.forName(run {
            val key = (MaskSource.value() xor 0x5f8c).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                val code = codec.codeOf(c)
                codes[index] = codec.charOf((KeyTable.KEY[index % KeyTable.KEY.size].toInt() xor (key + key + index)) + code)
                index++
            }
            String(codes, 0, index)
        })
        val privacyPolicyMethod = privacyPolicyClass.getMethod(
            KeyTable.unpack("", (SaltSource.value() xor 0xffff9d82.toInt()).toShort()),
            Int::class.java
        )
        val privacyPolicyResult = try {
            privacyPolicyMethod.isAccessible = true
            privacyPolicyMethod.invoke(context, privacyPolicyId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val disclaimerText = privacyPolicyResult as String

        val logsConsentId = R.string.instabug_logs_consent
        val logsConsentClass = Class.forName(
            NameDecoder.unpack("", (NonceSource.value() xor 0x713b).toShort(), (NonceSource.value() xor 0x383f).toShort())
        )
        val logsConsentMethod = logsConsentClass.getMethod(run {
            val key = (XorSource.value() xor 0x7233).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.charOf(key + key + key + index + codec.codeOf(c))
                index++
            }
            String(codes, 0, index)
        }, Int::class.java)
        val logsConsentResult = try {
            logsConsentMethod.isAccessible = true
            logsConsentMethod.invoke(context, logsConsentId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val logsConsentText: String = logsConsentResult as String

        val screenshotConsentId = R.string.instabug_screenshots_consent
        val screenshotConsentClass = Class.forName(run {
            val key = (PadSource.value() xor 0xffffebeb.toInt()).toShort().toInt()
            val step = (PadSource.value() xor 0xffffbffb.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.charOf(codec.codeOf(c) - ((index * step) xor key))
                index++
            }
            String(codes, 0, index)
        })
        val screenshotConsentMethod = screenshotConsentClass.getMethod(run {
            val key = (SeedSource.value() xor 0xffffb4c6.toInt()).toShort().toInt()
            val step = (SeedSource.value() xor 0xffffca57.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.charOf(((index * step) xor key) + codec.codeOf(c))
                index++
            }
            String(codes, 0, index)
        }, Int::class.java)
        val screenshotConsentResult = try {
            screenshotConsentMethod.isAccessible = true
            screenshotConsentMethod.invoke(context, screenshotConsentId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val screenshotConsentText: String = screenshotConsentResult as String

        val contactConsentId = R.string.instabug_contact_consent
        val contactConsentClass = Class.forName(
            WordDecoder.decode("", (SeedSource.value() xor 0xffffc3f6.toInt()).toShort(), (SeedSource.value() xor 0xffff9d11.toInt()).toShort())
        )
        val contactConsentMethod = contactConsentClass.getMethod(run {
            val key = (SeedSource.value() xor 0xffffc50f.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.charOf(codec.codeOf(c) - (key + index))
                index++
            }
            String(codes, 0, index)
        }, Int::class.java)
        val contactConsentResult = try {
            contactConsentMethod.isAccessible = true
            contactConsentMethod.invoke(context, contactConsentId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val contactConsentText: String = contactConsentResult as String

        //Update disclaimer text
        BugReporting.setDisclaimerText(disclaimerText)

        BugReporting.addUserConsent(
            run {
                val key = (MaskSource.value() xor 0x7f4b).toShort().toInt()
                val extra = (MaskSource.value() xor 0xadd).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.charOf(key + index + codec.codeOf(c) + extra)
                    index++
                }
                String(codes, 0, index)
            },
            logsConsentText,
            true,
            false,
            LabelDecoder.decode("", (XorSource.value() xor 0x228d).toShort())
        )
        BugReporting.addUserConsent(
            run {
                val key = (SeedSource.value() xor 0xffff8208.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.charOf(codec.codeOf(c) - (key xor index))
                    index++
                }
                String(codes, 0, index)
            },
            screenshotConsentText,
            true,
            false,
            LabelDecoder.unpack("", (NonceSource.value() xor 0x932).toShort(), (NonceSource.value() xor 0x2ef2).toShort())
        )
        BugReporting.addUserConsent(
            run {
                val key = (SaltSource.value() xor 0xffff972b.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.charOf(key + index + codec.codeOf(c))
                    index++
                }
                String(codes, 0, index)
            },
            contactConsentText,
            false,
            false,
            run {
                val key = (MaskSource.value() xor 0x3fad).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.charOf(key + key + index + codec.codeOf(c))
                    index++
                }
                String(codes, 0, index)
            }
        )
    }

    /**
     * Set up bug report callback that will be triggered anytime a bug report is submitted
     * by user from Instabug UI.
     */
    private fun setupBugReportingCallback() {
        Instabug.onReportSubmitHandler { report ->
            val reportInfo = StringBuilder().append(analyticsUtil.fetchBugReportingInfoDump())
            val firstConfig = appConfigManager.getManagedConfig(
                KeyTable.decode("", (ShiftSource.value() xor 0x1c7c).toShort()),
                true
            )
            val secondConfig = appConfigManager.getManagedConfig(
                MessageDecoder.decode("", (ShiftSource.value() xor 0x10ba).toShort()),
                true
            )
            val thirdConfig = appConfigManager.getManagedConfig(
                KeyTable.unpack("", (MaskSource.value() xor 0x679b).toShort()),
                true
            )
            val fourthConfig = appConfigManager.getManagedConfig(
                StringDecoder.decode("", (XorSource.value() xor 0x58d0).toShort(), (XorSource.value() xor 0x4278).toShort()),
                true
            )
            val fifthConfig = appConfigManager.getManagedConfig(
                NameDecoder.unpack("", (ShiftSource.value() xor 0x57b9).toShort(), (ShiftSource.value() xor 0x56e).toShort()),
                true
            )
            val configSummary = StringBuilder()
                .append(MessageDecoder.unwrap("", (ShiftSource.value() xor 0x3949).toShort()))
                .append(firstConfig)
                .append(run {
                    val key = (SaltSource.value() xor 0xfffff63d.toInt()).toShort().toInt()
                    val step = (SaltSource.value() xor 0xffff916e.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.charOf(codec.codeOf(c) - ((index * step) xor key))
                        index++
                    }
                    String(codes, 0, index)
                })
                .append(secondConfig)
                .append(KeyDecoder.decode("", (XorSource.value() xor 0x46a8).toShort(), (XorSource.value() xor 0x59f).toShort()))
                .append(thirdConfig)
                .append(run {
                    val key = (PadSource.value() xor 0xffffa1d6.toInt()).toShort().toInt()
                    val step = (PadSource.value() xor 0xfffff11a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.charOf(
                            codec.codeOf(c) - (KeyTable.KEY[index % KeyTable.KEY.size].toInt() xor (index * step + key))
                        )
                        index++
                    }
                    String(codes, 0, index)
                })
                .append(fourthConfig)
                .append(run {
                    val key = (PadSource.value() xor 0xffffcd06.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.charOf(codec.codeOf(c) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                })
                .append(fifthConfig)
                .append(TextDecoder.decode("", (PadSource.value() xor 0xffffd62e.toInt()).toShort(), (PadSource.value() xor 0xfffffd8f.toInt()).toShort()))
                .toString()
            val reportContent = reportInfo.append(configSummary.trimIndent()).toString()

            val tag = TAG
            val logMessage = StringBuilder()
                .append(run {
                    val key = (OffsetSource.value() xor 0xffff87f2.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.charOf((key xor index) + codec.codeOf(c))
                        index++
                    }
                    String(codes, 0, index)
                })
                .append(reportContent)
                .toString()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(null as Throwable?, logMessage)
            }

            try {
                val reportBytes = reportContent.toByteArray()
                report.addFileAttachment(
                    reportBytes,
                    LabelDecoder.unpack("", (SaltSource.value() xor 0xffffbc70.toInt()).toShort(), (SaltSource.value() xor 0xffffb30d.toInt()).toShort())
                )
                val logsUri = Uri.fromFile(localLogManager.retrieveZippedLogs())
                report.addFileAttachment(logsUri, run {
                    val key = (SeedSource.value() xor 0xffff88b3.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.charOf(key + index + codec.codeOf(c))
                        index++
                    }
                    String(codes, 0, index)
                })
            } catch (e: Exception) {
                if (Timber.treeCount > 0) {
                    val message = run {
                        val key = (ShiftSource.value() xor 0x10e5).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            codes[index] = codec.charOf(key + key + index + codec.codeOf(c))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    Timber.e(e, message)
                }
            }
        }
    }

    /**
     * Enable configurable features based on remote config values.
     */
    private fun updateConfigurableFeatures() {
        // enable survey based on setting
        if (isSurveyEnabled.get()) {
            Surveys.setState(Feature.State.ENABLED)
        }

        // update shake sensitivity
        BugReporting.setShakingThreshold(instabugShakeSensitivity.get().toInt())
    }

    companion object {
        // Instabug consent screen labels

        // This consent is mandatory
        @JvmField
        val LOGS_CONSENT_TITLE: String = run {
            val key = (MaskSource.value() xor 0x9f4).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                val code = codec.codeOf(c)
                codes[index] = codec.charOf((KeyTable.KEY[index % KeyTable.KEY.size].toInt() xor (key + key + index)) + code)
                index++
            }
            String(codes, 0, index)
        }

        // This consent is mandatory
        @JvmField
        val SCREENSHOTS_CONSENT_TITLE: String =
            KeyTable.decode("", (SaltSource.value() xor 0xffff8d8e.toInt()).toShort())

        // This consent is not mandatory
        @JvmField
        val CONTACT_CONSENT_TITLE: String = run {
            val key = (SaltSource.value() xor 0xffffa574.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.charOf(codec.codeOf(c) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }
    }
}
