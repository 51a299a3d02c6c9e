package com.google.android.managementapi.device.model;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.StringCursor;

public final class d extends Metadata.DataIssue.Builder {
  public Metadata.DataIssue.IssueType a;
  public Metadata.DataIssue.IssueLevel b;
  public Metadata.DataIssue.IssueDetailsCase c;

  public d() {}

  public d(Metadata.DataIssue source) {
    this.a = source.getIssueType();
    this.b = source.getIssueLevel();
    this.c = source.getIssueDetails();
  }

  @Override
  public final Metadata.DataIssue.Builder setIssueType(Metadata.DataIssue.IssueType issueType) {
    if (issueType == null) {
      throw new NullPointerException(CertificateUtils.decodeWithOffset("",
          (short) (RandomSource2.seed() ^ 0xfffffb31), (short) (RandomSource2.seed() ^ 0xffff8fe8)));
    }
    this.a = issueType;
    return this;
  }

  @Override
  public final Metadata.DataIssue.Builder setIssueLevel(Metadata.DataIssue.IssueLevel issueLevel) {
    if (issueLevel == null) {
      throw new NullPointerException(CertUtils.decodeKeyed("", (short) (IntSource.seed() ^ 0x1359)));
    }
    this.b = issueLevel;
    return this;
  }

  @Override
  public final Metadata.DataIssue.Builder a(Metadata.DataIssue.IssueDetailsCase issueDetails) {
    this.c = issueDetails;
    return this;
  }

  @Override
  public final Metadata.DataIssue build() {
    if ((a == null)
        || (b == null)
        || (c == null)) {
      StringBuilder sb = new StringBuilder();
      // Each missing property adds a segment decoded at runtime, one code point at a time.
      if (a == null) {
        short key = (short) (RegisterBank.seed() ^ 0xffffcee6);
        short step = (short) (RegisterBank.seed() ^ 0xfffff973);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          codes[n] = decoder.fromOffset(decoder.toOffset(codePoint)
              - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
          n++;
        }
        sb.append(new String(codes, 0, n));
      }
      if (b == null) {
        short key = (short) (RegisterBank.seed() ^ 0xffffdf86);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          codes[n] = decoder.fromOffset(decoder.toOffset(codePoint) - (key + n));
          n++;
        }
        sb.append(new String(codes, 0, n));
      }
      if (c == null) {
        short key = (short) (RegisterBank.seed() ^ 0xffffef65);
        short shift = (short) (RegisterBank.seed() ^ 0xffffa3c0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          codes[n] = decoder.fromOffset(key + n + decoder.toOffset(codePoint) + shift);
          n++;
        }
        sb.append(new String(codes, 0, n));
      }
      String missing = sb.toString();
      throw new IllegalStateException(
          CertificateUtils.decode("", (short) (RandomSource3.seed() ^ 0xffffaf91)).concat(missing));
    }
    return new e(a, b, c, null);
  }
}
