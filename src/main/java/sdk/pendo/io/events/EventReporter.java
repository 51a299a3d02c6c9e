package sdk.pendo.io.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.events.EventName;
import sdk.pendo.io.init.InitManager;
import io.reactivex.Maybe;
import sdk.pendo.io.lifecycle.CallbackObserver;
import sdk.pendo.io.lifecycle.SingleCallbackObserver;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.network.interfaces.ApiClientManager;
import sdk.pendo.io.callback.Callback2;
import io.reactivex.functions.Consumer;
import sdk.pendo.io.screen.CaptureSettings;
import sdk.pendo.io.session.SocketSessionManager;
import sdk.pendo.io.util.ResourceUtils;
import sdk.pendo.io.util.StringExtensionsKt;
import sdk.pendo.io.util.UrlProvider;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CharCodec;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import app.reflect.TextDecoder;

/**
 * The Class EventReporter.
 */
public final class EventReporter {

	public static Uri deepLinkUri;
	public static String linkId;
	public static final AtomicBoolean pending = new AtomicBoolean(false);
	public static final AtomicBoolean enabled = new AtomicBoolean(true);


	/**
	 * Builds the capture payload.
	 *
	 * @param categories : the list of categories.
	 * @param image  : the image.
	 */
	@NonNull
	public static JSONObject buildCapturePayload(JSONArray categories, Bitmap image, JSONArray keywords) throws JSONException {
		JSONObject obj = new JSONObject();
		String deviceName = Build.MANUFACTURER + ApkUtils.decryptWithKeys("", (short) (LongTable.initCursor() ^ 0x1a55), (short) (LongTable.initCursor() ^ 0x60e2)) + Build.MODEL;
		// the keys below are decoded character by character
		short key1 = (short) (SeedSource.nextSeedInt() ^ 0xffffd2be);
		short key2 = (short) (SeedSource.nextSeedInt() ^ 0xffffc057);
		int[] chars1 = new int["".length()];
		TextCursor cursor1 = new TextCursor("");
		int count1 = 0;
		while (cursor1.hasNext()) {
			int c = cursor1.next();
			CharCodec codec = CharCodec.of(c);
			chars1[count1] = codec.encode(codec.decode(c) - (key1 + count1) + key2);
			count1++;
		}
		obj.put(new String(chars1, 0, count1), deviceName);
		String encodedImage = ResourceUtils.encodeBitmap(image);
		short key3 = (short) (MersenneRandom.nextInt() ^ 0xffff96db);
		int[] chars2 = new int["".length()];
		TextCursor cursor2 = new TextCursor("");
		int count2 = 0;
		while (cursor2.hasNext()) {
			int c = cursor2.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.decode(c);
			short[] keys = KeyTable.VALUES;
			chars2[count2] = codec.encode(code - (keys[count2 % keys.length] ^ key3 + count2));
			count2++;
		}
		obj.put(new String(chars2, 0, count2), encodedImage);
		obj.put(SecureUtils.decodeLabel("", (short) (LongTable.initCursor() ^ 0x9fb)), image.getHeight());
		obj.put(CryptoHelper.decodeString("", (short) (RandomSource2.nextInt() ^ 0x5471)), image.getWidth());
		short key4 = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffedb);
		int[] chars3 = new int["".length()];
		TextCursor cursor3 = new TextCursor("");
		int count3 = 0;
		while (cursor3.hasNext()) {
			int c = cursor3.next();
			CharCodec codec = CharCodec.of(c);
			chars3[count3] = codec.encode(key4 + key4 + count3 + codec.decode(c));
			count3++;
		}
		obj.put(new String(chars3, 0, count3), categories);
		JSONObject screenCapSettingsJson = CaptureSettings.INSTANCE.buildSettingsJson();
		obj.put(ApkUtils.decryptString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd1ae)), screenCapSettingsJson);
		if (keywords != null) {
			short key5 = (short) (LongTable.initCursor() ^ 0x1dd4);
			short key6 = (short) (LongTable.initCursor() ^ 0x4758);
			int[] chars4 = new int["".length()];
			TextCursor cursor4 = new TextCursor("");
			int count4 = 0;
			while (cursor4.hasNext()) {
				int c = cursor4.next();
				CharCodec codec = CharCodec.of(c);
				chars4[count4] = codec.encode(key5 + count4 + codec.decode(c) - key6);
				count4++;
			}
			String keywordName = new String(chars4, 0, count4);
			obj.put(keywordName, keywords);
			PendoLogger.d(keywordName + keywords.toString());
		}
		return obj;
	}

	public static Uri getDeepLinkUri(){
		return deepLinkUri == null ? UrlProvider.INSTANCE.getCustomUrl() : deepLinkUri;
	}

	public static void setDeepLinkUri(Uri deepLinkUri) {
		if (deepLinkUri != null) {
			EventReporter.deepLinkUri = deepLinkUri;
		}
	}

	public static void sendDebugEvent(JSONObject eventData) {
		sendEvent(EventName.EVENT_DEBUG_MODE_LOG.getValue(), eventData);
	}

	public static void sendDebugLog(JSONObject debugEventObj) {
		sendEvent(EventName.EVENT_DEBUG_MODE_EVENT.getValue(), debugEventObj);
	}

	public static String getStoredId() {
		Context context = SdkCore.getAppContext();
		short key = (short) (Entropy.nextInt() ^ 0x30de);
		int[] chars = new int["".length()];
		TextCursor cursor = new TextCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.decode(c);
			short[] keys = KeyTable.VALUES;
			chars[count] = codec.encode((keys[count % keys.length] ^ key + key + count) + code);
			count++;
		}
		return context
				.getSharedPreferences(new String(chars, 0, count), Context.MODE_PRIVATE)
				.getString(CryptoHelper.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffcfd2)), null);
	}

	public static void saveString(String value) {
		short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffacd6);
		short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffcae3);
		int[] chars1 = new int["".length()];
		TextCursor cursor1 = new TextCursor("");
		int count1 = 0;
		while (cursor1.hasNext()) {
			int c = cursor1.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.decode(c);
			short[] keys = KeyTable.VALUES;
			chars1[count1] = codec.encode(code - (keys[count1 % keys.length] ^ count1 * key2 + key1));
			count1++;
		}
		PendoLogger.d(new String(chars1, 0, count1) + value);
		Context context = SdkCore.getAppContext();
		short key3 = (short) (SeedSource.nextSeedInt() ^ 0xffffb28b);
		short key4 = (short) (SeedSource.nextSeedInt() ^ 0xffffc979);
		int[] chars2 = new int["".length()];
		TextCursor cursor2 = new TextCursor("");
		int count2 = 0;
		while (cursor2.hasNext()) {
			int c = cursor2.next();
			CharCodec codec = CharCodec.of(c);
			chars2[count2] = codec.encode(codec.decode(c) - (key3 + count2) + key4);
			count2++;
		}
		SharedPreferences sp = context.getSharedPreferences(new String(chars2, 0, count2), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		short key5 = (short) (RandomSource2.nextInt() ^ 0x6f9b);
		int[] chars3 = new int["".length()];
		TextCursor cursor3 = new TextCursor("");
		int count3 = 0;
		while (cursor3.hasNext()) {
			int c = cursor3.next();
			CharCodec codec = CharCodec.of(c);
			int code = codec.decode(c);
			short[] keys = KeyTable.VALUES;
			chars3[count3] = codec.encode(code - (keys[count3 % keys.length] ^ key5 + count3));
			count3++;
		}
		editor.putString(new String(chars3, 0, count3), value);
		editor.apply();
	}

	public static void clearSavedString() {
		saveString(null);
	}

	public static JSONObject wrapInObject(JSONObject innerObj) throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put(ProbeUtils.decodeName("", (short) (Prng.nextSeedInt() ^ 0x3e8d)), innerObj);
		return obj;
	}

	public static void sendIfPending(String id) {
		if (!StringExtensionsKt.isBlankOrNull(id)) {
			if (!consumePending()) {
				short key = (short) (LongTable.initCursor() ^ 0x708c);
				int[] chars = new int["".length()];
				TextCursor cursor = new TextCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int c = cursor.next();
					CharCodec codec = CharCodec.of(c);
					chars[count] = codec.encode((key ^ count) + codec.decode(c));
					count++;
				}
				PendoLogger.d(new String(chars, 0, count), new Object[0]);
				SocketSessionManager.INSTANCE.refresh();
			}
		}
	}

	public static void handleDeepLink(String url) {
		if (!TextUtils.isEmpty(url)) {
			Uri uri = Uri.parse(url);
			if (uri == null) {
				short key = (short) (MersenneRandom.nextInt() ^ 0xffffd89b);
				int[] chars = new int["".length()];
				TextCursor cursor = new TextCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int c = cursor.next();
					CharCodec codec = CharCodec.of(c);
					chars[count] = codec.encode(key + count + codec.decode(c));
					count++;
				}
				PendoLogger.e(new String(chars, 0, count), new Object[0]);
			} else {
				String id = uri.getQueryParameter(CodeUtils.decodeName("", (short) (RandomSource.seedValue() ^ 0xffff8c06), (short) (RandomSource.seedValue() ^ 0xffffc15e)));
				short key = (short) (SeedSource.nextSeedInt() ^ 0xffffe3c0);
				int[] chars = new int["".length()];
				TextCursor cursor = new TextCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int c = cursor.next();
					CharCodec codec = CharCodec.of(c);
					chars[count] = codec.encode((key ^ count) + codec.decode(c));
					count++;
				}
				PendoLogger.d(new String(chars, 0, count) + id);

				if (!TextUtils.isEmpty(id)) {
					saveString(id);
				}

				String myId = uri.getQueryParameter(ProbeUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffbb2b), (short) (RandomSource.seedValue() ^ 0xffffdd95)));
				if (!TextUtils.isEmpty(myId)) {
					linkId = myId;
					short key1 = (short) (MersenneRandom.nextInt() ^ 0xffff82c3);
					short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff808e);
					int[] chars1 = new int["".length()];
					TextCursor cursor1 = new TextCursor("");
					int count1 = 0;
					while (cursor1.hasNext()) {
						int c = cursor1.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.decode(c);
						short[] keys = KeyTable.VALUES;
						chars1[count1] = codec.encode((keys[count1 % keys.length] ^ key1 + key1 + count1 * key2) + code);
						count1++;
					}
					PendoLogger.d(new String(chars1, 0, count1) + linkId);
				}
			}
		}
	}

	public static void sendEvent(String eventType, JSONObject rawObj) {

		JSONObject obj;
		try {
			obj = wrapInObject(rawObj);
			if (!TextUtils.isEmpty(linkId)) {
				obj.put(ProbeUtils.decodeText("", (short) (LongTable.initCursor() ^ 0x5303), (short) (LongTable.initCursor() ^ 0x5886)), linkId);
			}
			obj.put(ReflectiveCalls.decodeString("", (short) (LongTable.initCursor() ^ 0x7f4d), (short) (LongTable.initCursor() ^ 0x6849)), SecureUtils.decodeText("", (short) (Entropy.nextInt() ^ 0x465e)));
			SocketSessionManager.INSTANCE.getEventWithArgs(eventType, obj);
		} catch (JSONException Consumer) {
			String msg = Consumer.getMessage();
			short key1 = (short) (RandomSource.seedValue() ^ 0xffff97d7);
			short key2 = (short) (RandomSource.seedValue() ^ 0xffff9f27);
			int[] chars = new int["".length()];
			TextCursor cursor = new TextCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharCodec codec = CharCodec.of(c);
				chars[count] = codec.encode(codec.decode(c) - (count * key2 ^ key1));
				count++;
			}
			PendoLogger.e(Consumer, msg, new String(chars, 0, count) + eventType);
		}
	}

	public static void sendDebugEvent(JSONObject eventJson, boolean isChecked) {
		try {
			eventJson.put(ReflectiveCalls.encodeString("", (short) (RandomSource2.nextInt() ^ 0x581a), (short) (RandomSource2.nextInt() ^ 0x62be)), isChecked);
		} catch (JSONException Consumer) {

		}
	}

	public static void sendCapture(
			EventName eventName,
			JSONArray categories,
			Bitmap image,
			JSONArray keywords
	) throws JSONException {
		JSONObject obj = buildCapturePayload(categories, image, keywords);
		sendEvent(eventName.getValue(), obj);
	}

	public static void setPending(boolean value) {
		pending.set(value);
	}

	public static void startDebugMode(boolean requestOnce, boolean ignored) {
		InitManager.getInstance().prepareDebugMode();
		Callback2<String> onId = id -> sendIfPending(id);
		if (requestOnce) {
			ApiClientManager.getInstance().requestDebugSession(1L)
					.subscribe(SingleCallbackObserver.create(onId,
							TextDecoder.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffef2e), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb5ca))));
		} else {
			Maybe observable = ApiClientManager.getInstance().getDebugSessionObservable();
			short key = (short) (MersenneRandom.nextInt() ^ 0xffffbe2a);
			int[] chars = new int["".length()];
			TextCursor cursor = new TextCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharCodec codec = CharCodec.of(c);
				chars[count] = codec.encode(codec.decode(c) - (key + count));
				count++;
			}
			observable.subscribe(CallbackObserver.create(onId, new String(chars, 0, count)));
		}
	}

	public static boolean consumePending() {
		return pending.getAndSet(false);
	}

	public static boolean handleDebugCommand(Object[] args) {
		if (args != null && args.length > 0) {
			Object arg = args[0];
			if (arg instanceof String) {
				String command = (String) arg;
				if (!TextUtils.isEmpty(command) && command.equals(ApkUtil.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdf00)))) {
					startDebugMode(true, false);
					return true;
				}
				if (!TextUtils.isEmpty(command) && command.equals(ApkUtil.decodeName("", (short) (RandomSource.seedValue() ^ 0xffff9117)))) {
					clearSavedString();
					resetDebugSession();
					InitManager.getInstance().setDebugModeEnded(true);
					return true;
				}
			}
		}
		return false;
	}

	public static void resetDebugSession() {
		SocketSessionManager sessionManager = SocketSessionManager.INSTANCE;
		sessionManager.disableDebugMode();
		sessionManager.clearDebugEvents();
		sessionManager.clearDebugLogs();
	}
}
