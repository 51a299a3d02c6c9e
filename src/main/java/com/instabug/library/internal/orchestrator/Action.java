package com.instabug.library.internal.orchestrator;

/** One step that an {@link ActionsOrchestrator} runs. */
public interface Action {
    void run() throws Exception;
}
