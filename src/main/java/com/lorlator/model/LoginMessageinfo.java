/*
 * The account that a channel login gives.
 */
package com.lorlator.model;

/**
 * Immutable: all four fields are final and set only here, and YyApi.login fills them from the uid,
 * gametoken, time and sessid of the server's login answer, so a field the server leaves out
 * arrives as an empty string from optString, not null.
 */
public class LoginMessageinfo {
	private final String uid;
	private final String gametoken;
	private final String time;
	private final String sessid;

	public LoginMessageinfo(String uid, String gametoken, String time, String sessid) {
		this.uid = uid;
		this.gametoken = gametoken;
		this.time = time;
		this.sessid = sessid;
	}

	public String getUid() {
		return uid;
	}

	public String getGametoken() {
		return gametoken;
	}

	public String getTime() {
		return time;
	}

	public String getSessid() {
		return sessid;
	}
}
