package com.instabug.commons.threading

import com.instabug.library.util.LimitConstraintApplier

/**
 * Supplies the thread limits after applying the configured constraints.
 */
internal class RateLimitedThreadPolicy(@JvmField val constraintApplier: LimitConstraintApplier) :
    ConstraintProvider {
    override val primaryLimit: Int
        get() = constraintApplier.applyConstraints(200)

    override val secondaryLimit: Int
        get() = constraintApplier.applyConstraints(200)

    override val tertiaryLimit: Int
        get() = constraintApplier.applyConstraints(100)
}
