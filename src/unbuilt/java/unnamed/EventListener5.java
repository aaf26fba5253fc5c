/*
 * Single-method listener that receives an ObservedContents.
 */
package unnamed;

public interface EventListener5 {
    void onEvent(ObservedContents webContents);
}
