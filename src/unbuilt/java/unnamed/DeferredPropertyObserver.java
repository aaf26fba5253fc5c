/*
 * Batches property changes on a PropertyModel and pushes them through an applier, either at once
 * or after a scheduler runs a flush. register seeds the pending set from the model, gives the
 * scheduler a flush callback and only then starts observing. onPropertyChanged records each key
 * and decides whether to act. flushChanges applies every pending key with pendingValue, the
 * trigger key last, and empties the set.
 */
package unnamed;

import java.util.HashSet;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Collects the properties that change on a model and applies them together through an applier.
 */
public final class DeferredPropertyObserver implements ModelChangeApi {
  public PropertyModel model;
  public NamedKey trigger;
  public BindingHolder filter;
  public InstallCallbacks scheduler;
  public ThreeArgConsumer applier;
  public HashSet pendingProperties;
  public Object pendingValue;
  public boolean scheduled;

  public static void register(
      PropertyModel model,
      NamedKey inProgressFilter,
      InstallCallbacks scheduler,
      ThreeArgConsumer applier) {
    BindingHolder inProgressCallback = new BindingHolder();
    inProgressCallback.binding = inProgressFilter;
    DeferredPropertyObserver observer = new DeferredPropertyObserver();
    HashSet pending = observer.pendingProperties = new HashSet<>();
    observer.model = model;
    observer.trigger = inProgressFilter;
    observer.filter = inProgressCallback;
    observer.scheduler = scheduler;
    observer.applier = applier;

    // Seeds the set with the keys model.j() returns, so the first flush also applies those keys,
    // not only later changes.
    pending.addAll(model.j());
    DeferredFlushCallback flushCallback = new DeferredFlushCallback();
    flushCallback.observer = observer;
    scheduler.onResult(flushCallback);
    model.a(observer);
  }

  @Override
  public final void onPropertyChanged(PropertyModel model, TextHolder propertyKey) {
    pendingProperties.add(propertyKey);
    // Keys are collected on every change, but action is taken only when the filter binding checks
    // true on the model or the changed key is the trigger itself.
    if (this.model.i(filter.binding) || propertyKey == trigger) {
      if (pendingValue == null) {
        if (!scheduled) {
          // scheduled is set before onFailed is called, so while pendingValue stays null the
          // scheduler is asked only once.
          scheduled = true;
          scheduler.onFailed();
        }
      } else {
        flushChanges();
      }
    }
  }

  public final void flushChanges() {
    PropertyModel model = this.model;
    ThreeArgConsumer applier = this.applier;
    NamedKey sourceInProgressKey = this.trigger;
    HashSet pending = this.pendingProperties;
    boolean triggerPending = false;

    for (Object key : pending) {
      if (key == sourceInProgressKey) {
        triggerPending = true;
        continue;
      }
      applier.accept(model, pendingValue, key);
    }

    // The trigger key is applied after every other pending property.
    if (triggerPending) {
      applier.accept(model, pendingValue, sourceInProgressKey);
    }
    pending.clear();
  }
}
