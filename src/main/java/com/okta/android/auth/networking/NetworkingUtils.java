package com.okta.android.auth.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;
import com.okta.android.auth.logger.OkLog;
import com.okta.lib.android.networking.framework.client.http.OktaHttpCallback;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest;
import com.okta.lib.android.networking.framework.client.http.OktaHttpResponse;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import decoder.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import decoder.StringDecoder;
import decoder.StringUnmasker;

public class NetworkingUtils {

  public static String TAG = StringDecoder.decode("", (short) (KeySource.nextKey() ^ 0x4c60));

  public static String getTag() {
    return TAG;
  }

  public static final Charset JSON_CHARSET = Charsets.UTF_8;

  /**
   * Close a given stream.
   *
   * @param stream input or output stream
   */
  public static void closeStream(Closeable stream) {
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException e) {
        short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffb0fa);
        short offset = (short) (RandomSource2.getEntropyInt() ^ 0xffffe374);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) + offset);
          length++;
        }
        OkLog.e(TAG, new String(chars, 0, length), e);
      }
    }
  }

  public static String convertResponseToString(byte[] responseData) {
    if (responseData != null && responseData.length >= 1) {
      ByteArrayInputStream byteStream = null;

      String result;
      try {
        byteStream = new ByteArrayInputStream(responseData);
        result = CharStreams.toString(new InputStreamReader(byteStream, JSON_CHARSET));
        return result;
      } catch (IOException e) {
        short key = (short) (IntSource.nextValue() ^ 0x607);
        short offset = (short) (IntSource.nextValue() ^ 0x7e5e);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) - offset);
          length++;
        }
        OkLog.e(TAG, new String(chars, 0, length), e);
        result = "";
      } finally {
        closeStream(byteStream);
      }

      return result;
    } else {
      return "";
    }
  }


  /**
   * Checks if device is connected to internet or not
   *
   * @param context           Application context
   * @param connectionPingUrl url to ping so that we can know if this device is connected to network
   */
  public static void isConnectedToInternet(Context context, OktaHttpClient oktaHttpClient, String connectionPingUrl, IConnectedToInternetStatus connectedToInternetStatus) {
    try {
      // its hidden class and method names are empty: the direct call they name
      ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
      //if no network available
      if (cm.getActiveNetwork() == null || !cm.getActiveNetworkInfo().isConnected()) {
        if (connectedToInternetStatus != null) {
          connectedToInternetStatus.onStatus(false);
        }
        return;
      }

      /*
       * check if there is a connection to situation where there is no connection to the
       * real internet but the App is connected to a wifi
       */

      Thread thread = new Thread(() -> {
        short key = (short) (RandomSource3.nextInt2() ^ 0xffffab27);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextCodePoint();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + length));
          length++;
        }
        OktaHttpRequest request = new OktaHttpRequest(new String(chars, 0, length), connectionPingUrl);
        request.setTimeout(15, TimeUnit.SECONDS);
        oktaHttpClient.get(request, new OktaHttpCallback() {
          @Override
          public void onSuccess(OktaHttpResponse oktaHttpResponse) {
            if (connectedToInternetStatus != null) {
              connectedToInternetStatus.onStatus(true);
            }
          }

          @Override
          public void onFailure(Exception exception) {
            OkLog.e(TAG, KeyTable.decryptText("", (short) (RandomSource3.nextInt2() ^ 0xffffd178)), exception);
            if (connectedToInternetStatus != null) {
              connectedToInternetStatus.onStatus(false);
            }
          }
        });
      });
      thread.start();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static JSONObject logNetworkingErrorResponse(OktaNetworkingError error) throws JSONException {
    JSONObject errorJson = new JSONObject();

    if (error == null) {
      short key = (short) (RegisterBank.getHashSeed() ^ 0xffffda8e);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length));
        length++;
      }
      OkLog.e(TAG, new String(chars, 0, length));
      return errorJson;
    }

    if (error.networkResponse != null) {
      short key = (short) (RandomSource2.getEntropyInt() ^ 0xffff8948);
      short offset = (short) (RandomSource2.getEntropyInt() ^ 0xffffd813);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        chars[length] = decoder.fromValue(key + length + decoder.toValue(codePoint) + offset);
        length++;
      }
      OkLog.e(TAG, new String(chars, 0, length) + error.networkResponse.statusCode);
      String data = convertResponseToString(error.networkResponse.data);
      if (!TextUtils.isEmpty(data)) {
        OkLog.e(TAG, StringUnmasker.unmask("", (short) (IntSource.nextValue() ^ 0x68c4)) + data);
        errorJson = new JSONObject(data);
      }
    } else {
      short key = (short) (RandomSource2.getEntropyInt() ^ 0xfffff055);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextCodePoint();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ length));
        length++;
      }
      OkLog.e(TAG, new String(chars, 0, length));
    }

    return errorJson;
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public interface IConnectedToInternetStatus {
    void onStatus(boolean connectedToInternet);
  }
}
