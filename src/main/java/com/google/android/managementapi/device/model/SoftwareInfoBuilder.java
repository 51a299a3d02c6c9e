package com.google.android.managementapi.device.model;

import com.google.common.collect.ImmutableList;

/** Builder for {@link SoftwareInfo}; builds {@link SoftwareInfoValue}. */
public final class SoftwareInfoBuilder extends SoftwareInfo.Builder {
  public String androidVersion;
  public Metadata androidBuildNumber;
  public Integer androidDevicePolicyVersionCode;
  public Metadata bootloaderVersion;
  public String androidDevicePolicyVersionName;
  public Metadata buildFingerprint;
  public Integer androidSdkVersion;
  public Metadata basebandVersion;
  public SoftwareInfo.SystemUpdateInfo systemUpdateInfo;
  public Metadata kernelVersion;
  public String webviewPackage;
  public Metadata hardwareVersion;
  public ImmutableList<SoftwareInfo.SecurityPatchInfo> publishedSecurityPatchInfos;
  public Metadata firmwareVersion;
  public ImmutableList<SoftwareInfo.SecurityPatchInfo> deviceSecurityPatchInfos;
  public Metadata buildTags;

  public SoftwareInfoBuilder() {}

  public SoftwareInfoBuilder(SoftwareInfo source) {
    this.androidVersion = source.getAndroidVersion();
    this.androidBuildNumber = source.getAndroidBuildNumber();
    this.androidDevicePolicyVersionCode = source.getAndroidDevicePolicyVersionCode();
    this.bootloaderVersion = source.getBootloaderVersion();
    this.androidDevicePolicyVersionName = source.getAndroidDevicePolicyVersionName();
    this.buildFingerprint = source.getBuildFingerprint();
    this.androidSdkVersion = source.getAndroidSdkVersion();
    this.basebandVersion = source.getBasebandVersion();
    this.systemUpdateInfo = source.getSystemUpdateInfo();
    this.kernelVersion = source.getKernelVersion();
    this.webviewPackage = source.getWebviewPackage();
    this.hardwareVersion = source.getHardwareVersion();
    this.publishedSecurityPatchInfos = source.getPublishedSecurityPatchInfos();
    this.firmwareVersion = source.getFirmwareVersion();
    this.deviceSecurityPatchInfos = source.getDeviceSecurityPatchInfos();
    this.buildTags = source.getBuildTags();
  }

  @Override
  public final SoftwareInfo.Builder setAndroidVersion(String androidVersion) {
    if (androidVersion == null) {
      throw new NullPointerException();
    }
    this.androidVersion = androidVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setAndroidBuildNumber(Metadata androidBuildNumber) {
    this.androidBuildNumber = androidBuildNumber;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setAndroidDevicePolicyVersionCode(Integer androidDevicePolicyVersionCode) {
    if (androidDevicePolicyVersionCode == null) {
      throw new NullPointerException();
    }
    this.androidDevicePolicyVersionCode = androidDevicePolicyVersionCode;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setBootloaderVersion(Metadata bootloaderVersion) {
    this.bootloaderVersion = bootloaderVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setAndroidDevicePolicyVersionName(String androidDevicePolicyVersionName) {
    if (androidDevicePolicyVersionName == null) {
      throw new NullPointerException();
    }
    this.androidDevicePolicyVersionName = androidDevicePolicyVersionName;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setBuildFingerprint(Metadata buildFingerprint) {
    this.buildFingerprint = buildFingerprint;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setAndroidSdkVersion(Integer androidSdkVersion) {
    if (androidSdkVersion == null) {
      throw new NullPointerException();
    }
    this.androidSdkVersion = androidSdkVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setBasebandVersion(Metadata basebandVersion) {
    this.basebandVersion = basebandVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setSystemUpdateInfo(SoftwareInfo.SystemUpdateInfo systemUpdateInfo) {
    this.systemUpdateInfo = systemUpdateInfo;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setKernelVersion(Metadata kernelVersion) {
    this.kernelVersion = kernelVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setWebviewPackage(String webviewPackage) {
    if (webviewPackage == null) {
      throw new NullPointerException();
    }
    this.webviewPackage = webviewPackage;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setHardwareVersion(Metadata hardwareVersion) {
    this.hardwareVersion = hardwareVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setPublishedSecurityPatchInfos(ImmutableList<SoftwareInfo.SecurityPatchInfo> publishedSecurityPatchInfos) {
    if (publishedSecurityPatchInfos == null) {
      throw new NullPointerException();
    }
    this.publishedSecurityPatchInfos = publishedSecurityPatchInfos;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setFirmwareVersion(Metadata firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setDeviceSecurityPatchInfos(ImmutableList<SoftwareInfo.SecurityPatchInfo> deviceSecurityPatchInfos) {
    if (deviceSecurityPatchInfos == null) {
      throw new NullPointerException();
    }
    this.deviceSecurityPatchInfos = deviceSecurityPatchInfos;
    return this;
  }

  @Override
  public final SoftwareInfo.Builder setBuildTags(Metadata buildTags) {
    this.buildTags = buildTags;
    return this;
  }

  @Override
  public final SoftwareInfo build() {
    if (androidVersion == null || androidDevicePolicyVersionCode == null || androidDevicePolicyVersionName == null || androidSdkVersion == null || webviewPackage == null || publishedSecurityPatchInfos == null || deviceSecurityPatchInfos == null) {
      throw new IllegalStateException();
    }
    return new SoftwareInfoValue(
        androidVersion,
        androidBuildNumber,
        androidDevicePolicyVersionCode,
        bootloaderVersion,
        androidDevicePolicyVersionName,
        buildFingerprint,
        androidSdkVersion,
        basebandVersion,
        systemUpdateInfo,
        kernelVersion,
        webviewPackage,
        hardwareVersion,
        publishedSecurityPatchInfos,
        firmwareVersion,
        deviceSecurityPatchInfos,
        buildTags);
  }
}
