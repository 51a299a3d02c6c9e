package com.instabug.featuresrequest.ui.base.featureslist;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.threading.PoolProvider;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import integrity.MaskKeySource;
import integrity.NameDecoder;
import integrity.OffsetKeySource;
import app.integrity.StringCursor;
import integrity.StringDecoder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;

/**
 * Presenter class for the list of features
 */
public abstract class FeaturesListPresenter extends BasePresenter implements BaseContract.Presenter {
    public CompositeDisposable disposables;
    public c view;
    public com.instabug.featuresrequest.ui.base.b model;

    /**
     * Constructs a new instance of this class.
     *
     * @param view the associated view
     * @param presenter the model that holds the list of features
     * @param shouldFetchFeaturesFromRemote passed on to the first fetch
     */
    public FeaturesListPresenter(c view, com.instabug.featuresrequest.ui.base.b presenter, boolean shouldFetchFeaturesFromRemote) {
        super(view);
        if (super.view != null) {
            this.view = (c) super.view.get();
        }
        model = presenter;
        fetchFeaturesAsync(presenter, presenter.d(), false, com.instabug.featuresrequest.settings.a.g(), shouldFetchFeaturesFromRemote, true);
        subscribeToFeatureEvents();
    }

    public int getItemCount() {
        return model.c();
    }

    /**
     * Shows the details of a feature at a given position
     *
     * @param position the position of that feature
     */
    public void showItem(int position) {
        if (view != null) {
            view.b(model.a(position));
        }
    }

    /**
     * Binds the details of a given feature to the Item view
     *
     * @param position Position of the feature being bound
     * @param item the item that contains all views related to a feature item
     */
    public void bindItem(int position, b item) {
        com.instabug.featuresrequest.models.b feature = model.a(position);
        item.a(feature.m());
        item.a(feature);
        item.a(feature.b());
        item.b(feature.i());
        item.a(feature.d());
        item.a(feature.p());
        item.b(feature);
    }

    /**
     * Saves the feature as pending, caches it and starts the sync service
     *
     * @param featureRequest the feature to be saved
     */
    public void saveFeaturePending(com.instabug.featuresrequest.models.b featureRequest) {

        featureRequest.a(com.instabug.featuresrequest.models.b.b_2.e);

        try {
            com.instabug.featuresrequest.cache.a.a(featureRequest);
        } catch (JSONException ignore) {
        }

        startSyncService();
        com.instabug.featuresrequest.eventbus.a.a().post(featureRequest);
        if (view != null) {
            view.m();
        }
    }

    /**
     * Fetches features async.
     *
     * @param presenter    the presenter that holds the list of features to handle the data fetched.
     * @param pageNumber   the page number to be fetched.
     * @param clearExisting whether to clear existing data from the presenter or not.
     */
    public void fetchFeaturesAsync(com.instabug.featuresrequest.ui.base.b presenter, int pageNumber,
                                   boolean isInit, boolean bgSync, boolean forceRefresh, boolean clearExisting) {
        PoolProvider.postIOTask(() -> fetchFeatures(pageNumber,
                isInit, bgSync, forceRefresh, clearExisting, presenter));
    }

    public void onLoading() {
        if (view != null) {
            view.n();
        }
    }

    public void saveFeatureDraft(com.instabug.featuresrequest.models.b featureRequest) {
        //  mark feature request as draft
        featureRequest.a(com.instabug.featuresrequest.models.b.b_2.d);

        try {
            com.instabug.featuresrequest.cache.a.a(featureRequest);
        } catch (JSONException ignore) {
        }

        startSyncService();
        com.instabug.featuresrequest.eventbus.a.a().post(featureRequest);
        if (view != null)
            view.m();
    }

    public boolean hasMore() {
        return model.e();
    }

    private void fetchFeatures(int pageNumber, boolean isInit, boolean bgSync, boolean forceRefresh, boolean clearExisting,
                               com.instabug.featuresrequest.ui.base.b presenter) {

        if (com.instabug.featuresrequest.utils.d.b() && Instabug.getApplicationContext() != null) {
            if (pageNumber == 1) {
                PoolProvider.postMainThreadTask(this::showRefreshing);
            }

            com.instabug.featuresrequest.network.service.b.a()
                    .a(pageNumber, isInit, bgSync, forceRefresh, new FeaturesRequestCallback(this, clearExisting, presenter));
        } else {
            PoolProvider.postMainThreadTask(() -> updateViewState(presenter));
        }
    }

    private void updateViewState(com.instabug.featuresrequest.ui.base.b presenter) {
        if (view == null) {
            return;
        }
        if (presenter.c() == 0) {
            view.e();
        } else {
            view.u();
        }
    }

    private void showRefreshing() {
        if (view != null)
            view.b(true);
    }

    private void startSyncService() {
        if (view != null && ((Fragment) view.getViewContext()).getContext() != null) {
            com.instabug.featuresrequest.network.service.c.b().start();
        }
    }

    private void subscribeToFeatureEvents() {

        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        disposables.add(com.instabug.featuresrequest.eventbus.a.a().subscribe(new Consumer<com.instabug.featuresrequest.models.b>() {
            @Override
            public void accept(com.instabug.featuresrequest.models.b feature) throws ClassNotFoundException,
                    IllegalAccessException, NoSuchMethodException {
                try {
                    if (model.b() == null || model.b().isEmpty()) {
                        return;
                    }

                    // Posts a delayed update of the view on a handler, resolved through reflection
                    Class<?> sourceClass = Class.forName(StringDecoder.decode("",
                            (short) (KeySource.key() ^ 0x1d6), (short) (KeySource.key() ^ 0x69ad)));
                    Class[] noParameterTypes = new Class[0];
                    Object[] noArguments = new Object[0];
                    short sourceMethodKey = (short) (MaskKeySource.key() ^ 0xffffc41b);
                    int[] sourceMethodChars = new int["".length()];
                    StringCursor sourceMethodCursor = new StringCursor("");
                    int sourceMethodLength = 0;
                    while (sourceMethodCursor.hasNext()) {
                        int ch = sourceMethodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        sourceMethodChars[sourceMethodLength] = decoder.toChar((sourceMethodKey ^ sourceMethodLength) + decoder.toValue(ch));
                        sourceMethodLength++;
                    }
                    Method sourceMethod = sourceClass.getDeclaredMethod(new String(sourceMethodChars, 0, sourceMethodLength), noParameterTypes);
                    Object result;
                    try {
                        sourceMethod.setAccessible(true);
                        result = sourceMethod.invoke(null, noArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) result;
                    Handler handler = new Handler(looper);
                    Runnable refresh = new Runnable() {
                        @Override
                        public void run() {
                            if (view != null) {
                                view.c();
                            }
                        }
                    };
                    short targetClassKey = (short) (OffsetKeySource.key() ^ 0xffffc525);
                    int[] targetClassChars = new int["".length()];
                    StringCursor targetClassCursor = new StringCursor("");
                    int targetClassLength = 0;
                    while (targetClassCursor.hasNext()) {
                        int ch = targetClassCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        targetClassChars[targetClassLength] = decoder.toChar(decoder.toValue(ch) - (targetClassKey ^ targetClassLength));
                        targetClassLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(targetClassChars, 0, targetClassLength));
                    Class[] parameterTypes = {Class.forName(NameDecoder.decode("",
                            (short) (KeySource.key() ^ 0x1e35), (short) (KeySource.key() ^ 0x5ec2))), long.class};
                    Object[] arguments = {refresh, 1000L};
                    short targetMethodKey = (short) (MaskKeySource.key() ^ 0xffff84e8);
                    int[] targetMethodChars = new int["".length()];
                    StringCursor targetMethodCursor = new StringCursor("");
                    int targetMethodLength = 0;
                    while (targetMethodCursor.hasNext()) {
                        int ch = targetMethodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        targetMethodChars[targetMethodLength] = decoder.toChar(targetMethodKey + targetMethodLength + decoder.toValue(ch));
                        targetMethodLength++;
                    }
                    Method targetMethod = targetClass.getMethod(new String(targetMethodChars, 0, targetMethodLength), parameterTypes);
                    try {
                        targetMethod.setAccessible(true);
                        targetMethod.invoke(handler, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // Rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }));
    }

    public void performViewAction() {
        if (view != null) {
            view.a();
        }
    }

    public void onRefresh() {
        if (view != null) {
            view.I();
            fetchFirstPage();
        }
    }

    public void loadMore() {

        if (view == null) return;

        if (model.d() == 1) {
            return;
        }

        if (model.e()) {
            view.b();
            fetchFeaturesAsync(model, model.d(), false, com.instabug.featuresrequest.settings.a.g(), view.q(), false);
        } else {
            view.o();
        }
    }

    public void fetchFirstPage() {
        model.a(true);
        if (view == null || Instabug.getApplicationContext() == null) return;

        if (NetworkManager.isOnline()) {
            view.r();
            view.I();
            fetchFeaturesAsync(model, 1, false, com.instabug.featuresrequest.settings.a.g(), view.q(), true);
        } else {
            if (model.c() == 0) {
                if (NetworkManager.isOnline()) {
                    view.d();
                } else {
                    view.e();
                }
            } else {
                view.D();
                view.o();
            }
        }
    }

    /**
     * Updates the view after the features list has been fetched
     */
    public void retryFetch() {
        if (view == null || !((Fragment) view.getViewContext()).isAdded()) return;

        if (((Fragment) view.getViewContext()).getContext() != null) {
            view.b(false);
            if (getItemCount() == 0) {
                if (NetworkManager.isOnline()) {
                    view.d();
                } else {
                    view.e();
                }
            } else {
                view.k();
            }
        }
    }

    /**
     * called when fetching the features fails
     */
    public void onFetchFailed() {
        if (view == null) return;
        view.b(false);
        if (getItemCount() == 0) {
            view.e();
        } else {
            view.a(R.string.feature_requests_error_state_title);
            view.u();
        }
    }

    /**
     * Reload data and fetch first page again
     */
    public void reload() {
        fetchFirstPage();
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        model.a();
    }
}
