/*
 * The channel SDK's entry: init, the phone login dialog, role reports, payment, logout, exit and the
 * game's lifecycle. It talks to the channel's account and payment server, whose address is the
 * application meta-data lorlator_server, off the main thread; answers come back on the UI thread.
 * After a login it shows the floating ball over the game.
 */
package com.lorlator.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lorlator.model.LoginMessageinfo;
import com.lorlator.model.PaymentInfo;
import com.lorlator.utils.ResourceHelper;
import com.lorlator.view.PhoneCode;
import com.lorlator.view.YYFloatView;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YyApi {
	private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();
	private static UserApiListenerInfo userListener;
	private static String uid;
	private static String birthday = "";
	private static YYFloatView floatView;

	/**
	 * What the server answers, or null when it gives no answer.
	 */
	private interface Answer {
		void on(JSONObject o);
	}

	public static void initInterface(final Activity activity, int appid, String appkey, final InitListener listener) {
		call(activity, "init", new Answer() {
			@Override
			public void on(JSONObject o) {
				if (ok(o)) {
					listener.Success(o.optString("sign"));
				} else {
					listener.fail(msg(o));
				}
			}
		}, "appid", "" + appid, "appkey", appkey);
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		userListener = listener;
	}

	/**
	 * Shows the phone login dialog: the server texts a code to the number, and the right code
	 * closes the dialog and hands a LoginMessageinfo to the listener.
	 */
	public static void login(final Activity activity, final int appid, final String appkey, final ApiListenerInfo listener) {
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(ResourceHelper.getResourceId(activity, "yysdkphonelogin", "layout"));
		final EditText phone = dialog.findViewById(ResourceHelper.getResourceId(activity, "sy_edit_phone", "id"));
		final PhoneCode phoneCode = dialog.findViewById(ResourceHelper.getResourceId(activity, "view_phonecode", "id"));
		dialog.findViewById(ResourceHelper.getResourceId(activity, "sy_btcode", "id")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (phone.length() == 0) {
					toast(activity, "Enter your phone number");
					return;
				}
				call(activity, "code", new Answer() {
					@Override
					public void on(JSONObject o) {
						toast(activity, ok(o) ? "Code sent" : msg(o));
					}
				}, "appid", "" + appid, "appkey", appkey, "phone", phone.getText().toString());
			}
		});
		dialog.findViewById(ResourceHelper.getResourceId(activity, "sy_login", "id")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String code = new String(PhoneCode.getCodes(phoneCode));
				if (code.length() < 6) {
					toast(activity, "Enter the six-digit code");
					return;
				}
				call(activity, "login", new Answer() {
					@Override
					public void on(JSONObject o) {
						if (!ok(o)) {
							toast(activity, msg(o));
							return;
						}
						uid = o.optString("uid");
						birthday = o.optString("birthday");
						dialog.dismiss();
						onDestroy(activity);
						floatView = new YYFloatView(activity);
						listener.onSuccess(new LoginMessageinfo(uid, o.optString("gametoken"), o.optString("time"), o.optString("sessid")));
					}
				}, "appid", "" + appid, "appkey", appkey, "phone", phone.getText().toString(), "code", code);
			}
		});
		dialog.show();
	}

	/**
	 * The birthday (yyyyMMdd) of the account of the last login, "" when there is none.
	 */
	public static String getBirthday() {
		return birthday;
	}

	public static void setExtData(Activity activity, String type, String roleid, String rolename, String level, String serverid, String servername, String money, String vip, String partyname, String createtime, String time, String charge) {
		call(activity, "role", null, "type", type, "uid", uid, "roleid", roleid, "rolename", rolename, "level", level, "serverid", serverid,
				"servername", servername, "money", money, "vip", vip, "partyname", partyname, "createtime", createtime, "time", time, "charge", charge);
	}

	/**
	 * Sends the order; the player sees the server's answer, and only a paid one reaches the listener.
	 */
	public static void payment(final Activity activity, PaymentInfo payInfo, final ApiListenerInfo listener) {
		call(activity, "pay", new Answer() {
			@Override
			public void on(JSONObject o) {
				toast(activity, msg(o));
				if (ok(o) && o.optBoolean("paid")) {
					listener.onSuccess(o.toString());
				}
			}
		}, "appid", "" + payInfo.getAppid(), "appkey", payInfo.getAppKey(), "agent", payInfo.getAgent(), "amount", payInfo.getAmount(),
				"billno", payInfo.getBillno(), "extrainfo", payInfo.getExtrainfo(), "subject", payInfo.getSubject(), "istest", payInfo.getIstest(),
				"roleid", payInfo.getRoleid(), "rolename", payInfo.getRolename(), "rolelevel", payInfo.getRolelevel(),
				"serverid", payInfo.getServerid(), "uid", payInfo.getUid());
	}

	/**
	 * Ends the channel session: the ball goes, and the login and birthday are cleared.
	 */
	public static void switchAccount() {
		onDestroy(null);
		uid = null;
		birthday = "";
	}

	/**
	 * The floating ball's logout: the session ends and the user listener is told.
	 */
	public static void logout() {
		switchAccount();
		if (userListener != null) {
			userListener.onLogout("logout");
		}
	}

	public static void exit(Activity activity, final ExitListener listener) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.ExitSuccess("exit");
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.fail("cancel");
					}
				})
				.show();
	}

	public static void onCreate(Activity activity) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Removes the floating ball.
	 */
	public static void onDestroy(Activity activity) {
		if (floatView != null) {
			floatView.remove();
			floatView = null;
		}
	}

	public static void onPause(Activity activity) {
		if (floatView != null) {
			floatView.hide();
		}
	}

	public static void onRestart(Activity activity) {
	}

	public static void onResume(Activity activity) {
		if (floatView != null) {
			floatView.show();
		}
	}

	public static void onStop(Activity activity) {
	}

	public static void onNewIntent(Intent intent) {
	}

	private static boolean ok(JSONObject o) {
		return o != null && o.optInt("code", -1) == 0;
	}

	private static String msg(JSONObject o) {
		return o == null ? "No answer from the server" : o.optString("msg");
	}

	private static void toast(Activity activity, String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Posts the name/value pairs as a form to the server's path, off the main thread and in the
	 * order of the calls, and hands the answer to answer, when there is one, on the UI thread.
	 */
	private static void call(final Activity activity, final String path, final Answer answer, final String... params) {
		NETWORK.execute(new Runnable() {
			@Override
			public void run() {
				JSONObject o = null;
				try {
					StringBuilder form = new StringBuilder();
					for (int i = 0; i < params.length; i += 2) {
						form.append(i == 0 ? "" : "&").append(params[i]).append('=')
								.append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
					}
					String server = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
							PackageManager.GET_META_DATA).metaData.getString("lorlator_server");
					HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
					connection.setDoOutput(true);
					try (OutputStream out = connection.getOutputStream()) {
						out.write(form.toString().getBytes("UTF-8"));
					}
					try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
						o = new JSONObject(in.useDelimiter("\\A").next());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				final JSONObject result = o;
				if (answer != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							answer.on(result);
						}
					});
				}
			}
		});
	}
}
