/*
 * Sends HTTP requests for the API layer and turns each outcome into an ApiResult, a NumberSegment,
 * a Bitmap or a boolean. Two client stacks are used: HttpURLConnection in doGet, doPost,
 * loadBitmap, uploadFile and downloadFile, and a new Apache DefaultHttpClient per call in
 * doGetGbk, doPostText, doPostSigned, doPostString and getPhoneInfo. Each request takes its
 * connect timeout from the shared ApiClient singleton, converted from seconds to milliseconds, and
 * most take their read timeout from it too. Request errors are caught and logged through ApiLog
 * rather than thrown. An ApiResult marks failure with success false, a reason phrase or exception
 * message, and the HTTP status when one was received. ContentType supplies the MIME strings used
 * by getMimeType and the RequestParams default.
 */
package com.selteza.api.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selteza.api.ApiClient;
import com.selteza.api.response.ApiResult;
import com.selteza.api.response.NumberSegment;
import com.selteza.api.response.SignedPayload;
import com.selteza.api.util.ApiLog;
import com.selteza.common.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * Holds only static request helpers and two nested types; no state is kept between calls, so each
 * method opens and releases its own connection or client.
 */
public class HttpUtil {

	/**
	 * Delegates with a null header map, so doGet's header loop is skipped.
	 */
	public static ApiResult doGet(String url) {
		return doGet(url, null);
	}

	/**
	 * Only a status of exactly 200 counts as success and returns the body as the message; any
	 * other status, including 201 or 204, gives success false with the server's reason phrase. On
	 * an exception no status code is set here, and the message is the exception's message.
	 */
	public static ApiResult doGet(String url, HashMap<String, String> headers) {
		ApiResult apir = new ApiResult();
		InputStreamReader in = null;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// The timeout is configured in seconds, so a value of 30 becomes 30000 ms for both
			// connecting and reading.
			conn.setConnectTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			conn.setReadTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setRequestMethod("GET");
			// addRequestProperty adds to any value already set for the same name instead of
			// replacing it.
			if (headers != null && headers.size() > 0) {
				Iterator<java.util.Map.Entry<String, String>> iter = headers.entrySet().iterator();
				while (iter.hasNext()) {
					java.util.Map.Entry<String, String> entry = iter.next();
					conn.addRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			conn.connect();
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				in = new InputStreamReader(conn.getInputStream());
				// The InputStreamReader gets no charset, so the platform default is used. readLine
				// drops line terminators, so a body of "a\nb" comes back as "ab".
				BufferedReader reader = new BufferedReader(in);
				StringBuffer strBuf = new StringBuffer();
				String line;
				while ((line = reader.readLine()) != null) {
					strBuf.append(line);
				}
				apir.setSuccess(true);
				apir.setStatusCode(code);
				apir.setMessage(strBuf.toString());
			} else {
				ApiLog.error("http.doGet status error. " + code + " " + conn.getResponseMessage());
				apir.setSuccess(false);
				apir.setStatusCode(code);
				apir.setMessage(conn.getResponseMessage());
			}
		} catch (Exception ex) {
			ApiLog.error("http.doGet error. " + ex.getMessage(), ex);
			apir.setSuccess(false);
			apir.setMessage(ex.getMessage());
		} finally {
			// The connection is disconnected before the reader is closed; a close failure is only
			// logged and never changes the result already built.
			if (conn != null) {
				conn.disconnect();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					ApiLog.error("http.doGet close stream error. " + e.getMessage(), e);
				}
			}
		}
		return apir;
	}

	/**
	 * Builds the POST from RequestParams: the content type from the params, a UTF-8 body and any
	 * extra headers. It then applies the same 200-only success rule as doGet.
	 */
	public static ApiResult doPost(RequestParams options) {
		ApiResult apir = new ApiResult();
		InputStreamReader in = null;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(options.getUrl()).openConnection();
			conn.setConnectTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			conn.setReadTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			// This is TEXT_PLAIN unless the caller called setContentType.
			conn.setRequestProperty("Content-Type", options.getContentType());
			conn.setRequestProperty("Charset", "UTF-8");
			if (options.getHeaders() != null && options.getHeaders().size() > 0) {
				Iterator<java.util.Map.Entry<String, String>> iter = options.getHeaders().entrySet().iterator();
				while (iter.hasNext()) {
					java.util.Map.Entry<String, String> entry = iter.next();
					conn.addRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			// getOutputStream is still allowed after connect(). The body must be written and
			// closed before getResponseCode, which sends the request and waits for the reply.
			conn.connect();

			// A null or empty body skips the write entirely, so the POST goes out with no content.
			if (!StringUtils.isEmpty(options.getBody())) {
				DataOutputStream out = new DataOutputStream(conn.getOutputStream());
				// The bytes are always UTF-8, whatever charset the Content-Type value names,
				// matching the Charset header set above.
				out.write(options.getBody().getBytes("UTF-8"));
				out.flush();
				out.close();
			}

			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				in = new InputStreamReader(conn.getInputStream());
				BufferedReader reader = new BufferedReader(in);
				StringBuffer strBuf = new StringBuffer();
				String line;
				while ((line = reader.readLine()) != null) {
					strBuf.append(line);
				}
				apir.setSuccess(true);
				apir.setStatusCode(code);
				apir.setMessage(strBuf.toString());
			} else {
				ApiLog.error("http.doPost status error. " + code + " " + conn.getResponseMessage());
				apir.setSuccess(false);
				apir.setStatusCode(code);
				apir.setMessage(conn.getResponseMessage());
			}
		} catch (Exception ex) {
			ApiLog.error("http.doPost error. " + ex.getMessage(), ex);
			apir.setSuccess(false);
			apir.setMessage(ex.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					ApiLog.error("http.doPost close stream error. " + e.getMessage(), e);
				}
			}
		}
		return apir;
	}

	/**
	 * Decodes a 200 body with GBK as the fallback charset; EntityUtils uses the response's
	 * declared charset when it has one. Failures map to codes by exception type: -4 parse, -3
	 * unsupported encoding, -2 protocol, -1 other I/O, 0 anything else.
	 */
	public static ApiResult doGetGbk(String url) {
		ApiResult result = new ApiResult();
		HttpClient httpclient = null;
		try {
			httpclient = new DefaultHttpClient();
			// Both the connection timeout and the socket read timeout are the ApiClient seconds
			// value times 1000.
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ApiClient.getInstance()
					.getTimeoutSeconds() * 1000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
					ApiClient.getInstance().getTimeoutSeconds() * 1000);

			HttpGet httpget = new HttpGet(url);
			HttpResponse response = httpclient.execute(httpget);
			// Only exactly 200 is success; any other status keeps its own code and uses the reason
			// phrase as the message.
			if (response.getStatusLine().getStatusCode() == 200) {
				String reStr = EntityUtils.toString(response.getEntity(), "GBK");

				result.setSuccess(true);
				result.setMessage(reStr);
				result.setStatusCode(response.getStatusLine().getStatusCode());
			} else {
				ApiLog.error("http.doHttpGet status error. " + response.getStatusLine().toString());

				result.setSuccess(false);
				result.setMessage(response.getStatusLine().getReasonPhrase());
				result.setStatusCode(response.getStatusLine().getStatusCode());
			}
		} catch (ParseException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpGet error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-4);
		} catch (UnsupportedEncodingException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpGet error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-3);
		} catch (ClientProtocolException ex) {
			ApiLog.error("http.doHttpGet error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-2);
		} catch (IOException ex) {
			// Reached only by IOExceptions other than UnsupportedEncodingException and
			// ClientProtocolException, which are subclasses caught above. Moving this catch higher
			// would make those catches unreachable and fail compilation.
			ApiLog.error("http.doHttpGet error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-1);
		} catch (Exception ex) {
			ApiLog.error("http.doHttpGet error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(0);
		} finally {
			// Each call creates its own DefaultHttpClient, so shutting down its connection manager
			// releases that call's connections; no client is reused.
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	/**
	 * http post，httpclient方式
	 * 
	 * @param url
	 */
	public static ApiResult doPostText(String url) {
		// The request carries no entity and no extra headers, so any parameters must already be in
		// the URL.
		ApiResult result = new ApiResult();
		HttpClient httpclient = null;
		try {
			httpclient = new DefaultHttpClient();
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ApiClient.getInstance()
					.getTimeoutSeconds() * 1000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
					ApiClient.getInstance().getTimeoutSeconds() * 1000);

			HttpPost httpPost = new HttpPost(url);
			HttpResponse response = httpclient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == 200) {
				// UTF-8 is only the fallback; a charset declared by the response takes precedence.
				String reStr = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);

				result.setSuccess(true);
				result.setMessage(reStr);
				result.setStatusCode(response.getStatusLine().getStatusCode());
			} else {
				ApiLog.error("http.doHttpPost status error. " + response.getStatusLine().toString());

				result.setSuccess(false);
				result.setMessage(response.getStatusLine().getReasonPhrase());
				result.setStatusCode(response.getStatusLine().getStatusCode());
			}
		} catch (ParseException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-4);
		} catch (UnsupportedEncodingException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-3);
		} catch (ClientProtocolException ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-2);
		} catch (IOException ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-1);
		} catch (Exception ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(0);
		} finally {
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	/**
	 * http post，httpclient方式，以表单提交签名参数
	 * 
	 * @param payload
	 */
	public static ApiResult doPostSigned(SignedPayload payload) {
		ApiResult result = new ApiResult();
		HttpClient httpclient = null;
		try {
			httpclient = new DefaultHttpClient();
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ApiClient.getInstance()
					.getTimeoutSeconds() * 1000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
					ApiClient.getInstance().getTimeoutSeconds() * 1000);

			HttpPost httpPost = new HttpPost(payload.getUrl());
			// The five signed fields go out in this fixed order as an
			// application/x-www-form-urlencoded body encoded in UTF-8.
			List<NameValuePair> formParams = new ArrayList<NameValuePair>();
			formParams.add(new BasicNameValuePair("time", payload.getTime()));
			formParams.add(new BasicNameValuePair("version", payload.getVersion()));
			formParams.add(new BasicNameValuePair("salt", payload.getSalt()));
			formParams.add(new BasicNameValuePair("data", payload.getData()));
			formParams.add(new BasicNameValuePair("token", payload.getToken()));
			UrlEncodedFormEntity reqEntity = new UrlEncodedFormEntity(formParams, "UTF-8");
			httpPost.setEntity(reqEntity);

			HttpResponse response = httpclient.execute(httpPost);
			// Same rule as the other helpers: only 200 is success, and any other status carries
			// its reason phrase as the message.
			if (response.getStatusLine().getStatusCode() == 200) {
				String reStr = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);

				result.setSuccess(true);
				result.setMessage(reStr);
				result.setStatusCode(response.getStatusLine().getStatusCode());
			} else {
				ApiLog.error("http.doHttpPost status error. " + response.getStatusLine().toString());

				result.setSuccess(false);
				result.setMessage(response.getStatusLine().getReasonPhrase());
				result.setStatusCode(response.getStatusLine().getStatusCode());
			}
		} catch (ParseException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-4);
		} catch (UnsupportedEncodingException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-3);
		} catch (ClientProtocolException ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-2);
		} catch (IOException ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-1);
		} catch (Exception ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(0);
		} finally {
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	/**
	 * Posts a raw string with the caller's headers. Unlike the other HttpClient helpers, it reads
	 * a 200 body line by line, so line breaks are dropped.
	 */
	public static ApiResult doPostString(String url, String body, HashMap<String, String> headers) {
		ApiResult result = new ApiResult();
		BufferedReader br = null;
		HttpClient httpclient = null;
		try {
			httpclient = new DefaultHttpClient();
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ApiClient.getInstance()
					.getTimeoutSeconds() * 1000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
					ApiClient.getInstance().getTimeoutSeconds() * 1000);

			HttpPost httpPost = new HttpPost();
			// A malformed URL throws URISyntaxException, which is not an IOException, so it lands
			// in the final catch with status 0.
			httpPost.setURI(new URI(url));
			if (headers != null && headers.size() > 0) {
				Iterator<java.util.Map.Entry<String, String>> iter = headers.entrySet().iterator();
				while (iter.hasNext()) {
					java.util.Map.Entry<String, String> entry = iter.next();
					httpPost.addHeader(entry.getKey(), entry.getValue());
				}
			}
			// StringEntity encodes the body as UTF-8.
			httpPost.setEntity(new StringEntity(body, HTTP.UTF_8));

			HttpResponse response = httpclient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == 200) {
				// A 200 response with no entity still counts as success, with an empty message.
				if (response.getEntity() != null) {
					// No charset is given to the reader, so the platform default decodes the body.
					br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
					StringBuffer strBuf = new StringBuffer("");
					String line;
					while ((line = br.readLine()) != null) {
						strBuf.append(line);
					}
					result.setSuccess(true);
					result.setStatusCode(response.getStatusLine().getStatusCode());
					result.setMessage(strBuf.toString());
				} else {
					result.setSuccess(true);
					result.setMessage("");
					result.setStatusCode(response.getStatusLine().getStatusCode());
				}
			} else {
				ApiLog.error("http.doHttpPost status error. " + response.getStatusLine().toString());

				result.setSuccess(false);
				result.setMessage(response.getStatusLine().getReasonPhrase());
				result.setStatusCode(response.getStatusLine().getStatusCode());
			}
		} catch (ParseException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-4);
		} catch (UnsupportedEncodingException ex) {
			ApiLog.error(ApiClient.getInstance().getContext(), "http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-3);
		} catch (ClientProtocolException ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-2);
		} catch (IOException ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(-1);
		} catch (Exception ex) {
			ApiLog.error("http.doHttpPost error. " + ex.getMessage(), ex);

			result.setSuccess(false);
			result.setMessage(ex.getMessage());
			result.setStatusCode(0);
		} finally {
			// The reader is closed before the client is shut down; a close failure is only logged.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					ApiLog.error("http.doHttpPost close stream error. " + e.getMessage(), e);
				}
			}
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	/**
	 * 获取号码所在的省市和运营商
	 * 
	 * @param url
	 *            查询接口地址
	 * @param phone
	 *            号码，支持0、1开头的
	 */
	public static NumberSegment getPhoneInfo(String url, String phone) {
		NumberSegment info = null;

		// A blank number returns null before any logging or request.
		if (StringUtils.isBlank(phone)) {
			return null;
		}
		// The number is appended raw, with no encoding or separator, so url must already end where
		// the number belongs.
		url += phone;

		// 日志
		ApiLog.info("[sohao] Request -> url:" + url);

		HttpClient httpclient = null;
		try {
			httpclient = new DefaultHttpClient();
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, ApiClient.getInstance()
					.getTimeoutSeconds() * 1000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
					ApiClient.getInstance().getTimeoutSeconds() * 1000);
			HttpGet httpGet = new HttpGet(url);
			HttpResponse response = httpclient.execute(httpGet);
			if (response.getStatusLine().getStatusCode() == 200) {
				Header[] allHeaders = response.getAllHeaders();
				String province = null;
				String city = null;
				String operator = null;
				String retcode = null;
				// Header names are matched case-insensitively; if a name repeats, the last
				// occurrence wins.
				for (Header h : allHeaders) {
					if ("Retcode".equalsIgnoreCase(h.getName())) {
						retcode = h.getValue();
						if (retcode != null) {
							// The client decodes header bytes as ISO-8859-1, so turning the string
							// back into those bytes and reading them as UTF-8 recovers UTF-8 text
							// sent by the server; ASCII values such as "1" are unchanged.
							retcode = new String(retcode.getBytes("ISO-8859-1"), "UTF-8");
						}
					} else if ("Province".equalsIgnoreCase(h.getName())) { // 获取省份
						province = h.getValue();
						if (province != null) {
							province = new String(province.getBytes("ISO-8859-1"), "UTF-8");
						}
					} else if ("City".equalsIgnoreCase(h.getName())) { // 获取地区
						city = h.getValue();
						if (city != null) {
							city = new String(city.getBytes("ISO-8859-1"), "UTF-8");
						}
					} else if ("Operator".equalsIgnoreCase(h.getName())) { // 获取所属运营商
						operator = h.getValue();
						if (operator != null) {
							operator = new String(operator.getBytes("ISO-8859-1"), "UTF-8");
						}
					}
				}
				// Only a Retcode of "1", with surrounding spaces trimmed, counts as a hit; a
				// missing, blank or other Retcode returns null after a warning.
				if (!StringUtils.isBlank(retcode) && "1".equals(retcode.trim())) {
					info = new NumberSegment();
					info.setProvince(province);
					info.setCity(city);
					info.setOperator(operator);

					// The stored prefix depends on the first character: "0123456" keeps 4
					// characters, giving "0123", and "12345678901" keeps 7, giving "1234567". Any
					// other first character leaves the prefix unset.
					if (phone.charAt(0) == '0') {
						// A 0-number shorter than 4 characters, or a 1-number shorter than 7,
						// makes substring throw; the catch below turns that into a null result.
						String prefixStr = phone.substring(0, 4);
						info.setPrefix(prefixStr);
					} else if (phone.charAt(0) == '1') {
						String prefixStr = phone.substring(0, 7);
						info.setPrefix(prefixStr);
					}

					// 日志
					ApiLog.info("[sohao] Response <- " + info.toString());
				} else {
					info = null;
					ApiLog.warn("sohao api return fail. retcode:" + retcode);
				}
			} else {
				info = null;
				ApiLog.error("http.doSohao status error. " + response.getStatusLine().toString());
			}
		} catch (Exception ex) {
			// Any failure returns null rather than a partly filled NumberSegment.
			info = null;

			ApiLog.error("http.doSohao error. " + ex.getMessage(), ex);
		} finally {
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return info;
	}

	/**
	 * 从网络中加载bitmap
	 * 
	 * @param picUrl
	 */
	public static Bitmap loadBitmap(String picUrl) {

		// 日志
		ApiLog.info("[loadBitmap] Request -> url:" + picUrl);

		// The result stays null for a blank URL, on any exception, and when BitmapFactory cannot
		// decode the stream.
		Bitmap bitmap = null;
		if (StringUtils.isBlank(picUrl)) {
			return null;
		}

		InputStream is = null;
		URL url = null;
		HttpURLConnection con = null;
		try {
			url = new URL(picUrl);
			con = (HttpURLConnection) url.openConnection();
			// Only a connect timeout is set here, so reads use the connection's default.
			con.setConnectTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			con.setDoInput(true);
			con.setUseCaches(false);
			// No status check is made; getInputStream throws for error statuses such as 404, and
			// the catch then leaves the bitmap null.
			con.connect();
			is = con.getInputStream();
			// decodeStream returns null for data it cannot decode, and the success log below still
			// runs in that case.
			bitmap = BitmapFactory.decodeStream(is);
			is.close();

			ApiLog.info("[loadBitmap] success <- url:" + picUrl);
		} catch (Exception ex) {
			ApiLog.error("http.loadBitmap error. " + ex.getMessage(), ex);
		} finally {
			// The stream may already have been closed above; an IOException from this second close
			// is ignored.
			if (is != null) {
				try {
					is.close();
				} catch (IOException ignore) {
				}
			}
			if (con != null) {
				con.disconnect();
			}
		}
		return bitmap;
	}

	/**
	 * 文件上传
	 * 
	 * @param payload
	 *            上传的签名参数，包含接口地址
	 * @param uploadFiles
	 *            文件参数，表单字段名对应文件
	 */
	public static ApiResult uploadFile(SignedPayload payload, Map<String, File> uploadFiles) {
		ApiResult apir = new ApiResult();
		InputStreamReader in = null;
		HttpURLConnection conn = null;

		// Exits before any network work: -1 when the payload or the file map is null, and -2 when
		// any file is missing or unreadable. An empty map passes the checks and sends only the
		// form fields.
		if (payload == null || uploadFiles == null) {
			apir.setSuccess(false);
			apir.setStatusCode(-1);
			apir.setMessage("请求参数为空或附件不存在");
			return apir;
		}
		// 验证文件是否存在
		for (Map.Entry<String, File> e : uploadFiles.entrySet()) {
			if (!e.getValue().exists() || !e.getValue().canRead()) {
				apir.setSuccess(false);
				apir.setStatusCode(-2);
				apir.setMessage("附件不存在或不可读取");
				return apir;
			}
		}
		// 分隔符
		String sep = "----------" + UUID.randomUUID().toString();
		// Each part starts with "--" plus the boundary, and the body ends with "--", the boundary
		// and "--"; the random UUID keeps the boundary different on each call.
		try {
			conn = (HttpURLConnection) new URL(payload.getUrl()).openConnection();
			conn.setConnectTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			conn.setReadTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			conn.setDoInput(true); // 允许输入流，即允许下载
			conn.setDoOutput(true); // 允许输出流，即允许上传
			conn.setUseCaches(false); // 不使用缓冲
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charsert", HTTP.UTF_8);
			// 设置边界
			conn.setRequestProperty("Content-Type", new StringBuilder("multipart/form-data").append(";boundary=")
					.append(sep).toString());

			// 表单参数
			Map<String, String> params = new HashMap<String, String>();
			// params is a HashMap, so the five fields are written in hash order, not in the order
			// they are put here.
			params.put("time", payload.getTime());
			params.put("version", payload.getVersion());
			params.put("salt", payload.getSalt());
			params.put("data", payload.getData());
			params.put("token", payload.getToken());

			StringBuilder sb = new StringBuilder();
			// Each field part is "--boundary", CRLF, a Content-Disposition line with the name,
			// CRLF, a text/plain type line, a blank line, the value and CRLF. A null value is
			// appended by StringBuilder as the text "null".
			for (Map.Entry<String, String> entry : params.entrySet()) {
				sb.append("--");
				sb.append(sep);
				sb.append("\r\n");
				sb.append("Content-Disposition: form-data; " + "name=\"" + entry.getKey() + "\"");
				sb.append("\r\n");
				sb.append("Content-Type: text/plain" + "; charset=" + HTTP.UTF_8);
				sb.append("\r\n");
				sb.append("\r\n");
				sb.append(entry.getValue());
				sb.append("\r\n");
			}
			// 建立实际的连接
			conn.connect();
			DataOutputStream out = new DataOutputStream(conn.getOutputStream()); // 输出流，用于往服务器输出东西
			// All field parts are written, as UTF-8 bytes, before any file part.
			out.write(sb.toString().getBytes(HTTP.UTF_8));

			// 输出文件流
			if (uploadFiles != null) {
				for (Map.Entry<String, File> entry : uploadFiles.entrySet()) {
					// Re-checks each file in case it changed since validation; a file that is now
					// missing or unreadable is skipped without failing the upload.
					if (entry == null || !entry.getValue().exists() || !entry.getValue().canRead()) {
						continue;
					}
					// 文件部分的头信息
					StringBuilder fileBuilder = new StringBuilder();
					fileBuilder.append("--").append(sep).append("\r\n");
					fileBuilder.append("Content-Disposition: form-data; " + "name=\"" + entry.getKey() + "\"")
							.append("; filename=\"" + entry.getValue().getName() + "\"").append("\r\n");
					// The type comes from the file name's extension, so "a.PNG" is sent as
					// image/png.
					fileBuilder.append("Content-Type: " + getMimeType(entry.getValue().getName()));
					fileBuilder.append("\r\n").append("\r\n");
					out.write(fileBuilder.toString().getBytes(HTTP.UTF_8));
					// 创建输入流
					InputStream is = new FileInputStream(entry.getValue());
					try {
						int bytes = 0;
						// Copies in 1024-byte chunks; the finally block closes the file stream
						// even if a write throws.
						byte[] bufferOut = new byte[1024];
						// 读取文件
						while ((bytes = is.read(bufferOut)) != -1) {
							out.write(bufferOut, 0, bytes);
						}
					} finally {
						is.close(); // 关闭文件输入流
					}
					// A CRLF closes each file part before the next boundary.
					out.write("\r\n".getBytes(HTTP.UTF_8));
				}
			}
			// 写结束标签
			byte[] end_data = ("--" + sep + "--" + "\r\n").getBytes(HTTP.UTF_8);
			// The trailing "--" after the boundary marks the end of the multipart body under the
			// multipart/form-data format.
			out.write(end_data);

			out.flush();
			// Output must be closed before getResponseCode, which completes the request and reads
			// the reply.
			out.close();

			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				in = new InputStreamReader(conn.getInputStream());
				BufferedReader reader = new BufferedReader(in);
				StringBuffer strBuf = new StringBuffer();
				String line;
				while ((line = reader.readLine()) != null) {
					strBuf.append(line);
				}
				apir.setSuccess(true);
				apir.setStatusCode(code);
				apir.setMessage(strBuf.toString());
			} else {
				ApiLog.error("http.uploadFile status error. " + code + " " + conn.getResponseMessage());
				apir.setSuccess(false);
				apir.setStatusCode(code);
				apir.setMessage(conn.getResponseMessage());
			}
		} catch (Exception ex) {
			ApiLog.error("http.uploadFile error. " + ex.getMessage(), ex);
			apir.setSuccess(false);
			// Any exception, including a file read failure partway through the upload, reports
			// status 0.
			apir.setStatusCode(0);
			apir.setMessage(ex.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					ApiLog.error("http.uploadFile close stream error. " + e.getMessage(), e);
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		return apir;

	}

	/**
	 * 下载文件
	 * 
	 * @param url
	 * @param file
	 */
	public static boolean downloadFile(String url, File file) {
		// 日志
		ApiLog.info("[downloadFile] Request -> url:" + url + " -- to:" + file.toString());
		// The request log above runs before this check, so a blank URL is still logged before
		// false is returned.
		if (StringUtils.isBlank(url)) {
			return false;
		}

		InputStream is = null;
		URL cUrl = null;
		HttpURLConnection con = null;
		FileOutputStream out = null;
		try {
			cUrl = new URL(url);
			con = (HttpURLConnection) cUrl.openConnection();
			// Only the connect timeout is set; reads use the connection's default.
			con.setConnectTimeout(ApiClient.getInstance().getTimeoutSeconds() * 1000);
			con.setDoInput(true);
			con.setUseCaches(false);
			con.connect();
			is = con.getInputStream();

			// The target is opened only after getInputStream succeeded, so an error status such as
			// 404 throws before the file is created or truncated.
			out = new FileOutputStream(file);
			// These buffered streams wrap is and out, and closing them closes the underlying
			// streams, so the later closes repeat the work.
			BufferedInputStream in = new BufferedInputStream(is);
			BufferedOutputStream inout = new BufferedOutputStream(out);
			int bytes = 0;
			byte[] buffer = new byte[1024];
			while ((bytes = in.read(buffer)) != -1) {
				inout.write(buffer, 0, bytes);
			}
			in.close();
			inout.flush();
			inout.close();
			out.flush();
			out.close();

			// 日志
			ApiLog.info("[downloadFile] success <- url:" + url + " -- to:" + file.toString());
		} catch (Exception ex) {
			ApiLog.error("http.downloadFile error. " + ex.getMessage(), ex);
			// If the failure came after the file was opened, the partial file is closed and
			// deleted so no truncated download remains; a failure before that leaves any existing
			// file untouched.
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignore) {
				}
				file.delete();
			}
			// The finally block still runs after this return, closing the network stream and
			// disconnecting.
			return false;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ignore) {
				}
			}
			if (con != null) {
				con.disconnect();
			}
		}
		// Reached only when every byte was copied and flushed without an exception.
		return true;
	}

	/**
	 * 根据文件的后缀名，获取文件的mime类型
	 * 
	 * @param fileName
	 */
	private static String getMimeType(String fileName) {
		// A blank name gives an empty type string, not OCTET_STREAM.
		if (StringUtils.isBlank(fileName)) {
			return "";
		}
		int dotPos = fileName.lastIndexOf(".");
		// 没有后缀名时按二进制流处理
		String end = dotPos >= 0 ? fileName.substring(dotPos) : "";
		String type = "";
		if (".jpg".equalsIgnoreCase(end) || ".jpeg".equalsIgnoreCase(end)) {
			type = ContentType.IMAGE_JPEG;
		} else if (".png".equalsIgnoreCase(end)) {
			type = ContentType.IMAGE_PNG;
		} else if (".gif".equalsIgnoreCase(end)) {
			type = ContentType.IMAGE_GIF;
		} else if (".txt".equalsIgnoreCase(end) || ".csv".equalsIgnoreCase(end)) {
			type = ContentType.TEXT_PLAIN;
		} else if (".xml".equalsIgnoreCase(end)) {
			type = ContentType.TEXT_XML;
		} else if (".html".equalsIgnoreCase(end) || ".htm".equalsIgnoreCase(end)) {
			type = ContentType.TEXT_HTML;
		} else {
			type = ContentType.OCTET_STREAM;
		}
		return type;
	}

	/**
	 * http请求类型
	 */
	public static class ContentType {
		public static final String FORM_URLENCODED = "application/x-www-form-urlencoded";
		public static final String APPLICATION_XML = "application/xml";
		public static final String TEXT_XML = "text/xml";
		/**
		 * TEXT_PLAIN and OCTET_STREAM carry a charset parameter and go into Content-Type headers
		 * whole, so a .csv file is sent as "text/plain; charset=UTF-8".
		 */
		public static final String TEXT_PLAIN = "text/plain; charset=UTF-8";
		public static final String TEXT_HTML = "text/html";
		public static final String OCTET_STREAM = "application/octet-stream; charset=UTF-8";
		public static final String IMAGE_JPEG = "image/jpeg";
		public static final String IMAGE_PNG = "image/png";
		public static final String IMAGE_GIF = "image/gif";
	}

	/**
	 * Carries doPost's inputs; unless they are set, doPost sends text/plain with no extra headers.
	 */
	public class RequestParams {
		private String url = null;
		private String body = null;
		private String contentType = ContentType.TEXT_PLAIN;
		/**
		 * setHeaders replaces the whole map, and null is accepted; doPost then skips the header
		 * loop.
		 */
		private HashMap<String, String> headers;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getBody() {
			return body;
		}

		public void setBody(String body) {
			this.body = body;
		}

		public String getContentType() {
			return contentType;
		}

		public void setContentType(String contentType) {
			this.contentType = contentType;
		}

		public HashMap<String, String> getHeaders() {
			return headers;
		}

		public void setHeaders(HashMap<String, String> headers) {
			this.headers = headers;
		}

		/**
		 * Starts with an empty map, so getHeaders returns non-null until setHeaders(null) is
		 * called.
		 */
		public RequestParams() {
			this.headers = new HashMap<String, String>();
		}
	}
}
