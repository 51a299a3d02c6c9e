package com.google.android.gms.internal.amapi

import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.content.Intent
import android.os.Bundle
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.StringCursor
import app.integrity.StringDecoder
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class zzbn(@JvmField val zza: CancellableContinuation<Intent>) : AccountManagerCallback<Bundle> {
    override fun run(future: AccountManagerFuture<Bundle>) {
        if (zza.isActive) {
            try {
                val result = future.result
                // Bundle key of the intent returned by the authenticator
                val key = StringDecoder.decode(
                    "",
                    (KeySource.get() xor 0x6891).toShort(),
                    (KeySource.get() xor 0x7c9).toShort()
                )
                val intent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    result.getParcelable(key, Intent::class.java)
                else
                    result.getParcelable<Intent>(key)
                if (intent != null) {
                    zza.resumeWith(Result.success(intent))
                } else {
                    throw IllegalStateException(KeyTable.decode("", (IntSource.get() xor 0x1ec8).toShort()))
                }
            } catch (e: OperationCanceledException) {
                zza.resumeWithException(e)
            } catch (e: AuthenticatorException) {
                zza.resumeWithException(e)
            } catch (e: IOException) {
                zza.resumeWithException(e)
            } catch (e: Throwable) {
                // Decode the message of the wrapping exception
                val first = (IntSource.get() xor 0x7c60).toShort()
                val second = (IntSource.get() xor 0x127).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val decoder = CharDecoder.of(c)
                    codes[i] = decoder.fromCode(first + i + decoder.toCode(c) + second)
                    i++
                }
                zza.resumeWith(Result.failure(Exception(String(codes, 0, i), e)))
            }
        }
    }
}
