/*
 * Supplies PendoProvider objects to a Dagger object graph. create returns a single stateless
 * factory stored in a nested holder, while each get call constructs a separate provider via
 * newInstance.
 */
package com.okta.android.auth.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendoProvider_Factory implements Factory<PendoProvider> {
  @Override
  public PendoProvider get() {
    return newInstance();
  }

  public static PendoProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static PendoProvider newInstance() {
    return new PendoProvider();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the holder's first use; every create call then yields this same factory.
     */
    public static final PendoProvider_Factory INSTANCE = new PendoProvider_Factory();

    public static PendoProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
