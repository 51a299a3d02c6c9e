package com.instabug.library.util.threading

import com.instabug.library.apichecker.ReturnableRunnable
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Executes runnable on Executor.
 */
abstract class ReturnableExecutor {
    companion object {
        /**
         * Executes runnable on Executor.
         * @param runnable: returns Any if it run successfully else return null
         */
        @JvmStatic
        fun runOnExecutor(
            executor: ThreadPoolExecutor,
            runnable: ReturnableRunnable<*>,
        ): Any? {
            var result: Any? = null
            try {
                result =
                    executor.submit(
                        Callable {
                            runSafely(
                                runnable,
                            )
                        },
                    ).get()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Runs the runnable, logging any throwable and reporting out-of-memory errors; returns null on failure.
         */
        @JvmStatic
        fun runSafely(runnable: ReturnableRunnable<*>): Any? =
            try {
                runnable.run()
            } catch (t: Throwable) {
                defensiveLog(t)
                if (t is OutOfMemoryError) {
                    reportOOM(t)
                }
                null
            }
    }
}
