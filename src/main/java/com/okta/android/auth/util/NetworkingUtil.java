package com.okta.android.auth.util;

public class NetworkingUtil {

    /**
     * Truncate the URL to remove the scheme.
     *
     * @param url URL with scheme to be truncated.
     * @return String url without scheme.
     */
    public static String truncateURL(String url) {
        if (url == null || url.length() < 2) {
            return url;
        }

        int start = 0;
        for (int i = 1; i < url.length(); i++) {
            if (url.charAt(i - 1) == '/' && url.charAt(i) != '/') {
                start = i;
                break;
            }
        }

        if (start != 0) {
            url = url.substring(start);
        }

        return url;
    }
}
