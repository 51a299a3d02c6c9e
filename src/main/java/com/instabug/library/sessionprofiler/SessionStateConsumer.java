package com.instabug.library.sessionprofiler;

import com.instabug.library.model.session.SessionState;

import io.reactivex.functions.Consumer;

public class SessionStateConsumer implements Consumer<SessionState> {

    public final SessionProfiler profiler;

    public SessionStateConsumer(SessionProfiler profiler) {
        this.profiler = profiler;
    }

    public void onSessionStateChanged(SessionState state) {
        if (state == SessionState.START) {
            profiler.start();
        } else if (state == SessionState.FINISH) {
            profiler.stop();
        }
    }

    @Override
    public void accept(SessionState sessionState) throws Exception {
        onSessionStateChanged(sessionState);
    }
}
