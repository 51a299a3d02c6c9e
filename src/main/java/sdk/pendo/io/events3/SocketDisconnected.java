package sdk.pendo.io.events3;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.RandomSource2;
import app.reflect.ApkUtils;

public final class SocketDisconnected implements EventSource.EventCallback {
    @Override
    public void call(Object... args) {
        PendoLogger.d(ApkUtils.decryptWithKeys("", (short) (RandomSource2.nextInt() ^ 0x2388), (short) (RandomSource2.nextInt() ^ 0x74f0)), new Object[0]);
        AppStateManager.getInstance().setConnected(false);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_SOCKET_DISCONNECTED, args);
    }
}
