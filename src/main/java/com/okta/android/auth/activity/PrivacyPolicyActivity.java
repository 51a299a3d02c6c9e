package com.okta.android.auth.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.okta.android.auth.OktaComponent;
import com.okta.android.auth.R;


import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.StringCursor;

public class PrivacyPolicyActivity extends InformationSectionActivity {

    public static final String PRIVACY_POLICY_URL;

    public WebView mPrivacyPolicyWebView;

    static {
        int mixed = 0x331036f0 ^ 0x3b785b54;
        int keyBase = ~141037637 & mixed | ~mixed & 0x8681045;
        int seed = IntSource.seed();
        short key = (short) ((seed | keyBase) & (~seed | ~keyBase));
        int[] urlChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int urlLength = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            urlChars[urlLength] = decoder.encode(decoder.decode(codePoint) - (~urlLength & key | ~key & urlLength));
            urlLength++;
        }
        PRIVACY_POLICY_URL = new String(urlChars, 0, urlLength);
    }

    @Override
    public void inject(@NonNull OktaComponent oktaComponent) {
        oktaComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            showToolbarButton(ToolbarActivity.ButtonType.UP,
                    getResources().getDrawable(R.drawable.ico_backarrow_blue_selector));
            setToolbarTitle(R.string.information_privacy_policy_title);

            // its hidden class and method names are empty: the direct call they name
            WebView webView = this.mPrivacyPolicyWebView = new WebView(this);

            // Fetch the settings and switch on the flag
            // its hidden class and method names are empty: the direct call they name
            WebSettings settings = webView.getSettings();
            // its hidden class and method names are empty: the settings flag they name, JavaScript on
            settings.setJavaScriptEnabled(true);

            // Attach a client that reports load errors
            WebView clientTarget = this.mPrivacyPolicyWebView;
            WebViewClient client = new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(PrivacyPolicyActivity.this, description, Toast.LENGTH_SHORT).show();
                }
            };
            // its hidden class and method names are empty: the direct call they name
            clientTarget.setWebViewClient(client);

            // Load the encoded address
            WebView loadTarget = this.mPrivacyPolicyWebView;
            short addressKey = (short) (IntSource.seed() ^ 0x3418);
            short addressOffset = (short) (IntSource.seed() ^ 0x5018);
            int[] addressChars = new int[""
                    .length()];
            StringCursor addressCursor = new StringCursor("");
            int addressLength = 0;
            while (addressCursor.hasNext()) {
                int codePoint = addressCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                addressChars[addressLength] = decoder.encode(decoder.decode(codePoint) - (addressKey + addressLength) - addressOffset);
                addressLength++;
            }
            String address = new String(addressChars, 0, addressLength);
            // its hidden class and method names are empty: the direct call they name
            loadTarget.loadUrl(address);
            setContentView(this.mPrivacyPolicyWebView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
