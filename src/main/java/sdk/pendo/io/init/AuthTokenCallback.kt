package sdk.pendo.io.init

import sdk.pendo.io.network.interfaces.GetAuthToken

internal interface AuthTokenCallback {
    fun onAuthTokenResponse(response: GetAuthToken.GetAuthTokenResponse?)
}
