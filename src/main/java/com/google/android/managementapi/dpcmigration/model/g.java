package com.google.android.managementapi.dpcmigration.model;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.CodePointReader;
import app.integrity.KeySource;

public final class g extends GetDpcMigrationAttemptRequest.Builder {
  public String a;
  public g() {
  }
  public g(GetDpcMigrationAttemptRequest source) {
    this.a = source.getName();
  }
  @Override
  public final GetDpcMigrationAttemptRequest.Builder setName(String name) {
    if (name == null) {
      // Decodes the obfuscated message one code point at a time.
      short key = (short) (KeySource.seed() ^ 0x685c);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ count));
        count++;
      }
      throw new NullPointerException(new String(codes, 0, count));
    }
    this.a = name;
    return this;
  }
  @Override
  public final GetDpcMigrationAttemptRequest build() {
    if (this.a == null) {
      throw new IllegalStateException(CertificateUtils.unmask("",
          (short) (KeySource.seed() ^ 0x1531)));
    }
    return new GetDpcMigrationAttemptRequestValue(
        this.a, null);
  }
}
