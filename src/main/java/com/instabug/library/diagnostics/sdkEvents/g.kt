package com.instabug.library.diagnostics.sdkEvents

import java.util.concurrent.ThreadPoolExecutor

class g : f {

    private fun b(): com.instabug.library.diagnostics.sdkEvents.cache.a_2 =
        com.instabug.library.diagnostics.sdkEvents.di.a_2.a.e()

    private fun c(): ThreadPoolExecutor =
        com.instabug.library.diagnostics.sdkEvents.di.a_2.a.h()

    // Every cache access below is serialized on the same shared lock.
    override fun a(eventRecord: com.instabug.library.diagnostics.sdkEvents.models.a_2) {
        c().execute {
            synchronized("") {
                b().a(eventRecord)
            }
        }
    }

    override fun b(eventRecord: com.instabug.library.diagnostics.sdkEvents.models.a_2) {
        synchronized("") {
            b().a(eventRecord)
        }
    }

    override fun a(eventRecords: MutableCollection<com.instabug.library.diagnostics.sdkEvents.models.a_2>?) {
        c().execute {
            synchronized("") {
                b().a(eventRecords)
            }
        }
    }

    override fun a(eventRecords: List<com.instabug.library.diagnostics.sdkEvents.models.a_2>) {
        c().execute {
            synchronized("") {
                b().a(eventRecords)
            }
        }
    }

    override fun a() {
        c().execute {
            synchronized("") {
                b().a()
            }
        }
    }

    override fun clearCache() {
        c().execute {
            synchronized("") {
                b().clearCache()
            }
        }
    }
}
