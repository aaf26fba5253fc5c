/*
 * Maps each of four fixed states to a small number and back, and prints both the name and the
 * number in toString.
 */
package unnamed;

public enum InternalExternalState implements NumberedEnum{
    INTERNAL_EXTERNAL_STATE_UNSPECIFIED(0),
    INTERNAL(1),
    EXTERNAL(2),
    NOT_APPLICABLE(3);


    /**
     * The number of the enum value.
     */
    public final byte number;

    private InternalExternalState(int value) {
      // The numbers 0 to 3 fit in a byte; getNumber widens the byte back to an int.
      this.number = (byte) value;
    }

    /**
     * Any number outside 0 to 3 returns null rather than throwing, so callers must check the
     * result.
     */
    public static InternalExternalState fromNumber(int number) {
      switch (number) {
        case 0:
          return INTERNAL_EXTERNAL_STATE_UNSPECIFIED;
        case 1:
          return INTERNAL;
        case 2:
          return EXTERNAL;
        case 3:
          return NOT_APPLICABLE;
        default:
          return null;
      }
    }

    @Override
    public final int getNumber() {
      return number;
    }

    @Override
    public final String toString() {
      // The identity hash tells apart instances in logs; for enum constants there is one instance
      // per constant.
      return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
          + " number=" + number + " name=" + name() + ">";
    }
}
