package com.okta.android.auth.analytics

import app.integrity.KeySource
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.ZipEocdReader

object ExpiredEvent {

    fun expiredEvent(scenarioName: String, properties: Map<String, String>) {
        val scenarioKey = run {
            val key = (KeySource.nextKey() xor 0x2f70).toShort()
            val key2 = (KeySource.nextKey() xor 0x3366).toShort()
            ReflectiveInvoker3.decodeString("", key, key2)
        }
        val mutableMap = mutableMapOf(scenarioKey to scenarioName)
        mutableMap.putAll(properties)
        val eventProperties = mutableMap
        val s = run {
            val key = (RandomSource3.nextInt2() xor 0xffffc970.toInt()).toShort()
            val key2 = (RandomSource3.nextInt2() xor 0xfffffd88.toInt()).toShort()
            ZipEocdReader.transformText("", key, key2)
        }
        OktaAnalytics.trackEvent(s, eventProperties)
    }
}
