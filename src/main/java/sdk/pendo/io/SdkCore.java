package sdk.pendo.io;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.os.UserManagerCompat;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.actions.ActivationManager;
import sdk.pendo.io.actions.GuidesActionsManager;
import sdk.pendo.io.actions.GuidesConfigurationManager;
import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.actions.PendoCommandAction;
import sdk.pendo.io.actions.PendoCommandDispatcher;
import sdk.pendo.io.actions.PendoCommandEventType;
import sdk.pendo.io.actions.StepSeenManager;
import sdk.pendo.io.actions.VisualGuidesManager;
import sdk.pendo.io.auth.AuthTokenManager;
import sdk.pendo.io.buffer.EventBufferManager;
import sdk.pendo.io.buffer.TrackingManager;
import sdk.pendo.io.callback.Callback2;
import sdk.pendo.io.lifecycle.CallbackObserver;
import sdk.pendo.io.errors.LogAction;
import sdk.pendo.io.screen.CaptureSettings;
import sdk.pendo.io.crash.CrashHandler;
import sdk.pendo.io.crash.InvalidStateException;
import sdk.pendo.io.events.GlobalEventProperties;
import sdk.pendo.io.events.SessionLifecycle;
import sdk.pendo.io.handlers.GlobalErrorHandler;
import sdk.pendo.io.init.InitManager;
import sdk.pendo.io.init.SessionDataSender;
import sdk.pendo.io.init.SessionSendListener;
import sdk.pendo.io.lifecycle.ActivityCallbacks;
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker;
import sdk.pendo.io.logging.StackTraceTagLogger;
import sdk.pendo.io.logging.FileLogTree;
import sdk.pendo.io.filecache.FileCacheManager;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.logging.LogcatLogger;
import sdk.pendo.io.models.AppKeyData;
import sdk.pendo.io.models.InitModel;
import sdk.pendo.io.models.JWTSessionData;
import sdk.pendo.io.models.MetadataModel;
import sdk.pendo.io.models.SessionData;
import sdk.pendo.io.network.interfaces.ApiClientManager;
import sdk.pendo.io.network.responses.validators.JsonWebTokenValidator;
import sdk.pendo.io.state.AppStateManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import sdk.pendo.io.sdk.react.PlatformStateManager;
import sdk.pendo.io.storage.StorageManager;
import sdk.pendo.io.keycapture.BackCaptureUtils;
import sdk.pendo.io.util.AppConfig;
import sdk.pendo.io.util.AppInfo;
import sdk.pendo.io.util.Base64Utils;
import sdk.pendo.io.util.EventReporter;
import sdk.pendo.io.util.IntentLauncher;
import sdk.pendo.io.util.JsonUtils;
import sdk.pendo.io.util.JwtParser;
import sdk.pendo.io.util.SessionTracker;
import sdk.pendo.io.util.StringExtensionsKt;
import sdk.pendo.io.util.ViewElementCollector;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u4e4bu41f;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue16;
import app.reflect.ue19u41f;

/**  Internal core of the Pendo SDK. */
public final class SdkCore {

    @VisibleForTesting
    public static Context appContext;

    @VisibleForTesting
    public static SessionData sessionData;

    public static JWTSessionData jwtSession;

    public static Application cachedApplication;

    public static Disposable initSubscription;

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    @VisibleForTesting
    public static final AtomicBoolean skipSessionCheck = new AtomicBoolean(false);

    @VisibleForTesting
    public static Pendo.PendoInitParams initParams = null;

    public static UnlockReceiver unlockReceiver = null;

    public static Application application = null;

    public static String apiKey = null;

    public static Long lastSessionStartTime = 0L;

    public static BehaviorSubject<Boolean> initSubject = BehaviorSubject.create();

    public static final Gson gson = new GsonBuilder().registerTypeAdapter(PendoCommandAction.class, new PendoCommandAction.PendoCommandActionDeserializer())
            .registerTypeAdapter(PendoCommandEventType.class, new PendoCommandEventType.PendoCommandEventTypeDeserializer()).create();

    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static final AtomicBoolean stopped = new AtomicBoolean(false);

    public static InitModel initModel;

    @VisibleForTesting
    public static final AtomicBoolean initAttempted = new AtomicBoolean(false);

    public static boolean sessionStarted = false;
    public static boolean dataReady = false;

    public static String appKey = null;

    public static String dataCenter = null;

    public static Pendo.PendoOptions options = new Pendo.PendoOptions();

    public static volatile boolean debugEnabled = false;

    public static int sessionTimeout = -1;

    public static final BehaviorSubject<Boolean> initStateSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    public static SessionSendListener sessionManager = SessionDataSender.INSTANCE;

    public static Application getApplication() {
        return application;
    }

    @VisibleForTesting
    public static void setJwtVisitorId(String visitorId) {
        if (jwtSession == null) {
            jwtSession = new JWTSessionData();
        }
        jwtSession.setVisitorId(visitorId);
    }

    @VisibleForTesting
    public static synchronized void clearSession() {
        initParams = null;
        sessionData = null;
        SessionTracker.clearSession();
        GlobalEventProperties.INSTANCE.getTracker().clearAndUpdateGlobalEventProperties(null);
    }

    @VisibleForTesting
    public void registerGlobalEventListener() {
        InitManager.getInstance().addListener(GlobalEventProperties.INSTANCE);
    }

    public static void initialize(Context context, String apiKey, Pendo.PendoInitParams initParams, boolean skipSessionCheck) {
        boolean alreadyAttempted = initAttempted.getAndSet(true);
        String tag = u16du41f.Ҁ("", (short) (u5da.乊() ^ 0x5031));
        if (alreadyAttempted) {
            Log.e(tag, getAppContext().getString(R.string.pnd_err_already_init));
            return;
        }
        SessionLifecycle.INSTANCE.close();
        String nullContextMessage = u90au41f.Ǘ("",
                (short) (u5d9u5d7.___23() ^ 0x4a19));
        try {
            if (context == null) {
                PendoLogger.e(tag, nullContextMessage);
                return;
            }
            // get application from context
            application = AppInfo.attachContext(context);
            if (application == null) {
                PendoLogger.e(tag, nullContextMessage);
                return;
            }

            appContext = context.getApplicationContext();
            ApiClientManager.setAppContext(appContext);

            SdkCore.apiKey = apiKey;
            SdkCore.initParams = initParams;

            setPendoOptions(initParams.getPendoOptions());
            InitManager.setSdkInitFlag(getOptions().isIncludeAllGuidesContent());
            InitManager.setUseAssetModel(getOptions().isImportInitModelFromLocalFile());

            SdkCore.skipSessionCheck.set(skipSessionCheck);
            SdkCore.initialized.set(skipSessionCheck);
            if (AppInfo.getVersionName() == null) {
                String errorStr = getAppContext().getString(R.string.pnd_empty_host_app_version_name);
                throw new Exception(errorStr);
            }

            ActivityCallbacks activityCallbacks = ActivityCallbacks.getInstance();
            Activity activity = IntentLauncher.findActivity(context);
            // when called from an Activity, track it right away
            if (activity != null) {
                activityCallbacks.trackActivity(activity, true);
            }
            application.registerActivityLifecycleCallbacks(activityCallbacks);

            // In case device is locked, we will register Receiver to init properly.
            if (isDeviceUnlocked(appContext)) {
                initAsync(getOptions());
            } else {
                unlockReceiver = new UnlockReceiver(getOptions());
                String action = u90au41f.___16("", (short) (u5da.乊() ^ 0x64ba));
                application.registerReceiver(unlockReceiver, new IntentFilter(action));
            }
            sessionStarted = !skipSessionCheck;
        } catch (Exception e) {
            Log.e(tag, e.getMessage(), e);
            if (SdkCore.initParams.getCallbackInterface() != null) {
                SdkCore.initParams.getCallbackInterface().onInitFailed();
            }
        }
    }

    public static void completeInit(Boolean completed) {
        PendoLogger.d(ue19u41f.आ("",
                (short) (u43fu5d7.___22() ^ 0xfffffa45), (short) (u43fu5d7.___22() ^ 0xffffe50f)) + completed);
        TrackingManager.getInstance().setPaused(true);
        initSubject.onNext(Boolean.FALSE);
    }

    @VisibleForTesting
    public static void setJwtAndSigningKey(String jwt, String signingKeyName) {
        if (jwtSession == null) {
            jwtSession = new JWTSessionData();
        }
        jwtSession.setJwt(jwt);
        jwtSession.setSigningKeyName(signingKeyName);
    }

    public static void parseAppKeyData(String key) {
        boolean empty = TextUtils.isEmpty(key);
        String message = _u41f.ŭ("",
                (short) (u3bf.ρ() ^ 0xffffdcf7), (short) (u3bf.ρ() ^ 0xffffb9b8));
        if (empty) {
            throw new InvalidStateException(message);
        }
        AppKeyData appKeyData;
        try {
            String sanitized = JsonWebTokenValidator.INSTANCE.validate(key);
            appKeyData = gson.fromJson(sanitized, AppKeyData.class);
        } catch (Exception e) {
            throw new InvalidStateException(message);
        }
        if (appKeyData == null) {
            throw new InvalidStateException(message);
        }
        SdkCore.appKey = appKeyData.getKey();
        dataCenter = appKeyData.getDataCenter();
    }

    public static void clearJwtSession() {
        jwtSession = null;
        if (sessionData == null) {
            SessionTracker.clearSession();
        }
    }

    public static void startAnonymousSession() {
        if (isInitInProgress()) {
            short s = (short) (u3bfu5d7.亰() ^ 0x471d);
            short s1 = (short) (u3bfu5d7.亰() ^ 0x4999);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (i1 * s1 ^ s));
                i1++;
            }
            Object[] args = {new String(is, 0, i1)};
            PendoLogger.w(u3c2u41f.Ꭴ("", (short) (u42du5d7.י() ^ 0x1d84),
                    (short) (u42du5d7.י() ^ 0x3f3c)), args);
            return;
        }
        startSession("", "", null, null);
    }

    public static synchronized void dismissAllGuides() {
        if (isInitInProgress()) {
            Object[] args = {u90au41f.___16("",
                    (short) (ue16.亱() ^ 0xffffa0f7))};
            PendoLogger.w(u4e4bu41f.乍("", (short) (u5da.乊() ^ 0x6cbc),
                    (short) (u5da.乊() ^ 0x7f46)), args);
            return;
        }
        Object[] args = new Object[0];
        PendoLogger.d(ue19u41f.आ("", (short) (u42du5d7.י() ^ 0x1fc9),
                (short) (u42du5d7.י() ^ 0x3254)), args);
        if (GuidesActionsManager.isInited()) {
            GuidesActionsManager.getInstance().dismissVisibleGuides();
        }
    }

    public static void shutdown() {
        if (isInitInProgress()) {
            short s = (short) (ue16.亱() ^ 0xffffbf7a);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(s + s + i1 + u3bdu5d.щ(i2));
                i1++;
            }
            Object[] args = {new String(is, 0, i1)};
            short s1 = (short) (u5d9u5d7.___23() ^ 0x49be);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(s1 + i2 + u3bdu5d.щ(i3));
                i2++;
            }
            PendoLogger.w(new String(is1, 0, i2), args);
            SessionLifecycle.INSTANCE.reset();
            return;
        }
        try {
            setDataReady(false);
            setJwtVisitorId(SessionTracker.getVisitorPref());
            setJwtAccountId(SessionTracker.getAccountPref());
            setJwtAndSigningKey(SessionTracker.getFirstIdentifier(),
                    SessionTracker.getSecondIdentifier());
            if (AuthTokenManager.isTokenValid()) {
                EventBufferManager.getInstance().clearBuffers();
            } else {
                EventReporter.sendResumeState();
                EventReporter.fetchAndSendEvent(getJwtVisitorId(), getJwtAccountId());
                EventReporter.sendEmptyEvent();
                TrackingManager.getInstance().pause();
            }
            Maybe firstInit = initSubject.filter(SdkCore::unboxSessionFlag).firstElement();
            Callback2<Boolean> onInitCompleted = SdkCore::completeInit;
            String errorMessage = _u41f.ŭ("",
                    (short) (ue16.亱() ^ 0xfffff453), (short) (ue16.亱() ^ 0xffffe9f0));
            firstInit.subscribe(CallbackObserver.create(onInitCompleted, errorMessage));
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
        } finally {
            SessionLifecycle.INSTANCE.reset();
        }

        GuidesManager.INSTANCE.clear();
        GuidesConfigurationManager.INSTANCE.clear();
        ActivationManager.INSTANCE.clear();
        // reset pause state
        SessionTracker.setInBackground(true);
        VisualGuidesManager.getInstance().clearAllVisualGuides();
        StepSeenManager.getInstance().reset();
        disposeSubscription();
        resetSessionHandler();
        clearSession();
    }

    /**
     * @return account data
     */
    public static synchronized Map<String, Object> getAccountData() {
        return sessionData == null ? null : sessionData.getAccountData();
    }

    /**
     * @return the account meta data
     */
    public static synchronized Map<String, Map<String, Object>> getAccountExternalData() {
        return sessionData == null ? null : sessionData.getAccountExternalData();
    }

    public static String getAccountId() {
        return sessionData == null ? "" : sessionData.getAccountId();
    }

    public static Application getCachedApplication() {
        return cachedApplication;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getDataCenter() {
        return dataCenter;
    }

    public static String getEnvironmentName() {
        return sdk.pendo.io.network.responses.validators.JsonWebTokenValidator.INSTANCE.getEnvironment();
    }

    @VisibleForTesting(otherwise = 4)
    public static synchronized void setAccountId(String accountId) {
        if (sessionData == null) {
            return;
        }
        if (sessionData.isJwtModeOn()) {
            Object[] args = new Object[0];
            PendoLogger.d(u4e4bu41f.乍("",
                    (short) (ue16.亱() ^ 0xffffc443), (short) (ue16.亱() ^ 0xffffd739)), args);
            return;
        }

        accountId = accountId == null ? "" : accountId;
        String currentAccountId = sessionData.getAccountId();

        if (!accountId.equals(currentAccountId)) {
            sessionData.setAccountData(null);
            sessionData.setAccountExternalData(null);
            sessionData.setAccountId(accountId);
            SessionTracker.storeAccountId(accountId);
        }
    }

    @VisibleForTesting
    public static void setJwtAccountId(String accountId) {
        if (jwtSession == null) {
            jwtSession = new JWTSessionData();
        }
        jwtSession.setAccountId(accountId);
    }

    public static void createCore(Pendo.PendoOptions options) {
        new SdkCore(options);
    }

    public static synchronized void setJwtSession(String jwt, String signingKeyName) {
        startSessionInternal(jwt, signingKeyName, 1);
    }

    public static void mergeAccountData(SessionData data) {
        if (sessionData != null) {
            GlobalEventProperties properties = GlobalEventProperties.INSTANCE;
            synchronized (properties.getTracker()) {
                sessionData.setAndMergeAccountData(data.removeDuplicatesAndTransformKeys().getAccountData());
                properties.getTracker().updateAccountGlobalEventProperties(sessionData.getAccountData());
            }
        }
    }

    public static void identifyUser(String visitorId, String accountId) {
        if (isBlocked(true)) {
            short s2 = (short) (u5da.乊() ^ 0x6dc2);
            short s3 = (short) (u5da.乊() ^ 0x7fb5);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(s2 + i1 + u3bdu5d.щ(i2) + s3);
                i1++;
            }
            Object[] args = {new String(is, 0, i1)};
            short s4 = (short) (u5da.乊() ^ 0x7767);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s4 + i2));
                i2++;
            }
            PendoLogger.w(new String(is1, 0, i2), args);
            return;
        }
        boolean valid = areCredentialsValid(visitorId, accountId);
        String errorMessage = u90au41f.Ǘ("",
                (short) (u1d4.亰() ^ 0xfffff0d2));
        if (!valid) {
            PendoLogger.w(errorMessage);
            return;
        }
        SessionData sessionData = JwtParser.INSTANCE.parseSessionData(visitorId, accountId, 3);
        if (sessionData != null && tryStartSession(sessionData.getVisitorId(), sessionData.getAccountId())) {
            GuidesManager.INSTANCE.cancelCurrentGuide(true);
            startWhenReady(sessionData);
            return;
        }
        PendoLogger.w(errorMessage);
    }

    @VisibleForTesting
    public static boolean tryStartSession(String visitorId, String accountId) {
        if (isSessionUnchanged(visitorId, accountId)) {
            Object[] args = new Object[0];
            short s2 = (short) (u3bfu5d7.亰() ^ 0x4e2);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П(щ - (ss[i1 % ss.length] ^ s2 + i1));
                i1++;
            }
            PendoLogger.d(new String(is, 0, i1), args);
            return false;
        }
        // clear track events that were stored before previous session ended
        ActivationManager.INSTANCE.getTrackEventsBeforeSessionStart().clear();
        setSessionStarted(true);

        long sessionStartDiff = SystemClock.elapsedRealtime() - lastSessionStartTime;
        if (sessionStartDiff < 5000L) {
            double seconds = sessionStartDiff / 1000.0;
            StringBuilder builder = new StringBuilder();
            short s2 = (short) (u3bf.ρ() ^ 0xfffff494);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П((ss[i1 % ss.length] ^ s2 + s2 + i1) + щ);
                i1++;
            }
            StringBuilder withDiff = builder.append(new String(is, 0, i1)).append(seconds);
            short s3 = (short) (u5da.乊() ^ 0x8c9);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s3 + s3 + s3 + i2));
                i2++;
            }
            PendoLogger.d(withDiff.append(new String(is1, 0, i2)).toString());
        }
        lastSessionStartTime = SystemClock.elapsedRealtime();
        return true;
    }

    public static void startSessionInternal(String jwt, String signingKeyName, int retry) {
        if (sessionData == null) {
            return;
        }
        if (!sessionData.isJwtModeOn()) {
            Object[] args = new Object[0];
            short s2 = (short) (u43fu5d7.___22() ^ 0xffffc474);
            short s3 = (short) (u43fu5d7.___22() ^ 0xffff8e79);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i2 = 0;
            while (u44a1.ҁ()) {
                int i3 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s2 + i2) + s3);
                i2++;
            }
            PendoLogger.d(new String(is, 0, i2), args);
            return;
        }
        if (!areCredentialsValid(jwt, signingKeyName)) {
            Object[] args = new Object[0];
            PendoLogger.d(ue19u41f.я("",
                    (short) (u3bf.ρ() ^ 0xffffdc56)), args);
            return;
        }
        JWTSessionData sessionData = JwtParser.INSTANCE.parseSessionData(jwt, signingKeyName, retry);
        if (sessionData != null) {
            sessionManager.sendSession(sessionData);
        }
    }

    public static synchronized void startJwtSession(String jwt, String signingKeyName) {
        startSessionInternal(jwt, signingKeyName, 2);
    }

    public static void applySessionData(SessionData sessionData) {
        Map<String, Object> visitorData = sessionData.getVisitorData();
        boolean visitorSent = visitorData != null && !sessionData.getVisitorData().isEmpty();
        boolean accountSent = sessionData.getAccountData() != null && !sessionData.getAccountData().isEmpty();
        if (!visitorSent) {
            sessionManager.onSessionDataSent(true);
        }
        if (!accountSent) {
            sessionManager.onAnalyticsSent(true);
        }
        sessionManager.sendSession(sessionData, true);
    }

    public static void setPendoOptions(Pendo.PendoOptions options) {
        SdkCore.options = options != null ? options : new Pendo.PendoOptions();
        PlatformStateManager.INSTANCE.extractPlatformDataFromPendoOptions(SdkCore.options);
    }

    public static boolean unboxPhaseFlag(Boolean flag) {
        return flag;
    }

    public static void mergeVisitorData(SessionData data) {
        if (sessionData != null) {
            GlobalEventProperties properties = GlobalEventProperties.INSTANCE;
            synchronized (properties.getTracker()) {
                sessionData.setAndMergeVisitorData(data.removeDuplicatesAndTransformKeys().getVisitorData());
                properties.getTracker().updateVisitorGlobalEventProperties(sessionData.getVisitorData());
            }
        }
    }

    public static void startSession(String visitorId, String accountId, Map<String, Object> visitorDataMap, Map<String, Object> accountDataMap) {
        if (isBlocked(true)) {
            short s2 = (short) (u42du5d7.י() ^ 0x5999);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П((ss[i1 % ss.length] ^ s2 + s2 + i1) + щ);
                i1++;
            }
            Object[] args = {new String(is, 0, i1)};
            PendoLogger.w(u13a5u41f.Џ("", (short) (ue16.亱() ^ 0xffffee0c)), args);
            return;
        }
        if (visitorId == null) {
            visitorId = "";
        }
        if (accountId == null) {
            accountId = "";
        }
        if (!tryStartSession(visitorId, accountId)) {
            return;
        }
        GuidesManager.INSTANCE.cancelCurrentGuide(true);
        startWhenReady(new SessionData(accountId, visitorId, visitorDataMap, accountDataMap));
    }

    public static synchronized void setVisitorData(Map<String, Object> visitorDataMap) {
        if (sessionData == null) {
            return;
        }
        if (sessionData.isJwtModeOn()) {
            Object[] args = new Object[0];
            PendoLogger.d(ue19u41f.я("",
                    (short) (u5d9u5d7.___23() ^ 0xb08)), args);
            return;
        }
        if (visitorDataMap != null && !visitorDataMap.isEmpty()) {
            SessionData sessionData = new SessionData();
            sessionData.setVisitorData(visitorDataMap);
            sessionManager.sendSession(sessionData);
            mergeVisitorData(sessionData);
        } else {
            sessionManager.onSessionDataSent(true);
        }
    }

    public static synchronized void setDataReady(boolean ready) {
        dataReady = ready;
    }

    public static void replaceSessionData(SessionData sessionData) {
        GlobalEventProperties properties = GlobalEventProperties.INSTANCE;
        synchronized (properties.getTracker()) {
            SdkCore.sessionData = sessionData.removeDuplicatesAndTransformKeys();
            properties.getTracker().clearAndUpdateGlobalEventProperties(SdkCore.sessionData);
        }
    }

    @VisibleForTesting
    public static boolean isSessionUnchanged(String visitorId, String accountId) {
        return !skipSessionCheck.get() && sessionData != null && StringExtensionsKt.safeEquals(sessionData.getVisitorId(),
                visitorId) && StringExtensionsKt.safeEquals(sessionData.getAccountId(), accountId);
    }

    public static boolean unboxDebugFlag(Boolean flag) {
        return flag;
    }

    public static void trackEvent(String event, @Nullable Map<String, Object> properties) {
        if (isInitBlocked()) {
            return;
        }

        if (TextUtils.isEmpty(event)) {
            return;
        }

        JSONObject eventData = new JSONObject();
        JSONObject propertiesData = new JSONObject();
        String nameKey = u5d8u41f.___18("", (short) (ue16.亱() ^ 0xffffdb69));
        try {
            eventData.put(nameKey, event);
            short s2 = (short) (u5da.乊() ^ 0x13c7);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(s2 + i1 + u3bdu5d.щ(i2));
                i1++;
            }
            String extraKey = new String(is, 0, i1);
            short s4 = (short) (u3bf.ρ() ^ 0xffffb925);
            short s5 = (short) (u3bf.ρ() ^ 0xfffff7c0);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(s4 + i2 + u3bdu5d.щ(i3) - s5);
                i2++;
            }
            String extraValue = new String(is1, 0, i2);
            eventData.put(extraKey, extraValue);
            JsonUtils.putAll(properties, propertiesData);
            short s7 = (short) (u5d9u5d7.___23() ^ 0x25);
            int[] is2 = new int["".length()];
            u44a u44a3 = new u44a("");
            int i3 = 0;
            while (u44a3.ҁ()) {
                int i4 = u44a3.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                is2[i3] = u3bdu5d.П((s7 ^ i3) + u3bdu5d.щ(i4));
                i3++;
            }
            String propertiesKey = new String(is2, 0, i3);
            eventData.put(propertiesKey, propertiesData);
        } catch (JSONException ex) {
            String propertiesText = Base64Utils.mapToString(properties);
            String message = ex.getMessage();
            short s3 = (short) (u43fu5d7.___22() ^ 0xffffd48d);
            short s4 = (short) (u43fu5d7.___22() ^ 0xffffcc21);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П((i1 * s4 ^ s3) + u3bdu5d.щ(i2));
                i1++;
            }
            PendoLogger.e(ex, message, new String(is, 0, i1));
            String debugMessage = ex.getMessage();
            StringBuilder builder = new StringBuilder()
                    .append(u3c2u41f.ũ("", (short) (u42du5d7.י() ^ 0x3c48),
                    (short) (u42du5d7.י() ^ 0xaf1))).append(event);
            short s5 = (short) (u42du5d7.י() ^ 0x4b5b);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(s5 + s5 + s5 + i2 + u3bdu5d.щ(i3));
                i2++;
            }
            PendoLogger.d(ex, debugMessage, builder.append(new String(is1, 0, i2)).append(propertiesText).toString());
        }

        GlobalEventProperties.INSTANCE.recordEvent(eventData);
        ActivationManager.INSTANCE.handleTrack(eventData);
    }

    public static synchronized void initAsync(Pendo.PendoOptions options) {
        initErrorHandler();
        logEnvironment();
        if (!AuthTokenManager.isTokenValid()) {
            cachedApplication = application;
            application = null;
            new Thread(() -> createCore(options)).start();
        } else {
            Log.e(u44du41f.Ꭲ("", (short) (u42du5d7.י() ^ 0x3f41)),
                    u13a5u41f.Џ("",
                    (short) (ue16.亱() ^ 0xffffb892)));
        }
    }

    public static synchronized boolean isStarted() {
        return started.get();
    }

    /** Stopped by the host app (stop()) and not started again. */
    public static boolean isStopped() {
        return stopped.get();
    }

    /** The last init response, as the init manager hands it over. */
    public static void setInitModel(InitModel model) {
        initModel = model;
    }

    public static void setSessionStarted(boolean started) {
        sessionStarted = started;
    }

    public static boolean isBlocked(boolean logErrMsg) {
        boolean attempted = initAttempted.get();
        String tag = _u41f.___13("", (short) (u1d4.亰() ^ 0xffffd4f7));
        if (!attempted) {
            short s1 = (short) (u43fu5d7.___22() ^ 0xffffe0da);
            short s2 = (short) (u43fu5d7.___22() ^ 0xffffb7c9);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П((i1 * s2 ^ s1) + u3bdu5d.щ(i2));
                i1++;
            }
            Log.e(tag, new String(is, 0, i1));
            return true;
        }
        if (AppStateManager.getInstance().isPairingMode()) {
            short s1 = (short) (u3bfu5d7.亰() ^ 0x18d5);
            short s2 = (short) (u3bfu5d7.亰() ^ 0x2723);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П((ss[i1 % ss.length] ^ s1 + s1 + i1 * s2) + щ);
                i1++;
            }
            PendoLogger.w(tag, new String(is, 0, i1));
            return true;
        }
        if (!logErrMsg && !isSessionStarted() && !isSessionActive()) {
            PendoLogger.e(tag,
                    u44du41f.П("",
                    (short) (u3bf.ρ() ^ 0xffffde10)));
            return true;
        }
        return false;
    }

    public static synchronized void setAccountData(Map<String, Object> accountDataMap) {
        if (sessionData == null) {
            return;
        }
        if (sessionData.isJwtModeOn()) {
            Object[] args = new Object[0];
            short s = (short) (u43fu5d7.___22() ^ 0xffffc8cc);
            short s1 = (short) (u43fu5d7.___22() ^ 0xfffff9f5);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i2 = 0;
            while (u44a1.ҁ()) {
                int i3 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (i2 * s1 ^ s));
                i2++;
            }
            PendoLogger.d(new String(is, 0, i2), args);
            return;
        }
        if (accountDataMap != null && !accountDataMap.isEmpty()) {
            SessionData sessionData = new SessionData();
            sessionData.setAccountData(accountDataMap);
            sessionManager.sendSession(sessionData);
            mergeAccountData(sessionData);
        } else {
            sessionManager.onAnalyticsSent(true);
        }
    }

    public static void notifyInitFailedIfUnpaired(PendoPhasesCallbackInterface callback, Boolean enabled) {
        disposeSubscription();
        if (callback != null && !ApiClientManager.isSdkEnabled()
                && AppStateManager.AppState.STATE_NOT_PAIRED.equals(AppStateManager.getInstance().getPairingState())) {
            Object[] args = new Object[0];
            PendoLogger.d(u5d8u41f.___18("",
                    (short) (u1d4.亰() ^ 0xffffd93b)), args);
            callback.onInitFailed();
        }
    }

    public static boolean unboxReadyFlag(Boolean flag) {
        return flag;
    }

    public static boolean unboxInitFlag(Boolean flag) {
        return flag;
    }

    public static void initWith(Pendo.PendoOptions options) {
        initAsync(options);
    }

    public static synchronized void applyAndPersistSession(SessionData sessionData) {
        replaceSessionData(sessionData);
        SdkCore.sessionData.persistData();
        applySessionData(sessionData);
    }

    public static void subscribePhases(PendoPhasesCallbackInterface callback) {
        if (callback != null) {
            InitCallbackAdapter initCallbackAdapter = new InitCallbackAdapter(callback);
            initSubscription = ApiClientManager.observeSdkEnabled()
                    .filter(SdkCore::unboxInitFlag)
                    .subscribeOn(AppStateManager.mainScheduler())
                    .subscribe(initCallbackAdapter,
                    new LogAction(u3c2u41f.Ꭴ("",
                    (short) (u5d9u5d7.___23() ^ 0x25d8), (short) (u5d9u5d7.___23() ^ 0x226a))));
            ApiClientManager.getConnectionState()
                    .filter(SdkCore::unboxPhaseFlag)
                    .firstElement()
                    .subscribe(CallbackObserver.create((Boolean enabled) -> notifyInitFailedIfUnpaired(callback, enabled),
                    u16du41f.ǔ("",
                    (short) (u3bfu5d7.亰() ^ 0x16a9), (short) (u3bfu5d7.亰() ^ 0x7b40))));
            Maybe initStarted = InitManager.getInitState()
                    .filter(SdkCore::unboxDebugFlag)
                    .firstElement()
                    .subscribeOn(Schedulers.io());
            Callback2<Boolean> onInitStarted = flag -> notifyInitStarted(callback, flag);
            short s = (short) (ue16.亱() ^ 0xfffff73a);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i2 = 0;
            while (u44a1.ҁ()) {
                int i3 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s + i2));
                i2++;
            }
            initStarted.subscribe(CallbackObserver.create(onInitStarted, new String(is, 0, i2)));
        }
    }

    public static synchronized void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
        setupLogging();
    }

    public static void notifyInitStarted(PendoPhasesCallbackInterface callback, Boolean start) {
        if (callback != null) {
            callback.onInitStarted();
        }
    }

    public static void applyInitModel(InitModel model) {
        if (model != null && model.getInitConfiguration() != null) {
            sessionTimeout = model.getInitConfiguration().getSessionTimeout();
        } else {
            Object[] args = new Object[0];
            short s = (short) (u3bf.ρ() ^ 0xffff8841);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s ^ i1));
                i1++;
            }
            PendoLogger.d(new String(is, 0, i1), args);
        }
    }

    public static void applyMetadata(MetadataModel model) {
        if (sessionData == null) {
            return;
        }
        if (model == null) {
            short s = (short) (u5d9u5d7.___23() ^ 0x485);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s + s + i1));
                i1++;
            }
            Log.d(new String(is, 0, i1),
                    u4e4bu41f.乍("",
                    (short) (u43fu5d7.___22() ^ 0xffffd831), (short) (u43fu5d7.___22() ^ 0xffffdb3a)));
            return;
        }
        Map<String, Map<String, Object>> visitorMetaData = model.getVisitorMetaData();
        Map<String, Map<String, Object>> accountMetaData = model.getAccountMetaData();
        if (visitorMetaData != null && !visitorMetaData.isEmpty()) {
            sessionData.setVisitorExternalData(visitorMetaData);
        }
        if (accountMetaData != null && !accountMetaData.isEmpty()) {
            sessionData.setAccountExternalData(accountMetaData);
        }
    }

    public static void startWhenReady(SessionData sessionData) {
        Maybe controlObservable;
        Callback2 completionCallback;
        String logMessage;

        if (skipSessionCheck.get() || getSessionData() == null) {
            controlObservable = ApiClientManager.observeVisitorId().firstElement();
            completionCallback = (Callback2<String>) identifier -> startSessionOffline(sessionData, identifier);
            logMessage = ue19u41f.आ("", (short) (ue16.亱() ^ 0xffff9ee9),
                    (short) (ue16.亱() ^ 0xffffe35c));
        } else {
            controlObservable = ActivationManager.INSTANCE.isInitedObservable()
                    .filter(SdkCore::unboxReadyFlag)
                    .firstElement()
                    .subscribeOn(AndroidSchedulers.mainThread());
            completionCallback = (Callback2<Boolean>) inited -> startSessionOnline(sessionData, inited);
            logMessage = ue19u41f.я("",
                    (short) (u1d4.亰() ^ 0xffffd3ce));
        }

        controlObservable.subscribe(CallbackObserver.create(completionCallback, logMessage));
    }

    public static void startSessionOnline(SessionData sessionData, Boolean inited) {
        applySessionAndStart(sessionData, true);
    }

    public static void startSessionOffline(SessionData sessionData, String ignored) {
        applySessionAndStart(sessionData, false);
    }

    @VisibleForTesting(otherwise = 3)
    public static void applySessionAndStart(SessionData sessionData, boolean shouldResetSession) {
        short s = (short) (u3bf.ρ() ^ 0xffffeda5);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            int щ = u3bdu5d.щ(i2);
            short[] ss = ___7.Ҁ;
            is[i1] = u3bdu5d.П((ss[i1 % ss.length] ^ s + s + i1) + щ);
            i1++;
        }
        String tag = new String(is, 0, i1);
        short s2 = (short) (u3bfu5d7.亰() ^ 0x62d7);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i2 = 0;
        while (u44a2.ҁ()) {
            int i3 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
            is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s2 + s2 + s2 + i2));
            i2++;
        }
        String message = new String(is1, 0, i2);
        try {
            Log.i(tag, message);
            StringBuilder builder = new StringBuilder();
            short s4 = (short) (u43fu5d7.___22() ^ 0xffffb5ec);
            int[] is2 = new int["".length()];
            u44a u44a3 = new u44a("");
            int i3 = 0;
            while (u44a3.ҁ()) {
                int i4 = u44a3.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                is2[i3] = u3bdu5d.П(s4 + s4 + i3 + u3bdu5d.щ(i4));
                i3++;
            }
            String visitorLabel = new String(is2, 0, i3);
            StringBuilder withVisitor = builder.append(visitorLabel).append(sessionData.getVisitorId());
            short s6 = (short) (u5d9u5d7.___23() ^ 0x777e);
            int[] is3 = new int["".length()];
            u44a u44a4 = new u44a("");
            int i4 = 0;
            while (u44a4.ҁ()) {
                int i5 = u44a4.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i5);
                is3[i4] = u3bdu5d.П(s6 + i4 + u3bdu5d.щ(i5));
                i4++;
            }
            String accountLabel = new String(is3, 0, i4);
            StringBuilder withAccount = withVisitor.append(accountLabel).append(sessionData.getAccountId());
            short s8 = (short) (u5d9u5d7.___23() ^ 0xb50);
            short s9 = (short) (u5d9u5d7.___23() ^ 0x785e);
            int[] is4 = new int["".length()];
            u44a u44a5 = new u44a("");
            int i5 = 0;
            while (u44a5.ҁ()) {
                int i6 = u44a5.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i6);
                is4[i5] = u3bdu5d.П(s8 + i5 + u3bdu5d.щ(i6) - s9);
                i5++;
            }
            String visitorDataLabel = new String(is4, 0, i5);
            StringBuilder withVisitorData = withAccount.append(visitorDataLabel).append(sessionData.getVisitorData());
            short s11 = (short) (u1d4.亰() ^ 0xffff988b);
            int[] is5 = new int["".length()];
            u44a u44a6 = new u44a("");
            int i6 = 0;
            while (u44a6.ҁ()) {
                int i7 = u44a6.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i7);
                is5[i6] = u3bdu5d.П((s11 ^ i6) + u3bdu5d.щ(i7));
                i6++;
            }
            String accountDataLabel = new String(is5, 0, i6);
            PendoLogger.d(withVisitorData.append(accountDataLabel).append(sessionData.getAccountData()).toString());
            setDataReady(false);
            ActivationManager.INSTANCE.setIsInitedObservable(false);
            TrackingManager.getInstance().setPaused(false);
            if (GuidesActionsManager.isInited()) {
                GuidesActionsManager.getInstance().dismissVisibleGuides();
            }
            if (!skipSessionCheck.get()) {
                disposeSubscription();
            }
            resetSessionHandler();
            if (shouldResetSession) {
                resumeSession();
            }
            skipSessionCheck.set(false);
            applyAndPersistSession(sessionData);
            ActivityLifecycleTracker.getInstance().dispose();
            InitManager.getInstance().start(true);
            SessionTracker.clearEventKeys();
            SessionTracker.initialize();
            EventReporter.sendPauseState();
            TrackingManager.getInstance().pause();
            initStateSubject.onNext(Boolean.TRUE);
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
        }
    }

    public static synchronized void markStarted(boolean start) {
        if (isInitInProgress()) {
            Object[] args = new Object[1];
            short s = (short) (u3bf.ρ() ^ 0xffff8a9d);
            short s1 = (short) (u3bf.ρ() ^ 0xffffe5df);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П((i1 * s1 ^ s) + u3bdu5d.щ(i2));
                i1++;
            }
            args[0] = new String(is, 0, i1);
            short s2 = (short) (u43fu5d7.___22() ^ 0xffffc283);
            short s3 = (short) (u43fu5d7.___22() ^ 0xffffa928);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                int щ = u3bdu5d.щ(i3);
                short[] ss = ___7.Ҁ;
                is1[i2] = u3bdu5d.П((ss[i2 % ss.length] ^ s2 + s2 + i2 * s3) + щ);
                i2++;
            }
            PendoLogger.w(new String(is1, 0, i2), args);
            return;
        }
        Object[] args = new Object[0];
        short s = (short) (u1d4.亰() ^ 0xffffbf6b);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(s + s + s + i1 + u3bdu5d.щ(i2));
            i1++;
        }
        PendoLogger.d(new String(is, 0, i1), args);
        if (start) {
            dismissAllGuides();
        }
        started.set(true);
        stopped.set(false);
    }

    public static boolean isDeviceUnlocked(Context context) {
        Context applicationContext = context.getApplicationContext();
        short s = (short) (u3bf.ρ() ^ 0xffffe698);
        short s1 = (short) (u3bf.ρ() ^ 0xffff875e);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (i1 * s1 ^ s));
            i1++;
        }
        KeyguardManager keyguardManager = (KeyguardManager) applicationContext.getSystemService(new String(is, 0, i1));
        return keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode();
    }

    public static boolean trackClick(View v) {
        boolean active = isOfflineOrBlocked();
        String tag = u3c2u41f.Ꭴ("", (short) (u5d9u5d7.___23() ^ 0x68d6),
                (short) (u5d9u5d7.___23() ^ 0x127d));
        if (!active) {
            short s1 = (short) (ue16.亱() ^ 0xffffe6e3);
            short s2 = (short) (ue16.亱() ^ 0xffffe3c8);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(s1 + i1 + u3bdu5d.щ(i2) + s2);
                i1++;
            }
            PendoLogger.w(tag, new String(is, 0, i1));
            return false;
        }
        if (v == null) {
            PendoLogger.w(tag,
                    u16du41f.Ҁ("",
                    (short) (u3bfu5d7.亰() ^ 0x6c7c)));
            return false;
        }

        if (!v.isClickable()) {
            PendoLogger.w(tag,
                    u90au41f.Ǘ("",
                    (short) (u3bf.ρ() ^ 0xffff8271)));
            return false;
        }

        if (BackCaptureUtils.claimTouchDelegate(v)) {
            PendoLogger.d(tag,
                    u90au41f.___16("",
                    (short) (u1d4.亰() ^ 0xffffadd8)));
            return true;
        }

        try {
            JSONObject json = ViewElementCollector.instance.viewToJson(v);
            GlobalEventProperties.INSTANCE.recordInteraction(json, true);
            ActivationManager.INSTANCE.handleClick(json, new WeakReference<>(v));
            return true;
        } catch (JSONException e) {
            String message = e.getMessage();
            StringBuilder builder = new StringBuilder();
            short s1 = (short) (ue16.亱() ^ 0xffff9f52);
            short s2 = (short) (ue16.亱() ^ 0xffffeb09);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П(щ - (ss[i1 % ss.length] ^ i1 * s2 + s1));
                i1++;
            }
            PendoLogger.w(e, message, builder.append(new String(is, 0, i1)).append(v).toString());
            return false;
        }
    }

    public static boolean unboxSessionFlag(Boolean started) {
        return started;
    }

    @VisibleForTesting
    public static boolean areCredentialsValid(String visitorId, String accountId) {
        return !TextUtils.isEmpty(visitorId) && !TextUtils.isEmpty(accountId);
    }

    @VisibleForTesting
    @SuppressFBWarnings("DLS_DEAD_LOCAL_STORE")
    public SdkCore(Pendo.PendoOptions pendoOptions) {
        try {
            checkDebugMode();
            setupLogging();
            SdkCore.parseAppKeyData(apiKey);
            ApiClientManager.setApiKey(appKey);
            restoreSession();
            TrackingManager.getInstance();
            restoreOrIdentifyVisitor();
            RxJavaPlugins.setErrorHandler(new GlobalErrorHandler());
            PendoCommandDispatcher.getInstance().init();
            StorageManager.init();
            CaptureSettings.INSTANCE.apply(pendoOptions);
            GlobalEventProperties.INSTANCE.initialize();
            registerGlobalEventListener();
            ActivationManager.INSTANCE.start();
            startPendingActions();
            setupErrorReporting();
            PendoLogger.d(u16du41f.ǔ("",
                    (short) (u43fu5d7.___22() ^ 0xffffd900), (short) (u43fu5d7.___22() ^ 0xffffcea4)));
        } catch (Exception e) {
            Object[] args = {e.getMessage(), e};
            PendoLogger.e(u16du41f.Ҁ("",
                    (short) (u5da.乊() ^ 0x5060)), args);
        }
    }

    public static SessionData getSessionData() {
        return sessionData;
    }

    public static int getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * @return the key name of the JWT
     */
    public static String getSigningKeyName() {
        return sessionData instanceof JWTSessionData ?
                ((JWTSessionData) sessionData).getSigningKeyName() : null;
    }

    public static boolean isInitialized() {
        return initialized.get();
    }

    /**
     * @return visitor data
     */
    public static synchronized Map<String, Object> getVisitorData() {
        return sessionData == null ? null : sessionData.getVisitorData();
    }

    /**
     * @return visitor meta data
     */
    public static synchronized Map<String, Map<String, Object>> getVisitorExternalData() {
        return sessionData == null ? null : sessionData.getVisitorExternalData();
    }

    public static String getVisitorId() {
        return sessionData == null ? "" : sessionData.getVisitorId();
    }

    @VisibleForTesting
    public static void restoreSession() {
        setJwtVisitorId(SessionTracker.getVisitorPref());
        setJwtAccountId(SessionTracker.getAccountPref());
        setJwtAndSigningKey(SessionTracker.getFirstIdentifier(), SessionTracker.getSecondIdentifier());
        subscribePhases(initParams.getCallbackInterface());
        if (!initialized.get()) {
            applyAndPersistSession(new SessionData(initParams.getAccountId(),
                    initParams.getVisitorId(), initParams.getVisitorData(), initParams.getAccountData()));
        }
    }

    @VisibleForTesting
    public static void resumeSession() throws JSONException {
        setJwtVisitorId(SessionTracker.getVisitorPref());
        setJwtAccountId(SessionTracker.getAccountPref());
        setJwtAndSigningKey(SessionTracker.getFirstIdentifier(), SessionTracker.getSecondIdentifier());
        EventReporter.sendResumeState();
        EventReporter.fetchAndSendEvent(getJwtVisitorId(), getJwtAccountId());
        TrackingManager.getInstance().pause();
        SessionLifecycle.Gate gate = SessionLifecycle.INSTANCE;
        gate.reset();
        gate.close();
    }

    @VisibleForTesting
    public static void restoreOrIdentifyVisitor() {
        SessionData jwtSession = SdkCore.jwtSession;
        if (jwtSession != null && jwtSession.getVisitorId() != null) {
            reapplySession();
            TrackingManager.getInstance().pause();
        } else {
            EventBufferManager.getInstance().flushActiveBuffer();
        }
    }

    public static void setupErrorReporting() {
        new CrashHandler();
    }

    public static void initErrorHandler() {
        new CrashHandler();
    }

    public static synchronized boolean isDebugEnabled() {
        return debugEnabled;
    }

    @VisibleForTesting(otherwise = 2)
    public static boolean isInitBlocked() {
        boolean attempted = initAttempted.get();
        short s = (short) (ue16.亱() ^ 0xffffc2e4);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s ^ i1));
            i1++;
        }
        String tag = new String(is, 0, i1);
        if (!attempted) {
            short s2 = (short) (u5d9u5d7.___23() ^ 0x3056);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s2 + s2 + i2));
                i2++;
            }
            Log.e(tag, new String(is1, 0, i2));
            return true;
        }
        if (AuthTokenManager.isTokenValid()) {
            PendoLogger.d(tag,
                    u4e4bu41f.乍("",
                    (short) (ue16.亱() ^ 0xffff8141), (short) (ue16.亱() ^ 0xfffff8cb)));
            return true;
        }
        if (!sessionStarted && !isOfflineOrBlocked()) {
            PendoLogger.d(tag,
                    ue19u41f.आ("",
                    (short) (u3bfu5d7.亰() ^ 0x6431), (short) (u3bfu5d7.亰() ^ 0x541d)));
            return true;
        }
        return false;
    }

    public static boolean isJwtMode() {
        return sessionData != null && sessionData.isJwtModeOn();
    }

    public static boolean isSessionStarted() {
        return sessionStarted;
    }

    public static void restartSession() {
        SessionData current = sessionData;
        if (current == null) {
            return;
        }
        startWhenReady(current);
    }

    public static void disposeSubscription() {
        Disposable subscription = initSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            initSubscription.dispose();
        }
    }

    public static void resetSessionHandler() {
        sessionManager.onSessionDataSent(false);
        sessionManager.onAnalyticsSent(false);
    }

    public static synchronized void stop() {
        if (isInitInProgress()) {
            Object[] args = {ue19u41f.я("",
                    (short) (u1d4.亰() ^ 0xffffde62))};
            short s = (short) (u43fu5d7.___22() ^ 0xffffc2b7);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П((ss[i1 % ss.length] ^ s + s + i1) + щ);
                i1++;
            }
            PendoLogger.w(new String(is, 0, i1), args);
            return;
        }
        Object[] args = new Object[0];
        short s = (short) (u3bf.ρ() ^ 0xffffd393);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s + s + s + i1));
            i1++;
        }
        PendoLogger.d(new String(is, 0, i1), args);
        started.set(false);
        stopped.set(true);
    }

    public static void refreshHostState() {
        if (!isOfflineOrBlocked()) {
            Object[] args = new Object[0];
            PendoLogger.i(u5d8u41f.___18("",
                    (short) (u3bf.ρ() ^ 0xfffff80f)), args);
            return;
        }
        try {
            CaptureSettings.INSTANCE.refresh();
        } catch (Exception ex) {
            Object[] args = new Object[0];
            short s = (short) (u3bf.ρ() ^ 0xffffe361);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(s + i1 + u3bdu5d.щ(i2));
                i1++;
            }
            PendoLogger.w(ex, new String(is, 0, i1), args);
        }
    }

    @VisibleForTesting
    public static void reapplySession() {
        if (Boolean.TRUE.equals(!isSessionReady())) {
            EventReporter.fetchAndSendEvent(getJwtVisitorId(), getJwtAccountId());
        }
    }

    @VisibleForTesting
    public static void checkDebugMode() {
        if (!debugEnabled) {
            debugEnabled = AppConfig.isDebugLogEnabled(getAppContext()) || options.isDebugModeEnabled();
        }
    }

    public static void logEnvironment() {
        if (getOptions().getEnvironment() != null) {
            String manualEnvOverride = getOptions().getEnvironment();
            StringBuilder builder = new StringBuilder();
            short s = (short) (u5d9u5d7.___23() ^ 0x2cd6);
            short s1 = (short) (u5d9u5d7.___23() ^ 0x6577);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(s + i1 + u3bdu5d.щ(i2) - s1);
                i1++;
            }
            String message = builder.append(new String(is, 0, i1)).append(manualEnvOverride).toString();
            Log.i(_u41f.___13("", (short) (u3bfu5d7.亰() ^ 0x1811)),
                    message);
            JsonWebTokenValidator.INSTANCE.setEnvironment(manualEnvOverride);
        }
    }

    @VisibleForTesting
    public static void setupLogging() {
        boolean attempted = initAttempted.get();
        short s = (short) (u3bfu5d7.亰() ^ 0x5608);
        short s1 = (short) (u3bfu5d7.亰() ^ 0x2d99);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П((i1 * s1 ^ s) + u3bdu5d.щ(i2));
            i1++;
        }
        String tag = new String(is, 0, i1);
        String msg;
        if (!attempted) {
            msg = u3c2u41f.ũ("",
                    (short) (u3bfu5d7.亰() ^ 0x74a6), (short) (u3bfu5d7.亰() ^ 0x1b4a));
        } else {
            boolean empty = PendoLogger.forest().isEmpty();
            short s4 = (short) (u3bf.ρ() ^ 0xffffaa14);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i2 = 0;
            while (u44a2.ҁ()) {
                int i3 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                is1[i2] = u3bdu5d.П(s4 + s4 + s4 + i2 + u3bdu5d.щ(i3));
                i2++;
            }
            String suffix = new String(is1, 0, i2);
            StringBuilder builder;
            String prefix;
            // only replant loggers when the planted one does not match the debug state
            if (!empty && (isDebugEnabled() && PendoLogger.forest().get(0) instanceof StackTraceTagLogger
                    || !isDebugEnabled() && PendoLogger.forest().get(0) instanceof LogcatLogger)) {
                builder = new StringBuilder();
                prefix = u13a5u41f._҃("",
                        (short) (u42du5d7.י() ^ 0x4cd7), (short) (u42du5d7.י() ^ 0x770f));
            } else {
                PendoLogger.uprootAll();
                PendoLogger.plant(isDebugEnabled() ? new StackTraceTagLogger() : new LogcatLogger());
                String environment = options.getEnvironment();
                if (AppConfig.isDebugLogEnabled(appContext)) {
                    File externalFileDir = appContext.getExternalFilesDir(null);
                    FileCacheManager.OpenMode formatter = new FileCacheManager.CreateMode();
                    String fileTag = u3c2u41f.Ꭴ("", (short) (u5d9u5d7.___23() ^ 0x3d33),
                            (short) (u5d9u5d7.___23() ^ 0x20fd));
                    PendoLogger.plant(new FileLogTree(fileTag, externalFileDir, formatter));
                }
                ApiClientManager.setLogLevel(debugEnabled);
                builder = new StringBuilder();
                prefix = u16du41f.ǔ("",
                        (short) (u5da.乊() ^ 0x2f24), (short) (u5da.乊() ^ 0x2ccf));
            }
            msg = builder.append(prefix).append(debugEnabled).append(suffix).toString();
        }
        Log.d(tag, msg);
    }

    public static synchronized boolean isOfflineOrBlocked() {
        return isSessionActive() || AppStateManager.getInstance().isPairingMode();
    }

    public static boolean isInitInProgress() {
        return isBlocked(false);
    }

    private void startPendingActions() {
        if (sdk.pendo.io.events.EventReporter.getStoredId() != null) {
            Object[] args = new Object[0];
            short s = (short) (ue16.亱() ^ 0xfffff9a8);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(s + i1 + u3bdu5d.щ(i2));
                i1++;
            }
            PendoLogger.d(new String(is, 0, i1), args);
            sdk.pendo.io.events.EventReporter.startDebugMode(false, true);
        } else {
            InitManager.getInstance().start(true);
        }
    }

    public static boolean isSkipSessionCheck() {
        return skipSessionCheck.get();
    }

    public static boolean isAnalyticsDisabled() {
        return options.getDisableAnalytics();
    }

    public static BehaviorSubject<Boolean> getInitSubject() {
        return initSubject;
    }

    public static synchronized boolean isSessionActive() {
        return dataReady && !AuthTokenManager.isTokenValid();
    }

    public static Boolean isSessionReady() {
        return initStateSubject.getValue();
    }

    /**
     * @return the JWT
     */
    public static String getJwt() {
        return sessionData instanceof JWTSessionData ? ((JWTSessionData) sessionData).getJwt() : null;
    }

    public static Pendo.PendoOptions getOptions() {
        return options;
    }

    /**
     * @return the account id value from the JWT
     */
    public static String getJwtAccountId() {
        return jwtSession == null ? null : jwtSession.getAccountId();
    }

    /**
     * @return the JWT from the session
     */
    public static String getJwtFromSession() {
        return jwtSession == null ? null : jwtSession.getJwt();
    }

    public static JWTSessionData getJwtSession() {
        return jwtSession;
    }

    /**
     * @return the visitor id value from the JWT
     */
    public static String getJwtVisitorId() {
        return jwtSession == null ? null : jwtSession.getVisitorId();
    }

    public static class InitCallbackAdapter implements Callback2<Boolean> {
        public PendoPhasesCallbackInterface phasesCallback;

        public InitCallbackAdapter(PendoPhasesCallbackInterface callback) {
            phasesCallback = callback;
        }

        @Override
        public void accept(Boolean enabled) {
            if (Boolean.TRUE.equals(enabled)) {
                disposeSubscription();
                PendoPhasesCallbackInterface callback = phasesCallback;
                if (callback != null) {
                    callback.onInitComplete();
                    phasesCallback = null;
                }
            }
        }
    }

    public static class UnlockReceiver extends BroadcastReceiver {

        public Pendo.PendoOptions options;

        public UnlockReceiver(Pendo.PendoOptions options) {
            this.options = options;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (getApplication() == null) {
                    return;
                }
                String keyguardService = u13a5u41f.Џ("", (short) (u5d9u5d7.___23() ^ 0x6401));
                boolean isLocked = false;
                KeyguardManager myKM = null;
                if (context != null) {
                    myKM = (KeyguardManager) context.getSystemService(keyguardService);
                    isLocked = context.getApplicationContext() != null &&
                            UserManagerCompat.isUserUnlocked(context.getApplicationContext());
                }
                if (!isLocked) {
                    Context applicationContext = getApplication().getApplicationContext();
                    if (applicationContext != null) {
                        myKM = (KeyguardManager) applicationContext.getSystemService(keyguardService);
                        isLocked = myKM == null || !myKM.inKeyguardRestrictedInputMode();
                    }
                }
                if (isLocked) {
                    initWith(options);
                    getApplication().unregisterReceiver(this);
                }
            } catch (Exception e) {
                Log.e(u5d8u41f.___18("", (short) (ue16.亱() ^ 0xffffea49)), e.getMessage());
            }
        }
    }
}
