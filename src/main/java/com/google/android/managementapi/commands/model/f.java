package com.google.android.managementapi.commands.model;

/**
 * Base class for {@link IssueCommandRequest.ParamsCase} implementations;
 * accessors for kinds that are not held throw.
 */
public abstract class f extends IssueCommandRequest.ParamsCase {
  public f(zzh marker) {}

  @Override
  public IssueCommandRequest.ClearAppsData clearAppsData() {
    throw new UnsupportedOperationException(getKind().toString());
  }
}
