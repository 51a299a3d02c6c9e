package sdk.pendo.io.init

import sdk.pendo.io.network.interfaces.GetAuthToken

interface AuthTokenCallback {
    fun onAuthTokenResponse(response: GetAuthToken.GetAuthTokenResponse?)
}
