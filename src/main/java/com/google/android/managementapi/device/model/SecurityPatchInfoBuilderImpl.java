package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import integrity.KeySalt;
import integrity.KeySeed;
import integrity.KeyShift;
import integrity.KeyStep;
import app.integrity.KeyTable;
import integrity.MessageDecoder;
import app.integrity.StringCursor;

public final class SecurityPatchInfoBuilderImpl extends SoftwareInfo.SecurityPatchInfo.Builder {

  public SoftwareInfo.SecurityPatchInfo.SecurityPatchComponent component;

  public Metadata patchMetadata;

  public ImmutableList securityPatchLevel;

  public Metadata patchDetails;

  public SecurityPatchInfoBuilderImpl() {}

  public SecurityPatchInfoBuilderImpl(SoftwareInfo.SecurityPatchInfo v) {
    this.component = v.getComponent();
    this.patchMetadata = v.a();
    this.securityPatchLevel = v.getSecurityPatchLevel();
    this.patchDetails = v.b();
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.Builder setComponent(
      SoftwareInfo.SecurityPatchInfo.SecurityPatchComponent component) {
    if (component == null) {
      // Decodes the exception message character by character.
      short key = (short) (KeySeed.value() ^ 0x4a2c);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[count] = decoder.encode(key + key + key + count + decoder.decode(ch));
        count++;
      }
      throw new NullPointerException(new String(codes, 0, count));
    }
    this.component = component;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.Builder setPatchMetadata(Metadata patchMetadata) {
    this.patchMetadata = patchMetadata;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.Builder setSecurityPatchLevel(ImmutableList securityPatchLevel) {
    if (securityPatchLevel == null) {
      // Decodes the exception message character by character.
      short key = (short) (KeyShift.value() ^ 0xfffff158);
      short offset = (short) (KeyShift.value() ^ 0xffff9946);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[count] = decoder.encode(decoder.decode(ch) - (key + count) - offset);
        count++;
      }
      throw new NullPointerException(new String(codes, 0, count));
    }
    this.securityPatchLevel = securityPatchLevel;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo.Builder setPatchDetails(Metadata patchDetails) {
    this.patchDetails = patchDetails;
    return this;
  }

  @Override
  public final SoftwareInfo.SecurityPatchInfo build() {
    if (this.component != null && this.securityPatchLevel != null) {
      return new o(
          this.component,
          this.patchMetadata,
          this.securityPatchLevel,
          this.patchDetails);
    }
    String missing = "";
    if (this.component == null) {
      short key = (short) (KeyStep.value() ^ 0x489f);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        int decoded = decoder.decode(ch);
        codes[count] = decoder.encode(
            (KeyTable.keys[count % KeyTable.keys.length] ^ (key + key + count)) + decoded);
        count++;
      }
      missing += new String(codes, 0, count);
    }
    if (this.securityPatchLevel == null) {
      short key = (short) (KeySalt.value() ^ 0x3c47);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharDecoder decoder = CharDecoder.of(ch);
        codes[count] = decoder.encode(decoder.decode(ch) - (key + key + key + count));
        count++;
      }
      missing += new String(codes, 0, count);
    }
    throw new IllegalStateException(MessageDecoder.decode("",
        (short) (KeySalt.value() ^ 0x6751), (short) (KeySalt.value() ^ 0x7cde)).concat(missing));
  }
}
