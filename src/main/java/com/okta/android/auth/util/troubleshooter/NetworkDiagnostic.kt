package com.okta.android.auth.util.troubleshooter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.okta.android.auth.constants.AppInstanceId
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

@Singleton
class NetworkDiagnostic @Inject constructor(
    context: Context,
    private val httpClient: OktaHttpClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val enrollmentsRepository: EnrollmentsRepository,
    @AppInstanceId private val appInstanceId: String
) : TroubleshooterItemChecker {

    private val tag = NetworkDiagnostic::class.java.simpleName

    private val hostToTestConnectivity =
        u3c2_.Й("", (u4eae.ח() xor 0x3a55).toShort(), (u4eae.ח() xor 0x38e8).toShort())
    private val timeoutInSeconds: Int = 5

    // invokes a Context method, looked up by name, with ConnectivityManager::class.java
    private val connectivityManager: ConnectivityManager? = run {
        // its hidden class and method names are empty: the direct call they name
        context.getSystemService(ConnectivityManager::class.java)
    }

    private val _itemState = MutableStateFlow<TroubleshooterItemState>(TroubleshooterItemState.Unknown)
    override val itemState = _itemState.asStateFlow()

    private suspend fun getState(): TroubleshooterItemState {
        if (!internetIsConnected()) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(u13a5_.亮("", (u3c2u44a.ח() xor 0xffffa041.toInt()).toShort()))
            }
            return TroubleshooterItemState.Warning(NoConnectivity)
        }

        if (!testHostIsReachable()) {
            if (Timber.treeCount > 0) {
                val key = (u909u5d7.ח() xor 0x3d8e).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[length] = decoder.п(decoder.___18(codePoint) - (key + key + key + length))
                    length++
                }
                Timber.tag(tag).d(String(codePoints, 0, length))
            }
            return TroubleshooterItemState.Warning(NoConnectivity)
        }

        return TroubleshooterItemState.Passed
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private suspend fun testHostIsReachable(): Boolean {
        val req = OktaHttpRequest(hostToTestConnectivity, appInstanceId)
        req.setTimeout(timeoutInSeconds, TimeUnit.SECONDS)
        val success = withContext(ioDispatcher) {
            try {
                val resp = httpClient.get(req)
                resp.isSuccessful
            } catch (t: Throwable) {
                false
            }
        }
        if (success) {
            return true
        }

        val unreachableMessage = hostToTestConnectivity + u13a5_.ל("", (u909u5d7.ח() xor 0x283a).toShort())
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(unreachableMessage)
        }
        // attempt to reach any configured enrollment.  If at least one of these is reachable, we
        // should treat the device as having connectivity.
        val enrollmentsUrl = enrollmentsRepository.getAllKnownOktaEnrollments()
            .filter { info ->
                val url = info.orgUrl.toHttpUrlOrNull()
                url != null && url.isHttps
            }
            .map { it.orgUrl }
        if (enrollmentsUrl.isEmpty()) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(
                    u5d8_.ǔ(
                        "",
                        (u44au44a.ח() xor 0xffffa76f.toInt()).toShort(),
                        (u44au44a.ח() xor 0xffffe96c.toInt()).toShort()
                    )
                )
            }
            return false
        }
        return withContext(ioDispatcher) {
            enrollmentsUrl.forEach { urlStr ->
                val enrollmentReq = OktaHttpRequest(
                    urlStr,
                    u4ead_.ด("", (u4eae.ח() xor 0x461).toShort(), (u4eae.ח() xor 0x47aa).toShort())
                )
                enrollmentReq.setTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                try {
                    val firstKey = (_u5d7_4.ח() xor 0xffffa816.toInt()).toShort()
                    val secondKey = (_u5d7_4.ח() xor 0xffffa8eb.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[length] = decoder.п(decoder.___18(codePoint) - (firstKey + length) - secondKey)
                        length++
                    }
                    val reachingMessage = String(codePoints, 0, length) + urlStr
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).v(reachingMessage)
                    }
                    val resp = httpClient.get(enrollmentReq)
                    if (resp.isSuccessful || resp.isRedirect) {
                        // we got at least one success
                        return@withContext true
                    }
                } catch (t: Throwable) {
                    // keep trying without caring what the error was
                }
            }
            if (Timber.treeCount > 0) {
                Timber.tag(tag).v(u13a5_.ל("", (u909u5d7.ח() xor 0x776e).toShort()))
            }
            return@withContext false
        }
    }

    override suspend fun check(): TroubleshooterItemState {
        if (Timber.treeCount > 0) {
            Timber.tag(tag).i(ue14u44a.ח("", (u4eae.ח() xor 0x2bf4).toShort()))
        }

        val state = getState()

        val stateMessage =
            ___8.ρ("", (u4eae.ח() xor 0x7d1b).toShort(), (u4eae.ח() xor 0x572a).toShort()) + state
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(stateMessage)
        }
        _itemState.value = state
        return state
    }

    @Suppress("SwallowedException")
    fun internetIsConnected(): Boolean {
        val network = connectivityManager!!.activeNetwork
        val capabilities = try {
            val cap = connectivityManager.getNetworkCapabilities(network)
            cap ?: return false
        } catch (se: SecurityException) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(se, u90a_.अ("", (___7.ח() xor 0xffffa3a8.toInt()).toShort()))
            }
            return false
        }
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
