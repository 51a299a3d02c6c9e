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
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CertUtils;
import integrity.CharCodec;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import integrity.SeedSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TaskErrorUtils;
import app.integrity.TaskRegistry;
import integrity.TextDecoder;
import app.integrity.ZipEocdReader;

public abstract class d {

    public static void a(
            final Activity context,
            final ReviewInfo reviewInfo,
            final com.instabug.survey.b callback
    ) {
        try {
            ReviewManager manager = ReviewManagerFactory.create(context);
            Task<Void> reviewTask = manager.launchReviewFlow(context, reviewInfo);
            reviewTask.addOnCompleteListener(callback::onComplete);
            reviewTask.addOnFailureListener(e -> a(callback, e));
        } catch (Exception e) {
            String message = KeyTable.decodeKey("", (short) (SeededRandom.nextInt() ^ 0x2C00))
                    + e.getMessage();
            InstabugSDKLogger.e(KeyTable.decodeName("", (short) (IntSource.next() ^ 0x79A7)), message);
        }
    }

    public static void a(Activity activity, final com.instabug.survey.a callback) {
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> task = manager.requestReviewFlow();
            task.addOnCompleteListener(t -> a(callback, t))
                    .addOnFailureListener(e -> a(callback, e));
        } catch (Exception e) {
            // Decode the obfuscated text one code point at a time
            short key = (short) (RandomSource.nextInt() ^ 0xFFFFF4D4);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint)
                        - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
                length++;
            }
            String message = new String(codes, 0, length) + e.getMessage();
            InstabugSDKLogger.e(StringDecoder.decryptStringAlt("",
                    (short) (RegisterBank.getHashSeed() ^ 0xFFFF8AFA),
                    (short) (RegisterBank.getHashSeed() ^ 0xFFFFB0DE)), message);
        }
    }

    public static void a(final Context context) {
        if (com.instabug.survey.settings.c_2.m() != null) return;

        short urlKey = (short) (RegisterBank.getHashSeed() ^ 0xFFFFD329);
        int[] urlCodes = new int["".length()];
        StringCursor urlCursor = new StringCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int codePoint = urlCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            urlCodes[urlLength] = codec.fromValue(codec.toValue(codePoint) - (urlKey + urlKey + urlLength));
            urlLength++;
        }
        String baseUrl = new String(urlCodes, 0, urlLength);
        String url = baseUrl + InstabugDeviceProperties.getPackageName(context);

        NetworkManager networkManager = new NetworkManager();
        Request request = new Request.Builder()
                .method(FileCacheUtilKt.decodeText("", (short) (RandomSource.nextInt() ^ 0xFFFFCC07)))
                .url(url)
                .disableDefaultParameters(true)
                .build();

        Request.Callbacks callbacks = new Request.Callbacks() {
            @Override
            public void onSucceeded(Object result) {
                a((RequestResponse) result);
            }

            @Override
            public void onFailed(Object error) {
                a((Throwable) error);
            }

            public void a(RequestResponse response) {
                String simpleName = d.class.getSimpleName();
                short key = (short) (KeySource.nextKey() ^ 0x7801);
                short key2 = (short) (KeySource.nextKey() ^ 0x80F);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(key + length + codec.toValue(codePoint) + key2);
                    length++;
                }
                InstabugSDKLogger.v(simpleName, new String(codes, 0, length) + response.getResponseCode());
                com.instabug.survey.settings.c_2.q();
                com.instabug.survey.settings.c_2.a(response.getResponseCode() == 200);
            }

            public void a(Throwable error) {
                boolean fileNotFound = error instanceof FileNotFoundException;
                short tagKey = (short) (IntSource.next() ^ 0x47E);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagCodes[tagLength] = codec.fromValue((tagKey ^ tagLength) + codec.toValue(codePoint));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                if (fileNotFound) {
                    short key = (short) (KeySource.nextKey() ^ 0x5942);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                        length++;
                    }
                    InstabugSDKLogger.w(tag, new String(codes, 0, length));
                } else {
                    InstabugSDKLogger.w(tag,
                            StringDecoder.decryptString("", (short) (RandomSource2.getEntropyInt() ^ 0xFFFFBA10), (short) (RandomSource2.getEntropyInt() ^ 0xFFFF8E26)) + error.toString());
                }

                com.instabug.survey.settings.c_2.a(false);
                com.instabug.survey.settings.c_2.q();
            }
        };

        short tagKey = (short) (KeySource.nextKey() ^ 0x1F58);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        networkManager.doRequest(new String(tagCodes, 0, tagLength), 1, request, callbacks);
    }

    public static void a(com.instabug.survey.a callback, Task task) {
        try {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                callback.a(reviewInfo);
            } else {
                String msg = TaskErrorUtils.decodeStringWithKeys("",
                        (short) (RandomSource3.nextInt2() ^ 0x7E27),
                        (short) (RandomSource3.nextInt2() ^ 0x0A92))
                        + task.getResult();
                callback.onFailure(new Exception(msg));
            }
        } catch (Exception e) {
            String errorMsg = CertUtils.decodeStringWithKeys("",
                    (short) (SeedSource.nextSeed() ^ 0xAFEF),
                    (short) (SeedSource.nextSeed() ^ 0x9E1F)) + e.getMessage();
            short key = (short) (RandomSource.nextInt() ^ 0xFFFFF461);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                length++;
            }
            InstabugSDKLogger.e(new String(codes, 0, length), errorMsg);
        }
    }

    public static void a(com.instabug.survey.a callback, Exception e) {
        short key = (short) (SeededRandom.nextInt() ^ 0x4507);
        short key2 = (short) (SeededRandom.nextInt() ^ 0x7893);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * key2 ^ key));
            length++;
        }
        callback.onFailure(new Exception(new String(codes, 0, length), e));
    }

    public static void a(com.instabug.survey.b callback, Exception e) {
        callback.onFailure(new Exception(
                ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ 0xB231), (short) (RegisterBank.getHashSeed() ^ 0xEFDF)),
                e
        ));
    }

    public static void b(Context context) {
        try {
            Uri uri = Uri.parse(TextDecoder.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xEB2E), (short) (RandomSource2.getEntropyInt() ^ 0xA03D)) + InstabugDeviceProperties.getPackageName(context));
            short actionKey = (short) (SeededRandom.nextInt() ^ 0x3391);
            int[] actionCodes = new int["".length()];
            StringCursor actionCursor = new StringCursor("");
            int actionLength = 0;
            while (actionCursor.hasNext()) {
                int codePoint = actionCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                actionCodes[actionLength] = codec.fromValue(codec.toValue(codePoint) - (actionKey + actionLength));
                actionLength++;
            }
            String action = new String(actionCodes, 0, actionLength);
            Intent intent = new Intent(action, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            TaskRegistry.purgeExpired();

            short classKey = (short) (SeededRandom.nextInt() ^ 0x75ED);
            short classKey2 = (short) (SeededRandom.nextInt() ^ 0x465);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classCodes[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint) + classKey2);
                classLength++;
            }
            String className = new String(classCodes, 0, classLength);

            try {
                // The intent is started reflectively with decoded class, parameter and method names
                Class<?> targetClass = Class.forName(className);
                short parameterKey = (short) (RandomSource2.getEntropyInt() ^ 0xFFFF99B0);
                int[] parameterCodes = new int["".length()];
                StringCursor parameterCursor = new StringCursor("");
                int parameterLength = 0;
                while (parameterCursor.hasNext()) {
                    int codePoint = parameterCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    parameterCodes[parameterLength] = codec.fromValue((parameterKey ^ parameterLength) + codec.toValue(codePoint));
                    parameterLength++;
                }
                Class<?>[] parameterTypes = new Class[]{Class.forName(new String(parameterCodes, 0, parameterLength))};
                Object[] arguments = new Object[]{intent};
                String methodName = CertUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xFFFF90E4));
                Method method = targetClass.getMethod(methodName, parameterTypes);

                try {
                    method.setAccessible(true);
                    method.invoke(context, arguments);
                } catch (InvocationTargetException exc) {
                    throw exc.getCause();
                }
            } catch (ActivityNotFoundException e) {
                // Fallback when the first intent cannot be handled
                try {
                    short prefixKey = (short) (RandomSource2.getEntropyInt() ^ 0xFFFFF125);
                    short prefixKey2 = (short) (RandomSource2.getEntropyInt() ^ 0xFFFF86F0);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        prefixCodes[prefixLength] = codec.fromValue((KeyTable.keys[prefixLength % KeyTable.keys.length] ^ prefixKey + prefixKey + prefixLength * prefixKey2) + value);
                        prefixLength++;
                    }
                    Uri fallbackUri = Uri.parse(new String(prefixCodes, 0, prefixLength) + InstabugDeviceProperties.getPackageName(context));
                    Intent fallbackIntent = new Intent(action, fallbackUri);
                    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    TaskRegistry.purgeExpired();

                    Class<?> targetClass = Class.forName(KeyTable.decodeKey("", (short) (IntSource.next() ^ 0x4F0)));
                    Class<?>[] parameterTypes = new Class[]{Class.forName(KeyTable.decodeName("", (short) (KeySource.nextKey() ^ 0x54F3)))};
                    Object[] arguments = new Object[]{fallbackIntent};
                    short methodKey = (short) (RandomSource2.getEntropyInt() ^ 0xFFFF91ED);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[methodLength % KeyTable.keys.length] ^ methodKey + methodLength));
                        methodLength++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);

                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException exc) {
                        throw exc.getCause();
                    }
                } catch (Exception ex) {
                    short messageKey = (short) (SeedSource.nextSeed() ^ 0xFFFFCD24);
                    short messageKey2 = (short) (SeedSource.nextSeed() ^ 0xFFFFA3DC);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        messageCodes[messageLength] = codec.fromValue(messageKey + messageLength + codec.toValue(codePoint) - messageKey2);
                        messageLength++;
                    }
                    short suffixKey = (short) (KeySource.nextKey() ^ 0x5F5F);
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixKey + suffixLength));
                        suffixLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength) + ex.getMessage()
                            + new String(suffixCodes, 0, suffixLength);
                    short tagKey = (short) (RegisterBank.getHashSeed() ^ 0xFFFFE08A);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        tagCodes[tagLength] = codec.fromValue((KeyTable.keys[tagLength % KeyTable.keys.length] ^ tagKey + tagKey + tagLength) + value);
                        tagLength++;
                    }
                    InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), message);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
