/*
 * Adapts the game-facing BaseSDK calls to the YyApi channel SDK and relays results back through
 * ChannelSdkCallback. SDKInit reads APP_ID and APP_KEY from YyrhParam.cnf into fields that
 * SDKLogin and SDKPay later pass to YyApi, so init must run first or those calls see appid 0 and a
 * null appkey. Login, role reports, payment, real-name birthday and OAID lookups each build their
 * data and hand it to YyApi or the callback. Activity lifecycle events are forwarded to YyApi
 * after the base class handles them.
 */
package com.valbetro.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.yyrh.constant.RoleInfo;
import com.lorlator.common.ApiListenerInfo;
import com.lorlator.common.ExitListener;
import com.lorlator.common.InitListener;
import com.lorlator.common.UserApiListenerInfo;
import com.lorlator.common.YyApi;
import com.lorlator.model.LoginMessageinfo;
import com.lorlator.model.PaymentInfo;
import com.valbetro.base.BaseSDK;
import com.valbetro.base.ChannelSdkCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSDK extends BaseSDK{
	/**
	 * Created lazily by getInstance; the private constructor makes this the only instance.
	 */
	private static ChannelSDK instance = null;
	private int appid;
	private String appkey;

	private ChannelSDK(){

	}

	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * creating an instance.
	 */
	public static ChannelSDK getInstance(){
		if(instance == null){
			synchronized(ChannelSDK.class){
				if(instance == null){
					instance = new ChannelSDK();
				}
			}
		}
		return instance;
	}

	@Override
	public void SDKInit(final Activity activity, final ChannelSdkCallback sdkCallback) {
		// The base init runs first; APP_ID read below must then parse as an integer, or
		// Integer.valueOf throws and neither YyApi call is made.
		super.SDKInit(activity,sdkCallback);

		//游戏中合作方的唯一编号
		appid = Integer.valueOf(RealAssertUtils.getParamCnfValuebyKey(activity,"YyrhParam.cnf","APP_ID"));
		//游戏中合作方的安全编号
		appkey = RealAssertUtils.getParamCnfValuebyKey(activity,"YyrhParam.cnf","APP_KEY");

		// Success passes YyApi's sign string and failure its message to onInitCallback, with true
		// or false.
		YyApi.initInterface(activity, appid, appkey, new InitListener(){

			@Override
			public void Success(String sign) {
				sdkCallback.onInitCallback(true,sign);
			}

			@Override
			public void fail(String msg) {
				sdkCallback.onInitCallback(false,msg);
			}

		});
		// Logouts started on the channel side reach the game as onLogOutCallback with "game
		// logout.", apart from SDKLogout below.
		YyApi.setUserListener(new UserApiListenerInfo(){
			@Override
			public void onLogout(Object msg) {
				super.onLogout(msg);
				sdkCallback.onLogOutCallback("game logout.");
			}
		});

	}


	@Override
	public void SDKLogin(Activity activity, final ChannelSdkCallback sdkCallback) {
		super.SDKLogin(activity,sdkCallback);
		// Uses the appid and appkey stored by SDKInit.
		YyApi.login(activity, appid, appkey, new ApiListenerInfo(){
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				// A null result or an empty gametoken sends no login callback at all, so the game
				// hears only about logins that carry a token.
				if(t != null)
				{
					LoginMessageinfo info = (LoginMessageinfo)t;
					String gametoken = info.getGametoken();
					String time = info.getTime();
					String channelUserid = info.getUid();
					String sessid = info.getSessid();
					if(!judgeStrNull(gametoken))
					{
						//返回游戏SDK所需要的Json数据
						JSONObject loginJsonObject = new JSONObject();
						// Builds e.g. {"uid":…,"token":…,"time":…,"sessid":…}, adding
						// "rn_data":["rn_bd","12345678"] only when the birthday is exactly eight
						// digits.
						try {
							loginJsonObject.put("uid",channelUserid);
							loginJsonObject.put("token",gametoken);
							loginJsonObject.put("time",time);
							loginJsonObject.put("sessid",sessid);
							String bd = YyApi.getBirthday();
							if(isNumeric(bd) && isLength8(bd))
							{
								JSONArray SDKLoginRealNameArray = new JSONArray();
								SDKLoginRealNameArray.put(0,"rn_bd");
								SDKLoginRealNameArray.put(1,bd);
								loginJsonObject.put("rn_data",SDKLoginRealNameArray);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Sent even after a JSONException, carrying whatever fields were added
						// before it.
						sdkCallback.onLoginChannelCallback(loginJsonObject.toString());
					}
				}
			}
		});
	}


	@Override
	public void SDKUploadInfo(String callType, Activity activity, String gameuserid, String roleid, String u_role_name,String u_role_level, String u_server_id, String u_server_name,String u_role_money,String u_role_vip
			,String u_role_power,String u_party_id,String u_party_name,String u_role_create_time) {
		super.SDKUploadInfo(callType, activity, gameuserid, roleid, u_role_name, u_role_level, u_server_id, u_server_name,u_role_money,u_role_vip
				,u_role_power,u_party_id,u_party_name,u_role_create_time);

		if(callType.equals("UPLOADTYPE_CREATEROLE")){

		} else if(callType.equals("UPLOADTYPE_ENTERGAME")){

		} else if(callType.equals("UPLOADTYPE_LEVELUP")){

		}

	}

	@Override
	public void SDKUploadInfo(String callType, Activity activity, RoleInfo roleInfo) {
		super.SDKUploadInfo(callType, activity, roleInfo);

		// 获取所有数据
		String roleid = roleInfo.getRoleId();
		String u_role_name = roleInfo.getRoleName();
		String u_role_level = roleInfo.getRoleLevel();

		String u_server_id = roleInfo.getServerId();
		String u_server_name = roleInfo.getServerName();

		String u_role_money = roleInfo.getHasGold();
		String u_role_vip = roleInfo.getVipLevel();

		String u_party_name = roleInfo.getPartyName();
		String u_role_create_time = roleInfo.getRoleCreateTime();
		String charge = roleInfo.getCharge();
		// A null charge becomes "", so setExtData always receives a non-null charge.
		if(charge==null||charge.equals("")){
			charge = "";
		}

		// Current time in milliseconds as a decimal string, sent with every report.
		String time = ""+ System.currentTimeMillis();

		// Maps UPLOADTYPE_CREATEROLE, UPLOADTYPE_ENTERGAME and UPLOADTYPE_LEVELUP to createRole,
		// enterServer and levelUp; any other type sends nothing, and a null callType throws.
		if(callType.equals("UPLOADTYPE_CREATEROLE")){
			YyApi.setExtData(activity,"createRole", roleid, u_role_name,u_role_level,u_server_id,u_server_name,u_role_money,u_role_vip,u_party_name,u_role_create_time,time,charge);
		} else if(callType.equals("UPLOADTYPE_ENTERGAME")){
			YyApi.setExtData(activity,"enterServer", roleid, u_role_name,u_role_level,u_server_id,u_server_name,u_role_money,u_role_vip,u_party_name,u_role_create_time,time,charge);
		} else if(callType.equals("UPLOADTYPE_LEVELUP")){
			YyApi.setExtData(activity,"levelUp", roleid, u_role_name,u_role_level,u_server_id,u_server_name,u_role_money,u_role_vip,u_party_name,u_role_create_time,time,charge);
		}

	}

	@Override
	public void SDKPay(Activity activity, HashMap<String, Object> payParamsMap ,final ChannelSdkCallback sdkCallback) {
		super.SDKPay(activity, payParamsMap,sdkCallback);

		//商品价格 游戏币支付的RMB金额,单位为分，转换为元为单位
		int payMoney = Integer.valueOf((String) payParamsMap.get("pay_money"));
		String orderid = (String) payParamsMap.get("order_id");
		// Integer division truncates, e.g. pay_money "1999" gives amount "19"; pay_money must be a
		// String of digits, or the cast or Integer.valueOf throws before any payment starts.
		String amount = ""+(payMoney/100);
		String subject = (String) payParamsMap.get("order_desc");
		String productName = (String) payParamsMap.get("product_name");
		String roleId = (String) payParamsMap.get("role_id");
		String roleName = (String) payParamsMap.get("role_name");
		String roleLevel = (String) payParamsMap.get("role_level");
		String serverName = (String) payParamsMap.get("server_name");
		String serverId = (String) payParamsMap.get("server_id");

		// Both billno and extrainfo carry the game's order_id, while agent, istest and uid are
		// sent empty.
		PaymentInfo payInfo = new PaymentInfo();
		payInfo.setAppid(appid);
		payInfo.setAppKey(appkey);
		payInfo.setAgent("");
		payInfo.setAmount(amount);
		//第三方平台账单ID
		payInfo.setBillno(orderid);
		//游戏发货时需要透传的消息
		payInfo.setExtrainfo(orderid);
		//订单名称
		payInfo.setSubject(subject);
		payInfo.setIstest("");
		payInfo.setRoleid(roleId);
		payInfo.setRolename(roleName);
		payInfo.setRolelevel(roleLevel);
		payInfo.setServerid(serverId);
		payInfo.setUid("");
		// The success listener only calls its base, so no payment result is passed to sdkCallback
		// here.
		YyApi.payment(activity, payInfo, new ApiListenerInfo(){
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
			}
		});
	}

	/**
	 * 将渠道实名认证的生日信息回调给游戏
	 */
	@Override
	public void onGetChannelRealNameInfo(Activity activity) {
		super.onGetChannelRealNameInfo(activity);

		// Reports through getSdkCallback rather than a passed callback: true with
		// {"rn_data":["rn_bd",bd]} when bd is eight digits, else false with "{}", both tagged
		// "crn".
		String bd = YyApi.getBirthday();
		JSONObject jsonObject = new JSONObject();
		if(isNumeric(bd) && isLength8(bd)){
			JSONArray jsonArray = new JSONArray();
			try {
				jsonArray.put(0,"rn_bd");
				jsonArray.put(1,bd);
				jsonObject.put("rn_data",jsonArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			getSdkCallback().onGetChannelRealNameCallback(true,"crn",jsonObject.toString());
		}else {
			getSdkCallback().onGetChannelRealNameCallback(false,"crn",jsonObject.toString());
		}
	}

	@Override
	public void SDKLogout() {
		super.SDKLogout();
		// Switches the channel account, then tells the game it logged out without waiting for any
		// YyApi result.
		YyApi.switchAccount();
		getSdkCallback().onLogOutCallback("game logout");
	}

	/**
	 * 退出回调
	 */
	@Override
	public void SDKExit(Activity activity, final ChannelSdkCallback sdkCallback)
	{
		// Only a successful exit reaches the game; fail is empty, so the game gets no callback
		// when exit fails, and unlike the other overrides this one does not call super.
		YyApi.exit(activity, new ExitListener(){

			@Override
			public void ExitSuccess(String msg) {
				sdkCallback.onExiGameCallback(true,"game exit");
			}

			@Override
			public void fail(String msg) {

			}
		});
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstanceState) {
		// Each lifecycle override lets the base class handle the event before forwarding it to
		// YyApi.
		super.onCreate(activity,savedInstanceState);
		YyApi.onCreate(activity);
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
		super.onActivityResult(activity,requestCode,resultCode,data);
		YyApi.onActivityResult(activity,requestCode,resultCode,data);
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		YyApi.onDestroy(activity);
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		YyApi.onPause(activity);
	}


	@Override
	public void onRestart(Activity activity) {
		super.onRestart(activity);
		YyApi.onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		YyApi.onResume(activity);
	}

	@Override
	public void onStop(Activity activity) {
		super.onStop(activity);
		YyApi.onStop(activity);
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		super.onNewIntent(activity,intent);
		// YyApi.onNewIntent takes only the intent, not the activity.
		YyApi.onNewIntent(intent);
	}

	/**
	 * True for null or the empty string; used to reject missing tokens and OAIDs.
	 */
	private boolean judgeStrNull(String s) {
		return s == null || s.equals("");
	}

	/**
	 * Scans from the last character: an empty string returns true, which isLength8 then rejects,
	 * and a null bd throws; Character.isDigit also accepts non-ASCII digits.
	 */
	public static boolean isNumeric(String bd)
	{
		for(int i = bd.length(); --i >= 0;){
			if (!Character.isDigit(bd.charAt(i))){
				return false;
			}
		}
		return true;
	}

	/**
	 * True only when bd has exactly eight characters, e.g. "12345678" passes and "1234567" fails.
	 */
	public static boolean isLength8(String bd)
	{
		if(bd.length() != 8)
		{
			return false;
		}
		return true;
	}

	@Override
	public void SDKGetOaid() {
		// Uses the activity held by the base class; the listener reports true only when the OAID
		// is supported and non-empty, otherwise false with "".
		int code = MdidSdkHelper.InitSdk(getActivity(), true, new IIdentifierListener() {
			@Override
			public void OnSupport(boolean isSupport, IdSupplier supplier) {
				if(isSupport && !judgeStrNull(supplier.getOAID()))
				{
					getSdkCallback().onGetOaidCallback(true,supplier.getOAID());
				}else{

					getSdkCallback().onGetOaidCallback(false,"");
				}
			}
		});

		// Any return code other than 1008614 reports failure at once, without waiting for the
		// listener.
		if(code!=1008614){
			getSdkCallback().onGetOaidCallback(false,"");
		}
	}
}
