package com.okta.devices.data.dto.organization

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class OktaOrganization(
    val id: String = "",
    val links: OrgLinks = OrgLinks(),
    @Transient
    var json: String = ""
) {
    override fun toString() = buildString {
        append("")
        append(id)
        append("")
        append(links)
        append("")
        append(json)
        append("")
    }
}
