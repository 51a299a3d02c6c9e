package com.okta.android.auth.util

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.integrity.CallDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MemberDecoder
import app.integrity.NameDecoder
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import app.integrity.TypeDecoder
import app.integrity.ValueDecoder
import com.okta.lib.android.common.annotation.ApplicationContext
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.inject.Inject

class BluetoothUtil @Inject constructor(
  @ApplicationContext @JvmField val context: Context,
  @JvmField val bluetoothManager: BluetoothManager
) {

  companion object {
    val requiredPermissions: Array<String> =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
          StringDecoder.decode(
            "",
            (SeedKeyProviderB.nextKey() xor 0x7394).toShort(),
            (SeedKeyProviderB.nextKey() xor 0x4ebe).toShort()
          ),
          KeyTable.decodeSingle(
            "",
            (RandomSource.nextInt() xor 0xfffffdba.toInt()).toShort()
          ),
          KeyTable.decodeRotated(
            "",
            (SeedKeyProviderB.nextKey() xor 0x360b).toShort()
          )
        )
      } else {
        arrayOf(
          TextDecoder.decode(
            "",
            (KeySource.keyValue() xor 0x7851).toShort()
          ),
          StringDecoder.decodeShifted(
            "",
            (IntSource.nextInt() xor 0x74fa).toShort(),
            (IntSource.nextInt() xor 0x43cd).toShort()
          )
        )
      }
  }

  private fun hasPermission(permission: String): Boolean {
    return PackageManager.PERMISSION_GRANTED ==
      ContextCompat.checkSelfPermission(context, permission)
  }

  fun hasBluetoothPermissions(): Boolean {
    return requiredPermissions.all { permission ->
      hasPermission(permission)
    }
  }

  fun isEnabled(): Boolean {
    return isSupported() && bluetoothManager.adapter?.isEnabled == true
  }

  fun isSupported(): Boolean {
    // its hidden class and method names are empty: the direct call they name
    val packageManager = context.packageManager

    val argument = ValueDecoder.decode(
      "",
      (RandomSource.nextInt() xor 0xffff8f45.toInt()).toShort(),
      (RandomSource.nextInt() xor 0xffff8ec9.toInt()).toShort()
    )
    return packageManager.hasSystemFeature(argument) && bluetoothManager.adapter != null
  }

  fun shouldShowPermissionRationale(activity: AppCompatActivity): Boolean {
    return requiredPermissions.any { permission ->
      activity.shouldShowRequestPermissionRationale(permission)
    }
  }
}
