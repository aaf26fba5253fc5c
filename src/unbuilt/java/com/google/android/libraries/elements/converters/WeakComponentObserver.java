package com.google.android.libraries.elements.converters;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentObserver;

import io.grpc.Status;

import java.lang.ref.WeakReference;

/**
 * WeakComponentObserver is a wrapper class that holds its observer only through a weak reference.
 */
final class WeakComponentObserver extends ComponentObserver {
  private final WeakReference weakComponentObserver;

  public WeakComponentObserver(ComponentObserver componentObserver) {
    // Callers must keep their own strong reference, or updates stop reaching the observer.
    weakComponentObserver = new WeakReference(componentObserver);
  }

  @Override
  public Status componentDidUpdate(Component component) {
    // Read the referent once into a local so it stays reachable between the null check and the
    // call.
    ComponentObserver componentObserver =
        (ComponentObserver) weakComponentObserver.get();
    if (componentObserver != null) {
      return componentObserver.componentDidUpdate(component);
    } else {
      // The observer has been garbage collected.
      return Status.g;
    }
  }
}
