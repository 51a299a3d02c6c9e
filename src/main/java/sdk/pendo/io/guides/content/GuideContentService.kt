package sdk.pendo.io.guides.content

import external.sdk.pendo.io.retrofit2.Response
import sdk.pendo.io.models.networkReponses.GuideContentResponse
import sdk.pendo.io.n6.f
import sdk.pendo.io.n6.y

interface GuideContentService {
    @f
    suspend fun fetchGuideContent(@y url: String): Response<GuideContentResponse>
}
