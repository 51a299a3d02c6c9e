package com.google.android.gms.internal.deviceposture

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import app.integrity.ActionSeedProvider
import app.integrity.CharDecoder
import app.integrity.InterfaceSeedProvider
import app.integrity.KeyedStringDecoder
import app.integrity.NameDecoder
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.GmsClient

internal class zzd(
  context: Context,
  looper: Looper,
  clientSettings: ClientSettings,
  connectionCallbacks: ConnectionCallbacks,
  connectionFailedListener: OnConnectionFailedListener,
) : GmsClient<IInterface>(
  /* context = */ context,
  /* looper = */ looper,
  373,
  /* clientSettings = */ clientSettings,
  /* connectionCallbacks = */ connectionCallbacks,
  /* onConnectionFailedListener = */ connectionFailedListener,
) {
  override fun getMinApkVersion() = 17895000

  override fun getServiceDescriptor(): String = KeyedStringDecoder.decodeStringWithKeys("", (SeedKeyProviderB.seed() xor 0x7581).toShort(), (SeedKeyProviderB.seed() xor 0x54E1).toShort())

  override fun getStartServiceAction(): String = NameDecoder.decodeName("", (ActionSeedProvider.seed() xor 0xFFFFCCAD.toInt()).toShort())

  override fun usesClientTelemetry() = true

  override fun getUseDynamicLookup() = true

  override fun getApiFeatures(): Array<Feature> = arrayOf(zzn.zza)

  override fun createServiceInterface(binder: IBinder): IInterface? {
    if (binder == null) return null
    // Decodes the obfuscated descriptor string code point by code point.
    val seedA = (InterfaceSeedProvider.seed() xor 0x68B7).toShort()
    val seedB = (InterfaceSeedProvider.seed() xor 0x2782).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasMore()) {
      val code = cursor.nextCode()
      val decoder = CharDecoder.forCode(code)
      codes[length] = decoder.fromValue(decoder.toValue(code) - (seedA + length) + seedB)
      length++
    }
    return binder.queryLocalInterface(String(codes, 0, length)) as? zzg ?: zzg(binder)
  }
}
