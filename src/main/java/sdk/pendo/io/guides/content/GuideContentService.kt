/*
 * Retrofit call that fetches guide content from a URL supplied with each call. Non-2xx statuses
 * come back inside Response instead of being thrown.
 */
package sdk.pendo.io.guides.content

import retrofit2.Response
import sdk.pendo.io.models.networkReponses.GuideContentResponse
import retrofit2.http.GET as f
import retrofit2.http.Url as y

interface GuideContentService {
    @f
    suspend fun fetchGuideContent(@y url: String): Response<GuideContentResponse>
}
