/*
 * Closable registry for adding callbacks with no key, one key or several keys, and for removing
 * them.
 */
package unnamed;

public interface TabCallbackRegistry extends ClosableResource {
  void addListener(Callback4 callback);

  void addListenerForKey(String key, Callback4 callback);

  void removeListener(Callback4 callback);

  void addListenerForKeys(String[] keys, Callback4 callback);
}
