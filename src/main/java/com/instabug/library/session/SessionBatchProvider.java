package com.instabug.library.session;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionsBatchDTO;

import java.util.List;

/**
 * Cuts the stored sessions into the batches that one request each sends.
 */
public interface SessionBatchProvider {

    List<SessionsBatchDTO> batch(List<CoreSession> sessions, int batchSize);
}
