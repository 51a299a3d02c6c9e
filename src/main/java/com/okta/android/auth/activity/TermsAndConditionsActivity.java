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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.KeySource;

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

            short settingsKey = (short) (RandomSource.seed() ^ 0xffffef0c);
            short settingsOffset = (short) (RandomSource.seed() ^ 0xffff8684);
            int[] settingsChars = new int["".length()];
            StringCursor settingsCursor = new StringCursor("");
            int settingsLength = 0;
            while (settingsCursor.hasNext()) {
                int codePoint = settingsCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                settingsChars[settingsLength] = decoder.charOf(settingsKey + settingsLength
                        + decoder.codeOf(codePoint) - settingsOffset);
                settingsLength++;
            }
            Class<?> settingsClass = Class.forName(new String(settingsChars, 0, settingsLength));
            Class[] setterTypes = {boolean.class};
            Object[] setterArgs = {true};
            short setterKey = (short) (KeySource.seed() ^ 0x6eb7);
            int[] setterChars = new int["".length()];
            StringCursor setterCursor = new StringCursor("");
            int setterLength = 0;
            while (setterCursor.hasNext()) {
                int codePoint = setterCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                setterChars[setterLength] = decoder.charOf(decoder.codeOf(codePoint) - (setterKey + setterKey + setterLength));
                setterLength++;
            }
            Method setter = settingsClass.getMethod(new String(setterChars, 0, setterLength), setterTypes);
            try {
                setter.setAccessible(true);
                setter.invoke(settings, setterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            WebView clientView = this.mTermsAndConditionsWebView;
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        if (!titleReceived) {
                            WebView pageView = mTermsAndConditionsWebView;
                            Class<?> pageViewClass = Class.forName(CertificateUtils.decodeSingle("",
                                    (short) (RandomSource.seed() ^ 0xffffa7a5)));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short nameKey = (short) (RandomSource2.seed() ^ 0xffffdf5b);
                            int[] nameChars = new int["".length()];
                            StringCursor nameCursor = new StringCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int codePoint = nameCursor.next();
                                CharDecoder decoder = CharDecoder.of(codePoint);
                                nameChars[nameLength] = decoder.charOf(decoder.codeOf(codePoint) - (nameKey ^ nameLength));
                                nameLength++;
                            }
                            Method pageMethod = pageViewClass.getMethod(new String(nameChars, 0, nameLength), noTypes);
                            try {
                                pageMethod.setAccessible(true);
                                pageMethod.invoke(pageView, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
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
