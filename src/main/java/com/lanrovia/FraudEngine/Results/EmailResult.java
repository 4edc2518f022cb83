/*
 * Holds one email check's answer as plain fields filled through setters and read through getters;
 * the class itself parses nothing. Flags and scores are primitives, so one that is never set reads
 * false or 0 rather than missing. Text fields and dates stay null until set.
 */
package com.lanrovia.FraudEngine.Results;

import java.time.LocalDateTime;

import com.lanrovia.FraudEngine.ResultBase;

/** What the fraud server says about an email address (Email.performFraudCheck). */
public class EmailResult extends ResultBase {
    private String raw;
    private String message;
    /**
     * Independent of valid: the class lets any mix of the two be set.
     */
    private boolean success;
    private boolean valid;
    /**
     * A plain boolean, so a result whose timeout was never reported reads false, the same as one
     * that finished in time.
     */
    private boolean timedOut;
    private boolean disposable;
    private String firstName;
    /**
     * Text, not a flag or score, so it holds whatever value the setter receives.
     */
    private String deliverability;
    /**
     * The field's odd case, sMTPScore, gives the accessors getSMTPScore and setSMTPScore.
     */
    private int sMTPScore;
    /**
     * An int, so a fractional value would have to be rounded or cut by whoever sets it.
     */
    private int overallScore;
    private boolean catchAll;
    private boolean generic;
    private boolean common;
    private boolean dNSValid;
    private boolean honeypot;
    private boolean frequentComplainer;
    private boolean suspect;
    private boolean recentAbuse;
    /**
     * A float, unlike the int SMTP and overall scores, so fractional scores are kept.
     */
    private float fraudScore;
    private boolean leaked;
    /**
     * Null until set; nothing here checks it against any address.
     */
    private String suggestedDomain;
    /**
     * LocalDateTime carries no time zone or offset, so whatever zone the setter's caller used is
     * lost here.
     */
    private LocalDateTime firstSeen;
    /**
     * A date-time like firstSeen, not a count of days or years.
     */
    private LocalDateTime domainAge;
    /**
     * Held as text, unlike the numeric scores above.
     */
    private String spamTrapScore;
    /**
     * Null until set; this class doesn't derive it from any other field.
     */
    private String sanitizedEmail;
    private String requestID;

    public String getRaw() { return raw; }
    public void setRaw(String raw) { this.raw = raw; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public boolean getSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public boolean getValid() { return valid; }
    public void setValid(boolean valid) { this.valid = valid; }
    public boolean getTimedOut() { return timedOut; }
    public void setTimedOut(boolean timedOut) { this.timedOut = timedOut; }
    public boolean getDisposable() { return disposable; }
    public void setDisposable(boolean disposable) { this.disposable = disposable; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getDeliverability() { return deliverability; }
    public void setDeliverability(String deliverability) { this.deliverability = deliverability; }
    public int getSMTPScore() { return sMTPScore; }
    public void setSMTPScore(int sMTPScore) { this.sMTPScore = sMTPScore; }
    public int getOverallScore() { return overallScore; }
    public void setOverallScore(int overallScore) { this.overallScore = overallScore; }
    public boolean getCatchAll() { return catchAll; }
    public void setCatchAll(boolean catchAll) { this.catchAll = catchAll; }
    public boolean getGeneric() { return generic; }
    public void setGeneric(boolean generic) { this.generic = generic; }
    public boolean getCommon() { return common; }
    public void setCommon(boolean common) { this.common = common; }
    public boolean getDNSValid() { return dNSValid; }
    public void setDNSValid(boolean dNSValid) { this.dNSValid = dNSValid; }
    public boolean getHoneypot() { return honeypot; }
    public void setHoneypot(boolean honeypot) { this.honeypot = honeypot; }
    public boolean getFrequentComplainer() { return frequentComplainer; }
    public void setFrequentComplainer(boolean frequentComplainer) { this.frequentComplainer = frequentComplainer; }
    public boolean getSuspect() { return suspect; }
    public void setSuspect(boolean suspect) { this.suspect = suspect; }
    public boolean getRecentAbuse() { return recentAbuse; }
    public void setRecentAbuse(boolean recentAbuse) { this.recentAbuse = recentAbuse; }
    public float getFraudScore() { return fraudScore; }
    public void setFraudScore(float fraudScore) { this.fraudScore = fraudScore; }
    public boolean getLeaked() { return leaked; }
    public void setLeaked(boolean leaked) { this.leaked = leaked; }
    public String getSuggestedDomain() { return suggestedDomain; }
    public void setSuggestedDomain(String suggestedDomain) { this.suggestedDomain = suggestedDomain; }
    public LocalDateTime getFirstSeen() { return firstSeen; }
    public void setFirstSeen(LocalDateTime firstSeen) { this.firstSeen = firstSeen; }
    public LocalDateTime getDomainAge() { return domainAge; }
    public void setDomainAge(LocalDateTime domainAge) { this.domainAge = domainAge; }
    public String getSpamTrapScore() { return spamTrapScore; }
    public void setSpamTrapScore(String spamTrapScore) { this.spamTrapScore = spamTrapScore; }
    public String getSanitizedEmail() { return sanitizedEmail; }
    public void setSanitizedEmail(String sanitizedEmail) { this.sanitizedEmail = sanitizedEmail; }
    public String getRequestID() { return requestID; }
    public void setRequestID(String requestID) { this.requestID = requestID; }
}
