package com.okta.android.auth.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.integrity.CharDecoder
import app.integrity.EntropySource
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.TaskRegistry
import app.integrity.ValueDecoder
import com.okta.android.auth.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.inject.Inject

class BrowserUtil @Inject constructor() {


  /**
   * Checks whether a Custom Tabs (CCT) capable browser can handle an intent for the given uri.
   *
   * @return boolean Whether a CCT capable browser can handle this intent
   */
  @Suppress("UNCHECKED_CAST")
  private fun haveCctBrowser(activity: Activity, uri: Uri): Boolean {
    val activityClass = Class.forName(
      KeyTable.decodeDirect("", (SeedKeyProviderB.nextKey() xor 0x14b3).toShort())
    )
    val getterKey: Short = (RandomSource.nextInt() xor 0xffffaf3a.toInt()).toShort()
    val getterOffset: Short = (RandomSource.nextInt() xor 0xffffe8dd.toInt()).toShort()
    val getterCodes = IntArray("".length)
    val getterCursor = StringCursor("")
    var getterLength = 0
    while (getterCursor.hasNext()) {
      val code = getterCursor.next()
      val codec = CharDecoder.of(code)
      getterCodes[getterLength] = codec.encode(getterKey + getterLength + codec.decode(code) + getterOffset)
      getterLength++
    }
    val getter: Method = activityClass.getMethod(String(getterCodes, 0, getterLength))
    val getterResult: Any? = try {
      getter.isAccessible = true
      getter.invoke(activity)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    val packageManager = getterResult as PackageManager

    val queryIntent = Intent(
      ValueDecoder.decodeSingle("", (KeySource.keyValue() xor 0x73d3).toShort()),
      uri
    )
    val queryClassKey: Short = (SeededRandom.nextSeed() xor 0xffff87cb.toInt()).toShort()
    val queryClassStep: Short = (SeededRandom.nextSeed() xor 0xffff8839.toInt()).toShort()
    val queryClassCodes = IntArray("".length)
    val queryClassCursor = StringCursor("")
    var queryClassLength = 0
    while (queryClassCursor.hasNext()) {
      val code = queryClassCursor.next()
      val codec = CharDecoder.of(code)
      val decoded = codec.decode(code)
      queryClassCodes[queryClassLength] = codec.encode(
        (KeyTable.KEYS[queryClassLength % KeyTable.KEYS.size] xor
          (queryClassKey + queryClassKey + queryClassLength * queryClassStep)) + decoded
      )
      queryClassLength++
    }
    val queryClass = Class.forName(String(queryClassCodes, 0, queryClassLength))
    val queryTypes = arrayOf<Class<*>?>(
      Class.forName(KeyTable.decodeSingle("", (IntSource.nextInt() xor 0xe48).toShort())),
      Int::class.javaPrimitiveType
    )
    val queryArgs = arrayOf<Any?>(queryIntent, 131072)
    val queryKey: Short = (SaltSource.nextSalt() xor 0x76f3).toShort()
    val queryCodes = IntArray("".length)
    val queryCursor = StringCursor("")
    var queryLength = 0
    while (queryCursor.hasNext()) {
      val code = queryCursor.next()
      val codec = CharDecoder.of(code)
      queryCodes[queryLength] = codec.encode(queryKey + queryKey + queryLength + codec.decode(code))
      queryLength++
    }
    val query: Method = queryClass.getMethod(String(queryCodes, 0, queryLength), *queryTypes)
    val queryResult: Any? = try {
      query.isAccessible = true
      query.invoke(packageManager, *queryArgs)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    val resolveInfos = queryResult as List<ResolveInfo>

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

      val lookupClass = Class.forName(
        KeyTable.decodeIndexed("", (RandomSource.nextInt() xor 0xffff99eb.toInt()).toShort())
      )
      val lookupTypes = arrayOfNulls<Class<*>>(2)
      val typeKey: Short = (MaskSource.nextMask() xor 0xffffbfb9.toInt()).toShort()
      val typeCodes = IntArray("".length)
      val typeCursor = StringCursor("")
      var typeLength = 0
      while (typeCursor.hasNext()) {
        val code = typeCursor.next()
        val codec = CharDecoder.of(code)
        val decoded = codec.decode(code)
        typeCodes[typeLength] = codec.encode(
          (KeyTable.KEYS[typeLength % KeyTable.KEYS.size] xor (typeKey + typeKey + typeLength)) + decoded
        )
        typeLength++
      }
      lookupTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
      lookupTypes[1] = Int::class.javaPrimitiveType
      val lookupArgs = arrayOf<Any?>(actionIntent, 0)
      val lookupKey: Short = (RandomSource.nextInt() xor 0xffffbd81.toInt()).toShort()
      val lookupCodes = IntArray("".length)
      val lookupCursor = StringCursor("")
      var lookupLength = 0
      while (lookupCursor.hasNext()) {
        val code = lookupCursor.next()
        val codec = CharDecoder.of(code)
        lookupCodes[lookupLength] = codec.encode(codec.decode(code) - (lookupKey + lookupKey + lookupKey + lookupLength))
        lookupLength++
      }
      val lookup: Method = lookupClass.getMethod(String(lookupCodes, 0, lookupLength), *lookupTypes)
      val lookupResult: Any? = try {
        lookup.isAccessible = true
        lookup.invoke(packageManager, *lookupArgs)
      } catch (e: InvocationTargetException) {
        throw e.cause!!
      }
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
      val ownerKey: Short = (EntropySource.getEntropyInt() xor 0xffffc5c0.toInt()).toShort()
      val ownerCodes = IntArray("".length)
      val ownerCursor = StringCursor("")
      var ownerLength = 0
      while (ownerCursor.hasNext()) {
        val code = ownerCursor.next()
        val codec = CharDecoder.of(code)
        ownerCodes[ownerLength] = codec.encode(ownerKey + ownerKey + ownerKey + ownerLength + codec.decode(code))
        ownerLength++
      }
      val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))
      val getterKey: Short = (EntropySource.getEntropyInt() xor 0xffffb161.toInt()).toShort()
      val getterStep: Short = (EntropySource.getEntropyInt() xor 0xffffeacb.toInt()).toShort()
      val getterCodes = IntArray("".length)
      val getterCursor = StringCursor("")
      var getterLength = 0
      while (getterCursor.hasNext()) {
        val code = getterCursor.next()
        val codec = CharDecoder.of(code)
        getterCodes[getterLength] = codec.encode(codec.decode(code) - ((getterLength * getterStep) xor getterKey.toInt()))
        getterLength++
      }
      val getter: Method = ownerClass.getMethod(String(getterCodes, 0, getterLength))
      val getterResult: Any? = try {
        getter.isAccessible = true
        getter.invoke(activity)
      } catch (e: InvocationTargetException) {
        throw e.cause!!
      }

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
