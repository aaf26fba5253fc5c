/*
 * Every Sentinel3 instance equals every other and shares one constant hash code, consistent with
 * equals.
 */
package unnamed;

public final class Sentinel3 implements Sentinel {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Sentinel3;
    }

    @Override
    public final int hashCode() {
        return 1036831949;
    }
}
