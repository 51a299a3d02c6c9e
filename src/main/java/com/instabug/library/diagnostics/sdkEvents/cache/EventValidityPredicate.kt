package com.instabug.library.diagnostics.sdkEvents.cache

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord
import com.instabug.library.util.extenstions.isValid

internal object EventValidityPredicate : (SdkEventRecord) -> Boolean {
    override fun invoke(event: SdkEventRecord) =  event.label.isValid()
}
