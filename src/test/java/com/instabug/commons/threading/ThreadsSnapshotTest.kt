package com.instabug.commons.threading

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

/** A threads snapshot is built when the app runs more threads than the threads limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThreadsSnapshotTest {

    @Test
    fun moreAppThreadsThanTheLimitStillMakeASnapshot() {
        val release = CountDownLatch(1)
        val threads = List(3) { Thread { release.await() }.apply { start() } }
        try {
            val snapshot = ThreadsSnapshot(
                ThreadsSnapshot.ThreadsSource.EmptyThreadsSource,
                ThreadsSnapshot.Outcome.PendingOutcome,
                null,
                threads.toSet(),
                2,
                10
            )
            assertNotNull(snapshot.threads)
        } finally {
            release.countDown()
        }
    }
}
