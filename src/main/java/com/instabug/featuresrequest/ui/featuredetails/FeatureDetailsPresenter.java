package com.instabug.featuresrequest.ui.featuredetails;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.cache.FeatureCache;
import com.instabug.featuresrequest.eventbus.FeatureEventBus;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.FeatureRequestResponse;
import com.instabug.featuresrequest.models.FeatureState;
import com.instabug.featuresrequest.network.service.FeatureRequestService3;
import com.instabug.featuresrequest.network.timelinerepository.TimelineCallback;
import com.instabug.featuresrequest.network.timelinerepository.TimelineRepository;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONException;

public class FeatureDetailsPresenter extends BasePresenter implements TimelineCallback {

    @Nullable
    public TimelineRepository repository;
    @Nullable
    public final FeatureDetailsView view;

    private void fetchFeature(long featureID) {
        if (repository != null) {
            repository.fetchFeatureRequest(featureID, this);
        }
    }

    private void startService() {
        if (this.view == null) {
            return;
        }
        if (((Fragment)this.view.getViewContext()).getContext() != null) {
            FeatureRequestService3.getInstance().start();
        }
    }

    public FeatureDetailsPresenter(FeatureDetailsView view) {
        super(view);
        this.view = view;

        if (view.getViewContext() != null && ((Fragment) view.getViewContext()).getContext() != null) {
            repository = TimelineRepository.getInstance();
        }
    }

    public void showLoading() {
        if (view != null) {
            view.goBack();
        }
    }

    public void loadFeature(final long featureId) {
        PoolProvider.postIOTask(() -> fetchFeature(featureId));
    }

    public void handleResponse(final FeatureRequestResponse response) {
        PoolProvider.postMainThreadTask(new CommentsLoadRunnable(this, response));
    }

    /**
     * Unvotes or votes the current feature.
     */
    public void toggleVote(FeatureRequest featureRequest) {
        if (featureRequest.isLiked()) {
            // should unvote
            featureRequest.setLiked(false);
            featureRequest.setLikesCount(featureRequest.getLikesCount() - 1);
            persistUnvote(featureRequest);

        } else {
            // should vote
            featureRequest.setLiked(true);
            featureRequest.setLikesCount(featureRequest.getLikesCount() + 1);
            persistVote(featureRequest);
        }

        if (view != null) view.updateVoteButton(featureRequest);
    }

    private void persistVote(FeatureRequest featureRequest) {
        // cache it and start the service to send it
        featureRequest.setVoteState(FeatureState.VOTED);
        try {
            FeatureCache.updateFeature(featureRequest);

        } catch (JSONException ignored) {
        }
        startService();
        FeatureEventBus.getInstance().post(featureRequest);
    }

    private void persistUnvote(FeatureRequest featureRequest){
        featureRequest.setVoteState(FeatureState.UNVOTED);
        try {
            FeatureCache.updateFeature(featureRequest);

        } catch (JSONException ignored) {
        }
        startService();
        FeatureEventBus.getInstance().post(featureRequest);
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((FeatureRequestResponse) o);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
