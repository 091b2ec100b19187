/*
 * Wraps each server action the app uses in a method that builds a request model from its
 * arguments, passes it to the shared ApiConnector with an action name and the response class to
 * fill, and returns the typed response directly. The instance methods share one shape: a fresh
 * empty response is created first. Its runtime class tells the connector what to produce, and it
 * is also the object returned when the call fails. Any Exception raised by the connector call or
 * by the cast of its result is logged against the Context captured at construction. It is then
 * folded into that empty response as return code 9999, with the exception message as description.
 * Upload methods also pass a map from random identifiers to files, and the static image download
 * hands its work to a background thread and reports early failures through a Handler.
 */
package com.selteza.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.selteza.api.model.AddShareGameResponse;
import com.selteza.api.model.ApiResponse;
import com.selteza.api.model.AppDeviceInfo;
import com.selteza.api.model.AppPromotionResponse;
import com.selteza.api.model.AppPromotionTaskListResponse;
import com.selteza.api.model.AppPromotionTaskResponse;
import com.selteza.api.model.AttentionListResponse;
import com.selteza.api.model.BaseResponse;
import com.selteza.api.model.BuyGiftRequest;
import com.selteza.api.model.CalledFlowerRequest;
import com.selteza.api.model.CalledFlowerResult;
import com.selteza.api.model.CallTaskResponse;
import com.selteza.api.model.CallerInfo;
import com.selteza.api.model.CreateTaskResponse;
import com.selteza.api.model.DeviceInfo;
import com.selteza.api.model.AppPromotionTaskRequest;
import com.selteza.api.model.DeviceInfoRequest;
import com.selteza.api.model.DidRequest;
import com.selteza.api.model.DynamicMoreResponse;
import com.selteza.api.model.DynamicResponse;
import com.selteza.api.model.ExistCountResponse;
import com.selteza.api.model.FansFlowerResponse;
import com.selteza.api.model.FeedbackRequest;
import com.selteza.api.model.FeeGiftResponse;
import com.selteza.api.model.FlowerListResponse;
import com.selteza.api.model.FlowerLogResponse;
import com.selteza.api.model.FlowerRequest;
import com.selteza.api.model.FriendRequest;
import com.selteza.api.model.FunctionListResponse;
import com.selteza.api.model.GidRequest;
import com.selteza.api.model.GiftTypeRequest;
import com.selteza.api.model.HasAttentionResponse;
import com.selteza.api.model.IdentifierRequest;
import com.selteza.api.model.InsertDynamicPhotoResponse;
import com.selteza.api.model.InsertDynamicResponse;
import com.selteza.api.model.InviteInfo;
import com.selteza.api.model.ItemIdModel;
import com.selteza.api.model.LoginRequest;
import com.selteza.api.model.LoginResponse;
import com.selteza.api.model.LoginWithVersionRequest;
import com.selteza.api.model.MediaUploadInfo;
import com.selteza.api.model.MediaUploadRequest;
import com.selteza.api.model.MediaUrlResponse;
import com.selteza.api.model.MediaUrlResult;
import com.selteza.api.model.MessageListResponse;
import com.selteza.api.model.MomentPostRequest;
import com.selteza.api.model.NumberPoolResult;
import com.selteza.api.model.OnlineCountResponse;
import com.selteza.api.model.OnlineResponse;
import com.selteza.api.model.OrderInfo;
import com.selteza.api.model.PagedQueryRecord;
import com.selteza.api.model.PagedQueryRequest;
import com.selteza.api.model.PagedRequest;
import com.selteza.api.model.PageRequest;
import com.selteza.api.model.PasswordChangeRequest;
import com.selteza.api.model.PasswordRequest;
import com.selteza.api.model.PasswordResetRequest;
import com.selteza.api.model.PcgsRequest;
import com.selteza.api.model.PhoneRequest;
import com.selteza.api.model.PhotoDetailRequest;
import com.selteza.api.model.PlatformDeviceRequest;
import com.selteza.api.model.ProductInfo;
import com.selteza.api.model.PublishResponse;
import com.selteza.api.model.PublishStatusResponse;
import com.selteza.api.model.QiuliaoActiveResponse;
import com.selteza.api.model.QlRecordDetailResponse;
import com.selteza.api.model.QlRecordListResponse;
import com.selteza.api.model.RefreshRuleResponse;
import com.selteza.api.model.ReportRequest;
import com.selteza.api.model.ResourceIdModel;
import com.selteza.api.model.ScoreResponse;
import com.selteza.api.model.SearchViceNumResponse;
import com.selteza.api.model.ShareRewardResponse;
import com.selteza.api.model.SignValidRequest;
import com.selteza.api.model.TagsExResponse;
import com.selteza.api.model.TagsQueryRequest;
import com.selteza.api.model.TagsRequest;
import com.selteza.api.model.TagsResponse;
import com.selteza.api.model.TargetNumberInfo;
import com.selteza.api.model.TargetNumberQuery;
import com.selteza.api.model.TargetTelnoRequest;
import com.selteza.api.model.TaskCallResult;
import com.selteza.api.model.TimelineRequest;
import com.selteza.api.model.TimeStatusResponse;
import com.selteza.api.model.TipsResponse;
import com.selteza.api.model.TokenBaseRequest;
import com.selteza.api.model.TypedPageRequest;
import com.selteza.api.model.UidQueryRequest;
import com.selteza.api.model.UidRequest;
import com.selteza.api.model.BaseUidRequest;
import com.selteza.api.model.UserDetailRequest;
import com.selteza.api.model.UserIdRequest;
import com.selteza.api.model.UserIdRequest2;
import com.selteza.api.model.UserInfoResponse;
import com.selteza.api.model.UserPageRequest;
import com.selteza.api.model.UserTagsResponse;
import com.selteza.api.model.ValidTimeRequest;
import com.selteza.api.model.VerifyCodeRequest;
import com.selteza.api.model.ViceNumResponse;
import com.selteza.api.model.ViceNumInfoResponse;
import com.selteza.api.model.ViceNumResult;
import com.selteza.api.model.ViceNumStatusRequest;
import com.selteza.api.model.VniChangeRequest;
import com.selteza.api.model.VniFeeInfo;
import com.selteza.api.model.VniFeeRequest;
import com.selteza.api.model.VniNumberRequest;
import com.selteza.api.model.VniNumberRequest2;
import com.selteza.api.model.VniRequest;
import com.selteza.api.model.VoiceFile;
import com.selteza.api.model.VoiceMessageRequest;
import com.selteza.api.model.VoiceUrlResult;
import com.selteza.api.util.DeviceUtil;
import com.selteza.api.util.ApiLog;
import com.selteza.common.util.AppIdentity;
import com.selteza.common.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiService {

	/**
	 * Read from the ApiClient singleton once, when this service is constructed. It is used as the
	 * Context for error logging and for the device-id and MAC lookups in reportDevice and suggest.
	 * A later change to the client's context is not seen by an existing instance.
	 */
	protected Context context = ApiClient.getInstance().getContext();

	/**
	 * Sends phone and password under the "register" action together with two client values. The
	 * appversion field is filled from ApiClient.getDeviceId() and the marketname field from
	 * ApiClient.getAppToken(), and both are logged at info level first. Unlike register2, it
	 * carries no verification code.
	 */
	@Deprecated
	public BaseResponse register(String phoneNo, String password) {
		BaseResponse result = new BaseResponse();
		String appVer = ApiClient.getInstance().getDeviceId();
		String marketName = ApiClient.getInstance().getAppToken();
		// The log line reuses the two values exactly as they are put into the request, so the log
		// shows what was sent.
		ApiLog.info("version:" + appVer + ",channel:" + marketName);

		LoginRequest request = new LoginRequest();
		request.setPhoneNo(phoneNo);
		request.setPassword(password);
		request.setMarketname(marketName);
		request.setAppversion(appVer);	
		try {
			// result.getClass() is evaluated on the freshly created BaseResponse, so the connector
			// is asked for exactly that class. Replacing the initial object with a subclass
			// instance would change the type requested.
			result = ApiConnector.getInstance().request(request, result.getClass(), "register");
		} catch (Exception e) {
			// The assignment above never completed when this catch runs, so result is still the
			// empty object created at the top. The caller therefore gets a non-null response whose
			// return code is 9999 and whose description is the exception message. The log line is
			// prefixed with the action name so failures of different calls can be told apart.
			ApiLog.error(context, "register" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Same fields and value sources as register, but uses LoginWithVersionRequest, which also
	 * carries the caller's vercode. The action sent is "register2".
	 */
	public BaseResponse register2(String phoneNo, String password, String vercode) {
		BaseResponse result = new BaseResponse();
		String appVer = ApiClient.getInstance().getDeviceId();
		String marketName = ApiClient.getInstance().getAppToken();
		ApiLog.info("version:" + appVer + ",channel:" + marketName);

		LoginWithVersionRequest request = new LoginWithVersionRequest();
		request.setPhoneNo(phoneNo);
		request.setPassword(password);
		request.setMarketname(marketName);
		request.setAppversion(appVer);
		request.setVercode(vercode);
		try {
			// The same action string appears in the log prefix below. If the string sent to the
			// server is renamed, change the log prefix with it so the logs still match the action.
			result = ApiConnector.getInstance().request(request, result.getClass(), "register2");
		} catch (Exception e) {
			ApiLog.error(context, "register2" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}

	/**
	 * Sends phone and password as a PasswordRequest under "login". The connector result is cast to
	 * LoginResponse, and a ClassCastException from that cast is caught like any other failure and
	 * returned as code 9999.
	 */
	public LoginResponse login(String phoneNo, String password) {
		LoginResponse result = new LoginResponse();

		PasswordRequest request = new PasswordRequest();
		request.setPhoneNo(phoneNo);
		request.setPassword(password);
		try {
			result = (LoginResponse) ApiConnector.getInstance().request(request, result.getClass(), "login");
		} catch (Exception e) {
			ApiLog.error(context, "login" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}

	/**
	 * Sends only the phone number, in a PhoneRequest, under the "vercode" action and returns an
	 * ApiResponse rather than a plain BaseResponse.
	 */
	public ApiResponse getVerCode(String phoneNo) {

		ApiResponse result = new ApiResponse();

		PhoneRequest request = new PhoneRequest();
		request.setPhoneNo(phoneNo);
		try {
			result = (ApiResponse) ApiConnector.getInstance().request(request, result.getClass(), "vercode");
		} catch (Exception e) {
			ApiLog.error(context, "vercode" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}

	/**
	 * Sends the phone and the code as a VerifyCodeRequest under "checkcode". The outcome of the
	 * check is read from the return code and description of a plain BaseResponse.
	 */
	public BaseResponse checkCode(String phoneNo, String vercode) {

		BaseResponse result = new BaseResponse();

		VerifyCodeRequest request = new VerifyCodeRequest();
		request.setPhoneNo(phoneNo);
		request.setVerCode(vercode);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "checkcode");
		} catch (Exception e) {
			ApiLog.error(context, "checkcode" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}

	/**
	 * Sends only the phone and the new password under "changepwd". changePwd2 sends the same two
	 * values plus a verification code.
	 */
	@Deprecated
	public BaseResponse changePwd(String phoneNo, String newPwd) {

		BaseResponse result = new BaseResponse();

		PasswordChangeRequest request = new PasswordChangeRequest();
		request.setPhoneNo(phoneNo);
		request.setNewPwd(newPwd);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "changepwd");
		} catch (Exception e) {
			ApiLog.error(context, "changepwd" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}

	/**
	 * Sends phone, new password and verCode as a PasswordResetRequest under "changepwd2". No field
	 * is checked for null or emptiness before sending.
	 */
	public BaseResponse changePwd2(String phoneNo, String newPwd, String vercode) {

		BaseResponse result = new BaseResponse();

		PasswordResetRequest request = new PasswordResetRequest();
		request.setPhoneNo(phoneNo);
		request.setNewPwd(newPwd);
		request.setVerCode(vercode);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "changepwd2");
		} catch (Exception e) {
			ApiLog.error(context, "changepwd2" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Both the called number and the caller's vice number are passed as strings in a CallerInfo
	 * model under "createtask". The reply is cast to CreateTaskResponse.
	 */
	public CreateTaskResponse createTask(String called, String viceNumOfCaller) {
		CreateTaskResponse result = new CreateTaskResponse();

		CallerInfo request = new CallerInfo();
		request.setCalled(called);
		request.setViceNumOfCaller(viceNumOfCaller);
		try {
			result = (CreateTaskResponse) ApiConnector.getInstance().request(request, result.getClass(), "createtask");
		} catch (Exception e) {
			ApiLog.error(context, "createtask" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * The targetTelNo argument is placed in the request's userId field, so whatever identifier the
	 * caller passes is sent as the user id for "getuserinfo".
	 */
	public UserInfoResponse getUserInfo(String targetTelNo){
		UserInfoResponse result = new UserInfoResponse();
		
		UidQueryRequest request = new UidQueryRequest();
		request.setUserId(targetTelNo);
		try {
			result = (UserInfoResponse) ApiConnector.getInstance().request(request, result.getClass(), "getuserinfo");
		} catch (Exception e) {
			ApiLog.error(context, "getuserinfo" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * The TokenBaseRequest gets no field set here, so the body carries only what the model fills
	 * in on construction. The same holds for every other call below that sends a bare
	 * TokenBaseRequest.
	 */
	public ScoreResponse getScoreInfo(){
		ScoreResponse result = new ScoreResponse();
		
		TokenBaseRequest request = new TokenBaseRequest();
		try {
			result = (ScoreResponse) ApiConnector.getInstance().request(request, result.getClass(), "getscoreinfo");
		} catch (Exception e) {
			ApiLog.error(context, "getscoreinfo" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Takes no arguments and casts the reply to ViceNumInfoResponse. The camel-case action string
	 * "openViceNum" is sent exactly as written.
	 */
	public ViceNumInfoResponse openViceNum(){
		ViceNumInfoResponse result = new ViceNumInfoResponse();
		
		TokenBaseRequest request = new TokenBaseRequest();
		try {
			result = (ViceNumInfoResponse) ApiConnector.getInstance().request(request, result.getClass(), "openViceNum");
		} catch (Exception e) {
			ApiLog.error(context, "openViceNum" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}
		return result;
	}
	
	/**
	 * Takes no arguments and casts the reply to ViceNumResponse under the action "addViceNumInfo".
	 */
	public ViceNumResponse addViceNumInfo(){
		ViceNumResponse result = new ViceNumResponse();
		
		TokenBaseRequest request = new TokenBaseRequest();
		try {
			result = (ViceNumResponse) ApiConnector.getInstance().request(request, result.getClass(), "addViceNumInfo");
		} catch (Exception e) {
			ApiLog.error(context, "addViceNumInfo" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Sends the vice number to remove in a VniRequest under "delViceNumInfo" and returns a plain
	 * BaseResponse.
	 */
	public BaseResponse delViceNumInfo(String vniNumber){
		BaseResponse result = new BaseResponse();
		
		VniRequest request = new VniRequest();
		request.setVniNumber(vniNumber);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "delViceNumInfo");
		} catch (Exception e) {
			ApiLog.error(context, "delViceNumInfo" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * The action string sent and logged is "seachViceNum", written as it stands, and is
	 * independent of this method's name. The reply is cast to SearchViceNumResponse.
	 */
	public SearchViceNumResponse searchViceNum(){
		SearchViceNumResponse result = new SearchViceNumResponse();
		
		TokenBaseRequest request = new TokenBaseRequest();
		try {
			result = (SearchViceNumResponse) ApiConnector.getInstance().request(request, result.getClass(), "seachViceNum");
		} catch (Exception e) {
			ApiLog.error(context, "seachViceNum" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Sends vniNumber and feetype as a VniFeeRequest under "refreshViceFirst" and returns a
	 * NumberPoolResult. Neither string is validated here.
	 */
	public NumberPoolResult refreshViceFirst( String vniNumber,
			String feetype){
		NumberPoolResult result = new NumberPoolResult();
		
		VniFeeRequest request = new VniFeeRequest();
		request.setVniNumber(vniNumber);
		request.setFeetype(feetype);
		try {
			result = (NumberPoolResult) ApiConnector.getInstance().request(request, result.getClass(), "refreshViceFirst");
		} catch (Exception e) {
			ApiLog.error(context, "refreshViceFirst" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Sends the current vniNumber together with newVniNum in one VniChangeRequest under
	 * "confirmRefreshVice".
	 */
	public BaseResponse confirmRefreshVice( String vniNumber,
			String newVniNum){
		BaseResponse result = new BaseResponse();
		
		VniChangeRequest request = new VniChangeRequest();
		request.setVniNumber(vniNumber);
		request.setNewVniNum(newVniNum);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "confirmRefreshVice");
		} catch (Exception e) {
			ApiLog.error(context, "confirmRefreshVice" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * The status string is sent unchanged alongside vniNumber. No set of allowed values is
	 * enforced here, so any string reaches the server.
	 */
	public BaseResponse operViceNumSwitch(String vniNumber,String status){
		BaseResponse result = new BaseResponse();
		
		ViceNumStatusRequest request = new ViceNumStatusRequest();
		request.setVniNumber(vniNumber);
		request.setStatus(status);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "operViceNumSwitch");
		} catch (Exception e) {
			ApiLog.error(context, "operViceNumSwitch" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Uses VniNumberRequest2 carrying only the vice number, under "setViceNumDefault".
	 */
	public BaseResponse setViceNumDefault(String vniNumber){
		BaseResponse result = new BaseResponse();
		
		VniNumberRequest2 request = new VniNumberRequest2();
		request.setVniNumber(vniNumber);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "setViceNumDefault");
		} catch (Exception e) {
			ApiLog.error(context, "setViceNumDefault" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
	/**
	 * Both platType and uuid come from the caller. The uuid is not generated here, unlike the
	 * random identifiers made by the upload methods.
	 */
	public BaseResponse addShare(String platType,String uuid){
		BaseResponse result = new BaseResponse();
		
		PlatformDeviceRequest request = new PlatformDeviceRequest();
		request.setPlatType(platType);
		request.setUuid(uuid);
		try {
			result = ApiConnector.getInstance().request(request, result.getClass(), "addshare");
		} catch (Exception e) {
			ApiLog.error(context, "addshare" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
/**
 * Sends a bare token request under "getshare" and casts the reply to ShareRewardResponse.
 * this.context is the same field the other methods log with.
 */
public ShareRewardResponse getShare(){
		
		ShareRewardResponse result = new ShareRewardResponse();
		
		TokenBaseRequest request = new TokenBaseRequest();
		try {
			result = (ShareRewardResponse) ApiConnector.getInstance().request(request, result.getClass(), "getshare");
		} catch (Exception e) {
			ApiLog.error(this.context,  "getshare" + ":" + e.getMessage(), e);
			result.setReturncode("9999");
			result.setDescription(e.getMessage());
		}

		return result;
	}
	
/**
 * Sends the friend's phone number in a FriendRequest under "addshareinvite".
 */
public BaseResponse addShareInvite(String friendPhoneNo){
	BaseResponse result = new BaseResponse();
	
	FriendRequest request = new FriendRequest();
	request.setFriendPhoneNo(friendPhoneNo);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "addshareinvite");
	} catch (Exception e) {
		ApiLog.error(context, "addshareinvite" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends a bare token request under "addsharegame" and casts the reply to AddShareGameResponse.
 */
public AddShareGameResponse addShareGame(){
	
	AddShareGameResponse result = new AddShareGameResponse();
	
	TokenBaseRequest request = new TokenBaseRequest();
	try {
		result = (AddShareGameResponse) ApiConnector.getInstance().request(request, result.getClass(), "addsharegame");
	} catch (Exception e) {
		ApiLog.error(this.context,  "addsharegame" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends a bare token request under "getShareGameTime" and casts the reply to TimeStatusResponse.
 */
public TimeStatusResponse getShareGameTime(){
	
	TimeStatusResponse result = new TimeStatusResponse();
	
	TokenBaseRequest request = new TokenBaseRequest();
	try {
		result = (TimeStatusResponse) ApiConnector.getInstance().request(request, result.getClass(), "getShareGameTime");
	} catch (Exception e) {
		ApiLog.error(this.context,  "getShareGameTime" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * The argument is copied into itemId so that a null can be replaced by an empty string before it
 * becomes the ResourceIdModel id. A caller passing null and one passing "" therefore send the same
 * request.
 */
public ExistCountResponse existNewMessage(String uidModel) {
	ExistCountResponse result = new ExistCountResponse();
	String itemId = uidModel;
	if(uidModel==null){
		itemId = "";
	}
	ResourceIdModel request = new ResourceIdModel();
	request.setId(itemId);
	try {
		result = (ExistCountResponse) ApiConnector.getInstance().request(request, result.getClass(), "existnewmessage");
	} catch (Exception e) {
		ApiLog.error(context, "existnewmessage" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Unlike existNewMessage, this method reassigns the parameter itself, turning null into "" before
 * it is set as the ItemIdModel id for "getmessages".
 */
public MessageListResponse getMessages(String itemId) {
	MessageListResponse result = new MessageListResponse();
	if(itemId==null){
		itemId = "";
	}
	ItemIdModel request = new ItemIdModel();
	request.setId(itemId);
	try {
		result = (MessageListResponse) ApiConnector.getInstance().request(request, result.getClass(), "getmessages");
	} catch (Exception e) {
		ApiLog.error(context, "getmessages" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Builds a DeviceInfo from several sources. The device id comes from DeviceUtil with this
 * service's context, appVer from ApiClient.getDeviceId(), msisdn from the caller's phone, and
 * manufacturer, brand, model, display, release, fingerprint and hardware from android.os.Build.
 * The DeviceInfo is wrapped in a DeviceInfoRequest before sending.
 */
public BaseResponse reportDevice(String phoneNo) {
	BaseResponse result = new BaseResponse();
		
	DeviceInfo deviceInfo = new DeviceInfo();
	// These lookups run before the try block, so an exception thrown by DeviceUtil or ApiClient
	// here reaches the caller instead of becoming a 9999 result.
	deviceInfo.setDeviceId(DeviceUtil.getDeviceId(this.context));
	deviceInfo.setAppVer(ApiClient.getInstance().getDeviceId());
	deviceInfo.setMsisdn(phoneNo);
	deviceInfo.setManufacturer(Build.MANUFACTURER);
	deviceInfo.setBrand(Build.BRAND);
	deviceInfo.setModel(Build.MODEL);
	deviceInfo.setDisplayVer(Build.DISPLAY);
	deviceInfo.setReleaseVer(Build.VERSION.RELEASE);
	deviceInfo.setFingerprint(Build.FINGERPRINT);
	deviceInfo.setHardware(Build.HARDWARE);
	
	DeviceInfoRequest request = new DeviceInfoRequest();
	request.setDeviceInfo(deviceInfo);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "reportdevice");
	} catch (Exception e) {
		ApiLog.error(context, "reportdevice" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * The PhoneRequest is sent without a phone number being set, so its phone field holds whatever
 * default the model has.
 */
public TipsResponse getTips() {

	TipsResponse result = new TipsResponse();
	
	PhoneRequest request = new PhoneRequest();	
	try {
		result = (TipsResponse) ApiConnector.getInstance().request(request, result.getClass(), "gettips");
	} catch (Exception e) {
		ApiLog.error(context, "gettips" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Adds the device MAC from AppIdentity and the ApiClient.getDeviceId() value, as version, to the
 * caller's title and content. As in reportDevice, these two lookups happen outside the try.
 */
public BaseResponse suggest(String title, String content) {
	BaseResponse result = new BaseResponse();
	
	FeedbackRequest request = new FeedbackRequest();
	request.setMac(AppIdentity.getMac(context));
	request.setVersion(ApiClient.getInstance().getDeviceId());
	request.setTitle(title);
	request.setContent(content);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "suggest");
	} catch (Exception e) {
		ApiLog.error(context, "suggest" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends the vice number in a VniNumberRequest under "getRefreshRules" and casts the reply to
 * RefreshRuleResponse.
 */
public RefreshRuleResponse getRefreshRules(String vniNumber) {
	RefreshRuleResponse result = new RefreshRuleResponse();
	
	VniNumberRequest request = new VniNumberRequest();
	request.setVniNumber(vniNumber);
	try {
		result = (RefreshRuleResponse) ApiConnector.getInstance().request(request, result.getClass(), "getRefreshRules");
	} catch (Exception e) {
		ApiLog.error(context, "getRefreshRules" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Carries the same two values as refreshViceFirst, vniNumber and feetype, but in a VniFeeInfo
 * model under "refreshvice", with a ViceNumResult reply.
 */
public ViceNumResult refreshVice(String vniNumber,String feetype) {
	ViceNumResult result = new ViceNumResult();
	
	VniFeeInfo request = new VniFeeInfo();
	request.setVniNumber(vniNumber);
	request.setFeetype(feetype);
	try {
		result = (ViceNumResult) ApiConnector.getInstance().request(request, result.getClass(), "refreshvice");
	} catch (Exception e) {
		ApiLog.error(context, "refreshvice" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends a bare token request under "mysteryline". The reply is cast to CallTaskResponse, a
 * different type from the CreateTaskResponse that createTask returns.
 */
public CallTaskResponse getMysteryLine() {
	CallTaskResponse result = new CallTaskResponse();
	
	TokenBaseRequest request = new TokenBaseRequest();
	try {
		result = (CallTaskResponse) ApiConnector.getInstance().request(request, result.getClass(), "mysteryline");
	} catch (Exception e) {
		ApiLog.error(context, "mysteryline" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * The caller builds the whole UserDetailRequest, and it is passed to the connector unchanged under
 * "updateuser". A null argument is handed on as is.
 */
public BaseResponse updateUser(UserDetailRequest userDetailRequest) {
	BaseResponse result = new BaseResponse();
	
	try {
		result = ApiConnector.getInstance().request(userDetailRequest, result.getClass(), "updateuser");
	} catch (Exception e) {
		ApiLog.error(context, "updateuser" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends a TagsQueryRequest with no fields set under "gettags".
 */
public TagsResponse getTags(){
	TagsResponse result = new TagsResponse();
	
	TagsQueryRequest request = new TagsQueryRequest();	
	try {
		result = (TagsResponse) ApiConnector.getInstance().request(request, result.getClass(), "gettags");
	} catch (Exception e) {
		ApiLog.error(context, "gettags" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Uses a bare TokenBaseRequest rather than the TagsQueryRequest of getTags, and casts the reply to
 * TagsExResponse.
 */
public TagsExResponse getTagsEx(){
	TagsExResponse result = new TagsExResponse();
	
	TokenBaseRequest request = new TokenBaseRequest();	
	try {
		result = (TagsExResponse) ApiConnector.getInstance().request(request, result.getClass(), "gettagsex");
	} catch (Exception e) {
		ApiLog.error(context, "gettagsex" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends a bare token request under "findusertags" and casts the reply to UserTagsResponse.
 */
public UserTagsResponse findUserTags(){
	UserTagsResponse result = new UserTagsResponse();
	
	TokenBaseRequest request = new TokenBaseRequest();
	try {
		result = (UserTagsResponse) ApiConnector.getInstance().request(request, result.getClass(), "findusertags");
	} catch (Exception e) {
		ApiLog.error(context, "findusertags" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * The list of tag ids is set on the request as given. An empty or null list is not checked here
 * and goes to the connector unchanged.
 */
public BaseResponse updateUserTags(List<Long> tagIds){
	BaseResponse result = new BaseResponse();
	
	TagsRequest request = new TagsRequest();
	request.setTags(tagIds);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "updateusertags");
	} catch (Exception e) {
		ApiLog.error(context, "updateusertags" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends the album item's identifier in an IdentifierRequest under "deletealbum".
 */
public BaseResponse deleteAlbum(String identifier) {
	BaseResponse result = new  BaseResponse();
	
	IdentifierRequest request = new IdentifierRequest();
	request.setIdentifier(identifier);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "deletealbum");
	} catch (Exception e) {
		ApiLog.error(context, "deletealbum" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Each non-null file is wrapped in a VoiceFile with a fresh random UUID string as its identifier.
 * The voice file goes into the model's source slot and the photo into its thumbnail slot. The same
 * identifier becomes the file's key in folist, which is passed to the connector as a fourth
 * argument, so each model entry and its file share one key.
 */
public MediaUrlResponse uploadHead(File voice, File photo){
	MediaUrlResponse result = new MediaUrlResponse();
	
	// files to upload, keyed by their identifier
	Map<String, File> folist = new HashMap<String, File>();
	
	MediaUploadInfo mediaUploadInfo = new MediaUploadInfo();
	
	// With both arguments null, neither setter is called and the map is empty, but the upload call
	// is still made. With only a photo, the map has one entry whose key equals the thumbnail's
	// identifier.
	if (voice != null) {
		VoiceFile file = new VoiceFile();
		file.setFile(voice);
		file.setIdentifier(UUID.randomUUID().toString());		
		mediaUploadInfo.setSource(file);
		// Random UUID keys keep the voice and photo entries distinct, so one can never overwrite
		// the other in the map even when both are given.
		folist.put(file.getIdentifier(), file.getFile());
	}
	
	if (photo != null) {
		VoiceFile file = new VoiceFile();
		file.setFile(photo);
		file.setIdentifier(UUID.randomUUID().toString());		
		mediaUploadInfo.setThumbnail(file);
		folist.put(file.getIdentifier(), file.getFile());
	}
	try {
		result = (MediaUrlResponse) ApiConnector.getInstance().request(mediaUploadInfo, result.getClass(), "uploadhead", folist);
	} catch (Exception e) {
		ApiLog.error(context, "uploadhead" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * The text is always set. voiceTime is stored only on the VoiceFile, so it is dropped entirely
 * when voice is null.
 */
public VoiceUrlResult uploadSignature(String text, File voice, int voiceTime){
	VoiceUrlResult result = new VoiceUrlResult();
	
	Map<String, File> folist = new HashMap<String, File>();
	
	VoiceMessageRequest request = new VoiceMessageRequest();
	request.setText(text);
	// Only one file can be attached here. The map therefore holds zero or one entry, keyed by the
	// voice's identifier.
	if (voice != null) {
		VoiceFile file = new VoiceFile();
		file.setFile(voice);
		file.setIdentifier(UUID.randomUUID().toString());
		file.setVoiceTime(voiceTime);
		request.setVoice(file);
		folist.put(file.getIdentifier(), file.getFile());
	}
	try {
		result = (VoiceUrlResult) ApiConnector.getInstance().request(request, result.getClass(), "uploadsignature", folist);
	} catch (Exception e) {
		ApiLog.error(context, "uploadsignature" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Builds the same source/thumbnail pairing and identifier-keyed map as uploadHead, but in a
 * MediaUploadRequest, with a MediaUrlResult reply and the "uploadalbum" action.
 */
public MediaUrlResult uploadAlbum(File voice, File photo){
	MediaUrlResult result = new MediaUrlResult();
	
	Map<String, File> folist = new HashMap<String, File>();
	
	MediaUploadRequest request = new MediaUploadRequest();
	if (voice != null) {
		VoiceFile file = new VoiceFile();
		file.setFile(voice);
		file.setIdentifier(UUID.randomUUID().toString());
		request.setSource(file);
		folist.put(file.getIdentifier(), file.getFile());
	}
	if (photo != null) {
		VoiceFile file = new VoiceFile();
		file.setFile(photo);
		file.setIdentifier(UUID.randomUUID().toString());
		request.setThumbnail(file);
		folist.put(file.getIdentifier(), file.getFile());
	}
	try {
		result = (MediaUrlResult) ApiConnector.getInstance().request(request, result.getClass(), "uploadalbum", folist);
	} catch (Exception e) {
		ApiLog.error(context, "uploadalbum" + ":" + e.getMessage(), e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}

	return result;
}

/**
 * Sends a bare token request under "online". Only the return code and description of the
 * BaseResponse come back.
 */
public BaseResponse online(){
	BaseResponse result =new BaseResponse();
	
	TokenBaseRequest request= new TokenBaseRequest();
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "online");
	} catch (Exception e) {
		ApiLog.error(context, "online"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;
}

/**
 * The filter arguments are mapped onto generic fields: sex goes into type and customTag into time.
 * pageSize and currentPage are sent unchecked, so zero or negative values reach the server as
 * given.
 */
public OnlineResponse getOnline(int pageSize,int currentPage,int sex,String customTag){
	OnlineResponse result =new OnlineResponse();
	
	PagedQueryRequest request= new PagedQueryRequest();
	request.setPageSize(pageSize);
	request.setCurrentPage(currentPage);
	request.setType(sex);
	request.setTime(customTag);
	try {
		result =(OnlineResponse) ApiConnector.getInstance().request(request, result.getClass(), "getonline");
	} catch (Exception e) {
		ApiLog.error(context, "getonline"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;	
}

/**
 * Sends the target number in a TargetNumberInfo model under "attention".
 */
public BaseResponse attention(String targetTelNo){
	BaseResponse result = new BaseResponse();
	
	TargetNumberInfo request= new TargetNumberInfo();
	request.setTargetTelNo(targetTelNo);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "attention");
	} catch (Exception e) {
		ApiLog.error(context, "attention"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;	
}

/**
 * Sends the same single value as attention, but in a TargetNumberQuery model under
 * "cancelattention".
 */
public BaseResponse cancelAttention(String targetTelNo){
	BaseResponse result = new BaseResponse();
	
	TargetNumberQuery request= new TargetNumberQuery();
	request.setTargetTelNo(targetTelNo);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "cancelattention");
	} catch (Exception e) {
		ApiLog.error(context, "cancelattention"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;	
}

/**
 * The parameter order puts sex first, unlike getOnline where the paging values come first. sex is
 * sent in the type field.
 */
public AttentionListResponse getAttentionList(int sex,int pageSize,int currentPage){
	AttentionListResponse result =new AttentionListResponse();
	
	TypedPageRequest request=new TypedPageRequest();
	request.setType(sex);
	request.setPageSize(pageSize);
	request.setCurrentPage(currentPage);
	
	try {
		result =(AttentionListResponse) ApiConnector.getInstance().request(request, result.getClass(), "getattentionlist");
	} catch (Exception e) {
		ApiLog.error(context, "getattentionlist"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;
}

/**
 * The target number is sent in the request's timeline field of a TimelineRequest, and the reply is
 * cast to HasAttentionResponse.
 */
public HasAttentionResponse hasAttention(String targetTelNo){	
	HasAttentionResponse result =new HasAttentionResponse();
	
	TimelineRequest request = new TimelineRequest();
	request.setTimeline(targetTelNo);
	try {
		result = (HasAttentionResponse) ApiConnector.getInstance().request(request, result.getClass(), "hasattention");
	} catch (Exception e) {
		ApiLog.error(context, "hasattention"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;
}

/**
 * The vniNumber argument is sent in the sign field, together with validTime, as a SignValidRequest
 * under "publish".
 */
@Deprecated
public BaseResponse publish(String vniNumber,int validTime){
	BaseResponse result =new BaseResponse();
	
	SignValidRequest request =new SignValidRequest();
	request.setSign(vniNumber);
	request.setValidTime(validTime);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "publish");
	} catch (Exception e) {
		ApiLog.error(context, "publish"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;
}

/**
 * The int argument named sign is sent as validTime. No sign field is set on this request.
 */
public BaseResponse publish2(int sign){
	BaseResponse result =new BaseResponse();
	
	ValidTimeRequest request = new ValidTimeRequest();
	request.setValidTime(sign);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "publish2");
	} catch (Exception e) {
		ApiLog.error(this.context, "publish2"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Uses the same argument mapping as getOnline, with sex into type and customTag into time, but
 * builds a PagedQueryRecord and casts the reply to PublishResponse.
 */
public PublishResponse getPublish(int pageSize,int currentPage,int sex,String customTag){
	PublishResponse result =new PublishResponse();
	
	PagedQueryRecord request=new PagedQueryRecord();
	request.setPageSize(pageSize);
	request.setCurrentPage(currentPage);
	request.setType(sex);
	request.setTime(customTag);
	try {
		result =(PublishResponse) ApiConnector.getInstance().request(request, result.getClass(), "getpublish");
	} catch (Exception e) {
		ApiLog.error(context, "getpublish"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends a bare token request under "getpublishstatus" and casts the reply to
 * PublishStatusResponse.
 */
public PublishStatusResponse getPublishStatus(){
	PublishStatusResponse result =new PublishStatusResponse();
	
	TokenBaseRequest request=new TokenBaseRequest();
	try {
		result =(PublishStatusResponse) ApiConnector.getInstance().request(request, result.getClass(), "getpublishstatus");
	} catch (Exception e) {
		ApiLog.error(context, "getpublishstatus"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends a bare token request under "cancelpublish" and returns a plain BaseResponse.
 */
public BaseResponse cancelPublish(){
	BaseResponse result =new BaseResponse();
	
	TokenBaseRequest request=new TokenBaseRequest();
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "cancelpublish");
	} catch (Exception e) {
		ApiLog.error(context, "cancelpublish"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * targetTelNo goes into reportTelNo and info into reason of a ReportRequest.
 */
public BaseResponse report(String targetTelNo,String info){
	BaseResponse result =new BaseResponse();
	
	ReportRequest request=new ReportRequest();
	request.setReportTelNo(targetTelNo);
	request.setReason(info);
	try {
		result =ApiConnector.getInstance().request(request, result.getClass(), "report");
	} catch (Exception e) {
		ApiLog.error(context, "report"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends the number in the targetTelno field, written as it stands, of a TargetTelnoRequest under
 * "addblacklist".
 */
public BaseResponse addBlacklist(String targetTelNo){
	BaseResponse result=new BaseResponse();
	
	TargetTelnoRequest request =new TargetTelnoRequest();
	request.setTargetTelno(targetTelNo);
	try {
		result= ApiConnector.getInstance().request(request, result.getClass(), "addblacklist");
	} catch (Exception e) {
		ApiLog.error(context, "addblacklist"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;
}

/**
 * Like getTips, it sends a PhoneRequest with no phone number set. The reply is cast to
 * OnlineCountResponse.
 */
public OnlineCountResponse getPublishCount(){
	OnlineCountResponse result=new OnlineCountResponse();
	
	PhoneRequest request=new PhoneRequest();
	try {
		result=(OnlineCountResponse) ApiConnector.getInstance().request(request, result.getClass(), "getpublishcount");
	} catch (Exception e) {
		ApiLog.error(context, "getpublishcount"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;
}

/**
 * The int named viceNumOfCaller is sent as flowerNum, together with the called number, in a
 * CalledFlowerResult model. The reply is a TaskCallResult.
 */
public TaskCallResult qiuliaoPassive(String called,int viceNumOfCaller){
	TaskCallResult result = new TaskCallResult();
	
	CalledFlowerResult request =new CalledFlowerResult();
	request.setCalled(called);
	request.setFlowerNum(viceNumOfCaller);
	try {
		result = (TaskCallResult) ApiConnector.getInstance().request(request, result.getClass(), "qiuliaopassive");
	} catch (Exception e) {
		ApiLog.error(context, "qiuliaopassive"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends the same two values as qiuliaoPassive, but in a CalledFlowerRequest. The reply is a
 * QiuliaoActiveResponse.
 */
public QiuliaoActiveResponse qiuliaoActive(String called,int viceNumOfCaller){
	QiuliaoActiveResponse result=new QiuliaoActiveResponse();
	
	CalledFlowerRequest request=new CalledFlowerRequest();
	request.setCalled(called);
	request.setFlowerNum(viceNumOfCaller);
	try {
		result=(QiuliaoActiveResponse) ApiConnector.getInstance().request(request, result.getClass(), "qiuliaoactive");
	} catch (Exception e) {
		ApiLog.error(context, "qiuliaoactive"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends paging values in a PagedRequest under "getqlrecordlist". No range check is made here.
 */
public QlRecordListResponse getQlRecordList(int pageSize,int currentPage){
	QlRecordListResponse result=new QlRecordListResponse();
	
	PagedRequest request=new PagedRequest();
	request.setPageSize(pageSize);
	request.setCurrentPage(currentPage);
	try {
		result=(QlRecordListResponse) ApiConnector.getInstance().request(request, result.getClass(), "getqlrecordlist");
	} catch (Exception e) {
		ApiLog.error(context, "getqlrecordlist"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * The number argument is sent as the userId of a UserIdRequest2.
 */
public QlRecordDetailResponse getQlRecordDetail(String number){
	QlRecordDetailResponse result=new QlRecordDetailResponse();
	
	UserIdRequest2 request =new UserIdRequest2();
	request.setUserId(number);
	try {
		result=(QlRecordDetailResponse) ApiConnector.getInstance().request(request, result.getClass(), "getqlrecorddetail");
	} catch (Exception e) {
		ApiLog.error(context, "getqlrecorddetail"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends a bare token request under "getgift" and casts the reply to FeeGiftResponse.
 */
public FeeGiftResponse getGift(){
	FeeGiftResponse result =new FeeGiftResponse();
	
	TokenBaseRequest request= new TokenBaseRequest();
	try {
		result= (FeeGiftResponse) ApiConnector.getInstance().request(request, result.getClass(), "getgift");		
	} catch (Exception e) {
		ApiLog.error(context, "getgift"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Writes the gift type directly into the model's public field rather than through a setter. A null
 * type is sent as is.
 */
public FlowerListResponse getStoreGift(String giftType){
	FlowerListResponse result =new FlowerListResponse();
	
	GiftTypeRequest request = new GiftTypeRequest();
	request.giftType = giftType;
	try {
		result= (FlowerListResponse) ApiConnector.getInstance().request(request, result.getClass(), "getstoregift");
	} catch (Exception e) {
		ApiLog.error(context, "getstoregift"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * The three longs are remapped: productId goes to giftId, paymentamt to count, and youLiang to
 * userId. For example, buyGift(5, 2, 10) sends giftId 5, count 2 and userId 10. The reply is cast
 * to OrderInfo.
 */
public OrderInfo buyGift(long productId,long paymentamt,long youLiang){
	OrderInfo result =new OrderInfo();
	
	BuyGiftRequest request=new BuyGiftRequest();
	request.setGiftId(productId);
	request.setCount(paymentamt);
	request.setUserId(youLiang);
	try {
		result= (OrderInfo) ApiConnector.getInstance().request(request, result.getClass(), "buygift");
	} catch (Exception e) {
		ApiLog.error(context, "buygift"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * The userId argument goes into the uid field of a BaseUidRequest. The action string "delQLRecord"
 * uses its own capitalisation and is sent exactly as written.
 */
public BaseResponse delQlRecord(String userId){
	BaseResponse result=new BaseResponse();
	
	BaseUidRequest request=new BaseUidRequest();
	request.setUid(userId);
	try {
		result= ApiConnector.getInstance().request(request, result.getClass(), "delQLRecord");
	} catch (Exception e) {
		ApiLog.error(context, "delQLRecord"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends the uid in a UserIdRequest under "fansandflower" and casts the reply to
 * FansFlowerResponse.
 */
public FansFlowerResponse fansAndFlower(String uid){	
	FansFlowerResponse result =new FansFlowerResponse();
	
	UserIdRequest request = new UserIdRequest();
	request.setUid(uid);	
	try {
		result = (FansFlowerResponse) ApiConnector.getInstance().request(request, result.getClass(), "fansandflower");
	} catch (Exception e) {
		ApiLog.error(context, "fansandflower"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	return result;
}

/**
 * Sends the uid in a UidRequest under "getdynamic" and casts the reply to DynamicResponse.
 */
public DynamicResponse getDynamic(String uid){
	DynamicResponse result =new DynamicResponse();
	
	UidRequest request = new UidRequest();
	request.setUid(uid);
	try {
		result = (DynamicResponse) ApiConnector.getInstance().request(request, result.getClass(), "getdynamic");
	} catch (Exception e) {
		ApiLog.error(context, "getdynamic"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Combines the uid with pageSize and currentPage in a UserPageRequest under "getdynamicmore".
 */
public DynamicMoreResponse getDynamicMore(String uid,int pageSize,int currentPage){
	DynamicMoreResponse result =new DynamicMoreResponse();
	
	UserPageRequest request = new UserPageRequest(); 
	request.setUid(uid);
	request.setPageSize(pageSize);
	request.setCurrentPage(currentPage);
	try {
		result = (DynamicMoreResponse) ApiConnector.getInstance().request(request, result.getClass(), "getdynamicmore");
	} catch (Exception e) {
		ApiLog.error(context, "getdynamicmore"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Up to three files are attached. voice goes into source, photo into thumbnail, and cover into the
 * voice slot with validTime recorded as its voiceTime. Each non-null file gets its own UUID key in
 * folist. text and photoCount are set from info and photoNum whatever files are given.
 */
public InsertDynamicResponse insertDynamic(String info,int photoNum,File voice,File photo,File cover,int validTime){
	InsertDynamicResponse result =new InsertDynamicResponse();
	
	Map<String, File> folist = new HashMap<String, File>();
	
	MomentPostRequest request =new MomentPostRequest();
	request.setText(info);
	request.setPhotoCount(photoNum);
	
	if(voice!=null){
		VoiceFile voiceFile =new VoiceFile();
		voiceFile.setFile(voice);
		voiceFile.setIdentifier(UUID.randomUUID().toString());
		request.setSource(voiceFile);
		folist.put(voiceFile.getIdentifier(), voiceFile.getFile());
	}
	if(photo!=null){
		VoiceFile voiceFile =new VoiceFile();
		voiceFile.setFile(photo);
		voiceFile.setIdentifier(UUID.randomUUID().toString());
		request.setThumbnail(voiceFile);
		folist.put(voiceFile.getIdentifier(), voiceFile.getFile());		
	}
	
	// With voice and cover given and photo null, the map holds two entries and the thumbnail stays
	// unset. The voice slot then holds the cover file with voiceTime equal to validTime.
	if(cover!=null){
		VoiceFile voiceFile =new VoiceFile();
		voiceFile.setFile(cover);
		voiceFile.setIdentifier(UUID.randomUUID().toString());
		voiceFile.setVoiceTime(validTime);
		request.setVoice(voiceFile);
		folist.put(voiceFile.getIdentifier(), voiceFile.getFile());
	}
	
	try {
		result = (InsertDynamicResponse) ApiConnector.getInstance().request(request, result.getClass(), "insertdynamic",folist);
	} catch (Exception e) {
		ApiLog.error(context, "insertdynamic"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends the long did along with up to two files: voice into source and cover into thumbnail. Each
 * file is keyed in folist by its random identifier as in the other uploads.
 */
public InsertDynamicPhotoResponse insertDynamicPhoto(long did,File voice,File cover){
	InsertDynamicPhotoResponse result =new InsertDynamicPhotoResponse();
	Map<String, File> folist = new HashMap<String, File>();
	
	PhotoDetailRequest request = new PhotoDetailRequest();
	request.setDid(did);
	if(voice!=null){
		VoiceFile voiceFile =new VoiceFile();
		voiceFile.setFile(voice);
		voiceFile.setIdentifier(UUID.randomUUID().toString());
		request.setSource(voiceFile);
		folist.put(voiceFile.getIdentifier(), voiceFile.getFile());
	}
	if (cover != null) {
		VoiceFile voiceFile =new VoiceFile();
		voiceFile.setFile(cover);
		voiceFile.setIdentifier(UUID.randomUUID().toString());
		request.setThumbnail(voiceFile);
		folist.put(voiceFile.getIdentifier(), voiceFile.getFile());
	}
	try {
		result =(InsertDynamicPhotoResponse) ApiConnector.getInstance().request(request, result.getClass(), "insertdynamicphoto",folist);
	} catch (Exception e) {
		ApiLog.error(context, "insertdynamicphoto"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends only the long did in a DidRequest under "deletedynamic".
 */
public BaseResponse deleteDynamic(long did){
	BaseResponse result = new BaseResponse();
	
	DidRequest request = new DidRequest();
	request.setDid(did);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "deletedynamic");
	} catch (Exception e) {
		ApiLog.error(context, "deletedynamic"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * The code array is assigned to the model's public field as given. A null or empty array is sent
 * without a check.
 */
public AppPromotionResponse getAppPromotion(String[] pcgCodes){
	AppPromotionResponse result =new AppPromotionResponse();
	
	PcgsRequest request = new PcgsRequest();
	request.pcgCodes = pcgCodes;
	try {
		result =(AppPromotionResponse)ApiConnector.getInstance().request(request, result.getClass(), "getapppromotion");
	} catch (Exception e) {
		ApiLog.error(this.context, "getapppromotion"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Copies pid, pname, pcg, version, ftime, redDot and ts from the product, and also copies ftime
 * into factFtime, so both time fields carry the same value. These copies run before the try, so a
 * null appProduct throws a NullPointerException to the caller rather than becoming a 9999 result.
 */
public BaseResponse appPromotion(ProductInfo appProduct){
	BaseResponse result =new BaseResponse();
	
	AppDeviceInfo request = new AppDeviceInfo();
	request.pid = appProduct.pid;
	request.pname = appProduct.pname;
	request.pcg = appProduct.pcg;
	request.version = appProduct.version;
	request.ftime = appProduct.ftime;
	request.redDot = appProduct.redDot;
	request.ts = appProduct.ts;
	request.factFtime = appProduct.ftime;
	// The three device fields are filled from ApiClient in this pairing: imei from
	// getNetworkType(), imsi from getPhoneNumber1(), and mac from getImei(). appPromotionTask uses
	// the same pairing.
	request.imei = ApiClient.getInstance().getNetworkType();
	request.imsi = ApiClient.getInstance().getPhoneNumber1();
	request.mac = ApiClient.getInstance().getImei();
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "apppromotion");
	} catch (Exception e) {
		ApiLog.error(context, "apppromotion"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * The phone argument is written into the invited field of an InviteInfo.
 */
public BaseResponse userInvitation(String phone){
	BaseResponse result = new BaseResponse();
	
	InviteInfo request = new InviteInfo();
	request.invited = phone;
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "userinvitation");
	} catch (Exception e) {
		ApiLog.error(this.context, "userinvitation"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends a bare token request under "getfunctionlist" and casts the reply to FunctionListResponse.
 */
public FunctionListResponse getFunctionList(){
	FunctionListResponse result =new FunctionListResponse();
	
	TokenBaseRequest request=new TokenBaseRequest();
	try {
		result =(FunctionListResponse)ApiConnector.getInstance().request(request, result.getClass(), "getfunctionlist");
	} catch (Exception e) {
		ApiLog.error(context, "getfunctionlist"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends the recipient uid and a long flower count. No check for zero or negative counts is made
 * here.
 */
public BaseResponse sendFlower(String uid,long flower){
	BaseResponse result=new BaseResponse();
	
	FlowerRequest request =new FlowerRequest();
	request.setUid(uid);
	request.setFlower(flower);
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "sendflower");
	} catch (Exception e) {
		ApiLog.error(context, "sendflower"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Uses PageRequest, a different paging model from the PagedRequest in getQlRecordList, under
 * "getflowerlog".
 */
public FlowerLogResponse getFlowerLog(int pageSize,int currentPage){
	FlowerLogResponse result=new FlowerLogResponse();
	
	PageRequest request=new PageRequest();
	request.setPageSize(pageSize);
	request.setCurrentPage(currentPage);
	try {
		result=(FlowerLogResponse) ApiConnector.getInstance().request(request, result.getClass(), "getflowerlog");
	} catch (Exception e) {
		ApiLog.error(context, "getflowerlog"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends a bare token request under "getapppromotiontasklist" and casts the reply to
 * AppPromotionTaskListResponse.
 */
public AppPromotionTaskListResponse getAppPromotionTaskList(){
	AppPromotionTaskListResponse result= new AppPromotionTaskListResponse();
	
	TokenBaseRequest request=new TokenBaseRequest();
	try {
		result=(AppPromotionTaskListResponse) ApiConnector.getInstance().request(request, result.getClass(), "getapppromotiontasklist");
	} catch (Exception e) {
		ApiLog.error(context, "getapppromotiontasklist"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sets the group id directly on the GidRequest's public field.
 */
public AppPromotionTaskResponse getAppPromotionTask(int groupId) {
	AppPromotionTaskResponse result= new AppPromotionTaskResponse();
	
	GidRequest request = new GidRequest();
	request.groupId = groupId;
	
	try {
		result= (AppPromotionTaskResponse) ApiConnector.getInstance().request(request, result.getClass(), "getapppromotiontask");
	} catch (Exception e) {
		ApiLog.error(this.context, "getapppromotiontask"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Sends gid and taskId plus the same three ApiClient device values, in the same pairing as
 * appPromotion. Those lookups run before the try.
 */
public BaseResponse appPromotionTask(int gid, int taskId) {
	BaseResponse result= new BaseResponse();
	
	AppPromotionTaskRequest request = new AppPromotionTaskRequest();
	request.gid = gid;
	request.taskId = taskId;
	request.imei = ApiClient.getInstance().getNetworkType();
	request.imsi = ApiClient.getInstance().getPhoneNumber1();
	request.mac = ApiClient.getInstance().getImei();
	
	try {
		result = ApiConnector.getInstance().request(request, result.getClass(), "apppromotiontask");
	} catch (Exception e) {
		ApiLog.error(this.context, "apppromotiontask"+":"+e.getMessage(),e);
		result.setReturncode("9999");
		result.setDescription(e.getMessage());
	}
	
	return result;
}

/**
 * Static, so it cannot use the instance context and reads the context from ApiClient when logging.
 * A blank URL, as judged by StringUtils.isBlank, or a null target file logs a warning, sends empty
 * message 0 to the handler if there is one, and returns without starting anything. Otherwise it
 * starts a thread running ImageDownloadTask with the file, URL and handler and returns at once.
 * Any further reporting to the handler is left to that task.
 */
public static void downloadImage(final String downloadUrl, final File file, final Handler handler) {
	 try {
		 if (StringUtils.isBlank(downloadUrl)) {
			  ApiLog.warn("图像url地址为空");
			  // A null handler is allowed. The early exit then just logs and returns.
			  if (null != handler) {
				   handler.sendEmptyMessage(0);
			  } 
			  return ;
		 } else if (file == null) {
			  ApiLog.warn("图像缓存目录为空");
			  if (null != handler) {
				   handler.sendEmptyMessage(0);
			  } 
			  return ;
		 } else {
			  //启一个任务，下载图像 			  
			  Thread thread = new Thread(new ImageDownloadTask(file, downloadUrl, handler));
			  // As a daemon, the thread does not keep the JVM from exiting, so a download still
			  // running at shutdown does not hold the process open.
			  thread.setDaemon(true);
			  thread.start(); 
		 } 
	 } catch (Exception e) {
		  // The handler receives the same message 0 as in the early exits, so a caller sees one
		  // value for every failure reported from this method.
		  ApiLog.error(ApiClient.getInstance().getContext(), e.getMessage(), e);
		  if (null != handler) {
			   handler.sendEmptyMessage(0);
		  } 
	 } 
}
	

}
