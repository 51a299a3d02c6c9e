package androidx.datastore.core

/** Base of the data store's failure states ([b_2], [c_2]), each carrying its cause. */
abstract class d_2
