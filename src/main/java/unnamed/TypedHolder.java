/*
 * Mutable holder pairing a ValueConsumer2 payload with an int count.
 */
package unnamed;

public final class TypedHolder
{
    public ValueConsumer2 payload;
    public int count;
}
