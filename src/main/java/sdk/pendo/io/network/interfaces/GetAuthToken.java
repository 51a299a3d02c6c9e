package sdk.pendo.io.network.interfaces;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.POST;

/** The auth-token service: the signed access token that the SDK's later calls carry. */
public interface GetAuthToken {

    /** The endpoint path is hidden (empty): the call goes to the client's base URL. */
    @POST(".")
    Observable<Response<GetAuthTokenResponse>> getAccessTokenSigned();

    /** The service's answer: the signed access token. */
    class GetAuthTokenResponse {
        public String accessToken;
    }
}
