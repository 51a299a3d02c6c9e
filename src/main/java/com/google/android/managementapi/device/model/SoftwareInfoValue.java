package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

import app.integrity.CharDecoder;
import integrity.FieldDecoder;
import integrity.KeyBase;
import integrity.KeyMask;
import integrity.KeyOffset;
import integrity.KeySalt;
import integrity.KeySeed;
import integrity.KeyShift;
import integrity.KeyStep;
import app.integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MessageDecoder;
import integrity.PairDecoder;
import integrity.SingleKeyDecoder;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public final class SoftwareInfoValue extends SoftwareInfo {
  @Override
  public final Metadata getAndroidBuildNumber() {
    return androidBuildNumber;
  }

  @Override
  public final Metadata getBootloaderVersion() {
    return bootloaderVersion;
  }

  @Override
  public final Metadata getBuildFingerprint() {
    return buildFingerprint;
  }

  @Override
  public final Metadata getBuildTags() {
    return buildTags;
  }

  @Override
  public final Metadata getFirmwareVersion() {
    return firmwareVersion;
  }

  @Override
  public final Metadata getHardwareVersion() {
    return hardwareVersion;
  }

  @Override
  public final Metadata getKernelVersion() {
    return kernelVersion;
  }

  @Override
  public final Metadata getBasebandVersion() {
    return basebandVersion;
  }

  @Override
  public Integer getAndroidDevicePolicyVersionCode() {
    return androidDevicePolicyVersionCode;
  }

  @Override
  public String getAndroidDevicePolicyVersionName() {
    return androidDevicePolicyVersionName;
  }

  @Override
  public Integer getAndroidSdkVersion() {
    return androidSdkVersion;
  }

  @Override
  public String getAndroidVersion() {
    return androidVersion;
  }

  @Override
  public ImmutableList<SecurityPatchInfo> getDeviceSecurityPatchInfos() {
    return deviceSecurityPatchInfos;
  }

  @Override
  public ImmutableList<SecurityPatchInfo> getPublishedSecurityPatchInfos() {
    return publishedSecurityPatchInfos;
  }

  @Override
  public String getWebviewPackage() {
    return webviewPackage;
  }

  @Override
  public final SystemUpdateInfo getSystemUpdateInfo() {
    return systemUpdateInfo;
  }

  @Override
  public final String toString() {
    String androidBuildNumberText = String.valueOf(androidBuildNumber);
    String bootloaderVersionText = String.valueOf(bootloaderVersion);
    String buildFingerprintText = String.valueOf(buildFingerprint);
    String basebandVersionText = String.valueOf(basebandVersion);
    String systemUpdateInfoText = String.valueOf(systemUpdateInfo);
    String kernelVersionText = String.valueOf(kernelVersion);
    String hardwareVersionText = String.valueOf(hardwareVersion);
    String publishedSecurityPatchInfosText = publishedSecurityPatchInfos.toString();
    String firmwareVersionText = String.valueOf(firmwareVersion);
    String deviceSecurityPatchInfosText = deviceSecurityPatchInfos.toString();
    String buildTagsText = String.valueOf(buildTags);
    StringBuilder builder = new StringBuilder()
        .append(KeyTable.decode("", (short) (KeyBase.value() ^ 0xffffd183)))
        .append(androidVersion)
        .append(MessageDecoder.decode("",
            (short) (KeyShift.value() ^ 0xffffa647), (short) (KeyShift.value() ^ 0xffffedfc)))
        .append(androidBuildNumberText)
        .append(FieldDecoder.decode("",
            (short) (KeyMask.value() ^ 0x5782), (short) (KeyMask.value() ^ 0x6268)))
        .append(androidDevicePolicyVersionCode);

    // Each loop below decodes one obfuscated label character by character.
    short key1 = (short) (KeySeed.value() ^ 0x508);
    int[] codes1 = new int["".length()];
    StringCursor cursor1 = new StringCursor("");
    int count1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes1[count1] = decoder.encode(key1 + key1 + key1 + count1 + decoder.decode(ch));
      count1++;
    }
    builder.append(new String(codes1, 0, count1)).append(bootloaderVersionText);

    short key2 = (short) (KeyStep.value() ^ 0x690c);
    short step2 = (short) (KeyStep.value() ^ 0x7e97);
    int[] codes2 = new int["".length()];
    StringCursor cursor2 = new StringCursor("");
    int count2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes2[count2] = decoder.encode(decoder.decode(ch) - (count2 * step2 ^ key2));
      count2++;
    }
    builder.append(new String(codes2, 0, count2)).append(androidDevicePolicyVersionName);

    short key3 = (short) (KeyOffset.value() ^ 0xffffa481);
    short step3 = (short) (KeyOffset.value() ^ 0xffff9e56);
    int[] codes3 = new int["".length()];
    StringCursor cursor3 = new StringCursor("");
    int count3 = 0;
    while (cursor3.hasNext()) {
      int ch = cursor3.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes3[count3] = decoder.encode((count3 * step3 ^ key3) + decoder.decode(ch));
      count3++;
    }
    builder.append(new String(codes3, 0, count3)).append(buildFingerprintText)
        .append(TextDecoder.decode("",
            (short) (KeyBase.value() ^ 0xfffffcee), (short) (KeyBase.value() ^ 0xffffcd5b)))
        .append(androidSdkVersion);

    short key4 = (short) (KeyStep.value() ^ 0x7afd);
    int[] codes4 = new int["".length()];
    StringCursor cursor4 = new StringCursor("");
    int count4 = 0;
    while (cursor4.hasNext()) {
      int ch = cursor4.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes4[count4] = decoder.encode(decoder.decode(ch) - (key4 + count4));
      count4++;
    }
    builder.append(new String(codes4, 0, count4)).append(basebandVersionText)
        .append(LabelDecoder.decode("",
            (short) (KeyBase.value() ^ 0xffff855a), (short) (KeyBase.value() ^ 0xffffed8c)))
        .append(systemUpdateInfoText);

    short key5 = (short) (KeyShift.value() ^ 0xffffa7ea);
    int[] codes5 = new int["".length()];
    StringCursor cursor5 = new StringCursor("");
    int count5 = 0;
    while (cursor5.hasNext()) {
      int ch = cursor5.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes5[count5] = decoder.encode((key5 ^ count5) + decoder.decode(ch));
      count5++;
    }
    builder.append(new String(codes5, 0, count5)).append(kernelVersionText);

    short key6 = (short) (KeySeed.value() ^ 0x4027);
    int[] codes6 = new int["".length()];
    StringCursor cursor6 = new StringCursor("");
    int count6 = 0;
    while (cursor6.hasNext()) {
      int ch = cursor6.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes6[count6] = decoder.encode(decoder.decode(ch) - (key6 ^ count6));
      count6++;
    }
    builder.append(new String(codes6, 0, count6)).append(webviewPackage)
        .append(PairDecoder.unmask("",
            (short) (KeySalt.value() ^ 0x2927), (short) (KeySalt.value() ^ 0x3eec)))
        .append(hardwareVersionText)
        .append(KeyTable.unmask("", (short) (KeySalt.value() ^ 0x4a)))
        .append(publishedSecurityPatchInfosText)
        .append(KeyTable.unscramble("", (short) (KeyOffset.value() ^ 0xffffeaa6)))
        .append(firmwareVersionText)
        .append(SingleKeyDecoder.decode("", (short) (KeyMask.value() ^ 0x4356)))
        .append(deviceSecurityPatchInfosText)
        .append(PairDecoder.unscramble("",
            (short) (KeyBase.value() ^ 0xffff8871), (short) (KeyBase.value() ^ 0xffffe915)))
        .append(buildTagsText);

    short key7 = (short) (KeyStep.value() ^ 0x4821);
    int[] codes7 = new int["".length()];
    StringCursor cursor7 = new StringCursor("");
    int count7 = 0;
    while (cursor7.hasNext()) {
      int ch = cursor7.next();
      CharDecoder decoder = CharDecoder.of(ch);
      codes7[count7] = decoder.encode(decoder.decode(ch) - (key7 + key7 + count7));
      count7++;
    }
    return builder.append(new String(codes7, 0, count7)).toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SoftwareInfo) {
      SoftwareInfo that = (SoftwareInfo) o;
      return this.androidVersion.equals(that.getAndroidVersion())
          && (this.androidBuildNumber == null
              ? that.getAndroidBuildNumber() == null
              : this.androidBuildNumber.equals(that.getAndroidBuildNumber()))
          && this.androidDevicePolicyVersionCode.equals(that.getAndroidDevicePolicyVersionCode())
          && (this.bootloaderVersion == null
              ? that.getBootloaderVersion() == null
              : this.bootloaderVersion.equals(that.getBootloaderVersion()))
          && this.androidDevicePolicyVersionName.equals(that.getAndroidDevicePolicyVersionName())
          && (this.buildFingerprint == null
              ? that.getBuildFingerprint() == null
              : this.buildFingerprint.equals(that.getBuildFingerprint()))
          && this.androidSdkVersion.equals(that.getAndroidSdkVersion())
          && (this.basebandVersion == null
              ? that.getBasebandVersion() == null
              : this.basebandVersion.equals(that.getBasebandVersion()))
          && (this.systemUpdateInfo == null
              ? that.getSystemUpdateInfo() == null
              : this.systemUpdateInfo.equals(that.getSystemUpdateInfo()))
          && (this.kernelVersion == null
              ? that.getKernelVersion() == null
              : this.kernelVersion.equals(that.getKernelVersion()))
          && this.webviewPackage.equals(that.getWebviewPackage())
          && (this.hardwareVersion == null
              ? that.getHardwareVersion() == null
              : this.hardwareVersion.equals(that.getHardwareVersion()))
          && this.publishedSecurityPatchInfos.equals(that.getPublishedSecurityPatchInfos())
          && (this.firmwareVersion == null
              ? that.getFirmwareVersion() == null
              : this.firmwareVersion.equals(that.getFirmwareVersion()))
          && this.deviceSecurityPatchInfos.equals(that.getDeviceSecurityPatchInfos())
          && (this.buildTags == null
              ? that.getBuildTags() == null
              : this.buildTags.equals(that.getBuildTags()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.androidVersion.hashCode();
    h *= 1000003;
    h ^= (this.androidBuildNumber == null) ? 0 : this.androidBuildNumber.hashCode();
    h *= 1000003;
    h ^= this.androidDevicePolicyVersionCode.hashCode();
    h *= 1000003;
    h ^= (this.bootloaderVersion == null) ? 0 : this.bootloaderVersion.hashCode();
    h *= 1000003;
    h ^= this.androidDevicePolicyVersionName.hashCode();
    h *= 1000003;
    h ^= (this.buildFingerprint == null) ? 0 : this.buildFingerprint.hashCode();
    h *= 1000003;
    h ^= this.androidSdkVersion.hashCode();
    h *= 1000003;
    h ^= (this.basebandVersion == null) ? 0 : this.basebandVersion.hashCode();
    h *= 1000003;
    h ^= (this.systemUpdateInfo == null) ? 0 : this.systemUpdateInfo.hashCode();
    h *= 1000003;
    h ^= (this.kernelVersion == null) ? 0 : this.kernelVersion.hashCode();
    h *= 1000003;
    h ^= this.webviewPackage.hashCode();
    h *= 1000003;
    h ^= (this.hardwareVersion == null) ? 0 : this.hardwareVersion.hashCode();
    h *= 1000003;
    h ^= this.publishedSecurityPatchInfos.hashCode();
    h *= 1000003;
    h ^= (this.firmwareVersion == null) ? 0 : this.firmwareVersion.hashCode();
    h *= 1000003;
    h ^= this.deviceSecurityPatchInfos.hashCode();
    h *= 1000003;
    h ^= (this.buildTags == null) ? 0 : this.buildTags.hashCode();
    return h;
  }

  @Override
  public final Builder toBuilder() {
    return new SoftwareInfoBuilder(this);
  }

  public final String androidVersion;

  public final Metadata androidBuildNumber;

  public final Integer androidDevicePolicyVersionCode;

  public final Metadata bootloaderVersion;

  public final String androidDevicePolicyVersionName;

  public final Metadata buildFingerprint;

  public final Integer androidSdkVersion;

  public final Metadata basebandVersion;

  public final SystemUpdateInfo systemUpdateInfo;

  public final Metadata kernelVersion;

  public final String webviewPackage;

  public final Metadata hardwareVersion;

  public final ImmutableList<SecurityPatchInfo> publishedSecurityPatchInfos;

  public final Metadata firmwareVersion;

  public final ImmutableList<SecurityPatchInfo> deviceSecurityPatchInfos;

  public final Metadata buildTags;

  public SoftwareInfoValue(
      String androidVersion,
      Metadata androidBuildNumber,
      Integer androidDevicePolicyVersionCode,
      Metadata bootloaderVersion,
      String androidDevicePolicyVersionName,
      Metadata buildFingerprint,
      Integer androidSdkVersion,
      Metadata basebandVersion,
      SystemUpdateInfo systemUpdateInfo,
      Metadata kernelVersion,
      String webviewPackage,
      Metadata hardwareVersion,
      ImmutableList<SecurityPatchInfo> publishedSecurityPatchInfos,
      Metadata firmwareVersion,
      ImmutableList<SecurityPatchInfo> deviceSecurityPatchInfos,
      Metadata buildTags) {
    this.androidVersion = androidVersion;
    this.androidBuildNumber = androidBuildNumber;
    this.androidDevicePolicyVersionCode = androidDevicePolicyVersionCode;
    this.bootloaderVersion = bootloaderVersion;
    this.androidDevicePolicyVersionName = androidDevicePolicyVersionName;
    this.buildFingerprint = buildFingerprint;
    this.androidSdkVersion = androidSdkVersion;
    this.basebandVersion = basebandVersion;
    this.systemUpdateInfo = systemUpdateInfo;
    this.kernelVersion = kernelVersion;
    this.webviewPackage = webviewPackage;
    this.hardwareVersion = hardwareVersion;
    this.publishedSecurityPatchInfos = publishedSecurityPatchInfos;
    this.firmwareVersion = firmwareVersion;
    this.deviceSecurityPatchInfos = deviceSecurityPatchInfos;
    this.buildTags = buildTags;
  }
}
