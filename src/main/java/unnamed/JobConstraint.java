/*
 * Three named constraints: unmetered network, idle device and device charging.
 */
package unnamed;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;

    private JobConstraint() {
    }
}
