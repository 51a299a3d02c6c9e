package com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures;

import android.os.Bundle;

import com.instabug.featuresrequest.ui.base.BaseFeaturesPresenter;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListFragment;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListPresenter;

import app.integrity.LabelDecoder;
import app.integrity.SaltProvider;
import app.integrity.SeedProvider;
import app.integrity.TextDecoder;

public class MyFeaturesFragment extends FeaturesListFragment {

    public static MyFeaturesFragment newInstance(final boolean value) {
        Bundle args = new Bundle();
        args.putBoolean(TextDecoder.decode("", (short) (SeedProvider.value() ^ 0x4058),
                (short) (SeedProvider.value() ^ 0x7a66)), value);
        args.putBoolean(LabelDecoder.decode("", (short) (SaltProvider.value() ^ 0xffff8350),
                (short) (SaltProvider.value() ^ 0xffff86c0)), true);
        MyFeaturesFragment myFeaturesFragment = new MyFeaturesFragment();
        myFeaturesFragment.setArguments(args);
        return myFeaturesFragment;
    }

    @Override
    public FeaturesListPresenter createPresenter() {
        return new MyFeaturesPresenter(this,
                new BaseFeaturesPresenter(MyFeaturesCache.getInstance()));
    }
}
