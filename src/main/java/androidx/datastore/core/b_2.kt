package androidx.datastore.core

class b_2(val a: Throwable) : d_2()
