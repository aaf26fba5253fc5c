package unnamed;

public abstract class FloatMath2 {

  public static final int roundUp(float f) {
    float f2 = (float)Math.ceil(f);
    return Math.round(f2);
  }

}
