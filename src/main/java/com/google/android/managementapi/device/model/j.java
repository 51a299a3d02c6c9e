package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.TextDecoder;

/** A {@link NetworkInfo.NetworkParams} builder. */
public final class j extends NetworkInfo.NetworkParams.Builder {
  public ImmutableList a;
  public Metadata b;
  public NetworkInfo.NetworkParams.WifiSecurityLevel c;
  public Metadata d;
  public NetworkInfo.NetworkParams.PrivateDnsState e;
  public Metadata f;

  public j() {}

  public j(NetworkInfo.NetworkParams source) {
    a = source.getNetworkTransport();
    b = source.a();
    c = source.getWifiSecurityLevel();
    d = source.c();
    e = source.getPrivateDnsState();
    f = source.b();
  }

  @Override
  public final NetworkInfo.NetworkParams.Builder a(Metadata transportMetadata) {
    this.b = transportMetadata;
    return this;
  }

  @Override
  public final NetworkInfo.NetworkParams.Builder b(Metadata privateDnsMetadata) {
    this.f = privateDnsMetadata;
    return this;
  }

  @Override
  public final NetworkInfo.NetworkParams build() {
    ImmutableList localNetworkTransport = this.a;
    NetworkInfo.NetworkParams.WifiSecurityLevel localWifiSecurityLevel = this.c;
    NetworkInfo.NetworkParams.PrivateDnsState localPrivateDnsState = this.e;
    if (localNetworkTransport != null
        && localWifiSecurityLevel != null
        && localPrivateDnsState != null) {
      return new k(
          localNetworkTransport,
          this.b,
          localWifiSecurityLevel,
          this.d,
          localPrivateDnsState,
          this.f,
          null);
    }
    StringBuilder missing = new StringBuilder();
    if (this.a == null) {
      missing.append(KeyTable.decryptStringShort("", (short) (RandomSource.nextInt() ^ 0xffffce8c)));
    }
    if (this.c == null) {
      missing.append(TextDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xfffff4b0), (short) (RandomSource3.nextInt2() ^ 0xfffffe23)));
    }
    if (this.e == null) {
      missing.append(CertificateUtils.decryptString("", (short) (RandomSource3.nextInt2() ^ 0xffffd8e2)));
    }
    String missingNames = missing.toString();
    throw new IllegalStateException(
        CertUtils.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff8efd)).concat(missingNames));
  }

  @Override
  public final NetworkInfo.NetworkParams.Builder c(Metadata wifiSecurityMetadata) {
    this.d = wifiSecurityMetadata;
    return this;
  }

  @Override
  public final NetworkInfo.NetworkParams.Builder d(ImmutableList networkTransport) {
    if (networkTransport == null) {
      // Decodes the exception message.
      short key = (short) (IntSource.next() ^ 0x69bf);
      short step = (short) (IntSource.next() ^ 0x3476);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forChar(ch);
        int value = decoder.toValue(ch);
        decoded[index] =
            decoder.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * step) + value);
        index++;
      }
      String message = new String(decoded, 0, index);
      throw new NullPointerException(message);
    }
    this.a = networkTransport;
    return this;
  }

  @Override
  public final NetworkInfo.NetworkParams.Builder setPrivateDnsState(
      NetworkInfo.NetworkParams.PrivateDnsState privateDnsState) {
    if (privateDnsState == null) {
      // Decodes the exception message.
      short key = (short) (RandomSource.nextInt() ^ 0xffffec4d);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forChar(ch);
        decoded[index] = decoder.fromValue(key + index + decoder.toValue(ch));
        index++;
      }
      String message = new String(decoded, 0, index);
      throw new NullPointerException(message);
    }
    this.e = privateDnsState;
    return this;
  }

  @Override
  public final NetworkInfo.NetworkParams.Builder setWifiSecurityLevel(
      NetworkInfo.NetworkParams.WifiSecurityLevel wifiSecurityLevel) {
    if (wifiSecurityLevel == null) {
      // Decodes the exception message.
      short key = (short) (SeededRandom.nextInt3() ^ 0xbc1);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forChar(ch);
        decoded[index] = decoder.fromValue(key + key + index + decoder.toValue(ch));
        index++;
      }
      String message = new String(decoded, 0, index);
      throw new NullPointerException(message);
    }
    this.c = wifiSecurityLevel;
    return this;
  }
}
