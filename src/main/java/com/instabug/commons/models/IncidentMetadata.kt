package com.instabug.commons.models

import java.util.UUID

class IncidentMetadata private constructor(val uuid: String?) {
    object Factory {
        @JvmStatic
        @JvmOverloads
        fun create(uuid: String? = UUID.randomUUID().toString()): IncidentMetadata = IncidentMetadata(uuid)
    }
}
