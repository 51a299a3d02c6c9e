package com.instabug.featuresrequest.cache;

import com.instabug.featuresrequest.models.FeatureRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The votes that wait to be sent: one entry a feature request, its id and its vote state (keyed by the
 * members' names), until the sync service has sent it.
 */
public class FeatureCache {

    private static final Map<Long, JSONObject> pendingVotes = new LinkedHashMap<>();

    public static void updateFeature(FeatureRequest featureRequest) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put("id", featureRequest.getId());
        entry.put("voteState", featureRequest.getVoteState() == null ? null : featureRequest.getVoteState().name());
        synchronized (pendingVotes) {
            pendingVotes.put(featureRequest.getId(), entry);
        }
    }

    public static List<JSONObject> getPendingVotes() {
        synchronized (pendingVotes) {
            return new ArrayList<>(pendingVotes.values());
        }
    }

    /** Drops a sent vote, unless a newer one was cached for the feature meanwhile. */
    public static void removeVote(JSONObject sent) {
        synchronized (pendingVotes) {
            long id = sent.optLong("id");
            if (pendingVotes.get(id) == sent) {
                pendingVotes.remove(id);
            }
        }
    }
}
