package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableList;

import integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.CertUtils;

public final class q extends IssueCommandRequest.ClearAppsData.Builder {
  public q() {}

  public ImmutableList a;

  public q(IssueCommandRequest.ClearAppsData copy) {
    a = copy.getPackageNames();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final IssueCommandRequest.ClearAppsData.Builder a(ImmutableList packageNames) {
    if (packageNames != null) {
      this.a = packageNames;
    } else {
      // Decode the protected error message
      short key = (short) (RandomSource.get() ^ 0xffffc2d9);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int code = cursor.next();
        CharDecoder decoder = CharDecoder.of(code);
        chars[index] = decoder.fromCode((key ^ index) + decoder.toCode(code));
        index++;
      }
      throw new NullPointerException(new String(chars, 0, index));
    }
    return this;
  }

  @Override
  public final IssueCommandRequest.ClearAppsData build() {
    ImmutableList packageNames = this.a;
    if (packageNames == null) {
      throw new IllegalStateException(CertUtils.decode("",
          (short) (RandomSource2.get() ^ 0xffffe061)));
    }
    return new r(
        packageNames,
        null
    );
  }
}
