/*
 * Contract for anything that can hand back an array of string keys.
 */
package unnamed;

public interface KeyProvider {
    String[] getKeys();
}
