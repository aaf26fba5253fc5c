/*
 * Four separate PropertyKey instances, created once when the class loads and shared through static
 * fields.
 */
package unnamed;

public abstract class ContextKeys2 {

    public static final PropertyKey firstKey = new PropertyKey();
    public static final PropertyKey secondKey = new PropertyKey();
    public static final PropertyKey thirdKey = new PropertyKey();
    public static final PropertyKey fourthKey = new PropertyKey();

}
