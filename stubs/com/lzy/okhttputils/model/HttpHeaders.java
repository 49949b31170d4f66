// okhttputils stand-in: the request headers that HttpRequests hands to a request.
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
