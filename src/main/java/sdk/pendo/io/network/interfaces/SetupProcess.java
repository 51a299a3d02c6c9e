package sdk.pendo.io.network.interfaces;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Sends the session's data and the debug data. The endpoint paths are hidden (empty): calls go to the client's base URL. */
public interface SetupProcess {

    @POST(".")
    Observable<Response<ResponseBody>> send(@Body RequestBody payload);

    @POST(".")
    Observable<Response<ResponseBody>> sendDebugData(@Body RequestBody payload);
}
