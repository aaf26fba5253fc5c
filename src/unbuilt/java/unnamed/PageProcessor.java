/*
 * Contract for a processor that transforms inputs, creates collectors and receives finish and
 * reset calls; errors are ignored by default.
 */
package unnamed;

public interface PageProcessor {
    default void onError(Object value, Throwable error) {
    }

    Object process(Object input);

    ResultCollector createCollector(BinaryFunction block);

    void onFinish();

    void onReset();
}
