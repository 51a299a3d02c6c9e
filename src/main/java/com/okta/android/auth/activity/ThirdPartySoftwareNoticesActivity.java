package com.okta.android.auth.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.okta.android.auth.OktaComponent;
import com.okta.android.auth.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import guard.BaseKey;
import guard.CharCursor;
import guard.CharMapper;
import app.integrity.KeyTable;
import guard.LabelDecoder;
import guard.MaskKey;
import guard.MixKey;
import guard.NameDecoder;
import guard.OffsetKey;
import guard.PadKey;
import guard.SaltKey;
import guard.ShiftKey;
import guard.StringDecoder;
import guard.SymbolDecoder;
import guard.TextDecoder;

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
            short webViewKey = (short) (MaskKey.value() ^ 0x68eb);
            short webViewOffset = (short) (MaskKey.value() ^ 0x26b4);
            int[] webViewCodes = new int["".length()];
            CharCursor webViewCursor = new CharCursor("");
            int webViewLength = 0;
            while (webViewCursor.hasNext()) {
                int ch = webViewCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                webViewCodes[webViewLength] = mapper.fromCode(mapper.toCode(ch) - (webViewKey + webViewLength) + webViewOffset);
                webViewLength++;
            }
            Class<?> webViewClass = Class.forName(new String(webViewCodes, 0, webViewLength));
            Class<?>[] constructorTypes = {Class.forName(StringDecoder.decode("", (short) (PadKey.value() ^ 0x6cc2),
                    (short) (PadKey.value() ^ 0x2ae2)))};
            Object[] constructorArgs = {this};
            Constructor<?> constructor = webViewClass.getConstructor(constructorTypes);
            Object createdView;
            try {
                constructor.setAccessible(true);
                createdView = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            WebView webView = this.mThirdPartySoftwareNoticesWebView = (WebView) createdView;

            Class<?> viewClass = Class.forName(TextDecoder.decode("", (short) (ShiftKey.value() ^ 0x110f)));
            Class<?>[] noTypes = new Class<?>[0];
            Object[] noArgs = new Object[0];
            Method settingsGetter = viewClass.getMethod(NameDecoder.decode("", (short) (MixKey.value() ^ 0xffffc35f),
                    (short) (MixKey.value() ^ 0xffffa0f6)), noTypes);
            Object settingsResult;
            try {
                settingsGetter.setAccessible(true);
                settingsResult = settingsGetter.invoke(webView, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            WebSettings webSettings = (WebSettings) settingsResult;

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
            Class<?> clientOwnerClass = Class.forName(KeyTable.decode("", (short) (ShiftKey.value() ^ 0x6364)));
            Class<?>[] clientTypes = {Class.forName(LabelDecoder.decode("",
                    (short) (BaseKey.value() ^ 0xffff8718), (short) (BaseKey.value() ^ 0xffff9847)))};
            Object[] clientArgs = {webViewClient};
            Method clientSetter = clientOwnerClass.getMethod(SymbolDecoder.decode("",
                    (short) (SaltKey.value() ^ 0xfffff281)), clientTypes);
            try {
                clientSetter.setAccessible(true);
                clientSetter.invoke(clientTarget, clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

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

            short loadClassKey = (short) (MaskKey.value() ^ 0x555a);
            short loadClassStep = (short) (MaskKey.value() ^ 0x6d);
            int[] loadClassCodes = new int["".length()];
            CharCursor loadClassCursor = new CharCursor("");
            int loadClassLength = 0;
            while (loadClassCursor.hasNext()) {
                int ch = loadClassCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                loadClassCodes[loadClassLength] = mapper.fromCode((KeyTable.KEYS[loadClassLength % KeyTable.KEYS.length]
                        ^ loadClassKey + loadClassKey + loadClassLength * loadClassStep) + code);
                loadClassLength++;
            }
            Class<?> loadClass = Class.forName(new String(loadClassCodes, 0, loadClassLength));
            Class<?>[] loadTypes = new Class<?>[1];
            short paramKey = (short) (MaskKey.value() ^ 0x5858);
            int[] paramCodes = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                paramCodes[paramLength] = mapper.fromCode(paramKey + paramLength + mapper.toCode(ch));
                paramLength++;
            }
            loadTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] loadArgs = {content};
            short loadMethodKey = (short) (OffsetKey.value() ^ 0xffffaf1a);
            int[] loadMethodCodes = new int["".length()];
            CharCursor loadMethodCursor = new CharCursor("");
            int loadMethodLength = 0;
            while (loadMethodCursor.hasNext()) {
                int ch = loadMethodCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                loadMethodCodes[loadMethodLength] = mapper.fromCode(loadMethodKey + loadMethodKey + loadMethodLength + mapper.toCode(ch));
                loadMethodLength++;
            }
            Method loader = loadClass.getMethod(new String(loadMethodCodes, 0, loadMethodLength), loadTypes);
            try {
                loader.setAccessible(true);
                loader.invoke(loadTarget, loadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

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
