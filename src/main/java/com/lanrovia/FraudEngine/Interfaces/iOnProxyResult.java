package com.lanrovia.FraudEngine.Interfaces;

import com.lanrovia.FraudEngine.Results.ProxyResult;

/** Gets the result of a check, on the main thread. */
public interface iOnProxyResult {
    void onResult(ProxyResult result);
}
