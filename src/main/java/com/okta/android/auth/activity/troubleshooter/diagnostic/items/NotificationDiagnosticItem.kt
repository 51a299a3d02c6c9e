package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.troubleshooter.NotificationDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import integrity.RuntimeGuard
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import app.integrity.ZipEocdReader
import java.lang.reflect.InvocationTargetException

class NotificationDiagnosticItem(
  @JvmField val context: Context,
  @JvmField val androidSystemActions: AndroidSystemActions,
  checker:
    NotificationDiagnostic
): DiagnosticItem(checker) {

  override fun toDiagnosticItemUIState(
    state: TroubleshooterItemState
  ): DiagnosticItemUIState {
    return when (state) {
      TroubleshooterItemState.Passed -> {
        val appName =
          run {
            val d =
              Class.forName(
                KeyTable.decodeA(
                  "",
                  (SeedKeyProviderB.key() xor 0x4dc6).toShort(),
                ),
              )
            val m =
              d.getMethod(
                SecurityChecks.decodeString(
                  "",
                  (RandomSource.nextInt() xor 0xffff9c33.toInt()).toShort(),
                  (RandomSource.nextInt() xor 0xffff81eb.toInt()).toShort(),
                ),
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(context, R.string.app_name_short) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val title =
          run {
            val d =
              Class.forName(
                CertificateUtils.decryptStringShort(
                  "",
                  (RandomSource2.getEntropyInt() xor 0xfffff941.toInt()).toShort(),
                ),
              )
            val m =
              d.getMethod(
                CertUtils.decodeString(
                  "",
                  (SeededRandom.nextInt3() xor 0x3cee).toShort(),
                ),
                Int::class.java,
                Array<Any>::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(
                context,
                R.string.diagnostic_notification_ov_item_checker_title,
                arrayOf<Any>(appName),
              ) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val subtitle =
          run {
            val d =
              Class.forName(
                run {
                  val k = (IntSource.key() xor 0x1528).toShort()
                  val dk = (IntSource.key() xor 0x3240).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    val delta = decoder.deltaOf(cp)
                    codePoints[i] =
                      decoder.mapChar(
                        (KeyTable.keys[i % KeyTable.keys.size] xor (k + k + i * dk)) + delta,
                      )
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val m =
              d.getMethod(
                KeyTable.decodeD(
                  "",
                  (SeededRandom.nextInt3() xor 0x5c79).toShort(),
                ),
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(context, R.string.diagnostic_common_item_checking_enabled)
                as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        DiagnosticItemUIState(title, subtitle)
      }
      is TroubleshooterItemState.Warning -> {
        val appName =
          run {
            val d =
              Class.forName(
                run {
                  val k = (RandomSource2.getEntropyInt() xor 0xffff8d6c.toInt()).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] = decoder.mapChar(k + k + i + decoder.deltaOf(cp))
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val m =
              d.getMethod(
                run {
                  val k = (RandomSource2.getEntropyInt() xor 0xffffd89b.toInt()).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] =
                      decoder.mapChar(
                        decoder.deltaOf(cp) -
                          (KeyTable.keys[i % KeyTable.keys.size] xor (k + i)),
                      )
                    i++
                  }
                  String(codePoints, 0, i)
                },
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(context, R.string.app_name_short) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val title =
          run {
            val d =
              Class.forName(
                run {
                  val k = (RandomSource.nextInt() xor 0xffffbe80.toInt()).toShort()
                  val t = (RandomSource.nextInt() xor 0xffff80f8.toInt()).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] = decoder.mapChar(k + i + decoder.deltaOf(cp) - t)
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val m =
              d.getMethod(
                KeyTable.decodeB(
                  "",
                  (KeySource.keyValue() xor 0x6ec).toShort(),
                ),
                Int::class.java,
                Array<Any>::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(
                context,
                R.string.diagnostic_notification_ov_item_checker_title,
                arrayOf<Any>(appName),
              ) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val subtitleAppName =
          run {
            val d =
              Class.forName(
                run {
                  val k = (SeedKeyProviderB.key() xor 0x3a78).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    val delta = decoder.deltaOf(cp)
                    codePoints[i] =
                      decoder.mapChar(
                        (KeyTable.keys[i % KeyTable.keys.size] xor (k + k + i)) + delta,
                      )
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val m =
              d.getMethod(
                KeyTable.decodeC(
                  "",
                  (KeySource.keyValue() xor 0x7a0c).toShort(),
                ),
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(context, R.string.app_name_short) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val subtitle =
          run {
            val d =
              Class.forName(
                run {
                  val k = (RandomSource2.getEntropyInt() xor 0xffff9061.toInt()).toShort()
                  val t = (RandomSource2.getEntropyInt() xor 0xffffa148.toInt()).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] =
                      decoder.mapChar(
                        decoder.deltaOf(cp) - (k + i) + t,
                      )
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val m =
              d.getMethod(
                run {
                  val k = (RandomSource2.getEntropyInt() xor 0xffff8c91.toInt()).toShort()
                  val t = (RandomSource2.getEntropyInt() xor 0xffffd236.toInt()).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] =
                      decoder.mapChar(
                        decoder.deltaOf(cp) - (k + i) -
                          t,
                      )
                    i++
                  }
                  String(codePoints, 0, i)
                },
                Int::class.java,
                Array<Any>::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(
                context,
                R.string.diagnostic_notification_ov_item_checker_subtitle_warning,
                arrayOf<Any>(subtitleAppName),
              ) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val action =
          run {
            val d =
              Class.forName(
                run {
                  val k = (SeededRandom.nextInt3() xor 0x3beb).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] = decoder.mapChar(k + k + k + i + decoder.deltaOf(cp))
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val m =
              d.getMethod(
                run {
                  val k = (SeedKeyProviderB.key() xor 0x6243).toShort()
                  val dk = (SeedKeyProviderB.key() xor 0x6cc8).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] =
                      decoder.mapChar(
                        decoder.deltaOf(cp) - (i * dk xor k.toInt()),
                      )
                    i++
                  }
                  String(codePoints, 0, i)
                },
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(context, R.string.action_settings) as String?
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val actionContentDescription =
          run {
            val d =
              Class.forName(
                ZipEocdReader.transformText(
                  "",
                  (IntSource.key() xor 0x6f0a).toShort(),
                  (IntSource.key() xor 0x5efe).toShort(),
                ),
              )
            val m =
              d.getMethod(
                StringDecoder.decodeE(
                  "",
                  (RandomSource.nextInt() xor 0xffff9b37.toInt()).toShort(),
                  (RandomSource.nextInt() xor 0xffffac7a.toInt()).toShort(),
                ),
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(
                  context,
                  R.string.diagnostic_notification_item_checker_title_notification_settings_accessibility_action,
                )
                as String?
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        DiagnosticItemUIState(
          title,
          subtitle,
          action,
          actionContentDescription,
          {
            val intent =
              androidSystemActions.generateApplicationDetailSettings(
                run {
                  val d =
                    Class.forName(
                      TextDecoder.decodeText(
                        "",
                        (IntSource.key() xor 0x3022).toShort(),
                      ),
                    )
                  val m =
                    d.getMethod(
                      KeyTable.decodeC(
                        "",
                        (RandomSource.nextInt() xor 0xffff9bb8.toInt()).toShort(),
                      ),
                    )
                  try {
                    m.isAccessible = true
                    m.invoke(context) as String
                  } catch (e: InvocationTargetException) {
                    throw e.cause!!
                  }
                },
                true,
              )
            RuntimeGuard.verify()
            val d =
              Class.forName(
                run {
                  val k = (KeySource.keyValue() xor 0x9b5).toShort()
                  val t = (KeySource.keyValue() xor 0x26da).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] =
                      decoder.mapChar(
                        decoder.deltaOf(cp) - (k + i) - t,
                      )
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val parameterType =
              Class.forName(
                TextDecoder.decodeName(
                  "",
                  (RandomSource.nextInt() xor 0xffffd8d2.toInt()).toShort(),
                ),
              )
            val m =
              d.getMethod(
                ReflectiveInvoker3.decodeString(
                  "",
                  (RandomSource.nextInt() xor 0xfffff2b5.toInt()).toShort(),
                  (RandomSource.nextInt() xor 0xffff9eaf.toInt()).toShort(),
                ),
                parameterType,
              )
            try {
              m.isAccessible = true
              m.invoke(context, intent)
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          },
        )
      }
      else -> {
        val appName =
          run {
            val d =
              Class.forName(
                KeyTable.decodeA(
                  "",
                  (SeedKeyProviderB.key() xor 0x3995).toShort(),
                ),
              )
            val m =
              d.getMethod(
                SecurityChecks.decodeString(
                  "",
                  (SeedKeyProviderB.key() xor 0x1cc8).toShort(),
                  (SeedKeyProviderB.key() xor 0x3daa).toShort(),
                ),
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(context, R.string.app_name_short) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val title =
          run {
            val d =
              Class.forName(
                run {
                  val k = (IntSource.key() xor 0x3d91).toShort()
                  val codePoints = IntArray("".length)
                  val cursor = StringCursor("")
                  var i = 0
                  while (cursor.hasNext()) {
                    val cp = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(cp)
                    codePoints[i] = decoder.mapChar((k.toInt() xor i) + decoder.deltaOf(cp))
                    i++
                  }
                  String(codePoints, 0, i)
                },
              )
            val m =
              d.getMethod(
                CertUtils.decodeString(
                  "",
                  (RandomSource.nextInt() xor 0xffffaa6d.toInt()).toShort(),
                ),
                Int::class.java,
                Array<Any>::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(
                context,
                R.string.diagnostic_notification_ov_item_checker_title,
                arrayOf<Any>(appName),
              ) as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        val subtitle =
          run {
            val d =
              Class.forName(
                CertificateUtils.decryptString(
                  "",
                  (RegisterBank.getHashSeed() xor 0xffff952d.toInt()).toShort(),
                  (RegisterBank.getHashSeed() xor 0xffffef24.toInt()).toShort(),
                ),
              )
            val m =
              d.getMethod(
                KeyTable.decodeD(
                  "",
                  (KeySource.keyValue() xor 0x136d).toShort(),
                ),
                Int::class.java,
              )
            try {
              m.isAccessible = true
              m.invoke(context, R.string.diagnostic_common_item_checker_subtitle_incomplete)
                as String
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
          }
        DiagnosticItemUIState(title, subtitle)
      }
    }
  }
}
