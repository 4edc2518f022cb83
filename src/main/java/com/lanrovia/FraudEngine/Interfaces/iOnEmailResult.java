package com.lanrovia.FraudEngine.Interfaces;

import com.lanrovia.FraudEngine.Results.EmailResult;

/** Gets the result of a check, on the main thread. */
public interface iOnEmailResult {
    void onResult(EmailResult result);
}
