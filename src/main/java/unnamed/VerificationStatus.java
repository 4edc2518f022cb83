/*
 * Verification states, each paired with its lowercase string form in value; for example, WAITING
 * has "waiting".
 */
package unnamed;

public enum VerificationStatus
{
    APPROVED("approved"), 
    REJECTED("rejected"), 
    REQUIRED("required"), 
    WAITING("waiting"), 
    CANCELED("canceled"), 
    NONE("none");

    public final String value;

    VerificationStatus(final String value) {
        this.value = value;
    }
}
