/*
 * Static registry of four PropertyKey instances, exposed both as named constants and, in
 * declaration order, in the pools array at indexes 0 to 3.
 */
package unnamed;

public abstract class PoolHolder {

   public static final PropertyKey pool0 = new PropertyKey();
   public static final PropertyKey pool1;
   public static final PropertyKey pool2;
   public static final PropertyKey pool3;
   public static final TextHolder[] pools;


   static {
      // The array shares the key objects, but replacing one of its slots does not change the named
      // field.
      TextHolder[] all = new TextHolder[4];
      all[0] = pool0;
      pool1 = new PropertyKey();
      all[1] = pool1;
      pool2 = new PropertyKey();
      all[2] = pool2;
      pool3 = new PropertyKey();
      all[3] = pool3;
      pools = all;
   }

}
