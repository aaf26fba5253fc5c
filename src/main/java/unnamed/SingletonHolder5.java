/*
 * Holds one mutable static INSTANCE field, null until some other code assigns it.
 */
package unnamed;

public final class SingletonHolder5
{
    public static SingletonHolder5 INSTANCE;
}
