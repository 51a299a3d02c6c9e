package androidx.datastore.core

class c_2(val a: Throwable) : d_2()
