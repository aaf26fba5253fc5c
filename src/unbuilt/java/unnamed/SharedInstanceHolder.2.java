package unnamed;

public abstract class SharedInstanceHolder {
   public static final SharedInstance instance = new SharedInstance();
}
