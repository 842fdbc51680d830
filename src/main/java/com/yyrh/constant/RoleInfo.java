/*
 * A game role as the game reports it to the channel.
 */
package com.yyrh.constant;

/**
 * A mutable holder of strings with no checks; any field not set stays null.
 */
public class RoleInfo {
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String serverId;
	private String serverName;
	/**
	 * BaseSDK's 14-string SDKUploadInfo fills this from u_role_money.
	 */
	private String hasGold;
	private String vipLevel;
	private String partyName;
	/**
	 * Kept as the text the game gives; nothing here parses it as a time.
	 */
	private String roleCreateTime;
	/**
	 * Never set by BaseSDK's 14-string SDKUploadInfo, so it is null unless the caller sets it on
	 * the RoleInfo directly.
	 */
	private String charge;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getHasGold() {
		return hasGold;
	}

	public void setHasGold(String hasGold) {
		this.hasGold = hasGold;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getCharge() {
		return charge;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}
}
