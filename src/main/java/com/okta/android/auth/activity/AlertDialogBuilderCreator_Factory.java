/*
 * Supplies AlertDialogBuilderCreator objects for Dagger through one shared factory that needs no
 * dependencies.
 */
package com.okta.android.auth.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AlertDialogBuilderCreator_Factory implements Factory<AlertDialogBuilderCreator> {
  /**
   * Returns a new creator on every call; the dagger.Reusable scope recorded above is not applied
   * inside this class.
   */
  @Override
  public AlertDialogBuilderCreator get() {
    return newInstance();
  }

  public static AlertDialogBuilderCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDialogBuilderCreator newInstance() {
    return new AlertDialogBuilderCreator();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that single build thread-safe.
   */
  public static final class InstanceHolder {
    public static final AlertDialogBuilderCreator_Factory INSTANCE = new AlertDialogBuilderCreator_Factory();
  }
}
