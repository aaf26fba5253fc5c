/*
 * Declares ten shared model keys, nine object keys and one boolean key, and gathers them in
 * allKeys in declaration order. keyA is built by its initializer, which runs before the block; the
 * block creates each other key before storing it, so every allKeys slot holds the same instance as
 * its field.
 */
package unnamed;

public abstract class MetricKeys {
  public static final ObjectModelKey keyA = new ObjectModelKey();
  public static final ObjectModelKey keyB;
  public static final ObjectModelKey keyC;
  public static final ObjectModelKey keyD;
  public static final ObjectModelKey keyE;
  public static final ObjectModelKey keyF;
  public static final ObjectModelKey keyG;
  public static final ObjectModelKey keyH;
  public static final ObjectModelKey keyI;
  public static final BooleanModelKey keyJ;
  public static final ModelKey[] allKeys;

  static {
    // The array size must match the key count; a new key needs a larger array and the next index.
    ModelKey[] keys = new ModelKey[10];
    keys[0] = keyA;
    keyB = new ObjectModelKey();
    keys[1] = keyB;
    keyC = new ObjectModelKey();
    keys[2] = keyC;
    keyD = new ObjectModelKey();
    keys[3] = keyD;
    keyE = new ObjectModelKey();
    keys[4] = keyE;
    keyF = new ObjectModelKey();
    keys[5] = keyF;
    keyG = new ObjectModelKey();
    keys[6] = keyG;
    keyH = new ObjectModelKey();
    keys[7] = keyH;
    keyI = new ObjectModelKey();
    keys[8] = keyI;
    keyJ = new BooleanModelKey(null);
    keys[9] = keyJ;
    allKeys = keys;
  }
}
