/*
 * Five shared static keys: four PropertyKey instances and one NamedKey built with null.
 */
package unnamed;

public abstract class SharedObservers {
   public static final PropertyKey observerA = new PropertyKey();
   public static final PropertyKey observerB = new PropertyKey();
   public static final PropertyKey observerC = new PropertyKey();
   public static final PropertyKey observerD = new PropertyKey();
   public static final NamedKey observerE = new NamedKey(null);
   /**
    * Array order A to E fixes each key's index for callers iterating over observers.
    */
   public static final TextHolder[] observers = new TextHolder[]{observerA, observerB, observerC, observerD, observerE};
}
