package sdk.pendo.io.callback;

import org.json.JSONException;

import io.reactivex.functions.Consumer;

public interface Callback2<T> extends Consumer<T> {

    void accept(T t) throws JSONException;

}
