package com.instabug.library.tokenmapping;

import androidx.annotation.Nullable;

/**
 * The app token the SDK's requests carry: the token the server mapped this app to, if it did,
 * else the app's own token.
 */
public interface TokenMappingConfigs {

    @Nullable
    String getAvailableAppToken();

    @Nullable
    String getMappedAppToken();

    void setMappedAppToken(@Nullable String token);
}
