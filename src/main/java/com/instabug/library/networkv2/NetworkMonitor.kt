package com.instabug.library.networkv2

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import com.instabug.library.Instabug
import com.instabug.library.NetworkActivationHandler
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.ue16
import app.reflect.ue19u41f

/**
 * Tracks the connectivity state through a network callback and a connectivity receiver.
 */
object NetworkMonitor {
    private val connectivityReceiver = NetworkReceiver()
    private val networkCallbackLazy: Lazy<NetworkStateCallback> = lazy { NetworkStateCallback() }
    private var networkActive = false
    private val activeNetworks = mutableSetOf<Network>()
    private var registered = false

    @JvmStatic
    @VisibleForTesting
    internal fun initializeAsync() {
        Instabug.getApplicationContext()?.let { ctx ->
            PoolProvider.postIOTask {
                postNetworkActivated(ctx)
            }
        }
        networkActive = true
    }

    fun getNetworkCallback(): ConnectivityManager.NetworkCallback = networkCallbackLazy.value

    fun isNetworkActive(context: Context) = networkActive

    @JvmStatic
    @VisibleForTesting
    internal fun addActiveNetwork(network: Network) {
        if (!networkActive) {
            initializeAsync() // only initialize if network state is false to avoid re-initialization
        }
        activeNetworks.add(network)
        networkActive = true
    }

    @JvmStatic
    @VisibleForTesting
    internal fun removeActiveNetwork(network: Network) {
        if (activeNetworks.contains(network)) {
            activeNetworks.remove(network)
        }
        if (activeNetworks.isEmpty()) {
            networkActive = false
        }
    }

    @JvmStatic
    @VisibleForTesting
    internal fun isConnected(context: Context?): Boolean {
        val tag = run {
            val key = (u3bf.ρ() xor 0xffff9c8a.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                codePoints[index] = mapper.П(mapper.щ(codePoint) - (key + key + key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        context?.let {
            val serviceName = run {
                val key = (u43fu5d7.___22() xor 0xffffaab8.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44a("")
                var index = 0
                while (cursor.ҁ()) {
                    val codePoint = cursor.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    codePoints[index] = mapper.П(key + key + index + mapper.щ(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            try {
                val cm = context.getSystemService(serviceName) as? ConnectivityManager
                cm?.activeNetworkInfo?.let { activeNetwork ->
                    return activeNetwork.isConnectedOrConnecting
                }
            } catch (error: SecurityException) {
                val prefix = _u41f.ŭ(
                    "",
                    (u1d4.亰() xor 0xffff9434.toInt()).toShort(),
                    (u1d4.亰() xor 0xfffff4a8.toInt()).toShort()
                )
                val errorMessage = error.message
                val suffix = run {
                    val key = (u43fu5d7.___22() xor 0xffffae45.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П((key.toInt() xor index) + mapper.щ(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.w(tag, "$prefix$errorMessage$suffix".trimIndent())
            } catch (error: Exception) {
                val message = run {
                    val key = (ue16.亱() xor 0xffff80b7.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(key + index + mapper.щ(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.e(tag, message, error)
            }
        }
        return false
    }

    @JvmStatic
    fun postNetworkActivated(ctx: Context) {
        NetworkActivationHandler.getInstance().onNetworkActivated(ctx)
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.NetworkActivated)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @VisibleForTesting
    internal fun registerNetworkCallback(context: Context) {
        fun performRegistration(context: Context) {
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            val cm = context.getSystemService(
                u44du41f.П("", (u1d4.亰() xor 0xfffff95e.toInt()).toShort())
            ) as ConnectivityManager?
            cm?.registerNetworkCallback(request, getNetworkCallback())
            registered = true
        }

        if (!registered) performRegistration(context)
    }

    @JvmStatic
    internal fun checkActiveNetwork(context: Context?) {
        val tag = u13a5u41f.`_҃`(
            "",
            (u5d9u5d7.___23() xor 0x4aec).toShort(),
            (u5d9u5d7.___23() xor 0x284c).toShort()
        )
        context?.let {
            val serviceName = run {
                val key = (u3bf.ρ() xor 0xffffe787.toInt()).toShort()
                val offset = (u3bf.ρ() xor 0xffffa80c.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44a("")
                var index = 0
                while (cursor.ҁ()) {
                    val codePoint = cursor.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    codePoints[index] = mapper.П(mapper.щ(codePoint) - (key + index) - offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            try {
                val cm = context.getSystemService(serviceName) as? ConnectivityManager
                val activeNetwork = cm?.activeNetwork
                activeNetwork?.let {
                    addActiveNetwork(it)
                }
            } catch (error: SecurityException) {
                val prefix = run {
                    val key = (ue16.亱() xor 0xffffbe7b.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(mapper.щ(codePoint) - (key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val errorMessage = error.message
                val suffix = run {
                    val key = (u3bf.ρ() xor 0xffffa694.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(mapper.щ(codePoint) - (key.toInt() xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.w(tag, "$prefix$errorMessage$suffix".trimIndent())
            } catch (error: Exception) {
                val message = run {
                    val key = (u5da.乊() xor 0x840).toShort()
                    val offset = (u5da.乊() xor 0x3827).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(key + index + mapper.щ(codePoint) + offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                InstabugSDKLogger.e(tag, message, error)
            }
            registerNetworkCallback(context) // so the [NetworkStateCallback] subscribes to network changes
        }
    }

    @JvmStatic
    @VisibleForTesting
    internal fun registerReceiver(context: Context) {
        if (!connectivityReceiver.isRegistered()) {
            connectivityReceiver.register(
                context,
                IntentFilter(
                    u4e4bu41f.乍(
                        "",
                        (u1d4.亰() xor 0xffffb136.toInt()).toShort(),
                        (u1d4.亰() xor 0xffffcbf6.toInt()).toShort()
                    )
                )
            )
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @VisibleForTesting
    internal fun unregisterNetworkCallback(context: Context) {
        fun performUnregistration(context: Context) {
            (context.getSystemService(
                ue19u41f.я("", (u3bf.ρ() xor 0xffffcfad.toInt()).toShort())
            ) as ConnectivityManager?)
                ?.unregisterNetworkCallback(getNetworkCallback())
            registered = false
        }

        if (registered) performUnregistration(context)
    }

    @JvmStatic
    internal fun unregisterNetworkCallbacks(context: Context?) {
        context?.let {
            unregisterNetworkCallback(context)
        }
    }

    @JvmStatic
    @VisibleForTesting
    internal fun unregisterReceiver(context: Context) {
        if (connectivityReceiver.isRegistered()) {
            connectivityReceiver.unregister(context)
        }
    }
}
