/*
 * Stateless singleton configuration in which every instance equals every other, so equality is
 * only a type check and the hash is a fixed constant; toString reports each option as false.
 */
package unnamed;

public final class LayoutManagerConfig {
    public static final LayoutManagerConfig INSTANCE;

    static {
        INSTANCE = new LayoutManagerConfig();
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof LayoutManagerConfig;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since all instances compare equal.
        return -1707125894;
    }

    @Override
    public final String toString() {
        return "FlowLayoutManagerConfig{sectionApiImprovementsEnabled=false, sectionRowFixEnabled=false, reserveSpaceFor0x0ItemsEnabled=false, ignorePaddingForSingleFullSpanItem=false, interSectionSpacingEnabled=false}";
    }
}
