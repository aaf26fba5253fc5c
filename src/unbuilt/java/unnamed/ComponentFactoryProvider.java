/*
 * Builds a new ComponentFactory on each get. The context is read straight from a holder's value,
 * while the event bus and the settings come from two providers, and each is cast to the type the
 * factory expects.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactoryProvider implements InstanceProvider {
   public Holder contextProvider;
   public InstanceProvider serviceProvider;
   public SettingsProvider settingsProvider;

   @Override
   public final Object get() {
      Context context = (Context)this.contextProvider.value;
      EventBus2 eventBus = (EventBus2)this.serviceProvider.get();
      UiSettings settings = (UiSettings)this.settingsProvider.get();
      ComponentFactory factory = new ComponentFactory();
      factory.context = context;
      factory.eventBus = eventBus;
      factory.settings = settings;
      return factory;
   }
}
