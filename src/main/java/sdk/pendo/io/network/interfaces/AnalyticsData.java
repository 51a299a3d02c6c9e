package sdk.pendo.io.network.interfaces;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Sends analytics events to an endpoint; a signed-token session sends its token and key name with them. */
public interface AnalyticsData {

    @POST
    Observable<Response<ResponseBody>> send(@Url String endpoint, @Body RequestBody events);

    @POST
    Observable<Response<ResponseBody>> send(@Url String endpoint, @Body RequestBody events, @Header("") String jwt, @Header("") String signingKeyName);
}
