/*
 * Static newInstance returns a fresh InjectedModel on every call.
 */
package unnamed;

public abstract class InjectedModelFactory implements ayl {
   public static InjectedModel newInstance() {
      return new InjectedModel();
   }
}
