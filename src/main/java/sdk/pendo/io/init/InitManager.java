package sdk.pendo.io.init;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.buffer.EventBufferManager;
import sdk.pendo.io.actions.ActivationManager;
import sdk.pendo.io.auth.AuthTokenManager;
import sdk.pendo.io.deviceinfo.DeviceInfoCollector2;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.models.InitModel;
import sdk.pendo.io.models.InitModelImporter;
import sdk.pendo.io.models.JWTSessionData;
import sdk.pendo.io.models.SessionData;
import sdk.pendo.io.models.networkReponses.RegisterDeviceResponse;
import sdk.pendo.io.network.interfaces.AnalyticsData;
import sdk.pendo.io.network.interfaces.ErrorData;
import sdk.pendo.io.network.interfaces.GetAuthToken;
import sdk.pendo.io.network.interfaces.Init;
import sdk.pendo.io.network.interfaces.NetworkInterfaceImpl;
import sdk.pendo.io.network.interfaces.NetworkRequest2;
import sdk.pendo.io.network.interfaces.RegisterDevice;
import sdk.pendo.io.network.interfaces.SetupProcess;
import sdk.pendo.io.network.responses.converters.gson.PendoGsonRequestBodyConverter;
import sdk.pendo.io.network.responses.validators.JsonWebTokenValidator;
import sdk.pendo.io.jwt.JsonWebTokenException;
import sdk.pendo.io.lifecycle.CallbackObserver;
import sdk.pendo.io.callback.Callback2;
import io.reactivex.functions.Predicate;
import sdk.pendo.io.reporting.ContextReporter;
import sdk.pendo.io.retry.RetryPolicy;
import sdk.pendo.io.util.ResponseErrorHandler;
import sdk.pendo.io.util.NetworkStateMonitor;
import sdk.pendo.io.util.AppConfig;
import sdk.pendo.io.util.EventReporter;
import sdk.pendo.io.util.RequestDispatcher;
import sdk.pendo.io.util.AppInfo;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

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

public final class InitManager {

    public static volatile InitManager instance = null;
    public volatile AtomicBoolean ready = new AtomicBoolean(true);
    public volatile AtomicBoolean pending = new AtomicBoolean(false);
    public final AtomicBoolean debugModeEnded = new AtomicBoolean(false);
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);
    public List<AuthTokenCallback> listeners = new ArrayList<>();
    public static io.reactivex.subjects.BehaviorSubject<Boolean> initState;
    public static boolean useAssetModel;
    public static int initFlag;
    public io.reactivex.disposables.Disposable subscription;

    static {
        initState = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
    }

    public static synchronized InitManager getInstance() {
        if (instance == null)
            instance = new InitManager();

        return instance;
    }

    public InitManager() {
        PendoLogger.d(u90au41f.Ǘ("", (short) (u1d4.亰() ^ 0xffffb7fb)), new Object[0]);
    }

    @NonNull
    private <T> ObservableTransformer<Response<T>, Response<T>> getRetryTransformer() {
        return l1 -> applyRetryPolicy(l1);
    }

    public static <T> ObservableSource<Response<T>> applyRetryPolicy(Observable<Response<T>> l1) {
        return l1
                .retryWhen(new RetryPolicy(3, 3000))
                .onErrorReturn(InitManager::createErrorResponse)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    // Response handed back in place of a request that failed with an exception
    public static Response createErrorResponse(Throwable throwable) {
        MediaType mediaType = PendoGsonRequestBodyConverter.JSON_MEDIA_TYPE;
        return Response.error(513, ResponseBody.create(u5d8u41f.ξ("",
                (short) (u43fu5d7.___22() ^ 0xffffa22b), (short) (u43fu5d7.___22() ^ 0xffffcebc)), mediaType));
    }

    @NonNull
    private <T> Response<T> requestWithRetry(Observable<Response<T>> l1) {
        return l1.compose(this.<T>getRetryTransformer()).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    private <T> Response<T> requestWithErrorHandling(Observable<Response<T>> l1) {
        return (Response<T>) l1
                .onErrorReturn(throwable -> createFallbackErrorResponse(throwable))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .blockingFirst();
    }

    public static Response createFallbackErrorResponse(Throwable throwable) {
        MediaType mediaType = PendoGsonRequestBodyConverter.JSON_MEDIA_TYPE;
        short s = (short) (u3bf.ρ() ^ 0xffff91f6);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s + s + i1));
            i1++;
        }
        return Response.error(513, ResponseBody.create(mediaType, new String(is, 0, i1)));
    }

    private void setReady(boolean value) {
        ready.set(value);
    }

    private void setPending(boolean value) {
        pending.set(value);
    }

    public void addListener(AuthTokenCallback listener) {
        listeners.add(listener);
    }

    public static void setUseAssetModel(boolean value) {
        useAssetModel = value;
    }

    public void scheduleAuthTokenFetch() {
        RequestDispatcher.dispatch(new AuthTokenTask());
    }

    public boolean isReady() {
        return ready.get();
    }

    public void sendSessionData(SessionData sessionData, JSONObject jsonObject, boolean isNewAccount, boolean isNewVisitor) {
        if (!AuthTokenManager.isTokenValid()) {
            String stampKey = ue19u41f.я("", (short) (u3bf.ρ() ^ 0xffffe4a3));
            try {
                jsonObject.put(stampKey, System.currentTimeMillis());
            } catch (JSONException e) {
                PendoLogger.e(e, e.getMessage());
            }

            enqueueSessionData(sessionData, ResponseErrorHandler.INSTANCE.createRequestBody(jsonObject.toString()), isNewAccount, isNewVisitor);
        }
    }

    private void enqueueSessionData(SessionData sessionData, RequestBody sessionPayload, boolean isNewAccount, boolean isNewVisitor) {
        if (!AuthTokenManager.isTokenValid()) {
            RequestDispatcher.dispatch(new SessionDataTask(sessionData, sessionPayload, isNewAccount, isNewVisitor));
        }
    }

    private void enqueueSend(String event, String accessToken) {
        RequestDispatcher.dispatch(new DeferredTask(event));
    }

    public void sendEvent(String event, boolean isRetry, String endpoint) {
        if (!AuthTokenManager.isTokenValid()) {
            RequestDispatcher.dispatch(new AnalyticsTask(event, isRetry, endpoint));
        }
    }

    /** A debug session starts: it has not ended. */
    public void prepareDebugMode() {
        debugModeEnded.set(false);
    }

    public void setDebugModeEnded(boolean ended) {
        debugModeEnded.set(ended);
    }

    public void sendDebugData(JSONObject debugData) {
        if (!AuthTokenManager.isTokenValid()) {
            RequestDispatcher.dispatch(new DebugDataTask(debugData));
        }
    }

    public void sendJwtEvent(JWTSessionData jwtSession, String event, boolean isRetry, String endpoint) {
        if (!AuthTokenManager.isTokenValid()) {
            RequestDispatcher.dispatch(new JwtEventTask(jwtSession, event, isRetry, endpoint));
        }
    }

    public void sendRawData(String rawEvent) {
        if (!AuthTokenManager.isTokenValid() && !TextUtils.isEmpty(rawEvent)) {
            try {
                Maybe observable = NetworkInterfaceImpl.observeAccessToken().firstElement();
                Callback2<String> consumer = s4 -> enqueueSend(rawEvent, s4);
                short s1 = (short) (u42du5d7.י() ^ 0x7ab8);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i2 = 0;
                while (u44a1.ҁ()) {
                    int i3 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is[i2] = u3bdu5d.П(s1 + s1 + i2 + u3bdu5d.щ(i3));
                    i2++;
                }
                observable.subscribe(CallbackObserver.create(consumer, new String(is, 0, i2)));

            } catch (Exception e) {
                StringBuilder builder = new StringBuilder()
                        .append(u4e4bu41f.й("",
                        (short) (u3bf.ρ() ^ 0xffffbe56))).append(rawEvent);
                short s1 = (short) (u43fu5d7.___22() ^ 0xffffbc6a);
                short s2 = (short) (u43fu5d7.___22() ^ 0xffff9d78);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i1 = 0;
                while (u44a1.ҁ()) {
                    int i2 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                    is[i1] = u3bdu5d.П(s1 + i1 + u3bdu5d.щ(i2) - s2);
                    i1++;
                }
                PendoLogger.w(e, builder.append(new String(is, 0, i1)).toString());
            }
        }
    }

    @VisibleForTesting
    public void handleSendResult(Response<ResponseBody> result, String retryMessage) {

        if (result == null) {
            PendoLogger.d(u90au41f.___16("",
                    (short) (u42du5d7.י() ^ 0x1138)), new Object[0]);
            return;
        }

        if (!result.isSuccessful()) {
            if (result.code() == 451)
                AuthTokenManager.getInstance().authenticateWithRetry(result.errorBody(), () -> retrySendData(retryMessage));

            if (result.code() == 401 && fetchAuthToken()) {
                sendRawData(retryMessage);
            }

            PendoLogger.d(u4e4bu41f.乍("",
                    (short) (ue16.亱() ^ 0xffffa6b5), (short) (ue16.亱() ^ 0xffffd3ed)) + result.code()
                    + ue19u41f.आ("", (short) (u1d4.亰() ^ 0xffffbd1c),
                    (short) (u1d4.亰() ^ 0xffffa7fe)));
        } else {
            ContextReporter.reportContext(SdkCore.getAppContext());
        }
    }

    private void clearInitState() {
        InitManager.setInitState(Boolean.FALSE);
    }

    private void runInitialCheck() {
        if (firstRun.getAndSet(false)) {
            RequestDispatcher.dispatch(new InitCheckTask());
        } else {
            short s = (short) (u5d9u5d7.___23() ^ 0x9f2);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s ^ i1));
                i1++;
            }
            PendoLogger.d(new String(is, 0, i1), new Object[0]);
        }
    }

    public void start(boolean isReload) {

        if (isReload)
            firstRun.set(true);

        if (NetworkStateMonitor.isNetworkConnected()) {
            runInitialCheck();
        } else {
            subscription = NetworkStateMonitor.subscribe(new Callback2<Boolean>() {
                @Override
                public void accept(Boolean connected) {
                    if (sdk.pendo.io.events.EventReporter.getStoredId() != null) {
                        PendoLogger.d(u13a5u41f.Џ("", (short) (u5da.乊() ^ 0x1077)), new Object[0]);
                        sdk.pendo.io.events.EventReporter.startDebugMode(true, true);
                    } else {
                        start(false);
                    }
                    getSubscription(InitManager.this).dispose();
                }
            });
        }
    }

    public static io.reactivex.disposables.Disposable getSubscription(InitManager manager) {
        return manager.subscription;
    }

    private void retrySendData(String retryMessage) {
        sendRawData(retryMessage);
    }

    private boolean initSdk() {
        boolean result = false;
        short s = (short) (u3bfu5d7.亰() ^ 0x6cc9);
        short s1 = (short) (u3bfu5d7.亰() ^ 0x309c);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i1 = 0;
        while (u44a1.ҁ()) {
            int i2 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is[i1] = u3bdu5d.П(s + i1 + u3bdu5d.щ(i2) + s1);
            i1++;
        }
        PendoLogger.i(new String(is, 0, i1), new Object[0]);
        Init initApiService;

        try {
            Retrofit retrofit = NetworkInterfaceImpl.getInitRetrofit();

            if (retrofit == null)
                return false;

            initApiService = retrofit.create(Init.class);
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
            initApiService = null;
        }

        if (initApiService != null) {
            result = handleInitResponse(requestWithRetry(initApiService.initSdk(initFlag)));
        }

        return result;
    }

    public static void clearInitStateFor(InitManager initManager) {
        initManager.clearInitState();
    }

    private boolean handleRegistration(Response<RegisterDeviceResponse> response) {
        boolean result = response.isSuccessful();

        if (result) {
            StringBuilder builder = new StringBuilder();
            short s = (short) (ue16.亱() ^ 0xffffcb01);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s + i1));
                i1++;
            }
            PendoLogger.d(builder.append(new String(is, 0, i1)).append(response.body().getId()).toString());
            setPending(true);
            result = fetchAuthToken();
        } else {
            if (response.code() == 451)
                AuthTokenManager.getInstance().authenticateWithRetry(response.errorBody(), this::registerDevice2);

            ResponseErrorHandler.INSTANCE.processError(response.errorBody(), response.code());
            setReady(false);
            setPending(false);
        }

        return result;
    }

    private boolean handleInitResponse(@NonNull Response<InitModel> response) {
        boolean result = response.isSuccessful();

        if (result) {
            InitModel model = response.body();
            if (useAssetModel) {
                model = new InitModelImporter().getInitModelFromJSONAssetFile();
            }
            if (model != null) {
                if (SdkCore.isStopped()) {
                    Object[] os = {u3c2u41f.ũ("",
                            (short) (u3bfu5d7.亰() ^ 0x895), (short) (u3bfu5d7.亰() ^ 0x3c73))};
                    short s = (short) (u43fu5d7.___22() ^ 0xffffa0a9);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        is[i1] = u3bdu5d.П(s + s + s + i1 + u3bdu5d.щ(i2));
                        i1++;
                    }
                    PendoLogger.w(new String(is, 0, i1), os);
                    return false;
                }
                SdkCore.setInitModel(model);
                model.init();
                if (!NetworkInterfaceImpl.isInitialized()) {
                    NetworkInterfaceImpl.setInitialized(Boolean.TRUE);
                }
            } else {
                PendoLogger.e(u13a5u41f._҃("",
                        (short) (ue16.亱() ^ 0xffffa409), (short) (ue16.亱() ^ 0xffff925b)), new Object[0]);
            }
        } else if (response.code() == 451) {
            AuthTokenManager.getInstance().authenticateWithRetry(response.errorBody(), this::initSdk);
        } else if (response.code() == 401) {
            if (fetchAuthToken()) {
                return initSdk();
            }
        } else if (response.errorBody() != null) {
            ResponseErrorHandler.INSTANCE.processError(response.errorBody(), response.code());
        } else {
            PendoLogger.e(u3c2u41f.Ꭴ("",
                    (short) (u3bfu5d7.亰() ^ 0x2214), (short) (u3bfu5d7.亰() ^ 0x53aa)), new Object[0]);
        }

        return result;
    }

    private boolean registerDevice2() {
        boolean result = false;
        JSONObject jsonObject = new JSONObject();
        Context context = SdkCore.getAppContext();

        if (context != null) {
            DeviceInfoCollector2.Companion devInfo = DeviceInfoCollector2.Companion;
            devInfo.getInstance().fillInfo(jsonObject);

            try {
                JSONObject payload = jsonObject.getJSONObject(devInfo.getDEVICE_INFO_KEY());
                RequestBody info = ResponseErrorHandler.INSTANCE.createRequestBody(payload.toString());

                Retrofit retrofit = NetworkInterfaceImpl.getRegisterDeviceRetrofit();

                if (retrofit == null)
                    return false;

                result = handleRegistration(requestWithRetry(retrofit
                        .create(RegisterDevice.class)
                        .registerDevice(info)));

            } catch (Exception e) {
                //Error or JSONException
                PendoLogger.e(e, e.getMessage());
            }
        } else {
            short s = (short) (u3bfu5d7.亰() ^ 0x720a);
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
            PendoLogger.e(new String(is, 0, i1), new Object[0]);
        }

        return result;
    }

    @VisibleForTesting
    public boolean fetchAuthToken() {
        short s = (short) (u43fu5d7.___22() ^ 0xffffb91b);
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
        String message = new String(is, 0, i1);

        try {
            PendoLogger.i(message);
            Retrofit retrofit = NetworkInterfaceImpl.getAuthRetrofit();

            if (retrofit == null)
                return false;

            return setAuthTokenSigned(requestWithRetry(retrofit
                    .create(GetAuthToken.class)
                    .getAccessTokenSigned()));
        } catch (Exception e) {
            PendoLogger.w(e, u13a5u41f.Џ("", (short) (u5da.乊() ^ 0x17f5)), new Object[0]);
            return false;
        }
    }

    private boolean setAuthTokenSigned(Response<GetAuthToken.GetAuthTokenResponse> tokenResponse) {
        boolean result = false;

        if (tokenResponse != null) {
            if (tokenResponse.isSuccessful() && tokenResponse.body() != null) {
                String token = tokenResponse.body().accessToken;
                NetworkInterfaceImpl.setAccessToken(token);
                notifyListeners(tokenResponse.body());
                result = !TextUtils.isEmpty(token);
                String versionInfo = u13a5u41f.Џ("",
                        (short) (u42du5d7.י() ^ 0x2af4)) + AppInfo.getVersionName()
                        + u5d8u41f.___18("",
                        (short) (u3bfu5d7.亰() ^ 0x56a1)) + AppConfig.getSdkVersion()
                        + u4e4bu41f.й("", (short) (u42du5d7.י() ^ 0x68b2));
                Log.i(_u41f.ŭ("",
                        (short) (u3bfu5d7.亰() ^ 0xf19), (short) (u3bfu5d7.亰() ^ 0x4b6)), versionInfo);
            } else {
                try {
                    ResponseErrorHandler.INSTANCE.processError(tokenResponse.errorBody(), tokenResponse.code());
                    int code = tokenResponse.code();

                    if (code == 451) {
                        AuthTokenManager.getInstance().authenticateWithRetry(tokenResponse.errorBody(), this::fetchAuthToken);
                    } else if (code == 500) {
                        StringBuilder builder = new StringBuilder();
                        short s = (short) (u3bfu5d7.亰() ^ 0x1dd5);
                        int[] is = new int["".length()];
                        u44a u44a1 = new u44a("");
                        int i1 = 0;
                        while (u44a1.ҁ()) {
                            int i2 = u44a1.Щ();
                            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                            is[i1] = u3bdu5d.П((s ^ i1) + u3bdu5d.щ(i2));
                            i1++;
                        }
                        PendoLogger.d(builder.append(new String(is, 0, i1)).append(code).toString());
                        NetworkInterfaceImpl.observeConnectionState().onNext(Boolean.TRUE);
                    } else if (code == 401) {
                        result = registerDevice2();
                    }
                } catch (Exception e) {
                    PendoLogger.e(e, e.getMessage());
                }
            }
        }

        setReady(result);
        setPending(result);

        return result;
    }

    private void notifyListeners(GetAuthToken.GetAuthTokenResponse value) {
        try {
            for (AuthTokenCallback callback : listeners)
                callback.onAuthTokenResponse(value);

        } catch (Exception e) {
            short s = (short) (u1d4.亰() ^ 0xfffff5e9);
            int[] is = new int["".length()];
            u44a u44a1 = new u44a("");
            int i1 = 0;
            while (u44a1.ҁ()) {
                int i2 = u44a1.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                int щ = u3bdu5d.щ(i2);
                short[] ss = ___7.Ҁ;
                is[i1] = u3bdu5d.П(щ - (ss[i1 % ss.length] ^ s + i1));
                i1++;
            }
            PendoLogger.i(e, new String(is, 0, i1), new Object[0]);
        }
    }

    public static boolean initSdkFor(InitManager initManager) {
        return initManager.initSdk();
    }

    public static Response requestFor(InitManager manager, Observable task) {
        return manager.requestWithErrorHandling(task);
    }

    public class SessionDataTask extends NetworkRequest2 {

        public final RequestBody payload;
        public final boolean clearAccountId;
        public final boolean clearVisitorId;
        public SessionData sessionData;

        public SessionDataTask(SessionData data, RequestBody sessionPayload, boolean isNewAccount, boolean isNewVisitor) {
            payload = sessionPayload;
            this.clearAccountId = isNewAccount;
            clearVisitorId = isNewVisitor;
            this.sessionData = data;
        }

        @Override
        public void execute() {

            try {
                Maybe observable = NetworkInterfaceImpl.observeAccessToken().firstElement();
                Callback2<String> consumer = this::sendSessionData;
                short s = (short) (u43fu5d7.___22() ^ 0xffffcad6);
                short s1 = (short) (u43fu5d7.___22() ^ 0xffff975e);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i2 = 0;
                while (u44a1.ҁ()) {
                    int i3 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (i2 * s1 ^ s));
                    i2++;
                }
                observable.subscribe(CallbackObserver.create(consumer, new String(is, 0, i2)));

            } catch (Exception e) {
                PendoLogger.w(e,
                        u3c2u41f.Ꭴ("",
                        (short) (u5da.乊() ^ 0x5614), (short) (u5da.乊() ^ 0xce0)), new Object[0]);
            }

        }

        private void sendSessionData(String accessToken) {
            SetupProcess setupProcess;
            Retrofit.Builder retrofitBuilder = NetworkInterfaceImpl.getSessionRetrofitBuilder();

            if (retrofitBuilder == null) {
                PendoLogger.w(u13a5u41f.Џ("",
                        (short) (ue16.亱() ^ 0xffffbf7f)), new Object[0]);
                return;
            }

            setupProcess = retrofitBuilder.build().create(SetupProcess.class);

            Response response = InitManager.requestFor(InitManager.this, setupProcess.send(payload));

            if (response.isSuccessful()) {
                PendoLogger.i(u5d8u41f.___18("",
                        (short) (u5d9u5d7.___23() ^ 0x22d1)) + response.code());
                if (clearAccountId) {
                    EventBufferManager.getInstance().onSessionStateChanged(true);
                }
                if (clearVisitorId) {
                    SessionDataSender.INSTANCE.onSessionDataSent(true);
                }
                clearStaleIds();

                SdkCore.setDataReady(true);
                ActivationManager.INSTANCE.setIsInitedObservable(true);
            } else if (response.code() == 451) {
                if (!AuthTokenManager.processAuthToken(response.errorBody())) {
                    PendoLogger.d(u4e4bu41f.й("",
                            (short) (u43fu5d7.___22() ^ 0xffff8412)), new Object[0]);
                    applySdkFlagsFor(InitManager.this);
                    InitManager.publishInitState(Boolean.TRUE);
                }
            } else if (response.code() == 401) {
                if (fetchAuthToken()) {
                    enqueueSessionDataFor(InitManager.this, sessionData, payload, clearAccountId, clearVisitorId);
                }
            } else if (response.code() == 403) {
                PendoLogger.d(_u41f.ŭ("",
                        (short) (u42du5d7.י() ^ 0x2d24), (short) (u42du5d7.י() ^ 0xdb6)), new Object[0]);
                SdkCore.shutdown();
            } else if (response.code() == 406) {
                PendoLogger.d(_u41f.___13("",
                        (short) (u3bfu5d7.亰() ^ 0x6128)), new Object[0]);
            } else {
                short s1 = (short) (u5d9u5d7.___23() ^ 0x5577);
                short s2 = (short) (u5d9u5d7.___23() ^ 0x647a);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i1 = 0;
                while (u44a1.ҁ()) {
                    int i2 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                    is[i1] = u3bdu5d.П((i1 * s2 ^ s1) + u3bdu5d.щ(i2));
                    i1++;
                }
                PendoLogger.d(new String(is, 0, i1), new Object[0]);
                applySdkFlagsFor(InitManager.this);
                StringBuilder builder = new StringBuilder()
                        .append(u3c2u41f.ũ("",
                        (short) (ue16.亱() ^ 0xffffdca9), (short) (ue16.亱() ^ 0xffffa77e))).append(response.code());
                short s3 = (short) (u43fu5d7.___22() ^ 0xffff9182);
                int[] is1 = new int["".length()];
                u44a u44a2 = new u44a("");
                int i2 = 0;
                while (u44a2.ҁ()) {
                    int i3 = u44a2.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is1[i2] = u3bdu5d.П(s3 + s3 + s3 + i2 + u3bdu5d.щ(i3));
                    i2++;
                }
                PendoLogger.d(builder.append(new String(is1, 0, i2)).append(response).toString());
            }
        }

        // Applies the sent ids when the stored ids are still empty or already match them
        private void clearStaleIds() {
            if (SdkCore.isJwtMode()) {
                boolean previousVisitorIdWasEmpty = SdkCore.getVisitorId().equals("");

                boolean reflectVisitorChange = SdkCore.getVisitorId().equals(sessionData.getVisitorId());
                boolean reflectAccountChange = SdkCore.getAccountId().equals(sessionData.getAccountId());

                if (clearVisitorId && (previousVisitorIdWasEmpty || reflectVisitorChange)) {
                    SdkCore.mergeVisitorData(sessionData);
                }
                if (clearAccountId && (previousVisitorIdWasEmpty || reflectAccountChange)) {
                    SdkCore.mergeAccountData(sessionData);
                }
            }
        }
    }

    public class InitCheckTask extends NetworkRequest2 {

        @Override
        public void execute() {
            try {
                clearInitStateFor(InitManager.this);

                if (SdkCore.isSkipSessionCheck()) {
                    fetchAuthToken();
                    return;
                }

                if (!fetchAuthToken())
                    return;

                SessionDataSender sessionSender = SessionDataSender.INSTANCE;

                Maybe combined = Observable.combineLatest(sessionSender.getAnalyticsSent().filter((Predicate<Boolean>) InitCheckTask::isInitFlagSet),
                        sessionSender.getSessionDataSent().filter((Predicate<Boolean>) InitCheckTask::isAuthFlagSet),
                        sessionSender.getPersistedAnalyticsFinished().filter((Predicate<Boolean>) InitCheckTask::isReadyFlagSet),
                        (Boolean initFlag, Boolean sendSession, Boolean persisted) -> allFlagsSet(initFlag, sendSession, persisted)).firstElement();
                Callback2<Boolean> consumer = this::onInitChecked;
                String observerName = u13a5u41f._҃("",
                        (short) (u5da.乊() ^ 0x606e), (short) (u5da.乊() ^ 0x2fd0));
                combined.subscribe(CallbackObserver.create(consumer, observerName));
            } catch (Exception e) {
                short s = (short) (u42du5d7.י() ^ 0x3b86);
                short s1 = (short) (u42du5d7.י() ^ 0x2ac0);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i1 = 0;
                while (u44a1.ҁ()) {
                    int i2 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                    is[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s + i1) - s1);
                    i1++;
                }
                PendoLogger.w(e, new String(is, 0, i1), new Object[0]);
            }
        }

        public static boolean isReadyFlagSet(Boolean value) {
            return value;
        }

        public static boolean isAuthFlagSet(Boolean value) {
            return value;
        }

        public static boolean isInitFlagSet(Boolean value) {
            return value;
        }

        private void onInitChecked(Boolean ready) {
            boolean initialized = initSdkFor(InitManager.this);

            PendoLogger.v(u44du41f.П("",
                    (short) (u3bf.ρ() ^ 0xffffbc74)) + initialized);

            if (!initialized)
                NetworkInterfaceImpl.observeConnectionState().onNext(Boolean.TRUE);
        }

        public static Boolean allFlagsSet(Boolean initFlag, Boolean sendSession, Boolean persisted) {
            return initFlag && sendSession && persisted;
        }
    }

    public class AnalyticsTask extends NetworkRequest2 {

        public String message;
        public boolean retryOnFailure;
        public String endpoint;

        public AnalyticsTask(String msg, boolean retry, String endpoint) {
            message = msg;
            retryOnFailure = retry;
            this.endpoint = endpoint;
        }

        @Override
        public void execute() {
            try {
                if (message == null || message.isEmpty())
                    return;

                Retrofit retrofit = NetworkInterfaceImpl.getAnalyticsRetrofit();

                if (retrofit == null) {
                    short s = (short) (ue16.亱() ^ 0xffff8c64);
                    short s1 = (short) (ue16.亱() ^ 0xffffb688);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        is[i1] = u3bdu5d.П(s + i1 + u3bdu5d.щ(i2) + s1);
                        i1++;
                    }
                    PendoLogger.e(new String(is, 0, i1));
                    EventBufferManager.getInstance().onSessionStateChanged(false);
                    return;
                }

                if (TextUtils.isEmpty(endpoint))
                    endpoint = u16du41f.Ҁ("", (short) (ue16.亱() ^ 0xffff81a9));

                if (!TextUtils.isEmpty(NetworkInterfaceImpl.getAccessToken())) {
                    Response result;
                    AnalyticsData analyticsData = retrofit.create(AnalyticsData.class);
                    ResponseErrorHandler helper = ResponseErrorHandler.INSTANCE;
                    RequestBody requestBody = helper.createRequestBody(u4e4bu41f.乍("", (short) (u42du5d7.י() ^ 0x7b38),
                            (short) (u42du5d7.י() ^ 0x52b8)) + message
                            + ue19u41f.आ("", (short) (u5da.乊() ^ 0x5ac8), (short) (u5da.乊() ^ 0x74a0)));

                    result = InitManager.requestFor(InitManager.this, analyticsData.send(endpoint, requestBody));

                    if (result.isSuccessful()) {
                        EventBufferManager.getInstance().onSessionStateChanged(true);
                        return;
                    }

                    StringBuilder builder = new StringBuilder()
                            .append(ue19u41f.я("", (short) (u1d4.亰() ^ 0xffffde0f))).append(result.code());
                    short s3 = (short) (u42du5d7.י() ^ 0x370);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        int щ = u3bdu5d.щ(i2);
                        short[] ss = ___7.Ҁ;
                        is[i1] = u3bdu5d.П((ss[i1 % ss.length] ^ s3 + s3 + i1) + щ);
                        i1++;
                    }
                    builder.append(new String(is, 0, i1)).append(result.errorBody());
                    short s5 = (short) (u3bfu5d7.亰() ^ 0x63ad);
                    int[] is1 = new int["".length()];
                    u44a u44a2 = new u44a("");
                    int i2 = 0;
                    while (u44a2.ҁ()) {
                        int i3 = u44a2.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                        is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s5 + s5 + s5 + i2));
                        i2++;
                    }
                    PendoLogger.d(builder.append(new String(is1, 0, i2)).toString());

                    if (result.code() == 451) {
                        if (AuthTokenManager.processAuthToken(result.errorBody())) {
                            return;
                        }
                        PendoLogger.d(u5d8u41f.___18("",
                                (short) (u3bf.ρ() ^ 0xffffc22b)));
                    } else if (result.code() == 500) {
                        short s7 = (short) (u3bfu5d7.亰() ^ 0x4ce3);
                        int[] is2 = new int["".length()];
                        u44a u44a3 = new u44a("");
                        int i3 = 0;
                        while (u44a3.ҁ()) {
                            int i4 = u44a3.Щ();
                            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                            is2[i3] = u3bdu5d.П(s7 + i3 + u3bdu5d.щ(i4));
                            i3++;
                        }
                        PendoLogger.d(new String(is2, 0, i3));
                    } else if (retryOnFailure &&
                            (TextUtils.isEmpty(NetworkInterfaceImpl.getAccessToken()) || result.code() == 401)) {
                        String errorBody = "";
                        try {
                            errorBody = helper.readResponseBody(result.errorBody());
                            errorBody = JsonWebTokenValidator.INSTANCE.validate(errorBody);
                            if (fetchAuthToken())
                                sendEvent(message, false, endpoint);
                        } catch (JsonWebTokenException e) {
                            short s8 = (short) (u1d4.亰() ^ 0xffff9a12);
                            short s9 = (short) (u1d4.亰() ^ 0xfffff0aa);
                            int[] is2 = new int["".length()];
                            u44a u44a3 = new u44a("");
                            int i3 = 0;
                            while (u44a3.ҁ()) {
                                int i4 = u44a3.Щ();
                                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                                is2[i3] = u3bdu5d.П(s8 + i3 + u3bdu5d.щ(i4) - s9);
                                i3++;
                            }
                            EventReporter.reportInvalidSignature(errorBody, new String(is2, 0, i3), e.getMessage());
                        } catch (IOException e) {
                            PendoLogger.e(e, e.getMessage());
                        }
                        return;
                    }

                    EventBufferManager.getInstance().onSessionStateChanged(false);
                } else {
                    PendoLogger.d(u90au41f.Ǘ("", (short) (u5d9u5d7.___23() ^ 0x36e9)));
                    Maybe observable = NetworkInterfaceImpl.observeAccessToken().firstElement();
                    Callback2<String> consumer = this::retry;
                    short s1 = (short) (u43fu5d7.___22() ^ 0xffff85c4);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i2 = 0;
                    while (u44a1.ҁ()) {
                        int i3 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                        is[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s1 + s1 + i2));
                        i2++;
                    }
                    observable.subscribe(CallbackObserver.create(consumer, new String(is, 0, i2)));
                }
            } catch (Exception e) {
                short s = (short) (u5d9u5d7.___23() ^ 0x1c25);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i1 = 0;
                while (u44a1.ҁ()) {
                    int i2 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                    is[i1] = u3bdu5d.П((s ^ i1) + u3bdu5d.щ(i2));
                    i1++;
                }
                PendoLogger.w(e, new String(is, 0, i1), new Object[0]);
            }
        }

        private void retry(String s) {
            sendEvent(message, false, endpoint);
        }
    }

    public class JwtEventTask extends NetworkRequest2 {

        public final String message;
        public final boolean retryOnFailure;
        public final JWTSessionData jwtSession;
        public String token;

        public JwtEventTask(JWTSessionData jwtSession, String message, boolean retryOnFailure, String token) {
            this.message = message;
            this.retryOnFailure = retryOnFailure;
            this.token = token;
            this.jwtSession = jwtSession;
        }

        @Override
        public void execute() {
            try {
                if (TextUtils.isEmpty(message))
                    return;

                Retrofit retrofit = NetworkInterfaceImpl.getAnalyticsRetrofit();

                if (retrofit == null) {
                    short s = (short) (u5da.乊() ^ 0x6c6);
                    short s1 = (short) (u5da.乊() ^ 0x7a22);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        is[i1] = u3bdu5d.П((i1 * s1 ^ s) + u3bdu5d.щ(i2));
                        i1++;
                    }
                    PendoLogger.e(new String(is, 0, i1));
                    return;
                }

                if (TextUtils.isEmpty(token)) {
                    short s = (short) (u3bfu5d7.亰() ^ 0x75be);
                    short s1 = (short) (u3bfu5d7.亰() ^ 0x30d4);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        int щ = u3bdu5d.щ(i2);
                        short[] ss = ___7.Ҁ;
                        is[i1] = u3bdu5d.П((ss[i1 % ss.length] ^ s + s + i1 * s1) + щ);
                        i1++;
                    }
                    token = new String(is, 0, i1);
                }

                if (!TextUtils.isEmpty(NetworkInterfaceImpl.getAccessToken())) {
                    Response result;
                    AnalyticsData analyticsData = retrofit.create(AnalyticsData.class);
                    ResponseErrorHandler helper = ResponseErrorHandler.INSTANCE;
                    String bodyPrefix = u3c2u41f.Ꭴ("", (short) (u5da.乊() ^ 0x2686), (short) (u5da.乊() ^ 0x67f5));
                    short s1 = (short) (u5d9u5d7.___23() ^ 0x1e02);
                    short s2 = (short) (u5d9u5d7.___23() ^ 0x962);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        is[i1] = u3bdu5d.П(s1 + i1 + u3bdu5d.щ(i2) + s2);
                        i1++;
                    }
                    RequestBody requestBody = helper.createRequestBody(bodyPrefix + message + new String(is, 0, i1));

                    result = InitManager.requestFor(InitManager.this, analyticsData.send(token, requestBody, jwtSession.getJwt(), jwtSession.getSigningKeyName()));

                    if (result.isSuccessful()) {
                        return;
                    }

                    short s4 = (short) (u5da.乊() ^ 0x44fe);
                    int[] is1 = new int["".length()];
                    u44a u44a2 = new u44a("");
                    int i2 = 0;
                    while (u44a2.ҁ()) {
                        int i3 = u44a2.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                        is1[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s4 + i2));
                        i2++;
                    }
                    PendoLogger.d(new StringBuilder().append(new String(is1, 0, i2)).append(result.code())
                            .append(u90au41f.Ǘ("", (short) (u42du5d7.י() ^ 0x7336))).append(result.errorBody())
                            .append(u90au41f.___16("", (short) (u5d9u5d7.___23() ^ 0x5fc7))).toString());

                    if (result.code() == 451) {
                        if (AuthTokenManager.processAuthToken(result.errorBody())) {
                            return;
                        }
                        PendoLogger.d(u4e4bu41f.乍("",
                                (short) (u43fu5d7.___22() ^ 0xffff8694), (short) (u43fu5d7.___22() ^ 0xffffb75c)));
                        return;
                    }

                    if (retryOnFailure &&
                            (TextUtils.isEmpty(NetworkInterfaceImpl.getAccessToken()) || result.code() == 401)) {
                        String errorBody = "";
                        try {
                            errorBody = helper.readResponseBody(result.errorBody());
                            errorBody = JsonWebTokenValidator.INSTANCE.validate(errorBody);
                            if (fetchAuthToken())
                                sendJwtEvent(jwtSession, message, false, token);
                        } catch (JsonWebTokenException e) {
                            short s9 = (short) (u5d9u5d7.___23() ^ 0x294b);
                            short s10 = (short) (u5d9u5d7.___23() ^ 0x2663);
                            int[] is2 = new int["".length()];
                            u44a u44a3 = new u44a("");
                            int i3 = 0;
                            while (u44a3.ҁ()) {
                                int i4 = u44a3.Щ();
                                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i4);
                                is2[i3] = u3bdu5d.П(u3bdu5d.щ(i4) - (s9 + i3) + s10);
                                i3++;
                            }
                            EventReporter.reportInvalidSignature(errorBody, new String(is2, 0, i3), e.getMessage());
                        } catch (IOException e) {
                            PendoLogger.e(e, e.getMessage());
                        }
                    }
                } else {
                    PendoLogger.d(u44du41f.П("",
                            (short) (u3bf.ρ() ^ 0xffffc568)));
                    Maybe observable = NetworkInterfaceImpl.observeAccessToken().firstElement();
                    Callback2<String> consumer = this::retry;
                    String observerName = u13a5u41f._҃("",
                            (short) (u3bfu5d7.亰() ^ 0x1105), (short) (u3bfu5d7.亰() ^ 0x66b8));
                    observable.subscribe(CallbackObserver.create(consumer, observerName));
                }
            } catch (Exception e) {
                PendoLogger.w(e,
                        ue19u41f.я("",
                        (short) (u3bfu5d7.亰() ^ 0x2b)), new Object[0]);
            }
        }

        private void retry(String s) {
            sendJwtEvent(jwtSession, message, false, token);
        }
    }

    public class AuthTokenTask extends NetworkRequest2 {

        @Override
        public void execute() {
            fetchAuthToken();
        }
    }

    public class DeferredTask extends NetworkRequest2 {

        public String message;

        public DeferredTask(String message) {
            this.message = message;
        }

        @Override
        public void execute() {

            if (TextUtils.isEmpty(NetworkInterfaceImpl.getAccessToken())) {
                NetworkInterfaceImpl.observeAccessToken().firstElement()
                        .subscribe(CallbackObserver.create((String s) -> sendMessage(s),
                        u44du41f.Ꭲ("",
                        (short) (u3bf.ρ() ^ 0xffffee99))));
            } else {
                sendErrorDataFor(InitManager.this, message);
            }
        }

        private void sendMessage(String s) {
            InitManager.sendErrorDataFor(InitManager.this, this.message);
        }
    }

    public class DebugDataTask extends NetworkRequest2 {

        public final JSONObject payload;

        public DebugDataTask(JSONObject payload) {
            this.payload = payload;
        }

        @Override
        public void execute() {

            try {
                Maybe observable = NetworkInterfaceImpl.observeAccessToken().firstElement();
                Callback2<String> consumer = this::sendDebugData;
                short s = (short) (u43fu5d7.___22() ^ 0xfffff199);
                short s1 = (short) (u43fu5d7.___22() ^ 0xffffffa9);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i2 = 0;
                while (u44a1.ҁ()) {
                    int i3 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is[i2] = u3bdu5d.П((i2 * s1 ^ s) + u3bdu5d.щ(i3));
                    i2++;
                }
                observable.subscribe(CallbackObserver.create(consumer, new String(is, 0, i2)));

            } catch (Exception e) {
                PendoLogger.w(e,
                        u3c2u41f.ũ("",
                        (short) (u1d4.亰() ^ 0xffffade1), (short) (u1d4.亰() ^ 0xffffdfe3)), new Object[]{payload.toString()});
            }

        }

        private void sendDebugData(String accessToken) {
            RequestBody payLoad = ResponseErrorHandler.INSTANCE.createRequestBody(payload.toString());

            Retrofit retrofit = NetworkInterfaceImpl.getAnalyticsRetrofit();

            if (retrofit == null) {
                PendoLogger.w(u5d8u41f.___18("",
                        (short) (u5da.乊() ^ 0x41b1)), new Object[0]);
                return;
            }

            SetupProcess setupProcess = retrofit.create(SetupProcess.class);

            Response response = InitManager.requestFor(InitManager.this, setupProcess.sendDebugData(payLoad));

            if (response.isSuccessful()) {
                StringBuilder builder = new StringBuilder();
                short s1 = (short) (u1d4.亰() ^ 0xffff9f16);
                int[] is = new int["".length()];
                u44a u44a1 = new u44a("");
                int i1 = 0;
                while (u44a1.ҁ()) {
                    int i2 = u44a1.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                    is[i1] = u3bdu5d.П(s1 + i1 + u3bdu5d.щ(i2));
                    i1++;
                }
                PendoLogger.i(builder.append(new String(is, 0, i1)).append(response.code()).toString());
            } else {
                if (response.code() == 451) {
                    AuthTokenManager.processAuthToken(response.errorBody());
                } else if (response.code() == 401) {
                    if (fetchAuthToken()) {
                        InitManager.this.sendDebugData(payload);
                    }
                } else {
                    StringBuilder builder = new StringBuilder()
                            .append(_u41f.ŭ("",
                            (short) (u3bf.ρ() ^ 0xffff9269), (short) (u3bf.ρ() ^ 0xffffcba1))).append(response.code());
                    short s1 = (short) (u3bf.ρ() ^ 0xffff8772);
                    int[] is = new int["".length()];
                    u44a u44a1 = new u44a("");
                    int i1 = 0;
                    while (u44a1.ҁ()) {
                        int i2 = u44a1.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        is[i1] = u3bdu5d.П((s1 ^ i1) + u3bdu5d.щ(i2));
                        i1++;
                    }
                    PendoLogger.d(builder.append(new String(is, 0, i1)).append(response).toString());
                }
            }
        }
    }

    public static void sendErrorDataFor(InitManager manager, String message) {
        manager.sendErrorData(message);
    }

    private void sendErrorData(String message) {
        try {
            if (!isReady())
                return;

            Retrofit retrofit = NetworkInterfaceImpl.getAnalyticsRetrofit();

            if (retrofit != null) {
                ErrorData errorData = retrofit.create(ErrorData.class);

                if (TextUtils.isEmpty(message))
                    return;

                handleSendResult(requestWithRetry(errorData.send(ResponseErrorHandler.INSTANCE.createRequestBody(message))), message);
                return;
            }
        } catch (Exception e) {
            PendoLogger.w(e,
                    ue19u41f.आ("",
                    (short) (u5da.乊() ^ 0x4908), (short) (u5da.乊() ^ 0x7bd)), new Object[]{message});
            return;
        }
        short s1 = (short) (u1d4.亰() ^ 0xffffd3f6);
        short s2 = (short) (u1d4.亰() ^ 0xffffc0e9);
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
        String s = new String(is, 0, i1);
        try {
            PendoLogger.d(s);
        } catch (Exception exception) {
            PendoLogger.w(exception,
                    ue19u41f.आ("",
                    (short) (u5da.乊() ^ 0x4908), (short) (u5da.乊() ^ 0x7bd)), new Object[]{message});
        }
    }

    public static void enqueueSessionDataFor(InitManager manager,
                                             SessionData data,
                                             RequestBody sessionPayload,
                                             boolean isNewAccount,
                                             boolean isNewVisitor) {
        manager.enqueueSessionData(data, sessionPayload, isNewAccount, isNewVisitor);
    }

    public static void applySdkFlagsFor(InitManager manager) {
        manager.applySdkFlags();
    }

    private void applySdkFlags() {
        SessionDataSender sessionSender = SessionDataSender.INSTANCE;

        sessionSender.onAnalyticsSent(true);
        sessionSender.onSessionDataSent(true);
    }

    public static void setSdkInitFlag(boolean status) {
        initFlag = status ? 1 : 0;
    }

    public static Observable<Boolean> getInitState() {
        return initState;
    }

    public static void publishInitState(Boolean initState) {
        setInitState(initState);
    }

    public static void setInitState(Boolean state) {
        initState.onNext(state);
    }
}
