package com.lanrovia.FraudEngine.Utilities;

/** A check that cannot start: the engine is not set up (no app key or no activity). */
public class LanroViaException extends Exception {
    public LanroViaException(String message) {
        super(message);
    }
}
