/*
 * Turns a verification reason key into a VerificationReasonEnum by matching it, ignoring case,
 * against each constant's key.
 */
package com.selvevan.zoe.model.enums;

import kotlin.text.StringsKt;

public final class Verification_reasonKt {

    private static final String KEY_PHOTOS_NO_MATCH = "PhotosNotMatching";

    private static final String KEY_WRONG_GESTURE = "WrongGesture";

    private static final String KEY_NO_FACE = "NoFace";

    private static final String KEY_GESTURE_FACE_MISSING = "GestureOrFaceMissing";

    // Case-insensitive lookup by key, NONE when absent or unknown
    public static final VerificationReasonEnum verificationReason(String key) {
        VerificationReasonEnum reason = null;
        if (key != null) {
            VerificationReasonEnum[] reasons = VerificationReasonEnum.values();
            int index = 0;

            // The scan stops at the first constant whose key equals the input ignoring case, so if
            // a constant has key NoFace, the input nOfAcE matches it.
            for(int count = reasons.length; index < count; ++index) {
                VerificationReasonEnum item = reasons[index];
                if (StringsKt.equals(item.getKey(), key, true)) {
                    reason = item;
                    break;
                }
            }

            // A key that matches no constant gives NONE, the same result as a null key.
            if (reason == null) {
                reason = VerificationReasonEnum.NONE;
            }

            if (reason != null) {
                return reason;
            }
        }

        return VerificationReasonEnum.NONE;
    }
}
