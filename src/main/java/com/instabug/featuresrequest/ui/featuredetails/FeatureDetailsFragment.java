package com.instabug.featuresrequest.ui.featuredetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.FeatureItem;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.FeatureRequestResponse;
import com.instabug.featuresrequest.models.FeatureRequestStatus;
import com.instabug.featuresrequest.models.StatusChange;
import com.instabug.featuresrequest.ui.addcomment.AddCommentFragment;
import com.instabug.featuresrequest.ui.base.featureslist.FeatureListPresenter;
import com.instabug.featuresrequest.ui.custom.BaseFeaturesFragment;
import com.instabug.featuresrequest.ui.custom.ButtonAlignment;
import com.instabug.featuresrequest.ui.custom.ToolbarButton;
import com.instabug.featuresrequest.utils.DateFormatter;
import com.instabug.featuresrequest.utils.ExpandableTextUtils;
import com.instabug.featuresrequest.utils.FeatureStatusStyler;
import com.instabug.featuresrequest.utils.ListViewUtils;
import com.instabug.library.util.AttrResolver;

import java.util.ArrayList;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u3bdu5d7;
import app.reflect.u429u5d7;
import app.reflect.u42du5d7;
import app.reflect.u44a;
import app.reflect.u5da;
import app.reflect.ue16;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class FeatureDetailsFragment extends BaseFeaturesFragment implements FeatureDetailsView {

    //region fields
    @Nullable
    public FeatureRequest featureRequest;
    @Nullable
    public TextView titleView;
    @Nullable
    public TextView statusView;
    @Nullable
    public TextView descriptionView;
    @Nullable
    public TextView dateView;
    @Nullable
    public TextView ownerView;
    @Nullable
    public TextView commentCountView;
    @Nullable
    public ImageView voteIconView;
    @Nullable
    public TextView voteCountView;
    @Nullable
    public LinearLayout voteActionLayout;
    @Nullable
    public LinearLayout noCommentsLayout;
    @Nullable
    public LinearLayout addCommentLayout;
    @Nullable
    public ListView commentsList;
   @Nullable
    public CommentsAdapter commentsAdapter;
    public FeatureListPresenter listPresenter;
    public boolean descriptionExpanded = false;

    @NonNull
    public ArrayList comments = new ArrayList();
    public boolean voteChanged = false;
    //endregion

    public static TextView setVoteCountView(FeatureDetailsFragment fragment, TextView voteCountView) {
        return fragment.voteCountView = voteCountView;
    }

    //region constructors
    public static FeatureDetailsFragment newInstance(
            FeatureRequest featureRequest,
            FeatureListPresenter captionBoldListPresenter) {

        //methods to help create a bundle instance
        Bundle args = new Bundle();
        short key = (short) (u5da.乊() ^ 0x303f);
        int[] codePoints = new int["".length()];
        u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            int code = cursor.Щ();
            u3bdu5d7 mapper = u3bdu5d7.___12(code);
            int offset = mapper.щ(code);
            short[] table = ___7.Ҁ;
            codePoints[length] = mapper.П((table[length % table.length] ^ key + key + length) + offset);
            length++;
        }
        args.putSerializable(new String(codePoints, 0, length), featureRequest);
        FeatureDetailsFragment fragment = new FeatureDetailsFragment();
        fragment.setListPresenter(captionBoldListPresenter);
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region getters & setters

    @Nullable
    public static LinearLayout getVoteActionLayout(FeatureDetailsFragment fragment) {
        return fragment.voteActionLayout;
    }

    @Nullable
    public static TextView getVoteCountView(FeatureDetailsFragment fragment) {
        return fragment.voteCountView;
    }

    @Nullable
    public static ImageView getVoteIconView(FeatureDetailsFragment fragment) {
        return fragment.voteIconView;
    }

    public static String localize(FeatureDetailsFragment fragment, int resId, Object[] args) {
        return fragment.getLocalizedString(resId, args);
    }

    //endregion

    @Override
    public int getLayoutId() {
        return R.layout.ib_fr_features_details_fragment;
    }

    public void displayFeatureRequest(FeatureRequest featureRequest) {
        this.featureRequest = featureRequest;
        if (titleView != null) {
            titleView.setText(featureRequest.getTitle());
        }
        // values equal to this text (ignoring case) are treated as missing
        String ignoredText = u13a5u41f.Џ("", (short) (u42du5d7.י() ^ 0x223b));
        if (descriptionView != null) {
            if (featureRequest.getDescription() == null
                    || featureRequest.getDescription().equalsIgnoreCase(ignoredText) || TextUtils.isEmpty(featureRequest.getDescription())) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                ExpandableTextUtils.setExpandableText(descriptionView, featureRequest.getDescription()
                        , getLocalizedString(R.string.feature_request_str_more)
                        , getLocalizedString(R.string.feature_request_str_less)
                        , !descriptionExpanded, new ToggleDescriptionRunnable(this));
            }
        }

        if (addCommentLayout != null && voteActionLayout != null) {
            if (featureRequest.isCommentingDisabled()) {
                addCommentLayout.setVisibility(View.GONE);
                voteActionLayout.setEnabled(false);
            } else {
                addCommentLayout.setVisibility(View.VISIBLE);
                voteActionLayout.setEnabled(true);
            }
        }

        if (getContext() == null) {
            return;
        }

        if (ownerView != null) {
            String feature = (featureRequest.getOwnerName() == null
                    || featureRequest.getOwnerName().equalsIgnoreCase(ignoredText) || TextUtils.isEmpty(featureRequest.getOwnerName()))
                    ? getLocalizedString(R.string.feature_request_owner_anonymous)
                    : getLocalizedString(R.string.feature_request_owner, featureRequest.getOwnerName());
            ownerView.setText(feature);
        }
        if (commentCountView != null) {
            commentCountView.setText(getLocalizedString(R.string.feature_request_comments_count
                    , featureRequest.getCommentCount()));
        }
        FeatureStatusStyler.setStatus(featureRequest.getStatus(), featureRequest.getStatusText(), statusView, getContext());

        if (dateView != null) {
            dateView.setText(DateFormatter.format(getContext(), featureRequest.getDate()));
        }

        if (voteActionLayout != null) {
            final FeatureRequest featureRequestToUpdate = featureRequest;
            postVoteUpdate(featureRequestToUpdate);
        }
    }

    private void postVoteUpdate(FeatureRequest featureRequest) {
        if (voteActionLayout != null) {
            voteActionLayout.post(new VoteButtonUpdater(this, featureRequest)); // Pass the feature request to the updater
        }
    }

    @Override
    public void updateVoteButton(FeatureRequest featureRequest) {
        postVoteUpdate(featureRequest);
    }

    @Override
    public void updateCommentsVisibility() {
        if (comments.size() > 0) {
            for (int i = 0; i < comments.size() - 1; i++) {
                FeatureItem item = (FeatureItem) comments.get(i);
                if (item instanceof StatusChange && addCommentLayout != null && voteActionLayout != null) {
                    if (((StatusChange) item).getStatus() == FeatureRequestStatus.CLOSED) {
                        addCommentLayout.setVisibility(View.GONE);
                        voteActionLayout.setEnabled(false);
                    } else {
                        addCommentLayout.setVisibility(View.VISIBLE);
                        voteActionLayout.setEnabled(true);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void addVoteMenuItem() {
        toolbarButtons.add(new ToolbarButton(-1, R.string.ib_feature_rq_str_votes, this::onVoteChanged, ButtonAlignment.END));
    }

    @Override
    public void refreshCommentsList() {
        ListViewUtils.setListViewHeightToContent(commentsList);
    }

    @Override
    public ToolbarButton getBackButton() {
        return new ToolbarButton(R.drawable.ibg_core_ic_back,
                R.string.feature_request_go_back,
                this::reloadComments,
                ButtonAlignment.START
        );
    }

    @Override
    public String getTitle() {
        return getLocalizedString(R.string.feature_requests_details);
    }

    @Override
    public void showNoComments() {
        if (noCommentsLayout != null) {
            noCommentsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showComments(FeatureRequestResponse response) {
        if (commentsList != null) {
            comments = new ArrayList();
            commentsAdapter = null;
            this.commentsAdapter = new CommentsAdapter(comments, this);
            commentsList.setAdapter(commentsAdapter);
            comments.addAll(response.getComments());
            commentsAdapter.notifyDataSetChanged();

            if (noCommentsLayout != null) {
                noCommentsLayout.setVisibility(View.GONE);
            }
            commentsList.invalidate();
            ListViewUtils.setListViewHeightToContent(commentsList);
        }
    }

    @Override
    public void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void setListPresenter(FeatureListPresenter listPresenter) {
        this.listPresenter = listPresenter;
    }

    //region Class Lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short key = (short) (ue16.亱() ^ 0xffffc63b);
            int[] codePoints = new int["".length()];
            u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 mapper = u3bdu5d7.___12(code);
                codePoints[length] = mapper.П(key + length + mapper.щ(code));
                length++;
            }
            featureRequest = (FeatureRequest) arguments.getSerializable(new String(codePoints, 0, length));
        }
        this.presenter = new FeatureDetailsPresenter(this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        RelativeLayout fragment = this.rootView;
        FeatureDetailsPresenter presenter = (FeatureDetailsPresenter) this.presenter;

        if (fragment != null) {
            voteActionLayout = fragment.findViewById(R.id.ib_feature_request_toolbar_vote_action_layout);
            voteCountView = fragment.findViewById(R.id.ib_toolbar_vote_count);
            voteIconView = fragment.findViewById(R.id.ib_toolbar_vote_icon);
        }
        descriptionView = view.findViewById(R.id.ib_fr_tv_feature_details_desc);
        titleView = view.findViewById(R.id.ib_fr_details_title);
        statusView = view.findViewById(R.id.instabug_txt_feature_request_status);
        dateView = view.findViewById(R.id.ib_txt_feature_request_date);
        ownerView = view.findViewById(R.id.ib_txt_feature_request_owner);
        TextView addComment = view.findViewById(R.id.tv_add_comment);
        commentCountView = view.findViewById(R.id.ib_features_request_comment_count);
        noCommentsLayout = view.findViewById(R.id.ib_fr_details_no_comments_layout);
        ImageView noCommentsImg = view.findViewById(R.id.ib_fr_details_no_comments_icon);
        commentsList = view.findViewById(R.id.instabug_feature_details_comments_list);
        this.addCommentLayout = view.findViewById(R.id.addCommentLayoutContainer);
        this.rootView = fragment;
        if (noCommentsImg != null && getContext() != null) {
            int color = AttrResolver.getColor(getContext(), R.attr.ib_fr_no_comments_icon_color);
            noCommentsImg.setColorFilter(color);
        }
        if (addComment != null) {
            addComment.setOnClickListener(this);
        }
        commentsAdapter = new CommentsAdapter(comments, this);
        if (commentsList != null) {
            commentsList.setAdapter(commentsAdapter);
        }
        if (presenter != null && featureRequest != null) {
            displayFeatureRequest(featureRequest);
            presenter.loadFeature(featureRequest.getId());
            this.presenter = presenter;
        }
    }

    @Override
    public void onClick(View viewId) {
        if (viewId.getId() == R.id.tv_add_comment && getActivity() != null && featureRequest != null) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            try {
                u429u5d7.ν();
            } catch (Exception ignored) {
            }
            FragmentTransaction transaction = supportFragmentManager.beginTransaction()
                    .add(R.id.instabug_fragment_container,
                            AddCommentFragment.newInstance(featureRequest.getId()));
            short key = (short) (ue16.亱() ^ 0xffff9445);
            int[] codePoints = new int["".length()];
            u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 mapper = u3bdu5d7.___12(code);
                codePoints[length] = mapper.П(key + key + length + mapper.щ(code));
                length++;
            }
            transaction.addToBackStack(new String(codePoints, 0, length)).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listPresenter != null && voteChanged) {
            listPresenter.refreshOnVoteChange();
        }
    }

    //endregion

    //region private methods
    public static boolean isDescriptionExpanded(FeatureDetailsFragment fragment) {
        return fragment.descriptionExpanded;
    }

    public static boolean setDescriptionExpanded(FeatureDetailsFragment fragment, boolean descriptionExpanded) {
        return fragment.descriptionExpanded = descriptionExpanded;
    }

    private void onVoteChanged() {
        voteChanged = true;
        if (presenter != null && featureRequest != null) {
            ((FeatureDetailsPresenter) presenter).toggleVote(featureRequest);
        }
    }

    private void reloadComments() {
        if (presenter != null) {
            ((FeatureDetailsPresenter) presenter).showLoading();
        }
    }

    public void onVoteAdded() {
        if (featureRequest != null && presenter != null) {
            FeatureDetailsPresenter presenter = (FeatureDetailsPresenter) this.presenter;
            featureRequest.setCommentCount(featureRequest.getCommentCount() + 1);
            displayFeatureRequest(featureRequest);
            presenter.loadFeature(featureRequest.getId());
            this.presenter = presenter;
        }
    }
    //endregion
}
