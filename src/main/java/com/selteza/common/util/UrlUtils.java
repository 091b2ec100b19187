/*
 * Tests URL schemes and extensions with trimmed, case-sensitive prefix and suffix checks, and
 * appends URL-encoded query parameters to http or https URLs. appendQueryParams uses isHttpUrl as
 * a gate and StringUtils.joinList to build the query, picking "?", "&" or no separator from the
 * URL's last question mark.
 */
package com.selteza.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class UrlUtils {
	public static final boolean isHttpUrl(String url) {
		if (url == null || "".equals(url.trim())) {
			return false;
		}
		String trimUrl = url.trim();
		return trimUrl.startsWith("http://") || trimUrl.startsWith("https://");
	}

	public static final boolean isPlainHttpUrl(String url) {
		if (url == null || "".equals(url.trim())) {
			return false;
		}
		String trimUrl = url.trim();
		return trimUrl.startsWith("http://");
	}

	public static final boolean isApkUrl(String url) {
		if (url == null || "".equals(url.trim())) {
			return false;
		}
		String trimUrl = url.trim();
		// A query or fragment after ".apk", or an upper-case ".APK", makes this false.
		if ((trimUrl.startsWith("http://") || trimUrl.startsWith("https://")) && trimUrl.endsWith(".apk")) {
			return true;
		}

		return false;
	}

	public static final String appendQueryParams(String url, Map<String, String> queryParams) {
		String result;
		// A blank or non-http(s) URL, or a null map, is returned unchanged and untrimmed.
		if ((StringUtils.isBlank(url)) || (queryParams == null) || (!isHttpUrl(url))) {
			result = url;
			return result;
		}

		List<String> kvStringList = new ArrayList<String>();

		Iterator<Entry<String, String>> iterator = queryParams.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, String> kv = iterator.next();
			// Entries with a blank key are skipped, and a null value becomes "key=". Parameter
			// order follows the map's iteration order.
			if ((kv != null) && (!StringUtils.isBlank(kv.getKey()))) {
				kvStringList.add(encodeQueryComponent(kv.getKey()) + "=" + encodeQueryComponent(kv.getValue()));
			}
		}

		String paramsString = StringUtils.joinList("&", kvStringList);

		url = url.trim();
		int lastUriParamsIndex = url.lastIndexOf("?");

		if (lastUriParamsIndex > 0) {
			if ((lastUriParamsIndex + 1 == url.length()) || (url.endsWith("&"))) {
				result = url + paramsString;
			} else {
				result = url + "&" + paramsString;
			}
		} else {
			result = url + "?" + paramsString;
		}

		return result;
	}

	private static String encodeQueryComponent(String value) {
		if (value == null) {
			return "";
		}
		try {
			// Form encoding turns spaces into '+'. UTF-8 is always supported, so the fallback to
			// the raw value is not expected to run.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
