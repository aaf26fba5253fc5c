/*
 * Marker interface that adds nothing beyond what MessageLite2 declares.
 */
package unnamed;

public interface BrowserInterface extends MessageLite2 {}
