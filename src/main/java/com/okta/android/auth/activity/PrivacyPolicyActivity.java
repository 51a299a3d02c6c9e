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

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import integrity.KeySeed;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.PairKeyDecoder;
import app.integrity.RandomSource;
import integrity.SeedSource;
import integrity.ShortKeyDecoder;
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

            // Construct the web view reflectively from encoded class names
            short viewKey = (short) (IntSource.seed() ^ 0x93b);
            short viewStep = (short) (IntSource.seed() ^ 0x2be5);
            int[] viewClassChars = new int["".length()];
            StringCursor viewClassCursor = new StringCursor("");
            int viewClassLength = 0;
            while (viewClassCursor.hasNext()) {
                int codePoint = viewClassCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.decode(codePoint);
                viewClassChars[viewClassLength] = decoder.encode((KeyTable.keys[viewClassLength % KeyTable.keys.length] ^ viewKey + viewKey + viewClassLength * viewStep) + decoded);
                viewClassLength++;
            }
            Class<?> viewClass = Class.forName(new String(viewClassChars, 0, viewClassLength));
            Class[] constructorTypes = new Class[1];
            short paramKey = (short) (RandomSource.seed() ^ 0x364f);
            int[] paramClassChars = new int["".length()];
            StringCursor paramClassCursor = new StringCursor("");
            int paramClassLength = 0;
            while (paramClassCursor.hasNext()) {
                int codePoint = paramClassCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                paramClassChars[paramClassLength] = decoder.encode(paramKey + paramClassLength + decoder.decode(codePoint));
                paramClassLength++;
            }
            constructorTypes[0] = Class.forName(new String(paramClassChars, 0, paramClassLength));
            Object[] constructorArgs = {this};
            Constructor<?> constructor = viewClass.getConstructor(constructorTypes);
            Object createdView;
            try {
                constructor.setAccessible(true);
                createdView = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            WebView webView = this.mPrivacyPolicyWebView = (WebView) createdView;

            // Fetch the settings and switch on the flag
            Class<?> settingsOwnerClass = Class.forName(KeyTable.unmask("", (short) (RandomSource.seed() ^ 0x916)));
            Class[] settingsGetterTypes = new Class[0];
            Object[] settingsGetterArgs = new Object[0];
            Method settingsGetter = settingsOwnerClass.getMethod(ShortKeyDecoder.decode("", (short) (IntSource.seed() ^ 0x93c)), settingsGetterTypes);
            Object settingsResult;
            try {
                settingsGetter.setAccessible(true);
                settingsResult = settingsGetter.invoke(webView, settingsGetterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            WebSettings settings = (WebSettings) settingsResult;
            short settingsKey = (short) (SeedSource.seed() ^ 0xffff895f);
            short settingsOffset = (short) (SeedSource.seed() ^ 0xffff8b18);
            int[] settingsClassChars = new int["".length()];
            StringCursor settingsClassCursor = new StringCursor("");
            int settingsClassLength = 0;
            while (settingsClassCursor.hasNext()) {
                int codePoint = settingsClassCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                settingsClassChars[settingsClassLength] = decoder.encode(settingsKey + settingsClassLength + decoder.decode(codePoint) - settingsOffset);
                settingsClassLength++;
            }
            Class<?> settingsClass = Class.forName(new String(settingsClassChars, 0, settingsClassLength));
            Class[] flagTypes = {boolean.class};
            Object[] flagArgs = {true};
            Method flagSetter = settingsClass.getMethod(KeyTable.unshift("", (short) (MaskSource.seed() ^ 0xffffa819)),
                    flagTypes);
            try {
                flagSetter.setAccessible(true);
                flagSetter.invoke(settings, flagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Attach a client that reports load errors
            WebView clientTarget = this.mPrivacyPolicyWebView;
            WebViewClient client = new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(PrivacyPolicyActivity.this, description, Toast.LENGTH_SHORT).show();
                }
            };
            short clientKey = (short) (KeySeed.seed() ^ 0xffffad89);
            int[] clientOwnerChars = new int["".length()];
            StringCursor clientOwnerCursor = new StringCursor("");
            int clientOwnerLength = 0;
            while (clientOwnerCursor.hasNext()) {
                int codePoint = clientOwnerCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.decode(codePoint);
                clientOwnerChars[clientOwnerLength] = decoder.encode((KeyTable.keys[clientOwnerLength % KeyTable.keys.length] ^ clientKey + clientKey + clientOwnerLength) + decoded);
                clientOwnerLength++;
            }
            Class<?> clientOwnerClass = Class.forName(new String(clientOwnerChars, 0, clientOwnerLength));
            Class[] clientTypes = {Class.forName(KeyTable.unscramble("",
                    (short) (KeySeed.seed() ^ 0xffff8624)))};
            Object[] clientArgs = {client};
            short clientNameKey = (short) (MaskSource.seed() ^ 0xffff9bfc);
            short clientNameOffset = (short) (MaskSource.seed() ^ 0xffffbe70);
            int[] clientNameChars = new int["".length()];
            StringCursor clientNameCursor = new StringCursor("");
            int clientNameLength = 0;
            while (clientNameCursor.hasNext()) {
                int codePoint = clientNameCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                clientNameChars[clientNameLength] = decoder.encode(decoder.decode(codePoint) - (clientNameKey + clientNameLength) + clientNameOffset);
                clientNameLength++;
            }
            Method clientSetter = clientOwnerClass.getMethod(new String(clientNameChars, 0, clientNameLength), clientTypes);
            try {
                clientSetter.setAccessible(true);
                clientSetter.invoke(clientTarget, clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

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
            short loaderKey = (short) (KeySeed.seed() ^ 0xffffa09f);
            int[] loaderClassChars = new int["".length()];
            StringCursor loaderClassCursor = new StringCursor("");
            int loaderClassLength = 0;
            while (loaderClassCursor.hasNext()) {
                int codePoint = loaderClassCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                loaderClassChars[loaderClassLength] = decoder.encode(loaderKey + loaderKey + loaderKey + loaderClassLength + decoder.decode(codePoint));
                loaderClassLength++;
            }
            Class<?> loaderClass = Class.forName(new String(loaderClassChars, 0, loaderClassLength));
            Class[] loadTypes = {Class.forName(PairKeyDecoder.decode("",
                    (short) (MaskSource.seed() ^ 0xffffa30e), (short) (MaskSource.seed() ^ 0xffffd436)))};
            Object[] loadArgs = {address};
            short loadNameKey = (short) (SeedSource.seed() ^ 0xffffc75f);
            short loadNameStep = (short) (SeedSource.seed() ^ 0xfffff21d);
            int[] loadNameChars = new int["".length()];
            StringCursor loadNameCursor = new StringCursor("");
            int loadNameLength = 0;
            while (loadNameCursor.hasNext()) {
                int codePoint = loadNameCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                loadNameChars[loadNameLength] = decoder.encode((loadNameLength * loadNameStep ^ loadNameKey) + decoder.decode(codePoint));
                loadNameLength++;
            }
            Method loader = loaderClass.getMethod(new String(loadNameChars, 0, loadNameLength), loadTypes);
            try {
                loader.setAccessible(true);
                loader.invoke(loadTarget, loadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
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
