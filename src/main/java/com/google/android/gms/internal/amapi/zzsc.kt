@file:JvmName("zzsc")

package com.google.android.gms.internal.amapi

fun zza(proto: zzsz): zzsg {
  return zzsb.reverse().convert(proto)!! as zzsg
}
