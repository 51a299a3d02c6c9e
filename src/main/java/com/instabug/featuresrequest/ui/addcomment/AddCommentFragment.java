package com.instabug.featuresrequest.ui.addcomment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.network.service.FeatureRequestsService;
import com.instabug.featuresrequest.ui.custom.BaseFeaturesFragment;
import com.instabug.featuresrequest.ui.custom.ButtonAlignment;
import com.instabug.featuresrequest.ui.custom.ToolbarButton;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONObject;

/**
 * The screen on which the user comments on a feature request (opened from its details): the comment is sent
 * through {@link FeatureRequestsService#addComment}; once sent the screen closes, on failure it says so.
 */
public class AddCommentFragment extends BaseFeaturesFragment {

    @Nullable
    public EditText commentInput;
    public long featureId;

    public static AddCommentFragment newInstance(long featureId) {
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        AddCommentFragment fragment = new AddCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            featureId = getArguments().getLong("featureId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ib_fr_add_comment_fragment;
    }

    @Override
    public String getTitle() {
        return getLocalizedString(R.string.feature_request_add_comment);
    }

    @Override
    public void addVoteMenuItem() {
        toolbarButtons.add(new ToolbarButton(R.drawable.ibg_chat_ic_send, R.string.feature_request_add_comment,
                this::sendComment, ButtonAlignment.END));
    }

    @Override
    public ToolbarButton getBackButton() {
        return new ToolbarButton(R.drawable.ibg_core_ic_back, R.string.feature_request_go_back,
                this::goBack, ButtonAlignment.START);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        commentInput = view.findViewById(R.id.ib_fr_add_comment_input);
    }

    @Override
    public void onClick(View view) {
    }

    private void sendComment() {
        if (commentInput == null || commentInput.getText() == null) return;
        String comment = commentInput.getText().toString().trim();
        if (comment.isEmpty()) return;
        FeatureRequestsService.getInstance().addComment(featureId, comment,
                new Request.Callbacks<JSONObject, Throwable>() {
                    @Override
                    public void onSucceeded(JSONObject response) {
                        PoolProvider.postMainThreadTask(AddCommentFragment.this::goBack);
                    }

                    @Override
                    public void onFailed(Throwable error) {
                        PoolProvider.postMainThreadTask(AddCommentFragment.this::showError);
                    }
                });
    }

    private void showError() {
        if (getContext() != null) {
            Toast.makeText(getContext(), getLocalizedString(R.string.feature_request_str_add_comment_error),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void goBack() {
        if (getActivity() != null && isAdded()) {
            getActivity().onBackPressed();
        }
    }
}
