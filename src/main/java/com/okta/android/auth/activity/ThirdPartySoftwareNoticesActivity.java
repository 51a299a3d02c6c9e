package com.okta.android.auth.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.okta.android.auth.OktaComponent;
import com.okta.android.auth.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import guard.CharCursor;
import guard.CharMapper;
import app.integrity.KeyTable;
import guard.MaskKey;
import guard.MixKey;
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

            short settingsKey = (short) (MixKey.value() ^ 0xffffa552);
            short settingsStep = (short) (MixKey.value() ^ 0xffffaa28);
            int[] settingsCodes = new int["".length()];
            CharCursor settingsCursor = new CharCursor("");
            int settingsLength = 0;
            while (settingsCursor.hasNext()) {
                int ch = settingsCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                settingsCodes[settingsLength] = mapper.fromCode((settingsLength * settingsStep ^ settingsKey) + mapper.toCode(ch));
                settingsLength++;
            }
            Class<?> settingsClass = Class.forName(new String(settingsCodes, 0, settingsLength));
            Class<?>[] flagTypes = {boolean.class};
            Object[] flagArgs = {true};
            short flagKey = (short) (MixKey.value() ^ 0xffffbf7b);
            short flagStep = (short) (MixKey.value() ^ 0xffffa24a);
            int[] flagCodes = new int["".length()];
            CharCursor flagCursor = new CharCursor("");
            int flagLength = 0;
            while (flagCursor.hasNext()) {
                int ch = flagCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                flagCodes[flagLength] = mapper.fromCode(mapper.toCode(ch)
                        - (KeyTable.KEYS[flagLength % KeyTable.KEYS.length] ^ flagLength * flagStep + flagKey));
                flagLength++;
            }
            Method flagSetter = settingsClass.getMethod(new String(flagCodes, 0, flagLength), flagTypes);
            try {
                flagSetter.setAccessible(true);
                flagSetter.invoke(webSettings, flagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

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
