/*
 * Shared volatile ConfigStore slot; volatile makes writes visible across threads.
 */
package unnamed;

public abstract class ConfigHolder5 {
    public static volatile ConfigStore instance;

}
