/*
 * Produces a fresh NetworkStateHolder whose state flow starts at UNKNOWN and whose counter starts
 * at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StateFactory implements Producer {
   @Override
   public final Object produce() {
      NetworkStateHolder stateHolder = new NetworkStateHolder();
      NetworkState initialState = NetworkState.UNKNOWN;
      stateHolder.state = StateFlows.of(initialState);
      stateHolder.counter = new AtomicInteger(0);
      return stateHolder;
   }
}
