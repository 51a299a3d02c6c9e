package com.instabug.library.session

import android.content.Context
import com.instabug.library.internal.utils.PreferencesUtils
import com.instabug.library.util.threading.PoolProvider
import app.reflect.___7
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u44a
import app.reflect.u4e4bu41f

internal object SessionUtils {

    @JvmStatic
    fun createPreferencesUtils(context: Context): PreferencesUtils {
        return u4e4bu41f.乍(
            "",
            (u3bf.ρ() xor 0xffffa337.toInt()).toShort(),
            (u3bf.ρ() xor 0xffffa99d.toInt()).toShort(),
        )
            .let { prefName -> PreferencesUtils(context, prefName) }
    }

    @JvmStatic
    fun runOnNetworkThread(runnable: Runnable): Void? {
        return run {
            val salt = (u3bf.ρ() xor 0xfffffd11.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val code = reader.Щ()
                val decoder = u3bdu5d7.___12(code)
                val shifts = ___7.Ҁ
                codes[index] = decoder.П(
                    decoder.щ(code) - (shifts[index % shifts.size].toInt() xor (salt + index))
                )
                index++
            }
            String(codes, 0, index)
        }
            .let {
                PoolProvider.getNetworkingSingleThreadExecutor(it)
                    .execute(runnable)
                null
            }
    }

    @JvmStatic
    fun getSessionDataStore(): SnoozeController {
        return SnoozeManager.INSTANCE
    }

    @JvmStatic
    fun createSessionHandler(): SessionStore {
        return SessionStore()
    }
}
