package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Event callback that casts its input to HandlerEvent, does nothing else and returns the unit
 * value.
 */
public final class NoOpEventCallback implements Function1 {
   @Override
   public final Object invoke(Object input) {
      HandlerEvent event = (HandlerEvent)input;
      return UnitValue.INSTANCE;
   }
}
