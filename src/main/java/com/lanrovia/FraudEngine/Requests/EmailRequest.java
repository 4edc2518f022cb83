/*
 * Holds the input of one email check. Each option uses a wrapper type so that null means not set,
 * which a primitive false or 0 could not show, and every field can still change after
 * construction.
 */
package com.lanrovia.FraudEngine.Requests;

import java.util.LinkedHashMap;
import java.util.Map;

import com.lanrovia.FraudEngine.RequestBase;

/** An email check; unset options are left to the server. Custom holds extra form fields. */
public class EmailRequest extends RequestBase {
    private String email;
    private Boolean fast;
    private Integer timeout;
    private Boolean suggestDomain;
    private Integer abuseStrictness;
    /**
     * Insertion-ordered, and getCustom hands out this same map, so callers add fields by putting
     * into it. It starts empty, never null.
     */
    private Map<String, String> custom = new LinkedHashMap<>();

    public EmailRequest(String email) { this.email = email; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public Boolean getFast() { return fast; }
    public void setFast(Boolean fast) { this.fast = fast; }
    public Integer getTimeout() { return timeout; }
    public void setTimeout(Integer timeout) { this.timeout = timeout; }
    public Boolean getSuggestDomain() { return suggestDomain; }
    public void setSuggestDomain(Boolean suggestDomain) { this.suggestDomain = suggestDomain; }
    public Integer getAbuseStrictness() { return abuseStrictness; }
    public void setAbuseStrictness(Integer abuseStrictness) { this.abuseStrictness = abuseStrictness; }
    public Map<String, String> getCustom() { return custom; }
}
