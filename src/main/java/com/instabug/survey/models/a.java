package com.instabug.survey.models;

import com.instabug.library.internal.storage.cache.Cacheable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The audience from the SDK config that survey conditions are matched against
 * (read with {@code ObjectMapper.fromJson} from the stored survey config).
 */
public class a implements Cacheable {

    private String audience;

    public String c() {
        return audience;
    }

    @Override
    public String toJson() throws JSONException {
        return new JSONObject().put("audience", audience).toString();
    }

    @Override
    public void fromJson(String json) throws JSONException {
        audience = new JSONObject(json).optString("audience", null);
    }
}
