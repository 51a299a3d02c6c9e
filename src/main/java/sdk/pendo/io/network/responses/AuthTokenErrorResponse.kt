package sdk.pendo.io.network.responses

/** The error body of a refused auth-token request, with the kill switch that it may carry. */
data class AuthTokenErrorResponse(
    val errorId: String? = null,
    val errorMessage: String? = null,
    val killSwitchModel: KillSwitchModel? = null
)
