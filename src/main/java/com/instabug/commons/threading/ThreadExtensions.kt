package com.instabug.commons.threading

import android.os.Looper
import org.json.JSONArray

/*
 * What the thread snapshots ask of a thread: which threads are the same, the main one, the runtime's own
 * (system) ones, ones that never ran, and the orders that the snapshot keeps them in.
 */

// the thread group that the runtime's own daemons (GC, finalizers, signal catcher, binder) run in
private const val SYSTEM_THREAD_GROUP = "system"

fun Thread.isSame(other: Thread?): Boolean = this == other

fun Thread.isMainThread(): Boolean = this == Looper.getMainLooper()?.thread

fun Thread.isSystemThread(): Boolean = threadGroup?.name == SYSTEM_THREAD_GROUP

/** A thread object that never ran (it was never started), so it has nothing to report. */
fun Thread.isFakeThread(): Boolean = state == Thread.State.NEW

fun Thread.isTerminated(): Boolean = state == Thread.State.TERMINATED

/** Which threads to keep when there are too many: the main thread, then higher priority, then the older ones. */
val threadsComparator: Comparator<Thread> =
    compareByDescending<Thread> { it.isMainThread() }
        .thenByDescending { it.priority }
        .thenBy { it.id }

/** The order of the reported threads: the main thread first, then by id. */
val threadOrderComparator: Comparator<Thread> =
    compareByDescending<Thread> { it.isMainThread() }.thenBy { it.id }

fun Set<Thread>.toJsonArray(faultedThread: Thread?, stackTraceLimitPerThread: Int): JSONArray =
    ThreadDumper.threadsToJsonArray(this, faultedThread, stackTraceLimitPerThread)

/** A thread's details that a dump starts with. */
interface ThreadDetails {
    val header: String?
}
