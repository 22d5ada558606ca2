/*
 * Holds seven player-role strings, set once by the constructor and read through getters. VivoSign
 * copies each of them into the pay request, but none enters the signature string, so changing them
 * leaves the signature unchanged. A null instance makes createPayInfo throw.
 */
package com.cg.paydemo.bean;

public class RoleInfoBean {
    private String balance;
    private String vipLevel;
    private String roleLevel;
    private String party;
    private String roleId;
    private String roleName;
    private String serverName;

    public RoleInfoBean(String balance, String vipLevel, String roleLevel, String party,
                        String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vipLevel = vipLevel;
        this.roleLevel = roleLevel;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getParty() {
        return party;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }
}
