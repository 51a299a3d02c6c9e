package com.instabug.featuresrequest.ui.base;

import com.instabug.featuresrequest.models.FeatureRequest;

import java.util.List;

public class FeaturesController {

    public FeaturesPager pager;
    public boolean more = true;

    public FeaturesController(FeaturesPager pager) {
        this.pager = pager;
    }

    public void reset() {
        pager.reset();
        pager.page = 1;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public boolean isMore() {
        return more;
    }

    public void addFeatures(List<FeatureRequest> featureRequests) {
        pager.addFeatures(featureRequests);
    }

    public List<FeatureRequest> getFeatures() {
        return pager.getFeatures();
    }

    public int getPage() {
        return pager.page;
    }

    public FeatureRequest getFeature(int pos) {
        return pager.getFeature(pos);
    }

    public int getCount() {
        return pager.getCount();
    }

    public void nextPage() {
        pager.nextPage();
    }

}
