/*
 * Contract for checking a byte array and for describing that check through its details.
 */
package unnamed;

public interface ByteValidator {
    ValidatorDetails getDetails();

    boolean validate(byte[] bytes);
}
