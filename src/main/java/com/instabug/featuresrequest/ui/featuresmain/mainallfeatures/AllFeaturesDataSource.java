package com.instabug.featuresrequest.ui.featuresmain.mainallfeatures;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.base.FeaturesPager;

import java.util.ArrayList;
import java.util.List;

import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.TextCursor;

public class AllFeaturesDataSource extends FeaturesPager {

    public static volatile AllFeaturesDataSource instance = null;
    public List<FeatureRequest> list;

    public AllFeaturesDataSource() {
        if (instance == null) {
            list = new ArrayList<>();
        } else {
            short key = (short) (Prng.nextInt() ^ 0x3c53);
            int[] codePoints = new int[""
                    .length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.toCodePoint(key + key + i + mapper.toValue(codePoint));
                i++;
            }
            throw new RuntimeException(
                    new String(codePoints, 0, i));
        }
    }

    public static AllFeaturesDataSource getInstance() {
        if (instance == null) {
            synchronized (AllFeaturesDataSource.class) {
                if (instance == null) {
                    instance = new AllFeaturesDataSource();
                }
            }
        }
        return instance;
    }

    @Override
    public List<FeatureRequest> getFeatures() {
        return list;
    }

    @Override
    public FeatureRequest getFeature(int index) {
        return list.get(index);
    }

    @Override
    public void reset() {
        list.clear();
    }

    @Override
    public void addFeatures(List<FeatureRequest> others) {
        list.addAll(others);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
