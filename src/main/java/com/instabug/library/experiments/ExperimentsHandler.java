package com.instabug.library.experiments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

public interface ExperimentsHandler {

    void clear();

    @Nullable
    List getExperiments(float sizeCoefficient);

    void addExperiments(@NonNull List experiments);

    void parseExperiments(@NonNull JSONObject experimentsJson);

    void replaceExperiments(@NonNull List experiments);
}
