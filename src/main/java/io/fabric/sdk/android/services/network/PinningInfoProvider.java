package io.fabric.sdk.android.services.network;

import java.io.InputStream;

/** Certificate pins, the key store that holds them and when the pins were made. */
public interface PinningInfoProvider {
    long PIN_CREATION_TIME_UNDEFINED = -1;

    InputStream getKeyStoreStream();

    String getKeyStorePassword();

    String[] getPins();

    long getPinCreationTimeInMillis();
}
