/*
 * Holds five mutable float fields and gives them value equality with a matching hash.
 */
package unnamed;

/** A quintuple of floats. */
public final class FloatQuintuple {
  public float first;
  public float second;
  public float third;
  public float fourth;
  public float fifth;
  @Override
  public boolean equals(Object that) {
    // Each field is compared through DpFormatter.floatEquals rather than ==, so the result follows
    // that helper's comparison.
    return this == that
        ||
        that != null
        && that instanceof FloatQuintuple
        && DpFormatter.floatEquals(this.first, ((FloatQuintuple) that).first)
        && DpFormatter.floatEquals(this.second, ((FloatQuintuple) that).second)
        && DpFormatter.floatEquals(this.third, ((FloatQuintuple) that).third)
        && DpFormatter.floatEquals(this.fourth, ((FloatQuintuple) that).fourth)
        && DpFormatter.floatEquals(this.fifth, ((FloatQuintuple) that).fifth)
        ;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in order with multiplier 31; for example, all fields 0f give 0, since
    // Float.hashCode(0f) is 0.
    return (((((Float.hashCode(this.first) * 31) + Float.hashCode(this.second)) * 31) + Float.hashCode(this.third)) * 31 + Float.hashCode(this.fourth))* 31 + Float.hashCode(this.fifth);
  }
}
