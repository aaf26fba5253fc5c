/*
 * Builds a MetricEvent, or returns a MetricEventBuilder for further changes.
 */
package unnamed;

public interface MutableMessage {
   MetricEvent build();

   MetricEventBuilder toBuilder();
}
