package com.google.android.gms.internal.amapi

class zzamm<T>(@JvmField val zza: List<T>) :
    List<T> {
    override fun iterator(): Iterator<T> {
        return zzamn(zza.iterator())
    }

    override fun listIterator(): ListIterator<T> {
        return zzamo(zza.listIterator())
    }

    override fun listIterator(index: Int): ListIterator<T> {
        return zzamo(zza.listIterator(index))
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        return zza.subList(fromIndex, toIndex)
    }

    override val size: Int get() = zza.size
    override fun isEmpty(): Boolean {
        return zza.isEmpty()
    }

    override fun contains(element: T): Boolean {
        return zza.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return zza.containsAll(elements)
    }

    override operator fun get(index: Int): T {
        return zza[index]
    }

    override fun indexOf(element: T): Int {
        return zza.indexOf(element)
    }

    override fun lastIndexOf(element: T): Int {
        return zza.lastIndexOf(element)
    }

    override fun equals(other: Any?): Boolean {
        return zza == other
    }

    override fun hashCode(): Int {
        return zza.hashCode()
    }

    override fun toString(): String {
        return zza.toString()
    }
}
