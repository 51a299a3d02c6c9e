package sdk.pendo.io.network.interfaces;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Reports an SDK error. The endpoint paths are hidden (empty): calls go to the client's base URL. */
public interface ErrorData {

    @POST(".")
    Observable<Response<ResponseBody>> send(@Body RequestBody error);
}
