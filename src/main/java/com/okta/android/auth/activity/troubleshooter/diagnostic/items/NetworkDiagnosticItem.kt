package com.okta.android.auth.activity.troubleshooter.diagnostic.items

import android.content.Context
import com.okta.android.auth.R
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItem
import com.okta.android.auth.activity.troubleshooter.diagnostic.DiagnosticItemUIState
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.troubleshooter.NetworkDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState
import java.lang.reflect.InvocationTargetException
import app.integrity.BaseKey
import app.integrity.CharDecoder
import app.integrity.ClassNameDecoder
import app.integrity.KeyTable
import app.integrity.MaskKey
import app.integrity.MemberNameDecoder
import app.integrity.MethodNameDecoder
import app.integrity.MixKey
import app.integrity.OffsetKey
import app.integrity.PadKey
import app.integrity.PairDecoder
import app.integrity.RuntimeGuard
import app.integrity.SaltKey
import app.integrity.ShiftKey
import app.integrity.StringCursor
import app.integrity.TextDecoder

class NetworkDiagnosticItem(
    @JvmField val context: Context,
    @JvmField val androidSystemActions: AndroidSystemActions,
    checker: NetworkDiagnostic
) : DiagnosticItem(checker) {

    // Every string below is read from the context through a reflective call whose
    // class and method names are stored encoded.
    override fun toDiagnosticItemUIState(state: TroubleshooterItemState): DiagnosticItemUIState {
        if (state == TroubleshooterItemState.Passed) {
            val titleContext = this.context
            val titleId = R.string.diagnostic_network_connection_item_checker_title
            val titleClass = Class.forName(KeyTable.decodeClassName("", (PadKey.value() xor 0x3fea).toShort()))
            val titleParameterTypes = arrayOf<Class<*>>(Int::class.java)
            val titleArgs = arrayOf<Any?>(titleId)
            val titleNameKey = (SaltKey.value() xor 0xffffb75a.toInt()).toShort()
            val titleName = IntArray("".length)
            val titleCursor = StringCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val codePoint = titleCursor.next()
                val decoder = CharDecoder.of(codePoint)
                val value = decoder.toIndex(codePoint)
                titleName[titleLength] = decoder.fromIndex(
                    (KeyTable.keys[titleLength % KeyTable.keys.size].toInt() xor (titleNameKey + titleNameKey + titleLength)) + value
                )
                titleLength++
            }
            val titleMethod = titleClass.getMethod(String(titleName, 0, titleLength), *titleParameterTypes)
            val titleResult: Any? = try {
                titleMethod.isAccessible = true
                titleMethod.invoke(titleContext, *titleArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val title = titleResult as String

            val subtitleContext = this.context
            val subtitleId = R.string.diagnostic_network_connection_item_checker_subtitle_passed
            val subtitleClassKey = (BaseKey.value() xor 0xffffb066.toInt()).toShort()
            val subtitleClassName = IntArray("".length)
            val subtitleCursor = StringCursor("")
            var subtitleLength = 0
            while (subtitleCursor.hasNext()) {
                val codePoint = subtitleCursor.next()
                val decoder = CharDecoder.of(codePoint)
                subtitleClassName[subtitleLength] = decoder.fromIndex(
                    decoder.toIndex(codePoint) - (subtitleClassKey + subtitleClassKey + subtitleClassKey + subtitleLength)
                )
                subtitleLength++
            }
            val subtitleClass = Class.forName(String(subtitleClassName, 0, subtitleLength))
            val subtitleParameterTypes = arrayOf<Class<*>>(Int::class.java)
            val subtitleArgs = arrayOf<Any?>(subtitleId)
            val subtitleMethod = subtitleClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    (OffsetKey.value() xor 0x1bf3).toShort(),
                    (OffsetKey.value() xor 0x21ba).toShort()
                ),
                *subtitleParameterTypes
            )
            val subtitleResult: Any? = try {
                subtitleMethod.isAccessible = true
                subtitleMethod.invoke(subtitleContext, *subtitleArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val subtitle = subtitleResult as String
            return DiagnosticItemUIState(title, subtitle)
        }
        if (state is TroubleshooterItemState.Warning) {
            val titleContext = this.context
            val titleId = R.string.diagnostic_network_connection_item_checker_title
            val titleClassKey = (ShiftKey.value() xor 0xffffc3a0.toInt()).toShort()
            val titleClassOffset = (ShiftKey.value() xor 0xffffe51e.toInt()).toShort()
            val titleClassName = IntArray("".length)
            val titleClassCursor = StringCursor("")
            var titleClassLength = 0
            while (titleClassCursor.hasNext()) {
                val codePoint = titleClassCursor.next()
                val decoder = CharDecoder.of(codePoint)
                titleClassName[titleClassLength] = decoder.fromIndex(
                    decoder.toIndex(codePoint) - (titleClassKey + titleClassLength) - titleClassOffset
                )
                titleClassLength++
            }
            val titleClass = Class.forName(String(titleClassName, 0, titleClassLength))
            val titleParameterTypes = arrayOf<Class<*>>(Int::class.java)
            val titleArgs = arrayOf<Any?>(titleId)
            val titleNameKey = (ShiftKey.value() xor 0xffff9759.toInt()).toShort()
            val titleName = IntArray("".length)
            val titleNameCursor = StringCursor("")
            var titleNameLength = 0
            while (titleNameCursor.hasNext()) {
                val codePoint = titleNameCursor.next()
                val decoder = CharDecoder.of(codePoint)
                titleName[titleNameLength] = decoder.fromIndex(
                    titleNameKey + titleNameKey + titleNameKey + titleNameLength + decoder.toIndex(codePoint)
                )
                titleNameLength++
            }
            val titleMethod = titleClass.getMethod(String(titleName, 0, titleNameLength), *titleParameterTypes)
            val titleResult: Any? = try {
                titleMethod.isAccessible = true
                titleMethod.invoke(titleContext, *titleArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val title = titleResult as String

            val subtitleContext = this.context
            val subtitleId = R.string.diagnostic_network_connection_item_checker_subtitle_warning
            val subtitleClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (ShiftKey.value() xor 0xffffa09c.toInt()).toShort(),
                    (ShiftKey.value() xor 0xffffae56.toInt()).toShort()
                )
            )
            val subtitleParameterTypes = arrayOf<Class<*>>(Int::class.java)
            val subtitleArgs = arrayOf<Any?>(subtitleId)
            val subtitleMethod = subtitleClass.getMethod(
                MemberNameDecoder.decode(
                    "",
                    (PadKey.value() xor 0x75d2).toShort(),
                    (PadKey.value() xor 0x3644).toShort()
                ),
                *subtitleParameterTypes
            )
            val subtitleResult: Any? = try {
                subtitleMethod.isAccessible = true
                subtitleMethod.invoke(subtitleContext, *subtitleArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val subtitle = subtitleResult as String

            val actionContext = this.context
            val actionId = R.string.action_settings
            val actionClassOffset = (ShiftKey.value() xor 0xffffca05.toInt()).toShort()
            val actionClassStep = (ShiftKey.value() xor 0xffffb09b.toInt()).toShort()
            val actionClassName = IntArray("".length)
            val actionClassCursor = StringCursor("")
            var actionClassLength = 0
            while (actionClassCursor.hasNext()) {
                val codePoint = actionClassCursor.next()
                val decoder = CharDecoder.of(codePoint)
                actionClassName[actionClassLength] = decoder.fromIndex(
                    decoder.toIndex(codePoint) -
                        (KeyTable.keys[actionClassLength % KeyTable.keys.size].toInt() xor (actionClassLength * actionClassStep + actionClassOffset))
                )
                actionClassLength++
            }
            val actionClass = Class.forName(String(actionClassName, 0, actionClassLength))
            val actionParameterTypes = arrayOf<Class<*>>(Int::class.java)
            val actionArgs = arrayOf<Any?>(actionId)
            val actionMethod = actionClass.getMethod(
                KeyTable.decodeMethodName("", (PadKey.value() xor 0x196d).toShort()),
                *actionParameterTypes
            )
            val actionResult: Any? = try {
                actionMethod.isAccessible = true
                actionMethod.invoke(actionContext, *actionArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val actionText = actionResult as String?

            val accessibilityContext = this.context
            val accessibilityId = R.string.diagnostic_network_connection_item_checker_title_network_settings_accessibility_action
            val accessibilityClassKey = (SaltKey.value() xor 0xffffd237.toInt()).toShort()
            val accessibilityClassOffset = (SaltKey.value() xor 0xffffba30.toInt()).toShort()
            val accessibilityClassName = IntArray("".length)
            val accessibilityClassCursor = StringCursor("")
            var accessibilityClassLength = 0
            while (accessibilityClassCursor.hasNext()) {
                val codePoint = accessibilityClassCursor.next()
                val decoder = CharDecoder.of(codePoint)
                accessibilityClassName[accessibilityClassLength] = decoder.fromIndex(
                    accessibilityClassKey + accessibilityClassLength + decoder.toIndex(codePoint) + accessibilityClassOffset
                )
                accessibilityClassLength++
            }
            val accessibilityClass = Class.forName(String(accessibilityClassName, 0, accessibilityClassLength))
            val accessibilityParameterTypes = arrayOf<Class<*>>(Int::class.java)
            val accessibilityArgs = arrayOf<Any?>(accessibilityId)
            val accessibilityNameKey = (ShiftKey.value() xor 0xffff8beb.toInt()).toShort()
            val accessibilityName = IntArray("".length)
            val accessibilityNameCursor = StringCursor("")
            var accessibilityNameLength = 0
            while (accessibilityNameCursor.hasNext()) {
                val codePoint = accessibilityNameCursor.next()
                val decoder = CharDecoder.of(codePoint)
                accessibilityName[accessibilityNameLength] = decoder.fromIndex(
                    (accessibilityNameKey.toInt() xor accessibilityNameLength) + decoder.toIndex(codePoint)
                )
                accessibilityNameLength++
            }
            val accessibilityMethod = accessibilityClass.getMethod(
                String(accessibilityName, 0, accessibilityNameLength),
                *accessibilityParameterTypes
            )
            val accessibilityResult: Any? = try {
                accessibilityMethod.isAccessible = true
                accessibilityMethod.invoke(accessibilityContext, *accessibilityArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val accessibilityText = accessibilityResult as String?

            val item = this
            val onAction: () -> Unit = {
                val actionTarget = item.context
                val intent = item.androidSystemActions.generateNetworkConnectionSettings(true)
                RuntimeGuard.check()
                val targetClass = Class.forName(
                    PairDecoder.decode(
                        "",
                        (ShiftKey.value() xor 0xffffa4a7.toInt()).toShort(),
                        (ShiftKey.value() xor 0xffffce22.toInt()).toShort()
                    )
                )
                val parameterKey = (ShiftKey.value() xor 0xffff9a5f.toInt()).toShort()
                val parameterClassName = IntArray("".length)
                val parameterCursor = StringCursor("")
                var parameterLength = 0
                while (parameterCursor.hasNext()) {
                    val codePoint = parameterCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    parameterClassName[parameterLength] = decoder.fromIndex(
                        parameterKey + parameterLength + decoder.toIndex(codePoint)
                    )
                    parameterLength++
                }
                val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterClassName, 0, parameterLength)))
                val args = arrayOf<Any?>(intent)
                val methodKey = (MixKey.value() xor 0xffff895a.toInt()).toShort()
                val methodName = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val codePoint = methodCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    methodName[methodLength] = decoder.fromIndex(
                        methodKey + methodKey + methodLength + decoder.toIndex(codePoint)
                    )
                    methodLength++
                }
                val method = targetClass.getMethod(String(methodName, 0, methodLength), *parameterTypes)
                try {
                    method.isAccessible = true
                    method.invoke(actionTarget, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            return DiagnosticItemUIState(title, subtitle, actionText, accessibilityText, onAction)
        }
        val titleContext = this.context
        val titleId = R.string.diagnostic_network_connection_item_checker_title
        val titleClass = Class.forName(TextDecoder.decode("", (MixKey.value() xor 0xffff9cc7.toInt()).toShort()))
        val titleParameterTypes = arrayOf<Class<*>>(Int::class.java)
        val titleArgs = arrayOf<Any?>(titleId)
        val titleNameKey = (SaltKey.value() xor 0xffffa023.toInt()).toShort()
        val titleNameStep = (SaltKey.value() xor 0xffffc5ce.toInt()).toShort()
        val titleName = IntArray("".length)
        val titleCursor = StringCursor("")
        var titleLength = 0
        while (titleCursor.hasNext()) {
            val codePoint = titleCursor.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.toIndex(codePoint)
            titleName[titleLength] = decoder.fromIndex(
                (KeyTable.keys[titleLength % KeyTable.keys.size].toInt() xor (titleNameKey + titleNameKey + titleLength * titleNameStep)) + value
            )
            titleLength++
        }
        val titleMethod = titleClass.getMethod(String(titleName, 0, titleLength), *titleParameterTypes)
        val titleResult: Any? = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(titleContext, *titleArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val title = titleResult as String

        val subtitleContext = this.context
        val subtitleId = R.string.diagnostic_common_item_checker_subtitle_incomplete
        val subtitleClassKey = (OffsetKey.value() xor 0x447).toShort()
        val subtitleClassName = IntArray("".length)
        val subtitleCursor = StringCursor("")
        var subtitleLength = 0
        while (subtitleCursor.hasNext()) {
            val codePoint = subtitleCursor.next()
            val decoder = CharDecoder.of(codePoint)
            subtitleClassName[subtitleLength] = decoder.fromIndex(
                subtitleClassKey + subtitleLength + decoder.toIndex(codePoint)
            )
            subtitleLength++
        }
        val subtitleClass = Class.forName(String(subtitleClassName, 0, subtitleLength))
        val subtitleParameterTypes = arrayOf<Class<*>>(Int::class.java)
        val subtitleArgs = arrayOf<Any?>(subtitleId)
        val subtitleMethod = subtitleClass.getMethod(
            KeyTable.decodeMemberName("", (MaskKey.value() xor 0x1451).toShort()),
            *subtitleParameterTypes
        )
        val subtitleResult: Any? = try {
            subtitleMethod.isAccessible = true
            subtitleMethod.invoke(subtitleContext, *subtitleArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val subtitle = subtitleResult as String
        return DiagnosticItemUIState(title, subtitle)
    }
}
