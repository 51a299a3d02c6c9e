package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.analytics.UserActionEvent
import com.okta.android.auth.constants.OsVersion
import com.okta.android.auth.core.URIResult
import com.okta.android.auth.databinding.NotificationRequestBinding
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.getTAG
import app.integrity.CharDecoder
import integrity.Guard
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.MixDecoder
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.RotDecoder
import integrity.SaltSource
import integrity.SeedBank
import app.integrity.SeededRandom
import integrity.ShiftDecoder
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TableDecoder
import integrity.TextDecoder
import java.util.Arrays
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.coroutines.DelicateCoroutinesApi
import timber.log.Timber

class NotificationPermissionActivity : ToolbarActivity() {
    @OsVersion
    @Inject
    @JvmField
    var osVersion = 0

    @Inject
    lateinit var androidSystemActions: AndroidSystemActions
    lateinit var notificationRequestBinding: NotificationRequestBinding

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationRequestBinding = NotificationRequestBinding.inflate(layoutInflater)
        setContentView(notificationRequestBinding.root)

        setToolbarElevation(resources.getDimension(R.dimen.toolbar_elevation))
        setToolbarTitle(R.string.app_name_short)
        val backArrowIcon = ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null)
        showToolbarButton(ToolbarActivity.ButtonType.UP, backArrowIcon)

        setupUI()
    }

    override fun onResume() {
        super.onResume()
        if (NotificationUtil.hasNotificationPermission(this)) {
            finishAndSendResult(false)
        }
    }

    private fun setupUI() {
        val permissionKey = (RandomSource.value() xor 0xffffd205.toInt()).toShort().toInt()
        val permissionChars = IntArray("".length)
        val permissionCursor = StringCursor("")
        var permissionIndex = 0
        while (permissionCursor.hasNext()) {
            val code = permissionCursor.next()
            val decoder = CharDecoder.forChar(code)
            permissionChars[permissionIndex] =
                decoder.encode(decoder.decode(code) - (permissionKey + permissionKey + permissionIndex))
            permissionIndex++
        }
        val shouldShowRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                String(permissionChars, 0, permissionIndex)
            )
        val rationaleTag = getTAG()
        val rationaleMessage =
            ShiftDecoder.decode("", (KeySource.value() xor 0xffffafc7.toInt()).toShort()) + shouldShowRationale
        if (Timber.treeCount > 0) {
            Timber.tag(rationaleTag).d(rationaleMessage)
        }

        val textBody = notificationRequestBinding.textBody
        val bodyText = if (shouldShowRationale) {
            R.string.notif_request_body_previously_denied
        } else {
            R.string.notif_request_body
        }
        val appNameShort = R.string.app_name_short
        // its hidden class and method names are empty: the direct call they name
        val formatArgs = arrayOfNulls<Any>(1)
        formatArgs[0] = getString(appNameShort)
        // its hidden class and method names are empty: the direct call they name
        val body = getString(bodyText, *formatArgs)
        textBody.text = body as String

        notificationRequestBinding.textButtonPrimary.apply {
            if (shouldShowRationale) {
                val enable = R.string.enable
                // its hidden class and method names are empty: the direct call they name
                val enableText = this@NotificationPermissionActivity.getString(enable)
                text = enableText as String
                setOnClickListener {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        val logBase = (RegisterBank.value() xor 0x4bba).toShort().toInt()
                        val logOffset = (RegisterBank.value() xor 0x56c0).toShort().toInt()
                        val logChars = IntArray("".length)
                        val logCursor = StringCursor("")
                        var logIndex = 0
                        while (logCursor.hasNext()) {
                            val code = logCursor.next()
                            val decoder = CharDecoder.forChar(code)
                            logChars[logIndex] = decoder.encode(logBase + logIndex + decoder.decode(code) + logOffset)
                            logIndex++
                        }
                        Timber.tag(tag).d(String(logChars, 0, logIndex))
                    }
                    openSettings()
                }
            } else {
                val gotItNormalCasing = R.string.got_it_normal_casing
                // its hidden class and method names are empty: the direct call they name
                val gotItText = this@NotificationPermissionActivity.getString(gotItNormalCasing)
                text = gotItText as String
                setOnClickListener {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        val logKey = (IntSource.value() xor 0x1c46).toShort().toInt()
                        val logChars = IntArray("".length)
                        val logCursor = StringCursor("")
                        var logIndex = 0
                        while (logCursor.hasNext()) {
                            val code = logCursor.next()
                            val decoder = CharDecoder.forChar(code)
                            logChars[logIndex] = decoder.encode((logKey xor logIndex) + decoder.decode(code))
                            logIndex++
                        }
                        Timber.tag(tag).d(String(logChars, 0, logIndex))
                    }
                    requestNotificationPermission()
                }
            }
        }
        notificationRequestBinding.textButtonSecondary.setOnClickListener {
            val tag = getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(StringDecoder.decodeSingle("", (SeededRandom.value() xor 0x6662).toShort()))
            }
            UserActionEvent.logNotificationPermissionSkipped()
            finishAndSendResult(false)
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val tag = this@NotificationPermissionActivity.getTAG()
                    if (Timber.treeCount > 0) {
                        val logBase = (SeededRandom.value() xor 0x340).toShort().toInt()
                        val logOffset = (SeededRandom.value() xor 0x61d2).toShort().toInt()
                        val logChars = IntArray("".length)
                        val logCursor = StringCursor("")
                        var logIndex = 0
                        while (logCursor.hasNext()) {
                            val code = logCursor.next()
                            val decoder = CharDecoder.forChar(code)
                            logChars[logIndex] = decoder.encode(decoder.decode(code) - (logBase + logIndex) + logOffset)
                            logIndex++
                        }
                        Timber.tag(tag).d(String(logChars, 0, logIndex))
                    }
                    finishAndSendResult(true)
                }
            }
        )
    }

    private fun openSettings() {
        val systemActions = androidSystemActions
        // its hidden class and method names are empty: the direct call they name
        val targetName = packageName
        val intent = systemActions.generateApplicationDetailSettings(targetName as String, true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        Guard.check()
        // its hidden class and method names are empty: the direct call they name
        startActivity(intent)
    }

    private fun requestNotificationPermission() {
        if (osVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationUtil.hasNotificationPermission(this)) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        KeyTable.decodeName(
                            "",
                            (RegisterBank.value() xor 0x4a1b).toShort(),
                            (RegisterBank.value() xor 0x6440).toShort()
                        )
                    ),
                    PERMISSIONS_REQUEST_NOTIFICATION
                )
                return
            }
        }

        finishAndSendResult(false)
    }

    @DelicateCoroutinesApi
    private fun setupChannelsAndBindings() {
        NotificationUtil.createPushNotificationChannel(this)
    }

    private fun finishAndSendResult(shouldPromptAgain: Boolean) {
        val hasPermission = NotificationUtil.hasNotificationPermission(this)
        if (hasPermission) {
            setupChannelsAndBindings()
        }

        val enrollmentKey = (KeySource.value() xor 0xffff8931.toInt()).toShort().toInt()
        val enrollmentStep = (KeySource.value() xor 0xffffc396.toInt()).toShort().toInt()
        val enrollmentChars = IntArray("".length)
        val enrollmentCursor = StringCursor("")
        var enrollmentIndex = 0
        while (enrollmentCursor.hasNext()) {
            val code = enrollmentCursor.next()
            val decoder = CharDecoder.forChar(code)
            enrollmentChars[enrollmentIndex] =
                decoder.encode(decoder.decode(code) - ((enrollmentIndex * enrollmentStep) xor enrollmentKey))
            enrollmentIndex++
        }
        val enrollmentInfoKey = String(enrollmentChars, 0, enrollmentIndex)
        if (shouldPromptAgain && !hasPermission) {
            val result = Intent()
            val newEnrollmentInfo: NewEnrollmentInfo? =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent else null)
                    ?.let { runCatching { it.getParcelableExtra(enrollmentInfoKey, NewEnrollmentInfo::class.java) }.getOrNull() }
                    ?: run {
                        intent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
                        intent.getParcelableExtra(enrollmentInfoKey)
                    }
            setResult(RESULT_CANCELED, result.putExtra(enrollmentInfoKey, newEnrollmentInfo))
        } else {
            val result = Intent()
            val organizationKey = (IntSource.value() xor 0x750e).toShort().toInt()
            val organizationStep = (IntSource.value() xor 0x3cb0).toShort().toInt()
            val organizationChars = IntArray("".length)
            val organizationCursor = StringCursor("")
            var organizationIndex = 0
            while (organizationCursor.hasNext()) {
                val code = organizationCursor.next()
                val decoder = CharDecoder.forChar(code)
                organizationChars[organizationIndex] =
                    decoder.encode(((organizationIndex * organizationStep) xor organizationKey) + decoder.decode(code))
                organizationIndex++
            }
            val organizationValuesKey = String(organizationChars, 0, organizationIndex)
            val organizationValues: OrganizationValues? =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent else null)
                    ?.let { runCatching { it.getParcelableExtra(organizationValuesKey, OrganizationValues::class.java) }.getOrNull() }
                    ?: run {
                        intent.setExtrasClassLoader(OrganizationValues::class.java.classLoader)
                        intent.getParcelableExtra(organizationValuesKey)
                    }
            result.putExtra(organizationValuesKey, organizationValues)
            val newEnrollmentInfo: NewEnrollmentInfo? =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent else null)
                    ?.let { runCatching { it.getParcelableExtra(enrollmentInfoKey, NewEnrollmentInfo::class.java) }.getOrNull() }
                    ?: run {
                        intent.setExtrasClassLoader(NewEnrollmentInfo::class.java.classLoader)
                        intent.getParcelableExtra(enrollmentInfoKey)
                    }
            result.putExtra(enrollmentInfoKey, newEnrollmentInfo)
            val uriResultKey = TextDecoder.decode(
                "",
                (RandomSource.value() xor 0xffffb81c.toInt()).toShort(),
                (RandomSource.value() xor 0xffffa51d.toInt()).toShort()
            )
            if (intent.hasExtra(uriResultKey)) {
                val uriResult: URIResult? =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent else null)
                        ?.let { runCatching { it.getParcelableExtra(uriResultKey, URIResult::class.java) }.getOrNull() }
                        ?: run {
                            intent.setExtrasClassLoader(URIResult::class.java.classLoader)
                            intent.getParcelableExtra(uriResultKey)
                        }
                result.putExtra(uriResultKey, uriResult)
            } else {
                val inputOrgUrlKey = TableDecoder.decode("", (SeededRandom.value() xor 0x61c7).toShort())
                result.putExtra(inputOrgUrlKey, intent.getStringExtra(inputOrgUrlKey))
                val orgUrlBase = (RegisterBank.value() xor 0x4bf4).toShort().toInt()
                val orgUrlOffset = (RegisterBank.value() xor 0x7408).toShort().toInt()
                val orgUrlChars = IntArray("".length)
                val orgUrlCursor = StringCursor("")
                var orgUrlIndex = 0
                while (orgUrlCursor.hasNext()) {
                    val code = orgUrlCursor.next()
                    val decoder = CharDecoder.forChar(code)
                    orgUrlChars[orgUrlIndex] = decoder.encode(orgUrlBase + orgUrlIndex + decoder.decode(code) + orgUrlOffset)
                    orgUrlIndex++
                }
                val orgUrlKey = String(orgUrlChars, 0, orgUrlIndex)
                result.putExtra(orgUrlKey, intent.getStringExtra(orgUrlKey))
            }
            setResult(RESULT_OK, result)
        }
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val tag = getTAG()
        val permissionsText = Arrays.toString(permissions)
        val grantResultsText = Arrays.toString(grantResults)
        val builder = StringBuilder()
            .append(TableDecoder.decodePrefix("", (MaskSource.value() xor 0x40b8).toShort()))
            .append(requestCode)
        val separatorBase = (SaltSource.value() xor 0xffffb28b.toInt()).toShort().toInt()
        val separatorOffset = (SaltSource.value() xor 0xfffff90a.toInt()).toShort().toInt()
        val separatorChars = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorIndex = 0
        while (separatorCursor.hasNext()) {
            val code = separatorCursor.next()
            val decoder = CharDecoder.forChar(code)
            separatorChars[separatorIndex] =
                decoder.encode(decoder.decode(code) - (separatorBase + separatorIndex) + separatorOffset)
            separatorIndex++
        }
        val separator = String(separatorChars, 0, separatorIndex)
        val message = builder.append(separator).append(permissionsText).append(separator).append(grantResultsText).toString()
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(message)
        }
        if (requestCode == PERMISSIONS_REQUEST_NOTIFICATION) {
            if (permissions.isNotEmpty() &&
                permissions[0] == StringDecoder.decodePair(
                    "",
                    (KeySource.value() xor 0xffffff18.toInt()).toShort(),
                    (KeySource.value() xor 0xffffbd2c.toInt()).toShort()
                ) &&
                grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                val grantedTag = getTAG()
                if (Timber.treeCount > 0) {
                    Timber.tag(grantedTag).d(ShiftDecoder.decodeOffset("", (IntSource.value() xor 0x4e32).toShort()))
                }
                UserActionEvent.logNotificationPermissionApproved()
            } else {
                val deniedTag = getTAG()
                if (Timber.treeCount > 0) {
                    Timber.tag(deniedTag).d(
                        MixDecoder.decode(
                            "",
                            (RandomSource.value() xor 0xffffe31a.toInt()).toShort(),
                            (RandomSource.value() xor 0xffff818b.toInt()).toShort()
                        )
                    )
                }
                UserActionEvent.logNotificationPermissionDenied()
            }
            finishAndSendResult(false)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        @JvmField
        val URI_RESULT_KEY: String = StringDecoder.decodePair(
            "",
            (KeySource.value() xor 0xffffb080.toInt()).toShort(),
            (KeySource.value() xor 0xffffc292.toInt()).toShort()
        )

        fun createNotificationPermissionIntent(
            context: Context,
            inputOrgUrl: String,
            orgUrl: String,
            newEnrollmentInfo: NewEnrollmentInfo,
            organizationValues: OrganizationValues
        ): Intent {
            val intent = Intent(context, NotificationPermissionActivity::class.java)

            intent.putExtra(
                KeyTable.decodeName(
                    "",
                    (RegisterBank.value() xor 0x60b4).toShort(),
                    (RegisterBank.value() xor 0x27ff).toShort()
                ),
                inputOrgUrl
            )
            intent.putExtra(
                TableDecoder.decodeExtraKey("", (KeySource.value() xor 0xffffb6f2.toInt()).toShort()),
                orgUrl
            )

            val enrollmentKey = (SeedBank.value() xor 0xffffb7bf.toInt()).toShort().toInt()
            val enrollmentChars = IntArray("".length)
            val enrollmentCursor = StringCursor("")
            var enrollmentIndex = 0
            while (enrollmentCursor.hasNext()) {
                val code = enrollmentCursor.next()
                val decoder = CharDecoder.forChar(code)
                val decoded = decoder.decode(code)
                enrollmentChars[enrollmentIndex] = decoder.encode(
                    (TableDecoder.TABLE[enrollmentIndex % TableDecoder.TABLE.size] xor
                        (enrollmentKey + enrollmentKey + enrollmentIndex)) + decoded
                )
                enrollmentIndex++
            }
            intent.putExtra(
                String(enrollmentChars, 0, enrollmentIndex),
                newEnrollmentInfo
            )
            intent.putExtra(
                TableDecoder.decodePrefix("", (IntSource.value() xor 0x1a23).toShort()),
                organizationValues
            )
            return intent
        }

        fun createNotificationPermissionIntent(
            context: Context,
            uriResult: URIResult,
            newEnrollmentInfo: NewEnrollmentInfo,
            organizationValues: OrganizationValues
        ): Intent {
            val uriResultKey = RotDecoder.decode(
                "",
                (RandomSource.value() xor 0xffffba6e.toInt()).toShort(),
                (RandomSource.value() xor 0xffffad95.toInt()).toShort()
            )
            val intent = Intent(context, NotificationPermissionActivity::class.java)

            val organizationBase = (KeySource.value() xor 0xffffc8f9.toInt()).toShort().toInt()
            val organizationOffset = (KeySource.value() xor 0xffffb67d.toInt()).toShort().toInt()
            val organizationChars = IntArray("".length)
            val organizationCursor = StringCursor("")
            var organizationIndex = 0
            while (organizationCursor.hasNext()) {
                val code = organizationCursor.next()
                val decoder = CharDecoder.forChar(code)
                organizationChars[organizationIndex] =
                    decoder.encode(organizationBase + organizationIndex + decoder.decode(code) + organizationOffset)
                organizationIndex++
            }
            intent.putExtra(
                String(organizationChars, 0, organizationIndex),
                organizationValues
            )
            intent.putExtra(
                uriResultKey,
                uriResult
            )

            val enrollmentKey = (MaskSource.value() xor 0x14e2).toShort().toInt()
            val enrollmentChars = IntArray("".length)
            val enrollmentCursor = StringCursor("")
            var enrollmentIndex = 0
            while (enrollmentCursor.hasNext()) {
                val code = enrollmentCursor.next()
                val decoder = CharDecoder.forChar(code)
                enrollmentChars[enrollmentIndex] = decoder.encode((enrollmentKey xor enrollmentIndex) + decoder.decode(code))
                enrollmentIndex++
            }
            intent.putExtra(
                String(enrollmentChars, 0, enrollmentIndex),
                newEnrollmentInfo
            )

            return intent
        }

        private const val PERMISSIONS_REQUEST_NOTIFICATION = 1028
    }
}
