package com.okta.android.auth.push.challenge

import android.util.Log
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.okta.android.auth.constants.ChallengeConstants
import com.okta.android.auth.util.getTAG
import com.okta.devices.model.local.PendingChallenge
import app.integrity.CertUtils
import app.integrity.CharDecoder
import integrity.DualKeyDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.TextDecoder
import integrity.ValueDecoder
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * ChallengeParser for payload with version 1
 */
class ChallengeV1Parser @Inject constructor() {

    /**
     * Decodes an obfuscated string: every code point of [encoded] is mapped through [transform],
     * which gets the decoded value of the code point and its index.
     */
    private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(transform(decoder.decode(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    /**
     * Splits a serialized list into its trimmed elements.
     * @return the elements, or an empty list if the input is missing or malformed
     */
    private fun deserializeIntoStringArray(numberChallengeValuesSerializedString: String?): List<String> {
        val notPresentKey = (RandomSource2.getEntropyInt() xor 0xffffd4be.toInt()).toShort()
        val notPresentMessage = decodeString("") { value, index -> notPresentKey + index + value }
        if (numberChallengeValuesSerializedString.isNullOrEmpty()) {
            Log.i(getTAG(), notPresentMessage)
            return emptyList()
        }
        val prefixKey = (SeededRandom.nextInt3() xor 0x30d0).toShort()
        val prefix = decodeString("") { value, index -> prefixKey + prefixKey + index + value }
        if (numberChallengeValuesSerializedString.startsWith(prefix)) {
            val suffixKey = (IntSource.getValue() xor 0x4c0).toShort()
            val suffix = decodeString("") { value, index ->
                value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (suffixKey + index))
            }
            if (numberChallengeValuesSerializedString.endsWith(suffix)) {

                if (numberChallengeValuesSerializedString.length == 2) {
                    Log.i(getTAG(), notPresentMessage)
                    return emptyList()
                }

                //removed the first and last chars which enclose the elements
                val strippedString = numberChallengeValuesSerializedString.substring(1, numberChallengeValuesSerializedString.length - 1)
                val separatorKey = (SeededRandom.nextInt3() xor 0x152d).toShort()
                val separator = decodeString("") { value, index -> value - (separatorKey + separatorKey + index) }
                return strippedString.split(separator)
                        .map { element -> element.trim() }
                        .toList()
            }
        }
        val failureKey = (RegisterBank.getHashSeed() xor 0xffff9b73.toInt()).toShort()
        val failureMessage = decodeString("") { value, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (failureKey + failureKey + index)) + value
        } + numberChallengeValuesSerializedString
        Log.w(getTAG(), failureMessage, IllegalArgumentException(failureMessage))
        return emptyList()
    }

    /**
     * Logs a warning if the number of values isn't 3; values that aren't integers are replaced
     * by a fallback value.
     * @param numberChallengeValuesSerializedString serialized list of number challenge values
     * @return list of number challenge values
     */
    private fun getNumberChallengeValuesListFromString(numberChallengeValuesSerializedString: String?): List<String> {
        if (numberChallengeValuesSerializedString.isNullOrEmpty()) {
            return ImmutableList.of()
        }
        val deserializeIntoStringArray = deserializeIntoStringArray(numberChallengeValuesSerializedString)
        val serverValuesListCount = deserializeIntoStringArray.size
        if (serverValuesListCount > 0 && serverValuesListCount != 3) {
            val sizeKey = (KeySource.nextKey() xor 0x14b4).toShort()
            val sizeMessage = decodeString("") { value, index -> value - (sizeKey + sizeKey + sizeKey + index) } +
                    serverValuesListCount
            Log.w(getTAG(), sizeMessage, IllegalArgumentException(sizeMessage))
        }
        var valuesListString: MutableList<String> = ArrayList()
        for (i in deserializeIntoStringArray) {
            try {
                valuesListString.add(Integer.valueOf(i).toString())
            } catch (numberFormatException: NumberFormatException) {
                val tag = getTAG()
                val invalidKeyA = (RandomSource3.nextInt2() xor 0xfffff4cc.toInt()).toShort()
                val invalidKeyB = (RandomSource3.nextInt2() xor 0xffffda32.toInt()).toShort()
                Log.w(tag,
                        decodeString("") { value, index -> value - (invalidKeyA + index) + invalidKeyB } + i,
                        numberFormatException)
                val fallbackKeyA = (SeededRandom.nextInt3() xor 0x7a62).toShort()
                val fallbackKeyB = (SeededRandom.nextInt3() xor 0x23cd).toShort()
                valuesListString.add(decodeString("") { value, index -> value - (fallbackKeyA + index) - fallbackKeyB })
            }
        }
        valuesListString = ImmutableList.copyOf(valuesListString)
        return valuesListString
    }

    /**
     * converts a serialized list to a similar list of UnusualActivity enums
     * @param unusualActivitiesSerializedString serialized list of UnusualActivity names
     * @return similar list of corresponding UnusualActivity enums
     */
    private fun getUnusualActivityListFromString(
            unusualActivitiesSerializedString: String?): List<ChallengeConstants.UnusualActivity> {
        if (unusualActivitiesSerializedString.isNullOrEmpty()) {
            return ImmutableList.of()
        }
        //this is actually a list of string elements (NOT JSON serialized strings)
        val unusualActivitiesListOfStrings: List<String?> = deserializeIntoStringArray(unusualActivitiesSerializedString)
        val unusualActivitiesList: MutableList<ChallengeConstants.UnusualActivity> = ArrayList()
        for (activityString in unusualActivitiesListOfStrings) {
            try {
                val unusualActivity = ChallengeConstants.UnusualActivity.valueOf(activityString!!)
                unusualActivitiesList.add(unusualActivity)
            } catch (illegalArgumentException: IllegalArgumentException) {
                val tag = getTAG()
                val keyA = (SeedKeyProviderB.getSeed() xor 0x518e).toShort()
                val keyB = (SeedKeyProviderB.getSeed() xor 0x2025).toShort()
                Log.w(tag, decodeString("") { value, index -> (index * keyB xor keyA.toInt()) + value } + activityString,
                        illegalArgumentException)
            }
        }
        return ImmutableList.copyOf(unusualActivitiesList)
    }

    fun parseFromJSONObject(jsonObject: JSONObject): ChallengeInformation? {
        val payload = jsonObject.toString()
        val challengeId = CertUtils.decodeString("", (SeedKeyProviderB.getSeed() xor 0x56b1).toShort())
        return parseFromPendingChallenge(PendingChallenge(challengeId, payload))
    }

    /**
     * @param pendingChallenge to build the ChallengeInformation.
     * @return ChallengeInformation, or null if the challenge payload can't be parsed
     */
    fun parseFromPendingChallenge(pendingChallenge: PendingChallenge): ChallengeInformation? {
        return try {
            val challengeModel = Gson().fromJson(pendingChallenge.challenge, ChallengeModel::class.java)
            val values = getNumberChallengeValuesListFromString(challengeModel.numbersForNumberChallenge)
            val serverRiskLevel = challengeModel.riskLevel
            val requestRiskLevelHigh = if (serverRiskLevel == null) {
                false
            } else {
                val riskLevelKey = (SeededRandom.nextInt3() xor 0x7803).toShort()
                decodeString("") { value, index -> riskLevelKey + index + value } == serverRiskLevel
            }
            ChallengeInformation(challengeModel.transactionType,
                    challengeModel.transactionId,
                    challengeModel.transactionTime,
                    challengeModel.userName,
                    challengeModel.userDisplayName,
                    challengeModel.domain,
                    challengeModel.clientIP,
                    challengeModel.clientLocation,
                    challengeModel.factorId,
                    null,
                    challengeModel.clientUserAgentString,
                    challengeModel.clientOS,
                    challengeModel.clientBrowser,
                    challengeModel.clientBrowserVersion,
                    challengeModel.serverUrl,
                    challengeModel.userId,
                    challengeModel.expirationTime,
                    challengeModel.serverDisplayUrl,
                    getUnusualActivityListFromString(challengeModel.unusualActivities),
                    values,
                    challengeModel.showUserLocationInNotification,
                    challengeModel.payloadVersion,
                    requestRiskLevelHigh,
                    appInstanceName = challengeModel.appInstanceName)
        } catch (exception: JsonSyntaxException) {
            val tag = getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(exception,
                        KeyTable.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffe1eb.toInt()).toShort()))
            }
            null
        }
    }

    fun parseFromPush(data: Map<String, String>): ChallengeInformation {
        val userNameKeyA = (RegisterBank.getHashSeed() xor 0xffffb3f7.toInt()).toShort()
        val userNameKeyB = (RegisterBank.getHashSeed() xor 0xffff8caa.toInt()).toShort()
        val userName = data[decodeString("") { value, index -> userNameKeyA + index + value - userNameKeyB }]

        val factorIdKey = (IntSource.getValue() xor 0x3323).toShort()
        val factorId = data[decodeString("") { value, index -> value - (factorIdKey + factorIdKey + index) }]

        val challengeIdKey = (SeedKeyProviderB.getSeed() xor 0x66a8).toShort()
        val challengeId = data[decodeString("") { value, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (challengeIdKey + challengeIdKey + index)) + value
        }]

        val transactionType = data[KeyTable.decodeValue(
                "",
                (RandomSource.nextInt() xor 0xffff9c84.toInt()).toShort())]

        val transactionTimeKeyA = (RegisterBank.getHashSeed() xor 0xffffc211.toInt()).toShort()
        val transactionTimeKeyB = (RegisterBank.getHashSeed() xor 0xffffcbd3.toInt()).toShort()
        val transactionTime = data[decodeString("") { value, index ->
            value - (transactionTimeKeyA + index) + transactionTimeKeyB
        }]

        val userDisplayName = data[CertUtils.decodeWithKeys(
                "",
                (RandomSource3.nextInt2() xor 0xffffbfd9.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xffffa1b1.toInt()).toShort())]

        val domain = data[TextDecoder.decode(
                "",
                (IntSource.getValue() xor 0x1b3).toShort())]

        val clientIpKeyA = (RandomSource2.getEntropyInt() xor 0xffffc419.toInt()).toShort()
        val clientIpKeyB = (RandomSource2.getEntropyInt() xor 0xffff8f21.toInt()).toShort()
        val clientIp = data[decodeString("") { value, index -> value - (index * clientIpKeyB xor clientIpKeyA.toInt()) }]

        val clientLocationKeyA = (KeySource.nextKey() xor 0x31b).toShort()
        val clientLocationKeyB = (KeySource.nextKey() xor 0x7d61).toShort()
        val clientLocation = data[decodeString("") { value, index ->
            (index * clientLocationKeyB xor clientLocationKeyA.toInt()) + value
        }]

        val clientUserAgentKeyA = (RegisterBank.getHashSeed() xor 0xffffd365.toInt()).toShort()
        val clientUserAgentKeyB = (RegisterBank.getHashSeed() xor 0xfffff631.toInt()).toShort()
        val clientUserAgent = data[decodeString("") { value, index ->
            value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * clientUserAgentKeyB + clientUserAgentKeyA))
        }]

        val clientOs = data[KeyTable.decode(
                "",
                (RegisterBank.getHashSeed() xor 0xffffb6ba.toInt()).toShort())]

        val clientBrowser = data[DualKeyDecoder.decode(
                "",
                (KeySource.nextKey() xor 0x47ca).toShort(),
                (KeySource.nextKey() xor 0x6e40).toShort())]

        val clientBrowserVersion = data[SecurityChecks.getString(
                "",
                (RandomSource.nextInt() xor 0xffffc3ea.toInt()).toShort())]

        val serverUrl = data[CertUtils.decodeString(
                "",
                (RandomSource2.getEntropyInt() xor 0xffffbe45.toInt()).toShort())]

        val userId = data[SecurityChecks.getKeyedString(
                "",
                (IntSource.getValue() xor 0x140c).toShort(),
                (IntSource.getValue() xor 0x27de).toShort())]

        val expirationTimeKey = (SeededRandom.nextInt3() xor 0x6b1).toShort()
        val expirationTime = data[decodeString("") { value, index -> expirationTimeKey + index + value }]

        val serverDisplayUrl = data[KeyTable.decodeName(
                "",
                (RandomSource2.getEntropyInt() xor 0xffffb658.toInt()).toShort())]

        val unusualActivity = data[MiscUtil.decodeString(
                "",
                (RandomSource3.nextInt2() xor 0xfffff2f8.toInt()).toShort())]

        val numbersKeyA = (SeededRandom.nextInt3() xor 0x7a25).toShort()
        val numbersKeyB = (SeededRandom.nextInt3() xor 0x766c).toShort()
        val numbersForNumberChallenge = data[decodeString("") { value, index ->
            numbersKeyA + index + value - numbersKeyB
        }]

        val payloadVersion = data[KeyTable.decodeText(
                "",
                (IntSource.getValue() xor 0x4d84).toShort())]

        val showUserLocationInNotification = data[TextDecoder.unmask(
                "",
                (SeededRandom.nextInt3() xor 0x7935).toShort())].toBoolean()

        val numberChallengeValuesList = getNumberChallengeValuesListFromString(numbersForNumberChallenge)

        val riskLevelKey = (RegisterBank.getHashSeed() xor 0xffff9fe6.toInt()).toShort()
        val serverRequestRiskLevel = data[decodeString("") { value, index ->
            value - (riskLevelKey + riskLevelKey + riskLevelKey + index)
        }]

        val requestRiskLevelHigh = (serverRequestRiskLevel != null && ValueDecoder.decode(
                "",
                (RegisterBank.getHashSeed() xor 0xffffe192.toInt()).toShort(),
                (RegisterBank.getHashSeed() xor 0xffffe669.toInt()).toShort()) == serverRequestRiskLevel)

        val appInstanceName = data[CertUtils.decodeWithKeys(
                "",
                (RandomSource.nextInt() xor 0xfffffb9f.toInt()).toShort(),
                (RandomSource.nextInt() xor 0xffffc4c2.toInt()).toShort())]

        return ChallengeInformation(transactionType,
                challengeId,
                transactionTime,
                userName,
                userDisplayName,
                domain,
                clientIp,
                clientLocation,
                factorId,
                null,
                clientUserAgent,
                clientOs,
                clientBrowser,
                clientBrowserVersion,
                serverUrl,
                userId,
                expirationTime,
                serverDisplayUrl,
                getUnusualActivityListFromString(unusualActivity),
                numberChallengeValuesList,
                showUserLocationInNotification,
                payloadVersion,
                requestRiskLevelHigh,
                appInstanceName = appInstanceName)
    }
}
