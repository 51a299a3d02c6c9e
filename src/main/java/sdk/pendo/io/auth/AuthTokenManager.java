package sdk.pendo.io.auth;

import android.content.Context;
import android.text.TextUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.errors.LogAction;
import io.reactivex.functions.Action;
import okhttp3.ResponseBody;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.network.responses.AuthTokenErrorResponse;
import sdk.pendo.io.network.responses.KillSwitchModel;
import sdk.pendo.io.network.responses.validators.JsonWebTokenValidator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import sdk.pendo.io.util.AppConfig;
import sdk.pendo.io.util.AppInfo;
import sdk.pendo.io.util.FileUtils2;
import sdk.pendo.io.util.ResponseErrorHandler;

import codec.CharDecoder;
import codec.CharMapper;
import codec.CodePointCursor;
import codec.KeySource;
import codec.KeyTable;
import codec.MaskSource;
import codec.MixSource;
import codec.NoiseSource;
import codec.OffsetSource;
import codec.PhraseDecoder;
import codec.SaltSource;
import app.reflect.SeedSource;
import codec.ShiftSource;
import codec.StringDecoder;
import codec.SymbolDecoder;
import codec.TextDecoder;
import codec.WordDecoder;

public class AuthTokenManager {
    public static Boolean killSwitchActive;
    public static Boolean tokenValid;
    public static volatile AuthTokenManager instance;
    public static int retryCount = 0;

    public static synchronized AuthTokenManager getInstance() {
        if (instance == null) {
            instance = new AuthTokenManager();
        }
        return instance;
    }

    public static void logKillSwitchDetails(final AuthTokenErrorResponse authTokenErrorResponse) {
        KillSwitchModel killSwitchModel = authTokenErrorResponse.getKillSwitchModel();
        if (killSwitchModel == null) {
            short key = (short) (SeedSource.value() ^ 0x6111);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.toChar(key + length + mapper.toValue(codePoint));
                length++;
            }
            PendoLogger.d(new String(chars, 0, length), new Object[0]);
            return;
        }

        Long expiration = killSwitchModel.getExpiration();
        List<String> affectedVersions = killSwitchModel.getAffectedVersions();

        StringBuilder sb = new StringBuilder();
        short prefixKey = (short) (KeySource.value() ^ 0xffff95b1);
        short prefixKey2 = (short) (KeySource.value() ^ 0xffffe586);
        int[] prefixChars = new int["".length()];
        CodePointCursor prefixCursor = new CodePointCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            prefixChars[prefixLength] = mapper.toChar(prefixKey + prefixLength + mapper.toValue(codePoint) - prefixKey2);
            prefixLength++;
        }
        sb.append(new String(prefixChars, 0, prefixLength)).append(authTokenErrorResponse.getErrorId());

        short separatorKey = (short) (KeySource.value() ^ 0xffffc86d);
        int[] separatorChars = new int["".length()];
        CodePointCursor separatorCursor = new CodePointCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            separatorChars[separatorLength] = mapper.toChar((separatorKey ^ separatorLength) + mapper.toValue(codePoint));
            separatorLength++;
        }
        sb.append(new String(separatorChars, 0, separatorLength)).append(authTokenErrorResponse.getErrorMessage())
                .append(SymbolDecoder.decode("", (short) (MaskSource.value() ^ 0xffff91e9),
                        (short) (MaskSource.value() ^ 0xffffa86a)));

        String expirationText;
        if (expiration == null) {
            short missingKey = (short) (KeySource.value() ^ 0xffffb667);
            short missingKey2 = (short) (KeySource.value() ^ 0xffffa90f);
            int[] missingChars = new int["".length()];
            CodePointCursor missingCursor = new CodePointCursor("");
            int missingLength = 0;
            while (missingCursor.hasNext()) {
                int codePoint = missingCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                missingChars[missingLength] = mapper.toChar((keys[missingLength % keys.length] ^ missingKey + missingKey + missingLength * missingKey2) + value);
                missingLength++;
            }
            expirationText = new String(missingChars, 0, missingLength);
        } else {
            expirationText = String.valueOf(expiration);
        }
        PendoLogger.d(sb.append(expirationText).toString());

        if (affectedVersions != null) {
            for (String version : affectedVersions) {
                StringBuilder versionBuilder = new StringBuilder();
                short versionKey = (short) (SaltSource.value() ^ 0xffffe21f);
                int[] versionChars = new int["".length()];
                CodePointCursor versionCursor = new CodePointCursor("");
                int versionLength = 0;
                while (versionCursor.hasNext()) {
                    int codePoint = versionCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    versionChars[versionLength] = mapper.toChar(versionKey + versionKey + versionKey + versionLength + mapper.toValue(codePoint));
                    versionLength++;
                }
                PendoLogger.d(versionBuilder.append(new String(versionChars, 0, versionLength)).append(version).toString());
            }
        }
    }

    public static synchronized void saveToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Context appContext = SdkCore.getAppContext();
        byte[] bytes = token.getBytes(Charset.forName(WordDecoder.decode("", (short) (NoiseSource.value() ^ 0x283e))));
        short key = (short) (MixSource.value() ^ 0x36dc);
        short key2 = (short) (MixSource.value() ^ 0x3138);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            chars[length] = mapper.toChar(value - (keys[length % keys.length] ^ length * key2 + key));
            length++;
        }
        FileUtils2.writeBytes(appContext, bytes, new String(chars, 0, length));
        tokenValid = null;
    }

    public static boolean loadStoredToken() {
        Context context = SdkCore.getAppContext();
        if (context != null) {
            String tokenFileName = TextDecoder.decodeWithKey("", (short) (MaskSource.value() ^ 0xffffd19c));
            String storedToken = FileUtils2.readFile(context, tokenFileName);
            if (!TextUtils.isEmpty(storedToken)) {
                try {
                    JsonWebTokenValidator jwtValidator = JsonWebTokenValidator.INSTANCE;
                    String response = jwtValidator.validate(storedToken);

                    AuthTokenErrorResponse authTokenErrorResponse = SdkCore.gson.fromJson(response, AuthTokenErrorResponse.class);

                    if (checkKillSwitch(authTokenErrorResponse)) {
                        tokenValid = true;
                        return true;
                    }
                } catch (Exception e) {
                    // A token that cannot be read is deleted below
                }
                FileUtils2.deleteFile(context, tokenFileName);
            }
        }
        tokenValid = false;
        return false;
    }

    public static synchronized boolean isTokenValid() {
        if (killSwitchActive != null && killSwitchActive) {
            return false;
        }

        if (tokenValid != null) {
            return tokenValid;
        }

        if (syncStoredValue()) { return false; }
        return loadStoredToken();
    }

    // A changed app version clears the stored files and records the new version
    public static boolean syncStoredValue() {
        Context context = SdkCore.getAppContext();
        if (context != null) {

            String folderName = StringDecoder.decode("",
                    (short) (OffsetSource.value() ^ 0x2960), (short) (OffsetSource.value() ^ 0x50b5));
            String previousVersion = FileUtils2.readFile(context, folderName);
            String currentVersion = AppInfo.getVersionName();
            String largeValue = CharDecoder.decode("", (short) (SeedSource.value() ^ 0xf96),
                    (short) (SeedSource.value() ^ 0x2292));

            if (previousVersion != null) {
                if (!previousVersion.equals(currentVersion)) {
                    FileUtils2.deleteFile(context, folderName);
                    FileUtils2.deleteFile(context,
                            TextDecoder.decode("", (short) (SeedSource.value() ^ 0x5889),
                                    (short) (SeedSource.value() ^ 0x4c3b)));
                    FileUtils2.writeBytes(context, currentVersion.getBytes(Charset.forName(largeValue)), folderName);

                    killSwitchActive = true;
                    return true;
                }
            } else {
                FileUtils2.writeBytes(context, currentVersion.getBytes(Charset.forName(largeValue)), folderName);
            }
        }
        killSwitchActive = false;
        return false;
    }

    private void scheduleRetry(Action resultCallback, int millis) {
        Observable timer = Observable.timer(millis, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(Schedulers.io());
        short key = (short) (ShiftSource.value() ^ 0xffffd169);
        short key2 = (short) (ShiftSource.value() ^ 0xffff9cd2);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars[length] = mapper.toChar(mapper.toValue(codePoint) - (key + length) + key2);
            length++;
        }
        timer.subscribe(tick -> resultCallback.run(), new LogAction(new String(chars, 0, length)));
    }

    public static boolean checkKillSwitch(AuthTokenErrorResponse authTokenErrorResponse) {
        logKillSwitchDetails(authTokenErrorResponse);
        return isVersionKilled(authTokenErrorResponse.getKillSwitchModel(), AppConfig.getSdkVersion());
    }

    public static boolean isVersionKilled(KillSwitchModel killSwitchModel, String sdkVersion) {
        if (killSwitchModel != null && !killSwitchModel.isExpired() && killSwitchModel.isCurrentSDKVersionAffected(sdkVersion)) {
            PendoLogger.d(PhraseDecoder.decode("", (short) (OffsetSource.value() ^ 0xba1)), new Object[0]);
            return true;
        }

        short key = (short) (SaltSource.value() ^ 0xffffdf13);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            chars[length] = mapper.toChar((keys[length % keys.length] ^ key + key + length) + value);
            length++;
        }
        PendoLogger.d(new String(chars, 0, length), new Object[0]);
        return false;
    }

    public static boolean processAuthToken(ResponseBody responseBody) {
        short key = (short) (SeedSource.value() ^ 0x1a30);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars[length] = mapper.toChar(mapper.toValue(codePoint) - (key + key + key + length));
            length++;
        }
        PendoLogger.d(new String(chars, 0, length), new Object[0]);

        try {
            ResponseErrorHandler responseErrorHandler = ResponseErrorHandler.INSTANCE;
            String body = responseErrorHandler.readResponseBody(responseBody);

            JsonWebTokenValidator jwtValidator = JsonWebTokenValidator.INSTANCE;
            String response = jwtValidator.validate(body);

            AuthTokenErrorResponse authTokenErrorResponse = SdkCore.gson.fromJson(response, AuthTokenErrorResponse.class);

            saveToken(body);

            boolean killSwitchActive = checkKillSwitch(authTokenErrorResponse);
            if (killSwitchActive) {
                SdkCore.shutdown();
            }

            return killSwitchActive;
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            short errorKey = (short) (ShiftSource.value() ^ 0xffffcca3);
            int[] errorChars = new int["".length()];
            CodePointCursor errorCursor = new CodePointCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int codePoint = errorCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                errorChars[errorLength] = mapper.toChar(errorKey + errorKey + errorLength + mapper.toValue(codePoint));
                errorLength++;
            }
            PendoLogger.d(builder.append(new String(errorChars, 0, errorLength)).append(e.getMessage()).toString());
            return false;
        }
    }

    @SuppressFBWarnings("ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
    public boolean authenticateWithRetry(ResponseBody responseBody, Action resultCallback) {

        boolean processAuthTokenResult = processAuthToken(responseBody);
        if (processAuthTokenResult) {
            retryCount = 0;
            return true;
        }

        int maxRetryCount = 3;

        if (retryCount < maxRetryCount) {
            short key = (short) (MixSource.value() ^ 0x1899);
            int[] chars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.toChar(mapper.toValue(codePoint) - (key ^ length));
                length++;
            }
            PendoLogger.d(new String(chars, 0, length), new Object[0]);
            retryCount++;
            int millis = 3000;
            scheduleRetry(resultCallback, millis);
        }
        return false;
    }

}
