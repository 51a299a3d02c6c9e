package com.instabug.library.session;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default implementation of {@link SessionBatcher}.
 */
public final class SessionBatcherImpl implements SessionBatcher {

    @Override
    @NonNull
    public List split(@NonNull List sessions, @IntRange(from = 1) int batchSize) {
        return toBatches(ListUtils.split(sessions, batchSize));
    }

    @NonNull
    private List toBatches(@NonNull List sessions) {
        List batches = new ArrayList<>();
        for (List session : (List<List>) sessions) {
            batches.add(toSessionsBatch(session));
        }
        return batches;
    }

    @NonNull
    private SessionsBatchDTO toSessionsBatch(@NonNull List sessions) {
        final SessionsBatchDTO sessionsBatchDTO;

        switch (sessions.size()) {
            case 0:
                // Passing ready empty collections (instead of newly created ArrayList etc.)
                // As per the docs of Collections#emptyList and Collections#emptyMap the result of
                // those calls doesn't need to be casted to the target list\map\set, as the
                // compiler will detect target type automatically.
                sessionsBatchDTO = SessionMapper.toDTO(Collections.emptyMap(), Collections.emptyList());
                break;
            case 1:
                sessionsBatchDTO = SessionMapper.toDTO(SessionMapper.toRemoteEntity((CoreSession) sessions.get(0)));
                break;
            default:
                sessionsBatchDTO = SessionPayloadBuilder.buildBatch(sessions);
        }

        if (sessions.isEmpty()) {
            return sessionsBatchDTO;
        }

        final CoreSession coreSession = (CoreSession) sessions.get(sessions.size() - 1);
        sessionsBatchDTO.setProductionUsage(coreSession.getProductionUsage());

        return sessionsBatchDTO;
    }
}
