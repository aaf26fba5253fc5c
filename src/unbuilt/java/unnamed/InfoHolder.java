/*
 * Mutable holder for one ResultHolder5 reference, null until assigned.
 */
package unnamed;

public final class InfoHolder {
    public ResultHolder5 info;
}
