package com.okta.devices.loopback

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.loopback.model.LoopbackContext
import com.okta.devices.loopback.model.LoopbackEvent
import com.okta.devices.loopback.service.LoopbackService
import app.integrity.CharDecoder
import app.integrity.IntSource
import integrity.KeySource
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.MaskSource
import integrity.MessageDecoder
import integrity.OffsetSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.StateFlow

internal class LoopbackServerImpl(
    private val ctx: LoopbackContext
) : LoopbackServer {

    override val events: StateFlow<LoopbackEvent>
    private val tag: String

    init {
        // Tag text is decoded at runtime
        val key = (KeySource.next() xor 0xffffaa63.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.charOf(decoder.codeOf(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + index)))
            index++
        }
        tag = String(codes, 0, index)
        Log.setCustomLogger(ctx.deviceLog)
        events = LoopbackService.serverState
    }

    override suspend fun retrieveLoopbackServerInfo(orgId: String): Result<LoopbackServerInfo> {
        return runCatching {
            val account = ctx.deviceStore.accountInformationStore().getByOrgId(orgId).firstOrNull()

            account?.run {

                val token = ctx.generateAuthorizationToken(
                    organizationInformation.organizationUrl,
                    deviceInformation
                ).getOrThrow()

                ctx.loopbackServerInfo(
                    organizationInformation.organizationUrl,
                    token
                ).getOrThrow().also { info ->
                    val information = organizationInformation.copy(
                        loopbackInformation = info.asLoopbackInformation())
                    ctx.deviceStore.organizationInformationStore().update(information)
                }
            } ?: error(
                run {
                    val key = (MaskSource.next() xor 0x7a9a).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.charOf(decoder.codeOf(code) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                } + orgId
            )
        }
    }

    override suspend fun start(loopbackServerInfo: LoopbackServerInfo): Result<ComponentName> {
        return runCatching {

            val loopbackIntent = Intent(ctx.context, LoopbackService::class.java)

            LoopbackService.serviceContext = ctx.asServiceContext(loopbackServerInfo)

            val context = ctx.context

            // The service is started through reflection; class and method names are decoded at runtime
            val targetClassName = run {
                val key = (SeedSource.next() xor 0x2627).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.charOf((KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + key + index)) + decoder.codeOf(code))
                    index++
                }
                String(codes, 0, index)
            }
            val targetClass = Class.forName(targetClassName)

            val parameterClassName = run {
                val key = (MaskSource.next() xor 0x335a).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.charOf(decoder.codeOf(code) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            val parameterClass = Class.forName(parameterClassName)

            val methodName = run {
                val first = (ShiftSource.next() xor 0xffffe412.toInt()).toShort()
                val second = (ShiftSource.next() xor 0xffffb714.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.charOf(decoder.codeOf(code) - (first + index) + second)
                    index++
                }
                String(codes, 0, index)
            }

            targetClass
                .getMethod(methodName, parameterClass)
                .run {
                    try {
                        isAccessible = true
                        invoke(context, loopbackIntent)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }
                } as ComponentName? ?: error(StringDecoder.decode("", (OffsetSource.next() xor 0xffffdc09.toInt()).toShort(), (OffsetSource.next() xor 0xffffbaab.toInt()).toShort()))
        }
    }

    override fun stop(): Result<Boolean> {
        return runCatching {
            val context = ctx.context
            val loopbackIntent = Intent(ctx.context, LoopbackService::class.java)

            // The service is stopped through reflection; class and method names are decoded at runtime
            val targetClassName = run {
                val key = (KeySource.next() xor 0xffffbe75.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.charOf(key + key + key + index + decoder.codeOf(code))
                    index++
                }
                String(codes, 0, index)
            }
            val targetClass = Class.forName(targetClassName)

            val parameterClassName = run {
                val first = (OffsetSource.next() xor 0xffffc1c5.toInt()).toShort()
                val second = (OffsetSource.next() xor 0xffffac22.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.charOf(decoder.codeOf(code) - ((index * second) xor first.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            val parameterClass = Class.forName(parameterClassName)

            val methodName = TextDecoder.decode("", (OffsetSource.next() xor 0xfffffb05.toInt()).toShort(), (OffsetSource.next() xor 0xffff8d4d.toInt()).toShort())

            (targetClass
                .getMethod(methodName, parameterClass)
                .run {
                    try {
                        isAccessible = true
                        invoke(context, loopbackIntent)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }
                } as Boolean).let { stopped ->
                    if (!stopped) {
                        return@runCatching false
                    }

                    val currentContext = ctx.context

                    var notificationRemoved = false

                    val argument = LiteralDecoder.decode("", (OffsetSource.next() xor 0xffffe3b0.toInt()).toShort(), (OffsetSource.next() xor 0xffffb0c0.toInt()).toShort())

                    val lookupClassName = run {
                        val key = (OffsetSource.next() xor 0xffff95cf.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.of(code)
                            codes[index] = decoder.charOf(decoder.codeOf(code) - (key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val lookupClass = Class.forName(lookupClassName)

                    val argumentClass = Class.forName(SymbolDecoder.decode("", (SaltSource.next() xor 0xffffb730.toInt()).toShort(), (SaltSource.next() xor 0xffffb6a3.toInt()).toShort()))

                    val lookupMethodName = run {
                        val key = (IntSource.next() xor 0x66df).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.of(code)
                            codes[index] = decoder.charOf((key.toInt() xor index) + decoder.codeOf(code))
                            index++
                        }
                        String(codes, 0, index)
                    }

                    (lookupClass
                        .getMethod(lookupMethodName, argumentClass)
                        .run {
                            try {
                                isAccessible = true
                                invoke(currentContext, argument)
                            } catch (exception: InvocationTargetException) {
                                throw exception.cause!!
                            }
                        } as NotificationManager?)?.run {
                            val notification = activeNotifications.firstOrNull { statusBarNotification -> statusBarNotification.id == ctx.notificationId.value }
                            if (notification != null) {
                                cancel(ctx.notificationId.value)
                                notificationRemoved = true
                            }
                        }

                    if (!notificationRemoved) {
                        ctx.logI(tag, MessageDecoder.decode("", (SeedSource.next() xor 0x6f6e).toShort(), (SeedSource.next() xor 0x31a4).toShort()))
                    }
                    return@runCatching true
                }
        }
    }
}
