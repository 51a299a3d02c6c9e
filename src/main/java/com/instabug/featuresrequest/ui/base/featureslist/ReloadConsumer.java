package com.instabug.featuresrequest.ui.base.featureslist;

import android.os.Handler;
import android.os.Looper;

import com.instabug.featuresrequest.models.FeatureRequest;

import io.reactivex.functions.Consumer;

public class ReloadConsumer implements Consumer {

    public final FeaturesListPresenter presenter;

    public ReloadConsumer(FeaturesListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object featureRequest) {
        scheduleReload((FeatureRequest) featureRequest);
    }

    public void scheduleReload(FeatureRequest featureRequest) {
        if (presenter.repository.getFeatures() != null && !presenter.repository.getFeatures().isEmpty()) {
            new Handler(Looper.getMainLooper()).postDelayed(new ResetListRunnable(this), 1000L);
        }
    }
}
