/*
 * Builds a payment request for the vivo union SDK and signs it with the app key held by
 * ChSdkManager. createPayInfo copies the order and role fields into a VivoPayInfo. It also
 * collects the seven order-level fields into a sorted map that getVivoSign turns into the
 * signature. md5 returns a string's digest as lowercase hex.
 */
package com.cg.paydemo;

import com.cg.eaqofuerys.ChSdkManager;
import com.cg.paydemo.bean.OrderBean;
import com.cg.paydemo.bean.RoleInfoBean;
import com.vivo.unionsdk.open.VivoPayInfo;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VivoSign {

    // 用AppKey给订单签名，生成支付信息
    public static VivoPayInfo createPayInfo(String uid, OrderBean orderBean) {
        ChSdkManager sdk = ChSdkManager.getInstance();
        // TreeMap sorts keys, so the signed string always lists appId, cpOrderNumber, extInfo,
        // notifyUrl, orderAmount, productDesc and productName in that order, whatever the put
        // order.
        Map<String, String> params = new TreeMap<String, String>();
        params.put("appId", sdk.AppID);
        params.put("cpOrderNumber", orderBean.getCpOrderNumber());
        params.put("extInfo", orderBean.getExtInfo());
        params.put("notifyUrl", orderBean.getNotifyUrl());
        params.put("orderAmount", orderBean.getOrderAmount());
        params.put("productDesc", orderBean.getProductDesc());
        params.put("productName", orderBean.getProductName());
        // Role fields go into the pay info but not into the signed map. role must be non-null, or
        // the getter calls below throw NullPointerException.
        RoleInfoBean role = orderBean.getRoleInfoBean();
        return new VivoPayInfo()
                .setAppId(sdk.AppID)
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setBalance(role.getBalance())
                .setVipLevel(role.getVipLevel())
                .setRoleLevel(role.getRoleLevel())
                .setParty(role.getParty())
                .setRoleId(role.getRoleId())
                .setRoleName(role.getRoleName())
                .setServerName(role.getServerName())
                .setVivoSignature(getVivoSign(params, sdk.AppKey))
                .setExtUid(uid);
    }

    // 参数按名称排序拼成 k=v&k=v（空值不参与），再拼上 md5(AppKey) 后整体做 MD5
    private static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null and empty values are skipped. Example: with only appId=1 and orderAmount=100
            // set and extInfo empty, the string becomes appId=1&orderAmount=100& before the key
            // hash is appended. The trailing & is kept.
            if (entry.getValue() != null && entry.getValue().length() > 0) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // The key is hashed first and appended after the last &, and then the whole string is
        // hashed again, so the signature is always 32 hex characters.
        return md5(sb.append(md5(appKey)).toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0 to 255 and %02x pads to two digits, so a byte 0x0a prints as 0a
                // and the 16-byte digest yields 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure from the digest or encoding lookup is rethrown unchecked, so callers
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
