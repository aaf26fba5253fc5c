/*
 * Concrete FlatBufferTable4 subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyFlatBufferTable extends FlatBufferTable4
{
}
