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

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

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

            Class<?> viewClass = Class.forName(CertificateUtils.decodePair("",
                    (short) (RandomSource.seed() ^ 0xffffc454), (short) (RandomSource.seed() ^ 0xffffe89f)));
            Class[] constructorTypes = new Class[1];
            short typeKey = (short) (RegisterBank.seed() ^ 0xfffff1d8);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                typeChars[typeLength] = decoder.charOf(typeKey + typeLength + decoder.codeOf(codePoint));
                typeLength++;
            }
            constructorTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] constructorArgs = {this};
            Constructor<?> constructor = viewClass.getConstructor(constructorTypes);
            Object createdView;
            try {
                constructor.setAccessible(true);
                createdView = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            WebView view = this.mTermsAndConditionsWebView = (WebView) createdView;

            Class<?> getterOwner = Class.forName(KeyTable.decode("", (short) (SeedKeyProviderB.seed() ^ 0x6128)));
            Class[] getterTypes = new Class[0];
            Object[] getterArgs = new Object[0];
            short getterKey = (short) (SeedKeyProviderB.seed() ^ 0x5adf);
            int[] getterChars = new int["".length()];
            StringCursor getterCursor = new StringCursor("");
            int getterLength = 0;
            while (getterCursor.hasNext()) {
                int codePoint = getterCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                getterChars[getterLength] = decoder.charOf(decoder.codeOf(codePoint)
                        - (KeyTable.keys[getterLength % KeyTable.keys.length] ^ getterKey + getterLength));
                getterLength++;
            }
            Method getter = getterOwner.getMethod(new String(getterChars, 0, getterLength), getterTypes);
            Object settingsResult;
            try {
                getter.setAccessible(true);
                settingsResult = getter.invoke(view, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            WebSettings settings = (WebSettings) settingsResult;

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

            short clientOwnerKey = (short) (RegisterBank.seed() ^ 0xffff8081);
            int[] clientOwnerChars = new int["".length()];
            StringCursor clientOwnerCursor = new StringCursor("");
            int clientOwnerLength = 0;
            while (clientOwnerCursor.hasNext()) {
                int codePoint = clientOwnerCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int code = decoder.codeOf(codePoint);
                clientOwnerChars[clientOwnerLength] = decoder.charOf((KeyTable.keys[clientOwnerLength % KeyTable.keys.length]
                        ^ clientOwnerKey + clientOwnerKey + clientOwnerLength) + code);
                clientOwnerLength++;
            }
            Class<?> clientOwnerClass = Class.forName(new String(clientOwnerChars, 0, clientOwnerLength));
            Class[] clientTypes = new Class[1];
            short clientTypeKey = (short) (RandomSource2.seed() ^ 0xffff82f9);
            int[] clientTypeChars = new int["".length()];
            StringCursor clientTypeCursor = new StringCursor("");
            int clientTypeLength = 0;
            while (clientTypeCursor.hasNext()) {
                int codePoint = clientTypeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                clientTypeChars[clientTypeLength] = decoder.charOf(decoder.codeOf(codePoint)
                        - (clientTypeKey + clientTypeKey + clientTypeKey + clientTypeLength));
                clientTypeLength++;
            }
            clientTypes[0] = Class.forName(new String(clientTypeChars, 0, clientTypeLength));
            Object[] clientArgs = {webViewClient};
            Method clientSetter = clientOwnerClass.getMethod(ApkSignatureUtils.decode("",
                    (short) (RandomSource2.seed() ^ 0xffffba55), (short) (RandomSource2.seed() ^ 0xffff9151)), clientTypes);
            try {
                clientSetter.setAccessible(true);
                clientSetter.invoke(clientView, clientArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            WebView chromeView = this.mTermsAndConditionsWebView;
            WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    titleReceived = true;
                }
            };
            Class<?> chromeOwnerClass = Class.forName(CertUtils.decode("", (short) (RegisterBank.seed() ^ 0xffffd7d1),
                    (short) (RegisterBank.seed() ^ 0xffffe47c)));
            Class[] chromeTypes = {Class.forName(FileCacheUtilKt.decode("",
                    (short) (KeySource.seed() ^ 0x590f)))};
            Object[] chromeArgs = {webChromeClient};
            Method chromeSetter = chromeOwnerClass.getMethod(ReflectiveInvoker3.decode("",
                    (short) (RandomSource2.seed() ^ 0xffff9b17), (short) (RandomSource2.seed() ^ 0xffff8ed9)), chromeTypes);
            try {
                chromeSetter.setAccessible(true);
                chromeSetter.invoke(chromeView, chromeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            WebView loadView = this.mTermsAndConditionsWebView;
            String loadArgument = ZipEocdReader.decode("",
                    (short) (RegisterBank.seed() ^ 0xffffcfb8), (short) (RegisterBank.seed() ^ 0xfffff966));
            Class<?> loadOwnerClass = Class.forName(StringDecoder.decode("",
                    (short) (SeededRandom.seed() ^ 0x15be), (short) (SeededRandom.seed() ^ 0x64ea)));
            Class[] loadTypes = new Class[1];
            short loadTypeKey = (short) (SeedKeyProviderB.seed() ^ 0x5bc2);
            int[] loadTypeChars = new int["".length()];
            StringCursor loadTypeCursor = new StringCursor("");
            int loadTypeLength = 0;
            while (loadTypeCursor.hasNext()) {
                int codePoint = loadTypeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                loadTypeChars[loadTypeLength] = decoder.charOf(decoder.codeOf(codePoint) - (loadTypeKey + loadTypeLength));
                loadTypeLength++;
            }
            loadTypes[0] = Class.forName(new String(loadTypeChars, 0, loadTypeLength));
            Object[] loadArgs = {loadArgument};
            Method loadMethod = loadOwnerClass.getMethod(SecurityChecks.decode("", (short) (RandomSource.seed() ^ 0xffff86b6),
                    (short) (RandomSource.seed() ^ 0xffffb25f)), loadTypes);
            try {
                loadMethod.setAccessible(true);
                loadMethod.invoke(loadView, loadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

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
            Class<?> destroyedViewClass = Class.forName(CertificateUtils.decodeSingle("",
                    (short) (SeededRandom.seed() ^ 0x4a8f)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            short nameKey = (short) (KeySource.seed() ^ 0x393d);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                nameChars[nameLength] = decoder.charOf(decoder.codeOf(codePoint) - (nameKey ^ nameLength));
                nameLength++;
            }
            Method cleanupMethod = destroyedViewClass.getMethod(new String(nameChars, 0, nameLength), noTypes);
            try {
                cleanupMethod.setAccessible(true);
                cleanupMethod.invoke(destroyedView, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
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
