package com.google.android.gms.internal.deviceposture

import app.integrity.SeedKeyProviderB
import app.integrity.StringDecoder
import com.google.android.gms.common.api.Api

internal object zzm {
  val a: Api.ClientKey<Api.Client> = Api.ClientKey()

  val b: Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> = zzl()

  val c: Api<Api.ApiOptions.NoOptions> = Api(StringDecoder.decode("", (SeedKeyProviderB.seed() xor 0x114B).toShort(), (SeedKeyProviderB.seed() xor 0x757F).toShort()), b, a)

  fun zza(): Api<Api.ApiOptions.NoOptions> = c
}
