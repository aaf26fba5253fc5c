/*
 * Exception type whose message goes straight to RouterFactory's constructor.
 */
package unnamed;

public final class LookupException extends RouterFactory {

    public LookupException(String message) {
        super(message);
    }
}
