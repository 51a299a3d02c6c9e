package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.storage.model.UserVerificationKeys

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = EnrollmentInformationEntity::class,
            parentColumns = ["enrollmentId"],
            childColumns = ["enrollmentId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.NO_ACTION
        )
    ],
    indices = [Index(value = ["enrollmentId", "methodType", "pop_keyId", "uv_keyId", "uv_fb_keyId"])]
)
@TypeConverters(value = [LinkListTypeConverter::class])
data class MethodInformationEntity(
    @PrimaryKey(autoGenerate = false)
    val methodId: String,
    val enrollmentId: String,
    val methodType: String,
    @Embedded
    val methodState: State,
    val createdDate: String,
    val lastUpdated: String,
    val links: List<Link>?,
    @Embedded(prefix = "pop_")
    val proofOfPossessionKey: KeyInformation?,
    @Embedded(prefix = "uv_")
    val userVerificationKey: KeyInformation?,
    @Embedded(prefix = "uv_fb_")
    val userVerificationBioOrPinKey: KeyInformation?,
    @Embedded(prefix = "totp_")
    val totpInformation: TotpInformation?,
    val pushToken: String?,
    val transactionTypes: Int,
) {

    // Build the entity from a MethodInformation model, flattening its user verification keys
    constructor(methodInformation: MethodInformation) : this(
        methodId = methodInformation.methodId,
        enrollmentId = methodInformation.enrollmentId,
        methodType = methodInformation.methodType,
        methodState = methodInformation.methodState,
        createdDate = methodInformation.createdDate,
        lastUpdated = methodInformation.lastUpdated,
        links = methodInformation.links,
        proofOfPossessionKey = methodInformation.proofOfPossessionKey,
        totpInformation = methodInformation.totpInformation,
        userVerificationKey = methodInformation.userVerificationKeys?.bioOnlyKey,
        userVerificationBioOrPinKey = methodInformation.userVerificationKeys?.bioOrDeviceCredsKey,
        pushToken = methodInformation.pushToken,
        transactionTypes = methodInformation.transactionTypes
    )

    // Convert entity to MethodInformation, regrouping the stored user verification keys if any exist
    fun asMethodInformation(): MethodInformation =
        MethodInformation(
            methodId = methodId,
            enrollmentId = enrollmentId,
            methodType = methodType,
            methodState = methodState,
            createdDate = createdDate,
            lastUpdated = lastUpdated,
            links = links,
            proofOfPossessionKey = proofOfPossessionKey,
            userVerificationKeys = UserVerificationKeys.createOrNull(
                bioKey = userVerificationKey?.let { UserVerificationKeys.BioKey(it) },
                bioPinKey = userVerificationBioOrPinKey?.let { UserVerificationKeys.BioPinKey(it) }
            ),
            totpInformation = totpInformation,
            pushToken = pushToken,
            transactionTypes = transactionTypes
        )
}
