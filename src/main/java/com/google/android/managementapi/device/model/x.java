package com.google.android.managementapi.device.model;

import java.util.Objects;

public abstract class x {
  
  public static Metadata.DataIssue.IssueDetailsCase a(Metadata.DataIssue.CachedDataDetails details) {
    Objects.requireNonNull(details);
    return new a(details);
  }
}
