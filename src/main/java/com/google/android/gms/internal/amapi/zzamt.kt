@file:JvmName("zzamt")

package com.google.android.gms.internal.amapi

import com.google.common.io.BaseEncoding
import java.security.GeneralSecurityException

/**
 * Decodes a base64url token into a [zzamx].
 *
 * Decoding and parsing failures are wrapped in [zzams].
 */
@Throws(zzams::class)
fun zza(token: String, context: zzagw?): zzamx {
    val decoded: zzana =
        try {
            zzana.zze(BaseEncoding.base64Url().decode(token))
        } catch (ex: IllegalArgumentException) {
            throw zzams("", ex)
        } catch (ex: zzaka) {
            throw zzams("", ex)
        } catch (ex: GeneralSecurityException) {
            throw zzams("", ex)
        }

    return try {
        zzamx.zzd(decoded.zzc())!!
    } catch (ex: IllegalArgumentException) {
        throw zzams("", ex)
    } catch (ex: zzaka) {
        throw zzams("", ex)
    } catch (ex: GeneralSecurityException) {
        throw zzams("", ex)
    }
}
