package unnamed;

/**
 * The device conditions a job may require. Each constant names one condition.
 */
public enum JobConstraint {
    /** Indicates that the device should have an unmetered connection. */
    NETWORK_UNMETERED,
    /** Indicates that the device should be not in use. */
    DEVICE_IDLE,
    /** Indicates that the device should be charging. */
    DEVICE_CHARGING
}
