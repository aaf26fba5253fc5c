/*
 * Four shared codec keys created when the class loads and also collected, in declaration order, in
 * the codecs array.
 */
package unnamed;

public abstract class SharedCodecs {
   public static final PropertyKey codecA = new PropertyKey();
   public static final PropertyKey codecB;
   public static final NamedKey codecC;
   public static final PropertyKey codecD;
   public static final TextHolder[] codecs;

   static {
      TextHolder[] all = new TextHolder[4];
      all[0] = codecA;
      codecB = new PropertyKey();
      all[1] = codecB;
      // codecC is the only NamedKey, and it is constructed with null.
      codecC = new NamedKey(null);
      all[2] = codecC;
      codecD = new PropertyKey();
      all[3] = codecD;
      codecs = all;
   }
}
