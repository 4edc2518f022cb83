/*
 * Holds the input of one IP check: the address from the constructor, the client's user agent and
 * language, and optional flags and a strictness level. The wrapper types let null mean not set,
 * and all fields stay mutable after construction.
 */
package com.lanrovia.FraudEngine.Requests;

import java.util.LinkedHashMap;
import java.util.Map;

import com.lanrovia.FraudEngine.RequestBase;

/** An IP check; unset options are left to the server. Custom holds extra form fields. */
public class ProxyRequest extends RequestBase {
    private String ip;
    /**
     * Null until set, because the constructor fills only the IP.
     */
    private String userAgent;
    private String userLanguage;
    private Boolean fast;
    private Boolean mobile;
    private Boolean allowPublicAccessPoints;
    private Boolean lighterPenalties;
    /**
     * An Integer, so null stays distinct from a level of 0.
     */
    private Integer transactionStrictness;
    /**
     * Insertion-ordered and handed out as the same map by getCustom, so callers fill it in place.
     * It starts empty, never null.
     */
    private Map<String, String> custom = new LinkedHashMap<>();

    public ProxyRequest(String ip) { this.ip = ip; }

    /**
     * Named getIP rather than getIp, matching the IP spelling of its setter.
     */
    public String getIP() { return ip; }
    public void setIP(String ip) { this.ip = ip; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public String getUserLanguage() { return userLanguage; }
    public void setUserLanguage(String userLanguage) { this.userLanguage = userLanguage; }
    public Boolean getFast() { return fast; }
    public void setFast(Boolean fast) { this.fast = fast; }
    public Boolean getMobile() { return mobile; }
    public void setMobile(Boolean mobile) { this.mobile = mobile; }
    public Boolean getAllowPublicAccessPoints() { return allowPublicAccessPoints; }
    public void setAllowPublicAccessPoints(Boolean allowPublicAccessPoints) { this.allowPublicAccessPoints = allowPublicAccessPoints; }
    public Boolean getLighterPenalties() { return lighterPenalties; }
    public void setLighterPenalties(Boolean lighterPenalties) { this.lighterPenalties = lighterPenalties; }
    public Integer getTransactionStrictness() { return transactionStrictness; }
    public void setTransactionStrictness(Integer transactionStrictness) { this.transactionStrictness = transactionStrictness; }
    public Map<String, String> getCustom() { return custom; }
}
