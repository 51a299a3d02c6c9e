package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;

/** {@link NetworkInfo.NetworkParams}. */
public final class k extends NetworkInfo.NetworkParams {

  public k(
      ImmutableList networkTransport,
      Metadata transportMetadata,
      NetworkInfo.NetworkParams.WifiSecurityLevel wifiSecurityLevel,
      Metadata wifiSecurityMetadata,
      NetworkInfo.NetworkParams.PrivateDnsState privateDnsState,
      Metadata privateDnsMetadata,
      zzan marker) {
    this.a = networkTransport;
    this.b = transportMetadata;
    this.c = wifiSecurityLevel;
    this.d = wifiSecurityMetadata;
    this.e = privateDnsState;
    this.f = privateDnsMetadata;
  }

  public final ImmutableList a;
  public final Metadata b;
  public final NetworkInfo.NetworkParams.WifiSecurityLevel c;
  public final Metadata d;
  public final NetworkInfo.NetworkParams.PrivateDnsState e;
  public final Metadata f;

  @Override
  public ImmutableList getNetworkTransport() {
    return a;
  }

  @Override
  public final Metadata a() {
    return b;
  }

  @Override
  public WifiSecurityLevel getWifiSecurityLevel() {
    return c;
  }

  @Override
  public final Metadata c() {
    return d;
  }

  @Override
  public PrivateDnsState getPrivateDnsState() {
    return e;
  }

  @Override
  public final Metadata b() {
    return f;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof NetworkInfo.NetworkParams) {
      NetworkInfo.NetworkParams that = (NetworkInfo.NetworkParams) object;
      return this.a.equals(that.getNetworkTransport())
          && (this.b == null
              ? that.a() == null
              : this.b.equals(that.a()))
          && this.c.equals(that.getWifiSecurityLevel())
          && (this.d == null
              ? that.c() == null
              : this.d.equals(that.c()))
          && this.e.equals(that.getPrivateDnsState())
          && (this.f == null
              ? that.b() == null
              : this.f.equals(that.b()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1000003;
    h$ ^= a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    h$ *= 1000003;
    h$ ^= c.hashCode();
    h$ *= 1000003;
    h$ ^= (d == null) ? 0 : d.hashCode();
    h$ *= 1000003;
    h$ ^= e.hashCode();
    h$ *= 1000003;
    h$ ^= (f == null) ? 0 : f.hashCode();
    return h$;
  }

  @Override
  public final NetworkInfo.NetworkParams.Builder toBuilder() {
    return new j(this);
  }

  @Override
  public final String toString() {
    Metadata localTransportMetadata = this.b;
    NetworkInfo.NetworkParams.WifiSecurityLevel localWifiSecurityLevel = this.c;
    Metadata localWifiSecurityMetadata = this.d;
    NetworkInfo.NetworkParams.PrivateDnsState localPrivateDnsState = this.e;
    Metadata localPrivateDnsMetadata = this.f;
    String networkTransportString = a.toString();
    String localTransportMetadataString = String.valueOf(localTransportMetadata);
    String localWifiSecurityLevelString = localWifiSecurityLevel.toString();
    String localWifiSecurityMetadataString = String.valueOf(localWifiSecurityMetadata);
    String localPrivateDnsStateString = localPrivateDnsState.toString();
    String localPrivateDnsMetadataString = String.valueOf(localPrivateDnsMetadata);
    return new StringBuilder()
        .append(MiscUtil.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x2a63)))
        .append(networkTransportString)
        .append(CertificateUtils.decryptStringAlt("", (short) (RandomSource2.getEntropyInt() ^ 0xffffd69a), (short) (RandomSource2.getEntropyInt() ^ 0xffffe961)))
        .append(localTransportMetadataString)
        .append(KeyTable.decodeLabel("", (short) (RandomSource3.nextInt2() ^ 0xffffaab0)))
        .append(localWifiSecurityLevelString)
        .append(FileCacheUtilKt.decodeText("", (short) (RandomSource3.nextInt2() ^ 0xffffd9c0)))
        .append(localWifiSecurityMetadataString)
        .append(KeyTable.decodeValue("", (short) (IntSource.next() ^ 0x3d9c)))
        .append(localPrivateDnsStateString)
        .append(ApkSignatureUtils.decodeString("", (short) (KeySource.next() ^ 0x5687), (short) (KeySource.next() ^ 0x2f1a)))
        .append(localPrivateDnsMetadataString)
        .append(CertUtils.decodeStringWithKeys("", (short) (RandomSource.nextInt() ^ 0xffffe1f4), (short) (RandomSource.nextInt() ^ 0xffffa62f)))
        .toString();
  }
}
