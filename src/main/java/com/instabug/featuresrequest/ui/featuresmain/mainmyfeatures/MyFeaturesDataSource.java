package com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.base.FeaturesPager;

import java.util.ArrayList;
import java.util.List;

import app.reflect.ApkUtils;
import app.reflect.Entropy;

public class MyFeaturesDataSource extends FeaturesPager {

    public static volatile MyFeaturesDataSource instance = null;
    public List<FeatureRequest> list;

    public MyFeaturesDataSource() {
        if (instance == null) {
            list = new ArrayList<>();
        } else {
            throw new RuntimeException(ApkUtils.decode(
                    "",
                    (short) (1800 ^ Entropy.nextInt())));
        }
    }

    public static MyFeaturesDataSource getInstance() {
        if (instance == null) {
            synchronized (MyFeaturesDataSource.class) {
                if (instance == null) {
                    instance = new MyFeaturesDataSource();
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
