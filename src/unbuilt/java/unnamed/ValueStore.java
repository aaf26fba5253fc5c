/*
 * Keyed store extending uk6. get and put take an ActionHandler3 with the key, and remove takes
 * only the key.
 */
package unnamed;

public interface ValueStore extends uk6 {
    public BracketedString get(Object key, ActionHandler3 handler);

    public void put(Object key, ActionHandler3 handler);

    public void remove(Object key);
}
