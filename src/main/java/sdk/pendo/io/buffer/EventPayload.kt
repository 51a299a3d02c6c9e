package sdk.pendo.io.buffer

import org.json.JSONArray
import org.json.JSONObject
import app.reflect.___7
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16

class EventPayload {

    private var event: String? = null
    private var deviceTime: Long? = null
    private var sessionId: String? = null
    private var visitorId: String? = null
    private var accountId: String? = null
    private var orientation: String? = null
    private var items: JSONArray? = null

    /**
     * Converts EventPayload object to JSON object
     *
     * @return JSONObject of EventPayload parameters
     */
    fun toJson(): JSONObject {
        val json = JSONObject()

        event?.let {
            json.put(
                u13a5u41f.`_҃`(
                    "",
                    (u5da.乊() xor 0x4c8b).toShort(),
                    (u5da.乊() xor 0x34a1).toShort()
                ), it
            )
        }

        deviceTime?.let {
            json.put(
                u3c2u41f.Ꭴ(
                    "",
                    (u42du5d7.י() xor 0x7380).toShort(),
                    (u42du5d7.י() xor 0x42a).toShort()
                ), it
            )
        }

        visitorId?.let {
            json.put(
                u16du41f.ǔ(
                    "",
                    (ue16.亱() xor 0xffffc911.toInt()).toShort(),
                    (ue16.亱() xor 0xffffad2f.toInt()).toShort()
                ), it
            )
        }

        accountId?.let {
            val seed = (u5d9u5d7.___23() xor 0x38d7).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var i = 0
            while (cursor.ҁ()) {
                val code = cursor.Щ()
                val mapper = u3bdu5d7.___12(code)
                codePoints[i] = mapper.П(mapper.щ(code) - (seed + i))
                i++
            }
            json.put(String(codePoints, 0, i), it)
        }
        orientation?.let {
            json.put(
                u90au41f.Ǘ(
                    "",
                    (u5da.乊() xor 0x3db4).toShort()
                ), it
            )
        }
        sessionId?.let {
            val seed = (u3bfu5d7.亰() xor 0x73e).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var i = 0
            while (cursor.ҁ()) {
                val code = cursor.Щ()
                val mapper = u3bdu5d7.___12(code)
                codePoints[i] = mapper.П(mapper.щ(code) - (seed + seed + i))
                i++
            }
            json.put(String(codePoints, 0, i), it)
        }
        items?.let {
            val seed = (u3bfu5d7.亰() xor 0x4d0f).toShort()
            val step = (u3bfu5d7.亰() xor 0x639c).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var i = 0
            while (cursor.ҁ()) {
                val code = cursor.Щ()
                val mapper = u3bdu5d7.___12(code)
                val table = ___7.Ҁ
                codePoints[i] = mapper.П(mapper.щ(code) - (table[i % table.size].toInt() xor (i * step + seed)))
                i++
            }
            json.put(String(codePoints, 0, i), it)
        }

        return json
    }

    fun setDeviceTime(deviceTime: Long): EventPayload {
        this.deviceTime = deviceTime
        return this
    }

    fun setAccountId(accountId: String?): EventPayload {
        this.accountId = accountId
        return this
    }


    fun setEvent(event: String): EventPayload {
        this.event = event
        return this
    }

    fun setOrientation(orientation: String): EventPayload {
        this.orientation = orientation
        return this
    }


    fun setVisitorId(visitorId: String?): EventPayload {
        this.visitorId = visitorId
        return this
    }


    companion object

}
