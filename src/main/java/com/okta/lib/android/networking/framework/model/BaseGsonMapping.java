package com.okta.lib.android.networking.framework.model;

import java.io.Serializable;

public abstract class BaseGsonMapping implements Serializable {
}
