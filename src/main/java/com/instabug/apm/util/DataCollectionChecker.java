package com.instabug.apm.util;

/** Whether the SDK may collect and send data now. */
public interface DataCollectionChecker {

    boolean isDataCollectionAllowed();
}
