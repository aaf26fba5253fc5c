/*
 * Interface whose status and body defaults throw NullPointerException unless an implementer
 * overrides them.
 */
package unnamed;

public interface HttpResponseLike {

    default int status() {
        throw new NullPointerException();
    }

    default byte[] body() {
        throw new NullPointerException();
    }
}
