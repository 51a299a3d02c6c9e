package com.google.android.gms.internal.amapi

class zzamn<T>(@JvmField val zza: Iterator<T>) :
    Iterator<T> {
    override fun hasNext(): Boolean {
        return zza.hasNext()
    }

    override fun next(): T {
        return zza.next()
    }
}
