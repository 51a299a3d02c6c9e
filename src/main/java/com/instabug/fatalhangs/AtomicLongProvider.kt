package com.instabug.fatalhangs

import java.util.concurrent.atomic.AtomicLong

internal object AtomicLongProvider : () -> AtomicLong {

    override fun invoke(): AtomicLong {
        return AtomicLong(0)
    }
}
