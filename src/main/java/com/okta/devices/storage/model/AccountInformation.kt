package com.okta.devices.storage.model

/**
 * Display granular information for an [Account]. This information is separated
 * into [DeviceInformation], [OrganizationInformation], [EnrollmentInformation]
 * and a list of [MethodInformation].
 */
data class AccountInformation(
    val enrollmentInformation: EnrollmentInformation,
    val methodInformation: List<MethodInformation>,
    val deviceInformation: DeviceInformation,
    val organizationInformation: OrganizationInformation
) {
    // Methods are compared regardless of order: every method of the other account must be present here.
    override fun equals(other: Any?): Boolean {
        return other is AccountInformation &&
            enrollmentInformation == other.enrollmentInformation &&
            deviceInformation == other.deviceInformation &&
            organizationInformation == other.organizationInformation &&
            methodInformation.containsAll(other.methodInformation)
    }

    override fun hashCode(): Int {
        var result = enrollmentInformation.hashCode()
        result = 31 * result + methodInformation.hashCode()
        result = 31 * result + deviceInformation.hashCode()
        result = 31 * result + organizationInformation.hashCode()
        return result
    }
}
