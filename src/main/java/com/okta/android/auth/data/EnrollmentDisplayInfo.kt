package com.okta.android.auth.data

import android.os.Parcel
import android.os.Parcelable
import com.okta.android.auth.activity.AccountErrorState
import com.okta.android.auth.activity.toAccountErrorState
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.Authenticator
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.request.DeviceResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnrollmentDisplayInfo(
    val id: String,
    val idType: IdType,
    val enabledMethods: List<MethodType>,
    val userId: String?,
    val username: String,
    val orgDisplayName: String,
    val orgUrl: String,
    val issuer: String? = null,
    val totpRequiresUv: Boolean = false,
    val uvRequirements: UserVerificationUtil.UserVerificationRequirements =
        UserVerificationUtil.UserVerificationRequirements.Preferred(false),
    val accountErrorState: AccountErrorState = AccountErrorState.NO_ERROR
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(idType.name)
        dest.writeStringList(enabledMethods.map { it.name })
        dest.writeString(userId)
        dest.writeString(username)
        dest.writeString(orgDisplayName)
        dest.writeString(orgUrl)
        dest.writeString(issuer)
        dest.writeInt(if (totpRequiresUv) 1 else 0)
        dest.writeParcelable(uvRequirements, flags)
        dest.writeString(accountErrorState.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrollmentDisplayInfo> = object : Parcelable.Creator<EnrollmentDisplayInfo> {
            override fun createFromParcel(source: Parcel): EnrollmentDisplayInfo = EnrollmentDisplayInfo(
                id = source.readString()!!,
                idType = IdType.valueOf(source.readString()!!),
                enabledMethods = source.createStringArrayList()!!.map { MethodType.valueOf(it) },
                userId = source.readString(),
                username = source.readString()!!,
                orgDisplayName = source.readString()!!,
                orgUrl = source.readString()!!,
                issuer = source.readString(),
                totpRequiresUv = source.readInt() != 0,
                uvRequirements = source.readParcelable<UserVerificationUtil.UserVerificationRequirements>(
                    UserVerificationUtil.UserVerificationRequirements::class.java.classLoader
                )!!,
                accountErrorState = AccountErrorState.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<EnrollmentDisplayInfo?> = arrayOfNulls(size)
        }

        suspend fun fromEnrollmentValues(
            enrollmentValues: EnrollmentValues,
            userVerificationUtil: UserVerificationUtil
        ): EnrollmentDisplayInfo {
            var enabledMethods: List<MethodType> = emptyList()
            var totpRequiresUv = false
            var uvRequirements: UserVerificationUtil.UserVerificationRequirements =
                UserVerificationUtil.UserVerificationRequirements.Preferred(false)
            var accountErrorState = AccountErrorState.NO_ERROR
            (Authenticator.Device.getAuthenticatorByEnrollmentId(enrollmentValues.enrollmentId)
                    as? DeviceResult.Success<Authenticator?>)
                ?.let { it.value as Authenticator }
                ?.let { authenticator ->
                    val authenticatorMethods = authenticator.authenticatorMethods
                    val totpEnabled = authenticatorMethods
                        .find { MethodType.TOTP.isEqual(it.methodType) }

                    enabledMethods = authenticatorMethods
                        .filter { it.methodState.status == "" }
                        .map { MethodType.fromString(it.methodType) }

                    val authenticatorPolicy = authenticator.authenticatorPolicy
                    val uvPolicy = when (authenticatorPolicy?.userVerification) {
                        "" -> SettingRequirement.REQUIRED
                        "" -> SettingRequirement.OPTIONAL
                        "" -> SettingRequirement.PREFERRED
                        else -> SettingRequirement.UNKNOWN
                    }
                    uvRequirements =
                        authenticatorPolicy?.let {
                            userVerificationUtil.checkUvPolicyAndDeviceCapability(it)
                        } ?: UserVerificationUtil.UserVerificationRequirements.Preferred(false)
                    totpRequiresUv = totpEnabled?.totpInformation?.userVerificationEnabled == true &&
                        uvPolicy != SettingRequirement.UNKNOWN
                    val idxUvErrorState =
                        userVerificationUtil.checkUserVerificationErrorState(
                            enrollmentValues.enrollmentId,
                            uvRequirements
                        )
                    // A known backend account status takes precedence over the user verification state
                    val backendStatusState = authenticator.lastKnownStatusForAccount.toAccountErrorState()
                    accountErrorState = if (backendStatusState != AccountErrorState.NO_ERROR) backendStatusState else idxUvErrorState
                }

            return EnrollmentDisplayInfo(
                id = enrollmentValues.enrollmentId,
                idType = IdType.IDX_AUTHENTICATOR_ENROLLMENT,
                orgDisplayName = enrollmentValues.orgDisplayInfo,
                username = enrollmentValues.username,
                userId = enrollmentValues.userId,
                orgUrl = enrollmentValues.parentOrgUrl,
                enabledMethods = enabledMethods,
                issuer = enrollmentValues.issuer,
                totpRequiresUv = totpRequiresUv,
                uvRequirements = uvRequirements,
                accountErrorState = accountErrorState
            )
        }
    }
}
