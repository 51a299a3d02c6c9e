package com.crashlytics.android.core;

import java.io.InputStream;

/** Certificate pins and the key store that holds the pinned certificates. */
public interface PinningInfoProvider {
    InputStream getKeyStoreStream();

    String getKeyStorePassword();

    String[] getPins();
}
