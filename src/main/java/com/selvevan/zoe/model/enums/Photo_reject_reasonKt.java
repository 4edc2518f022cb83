/*
 * Turns a rejection-reason key into a PhotoRejectReasonEnum by case-insensitive comparison with
 * each element's getKey(), falling back to REASON_12_UNKNOWN. It also keeps twelve private key
 * strings. Both exits return an enum constant, so the method never returns null.
 */
package com.selvevan.zoe.model.enums;

import kotlin.text.StringsKt;

public final class Photo_reject_reasonKt {
    private static final String KEY_REASON_1 = "RejectionReason_1";
    private static final String KEY_REASON_2 = "RejectionReason_2";
    private static final String KEY_REASON_3 = "RejectionReason_3";
    private static final String KEY_REASON_4 = "RejectionReason_4";
    private static final String KEY_REASON_5 = "RejectionReason_5";
    private static final String KEY_REASON_6 = "RejectionReason_6";
    private static final String KEY_REASON_7 = "RejectionReason_7";
    private static final String KEY_REASON_8 = "RejectionReason_8";
    private static final String KEY_REASON_9 = "RejectionReason_9";
    private static final String KEY_REASON_10 = "RejectionReason_10";
    private static final String KEY_REASON_11 = "RejectionReason_11";
    private static final String KEY_REASON_12 = "RejectionReason_12";

    /**
     * @return the {@link PhotoRejectReasonEnum} corresponding to this key,
     * or {@link PhotoRejectReasonEnum#REASON_12_UNKNOWN} when none matches
     */
    public static final PhotoRejectReasonEnum photoRejectReason(final String key) {
        // Stays null until the loop finds an element; break keeps the first match in declaration
        // order.
        PhotoRejectReasonEnum match = null;
        if (key != null) {

            // StringsKt.equals with true ignores case, so the key's capitalization does not affect
            // the result.
            for (PhotoRejectReasonEnum element : PhotoRejectReasonEnum.values()) {
                if (StringsKt.equals(element.getKey(), key, true)) {
                    match = element;
                    break;
                }
            }

            PhotoRejectReasonEnum result = match;
            // A non-null key that matches no element, such as "RejectionReason_99", is replaced
            // with the default here.
            if (match == null) {
                result = PhotoRejectReasonEnum.REASON_12_UNKNOWN;
            }

            if (result != null) {
                return result;
            }
        }

        // A null key skips the scan entirely and gets the same default as an unmatched key.
        return PhotoRejectReasonEnum.REASON_12_UNKNOWN;


    }
}
