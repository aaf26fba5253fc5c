/*
 * A minimal queue contract: offer adds an element, poll removes one, clear empties the queue and
 * isEmpty tests it.
 */
package unnamed;

public interface Queue {
    void clear();

    boolean isEmpty();

    boolean offer(Object object);

    Object poll();
}
