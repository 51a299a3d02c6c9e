package com.instabug.library.networkv2;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.Feature;
import com.instabug.library.networkv2.request.Constants;
import com.instabug.library.t;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u42du5d7;
import app.reflect.u44a;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;

public abstract class UrlFilter {

    public static boolean isNetworkFeatureEnabled() {
        t instance = t.c();
        String networkFeature = _u41f.___13("", (short) (u1d4.亰() ^ 0xffffdb98));

        return instance.c(networkFeature) &&
                t.c().a(networkFeature) != Feature.State.DISABLED;
    }

    public static boolean isTrackableUrl(String url) {
        return matchesBaseUrl(url) && !isExcludedUrl(url);
    }

    @VisibleForTesting
    public static boolean isExcludedUrl(String url) {
        return url.contains(u5d8u41f.ξ("", (short) (u42du5d7.י() ^ 0xac),
                (short) (u42du5d7.י() ^ 0x3b44)));
    }

    public static boolean matchesBaseUrl(String url) {
        if (!url.contains(Constants.BASE_URL) && !url.contains(Constants.APM_BASE_URL)) {
            short s1 = (short) (u5d9u5d7.___23() ^ 0x7210);
            short s2 = (short) (u5d9u5d7.___23() ^ 0x64af);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i = 0;
            while (u44a1.ҁ()) {
                int i1 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
                int щ = u3bdu5d.щ(i1);
                short[] ss = ___7.Ҁ;
                is[i] = u3bdu5d.П((ss[i % ss.length] ^ s1 + s1 + i * s2) + щ);
                i++;
            }
            if (!url.contains(new String(is, 0, i))) {
                return false;
            }
        }
        return true;
    }
}
