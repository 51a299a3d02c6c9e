package com.instabug.apm.networking.mapping.experiment;

import com.instabug.apm.cache.model.Session2;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.CodeUtils;
import app.reflect.Prng;

public final class ExperimentJsonMapper implements ExperimentMapper {
    @Override
    @Nullable
    public JSONObject toJson(@Nullable List experimentList, @Nullable Session2 session) throws JSONException {
        int unknownExperiments;
        if (experimentList == null) {
            return null;
        }

        if (session == null) {
            unknownExperiments = 0;
        } else {
            unknownExperiments = session.getUnknownExperimentsCount() - experimentList.size();
        }

        if (!experimentList.isEmpty() || unknownExperiments > 0) {
            JSONObject experimentsObject = new JSONObject();
            JSONArray experiments = new JSONArray(experimentList);

            String fieldName = CodeUtils.decodeName("", (short) (Prng.seed() ^ 0x2501), (short) (Prng.seed() ^ 0x6f61));
            experimentsObject.put(fieldName, experiments);

            if (unknownExperiments > 0) {
                String num = CodeUtils.decodeWithKey("", (short) (Prng.seed() ^ 0x68e5));
                experimentsObject.put(num, unknownExperiments);
            }

            return experimentsObject;
        } else {
            return null;
        }
    }
}
