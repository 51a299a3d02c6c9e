package com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures;

import java.util.ArrayList;
import java.util.List;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.base.BaseFeatureCache;

import app.integrity.CharTransformer;
import app.integrity.CodePointIterator;
import app.integrity.KeyProvider;

public class MyFeaturesCache extends BaseFeatureCache {

    public  static volatile MyFeaturesCache instance = null;
    public List<FeatureRequest> features;

    public MyFeaturesCache() {
        if (instance != null) {
            // rebuild the message from its encoded code points
            short key = (short) (KeyProvider.value() ^ 0xfffffb5f);
            int[] codePoints = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                codePoints[count] = transformer.encode(transformer.decode(codePoint) - (key + key + key + count));
                count++;
            }
            String message = new String(codePoints, 0, count);
            throw new RuntimeException(message);
        }
        features = new ArrayList<>();
    }

    public static MyFeaturesCache getInstance() {
        if (instance == null) {
            synchronized (MyFeaturesCache.class) {
                if (instance == null) {
                    instance = new MyFeaturesCache();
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
