package com.google.android.gms.internal.amapi

import com.google.android.managementapi.common.model.BooleanValue2
import com.google.android.managementapi.common.model.DoubleValue
import com.google.android.managementapi.common.model.FieldValue
import com.google.android.managementapi.common.model.FieldValueData
import com.google.android.managementapi.common.model.FloatValue
import com.google.android.managementapi.common.model.IntegerValue
import com.google.android.managementapi.common.model.LongValue
import com.google.android.managementapi.common.model.MapData
import com.google.android.managementapi.common.model.MapValue
import com.google.android.managementapi.common.model.NullValue
import com.google.android.managementapi.common.model.StringValue

/** The public map of a zzkj: each named value (zzkl, by its case) as a field value; a nested map in turn. */
object zzkb {
  @JvmStatic
  fun zza(map: zzkj): MapData {
    val values = LinkedHashMap<String, FieldValue>()
    for ((key, value) in map.zze()) {
      val data: FieldValueData =
        when (value.zzz()) {
          1 -> BooleanValue2(value.zzr())
          2 -> StringValue(value.zzj())
          3 -> IntegerValue(value.zzc())
          4 -> LongValue(value.zzd())
          5 -> FloatValue(value.zzb())
          6 -> DoubleValue(value.zza())
          7 -> MapValue(zza(value.zze()))
          else -> NullValue.INSTANCE
        }
      values[key] = FieldValue.builder().setValue(data).build()
    }
    return MapData.builder().setMapFrom(values).build()
  }
}
