/*
 * Callback interface with one method, consume, which receives a Class object.
 */
package unnamed;

public interface ClassConsumer
{
    void consume(final Class clazz);
}
