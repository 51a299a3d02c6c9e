package com.okta.devices.encrypt;

public abstract class CryptoBase {
}
