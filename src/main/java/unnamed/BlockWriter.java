/*
 * Declares begin and end calls, a finished check, and offset and size arrays.
 */
package unnamed;

public interface BlockWriter {
    void begin();

    boolean isFinished();

    int[] getOffsets();

    int[] getSizes();

    void end();
}
