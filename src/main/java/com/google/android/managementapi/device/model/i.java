package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import integrity.CharCodec2;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

/** {@link NetworkInfo}. */
public final class i extends NetworkInfo {

  public i(ImmutableList networkParams, Metadata metadata, zzak marker) {
    this.a = networkParams;
    this.b = metadata;
  }

  public final ImmutableList a;
  public final Metadata b;

  @Override
  public ImmutableList getNetworkParams() {
    return a;
  }

  @Override
  public final Metadata a() {
    return b;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof NetworkInfo) {
      NetworkInfo that = (NetworkInfo) object;
      return this.a.equals(that.getNetworkParams())
          && (this.b == null
              ? that.a() == null
              : this.b.equals(that.a()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1000003;
    h$ ^= a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    return h$;
  }

  @Override
  public final NetworkInfo.Builder toBuilder() {
    return new h(this);
  }

  @Override
  public final String toString() {
    Metadata localMetadata = this.b;
    String networkParamsString = a.toString();
    String localMetadataString = String.valueOf(localMetadata);
    StringBuilder builder = new StringBuilder();
    // Decodes the text placed before the network params.
    short prefixKey = (short) (SeedKeyProviderB.next() ^ 0x2c51);
    short prefixStep = (short) (SeedKeyProviderB.next() ^ 0x1779);
    int[] prefix = new int["".length()];
    StringCursor prefixCursor = new StringCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      prefix[prefixLength] =
          decoder.fromValue(decoder.toValue(ch) - (prefixLength * prefixStep ^ prefixKey));
      prefixLength++;
    }
    StringBuilder withParams =
        builder.append(new String(prefix, 0, prefixLength)).append(networkParamsString);
    // Decodes the text placed between the network params and the metadata.
    short separatorKey = (short) (RandomSource.nextInt() ^ 0xffff8787);
    short separatorStep = (short) (RandomSource.nextInt() ^ 0xffffd292);
    int[] separator = new int["".length()];
    StringCursor separatorCursor = new StringCursor("");
    int separatorLength = 0;
    while (separatorCursor.hasNext()) {
      int ch = separatorCursor.nextChar();
      CharDecoder decoder = CharDecoder.forChar(ch);
      separator[separatorLength] =
          decoder.fromValue((separatorLength * separatorStep ^ separatorKey) + decoder.toValue(ch));
      separatorLength++;
    }
    return withParams
        .append(new String(separator, 0, separatorLength))
        .append(localMetadataString)
        .append(CharCodec2.decode("", (short) (KeySource.next() ^ 0x118a), (short) (KeySource.next() ^ 0x2c4)))
        .toString();
  }
}
