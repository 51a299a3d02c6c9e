package sdk.pendo.io.network.interfaces;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import sdk.pendo.io.models.networkReponses.RegisterDeviceResponse;

/** Registers the device (its device info). The endpoint paths are hidden (empty): calls go to the client's base URL. */
public interface RegisterDevice {

    @POST(".")
    Observable<Response<RegisterDeviceResponse>> registerDevice(@Body RequestBody deviceInfo);
}
