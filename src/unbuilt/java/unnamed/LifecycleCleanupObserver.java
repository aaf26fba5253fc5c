package unnamed;

// Runs the cleanup handler when the lifecycle is destroyed.
public final class LifecycleCleanupObserver implements LifecycleEventObserver {

  public CleanupHandler cleanupHandler;

  public final void onStateChanged(LifecycleOwner lifecycleOwner, o3f event) {
    if (event == o3f.ON_DESTROY) {
      cleanupHandler.cleanup();
    }
  }
}
