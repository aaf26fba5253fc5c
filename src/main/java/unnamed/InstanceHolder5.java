/*
 * Holds one shared instance in a volatile static field, so every thread sees its latest value.
 */
package unnamed;

public final class InstanceHolder5 {

    public static volatile InstanceHolder5 instance;

}
