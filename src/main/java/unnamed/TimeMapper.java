/*
 * Declares a single method that maps an elapsed time in milliseconds to another long value.
 */
package unnamed;

public interface TimeMapper {
    long mapTime(long elapsedTimeMillis);
}
