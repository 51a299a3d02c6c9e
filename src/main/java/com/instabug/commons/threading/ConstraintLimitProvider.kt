package com.instabug.commons.threading

import com.instabug.library.util.LimitConstraintApplier

class ConstraintLimitProvider (
    @JvmField val constraintApplier: LimitConstraintApplier
): LimitProvider{
    override fun getMaxLimit(): Int {
        return constraintApplier.applyConstraints(200)
    }

    override fun getMinLimit(): Int {
        return constraintApplier.applyConstraints(100)
    }

    override fun getDefaultLimit(): Int {
        return constraintApplier.applyConstraints(200)
    }

}
