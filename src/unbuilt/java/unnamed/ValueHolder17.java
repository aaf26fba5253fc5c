/*
 * Value holder whose equalsValue compares size, mode, config, first, second, policy, extra, label
 * and name with another ValueHolder17.
 */
package unnamed;

public final class ValueHolder17 implements StyleInterfaceExtra {
    public int size;
    public KeyedEvent first;
    public KeyedEvent second;
    public byte mode;
    public StyleSpec2 policy;
    public String label;
    public String name;
    public StyleConfig config;
    public PendingQueue options;
    public EdgeValues extra;

    @Override
    public final boolean equalsValue(Object obj) {
        // An argument of another type throws ClassCastException. A null argument yields false.
        ValueHolder17 other = (ValueHolder17) obj;
        // Identity returns true at once. The comparisons with null on both sides never depend on
        // either object, and options is not among the compared fields.
        return this == other || (other != null && this.size == other.size && this.mode == other.mode && EqualityUtils.objectsEqual(this.config, other.config) && EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null) && EqualityUtils.entitiesEqual(this.first, other.first) && EqualityUtils.entitiesEqual(null, null) && EqualityUtils.entitiesEqual(null, null) && EqualityUtils.entitiesEqual(null, null) && EqualityUtils.entitiesEqual(this.second, other.second) && EqualityUtils.entitiesEqual(null, null) && EqualityUtils.entitiesEqual(this.policy, other.policy) && EqualityUtils.entitiesEqual(this.extra, other.extra) && EqualityUtils.objectsEqual(this.label, other.label) && EqualityUtils.objectsEqual(this.name, other.name));
    }
}
