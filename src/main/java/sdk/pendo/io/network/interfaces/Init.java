package sdk.pendo.io.network.interfaces;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sdk.pendo.io.models.InitModel;

/** The init call: the app's guides setup and settings. The endpoint paths are hidden (empty): calls go to the client's base URL. */
public interface Init {

    @POST(".")
    Observable<Response<InitModel>> initSdk(@Query("") int initFlag);
}
