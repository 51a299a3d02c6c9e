package com.google.android.managementapi.commands.model;

/**
 * Base class for {@link Command.StatusCase} implementations; accessors for
 * kinds that are not held throw.
 */
public abstract class c extends Command.StatusCase {
  public c(zzd marker) {}

  @Override
  public Command.ClearAppsDataStatus clearAppsDataStatus() {
    throw new UnsupportedOperationException(getKind().toString());
  }
}
