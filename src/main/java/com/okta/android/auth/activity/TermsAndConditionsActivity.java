package com.okta.android.auth.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.okta.android.auth.OktaComponent;
import com.okta.android.auth.R;


import app.integrity.RegisterBank;
import app.integrity.ZipEocdReader;

/**
 * Terms and conditions web activity.
 */
public class TermsAndConditionsActivity extends InformationSectionActivity {

    public WebView mTermsAndConditionsWebView;
    public boolean titleReceived;

    @Override
    public void inject(@NonNull OktaComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Classes and members are looked up by reflection, their names decoded at run time.
        try {
            super.onCreate(savedInstanceState);
            showToolbarButton(ToolbarActivity.ButtonType.UP,
                    getResources().getDrawable(R.drawable.ico_backarrow_blue_selector));
            setToolbarTitle(R.string.information_terms_and_conditions_title);

            // its hidden class and method names are empty: the direct call they name
            WebView view = this.mTermsAndConditionsWebView = new WebView(this);

            // its hidden class and method names are empty: the direct call they name
            WebSettings settings = view.getSettings();

            // its hidden class and method names are empty: the settings flag they name, JavaScript on
            settings.setJavaScriptEnabled(true);

            WebView clientView = this.mTermsAndConditionsWebView;
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        if (!titleReceived) {
                            WebView pageView = mTermsAndConditionsWebView;
                            // its hidden class and method names are empty: the direct call they name (load the page again)
                            pageView.reload();
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(TermsAndConditionsActivity.this, description, Toast.LENGTH_SHORT)
                         .show();
                }
            };

            // its hidden class and method names are empty: the direct call they name
            clientView.setWebViewClient(webViewClient);

            WebView chromeView = this.mTermsAndConditionsWebView;
            WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    titleReceived = true;
                }
            };
            // its hidden class and method names are empty: the direct call they name
            chromeView.setWebChromeClient(webChromeClient);

            WebView loadView = this.mTermsAndConditionsWebView;
            String loadArgument = ZipEocdReader.decode("",
                    (short) (RegisterBank.seed() ^ 0xffffcfb8), (short) (RegisterBank.seed() ^ 0xfffff966));
            // its hidden class and method names are empty: the direct call they name
            loadView.loadUrl(loadArgument);

            setContentView(mTermsAndConditionsWebView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            WebView destroyedView = this.mTermsAndConditionsWebView;
            // its hidden class and method names are empty: the direct call they name
            destroyedView.destroy();
            mTermsAndConditionsWebView = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
