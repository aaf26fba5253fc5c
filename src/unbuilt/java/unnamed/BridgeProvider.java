/*
 * Single-method interface through which an object hands out its CallStateHolder.
 */
package unnamed;

public interface BridgeProvider {
    CallStateHolder getBridge();
}
