package com.instabug.apm.cache.handler.applaunch;

/** The app launches table (launches and their attribute rows), as the launch handler uses it. */
public interface AppLaunchCacheHandler extends AppLaunchHandler {
}
