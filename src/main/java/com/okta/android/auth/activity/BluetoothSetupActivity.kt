package com.okta.android.auth.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.constants.OsVersion
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.BluetoothUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.coroutines.MainDispatcher

import java.lang.reflect.InvocationTargetException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

import app.integrity.PreLaunchHook
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * Setup screen that prompts users for Bluetooth setup.
 */
class BluetoothSetupActivity : TextActivity(), TextUiController {

    override val controller: TextUiController get() = this

    @Inject
    lateinit var androidSystemActions: AndroidSystemActions

    @Inject
    lateinit var bluetoothUtil: BluetoothUtil

    @MainDispatcher
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @JvmField
    @Inject
    @OsVersion
    var osVersion: Int = 0

    @VisibleForTesting
    var bluetoothPermissionsHandler = BluetoothPermissionsHandler(this)

    @VisibleForTesting
    var bluetoothEnableHandler = BluetoothEnableHandler(this)

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bluetoothPermissionsHandler.permissionsResultLiveData.observe(this) { isGranted ->
            if (isGranted) {
                if (bluetoothUtil.isEnabled()) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    return@observe
                }
                takeUi(this, intent.extras)
            } else {
                val tag = TAG
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).d(
                        null as Throwable?,
                        u4e4b_.ต("", (u909u5d7.ח() xor 0x3de7).toShort(), (u909u5d7.ח() xor 0x4ad1).toShort()),
                    )
                }
            }
        }

        bluetoothEnableHandler.enableResultLiveData.observe(this) { isEnabled ->
            if (isEnabled) {
                setResult(Activity.RESULT_OK)
                finish()
                return@observe
            }
            // else nothing to do here.
        }
        lifecycleScope.launch(dispatcher) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (bluetoothUtil.hasBluetoothPermissions() && bluetoothUtil.isEnabled()) {
                    // Already enabled, so this step is a 'success'.
                    setResult(Activity.RESULT_OK)
                    finish()
                    return@repeatOnLifecycle
                }
                takeUi(this@BluetoothSetupActivity, intent.extras)
            }
        }
    }

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        // If bluetooth permission already granted, then just attempt ot enable bluetooth. Otherwise,
        // request bluetooth permission.
        if (bluetoothUtil.hasBluetoothPermissions()) {
            bluetoothEnableHandler.requestEnable()
            return
        }

        // If we should show permissions rationale, show a dialog that lets the user open system
        // settings instead of prompting again.
        if (bluetoothUtil.shouldShowPermissionRationale(activity)) {
            val builder = alertDialogBuilderCreator.create(activity)
                .setCancelable(true)
                .setTitle(R.string.ov_bootstrap_bluetooth_perm_title)
            val descriptionRes = R.string.ov_bootstrap_bluetooth_perm_settings_grant_description
            val appNameRes = R.string.app_name_short

            // The message texts are resolved reflectively; class and method names are decoded at runtime.
            val appNameText = getString(appNameRes)

            val permissionRes = if (osVersion >= Build.VERSION_CODES.S) {
                R.string.ov_bootstrap_bluetooth_nearby_devices_permission
            } else {
                R.string.ov_bootstrap_bluetooth_location_permission
            }
            val permissionBase = (u4eae.ח() xor 0x5884).toShort()
            val permissionStep = (u4eae.ח() xor 0xdb4).toShort()
            val permissionChars = IntArray("".length)
            val permissionCursor = u44f("")
            var permissionCount = 0
            while (permissionCursor.亲()) {
                val codePoint = permissionCursor.___21()
                val glyph = u13a0.ח(codePoint)
                permissionChars[permissionCount] =
                    glyph.п(glyph.___18(codePoint) - (permissionBase + permissionCount) + permissionStep)
                permissionCount++
            }
            val formatArgs = arrayOfNulls<Any>(2)
            formatArgs[0] = appNameText
            formatArgs[1] = getString(permissionRes)

            val messageText = getString(descriptionRes, *formatArgs)

            builder.setMessage(messageText)
                .setPositiveButton(R.string.action_settings) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                    val ownerBase = (u3c2u44a.ח() xor 0xffff8300.toInt()).toShort()
                    val ownerStep = (u3c2u44a.ח() xor 0xffffc2b2.toInt()).toShort()
                    val ownerChars = IntArray("".length)
                    val ownerCursor = u44f("")
                    var ownerCount = 0
                    while (ownerCursor.亲()) {
                        val codePoint = ownerCursor.___21()
                        val glyph = u13a0.ח(codePoint)
                        ownerChars[ownerCount] = glyph.п(
                            glyph.___18(codePoint) -
                                (ue14u44a.ח[ownerCount % ue14u44a.ח.size] xor (ownerCount * ownerStep + ownerBase)),
                        )
                        ownerCount++
                    }
                    val settingsTarget = this@BluetoothSetupActivity.packageName
                    val settingsIntent: Intent =
                        androidSystemActions.generateApplicationDetailSettings(
                            settingsTarget,
                            true,
                        )
                    settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    PreLaunchHook.run()
                    val launcherOffset = (_u5d7_4.ח() xor 0xffffca52.toInt()).toShort()
                    val launcherChars = IntArray("".length)
                    val launcherCursor = u44f("")
                    var launcherCount = 0
                    while (launcherCursor.亲()) {
                        val codePoint = launcherCursor.___21()
                        val glyph = u13a0.ח(codePoint)
                        launcherChars[launcherCount] = glyph.п((launcherOffset.toInt() xor launcherCount) + glyph.___18(codePoint))
                        launcherCount++
                    }
                    startActivity(settingsIntent)
                }.setNegativeButton(R.string.cancel_button) { dialog, _ ->
                    dialog.dismiss()
                }.show()
            return
        }
        bluetoothPermissionsHandler.requestPermissions()
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        super.onSecondaryButtonClick(activity)
    }

    override fun takeUi(textUi: TextUi, extras: Bundle?) {
        val text = if (
            extras?.getBoolean(
                u3c2_.Й("", (_u5d7_4.ח() xor 0xffffc3a7.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffd99d.toInt()).toShort()),
            ) ?: false
        ) {
            R.string.trusted_add_account_to_another
        } else {
            R.string.untrusted_add_account_from_another
        }

        val requiredPermissionMessage: Int
        val requiredPermissionTitle: Int
        requiredPermissionMessage = R.string.ov_bootstrap_trusted_bluetooth_perm_description
        requiredPermissionTitle = R.string.ov_bootstrap_bluetooth_perm_title

        if (bluetoothUtil.hasBluetoothPermissions()) {
            val appNameRes = R.string.app_name_short
            // The description argument is resolved reflectively; class and method names are decoded at runtime.
            val descriptionArgs = arrayOf(getString(appNameRes))
            textUi.configure(
                toolbarRes = text,
                titleRes = R.string.ov_bootstrap_bluetooth_enable_title,
                bodyRes = R.string.ov_bootstrap_trusted_bluetooth_enable_description,
                bodyArgs = descriptionArgs,
                primaryButtonRes = R.string.got_it_normal_casing,
            )
            return
        }

        textUi.configure(
            toolbarRes = text,
            titleRes = requiredPermissionTitle,
            bodyRes = requiredPermissionMessage,
            primaryButtonRes = R.string.allow,
        )
    }
}
