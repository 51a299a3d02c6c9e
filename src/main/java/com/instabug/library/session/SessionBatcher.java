package com.instabug.library.session;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionBatcher implements SessionBatchProvider {

    @Override
    public List<SessionsBatchDTO> batch(List<CoreSession> sessions, int batchSize) {
        List<List<CoreSession>> batches = ListUtils.split(sessions, batchSize);

        return toBatchDtos(batches);
    }

    private List<SessionsBatchDTO> toBatchDtos(List<List<CoreSession>> batches) {
        List<SessionsBatchDTO> batchDtos = new ArrayList<>();
        for (List<CoreSession> batch : batches) {
            batchDtos.add(toBatchDto(batch));
        }
        return batchDtos;
    }

    private SessionsBatchDTO toBatchDto(List<CoreSession> batch) {
        SessionsBatchDTO dto;
        switch (batch.size()) {
            case 0:
                dto = SessionMapper.toDTO(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
                break;
            case 1:
                dto = SessionMapper.toDTO(SessionMapper.toRemoteEntity(batch.get(0)));
                break;
            default:
                dto = SessionBatchBuilder.buildBatch(batch);
                break;
        }
        if (!batch.isEmpty()) {
            dto.setProductionUsage(batch.get(batch.size() - 1).getProductionUsage());
        }
        return dto;
    }

}
