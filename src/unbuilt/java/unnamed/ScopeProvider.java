/*
 * Exposes one shared ScopeHolder, built once when the interface initializes, that holds a new
 * DefaultScope.
 */
package unnamed;

public interface ScopeProvider {

   ScopeHolder DEFAULT = createDefault();

   static ScopeHolder createDefault() {
      ScopeHolder holder = new ScopeHolder();
      holder.scope = new DefaultScope();
      return holder;
   }
}
