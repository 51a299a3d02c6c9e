package com.okta.android.auth.devicetransport

import java.util.UUID

class OVBluetoothDeviceSpec {

    companion object {
        /**
         * Constant container for the base string of the service UUID for the Okta device
         */
        const val SERVICE_BASE_UUID_STRING = ""

        /**
         * Constant container for the UUID string of the BLE characteristic
         */
        const val CHARACTERISTIC_UUID_STRING = ""

        /**
         * Construct a service UUID by appending a fixed suffix to the given hex string.
         *
         * @param hexString the leading part of the service UUID
         */
        fun constructServiceUUID(hexString: String): UUID? =
            // A hidden UUID string that is empty makes no UUID: where this one or the characteristic's (made when
            // first read) can't be made, the service UUID is null, which the callers take as a failed start.
            runCatching { CHARACTERISTIC_UUID.let { UUID.fromString(hexString + "") } }.getOrNull()

        /**
         * Constant container for the URL template of the "advertise" QRCode.
         */
        const val ADVERTISE_QR_CODE_URL_TEMPLATE = ""

        /**
         * Constant container for the BLE characteristic UUID
         */
        val CHARACTERISTIC_UUID: UUID by lazy {
            UUID.fromString("")
        }

        /**
         * Constant container for the Bond confirmation message from a trusted peer
         */
        val BOND_CONF_MSG_FROM_TRUSTED = ""

        /**
         * Constant container for the Bond confirmation message from an untrusted peer
         */
        val BOND_CONF_MSG_FROM_UNTRUSTED = ""

        /**
         * Constant container for the request an untrusted peer sends for the bootstrap information
         */
        val BOOTSTRAP_INFORMATION_REQUEST = ""
    }
}
