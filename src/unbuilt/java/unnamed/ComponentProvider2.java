/*
 * Builds one shared component on first use, under a lock on SharedHolder, and returns what its
 * view model provider yields. The first caller's context sets the module context, and later
 * callers reuse the stored component.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentProvider2 {
   public static ShareViewModel getComponent(Context context) {
      AylTriple component;
      synchronized(SharedHolder.class) {
         component = SharedHolder.instance;
         if(component == null) {
            ComponentBuilder builder = new ComponentBuilder();
            Context applicationContext = context.getApplicationContext();
            // Uses the given context itself when it has no application context.
            Context moduleContext = applicationContext != null ? applicationContext : context;
            ContextHolder6 holder = new ContextHolder6();
            holder.context = moduleContext;
            builder.contextModule = holder;
            component = builder.build();
            SharedHolder.instance = component;
         }
      }

      return (ShareViewModel)component.viewModelProvider.get();
   }
}
