package com.google.android.gms.internal.amapi

/**
 * An unmodifiable view of a ListIterator.
 *
 * @param T The type of elements in the iterator.
 */
class zzamo<T>(@JvmField val zza: ListIterator<T>) :
    ListIterator<T> {
    override fun hasNext(): Boolean {
        return zza.hasNext()
    }

    override fun next(): T {
        return zza.next()
    }

    override fun hasPrevious(): Boolean {
        return zza.hasPrevious()
    }

    override fun previous(): T {
        return zza.previous()
    }

    override fun nextIndex(): Int {
        return zza.nextIndex()
    }

    override fun previousIndex(): Int {
        return zza.previousIndex()
    }
}
