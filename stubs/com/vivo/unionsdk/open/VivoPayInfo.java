/* Stand-in for vivo's union SDK (sign-in and billing service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.unionsdk.open;

/**
 * This stub only stores the fields; the real SDK sends them to vivo's billing service.
 */
public class VivoPayInfo {
    private String appId, cpOrderNo, extInfo, notifyUrl, orderAmount, productDesc, productName;
    private String balance, vipLevel, roleLevel, party, roleId, roleName, serverName;
    private String vivoSignature, extUid;

    public String getCpOrderNo() {
        return cpOrderNo;
    }

    public VivoPayInfo setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public VivoPayInfo setCpOrderNo(String cpOrderNo) {
        this.cpOrderNo = cpOrderNo;
        return this;
    }

    public VivoPayInfo setExtInfo(String extInfo) {
        this.extInfo = extInfo;
        return this;
    }

    public VivoPayInfo setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
        return this;
    }

    public VivoPayInfo setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public VivoPayInfo setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public VivoPayInfo setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public VivoPayInfo setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public VivoPayInfo setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        return this;
    }

    public VivoPayInfo setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public VivoPayInfo setParty(String party) {
        this.party = party;
        return this;
    }

    public VivoPayInfo setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public VivoPayInfo setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public VivoPayInfo setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public VivoPayInfo setVivoSignature(String vivoSignature) {
        this.vivoSignature = vivoSignature;
        return this;
    }

    public VivoPayInfo setExtUid(String extUid) {
        this.extUid = extUid;
        return this;
    }
}
