package sdk.pendo.io.callback;

import org.json.JSONException;

public interface Callback2<T> {

    void accept(T t) throws JSONException;

}
