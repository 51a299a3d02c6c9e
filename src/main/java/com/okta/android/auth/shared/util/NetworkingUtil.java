package com.okta.android.auth.shared.util;

/**
 * A collection of utility methods to support logic involving networking.
 */
public class NetworkingUtil {

    /**
     * Drops everything before the first character that follows a '/' and is not
     * itself a '/', such as the scheme of a URL.
     *
     * @param  url the url
     * @return the trimmed URL, or the input unchanged if nothing is dropped
     */
    public static String truncateURL(String url) {
        if (url == null || url.length() < 2) {
            return url;
        }
        int start = 0;
        for (int ii = 1; ii < url.length(); ++ii) {
            if (url.charAt(ii - 1) == '/' && url.charAt(ii) != '/') {
                start = ii;
                break;
            }
        }
        if (start != 0) {
            url = url.substring(start);
        }
        return url;
    }
}
