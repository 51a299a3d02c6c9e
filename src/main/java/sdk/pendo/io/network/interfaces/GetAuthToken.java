package sdk.pendo.io.network.interfaces;

/** The auth-token service: the signed access token that the SDK's later calls carry. */
public interface GetAuthToken {

    /** The service's answer: the signed access token. */
    class GetAuthTokenResponse {
        public String accessToken;
    }
}
