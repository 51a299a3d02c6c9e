package com.instabug.library.model.v3Session

import android.os.Build
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.internal.device.InstabugDeviceProperties
import com.instabug.library.model.session.CoreSession
import com.instabug.library.user.UserManagerWrapper

/**
 * Maps a v3 session to what the rest of the SDK sees of it.
 */
object IBGSessionMapper {

    /**
     * The core event that tells the SDK's parts that a session runs with the app in the foreground.
     */
    @JvmStatic
    fun getAsForegroundStartEvent(session: IBGInMemorySession): IBGSdkCoreEvent =
        IBGSdkCoreEvent.ForegroundAvailable

    /**
     * The session as the SDK's common session model (its id, start, the user, OS and app version).
     */
    @JvmStatic
    fun toCoreSession(session: Session): CoreSession = CoreSession(
        session.id,
        UserManagerWrapper.getUserUUID(),
        Build.VERSION.RELEASE,
        Instabug.getApplicationContext()?.let { InstabugDeviceProperties.getAppVersion(it) },
        null,
        session.startTime.micros(),
        null,
        false
    )
}
