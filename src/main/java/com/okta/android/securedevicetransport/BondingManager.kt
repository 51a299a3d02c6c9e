package com.okta.android.securedevicetransport

import android.util.Log
import com.okta.devices.api.log.DeviceLog
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.MessageDigest
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Bonds two devices over an [IOChannel]: an ECDH (P-256) key agreement whose shared secret, with a
 * salt chosen by the trusted device, gives an AES-256 key (HKDF-SHA256); a PIN drawn from that key that
 * both users compare; and an exchange of confirmation messages over the encrypted channel.
 *
 * The trusted device speaks first in each step: it sends its public key, then the salt, then its
 * confirmation; the untrusted device answers.
 */
class BondingManager(
    private val materialProvider: SecureDeviceMaterialProvider,
    private val logger: DeviceLog
) {

    /** Trusted side: establishes the key with an untrusted device. */
    suspend fun performKeyEstablishmentWithUntrusted(channel: IOChannel): Result<SecretKey> = runCatching {
        val keyPair = generateKeyPair()
        channel.write(encodeToByteArray(BondingPubKey(keyPair.public.encoded))).getOrThrow()
        val peerKey = decodeFromByteArray<BondingPubKey>(channel.read().getOrThrow()).pubKey
        val salt = ByteArray(SALT_LENGTH).also { materialProvider.getSecureRandom().nextBytes(it) }
        channel.write(encodeToByteArray(BondingSalt(salt))).getOrThrow()
        deriveKey(keyPair, peerKey, salt)
    }.onFailure { logger.println(Log.WARN, TAG, "key establishment with untrusted device failed", it) }

    /** Untrusted side: establishes the key with a trusted device. */
    suspend fun performKeyEstablishmentWithTrusted(channel: IOChannel): Result<SecretKey> = runCatching {
        val peerKey = decodeFromByteArray<BondingPubKey>(channel.read().getOrThrow()).pubKey
        val keyPair = generateKeyPair()
        channel.write(encodeToByteArray(BondingPubKey(keyPair.public.encoded))).getOrThrow()
        val salt = decodeFromByteArray<BondingSalt>(channel.read().getOrThrow()).salt
        deriveKey(keyPair, peerKey, salt)
    }.onFailure { logger.println(Log.WARN, TAG, "key establishment with trusted device failed", it) }

    /** The six-digit PIN that both devices show for [secretKey]. */
    fun generatePinFromSecretKey(secretKey: SecretKey): String {
        val mac = Mac.getInstance(HMAC)
        mac.init(SecretKeySpec(secretKey.encoded, HMAC))
        val digest = mac.doFinal(PIN_LABEL)
        val value = ByteBuffer.wrap(digest, 0, 4).int and Int.MAX_VALUE
        return (value % PIN_MODULUS).toString().padStart(PIN_DIGITS, '0')
    }

    /** Trusted side: sends [ownMessage], then expects [expectedMessage] back. */
    suspend fun verifyBondingWithUntrusted(
        channel: IOChannel,
        ownMessage: String,
        expectedMessage: String
    ): Result<Unit> = runCatching {
        channel.write(ownMessage.toByteArray()).getOrThrow()
        expect(channel, expectedMessage)
    }

    /** Untrusted side: expects [expectedMessage], then answers with [ownMessage]. */
    suspend fun verifyBondingWithTrusted(
        channel: IOChannel,
        ownMessage: String,
        expectedMessage: String
    ): Result<Unit> = runCatching {
        expect(channel, expectedMessage)
        channel.write(ownMessage.toByteArray()).getOrThrow()
    }

    private suspend fun expect(channel: IOChannel, expectedMessage: String) {
        val received = channel.read().getOrThrow()
        if (!MessageDigest.isEqual(received, expectedMessage.toByteArray())) {
            throw IllegalStateException("unexpected bonding confirmation")
        }
    }

    private fun generateKeyPair(): KeyPair =
        materialProvider.getKeyPairGenerator(EC).apply {
            initialize(ECGenParameterSpec(CURVE), materialProvider.getSecureRandom())
        }.generateKeyPair()

    private fun deriveKey(keyPair: KeyPair, peerEncodedKey: ByteArray, salt: ByteArray): SecretKey {
        val peerKey = materialProvider.getKeyFactory(EC).generatePublic(X509EncodedKeySpec(peerEncodedKey))
        val agreement = materialProvider.getKeyAgreement(ECDH)
        agreement.init(keyPair.private)
        agreement.doPhase(peerKey, true)
        val sharedSecret = agreement.generateSecret()
        // HKDF-SHA256 (RFC 5869) with one block of output: the 32 bytes of an AES-256 key.
        val extract = Mac.getInstance(HMAC).apply { init(SecretKeySpec(salt, HMAC)) }.doFinal(sharedSecret)
        val okm = Mac.getInstance(HMAC).apply { init(SecretKeySpec(extract, HMAC)) }
            .doFinal(KEY_INFO + byteArrayOf(1))
        sharedSecret.fill(0)
        return SecretKeySpec(okm, AES)
    }

    private companion object {
        const val TAG = "BondingManager"
        const val EC = "EC"
        const val ECDH = "ECDH"
        const val CURVE = "secp256r1"
        const val HMAC = "HmacSHA256"
        const val AES = "AES"
        const val SALT_LENGTH = 32
        const val PIN_DIGITS = 6
        const val PIN_MODULUS = 1_000_000
        val KEY_INFO = "bonding key".toByteArray()
        val PIN_LABEL = "bonding pin".toByteArray()
    }
}
