/*
 * Ties one result key in a ResultRegistry to an owner's lifecycle. On start it installs the
 * callback and contract for the key and delivers any result that arrived while no callback was
 * attached. On stop it detaches the callback, and on destroy it unregisters the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements LifecycleObserver4 {
  public ResultContract contract;
  public String key;
  public ResultRegistry registry;
  public ResultCallback callback;

  @Override
  public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
    Map map0 = this.registry.keyToCallback;
    String s = this.key;
    ResultCallback pk0 = this.callback;
    ResultContract rk0 = this.contract;
    if(LifecycleEvent.ON_START == event) {
      Bundle bundle0 = this.registry.pendingResults;
      LinkedHashMap linkedHashMap0 = this.registry.parsedPendingResults;
      map0.put(s, new CallbackAndContract(pk0, rk0));
      // An already parsed result is removed before the callback runs, so a later ON_START cannot
      // deliver it a second time.
      if(linkedHashMap0.containsKey(s)) {
        Object object0 = linkedHashMap0.get(s);
        linkedHashMap0.remove(s);
        pk0.onResult(object0);
      }
      // A raw ActivityResult stored in the bundle under the key is parsed by the contract from its
      // U and V fields, and it is removed first so it is delivered only once.
      ActivityResult activityResult0 = (ActivityResult)BundleParcelUtils2.getParcelable(bundle0, ActivityResult.class, s);
      if(activityResult0 != null) {
        bundle0.remove(s);
        pk0.onResult(rk0.parseResult(activityResult0.U, activityResult0.V));
      }
    }
    else if(LifecycleEvent.ON_STOP == event) {
      map0.remove(s);
    }
    else if(LifecycleEvent.ON_DESTROY == event) {
      this.registry.unregister(s);
    }
  }
}
