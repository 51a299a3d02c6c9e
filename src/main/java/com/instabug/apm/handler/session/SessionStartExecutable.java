package com.instabug.apm.handler.session;

import com.instabug.library.internal.utils.stability.execution.Executable;

public class SessionStartExecutable implements Executable {
    public final SessionStartDispatcher parent;

    public SessionStartExecutable(SessionStartDispatcher parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        SessionHandlerImpl.getExecutor(parent.handler).execute(new SessionStartTask( this));
    }

}
