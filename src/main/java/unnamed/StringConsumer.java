/*
 * Single-method contract that accepts one string value for processing.
 */
package unnamed;

public interface StringConsumer {
   void consume(String value);
}
