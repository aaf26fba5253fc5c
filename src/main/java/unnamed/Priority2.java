package unnamed;

/**
 * Code relying on ordinal order or values() order breaks if these constants are reordered.
 */
public enum Priority2 {
    /** IMMEDIATE (ordinal 0, name "IMMEDIATE") */
    IMMEDIATE,
    /** HIGH (ordinal 1, name "HIGH") */
    HIGH,
    /** NORMAL (ordinal 2, name "NORMAL") */
    NORMAL,
    /** LOW (ordinal 3, name "LOW") */
    LOW;

    Priority2() {
    }
}
