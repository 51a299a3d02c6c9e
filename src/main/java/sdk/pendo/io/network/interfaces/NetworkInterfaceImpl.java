package sdk.pendo.io.network.interfaces;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import retrofit2.Retrofit;

/**
 * The init manager's view of the network: the clients for its calls (init, device registration and auth go to
 * the primary server with the API key, analytics and session data to the data server), the access token that
 * the auth call returns, and whether the SDK has been initialized.
 */
public final class NetworkInterfaceImpl {

    private static final BehaviorSubject<String> accessToken = BehaviorSubject.create();
    private static volatile boolean initialized;

    private NetworkInterfaceImpl() {
    }

    public static Retrofit getInitRetrofit() {
        return ApiClientManager.getPrimaryService();
    }

    public static Retrofit getRegisterDeviceRetrofit() {
        return ApiClientManager.getPrimaryService();
    }

    public static Retrofit getAuthRetrofit() {
        return ApiClientManager.getPrimaryService();
    }

    public static Retrofit getAnalyticsRetrofit() {
        return ApiClientManager.getService();
    }

    public static Retrofit.Builder getSessionRetrofitBuilder() {
        return ApiClientManager.getApiClient();
    }

    public static Observable<String> observeAccessToken() {
        return accessToken;
    }

    public static String getAccessToken() {
        return accessToken.getValue();
    }

    public static void setAccessToken(String token) {
        if (token != null) {
            accessToken.onNext(token);
        }
    }

    public static BehaviorSubject<Boolean> observeConnectionState() {
        return ApiClientManager.getConnectionState();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(Boolean value) {
        initialized = Boolean.TRUE.equals(value);
    }
}
