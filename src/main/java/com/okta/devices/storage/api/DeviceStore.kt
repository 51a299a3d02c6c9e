package com.okta.devices.storage.api

import com.okta.devices.storage.SqlCipherInformation

/**
 * Interface representing database store for device SDK related data.
 */
interface DeviceStore {
    /**
     * Gets information related to the [DeviceStore] database.
     */
    fun sqlCipherInformation(): SqlCipherInformation

    /**
     * Gets {@code true} if the [DeviceStore] is using an encrypted db; {@code false} otherwise.
     */
    val encrypted: Boolean
        get() = false

    /**
     * Gets the [DeviceInformation] store.
     */
    fun deviceInformationStore(): DeviceInformationStore

    /**
     * Gets the [AccountInformation] store.
     */
    fun accountInformationStore(): AccountInformationStore

    /**
     * Gets the [MethodInformation] store.
     */
    fun methodInformationStore(): MethodInformationStore

    /**
     * Gets the [OrganizationInformation] store.
     */
    fun organizationInformationStore(): OrganizationInformationStore

    /**
     * Gets the [EnrollmentInformation] store.
     */
    fun enrollmentInformationStore(): EnrollmentInformationStore

    /**
     * Gets the [PublicKeyCredentialSource] store.
     */
    fun publicKeyCredentialSourceStore(): PublicKeyCredentialSourceStore

    /**
     * Closes the Device SDK store.
     */
    fun close()

    companion object {
        const val VERSION_1 = 1

        const val VERSION_2 = 2

        const val VERSION_3 = 3

        const val VERSION_4 = 4

        /**
         * The version of [DeviceStore].
         */
        const val VERSION = 5
    }
}
