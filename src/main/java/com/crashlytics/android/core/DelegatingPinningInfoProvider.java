package com.crashlytics.android.core;

import java.io.InputStream;

/**
 * Wraps a {@link PinningInfoProvider} so we can offer an alternate implementation of
 * getPinCreationTime.
 */
public class DelegatingPinningInfoProvider
    implements io.fabric.sdk.android.services.network.PinningInfoProvider {

  public final PinningInfoProvider delegate;

  public DelegatingPinningInfoProvider(PinningInfoProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public long getPinCreationTimeInMillis() {
    return -1L;
  }

  @Override
  public String[] getPins() {
    return delegate.getPins();
  }

  @Override
  public String getKeyStorePassword() {
    return delegate.getKeyStorePassword();
  }

  @Override
  public InputStream getKeyStoreStream() {
    return delegate.getKeyStoreStream();
  }
}
