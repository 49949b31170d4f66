// okhttputils stand-in: the request headers that HttpRequests hands to a request.
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {

    /** A header without a value (no token while signed out) is not sent. */
    @Override
    public String put(String key, String value) {
        return value == null ? null : super.put(key, value);
    }
}
