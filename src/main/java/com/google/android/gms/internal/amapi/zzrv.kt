package com.google.android.gms.internal.amapi

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import android.os.Build
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.PairKeyDecoder
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.TextDecoder

/**
 * Removes configured WiFi networks through [WifiManager] and reports the result.
 */
object zzrv {

    /**
     * Removes the requested WiFi networks through the [WifiManager] API and reports the outcome of
     * each removal.
     *
     * @param ruleList The [zzsy] listing the WiFi networks targeted for removal. If it lists no
     * networks, this is only logged.
     * @param migrationAttemptName A unique identifier for this migration attempt, reported with the
     * event.
     * @param requestContext Additional context for the migration request, passed through to event
     * reporting.
     * @param wifiManager The [WifiManager] instance used to interact with the Android OS WiFi
     * subsystem.
     * @param dataSource The data source used to report migration events.
     *
     * @throws zzru if removing a network failed.
     */
    @JvmStatic
    @Throws(zzru::class)
    fun zza(
        ruleList: zzsy,
        migrationAttemptName: String,
        requestContext: zzang,
        wifiManager: WifiManager,
        dataSource: zzabt,
    ) {
        val currentConfiguredNetworks: Map<Int, String>? = zzc(wifiManager, dataSource)

        val ruleSetBuilder = zzbnz.zzc()
        ruleSetBuilder.zzb(ruleList.zzd())
        ruleSetBuilder.zzc(currentConfiguredNetworks == null)

        val requestedNetworks: List<zzuk> =
            if (Build.VERSION.SDK_INT in (Build.VERSION_CODES.R + 1)..32) {
                val key = (RegisterBank.seed() xor 0xffffbf87.toInt()).toShort().toInt()
                val step = (RegisterBank.seed() xor 0xffffefdc.toInt()).toShort().toInt()
                zzb.zzb(decodeString("") { code, index -> code - (index * step xor key) })
                zzb(currentConfiguredNetworks, wifiManager, dataSource)
            } else {
                ruleList.zzc() as List<zzuk>
            }

        if (requestedNetworks.isEmpty()) {
            val key = (RandomSource.seed() xor 0xffffa4ce.toInt()).toShort().toInt()
            val step = (RandomSource.seed() xor 0xffffd855.toInt()).toShort().toInt()
            zzb.zzb(decodeString("") { code, index -> (index * step xor key) + code })
        }
        var didFailRemoval = false
        // Use LinkedHashSet to maintain order
        val processedNetworkIds = linkedSetOf<Int>()

        requestedNetworks.forEach { network ->
            val networkId = network.zza()
            val label = network.zzd()

            val removalStatus =
                if (!processedNetworkIds.add(networkId)) {
                    // A repeated network id is reported again but not removed twice.
                    zzbnx.zze
                } else if (didFailRemoval) {
                    val key = (MaskSource.seed() xor 0x5eb2).toShort().toInt()
                    val step = (MaskSource.seed() xor 0x45f5).toShort().toInt()
                    zzb.zzb(
                        decodeString("") { code, index ->
                            code - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor index * step + key)
                        } + label
                    )
                    zzbnx.zzf
                } else {
                    val removed =
                        try {
                            wifiManager.removeNetwork(networkId)
                        } catch (e: Exception) {
                            val key = (RandomSource.seed() xor 0xffff85aa.toInt()).toShort().toInt()
                            val offset = (RandomSource.seed() xor 0xffffaa9e.toInt()).toShort().toInt()
                            zzb.zze(decodeString("") { code, index -> key + index + code + offset }, e)
                            false
                        }

                    if (removed) {
                        zzb.zzb(KeyTable.decode("", (SeedSource.seed() xor 0xc04).toShort()) + label)
                        zzbnx.zzb
                    } else {
                        val key = (KeySource.seed() xor 0x714f).toShort().toInt()
                        zzb.zzd(decodeString("") { code, index -> (key xor index) + code } + label)
                        // Later networks are skipped unless ruleList.zzd() is set.
                        if (!ruleList.zzd()) didFailRemoval = true

                        if (currentConfiguredNetworks?.containsKey(networkId) == false) {
                            zzbnx.zzd
                        } else {
                            zzbnx.zzc
                        }
                    }
                }
            val ruleBuilder = zzbqq.zza(zzbny.zzc())
            ruleBuilder.zzb(networkId)
            ruleBuilder.zzd(label)
            ruleBuilder.zzc(removalStatus)

            ruleSetBuilder.zza(ruleBuilder.zza())
        }

        // Find and process any remaining networks that were configured but not in requestedNetworks
        if (currentConfiguredNetworks != null) {
            val remainingNetworkIds = currentConfiguredNetworks.keys - processedNetworkIds
            if (remainingNetworkIds.isEmpty()) {
                zzb.zzb(
                    PairKeyDecoder.decode(
                        "",
                        (RegisterBank.seed() xor 0xffffec74.toInt()).toShort(),
                        (RegisterBank.seed() xor 0xffffae25.toInt()).toShort(),
                    )
                )
            } else {
                val remainingCount = remainingNetworkIds.size
                val key = (IntSource.seed() xor 0xffff8531.toInt()).toShort().toInt()
                zzb.zzd(
                    decodeString("") { code, index -> key + index + code } +
                        remainingCount +
                        KeyTable.decodeMasked("", (MaskSource.seed() xor 0x71da).toShort())
                )
                remainingNetworkIds.forEach { networkId ->
                    val label: String = currentConfiguredNetworks[networkId] ?: ""
                    val ruleBuilder = zzbqq.zza(zzbny.zzc())
                    ruleBuilder.zzb(networkId)
                    ruleBuilder.zzd(label)
                    ruleBuilder.zzc(zzbnx.zzg)

                    ruleSetBuilder.zza(ruleBuilder.zza())
                }
            }
        }

        val ruleSet = ruleSetBuilder.zzy() as zzbnz

        val eventBuilder = zzbqi.zza(zzboa.zzc())
        eventBuilder.zzd(zzbrh.zzi)
        eventBuilder.zzf(migrationAttemptName)
        eventBuilder.zzb(zzbqv.zzc)

        if (didFailRemoval) {
            val failureStatusBuilder = zzbqk.zza(zzbnp.zzc())
            failureStatusBuilder.zzb(zzbrj.zzs)
            eventBuilder.zze(failureStatusBuilder.zza())
        } else {
            eventBuilder.zzi(zzbqo.zza(zzbnt.zzc()).zza())
        }

        eventBuilder.zzj(ruleSet)
        dataSource.zzc(eventBuilder.zza(), requestContext)

        if (didFailRemoval) {
            throw zzru()
        }
    }

    /**
     * Helper util to create a list of networks from the given map of networkId to SSID.
     *
     * @param currentConfiguredNetworks The configured networks, or null.
     * @param wifiManager The [WifiManager] instance used to interact with the Android OS WiFi
     * subsystem.
     * @return list of the networks, empty if [currentConfiguredNetworks] is null.
     */
    @JvmStatic
    fun zzb(
        currentConfiguredNetworks: Map<Int, String>?,
        wifiManager: WifiManager,
        dataSource: zzabt,
    ): List<zzuk> {
        return currentConfiguredNetworks
            ?.map { (networkId, ssid) ->
                val networkBuilder = zzuk.zzb().zza()
                networkBuilder.zzb(networkId)
                networkBuilder.zzc(ssid)
                networkBuilder.zza()
            } ?: emptyList()
    }

    /**
     * Helper util to get all current configured WiFi networks reported by the [WifiManager]. This
     * returns a map of networkId to SSID, or null below Android S or if the networks could not be
     * read.
     *
     * @param wifiManager The [WifiManager] instance used to interact with the Android OS WiFi
     * subsystem.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun zzc(
        wifiManager: WifiManager,
        dataSource: zzabt,
    ): Map<Int, String>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null
        }

        return try {
            val callerConfiguredNetworks = wifiManager.callerConfiguredNetworks
            if (callerConfiguredNetworks.isEmpty()) {
                val key = (KeySource.seed() xor 0x3ae6).toShort().toInt()
                val offset = (KeySource.seed() xor 0x11dd).toShort().toInt()
                zzb.zzb(decodeString("") { code, index -> key + index + code - offset })
            }
            callerConfiguredNetworks.associate { configuration ->
                configuration.networkId to configuration.SSID
            }
        } catch (e: Exception) {
            val key = (RandomSource.seed() xor 0xffffcc6d.toInt()).toShort().toInt()
            zzb.zzd(
                decodeString("") { code, index ->
                    (KeyTable.KEYS[index % KeyTable.KEYS.size] xor key + key + index) + code
                }
            )
            null
        }
    }

    /** Rebuilds an encoded string, mapping each character's code with [transform] (code, index). */
    private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.fromCode(transform(decoder.toCode(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    @JvmField
    val zzb: zzabs = zzabr.zza(TextDecoder.decode("", (SeedSource.seed() xor 0x45e0).toShort()))

    @JvmField
    val zza: Int = 0
}
