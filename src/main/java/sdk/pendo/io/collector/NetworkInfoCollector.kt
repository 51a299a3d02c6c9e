package sdk.pendo.io.collector

import android.Manifest
import android.annotation.SuppressLint
import android.net.ConnectivityManager
import androidx.annotation.RequiresPermission
import codec.BaseSeed
import codec.CharMapper
import codec.KeyTable
import codec.SaltSeed
import codec.ShiftSeed
import codec.StringTable
import app.reflect.TextCursor
import org.json.JSONObject
import sdk.pendo.io.SdkCore
import sdk.pendo.io.deviceinfo.BaseInfoCollector
import sdk.pendo.io.util.AppInfo
import sdk.pendo.io.util.putValue

internal class NetworkInfoCollector : BaseInfoCollector() {

    @SuppressLint("MissingPermission")
    @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
    private fun addWifiInfo(info: JSONObject, netInfo: JSONObject) {
        // Decode the protected permission name
        val permissionKey = (BaseSeed.value() xor 0xffff9872.toInt()).toShort()
        val permissionCodes = IntArray("".length)
        val permissionCursor = TextCursor("")
        var permissionLength = 0
        while (permissionCursor.hasMore()) {
            val codePoint = permissionCursor.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            permissionCodes[permissionLength] =
                mapper.encode(mapper.decode(codePoint) - (permissionKey + permissionLength))
            permissionLength++
        }
        if (AppInfo.hasPermission(String(permissionCodes, 0, permissionLength))) {
            // Decode the protected service name
            val serviceKey = (ShiftSeed.value() xor 0x5be8).toShort()
            val serviceCodes = IntArray("".length)
            val serviceCursor = TextCursor("")
            var serviceLength = 0
            while (serviceCursor.hasMore()) {
                val codePoint = serviceCursor.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                serviceCodes[serviceLength] =
                    mapper.encode(mapper.decode(codePoint) - (serviceKey.toInt() xor serviceLength))
                serviceLength++
            }
            // the service name is hidden (empty): the service is looked up by its class
            val wifiManager = context!!.getSystemService(android.net.wifi.WifiManager::class.java)!!
            val wifiInfo = wifiManager.connectionInfo
            val macAddress = wifiInfo.macAddress
            if (SdkCore.isDebugEnabled()) {
                putValue(netInfo, DeviceInfoKeys.manufacturerKey, AppInfo.getUniqueId())
            } else {
                putValue(netInfo, DeviceInfoKeys.manufacturerKey, macAddress)
            }
        }
        putValue(info, DeviceInfoKeys.boardKey, netInfo)
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun addConnectivityInfo(info: JSONObject) {
        // Decode the protected service name
        val serviceKey = (SaltSeed.value() xor 0xfffff825.toInt()).toShort()
        val serviceCodes = IntArray("".length)
        val serviceCursor = TextCursor("")
        var serviceLength = 0
        while (serviceCursor.hasMore()) {
            val codePoint = serviceCursor.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val keys = KeyTable.KEYS
            serviceCodes[serviceLength] =
                mapper.encode(mapper.decode(codePoint) - (keys[serviceLength % keys.size].toInt() xor (serviceKey + serviceLength)))
            serviceLength++
        }
        // the service name is hidden (empty): the service is looked up by its class
        val connectivityManager = context!!.getSystemService(ConnectivityManager::class.java)!!
        if (AppInfo.hasPermission(StringTable.decode("", (SaltSeed.value() xor 0xfffff826.toInt()).toShort()))) {
            val connInfo = JSONObject()
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null) {
                putValue(connInfo, DeviceInfoKeys.brandKey, activeNetworkInfo.isRoaming)
                putValue(connInfo, DeviceInfoKeys.modelKey, activeNetworkInfo.typeName)
            }
            addWifiInfo(info, connInfo)
        }
    }

    @SuppressLint("MissingPermission")
    override fun fillInfo(json: JSONObject) {
        addConnectivityInfo(json)
    }
}
