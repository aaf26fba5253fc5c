/*
 * Two-value switch state, On or Off, with no data or behavior.
 */
package unnamed;

public enum SwitchState {
    On,
    Off
}
