package com.okta.android.auth.push.challenge

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.common.collect.ImmutableList
import com.okta.android.auth.constants.ChallengeConstants.ClientOSGroupType
import com.okta.android.auth.constants.ChallengeConstants.UnusualActivity
import com.okta.android.auth.constants.ChallengeConstants.UserMediationType
import com.okta.devices.util.UserVerificationMethod
import com.okta.lib.android.common.utilities.CalendarUtils
import com.okta.lib.android.common.utilities.Clock
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * Represents the information sent to the device during a mobile push authentication.
 */
@Parcelize
@Serializable
data class ChallengeInformation(
    val transactionType: String?,
    val transactionId: String?,
    /**
     * Time of transaction creation as an ISO date string, see [CalendarUtils.parseIsoDate].
     */
    val transactionTime: String?,
    val username: String?,
    val userDisplayName: String?,
    val domain: String?,
    val clientIP: String?,
    val clientLocation: String?,
    val factorId: String?,
    val enrollmentId: String? = null,
    val userAgent: String?,
    val clientOS: String?,
    val clientBrowser: String?,
    val clientBrowserVersion: String?,
    /**
     * Get the server url for this transaction.
     */
    val serverUrl: String?,
    val userId: String?,
    /**
     * See [ChallengeInformation.getExpirationTimeDate] for one useful helper
     * method.
     */
    val expirationTime: String?,
    /**
     * Get the url that should be displayed to the user.
     */
    val serverDisplayUrl: String?,
    private val unusualActivities: List<UnusualActivity>?,
    private val challengeItems: List<String>?,
    /**
     * Should we show the user location in the notification.
     */
    val showUserLocationInNotification: Boolean,
    val payloadVersion: String?,
    /**
     * Is this a High risk login attempt
     */
    val isHighRiskLogin: Boolean,
    val kid: String? = null,
    val keyType: String? = null,
    val appInstanceName: String? = null,
    val verificationUri: String? = null,
    val jws: String? = null,
    val userMediationType: UserMediationType? = null,

    val clientOSGroup: ClientOSGroupType? = null,

    val userVerificationMethods: List<UserVerificationMethod> = emptyList()

) : Parcelable {

    /**
     * Get the time that this challenge expires. Caches the date for future calls.
     *
     *
     * May be null if timestamp isn't parsed properly
     */
    @Suppress("VARIABLE_IN_SINGLETON_WITHOUT_THREAD_LOCAL")
    @Transient
    var expirationTimeDate: Date? = null
        get() {
            if (field != null) {
                return field
            }

            if (TextUtils.isEmpty(expirationTime)) {
                return null
            }
            try {
                field = CalendarUtils.parseIsoDate(expirationTime)
            } catch (parseException: ParseException) {
                val message = u13a0_.к("", (u44au44a.ח() xor 0xffffbd49.toInt()).toShort(),
                    (u44au44a.ח() xor 0xffffa31d.toInt()).toShort()) + expirationTime
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(parseException, message)
                }
            }
            return field
        }
        private set

    /**
     * Returns expiration time formatted to the given TimeZone.
     * If the date was parsed incorrectly, return empty string.
     *
     * @param timeZone the timezone to format the date to
     *
     * @return the legible date string formatted in the given timezone
     */
    fun getExpirationTimeLegible(timeZone: TimeZone): String {
        return getDateLegible(timeZone, expirationTimeDate)
    }

    /**
     * Get the time until the transaction will expire.
     *
     * @return the time until expiration, or 0 if it has already expired
     */
    fun getTimeToExpireMilli(clock: Clock): Long {

        // Determine how much time we have before the challenge expires
        val expiresOn = expirationTimeDate
        val expirationMessage = run {
            val key = (u3c2u44a.ח() xor 0xffffe1d6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var count = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                codes[count] = glyph.п(glyph.___18(code) - (key xor count))
                count++
            }
            String(codes, 0, count)
        } + expiresOn
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).d(null as Throwable?, expirationMessage)
        }

        // Determine the amount of time we have to count down before it expires
        val now = clock.currentDate()

        val diff = expiresOn!!.time - now.time
        val diffMessage = run {
            val key = (u4eae.ח() xor 0x3a48).toShort().toInt()
            val step = (u4eae.ח() xor 0x1a09).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var count = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                val value = glyph.___18(code)
                codes[count] = glyph.п((ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (key + key + count * step)) + value)
                count++
            }
            String(codes, 0, count)
        } + diff
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).d(null as Throwable?, diffMessage)
        }

        return if (diff < 0) {
            // don't return negative numbers
            0
        } else diff

    }

    /**
     * Get the transaction time. Caches the date for future calls.
     *
     *
     * May be null if timestamp isn't parsed properly
     */
    @Suppress("VARIABLE_IN_SINGLETON_WITHOUT_THREAD_LOCAL")
    @Transient
    var transactionTimeDate: Date? = null
        get() {
            if (field != null) {
                return field
            }

            if (TextUtils.isEmpty(transactionTime)) {
                return null
            }
            try {
                field = CalendarUtils.parseIsoDate(transactionTime)
            } catch (parseException: ParseException) {
                val message = ue14u44a.Љ("", (u44au44a.ח() xor 0xffffc636.toInt()).toShort()) + transactionTime
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(parseException, message)
                }
            }
            return field
        }
        private set

    /**
     * Returns transaction time formatted to the given TimeZone.
     * If the date was parsed incorrectly, return empty string.
     *
     * @param timeZone the timezone to format the date to
     *
     * @return the legible date string formatted in the given timezone
     */
    fun getTransactionTimeLegible(timeZone: TimeZone): String {
        return getDateLegible(timeZone, transactionTimeDate)
    }

    /**
     * Get the unusual activities.
     *
     * @return immutable list of unusual activities. May be empty, but never null.
     */
    fun getUnusualActivities(): List<UnusualActivity> {
        return ImmutableList.copyOf(unusualActivities ?: ArrayList())
    }

    /**
     * Get the challenge items.
     *
     * @return immutable list of challenge items. May be empty, but never null.
     */
    fun getChallengeItems(): List<String> {
        return ImmutableList.copyOf(challengeItems ?: ArrayList())
    }

    /**
     * Determine if this is an expired transaction.
     *
     * @param current time to use when determining whether or not the challenge has expired.
     *
     * @return true if the transaction has expired
     */
    fun isExpired(current: Date): Boolean {

        val expiresOn = expirationTimeDate
        return if (expiresOn == null) {
            // a missing expiration date counts as expired
            true
        } else current.after(expiresOn)

    }

    fun isIDXPayloadFormat(): Boolean {
        return u13a5_.亮("", (_u5d7.ח() xor 0x37da).toShort()) == payloadVersion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || ChallengeInformation::class.java != other.javaClass) {
            return false
        }
        val that = other as ChallengeInformation
        return (TextUtils.equals(transactionId, that.transactionId)
                && TextUtils.equals(factorId, that.factorId)
                && TextUtils.equals(userId, that.userId))
    }

    override fun hashCode(): Int {
        return Objects.hash(transactionId, factorId, userId)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Json.encodeToString(serializer(), this))
    }

    override fun toString(): String {
        return StringBuilder()
            .append(ue14u44a.π("", (___7.ח() xor 0xffffc4af.toInt()).toShort()))
            .append(transactionType)
            .append(run {
                val key = (u44au44a.ח() xor 0xffffbd0f.toInt()).toShort().toInt()
                val offset = (u44au44a.ח() xor 0xffffc7b8.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) - (key + count) + offset)
                    count++
                }
                String(codes, 0, count)
            })
            .append(transactionId)
            .append(u90a_.Ꭱ("", (u3c2u44a.ח() xor 0xfffff3b5.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffffe15c.toInt()).toShort()))
            .append(transactionTime)
            .append(u13a5_.ל("", (u909u5d7.ח() xor 0x686).toShort()))
            .append(username)
            .append(u5d8_.ǔ("", (u909u5d7.ח() xor 0x1c83).toShort(), (u909u5d7.ח() xor 0x2b51).toShort()))
            .append(userDisplayName)
            .append(run {
                val key = (u4eb0u44a.ח() xor 0x4109).toShort().toInt()
                val step = (u4eb0u44a.ח() xor 0x759a).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(((count * step) xor key) + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .append(domain)
            .append(run {
                val key = (u44au44a.ח() xor 0xfffff912.toInt()).toShort().toInt()
                val step = (u44au44a.ח() xor 0xffffc16d.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) -
                            (ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (count * step + key)))
                    count++
                }
                String(codes, 0, count)
            })
            .append(clientIP)
            .append(ue14u44a.ח("", (u3c2u44a.ח() xor 0xfffff76c.toInt()).toShort()))
            .append(clientLocation)
            .append(___8.ρ("", (u4eb0u44a.ח() xor 0x1dd4).toShort(), (u4eb0u44a.ח() xor 0x4758).toShort()))
            .append(factorId)
            .append(u3c2_.亰("", (u44au44a.ח() xor 0xffffd7d6.toInt()).toShort()))
            .append(enrollmentId)
            .append(run {
                val key = (u4eb0u44a.ח() xor 0x5303).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) - (key xor count))
                    count++
                }
                String(codes, 0, count)
            })
            .append(userAgent)
            .append(u3c2_.Й("", (u44au44a.ח() xor 0xffffd817.toInt()).toShort(),
                (u44au44a.ח() xor 0xffffcf13.toInt()).toShort()))
            .append(clientOS)
            .append(run {
                val key = (___7.ח() xor 0xffffe117.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(key + count + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .append(clientBrowser)
            .append(run {
                val key = (u4eb0u44a.ח() xor 0x1186).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(key + key + count + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .append(clientBrowserVersion)
            .append(u44d_.___14("", (u3c2u44a.ח() xor 0xffffcb33.toInt()).toShort()))
            .append(serverUrl)
            .append(run {
                val key = (u4eb0u44a.ח() xor 0x4fbd).toShort().toInt()
                val offset = (u4eb0u44a.ח() xor 0x1559).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(key + count + glyph.___18(code) - offset)
                    count++
                }
                String(codes, 0, count)
            })
            .append(userId)
            .append(run {
                val key = (___7.ח() xor 0xffffbe2a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) - (key + key + count))
                    count++
                }
                String(codes, 0, count)
            })
            .append(expirationTime)
            .append(run {
                val key = (u44au44a.ח() xor 0xffffd8c9.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    val value = glyph.___18(code)
                    codes[count] = glyph.п((ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (key + key + count)) + value)
                    count++
                }
                String(codes, 0, count)
            })
            .append(serverDisplayUrl)
            .append(run {
                val key = (u909u5d7.ח() xor 0x23e).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) - (key + key + key + count))
                    count++
                }
                String(codes, 0, count)
            })
            .append(unusualActivities)
            .append(run {
                val key = (u4eae.ח() xor 0x50e0).toShort().toInt()
                val offset = (u4eae.ח() xor 0x36d5).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) - (key + count) + offset)
                    count++
                }
                String(codes, 0, count)
            })
            .append(challengeItems)
            .append(run {
                val key = (_u5d7.ח() xor 0x37bd).toShort().toInt()
                val offset = (_u5d7.ח() xor 0x4c4f).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) - (key + count) - offset)
                    count++
                }
                String(codes, 0, count)
            })
            .append(showUserLocationInNotification)
            .append(run {
                val key = (u3c2u44a.ח() xor 0xfffffcb2.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(key + key + key + count + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .append(payloadVersion)
            .append(u5d8_.ǔ("", (u909u5d7.ח() xor 0x7ca).toShort(), (u909u5d7.ח() xor 0x942).toShort()))
            .append(isHighRiskLogin)
            .append(run {
                val key = (u3c2u44a.ח() xor 0xffffeed9.toInt()).toShort().toInt()
                val step = (u3c2u44a.ח() xor 0xffffc83b.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(((count * step) xor key) + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .append(kid)
            .append(run {
                val key = (_u5d7_4.ח() xor 0xffffe70d.toInt()).toShort().toInt()
                val step = (_u5d7_4.ח() xor 0xffff8fa1.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(glyph.___18(code) -
                            (ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (count * step + key)))
                    count++
                }
                String(codes, 0, count)
            })
            .append(keyType)
            .append(ue14u44a.ח("", (u4eae.ח() xor 0x24ad).toShort()))
            .append(appInstanceName)
            .append(run {
                val key = (u4eb0u44a.ח() xor 0xa57).toShort().toInt()
                val offset = (u4eb0u44a.ח() xor 0x470f).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(key + count + glyph.___18(code) + offset)
                    count++
                }
                String(codes, 0, count)
            })
            .append(verificationUri)
            .append(run {
                val key = (u44au44a.ח() xor 0xffffe3c0.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п((key xor count) + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .append(jws)
            .append(u90a_.अ("", (___7.ח() xor 0xffffb85f.toInt()).toShort()))
            .append(userMediationType)
            .append(u3c2_.Й("", (u4eb0u44a.ח() xor 0x7e6).toShort(), (u4eb0u44a.ח() xor 0x5ab).toShort()))
            .append(clientOSGroup)
            .append(run {
                val key = (u909u5d7.ח() xor 0xb91).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(key + count + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .append(userVerificationMethods)
            .append(run {
                val key = (_u5d7_4.ח() xor 0xffff9bcb.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var count = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[count] = glyph.п(key + key + count + glyph.___18(code))
                    count++
                }
                String(codes, 0, count)
            })
            .toString()
    }

    companion object {

        private val TAG = ChallengeInformation::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeInformation> {
            override fun createFromParcel(source: Parcel): ChallengeInformation =
                Json.decodeFromString(serializer(), source.readString()!!)

            override fun newArray(size: Int): Array<ChallengeInformation?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun createWithFactorIdAndDomain(result: ChallengeInformation,
                                        factorId: String?,
                                        domain: String?): ChallengeInformation {
            return ChallengeInformation(result.transactionType, result.transactionId, result.transactionTime,
                result.username, result.userDisplayName, domain, result.clientIP, result.clientLocation, factorId,
                result.enrollmentId, result.userAgent, result.clientOS, result.clientBrowser,
                result.clientBrowserVersion, result.serverUrl, result.userId, result.expirationTime,
                result.serverDisplayUrl, result.unusualActivities, result.challengeItems,
                result.showUserLocationInNotification, result.payloadVersion, result.isHighRiskLogin, result.kid,
                result.keyType, result.appInstanceName)
        }

        /**
         * Returns Date formatted to the given TimeZone.
         * If the date is null, return empty string.
         *
         * @param timeZone the timezone to format the date to
         *
         * @return the legible date string formatted in the given timezone
         */
        private fun getDateLegible(timeZone: TimeZone, dateTime: Date?): String {
            if (dateTime == null) {
                return ""
            }

            val format: DateFormat = SimpleDateFormat(ue14u44a.___13("", (_u5d7.ח() xor 0x5cca).toShort()))
            format.timeZone = timeZone
            return format.format(dateTime)
        }
    }
}
