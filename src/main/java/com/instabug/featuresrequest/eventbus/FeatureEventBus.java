package com.instabug.featuresrequest.eventbus;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;

/** Carries a feature request whose vote the user just changed to the screens that list it. */
public class FeatureEventBus extends InstabugEventBus<FeatureRequest> {

    private static final FeatureEventBus INSTANCE = new FeatureEventBus();

    public static FeatureEventBus getInstance() {
        return INSTANCE;
    }
}
