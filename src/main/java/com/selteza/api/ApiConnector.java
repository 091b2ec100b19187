/*
 * Sends a request model to the server as an encrypted, signed POST and turns the decrypted JSON
 * reply into the caller's response class, with a variant that uploads files. Each public request
 * takes one timestamp from buildLocalTime and reuses it for every attempt. encryptRequest fills in
 * common device and user fields, encrypts and signs the model. doRequest or doRequestWithFiles
 * sends it and maps failures to return codes. An auth-failure code makes the retry loop call
 * silentLogin, which may log in again with the stored phone and password under the shared lock
 * before the next attempt.
 */
package com.selteza.api;

import android.content.Context;
import android.util.Base64;

import com.selteza.api.http.HttpUtil;
import com.selteza.api.response.ApiResult;
import com.selteza.api.response.LockedValue;
import com.selteza.api.response.SignedPayload;
import com.selteza.api.model.BaseDeviceInfo;
import com.selteza.api.model.BaseResponse;
import com.selteza.api.model.LocalTimeResponse;
import com.selteza.api.model.LoginResponse;
import com.selteza.api.model.PasswordRequest;
import com.selteza.api.model.PhoneRequest;
import com.selteza.api.model.PhoneTokenRequest;
import com.selteza.api.model.TokenBaseRequest;
import com.selteza.api.util.CoreTools;
import com.selteza.api.util.CryptoUtil;
import com.selteza.api.util.DeviceUtil;
import com.selteza.api.util.ApiLog;
import com.selteza.common.util.StringUtils;
import com.selteza.session.UserState;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Map;

public class ApiConnector {
	/**
	 * Volatile so the double-checked null test in getInstance never sees a partly built instance.
	 */
	private static volatile ApiConnector instance = null;
	/**
	 * Guards token clearing and re-login so concurrent requests that hit an auth failure don't
	 * each log in at the same time.
	 */
	private static final Object lock = new Object();
	
	/** 最大重试次数 */
	private static final int MAX_RETRY_COUNT = 3;	

	/** context */
	protected Context context = null;

	/**
	 * Lazily creates the single instance, locking only while instance is still null.
	 */
	public static ApiConnector getInstance() {
		try {
			if (instance == null) {
				synchronized (ApiConnector.class) {
					if (instance == null)
						instance = new ApiConnector();
				}
			}
		} catch (Exception e) {
			// If construction throws, the error is logged and null is returned.
			ApiLog.error(ApiClient.getInstance().getContext(), e.getMessage(), e);
		}
		return instance;
	}

	/**
	 * Takes the context once from ApiClient, so ApiClient must already hold it when getInstance is
	 * first called.
	 */
	private ApiConnector() {
		context = ApiClient.getInstance().getContext();
	}

	/**
	 * 向服务器发送请求（自动重试） 
	 * @param model 请求参数
	 * @param responseClass 响应参数Type
	 * @param action 请求action
	 * @return response 响应参数
	 */
	public <T extends BaseResponse, Q extends BaseDeviceInfo> T request(
			Q model, Class<?> responseClass, String action)
			throws InstantiationException, IllegalAccessException {

		// Made through the class's no-arg constructor; it is returned as is only when the
		// timestamp step fails, since each attempt replaces it.
		BaseResponse response = (BaseResponse) responseClass.newInstance();
		
		// 获取时间
		LocalTimeResponse time = this.buildLocalTime();
		// buildLocalTime never returns null and only reports "9999" if building the timestamp
		// throws.
		if (time != null && time.getReturncode().equals("000000")) {
			
			// 重试次数
			for (int count = 0; ; count++) {
				
				// 发起请求
				response = this.doRequest(model, responseClass, action, time.getTime());
				
				// Loop control: count runs from 0, and the exit test allows a retry while count <
				// MAX_RETRY_COUNT, so at most four attempts are made (count 0 to 3).
				final String returnCode = response.getReturncode();
				int retryIndicator = 0;
				// 服务器返回错误认证错误
				if ("000005".equals(returnCode)) {
					// 是否获取有效的Token
					LoginToken loginToken = null;
					// For the server's auth code, an expired token is cleared first so silentLogin
					// sees a blank token and performs a real login; an unexpired token is just
					// handed back as valid.
					synchronized(lock) {
						UserState user = UserState.getInstance();
						
						if (user.isTokenExpired()) {
							user.setToken("");
						}
						
						loginToken = silentLogin(time.getTime());
					}
					ApiLog.info("geted token: " + loginToken);
					
					// A retry happens only if a usable token is now stored; otherwise the same
					// auth error would come back.
					if (loginToken != null && loginToken.isValid()) {
						retryIndicator = 1;
					} else {
						retryIndicator = 0;
					}
				} else if ("_000005_".equals(returnCode)) {
					// 是否获取有效的Token
					LoginToken loginToken = silentLogin(time.getTime());
					// "_000005_" comes from doRequest when no token could be sent; silentLogin
					// takes the lock itself here.
					ApiLog.info("geted token: " + loginToken);
					
					if (loginToken != null && loginToken.isValid()) {
						retryIndicator = 1;
					} else {
						retryIndicator = 0;
					}
				}else{
					retryIndicator = 0;
				}
				
				// 是否重试
				if (count >= MAX_RETRY_COUNT
						|| (retryIndicator == 0 && (response == null || !"9996".equals(response.getReturncode())))) {
					// Exits on the fourth attempt, or when no re-login succeeded and the code is
					// not "9996"; e.g. "000005" followed by a valid token at count 1 loops again.
					return (T)response;
				}
			}
		}
		
		// Reached only when the timestamp step failed; its code and description are copied to the
		// caller.
		response.setReturncode(time.getReturncode());
		response.setDescription(time.getDescription());
		ApiLog.warn("[" + action + "] -> getlocaltime 失败.");
		
		return (T)response;
	}
	
	/**
	 * 向服务器发送请求
	 * @param model 请求参数
	 * @param responseClass 响应参数Type
	 * @param action 请求action
	 * @return response 响应参数
	 */
	@SuppressWarnings("unchecked")
	private <T extends BaseResponse, Q extends BaseDeviceInfo> T doRequest(
			Q model, Class<?> responseClass, String action,String time)
			throws InstantiationException, IllegalAccessException {

		BaseResponse response = (BaseResponse) responseClass.newInstance();
		// The endpoint path is the app id followed by the action name.
		String url = ApiClient.getInstance().getAppId() + "/" + action;

		try {
			LockedValue<SignedPayload> lv = this.encryptRequest(model, time, url);
			// A TokenBaseRequest from a logged-in user with a blank token is never sent; the local
			// "_000005_" code makes the caller's loop try a silent login.
			if (lv.isEnabled() == false) {
				ApiLog.info("Request: token is null or empty!");
				response.setReturncode("_000005_");
				response.setStatusCode(-1);
			} else {
				SignedPayload request = lv.getValue();
				// Logged after encryptRequest, so the JSON already shows the filled-in device,
				// phone and token fields.
				if (ApiClient.DEBUG) {
					ApiLog.debug("[" + action + "] JSON -> " + new Gson().toJson(model));

				}
				ApiLog.debug("[" + action + "] Request -> " + request.toString());
				
				ApiResult apiRes = HttpUtil.doPostSigned(request);
				
				ApiLog.debug("[" + action + "] Response <- " + apiRes.toString());

				// The parsed response below is a new object, so this status code survives only on
				// the failure paths.
				response.setStatusCode(apiRes.getStatusCode());
				
				// 服务器返回错误
				if (apiRes.isSuccess() == false) {
					// "9998" covers any HTTP-level failure, with the transport message as
					// description.
					response.setReturncode("9998");
					response.setDescription(apiRes.getMessage());
					ApiLog.warn("service." + action + " warn. " + response.toString());
				} else {
					
					// 解密返回数据
					String json = this.decryptResponse(request, apiRes.getMessage());
					ApiLog.debug("[" + action + "] JSON <- " + json);
					
					// 响应数据为空
					if (json == null) {
						// A blank encrypted body decrypts to null and is reported as "9997".
						response.setReturncode("9997");
						response.setDescription("服务器响应空消息");
						ApiLog.warn("service." + action + " warn. " + response.toString());
					} else {
						response = (BaseResponse) new Gson().fromJson(json, responseClass);
						ApiLog.debug("service." + action + " info. " + response.toString());
					}
					
				}
			}

		} catch (Exception e) {
			// Any exception from encryption, transport, decryption or parsing becomes "9999"
			// instead of being thrown.
			response.setReturncode("9999");
			response.setDescription(e.getMessage());
			ApiLog.error(context, "service." + action + " error. " + e.getMessage(), e);
		}
		
		return (T)response;
	}
		
	/**
	 * 向服务器上传文件（自动重试） 
	 * @param model 请求参数
	 * @param responseClass 响应参数Type
	 * @param action 请求action
	 * @param files 文件
	 * @return response 响应参数
	 */
	public <T extends BaseResponse, Q extends BaseDeviceInfo> T request(
			Q model, Class<?> responseClass, String action, Map<String, File> files)
			throws InstantiationException, IllegalAccessException {

		// Same retry and re-login rules as the other request. The files are uploaded again on every
		// retry.
		BaseResponse response = (BaseResponse) responseClass.newInstance();
		
		// 获取时间
		LocalTimeResponse time = this.buildLocalTime();
		if (time != null && time.getReturncode().equals("000000")) {
			
			// 重试次数
			for (int count = 0; ; count++) {
				
				// 发起请求
				response = this.doRequestWithFiles(model, responseClass, action, files, time.getTime());
				
				final String returnCode = response.getReturncode();
				int retryIndicator = 0;
				// 服务器返回错误认证错误
				if ("000005".equals(returnCode)) {
					LoginToken loginToken = null;
					synchronized(lock) {
						UserState user = UserState.getInstance();
						
						if (user.isTokenExpired()) {
							user.setToken("");
						}
						
						loginToken = silentLogin(time.getTime());
					}
					ApiLog.info("geted token: " + loginToken);
					
					if (loginToken != null && loginToken.isValid()) {
						retryIndicator = 1;
					} else {
						retryIndicator = 0;
					}
				} else if ("_000005_".equals(returnCode)) {
					// 是否获取有效的Token
					LoginToken loginToken = silentLogin(time.getTime());
					ApiLog.info("geted token: " + loginToken);
					
					if (loginToken != null && loginToken.isValid()) {
						retryIndicator = 1;
					} else {
						retryIndicator = 0;
					}
				}else{
					retryIndicator = 0;
				}
				
				// 是否重试
				if (count >= MAX_RETRY_COUNT
						|| (retryIndicator == 0 && (response == null || !"9996".equals(response.getReturncode())))) {
					return (T)response;
				}
			}
		}
		
		response.setReturncode(time.getReturncode());
		response.setDescription(time.getDescription());
		ApiLog.warn("[" + action + "] -> getlocaltime 失败.");
		
		return (T)response;
	}
	
	@SuppressWarnings("unchecked")
	private <T extends BaseResponse, Q extends BaseDeviceInfo> T doRequestWithFiles(
			Q requestModel, Class<?> responseClass, String action,
			Map<String, File> files, String time) throws InstantiationException, IllegalAccessException {

		BaseResponse response = (BaseResponse) responseClass.newInstance();
		String url = ApiClient.getInstance().getAppId() + "/" + action;

		try {
			// Unlike doRequest, this logs the model before encryptRequest fills in its common
			// fields.
			if (ApiClient.DEBUG) {
				ApiLog.debug("[" + action + "] JSON -> " + new Gson().toJson(requestModel));
			}
			LockedValue<SignedPayload> lv = this.encryptRequest(requestModel,
					time, url);
			if (lv.isEnabled() == false) {
				ApiLog.info("Request: token is null or empty!");
				response.setReturncode("_000005_");
				response.setStatusCode(-1);
			} else {
				SignedPayload request = lv.getValue();

				ApiLog.debug("[" + action + "] Request -> " + request.toString());
				
				// Sends the signed payload together with the files as one upload.
				ApiResult apiRes = HttpUtil.uploadFile(request, files);
				
				ApiLog.debug("[" + action + "] Response <- " + apiRes.toString());

				response.setStatusCode(apiRes.getStatusCode());
				
				// 服务器返回错误
				if (apiRes.isSuccess() == false) {
					response.setReturncode("9998");
					response.setDescription(apiRes.getMessage());
					ApiLog.warn("service." + action + " warn. " + response.toString());
				} else {
					
					// 解密返回数据
					String json = this.decryptResponse(request, apiRes.getMessage());
					ApiLog.debug("[" + action + "] JSON <- " + json);
					
					// 响应数据为空
					if (json == null) {
						response.setReturncode("9997");
						response.setDescription("服务器响应空消息");
						ApiLog.warn("service." + action + " warn. " + response.toString());
					} else {
						response = (BaseResponse) new Gson().fromJson(json, responseClass);
						ApiLog.debug("service." + action + " info. " + response.toString());
					}
					
				}
			}

		} catch (Exception e) {
			response.setReturncode("9999");
			response.setDescription(e.getMessage());
			ApiLog.error(context, "service." + action + " error. " + e.getMessage(), e);
		}
		
		return (T)response;
	}

	/**
	 * 静默登陆，用于自动重新认证
	 * @param time 时间
	 * @return loginToken LoginToken
	 */
	private LoginToken silentLogin(String time) {
		// Returns an invalid LoginToken rather than null whenever no login is possible or it
		// fails.
		LoginToken loginToken = null;
		
		UserState userState =  UserState.getInstance();
		// Without a stored phone and password there is nothing to log in with.
		if (userState == null || userState.hasPhoneAndPassword() == false) {
			ApiLog.info("Silent Login: user not Login.");
			loginToken = new LoginToken();
		} else {
			String token = userState.getToken();
			// An existing non-blank token is reported valid without any network call.
			if(userState.isLoggedIn() && !StringUtils.isBlank(token)){
				ApiLog.info("Silent Login: user Logined.");
				loginToken = new LoginToken();
				loginToken.setSuccess(true);
				loginToken.setToken(token);
			}else{
				try {
					//加锁的是防止重复认证
					synchronized (lock){
						// The same checks are repeated after taking the lock, which the
						// auth-failure path in request may already hold; Java monitors are
						// reentrant, so that doesn't block.
						if (userState == null || userState.hasPhoneAndPassword() == false) {
							ApiLog.info("Silent Login: user not Login.");
							return (new LoginToken());
						}
						if(userState.isLoggedIn() && !StringUtils.isBlank(token)){
							ApiLog.info("Silent Login: user Logined.");
							loginToken = new LoginToken();
							loginToken.setSuccess(true);
							loginToken.setToken(token);
							return loginToken;
						}
						PasswordRequest loginRequest = new PasswordRequest();
						loginRequest.setPhoneNo(userState.getPhoneNumber());
						loginRequest.setPassword(userState.getPassword());
						
						// Calls doRequest directly rather than request, so a failed login doesn't
						// start another retry loop, and it reuses the caller's timestamp.
						LoginResponse response = this.doRequest(loginRequest, LoginResponse.class, "login", time);
						
						if ("000000".equals(response.getReturncode()) 
								&& StringUtils.isBlank(userState.getPhoneNumber()) == false) {
							loginToken = new LoginToken();
							loginToken.setSuccess(true);
							loginToken.setToken(response.getToken());
							// Storing the new token here is what lets the caller's next attempt
							// send it through encryptRequest.
							userState.setToken(response.getToken());
						} else {
							loginToken = new LoginToken();
						}
					}
				} catch (Exception e) {
					// Any failure yields an invalid token, so the caller stops retrying.
					ApiLog.error(context, e.getMessage(), e);
					loginToken = new LoginToken();
				}
			}
		}
		
		return loginToken;
	}
	
	/**
	 * 获取本地时间
	 * @return LocalTimeResponse LocalTimeResponse
	 */
	private LocalTimeResponse buildLocalTime() {
		LocalTimeResponse response = new LocalTimeResponse();
		try {
			response.setReturncode("000000");
			response.setDescription("成功");
			// The time is the current epoch milliseconds as a decimal string.
			response.setTime("" + new Date().getTime());
		} catch (Exception e) {
			response.setReturncode("9999");
			response.setDescription(e.getMessage());
			ApiLog.error(context, "service.getlocaltime error. " + e.getMessage(), e);
		}
		
		return response;
	}

	/**
	 * 处理Request数据
	 * @param deviceInfo 服务器需要的信息
	 * @param time 时间戳
	 * @param url URL
	 * @return LockedValue SignedPayload
	 */
	private <Q extends BaseDeviceInfo> LockedValue<SignedPayload> encryptRequest(
			Q deviceInfo, String time, String url) throws UnsupportedEncodingException, Exception {

		// Starts disabled by default unless enabled at the end; the early return below leaves it
		// disabled so no payload is built.
		LockedValue<SignedPayload> lv = new LockedValue<SignedPayload>();

		try {
			
			// 设置共通属性
			if (deviceInfo instanceof PhoneRequest) {
				// 设置手机号
				PhoneRequest pr = (PhoneRequest)deviceInfo;
				// A phone number set by the caller is kept; otherwise it comes from the logged-in
				// state or is set to "".
				if(StringUtils.isBlank(pr.getPhoneNo())){
					UserState state = UserState.getInstance();
					if (state != null && state.isLoggedIn()) {
						pr.setPhoneNo(state.getPhoneNumber());
					} else {
						pr.setPhoneNo("");
					}
				}
			} else if (deviceInfo instanceof TokenBaseRequest) {
				// 设置Token
				TokenBaseRequest tbr = (TokenBaseRequest)deviceInfo;
				UserState state = UserState.getInstance();
				if (state != null && state.isLoggedIn()) {
					String token = state.getToken();
					// Logged in but without a token: the request is skipped rather than sent with
					// an empty token.
					if (StringUtils.isBlank(token)) {
						//token无效不发送
						lv.setEnabled(false);
						return lv;
					}
					tbr.setToken(token);
				} else {
					tbr.setToken("");
				}
			} else if (deviceInfo instanceof PhoneTokenRequest) {
				// 设置手机号和Token
				PhoneTokenRequest ptr = (PhoneTokenRequest)deviceInfo;
				// Unlike the token-only branch, a blank stored token is sent here as is.
				UserState state = UserState.getInstance();
				if (state != null && state.isLoggedIn()) {
					if(StringUtils.isBlank(ptr.getPhoneNo())){
						ptr.setPhoneNo(state.getPhoneNumber());
					}
					ptr.setToken(state.getToken());	
				} else {
					ptr.setToken("");
				}
			}
			
			// These common fields are set for every model type.
			deviceInfo.setDeviceType("android");
			deviceInfo.setDeviceId(DeviceUtil.getDeviceId(context));
			deviceInfo.setProcode(ApiClient.getInstance().getAppKey());
		} catch (Exception e) {
			// Errors while filling fields are only logged, and encryption goes ahead with whatever
			// was set.
			ApiLog.error(context, e.getMessage(), e);
		}
		
		Gson gson = new Gson();
		
		// 生成盐
		String salt = "" + CoreTools.getSalt();
		
		// 获得Key
		String key = salt + ApiClient.getInstance().getDeviceKey();

		// 加密Json数据
		String originalJson = gson.toJson(deviceInfo);
		// The key is a fresh salt followed by the device key, so each request uses a different key
		// and the reply must be decrypted with that same salt.
		String encryptData = CryptoUtil.encrypt(originalJson, key);
		// The encrypted string's UTF-8 bytes are Base64-encoded to form the data field that is
		// signed and sent.
		String encodeBase64 = Base64.encodeToString(encryptData.getBytes("UTF-8"), Base64.DEFAULT);

		// 生成token
		String token = CoreTools.getToken(
				encodeBase64, time, ApiClient.getInstance().getAppSecret(), salt, key);

		// The payload carries the url, salt, timestamp, data and signature token, and its version
		// field holds the value returned by getAppSecret.
		SignedPayload signature = new SignedPayload();
		signature.setUrl(url);
		signature.setSalt(salt);
		signature.setTime(time);
		signature.setVersion(ApiClient.getInstance().getAppSecret());
		signature.setData(encodeBase64);
		signature.setToken(token);
		
		lv.setEnabled(true);
		lv.setValue(signature);
		
		return lv;
	}
	
	/**
	 * 处理Response数据
	 * @param request SignedPayload
	 * @param encodeBase64 数据
	 * @return String JSON字符串
	 */
	private String decryptResponse(SignedPayload request, String encodeBase64)
			throws Exception {

		String json = null;
		if (StringUtils.isBlank(encodeBase64)) {
			json = null;
		} else {
			// Rebuilds the request's key from its salt; the body goes to CryptoUtil.decrypt as
			// received, without the Base64 step used when encrypting.
			String salt = request.getSalt();
			String key = salt + ApiClient.getInstance().getDeviceKey();
			json = CryptoUtil.decrypt(encodeBase64, key);
		}

		return json;

	}
	
	/**
	 * Result of silentLogin, telling the retry loop whether a usable token exists.
	 */
	private static class LoginToken {
		/** 是否有效 */
		private boolean success;
		
		/** token */
		private String token; 
		
		/**
		 * Valid only when both the success flag is set and the token is non-blank.
		 */
		public boolean isValid() {
			return success && StringUtils.isBlank(token) == false;
		}
		
		public void setSuccess(boolean success) {
			this.success = success;
		}
		
		public String getToken() {
			return token;
		}

		public void setToken(String token) {
			this.token = token;
		}

		/**
		 * A new token starts invalid; only successful paths set it otherwise.
		 */
		LoginToken() {
			this.setSuccess(false);
			this.setToken(null);
		}

		@Override
		public String toString() {
			// Prints "***" instead of the token, or null when there is none, so logs never contain
			// it.
			StringBuilder b = new StringBuilder();
			b.append("success:");
			b.append(success);
			b.append(",token:");
			// 不输出token明文
			b.append(token == null ? null : "***");
			return b.toString();
		}
	}
}
