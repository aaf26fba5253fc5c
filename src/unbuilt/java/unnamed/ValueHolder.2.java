package unnamed;

public final class ValueHolder {
   /**
    * Public and mutable. Readers see the last assigned value, which may be null.
    */
   public FloatInterpolator value;
}
