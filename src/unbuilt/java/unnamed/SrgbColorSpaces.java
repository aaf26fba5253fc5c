/*
 * Exposes one shared LazyUpbMessage, named SRGB, built from LazyUpbMessageSource.DEFAULT.
 */
package unnamed;

public abstract class SrgbColorSpaces {
    public static final LazyUpbMessage SRGB = new LazyUpbMessage(LazyUpbMessageSource.DEFAULT);
}
