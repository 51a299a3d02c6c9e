package com.okta.devices.storage.entities.signals

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.signals.MdmAttestationIssuerTypeConverter
import com.okta.devices.storage.converter.signals.SignalProviderTypeConverter
import com.okta.devices.storage.model.signals.SignalConfigurationData
import com.okta.devices.storage.model.signals.SignalInformation

@Entity(indices = [Index(value = ["signalsHash"])])
@TypeConverters(SignalProviderTypeConverter::class, MdmAttestationIssuerTypeConverter::class)
data class SignalInformationEntity(
    @PrimaryKey
    val orgId: String,
    val workRequestId: String,
    val signalsHash: String,
    val lastUpdated: Long,
    val error: String?,
    val status: String,
    @Embedded(prefix = "config_")
    val configuration: SignalConfigurationData?
) {

    constructor(signalInformation: SignalInformation) :
        this(
            signalInformation.orgId,
            signalInformation.workRequestId,
            signalInformation.signalsHash,
            signalInformation.lastUpdated,
            signalInformation.error,
            signalInformation.status,
            signalInformation.configuration
        )

    fun asSignalInformation() = SignalInformation(
        orgId,
        workRequestId,
        signalsHash,
        lastUpdated,
        error,
        status,
        configuration
    )
}
