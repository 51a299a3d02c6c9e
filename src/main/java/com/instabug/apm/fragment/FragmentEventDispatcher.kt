package com.instabug.apm.fragment

import java.util.Collections

internal object FragmentEventDispatcher {

    @JvmField
    val all: MutableSet<FragmentListener> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val registry: Registry = Registry(all)

    fun add(listener: FragmentListener) {
        all.add(listener)
    }

    fun remove(listener: FragmentListener) {
        all.remove(listener)
    }

    class Registry(private val listeners: MutableSet<FragmentListener>) {
        fun listeners(): MutableSet<FragmentListener> = listeners
    }
}
