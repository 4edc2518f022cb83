/*
 * Holds one device-and-connection check's answer as four settable fields: a message, a success
 * flag, a float score and a request ID. The primitives read false and 0 until set, and the strings
 * read null.
 */
package com.lanrovia.FraudEngine.Results;

import com.lanrovia.FraudEngine.ResultBase;

/** The fraud score of this device and its connection. */
public class MobileTrackerResult extends ResultBase {
    private String message;
    private boolean success;
    private float fraudScore;
    private String requestID;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public boolean getSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public float getFraudScore() { return fraudScore; }
    public void setFraudScore(float fraudScore) { this.fraudScore = fraudScore; }
    public String getRequestID() { return requestID; }
    public void setRequestID(String requestID) { this.requestID = requestID; }
}
