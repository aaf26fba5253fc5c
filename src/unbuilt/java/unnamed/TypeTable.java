/*
 * Static table of sixteen key objects plus Defaults2.DEFAULT, gathered into TYPES in the static
 * initializer.
 */
package unnamed;

public abstract class TypeTable {
   public static final PropertyKey typeA = new PropertyKey();
   public static final ColorPropertyKey typeB = new ColorPropertyKey(null);
   public static final NamedKey typeC = new NamedKey(null);
   public static final NamedKey typeD = new NamedKey(null);
   public static final NamedKey typeE = new NamedKey(null);
   public static final NamedKey typeF = new NamedKey(null);
   public static final NamedKey typeG = new NamedKey(null);
   public static final PropertyKey typeH = new PropertyKey();
   public static final NamedKey typeI = new NamedKey(null);
   public static final NamedKey typeJ = new NamedKey(null);
   public static final NamedKey typeK = new NamedKey(null);
   public static final NamedKey typeL = new NamedKey(null);
   public static final TextHolder typeM = new TextHolder(null);
   public static final PropertyKey typeN = new PropertyKey();
   public static final PropertyKey typeO = new PropertyKey();
   public static final PropertyKey typeP = new PropertyKey();
   /**
    * The element type TextHolder means every key class stored here is assignable to TextHolder.
    */
   public static final TextHolder[] TYPES;

   static {
      // Slots follow neither declaration nor letter order: typeP is at 4, typeH at 8 and typeG at
      // 11, and slot 2 holds Defaults2.DEFAULT. All seventeen slots from 0 to 16 are filled, so a
      // lookup in that range never returns null.
      TextHolder[] types = new TextHolder[17];
      types[0] = typeA;
      types[1] = typeB;
      types[3] = typeC;
      types[5] = typeD;
      types[6] = typeE;
      types[7] = typeF;
      types[11] = typeG;
      types[8] = typeH;
      types[9] = typeI;
      types[10] = typeJ;
      types[12] = typeK;
      types[13] = typeL;
      types[14] = typeM;
      types[15] = typeN;
      types[16] = typeO;
      types[4] = typeP;
      types[2] = Defaults2.DEFAULT;
      TYPES = types;
   }
}
