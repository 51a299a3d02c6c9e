package com.instabug.library.diagnostics.customtraces.cache

/** Handed out by the custom traces provider; no file calls a member of it. */
interface CustomTracesCacheManager
