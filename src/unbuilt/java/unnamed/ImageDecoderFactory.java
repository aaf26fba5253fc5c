/*
 * Creates a DecoderResult from an Event. Implementations decide how.
 */
package unnamed;

public interface ImageDecoderFactory {

    DecoderResult create(Event event);
}
