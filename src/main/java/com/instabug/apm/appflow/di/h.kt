package com.instabug.apm.appflow.di

import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal object h {

    @Volatile
    private var b: com.instabug.apm.appflow.configuration.b? = null

    @Volatile
    private var c_3: com.instabug.apm.appflow.manager.b? = null
    private var d: WeakReference<ExecutorService>? = null
    private var e: WeakReference<com.instabug.apm.appflow.handler.a>? = null
    private var f: WeakReference<com.instabug.apm.appflow.handler.c>? = null
    private var g: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var h: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var i_2: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var j: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var k: WeakReference<com.instabug.apm.appflow.usecases.j>? = null

    @Volatile
    private var l: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var m: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var n: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var o: WeakReference<com.instabug.apm.appflow.usecases.j>? = null
    private var p: WeakReference<com.instabug.apm.v3_session_data_readiness.b>? = null

    fun t(): ExecutorService {
        var executorService = d?.get()

        if (executorService == null) {
            synchronized(com.instabug.apm.di.i.q0()) {
                executorService = d?.get()

                if (executorService == null) {
                    executorService = f()
                    executorService?.let {
                        d = WeakReference(it)
                    }
                }
            }
        }

        return executorService as ExecutorService
    }

    fun y(): com.instabug.apm.appflow.handler.a? {
        var sessionDatabaseHandler = e?.get()

        if (sessionDatabaseHandler == null) {
            synchronized(com.instabug.apm.di.i.q0()) {
                sessionDatabaseHandler = e?.get()

                if (sessionDatabaseHandler == null) {
                    sessionDatabaseHandler = e()
                    sessionDatabaseHandler?.let {
                        e = WeakReference(it)
                    }
                }
            }
        }

        return sessionDatabaseHandler
    }

    /**
     * Gets App Flow configuration.
     */
    fun A(): com.instabug.apm.appflow.configuration.b? {
        var config = b

        if (config == null) {
            synchronized(com.instabug.apm.di.i.q0()) {
                config = b

                if (config == null) {
                    config = b()
                    config?.let {
                        b = it
                    }
                }
            }
        }

        return config
    }

    fun r(): com.instabug.apm.appStateDispacher.b {
        return com.instabug.apm.appflow.a(
            com.instabug.apm.appflow.di.f(),
            com.instabug.apm.appflow.di.d(),
            t()
        )
    }

    fun B(): com.instabug.apm.appflow.usecases.j? {
        var useCase = j?.get()

        if (useCase == null) {
            synchronized(com.instabug.apm.di.i.q0()) {
                useCase = j?.get()

                if (useCase == null) {
                    useCase = j()
                    useCase?.let {
                        j = WeakReference(it)
                    }
                }
            }
        }

        return useCase
    }

    fun J(): com.instabug.apm.appflow.manager.a? {
        return K()
    }

    fun L(): com.instabug.apm.appflow.usecases.j? {
        var useCase = l?.get()

        if (useCase == null) {
            synchronized(com.instabug.apm.di.i.q0()) {
                useCase = l?.get()

                if (useCase == null) {
                    useCase = m()
                    useCase?.let {
                        l = WeakReference(it)
                    }
                }
            }
        }

        return useCase
    }

    fun O(): com.instabug.apm.v3_session_data_readiness.c? {
        return K()
    }

    fun p(): com.instabug.apm.appflow.usecases.j? {
        var useCase = k?.get()

        if (useCase == null) {
            synchronized(com.instabug.apm.di.i.q0()) {
                useCase = k?.get()

                if (useCase == null) {
                    useCase = d()
                    useCase?.let {
                        k = WeakReference(it)
                    }
                }
            }
        }

        return useCase
    }

    fun u(): com.instabug.apm.appflow.usecases.j? {
        var useCase = n?.get()

        if (useCase == null) {
            synchronized(com.instabug.apm.di.i.q0()) {
                useCase = n?.get()

                if (useCase == null) {
                    useCase = l()
                    useCase?.let {
                        n = WeakReference(it)
                    }
                }
            }
        }

        return useCase
    }

    fun B_placeholder_unused(): Unit = Unit
}
