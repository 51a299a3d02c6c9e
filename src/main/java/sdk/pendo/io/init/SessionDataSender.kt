package sdk.pendo.io.init

import org.json.JSONException
import org.json.JSONObject
import sdk.pendo.io.deviceinfo.DeviceInfoCollector2
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.models.JWTSessionData
import sdk.pendo.io.models.SessionData
import io.reactivex.subjects.BehaviorSubject as LifecycleSubject
import stringcodec.CodePointMapper
import stringcodec.KeyedDecoder
import stringcodec.SeedMask
import stringcodec.SeedOffset
import stringcodec.SeedShift
import app.reflect.SeedSource
import stringcodec.SeedTable
import stringcodec.StringDecoder
import app.reflect.TextCursor

object SessionDataSender : SessionSendListener {

    val persistedAnalyticsFinished = LifecycleSubject.createDefault(false)
    val sessionDataSent = LifecycleSubject.createDefault(false)
    val analyticsSent = LifecycleSubject.createDefault(false)

    /**
     * Builds the session payload (optional device info, then either the JWT fields or the
     * visitor and account data) and hands it to the [InitManager].
     *
     * @param sessionData - the session data to send
     */
    override fun sendSession(sessionData: SessionData?, shouldSendDeviceInfo: Boolean) {
        if (sessionData == null) {
            return
        }
        try {
            val jsonObject = JSONObject()
            if (shouldSendDeviceInfo) {
                val deviceInfo = JSONObject()
                DeviceInfoCollector2.instance.collect(deviceInfo)
                val deviceInfo2 = deviceInfo.getJSONObject(DeviceInfoCollector2.DEVICE_INFO_KEY)
                // The payload keys are stored encoded and decoded at runtime.
                val deviceKeyMask = (SeedMask.value() xor 0x5408).toShort()
                val deviceKeyCodes = IntArray("".length)
                val deviceKeyCursor = TextCursor("")
                var deviceKeyIndex = 0
                while (deviceKeyCursor.hasNext()) {
                    val codePoint = deviceKeyCursor.next()
                    val mapper = CodePointMapper.of(codePoint)
                    deviceKeyCodes[deviceKeyIndex] =
                        mapper.fromOffset(mapper.toOffset(codePoint) - (deviceKeyMask.toInt() xor deviceKeyIndex))
                    deviceKeyIndex++
                }
                jsonObject.put(
                    String(deviceKeyCodes, 0, deviceKeyIndex), deviceInfo2
                )
            }
            val hasVisitor = sessionData.visitorData != null
            val hasAccount = sessionData.accountData != null

            if (sessionData is JWTSessionData) {
                val jwtKeyMask = (SeedTable.value() xor 0xffff8b51.toInt()).toShort()
                val jwtKeyCodes = IntArray("".length)
                val jwtKeyCursor = TextCursor("")
                var jwtKeyIndex = 0
                while (jwtKeyCursor.hasNext()) {
                    val codePoint = jwtKeyCursor.next()
                    val mapper = CodePointMapper.of(codePoint)
                    jwtKeyCodes[jwtKeyIndex] =
                        mapper.fromOffset(mapper.toOffset(codePoint) - (jwtKeyMask + jwtKeyMask + jwtKeyIndex))
                    jwtKeyIndex++
                }
                jsonObject.put(
                    String(jwtKeyCodes, 0, jwtKeyIndex), (sessionData as JWTSessionData).jwt
                )
                jsonObject.put(
                    KeyedDecoder.decodeWithKeys(
                        "",
                        (SeedSource.value() xor 0x172f).toShort(),
                        (SeedSource.value() xor 0x257e).toShort()
                    ),
                    (sessionData as JWTSessionData).signingKeyName
                )
            } else {
                val sessionDataWithoutDuplicates = sessionData.removeDuplicatesKeepingOriginalKeys()
                if (hasVisitor) {
                    jsonObject.put(
                        StringDecoder.decodeWithKeys(
                            "",
                            (SeedOffset.value() xor 0xffffc0c6.toInt()).toShort(),
                            (SeedOffset.value() xor 0xffff8834.toInt()).toShort()
                        ), JSONObject(sessionDataWithoutDuplicates.visitorData)
                    )
                }
                if (hasAccount) {
                    jsonObject.put(
                        StringDecoder.decode(
                            "", (SeedShift.value() xor 0x3013).toShort()
                        ), JSONObject(sessionDataWithoutDuplicates.accountData)
                    )
                }
            }
            InitManager.getInstance().sendSessionData(
                sessionData, jsonObject, hasAccount, hasVisitor
            )
        } catch (e: JSONException) {
            PendoLogger.e(e, e.message)
        }
    }

    override fun onAnalyticsSent(wasSent: Boolean) {
        analyticsSent.onNext(wasSent)
    }

    override fun onSessionDataSent(wasSent: Boolean) {
        sessionDataSent.onNext(wasSent)
    }

    fun setPersistedAnalyticsFinished(finishedSendingPersistedAnalytics: Boolean) {
        persistedAnalyticsFinished.onNext(finishedSendingPersistedAnalytics)
    }

}
