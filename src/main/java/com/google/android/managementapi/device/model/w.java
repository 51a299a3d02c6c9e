package com.google.android.managementapi.device.model;

/** A base case of {@link Metadata.DataIssue.IssueDetailsCase} whose cachedDataDetails() throws unless overridden. */
public abstract class w extends Metadata.DataIssue.IssueDetailsCase {

  public w(zzd marker) {}
  
  @Override
  public Metadata.DataIssue.CachedDataDetails cachedDataDetails() {
    throw new UnsupportedOperationException(getKind().toString());
  }
}
