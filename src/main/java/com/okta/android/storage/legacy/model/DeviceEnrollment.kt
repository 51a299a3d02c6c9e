/*
 * Stores a device enrollment (ids, status, device, enrolled methods) as a Persistable record and
 * rebuilds it from a JSON string with Gson.
 */
package com.okta.android.storage.legacy.model

import com.google.gson.Gson
import com.okta.android.storage.legacy.data.Persistable

@Deprecated("Unused due to DataStore refactor")
data class DeviceEnrollment(
    val enrollmentId: String,
    val authenticatorId: String,
    val status: String,
    val device: Device,
    val methods: List<EnrolledMethods>
) : Persistable {
    companion object {
        fun restore(data: String): DeviceEnrollment? {
            // Gson returns null for empty input and throws JsonSyntaxException on malformed JSON.
            return Gson().fromJson(data, DeviceEnrollment::class.java)
        }
    }
}
