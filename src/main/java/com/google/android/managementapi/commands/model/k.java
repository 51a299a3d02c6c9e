package com.google.android.managementapi.commands.model;

import app.integrity.SeedKeyProviderB;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;

/**
 * Builder for {@link Command.ClearAppsDataStatus.PerAppStatus} values.
 */
public final class k extends Command.ClearAppsDataStatus.PerAppStatus.Builder {

  public Command.ClearAppsDataStatus.PerAppStatus.ClearStatus a;

  public k() {}

  public k(Command.ClearAppsDataStatus.PerAppStatus source) {
    this.a = source.getClearStatus();
  }

  @Override
  public final Command.ClearAppsDataStatus.PerAppStatus.Builder setClearStatus(Command.ClearAppsDataStatus.PerAppStatus.ClearStatus clearStatus) {
    if (clearStatus == null) {
      throw new NullPointerException(FileCacheUtilKt.decode("",
          (short) (SeedKeyProviderB.seed() ^ 0x94c)));
    }
    this.a = clearStatus;
    return this;
  }

  @Override
  public final Command.ClearAppsDataStatus.PerAppStatus build() {
    if (a == null) {
      throw new IllegalStateException(KeyTable.unscramble("",
          (short) (SeedKeyProviderB.seed() ^ 0x640b)));
    }
    return new l(a, null);
  }
}
