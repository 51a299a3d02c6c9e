package com.google.android.managementapi.device.model;

import app.integrity.CertificateUtils;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.SeedKeyProviderB;

/** Value type for {@link DataIssue}. */
public final class e extends Metadata.DataIssue {
  public final Metadata.DataIssue.IssueType a;
  public final Metadata.DataIssue.IssueLevel b;
  public final Metadata.DataIssue.IssueDetailsCase c;

  public e(
      Metadata.DataIssue.IssueType issueType,
      Metadata.DataIssue.IssueLevel issueLevel,
      Metadata.DataIssue.IssueDetailsCase issueDetails,
      zzae unused) {
    this.a = issueType;
    this.b = issueLevel;
    this.c = issueDetails;
  }

  @Override
  public Metadata.DataIssue.IssueType getIssueType() {
    return a;
  }

  @Override
  public Metadata.DataIssue.IssueLevel getIssueLevel() {
    return b;
  }

  @Override
  public Metadata.DataIssue.IssueDetailsCase getIssueDetails() {
    return c;
  }

  @Override
  public final String toString() {
    String issueTypeText = a.toString();
    String issueLevelText = b.toString();
    String issueDetailsText = c.toString();
    return KeyTable.decode("", (short) (SeedKeyProviderB.seed() ^ 0x1dc0))
        + issueTypeText
        + KeyTable.decodeRotated("", (short) (IntSource.seed() ^ 0x71cb))
        + issueLevelText
        + MiscUtil.decode("", (short) (SeedKeyProviderB.seed() ^ 0x7001))
        + issueDetailsText
        + CertificateUtils.decodeWithStep("",
            (short) (SeedKeyProviderB.seed() ^ 0x74e7), (short) (SeedKeyProviderB.seed() ^ 0x402));
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metadata.DataIssue) {
      Metadata.DataIssue that = (Metadata.DataIssue) o;
      return (this.a.equals(that.getIssueType()))
          && (this.b.equals(that.getIssueLevel()))
          && (this.c.equals(that.getIssueDetails()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    h$ *= 1000003;
    h$ ^= this.b.hashCode();
    h$ *= 1000003;
    h$ ^= this.c.hashCode();
    return h$;
  }

  @Override
  public final Metadata.DataIssue.Builder toBuilder() {
    return new d(this);
  }
}
