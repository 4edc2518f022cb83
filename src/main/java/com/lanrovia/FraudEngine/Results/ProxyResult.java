/*
 * Holds one IP check's answer as plain fields that are set and read one by one; the class parses
 * nothing itself. Flags, numbers and coordinates are primitives, so a field that is never set
 * reads false or 0, and a result can't tell a missing value from a real false or 0. Text fields
 * read null until set.
 */
package com.lanrovia.FraudEngine.Results;

import com.lanrovia.FraudEngine.ResultBase;

/** What the fraud server says about an IP address and its connection (Proxy.performFraudCheck). */
public class ProxyResult extends ResultBase {
    private String raw;
    private String message;
    private boolean success;
    /**
     * Fields with an is prefix keep it in their accessors, giving getIsProxy, getIsCrawler,
     * getIsVPN and getIsTOR.
     */
    private boolean isProxy;
    /**
     * Odd-cased fields such as iSP and aSN give the accessors getISP and getASN.
     */
    private String iSP;
    private String organization;
    private int aSN;
    private String host;
    private String countryCode;
    private String city;
    private String region;
    private boolean isCrawler;
    private String connectionType;
    /**
     * Latitude and longitude are floats, so an unset position reads as 0, 0, which is a real
     * point. A float keeps about seven significant digits, so a latitude like 51.507351 is held to
     * roughly 51.50735.
     */
    private float latitude;
    private float longitude;
    /**
     * Text, not a java.time zone, so nothing here checks it.
     */
    private String timezone;
    private boolean isVPN;
    private boolean isTOR;
    private boolean recentAbuse;
    private boolean botStatus;
    /**
     * A primitive, unlike ProxyRequest's Boolean mobile option, so false here can mean either not
     * set or not mobile.
     */
    private boolean mobile;
    /**
     * A float, so fractional scores keep their fraction.
     */
    private float fraudScore;
    /**
     * The device fields from here to deviceBrand are plain text and stay null until set.
     */
    private String operatingSystem;
    private String browser;
    private String deviceModel;
    private String deviceBrand;
    private String requestID;

    public String getRaw() { return raw; }
    public void setRaw(String raw) { this.raw = raw; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public boolean getSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public boolean getIsProxy() { return isProxy; }
    public void setIsProxy(boolean isProxy) { this.isProxy = isProxy; }
    public String getISP() { return iSP; }
    public void setISP(String iSP) { this.iSP = iSP; }
    public String getOrganization() { return organization; }
    public void setOrganization(String organization) { this.organization = organization; }
    public int getASN() { return aSN; }
    public void setASN(int aSN) { this.aSN = aSN; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public boolean getIsCrawler() { return isCrawler; }
    public void setIsCrawler(boolean isCrawler) { this.isCrawler = isCrawler; }
    public String getConnectionType() { return connectionType; }
    public void setConnectionType(String connectionType) { this.connectionType = connectionType; }
    public float getLatitude() { return latitude; }
    public void setLatitude(float latitude) { this.latitude = latitude; }
    public float getLongitude() { return longitude; }
    public void setLongitude(float longitude) { this.longitude = longitude; }
    public String getTimezone() { return timezone; }
    public void setTimezone(String timezone) { this.timezone = timezone; }
    public boolean getIsVPN() { return isVPN; }
    public void setIsVPN(boolean isVPN) { this.isVPN = isVPN; }
    public boolean getIsTOR() { return isTOR; }
    public void setIsTOR(boolean isTOR) { this.isTOR = isTOR; }
    public boolean getRecentAbuse() { return recentAbuse; }
    public void setRecentAbuse(boolean recentAbuse) { this.recentAbuse = recentAbuse; }
    public boolean getBotStatus() { return botStatus; }
    public void setBotStatus(boolean botStatus) { this.botStatus = botStatus; }
    public boolean getMobile() { return mobile; }
    public void setMobile(boolean mobile) { this.mobile = mobile; }
    public float getFraudScore() { return fraudScore; }
    public void setFraudScore(float fraudScore) { this.fraudScore = fraudScore; }
    public String getOperatingSystem() { return operatingSystem; }
    public void setOperatingSystem(String operatingSystem) { this.operatingSystem = operatingSystem; }
    public String getBrowser() { return browser; }
    public void setBrowser(String browser) { this.browser = browser; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    public String getDeviceBrand() { return deviceBrand; }
    public void setDeviceBrand(String deviceBrand) { this.deviceBrand = deviceBrand; }
    public String getRequestID() { return requestID; }
    public void setRequestID(String requestID) { this.requestID = requestID; }
}
