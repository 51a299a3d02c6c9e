package com.instabug.featuresrequest.ui.featuresmain.mainallfeatures;

import java.util.ArrayList;
import java.util.List;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.base.BaseFeatureCache;

import app.integrity.SaltProvider;
import app.integrity.StringDecoder;

public class AllFeaturesCache extends BaseFeatureCache {

    public   static volatile AllFeaturesCache instance = null;
    public List<FeatureRequest> features;

    public AllFeaturesCache() {
        if (instance != null) {
            throw new RuntimeException(StringDecoder.decode("",
                    (short) (SaltProvider.value() ^ 0xffffb240), (short) (SaltProvider.value() ^ 0xffffa329)));
        }
        features = new ArrayList<>();
    }

    public static AllFeaturesCache getInstance() {
        if (instance == null) {
            synchronized (AllFeaturesCache.class) {
                if (instance == null) {
                    instance = new AllFeaturesCache();
                }
            }
        }
        return instance;
    }

    @Override
    public List<FeatureRequest> getFeatures() {
        return features;
    }

    @Override
    public int getFeatureCount() {
        return features.size();
    }

    @Override
    public FeatureRequest getFeature(int index) {
        return features.get(index);
    }

    @Override
    public void addFeatures(final List<FeatureRequest> features) {
        this.features.addAll(features);
    }

    @Override
    public void clear() {
        features.clear();
    }
}
