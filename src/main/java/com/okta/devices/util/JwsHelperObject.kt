package com.okta.devices.util

import com.okta.devices.AuthenticatorContext
import com.okta.devices.model.deviceError
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.Jwk
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jws
import io.jsonwebtoken.JwtParser
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.LocatorAdapter
import io.jsonwebtoken.ProtectedHeader
import io.jsonwebtoken.io.Decoders
import io.jsonwebtoken.security.Jwks
import java.security.Key
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

/**
 * Reads and checks the JWS challenges that the org server signs.
 */
internal object JwsHelper {
    /**
     * The same claims as an unsecured JWT (the signature dropped), to read them before the signature is checked.
     */
    fun convertJwsToJwt(jws: String): String {
        val payload = jws.substringAfter('.').substringBefore('.')
        return Jwts.builder().content(Decoders.BASE64URL.decode(payload)).compact()
    }

    fun getJwtParser(allowUnsecured: Boolean = true): JwtParser =
        Jwts.parser().apply { if (allowUnsecured) unsecured() }.build()

    /**
     * Checks the signature of [jws] with the signing key (by its key id) of an org the device is enrolled with.
     */
    suspend fun parseJws(jws: String, clockSkew: Long, ctx: AuthenticatorContext): DeviceResult<Jws<Claims>> = try {
        val signingKeys = ctx.repository.organizationInformationRepository.getAllOrganizationInformation()
            .getOrThrow<List<com.okta.devices.storage.model.OrganizationInformation>>()
            .flatMap { it.signingKeys }
        val parsed = Jwts.parser()
            .clockSkewSeconds(clockSkew)
            .keyLocator(object : LocatorAdapter<Key>() {
                override fun locate(header: ProtectedHeader): Key? =
                    signingKeys.firstOrNull { it.kid == header.keyId }?.asPublicKey()
            })
            .build()
            .parseSignedClaims(jws)
        DeviceResult.Success(parsed)
    } catch (e: Throwable) {
        e.deviceError()
    }

    private fun Jwk.asPublicKey(): Key {
        val fields = listOf(
            "kty" to kty, "kid" to kid, "use" to use, "crv" to crv, "x" to x, "y" to y, "n" to n, "e" to e
        ).mapNotNull { (name, value) -> value?.takeIf { it.isNotEmpty() }?.let { name to JsonPrimitive(it) } }.toMap()
        return Jwks.parser().build().parse(JsonObject(fields).toString()).toKey()
    }
}
