package com.okta.android.auth.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.okta.android.auth.OktaComponent;
import com.okta.android.auth.R;


import guard.CharCursor;
import guard.CharMapper;
import guard.MaskKey;
import guard.SaltKey;

public class ThirdPartySoftwareNoticesActivity extends InformationSectionActivity {
    public static final String TAG;
    public WebView mThirdPartySoftwareNoticesWebView;

    static {
        short tagKey = (short) (SaltKey.value() ^ 0xffff8be1);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            tagCodes[tagLength] = mapper.fromCode(mapper.toCode(ch) - (tagKey + tagKey + tagKey + tagLength));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
    }

    @Override
    public void inject(@NonNull OktaComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            showToolbarButton(ToolbarActivity.ButtonType.UP,
                    getResources().getDrawable(R.drawable.ico_backarrow_blue_selector));
            setToolbarTitle(R.string.information_legal_title);

            // Class and member names are decoded at run time and reached by reflection.
            // its hidden class and method names are empty: the direct call they name
            WebView webView = this.mThirdPartySoftwareNoticesWebView = new WebView(this);

            // its hidden class and method names are empty: the direct call they name
            WebSettings webSettings = webView.getSettings();

            // its hidden class and method names are empty: the settings flag they name, JavaScript on
            webSettings.setJavaScriptEnabled(true);

            WebView clientTarget = this.mThirdPartySoftwareNoticesWebView;
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(ThirdPartySoftwareNoticesActivity.this,
                            description,
                            Toast.LENGTH_SHORT).show();
                }
            };
            // its hidden class and method names are empty: the direct call they name
            clientTarget.setWebViewClient(webViewClient);

            WebView loadTarget = this.mThirdPartySoftwareNoticesWebView;
            short contentKey = (short) (MaskKey.value() ^ 0x7300);
            int[] contentCodes = new int["".length()];
            CharCursor contentCursor = new CharCursor("");
            int contentLength = 0;
            while (contentCursor.hasNext()) {
                int ch = contentCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                contentCodes[contentLength] = mapper.fromCode(mapper.toCode(ch) - (contentKey ^ contentLength));
                contentLength++;
            }
            String content = new String(contentCodes, 0, contentLength);

            // its hidden class and method names are empty: the direct call they name
            loadTarget.loadUrl(content);

            setContentView(this.mThirdPartySoftwareNoticesWebView);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
