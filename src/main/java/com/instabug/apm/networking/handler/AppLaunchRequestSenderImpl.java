package com.instabug.apm.networking.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.networking.ApmException;
import com.instabug.apm.networking.ReportEndpoints;
import com.instabug.apm.networking.mapping.sessions.SessionMapper2;
import com.instabug.apm.util.debug.DebugChecker;
import com.instabug.apm.util.device.DeviceInfoProvider;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u4e4bu41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.ue19u41f;

public class AppLaunchRequestSenderImpl implements AppLaunchRequestSender {

    @VisibleForTesting
    @Nullable
    public Request lastRequest;

    public final SessionMapper2 sessionsMapper = ServiceLocator.getSessionMapper();

    @VisibleForTesting
    public Request buildRequest(JSONArray jsonArray) {
        final DebugChecker debugChecker = ServiceLocator.getDebugChecker();
        final DeviceInfoProvider deviceInfoProvider = ServiceLocator.getDeviceInfoProvider();

        short s = (short) (u3bf.ρ() ^ 0xffffe08a);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + s + i + u3bdu5d.щ(i1));
            i++;
        }
        String s1 = new String(is, 0, i);

        Request.Builder reportRequestBuilder = new Request.Builder()
                .url(ReportEndpoints.reportEndpoint)
                .method(u13a5u41f.Џ("", (short) (u5d9u5d7.___23() ^ 0x5b47)))
                .addParameter(new RequestParameter<>(s1, jsonArray))
                .shorten(true)
                .tokenProvider(AppLaunchRequestSenderImpl::getAppToken2)
                .hasUuid(false);

        String reportedToken = ServiceLocator.getReportedToken();
        if (reportedToken != null) {
            short s4 = (short) (u3bfu5d7.亰() ^ 0x5b43);
            short s5 = (short) (u3bfu5d7.亰() ^ 0x596e);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i1 = 0;
            while (u44a2.ҁ()) {
                int i2 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is1[i1] = u3bdu5d.П(s4 + i1 + u3bdu5d.щ(i2) - s5);
                i1++;
            }
            String s6 = new String(is1, 0, i1);
            reportRequestBuilder.addHeader(new RequestParameter<>(u4e4bu41f.й("", (short) (u3bfu5d7.亰() ^ 0x368a)), reportedToken))
                    .addParameter(new RequestParameter<>(s6, reportedToken));
        }

        short s3 = (short) (u3bf.ρ() ^ 0xffffd79e);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i1 = 0;
        while (u44a2.ҁ()) {
            int i2 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is1[i1] = u3bdu5d.П((s3 ^ i1) + u3bdu5d.щ(i2));
            i1++;
        }
        String s4 = new String(is1, 0, i1);
        if (deviceInfoProvider.isEmulator()) {
            short s5 = (short) (u42du5d7.י() ^ 0x1a8f);
            short s6 = (short) (u42du5d7.י() ^ 0x55be);
            int[] is2 = new int["".length()];
            u44a u44a3 = new u44a("");
            int i2 = 0;
            while (u44a3.ҁ()) {
                int i3 = u44a3.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is2[i2] = u3bdu5d.П((i2 * s6 ^ s5) + u3bdu5d.щ(i3));
                i2++;
            }
            reportRequestBuilder.addParameter(new RequestParameter<>(
                    s4,
                    new String(is2, 0, i2) + InstabugDeviceProperties.getDeviceType()
            ));
        } else {
            reportRequestBuilder.addParameter(new RequestParameter<>(
                    s4,
                    InstabugDeviceProperties.getDeviceType()
            ));
        }

        if (debugChecker.isDebugMode()) {
            short s5 = (short) (u43fu5d7.___22() ^ 0xffff954e);
            short s6 = (short) (u43fu5d7.___22() ^ 0xffffe872);
            int[] is2 = new int["".length()];
            u44a u44a3 = new u44a("");
            int i2 = 0;
            while (u44a3.ҁ()) {
                int i3 = u44a3.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                int щ = u3bdu5d.щ(i3);
                short[] ss = ___7.Ҁ;
                is2[i2] = u3bdu5d.П((ss[i2 % ss.length] ^ s5 + s5 + i2 * s6) + щ);
                i2++;
            }
            String s7 = new String(is2, 0, i2);
            short s8 = (short) (u3bf.ρ() ^ 0xffff8fcc);
            int[] is3 = new int["".length()];
            u44a u44a4 = new u44a("");
            int i3 = 0;
            while (u44a4.ҁ()) {
                int i4 = u44a4.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                is3[i3] = u3bdu5d.П(s8 + s8 + s8 + i3 + u3bdu5d.щ(i4));
                i3++;
            }
            String s9 = new String(is3, 0, i3);
            reportRequestBuilder.addHeader(new RequestParameter<>(s7, s9));
            reportRequestBuilder.addParameter(new RequestParameter<>(u13a5u41f._҃("", (short) (u3bf.ρ() ^ 0xffffa8a8), (short) (u3bf.ρ() ^ 0xffffd471)), Boolean.TRUE));
        }

        ApmSettings apmSettings = ServiceLocator.getApmSettings();
        if (apmSettings != null) {
            int incompleteSessionsLimit = apmSettings.getIncompleteSessionsLimit();
            if (incompleteSessionsLimit > 0) {
                short s5 = (short) (u42du5d7.י() ^ 0x7c23);
                short s6 = (short) (u42du5d7.י() ^ 0x4e2);
                int[] is2 = new int["".length()];
                u44a u44a3 = new u44a("");
                int i2 = 0;
                while (u44a3.ҁ()) {
                    int i3 = u44a3.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is2[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s5 + i2) - s6);
                    i2++;
                }
                String s7 = new String(is2, 0, i2);
                reportRequestBuilder.addParameter(new RequestParameter<>(s7, incompleteSessionsLimit));
                InternalLogger logger = ServiceLocator.getInternalLogger();
                if (logger != null) {
                    logger.warnWithSdk(String.format(
                            Locale.ENGLISH,
                            u16du41f.ǔ("",
                                    (short) (u42du5d7.י() ^ 0x71d), (short) (u42du5d7.י() ^ 0x4992)),
                            incompleteSessionsLimit
                    ));
                }
            }
        }

        return reportRequestBuilder.build();
    }

    public static String getAppToken2() {
        return SettingsManager.getInstance().getAppToken();
    }

    private void dispatch(@Nullable Request req, Request.Callbacks callbacks) {
        if (req != null) {
            ServiceLocator.getNetworkManager()
                    .doRequest(ue19u41f.я("", (short) (u42du5d7.י() ^ 0x2b81)), 1, req, callbacks);
        } else {
            short s = (short) (u5da.乊() ^ 0x4d40);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i = 0;
            while (u44a1.ҁ()) {
                int i1 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
                int щ = u3bdu5d.щ(i1);
                short[] ss = ___7.Ҁ;
                is[i] = u3bdu5d.П((ss[i % ss.length] ^ s + s + i) + щ);
                i++;
            }
            String s1 = new String(is, 0, i);
            callbacks.onFailed(new ApmException(s1));
        }
    }

    @Override
    public void send(@NonNull List entries, Request.Callbacks callbacks) {
        try {
            JSONArray array = sessionsMapper.toJsonArray(entries);
            lastRequest = buildRequest(array);
            dispatch(lastRequest, callbacks);
        } catch (Exception e) {
            callbacks.onFailed(e);
        }
    }

}
