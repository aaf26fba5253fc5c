/*
 * Interface giving a state object and an update hook that takes a callback.
 */
package unnamed;

public interface Transport {

  BtsUmaCache getState();

  void onUpdate(boolean positionChanged, PlayerFeatureState playerFeatureState, DelayedCallbackRunnable callback);
}
