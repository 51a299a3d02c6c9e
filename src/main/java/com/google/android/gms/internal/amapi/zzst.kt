@file:JvmName("zzst")

package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

@PublishedApi
internal fun zzuj.zza(): zzsu = zzsu(this)
