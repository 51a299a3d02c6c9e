package com.instabug.survey.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.LaunchReviewListener;
import com.instabug.survey.RequestReviewListener;
import com.instabug.survey.settings.c_2;

import reflect.KeyTable;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.ReflectiveCalls;
import reflect.RuntimeHolder;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ProbeUtils;
import reflect.IntSource;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import reflect.ShortSource;
import app.reflect.ReflectUtil;

public abstract class AppReviewUtils {

    public static void launchReview(Activity activity, ReviewInfo reviewInfo, LaunchReviewListener launchReviewListener) {
        try {
            Task<Void> flow = ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(launchReviewListener::onComplete);
            flow.addOnFailureListener(failure -> notifyLaunchFailure(launchReviewListener, failure));
        } catch (Exception e) {
            String message = ProbeUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 0x59fd), (short) (RandomSource2.nextInt() ^ 0x5f24)) + e.getMessage();
            // decode the log tag
            short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffd6c6);
            short step = (short) (SeedSource.nextSeedInt() ^ 0xffffb371);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.fromValue((keys[index % keys.length] ^ seed + seed + index * step) + value);
                index++;
            }
            InstabugSDKLogger.e(new String(codes, 0, index), message);
        }
    }

    public static void requestReview(Activity activity, RequestReviewListener requestReviewListener) {
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            // Request a ReviewInfo object
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> onReviewTaskComplete(requestReviewListener, task));
            request.addOnFailureListener(failure -> notifyReviewFailure(requestReviewListener, failure));
        } catch (Exception e) {
            String message = SecureUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff8430)) + e.getMessage();
            // decode the log tag
            short seed = (short) (IntSource.nextInt() ^ 0x3c96);
            short step = (short) (IntSource.nextInt() ^ 0x461e);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ seed));
                index++;
            }
            InstabugSDKLogger.e(new String(codes, 0, index), message);
        }
    }

    public static void openStoreListing(Context context) {
        StringBuilder uriBuilder = new StringBuilder();
        // decode the uri prefix
        short uriSeed = (short) (Prng.nextSeedInt() ^ 0x221b);
        int[] uriCodes = new int["".length()];
        TextCursor uriCursor = new TextCursor("");
        int uriIndex = 0;
        while (uriCursor.hasNext()) {
            int codePoint = uriCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            uriCodes[uriIndex] = mapper.fromValue((keys[uriIndex % keys.length] ^ uriSeed + uriSeed + uriIndex) + value);
            uriIndex++;
        }
        String url = InstabugDeviceProperties.getPackageName(context);
        Uri uri = Uri.parse(uriBuilder.append(new String(uriCodes, 0, uriIndex)).append(url).toString());
        // decode the intent action
        short actionSeed = (short) (MersenneRandom.nextInt() ^ 0xffffe107);
        int[] actionCodes = new int["".length()];
        TextCursor actionCursor = new TextCursor("");
        int actionIndex = 0;
        while (actionCursor.hasNext()) {
            int codePoint = actionCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            actionCodes[actionIndex] = mapper.fromValue(mapper.toValue(codePoint) - (actionSeed + actionSeed + actionSeed + actionIndex));
            actionIndex++;
        }
        String action = new String(actionCodes, 0, actionIndex);
        Intent intent = new Intent(action, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            RuntimeHolder.checkTime();
        } catch (Exception ignored) {
        }

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                uri = Uri.parse(ProbeUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffa3de)) + InstabugDeviceProperties.getPackageName(context));
                intent = new Intent(action, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    RuntimeHolder.checkTime();
                } catch (Exception ignored) {
                }

                context.startActivity(intent);
            } catch (Exception ex) {
                StringBuilder messageBuilder = new StringBuilder();
                short prefixSeed = (short) (Prng.nextSeedInt() ^ 0x4748);
                int[] prefixCodes = new int["".length()];
                TextCursor prefixCursor = new TextCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    prefixCodes[prefixIndex] = mapper.fromValue(prefixSeed + prefixIndex + mapper.toValue(codePoint));
                    prefixIndex++;
                }
                messageBuilder.append(new String(prefixCodes, 0, prefixIndex)).append(ex.getMessage());
                short suffixSeed = (short) (ShortSource.nextInt() ^ 0xffff8a63);
                short suffixStep = (short) (ShortSource.nextInt() ^ 0xffffb8fb);
                int[] suffixCodes = new int["".length()];
                TextCursor suffixCursor = new TextCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    suffixCodes[suffixIndex] = mapper.fromValue(suffixSeed + suffixIndex + mapper.toValue(codePoint) - suffixStep);
                    suffixIndex++;
                }
                String message = messageBuilder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                // decode the log tag
                short tagSeed = (short) (RandomSource2.nextInt() ^ 0x4423);
                int[] tagCodes = new int["".length()];
                TextCursor tagCursor = new TextCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    tagCodes[tagIndex] = mapper.fromValue((tagSeed ^ tagIndex) + mapper.toValue(codePoint));
                    tagIndex++;
                }
                InstabugSDKLogger.e(new String(tagCodes, 0, tagIndex), message);
            }
        }
    }

    public static void fetchSurveyConfig(Context context) {
        if (c_2.m() != null) {
            return;
        }

        final String BASE_URL = ReflectiveCalls.encodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffff9033), (short) (SeedSource.nextSeedInt() ^ 0xffffefe9)) + InstabugDeviceProperties.getPackageName(context);

        NetworkManager networkManager = new NetworkManager();

        Request request = new Request.Builder()
                .method(ProtocolUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffe81d), (short) (MersenneRandom.nextInt() ^ 0xffffc6c7)))
                .url(BASE_URL)
                .disableDefaultParameters(true)
                .build();

        SurveyRequestCallbacks requestCallback = new SurveyRequestCallbacks();
        short seed = (short) (Prng.nextSeedInt() ^ 0x11b8);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + index));
            index++;
        }
        networkManager.doRequest(new String(codes, 0, index), 1, request, requestCallback);
    }

    public static void onReviewTaskComplete(RequestReviewListener requestReviewListener, Task<ReviewInfo> task) {
        try {
            if (task.isSuccessful()) {
                requestReviewListener.onSuccess(task.getResult());
            } else {
                String error = ApkUtil.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffeabe)) + task.getResult();
                requestReviewListener.onFailure(new Exception(error));
            }
        } catch (Exception e) {
            String message = ApkUtil.decodeName("", (short) (RandomSource2.nextInt() ^ 0x4e28)) + e.getMessage();
            // decode the log tag
            short seed = (short) (RandomSource.nextInt() ^ 0xffffcce5);
            short step = (short) (RandomSource.nextInt() ^ 0xffffef70);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.fromValue(value - (keys[index % keys.length] ^ index * step + seed));
                index++;
            }
            InstabugSDKLogger.e(new String(codes, 0, index), message);
        }
    }

    public static void notifyReviewFailure(RequestReviewListener requestReviewListener, Exception failure) {
        requestReviewListener.onFailure(new Exception(ReflectUtil.decodeStringOffset("", (short) (MersenneRandom.nextInt() ^ 0xffffb64a), (short) (MersenneRandom.nextInt() ^ 0xffffcb65)), failure));
    }

    public static void notifyLaunchFailure(LaunchReviewListener launchReviewListener, Exception failure) {
        launchReviewListener.onFailure(new Exception(ReflectUtil.decodeText("", (short) (Prng.nextSeedInt() ^ 0x4bb7)), failure));
    }
}
