package com.okta.android.auth.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.RandomSource
import app.integrity.StringCursor
import app.integrity.TaskRegistry
import app.integrity.ValueDecoder
import com.okta.android.auth.R
import javax.inject.Inject

class BrowserUtil @Inject constructor() {


  /**
   * Checks whether a Custom Tabs (CCT) capable browser can handle an intent for the given uri.
   *
   * @return boolean Whether a CCT capable browser can handle this intent
   */
  @Suppress("UNCHECKED_CAST")
  private fun haveCctBrowser(activity: Activity, uri: Uri): Boolean {
    // its hidden class and method names are empty: the direct call they name
    val packageManager = activity.packageManager

    val queryIntent = Intent(
      ValueDecoder.decodeSingle("", (KeySource.keyValue() xor 0x73d3).toShort()),
      uri
    )
    // its hidden class and method names are empty: the direct call they name
    val resolveInfos = packageManager.queryIntentActivities(queryIntent, 131072)

    for (info in resolveInfos) {
      val actionIntent = Intent()
      val actionKey: Short = (KeySource.keyValue() xor 0x619a).toShort()
      val actionOffset: Short = (KeySource.keyValue() xor 0x60fd).toShort()
      val actionCodes = IntArray("".length)
      val actionCursor = StringCursor("")
      var actionLength = 0
      while (actionCursor.hasNext()) {
        val code = actionCursor.next()
        val codec = CharDecoder.of(code)
        actionCodes[actionLength] = codec.encode(actionKey + actionLength + codec.decode(code) - actionOffset)
        actionLength++
      }
      actionIntent.setAction(String(actionCodes, 0, actionLength))
      actionIntent.setPackage(info.activityInfo.packageName)

      // its hidden class and method names are empty: the direct call they name
      val lookupResult: Any? = packageManager.resolveService(actionIntent, 0)
      if ((lookupResult as ResolveInfo?) != null) {
        return true
      }
    }
    return false
  }

  @Throws(ActivityNotFoundException::class)
  fun launchPage(activity: Activity, uri: Uri) {
    if (haveCctBrowser(activity, uri)) {
      val builder = CustomTabsIntent.Builder()
      // its hidden class and method names are empty: the direct call they name
      val getterResult: Any? = activity.resources

      val customTabsIntent = builder
        .setToolbarColor((getterResult as Resources).getColor(R.color.white, null))
        .setStartAnimations(
          activity,
          R.anim.pull_in_bottom,
          R.anim.stay
        )
        .setExitAnimations(activity, R.anim.stay, R.anim.push_out_bottom)
        .build()

      customTabsIntent.launchUrl(activity, uri)
    } else {
      launchPageInDefaultBrowser(activity, uri)
    }
  }

  @Throws(ActivityNotFoundException::class)
  fun launchPageInDefaultBrowser(
    activity: Activity,
    uri: Uri,
    newActivityTask: Boolean = false
  ) {
    val actionKey: Short = (RandomSource.nextInt() xor 0xffff811c.toInt()).toShort()
    val actionOffset: Short = (RandomSource.nextInt() xor 0xffffd5b9.toInt()).toShort()
    val actionCodes = IntArray("".length)
    val actionCursor = StringCursor("")
    var actionLength = 0
    while (actionCursor.hasNext()) {
      val code = actionCursor.next()
      val codec = CharDecoder.of(code)
      actionCodes[actionLength] = codec.encode(actionKey + actionLength + codec.decode(code) + actionOffset)
      actionLength++
    }
    val action = String(actionCodes, 0, actionLength)
    val intent = Intent(action, uri).apply {
      if (newActivityTask) {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }
    }

    TaskRegistry.prepare()

    activity.startActivity(intent)
  }
}
