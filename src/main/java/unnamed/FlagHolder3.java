/*
 * Plain mutable holder pairing a byte mode with an enabled flag.
 */
package unnamed;

public final class FlagHolder3 {

   public byte mode;
   public boolean enabled;
}
