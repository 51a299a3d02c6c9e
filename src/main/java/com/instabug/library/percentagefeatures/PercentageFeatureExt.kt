package com.instabug.library.percentagefeatures

import com.instabug.library.util.NumberUtils

internal fun PercentageFeature.isResolved(): Boolean {
    return !(sdkValue == 0.0 || beValue == 0.0)
}

internal fun PercentageFeature.resolvePercentages(newBeValue: Double = this.beValue) {
    if (!this.isResolved()) {
        resolveSdkPercentage()
    }
    beValue = newBeValue
}

internal fun PercentageFeature.resolveSdkPercentage() {
    sdkValue = NumberUtils.resolvePercentage(1.0)
}
