/*
 * Maps a value to a result, given a continuation handle that comes with it.
 */
package unnamed;

public interface ResultMapper2 {
    Object map(Object value, ContinuationHandle continuation);
}
