/*
 * Immutable holder that groups the refresh, prepend and append load states with the source and
 * mediator LoadStates, with value-based equals, hashCode and toString. equals and hashCode read
 * the same five fields, so equal objects hash alike. Of the five fields, only mediator is handled
 * as possibly null.
 */
package unnamed;

public final class CombinedLoadStates {
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;
    public final LoadStates source;
    public final LoadStates mediator;

    public CombinedLoadStates(LoadState refresh, LoadState prepend, LoadState append, LoadStates source, LoadStates mediator) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class, not merely an assignable one.
        if (other == null || CombinedLoadStates.class != other.getClass()) {
            return false;
        }
        CombinedLoadStates that = (CombinedLoadStates) other;
        // refresh, prepend, append and source are dereferenced directly here and in hashCode, so
        // they must be non-null.
        if (!this.refresh.equals(that.refresh)) return false;
        if (!this.prepend.equals(that.prepend)) return false;
        if (!this.append.equals(that.append)) return false;
        if (!this.source.equals(that.source)) return false;
        return RuntimeUtils.equalsNullSafe(this.mediator, that.mediator);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.refresh.hashCode();
        // Folds the four required hashes with multiplier 31 as ((((r*31 + p)*31 + a)*31 + s)*31),
        // which leaves a final slot for mediator. Example: with every hash equal to 1 the steps
        // give 32, 993, 30784 and then 954304. int overflow simply wraps.
        int n = 31 * ((31 * ((31 * ((hashCode * 31 + this.prepend.hashCode())) + this.append.hashCode())) + this.source.hashCode()));
        LoadStates mediator = this.mediator;
        // A null mediator adds 0 to the hash; mediator is also the one field that equals compares
        // through a separate helper.
        int mediatorHash = 0;
        if (mediator != null) {
            mediatorHash = mediator.hashCode();
        }
        return n + mediatorHash;
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + refresh + ", prepend=" + prepend + ", append=" + append + ", source=" + source + ", mediator=" + mediator + ")";
    }
}
