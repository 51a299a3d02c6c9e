package com.instabug.featuresrequest.ui.featuresmain.mainallfeatures;

import android.os.Bundle;

import com.instabug.featuresrequest.ui.base.BaseFeaturesPresenter;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListFragment;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListPresenter;

import app.integrity.KeyDecoder;
import app.integrity.KeyProvider;
import app.integrity.MaskProvider;
import app.integrity.ValueDecoder;

public class AllFeaturesFragment extends FeaturesListFragment {

    public static AllFeaturesFragment newInstance(final boolean value) {
        Bundle args = new Bundle();
        args.putBoolean(KeyDecoder.decode("", (short) (KeyProvider.value() ^ 0xffff97a7)), value);
        args.putBoolean(ValueDecoder.decode("", (short) (MaskProvider.value() ^ 0xdf2)), false);
        AllFeaturesFragment allFeaturesFragment = new AllFeaturesFragment();
        allFeaturesFragment.setArguments(args);
        return allFeaturesFragment;
    }

    @Override
    public FeaturesListPresenter createPresenter() {
        return new AllFeaturesPresenter(this,
                new BaseFeaturesPresenter(AllFeaturesCache.getInstance()));
    }
}
