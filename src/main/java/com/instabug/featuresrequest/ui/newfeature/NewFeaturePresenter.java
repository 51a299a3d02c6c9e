package com.instabug.featuresrequest.ui.newfeature;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.network.service.FeatureRequestService;
import com.instabug.featuresrequest.settings.FeatureRequestsSettings;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

public class NewFeaturePresenter extends BasePresenter implements BaseContract.Presenter {

    public NewFeatureView newFeatureView;
    public final FeatureRequestsSettings settings;
    public volatile String cachedEmail = null;

    public NewFeaturePresenter(NewFeatureView view) {
        super(view);
        settings = FeatureRequestsSettings.getInstance();
        if (this.view != null) {
            newFeatureView = (NewFeatureView) this.view.get();
        }
        if (settings.isVotingEnabled()) {
            loadEnteredInfoAsync();
        } else {
            initializeView();
        }
    }

    private void loadEnteredInfoAsync() {
        PoolProvider.postIOTask(this::loadEnteredInfo);
    }

    public String getEnteredEmail() {
        if (cachedEmail != null) {
            return cachedEmail;
        }
        return InstabugCore.getEnteredEmail();
    }

    public String getEnteredUsername() {
        return InstabugCore.getEnteredUsername();
    }

    public void setDefaultEmail() {
        if (newFeatureView != null) {
            newFeatureView.setSubmitEnabled(FeatureRequestsSettings.getInstance().isCommentsEnabled());
        }
    }

    public void onSubmitClicked() {
        if (newFeatureView != null && newFeatureView.getDescription() != null) {
            if (!settings.isVotingEnabled() || !isInputValid()) {
                submitFeatureRequest();
                return;
            }
            if (newFeatureView.getPriority() != null) {
                submitFeatureRequest();
            }
        }
    }

    private void submitFeatureRequest() {
        if (newFeatureView != null) {
            if (settings.isVotingEnabled()) {
                InstabugCore.setEnteredEmail(newFeatureView.getEmail());
                InstabugCore.setEnteredUsername(newFeatureView.getCategory());
            }

            newFeatureView.hideProgress();

            FeatureRequest featureRequest = new FeatureRequest(
                    resolveUserName(),
                    resolveUserEmail(),
                    InstabugCore.getPushNotificationToken()
            );

            String description = "";
            if (newFeatureView.getDescription() != null) {
                description = newFeatureView.getDescription();
            }
            featureRequest.setDescription(description);
            featureRequest.setTitle(newFeatureView.getTitle());

            if (Instabug.getApplicationContext() != null) {
                FeatureRequestService.getInstance().addComment(featureRequest, new Request.Callbacks<Boolean, Throwable>() {
                    @Override
                    public void onSucceeded(Boolean response) {
                        String tag = ZipEocdReader.decode("", (short) (RandomSource.get() ^ 0xffffb886),
                                (short) (RandomSource.get() ^ 0xffff8e1d));
                        short base = (short) (IntSource.get() ^ 0x22d4);
                        short step = (short) (IntSource.get() ^ 0x88d);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            codes[length] = decoder.fromCode(decoder.toCode(ch)
                                    - (KeyTable.keys[length % KeyTable.keys.length] ^ length * step + base));
                            length++;
                        }
                        InstabugSDKLogger.d(tag, new String(codes, 0, length));

                        notifyComplete();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        short messageKey = (short) (IntSource.get() ^ 0x7ba5);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            messageCodes[messageLength] = decoder.fromCode(decoder.toCode(ch) - (messageKey + messageLength));
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength) + featureRequest;

                        short tagBase = (short) (SeedKeyProviderB.get() ^ 0x7770);
                        short tagOffset = (short) (SeedKeyProviderB.get() ^ 0xfbd);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            tagCodes[tagLength] = decoder.fromCode(tagBase + tagLength + decoder.toCode(ch) + tagOffset);
                            tagLength++;
                        }
                        InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), message, t);

                        notifyFailure();
                    }

                    @Override
                    public void onDisconnected() {
                        short prefixKey = (short) (SeedKeyProviderB.get() ^ 0x6e91);
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            prefixCodes[prefixLength] = decoder.fromCode((prefixKey ^ prefixLength) + decoder.toCode(ch));
                            prefixLength++;
                        }
                        String messageStart = new String(prefixCodes, 0, prefixLength) + featureRequest;

                        short suffixKey = (short) (RandomSource.get() ^ 0xffff98a7);
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            suffixCodes[suffixLength] = decoder.fromCode(decoder.toCode(ch) - (suffixKey ^ suffixLength));
                            suffixLength++;
                        }
                        String message = messageStart + new String(suffixCodes, 0, suffixLength);

                        short tagBase = (short) (KeySource.get() ^ 0x569);
                        short tagStep = (short) (KeySource.get() ^ 0x6c6e);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int code = decoder.toCode(ch);
                            tagCodes[tagLength] = decoder.fromCode(
                                    (KeyTable.keys[tagLength % KeyTable.keys.length] ^ tagBase + tagBase + tagLength * tagStep) + code);
                            tagLength++;
                        }
                        InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), message);

                        notifyFailure();
                    }
                });
            }
        }
    }

    private void notifyFailure() {
        PoolProvider.postMainThreadTask(this::showCommentError);
    }

    private void showCommentError() {
        if (newFeatureView == null) {
            return;
        }

        newFeatureView.submit();
        newFeatureView.setTypeIndex(R.string.feature_request_str_add_comment_error);
    }

    private void notifyComplete() {
        PoolProvider.postMainThreadTask(new Runnable() {
            @Override
            public void run() {
                if (newFeatureView == null) {
                    return;
                }

                newFeatureView.submit();
                newFeatureView.clearFields();
            }
        });
    }

    private void loadEnteredInfo() {
        String email = cachedEmail = InstabugCore.getEnteredEmail();
        String enteredUsername = getEnteredUsername();
        PoolProvider.postMainThreadTask(() -> setEnteredFields(email, enteredUsername));
    }

    private void setEnteredFields(String email, String name) {
        if (newFeatureView != null) {
            if (email != null) {
                newFeatureView.showError(email);
            }

            if (name != null) {
                newFeatureView.showSuccess(name);
            }
        }
    }

    private void initializeView() {
        if (newFeatureView != null) {
            newFeatureView.showEmptyState();
            newFeatureView.close();
        }
    }

    private String resolveUserEmail() {
        if (settings.isVotingEnabled()) {
            return UserManagerWrapper.getUserEmail();
        }
        return "";
    }

    private String resolveUserName() {
        if (settings.isVotingEnabled()) {
            return UserManagerWrapper.getUserName();
        }
        return "";
    }

    private boolean isInputValid() {
        return settings.isCommentsEnabled() ||
                (newFeatureView != null && !newFeatureView.getEmail().isEmpty());
    }
}
