package com.crashlytics.android.beta;

import android.content.Context;
import android.content.SharedPreferences;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.ApiKey;
import io.fabric.sdk.android.services.common.CurrentTimeProvider;
import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.network.HttpRequestFactory;
import io.fabric.sdk.android.services.persistence.PreferenceStore;
import io.fabric.sdk.android.services.settings.BetaSettingsData;

import java.util.concurrent.atomic.AtomicBoolean;

import decoder.CharCodec;
import decoder.FormatDecoder;
import decoder.HashSeed;
import decoder.KeyDecoder;
import decoder.KeyStream;
import decoder.KeyTable;
import decoder.LabelDecoder;
import decoder.MessageDecoder;
import decoder.NoiseSource;
import decoder.NoteDecoder;
import decoder.RandomSource;
import decoder.SaltSource;
import app.reflect.SeedSource;
import decoder.StringDecoder;
import decoder.TagDecoder;
import app.reflect.TextCursor;
import decoder.TextDecoder;

public abstract class a_2 implements h {
  public IdManager e;

  public Beta d;
  public final AtomicBoolean a = new AtomicBoolean();

  public Context c;

  public BetaSettingsData f;

  public c_2 g;

  public final AtomicBoolean b;

  public CurrentTimeProvider i;

  public HttpRequestFactory j;

  public PreferenceStore h;

  public long k;

  public a_2() {
    this(false);
  }

  public a_2(boolean triggerUpdateCheckImmediately) {
    k = 0;
    b = new AtomicBoolean(triggerUpdateCheckImmediately);
  }

  private void d() {
    Fabric.getLogger().d(LabelDecoder.decodePair("", (short) (NoiseSource.seed() ^ 0x40fb), (short) (NoiseSource.seed() ^ 0x1c3e)), LabelDecoder.decode("", (short) (KeyStream.seed() ^ 0x46d3)));
    final ApiKey apiKey = new ApiKey();
    final String appId = apiKey.getValue(c);
    final String deviceId =
        e.getDeviceIdentifiers().get(IdManager.DeviceIdentifierType.FONT_TOKEN);
    final d_2 infoCall = new d_2(d, d.i(), f.updateUrl,
        j, new f());
    infoCall.f(appId, deviceId, g);
  }

  @Override
  public void a(Context context, Beta beta, IdManager idManager,
      BetaSettingsData settingsData, c_2 info, PreferenceStore preferenceStore,
      CurrentTimeProvider currentTimeProvider, HttpRequestFactory httpRequestFactory) {
    this.c = context;
    this.d = beta;
    this.e = idManager;
    this.f = settingsData;
    this.g = info;
    this.h = preferenceStore;
    this.i = currentTimeProvider;
    this.j = httpRequestFactory;
    if (g()) {
      b();
    }
  }

  public void b() {
    synchronized (h) {
      if (h.get().contains(KeyDecoder.decodeKey("", (short) (RandomSource.seed() ^ 0xffffc639)))) {
        SharedPreferences.Editor editor = h.edit();
        // decodes the preference key to remove
        short keyShift = (short) (NoiseSource.seed() ^ 0x1964);
        int[] keyCodes = new int["".length()];
        TextCursor keyCursor = new TextCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
          int ch = keyCursor.next();
          CharCodec codec = CharCodec.of(ch);
          keyCodes[keyLength] = codec.charOf(codec.codeOf(ch) - (keyShift + keyShift + keyLength));
          keyLength++;
        }
        h.save(editor.remove(new String(keyCodes, 0, keyLength)));
      }
    }

    final long nowMillis = i.getCurrentTimeMillis();
    final long minIntervalMillis = (long) f.updateSuspendDurationSeconds * 1000;

    Logger logger = Fabric.getLogger();
    short intervalOffset = (short) (SaltSource.seed() ^ 0xfffffc75);
    short intervalStep = (short) (SaltSource.seed() ^ 0xfffff5e9);
    int[] intervalCodes = new int["".length()];
    TextCursor intervalCursor = new TextCursor("");
    int intervalLength = 0;
    while (intervalCursor.hasNext()) {
      int ch = intervalCursor.next();
      CharCodec codec = CharCodec.of(ch);
      short[] keys = KeyTable.KEYS;
      intervalCodes[intervalLength] = codec.charOf(codec.codeOf(ch) - (keys[intervalLength % keys.length] ^ intervalLength * intervalStep + intervalOffset));
      intervalLength++;
    }
    logger.d(new String(intervalCodes, 0, intervalLength), StringDecoder.decode("", (short) (SeedSource.seed() ^ 0x2965), (short) (SeedSource.seed() ^ 0x7f70)) + minIntervalMillis);

    Logger lastCheckLogger = Fabric.getLogger();
    short lastCheckOffset = (short) (HashSeed.seed() ^ 0x4523);
    int[] lastCheckCodes = new int["".length()];
    TextCursor lastCheckCursor = new TextCursor("");
    int lastCheckLength = 0;
    while (lastCheckCursor.hasNext()) {
      int ch = lastCheckCursor.next();
      CharCodec codec = CharCodec.of(ch);
      short[] keys = KeyTable.KEYS;
      lastCheckCodes[lastCheckLength] = codec.charOf(codec.codeOf(ch) - (keys[lastCheckLength % keys.length] ^ lastCheckOffset + lastCheckLength));
      lastCheckLength++;
    }
    lastCheckLogger.d(new String(lastCheckCodes, 0, lastCheckLength), MessageDecoder.decode("", (short) (RandomSource.seed() ^ 0xffff89fe)) + c());

    final long nextCheckMillis = c() + minIntervalMillis;
    Fabric.getLogger().d(TagDecoder.decode("", (short) (SaltSource.seed() ^ 0xffffebf5)), FormatDecoder.decode("", (short) (KeyStream.seed() ^ 0x6484)) + nowMillis + NoteDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffc30a)) + nextCheckMillis);

    if (nowMillis < nextCheckMillis) {
      Fabric.getLogger().d(TextDecoder.decodePair("", (short) (SeedSource.seed() ^ 0x2f27), (short) (SeedSource.seed() ^ 0x6c77)), TextDecoder.decode("", (short) (HashSeed.seed() ^ 0)));
      return;
    }

    try {
      d();
    } finally {
      e(nowMillis);
    }
  }

  public long c() {
    return k;
  }

  public void e(long k) {
    this.k = k;
  }

  public boolean f() {
    b.set(true);
    return a.get();
  }

  public boolean g() {
    a.set(true);
    return b.get();
  }
}
