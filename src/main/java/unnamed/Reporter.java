/*
 * Receiver for a start title, key-value pairs, and status codes with messages.
 */
package unnamed;

public interface Reporter {
    void reportStart(String title);

    void reportPair(String key, String value);

    void reportCode(int status, String message);
}
