/*
 * Pairs an integer code with a message by passing both to IntDescriptor.
 */
package unnamed;

public final class CodedMessageException extends IntDescriptor {

    public CodedMessageException(int code, String message) {
        super(code, message);
    }
}
