/*
 * Plain pair of mutable references: a TabStripStyleBinder and a PropertyBinding.
 */
package unnamed;

public final class ServiceHolder4 {
    public TabStripStyleBinder controller;
    public PropertyBinding service;
}
