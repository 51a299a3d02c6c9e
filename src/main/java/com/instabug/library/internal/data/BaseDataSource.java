package com.instabug.library.internal.data;

/**
 * Base of the SDK's remote data sources (the session uploader).
 */
public abstract class BaseDataSource {
}
