package com.okta.lib.android.networking.api.external.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.okta.lib.android.networking.framework.exception.ValidationException;
import com.okta.lib.android.networking.framework.model.BaseGsonMapping;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import integrity.KeySeed;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.SaltSource;
import integrity.SeedProvider;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public class DeviceInfoModel extends BaseGsonMapping {

  public String deviceIdentifier;
  public String serialNumber;
  public PlatformType platform;
  public DeviceType deviceType;
  @SerializedName("name") public String deviceName;
  public String osVersion;
  public String pushToken;
  public String publicKey;
  public String manufacturer;
  public String model;
  public transient String baseUrl;
  public transient String clientId;
  public transient String userId;
  public transient String appName;

  public DeviceInfoModel(String deviceIdentifier, String serialNumber, PlatformType platform,
      DeviceType deviceType, String deviceName, String osVersion, String pushToken, String baseUrl,
      String clientId, String userId, String appName, String publicKey, String manufacturer,
      String model) {
    this.deviceIdentifier = deviceIdentifier;
    this.serialNumber = serialNumber;
    this.platform = platform;
    this.deviceType = deviceType;
    this.deviceName = deviceName;
    this.osVersion = osVersion;
    this.pushToken = pushToken;
    this.publicKey = publicKey;
    this.manufacturer = manufacturer;
    this.model = model;
    this.baseUrl = baseUrl;
    this.clientId = clientId;
    this.userId = userId;
    this.appName = appName;
  }

  public String getAppName() {
    return appName;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getClientId() {
    return clientId;
  }

  public String getDeviceIdentifier() {
    return deviceIdentifier;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public DeviceType getDeviceType() {
    return deviceType;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public String getOsVersion() {
    return osVersion;
  }

  public PlatformType getPlatform() {
    return platform;
  }

  public String getPublicKey() {
    return publicKey;
  }

  public String getPushToken() {
    return pushToken;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getUserId() {
    return userId;
  }

  public static class Builder {

    public String deviceIdentifier;
    public String serialNumber;
    public PlatformType platform;
    public DeviceType deviceType;
    public String deviceName;
    public String osVersion;
    public String pushToken;
    public String publicKey;
    public String manufacturer;
    public String model;
    public String baseUrl;
    public String clientId;
    public String userId;
    public String appName;

    public static Builder getBuilder() {
      return new Builder();
    }

    private void populateDefaults() {
      if (platform == null) {
        platform = PlatformType.ANDROID;
      }
      if (deviceType == null) {
        deviceType = DeviceType.SMARTPHONE;
      }
      if (TextUtils.isEmpty(deviceName)) {
        // decode protected string
        short key = (short) (SeedProvider.seed() ^ 0x101f);
        short offset = (short) (SeedProvider.seed() ^ 0x5792);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharDecoder decoder = CharDecoder.of(c);
          chars[count] = decoder.charOf(key + count + decoder.codeOf(c) + offset);
          count++;
        }
        deviceName = new String(chars, 0, count);
      }
      if (TextUtils.isEmpty(deviceIdentifier)) {
        deviceIdentifier = "";
      }
    }

    private void validateData() throws ValidationException {
      if (TextUtils.isEmpty(baseUrl)) {
        throw new ValidationException(
            TextDecoder.decodeWithStep("", (short) (KeySource.seed() ^ 0xffffd4e8),
                (short) (KeySource.seed() ^ 0xffffc6f1)));
      }
      if (TextUtils.isEmpty(pushToken)) {
        short key = (short) (SaltSource.seed() ^ 0x4d10);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharDecoder decoder = CharDecoder.of(c);
          chars[count] = decoder.charOf(decoder.codeOf(c)
              - (KeyTable.values[count % KeyTable.values.length] ^ key + count));
          count++;
        }
        throw new ValidationException(new String(chars, 0, count));
      }
      if (TextUtils.isEmpty(clientId)) {
        short key = (short) (SeedSource.seed() ^ 0xffff86f6);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharDecoder decoder = CharDecoder.of(c);
          chars[count] = decoder.charOf(key + key + count + decoder.codeOf(c));
          count++;
        }
        throw new ValidationException(new String(chars, 0, count));
      }
      if (TextUtils.isEmpty(userId)) {
        short key = (short) (KeySource.seed() ^ 0xffffa9f5);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharDecoder decoder = CharDecoder.of(c);
          chars[count] = decoder.charOf(key + count + decoder.codeOf(c));
          count++;
        }
        throw new ValidationException(new String(chars, 0, count));
      }
      if (TextUtils.isEmpty(appName)) {
        short key = (short) (SeedSource.seed() ^ 0xffffe7c6);
        short step = (short) (SeedSource.seed() ^ 0xffff8e22);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharDecoder decoder = CharDecoder.of(c);
          int code = decoder.codeOf(c);
          chars[count] = decoder.charOf(
              (KeyTable.values[count % KeyTable.values.length] ^ key + key + count * step) + code);
          count++;
        }
        throw new ValidationException(new String(chars, 0, count));
      }
      if (TextUtils.isEmpty(osVersion)) {
        short key = (short) (IntSource.seed() ^ 0xbc2);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int c = cursor.next();
          CharDecoder decoder = CharDecoder.of(c);
          chars[count] = decoder.charOf(decoder.codeOf(c) - (key ^ count));
          count++;
        }
        throw new ValidationException(new String(chars, 0, count));
      }
      if (TextUtils.isEmpty(serialNumber)) {
        throw new ValidationException(
            TextDecoder.decode("", (short) (KeySeed.seed() ^ 0x49b7)));
      }
    }

    public DeviceInfoModel build() throws ValidationException {
      validateData();
      populateDefaults();
      return new DeviceInfoModel(deviceIdentifier, serialNumber, platform, deviceType, deviceName,
          osVersion, pushToken, baseUrl, clientId, userId, appName, publicKey, manufacturer, model);
    }

    public Builder setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder setDeviceName(String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    public Builder setDeviceType(DeviceType deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public Builder setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public Builder setModel(String model) {
      this.model = model;
      return this;
    }

    public Builder setOsVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    public Builder setPlatform(PlatformType platform) {
      this.platform = platform;
      return this;
    }

    public Builder setPublicKey(String publicKey) {
      this.publicKey = publicKey;
      return this;
    }

    public Builder setPushToken(String pushToken) {
      this.pushToken = pushToken;
      return this;
    }

    public Builder setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
      return this;
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }
}
