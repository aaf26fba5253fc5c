/*
 * Drives step navigation in a share flow. navigate looks up the StyleSpec registered for a route
 * in routeSteps, pushes a new entry onto the session's route stack, then calls commitRouteChange,
 * which stores the route as the session title and records the move from the previous route.
 * currentRoute reads the top of that stack, and both methods use it to detect duplicate requests
 * and real changes. The throttle timer measures time spent on each route and restarts after every
 * recorded change. Once the session is terminated, navigation is ignored.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Navigates between the ShareKit steps registered for each route. */
public final class ShareKitNavigator {

  public static final ClassNameLogger logger =
      ClassNameLogger.forClassName(
          "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator");
  public SessionFactory3 navigator;
  public ShareKitViewModel session;
  /**
   * Maps each route string to its StyleSpec; navigate rejects routes missing here, and
   * StepIndex.indexOf turns routes into the indices given to the recorder.
   */
  public Map routeSteps;
  /**
   * Measures time since the last recorded route change; commitRouteChange reads it in nanoseconds
   * and then restarts it.
   */
  public ElapsedTimer throttle;
  public ParcelableSnapshotMutableState primaryState;
  public ParcelableSnapshotMutableState secondaryState;
  public ParcelableSnapshotMutableState tertiaryState;

  /**
   * Returns the current route.
   *
   * <p>Returns null if the current route cannot be determined.
   */
  public String currentRoute() {
    String route = null;
    RouteStack routeStack = session.routeStack;
    // The top entry of the route stack gives the current route; a null last element or a null
    // route in that entry gives null.
    if (!routeStack.isEmpty()) {
      RouteEntry entry = (RouteEntry) CollectionHelpers.last(routeStack.entries);
      if (entry != null) {
        route = entry.route;
      }
    } else {
      // With an empty route stack the active tab must have a URL, but no route is derived from it.
      TabView activeTab = navigator.pageHost.activeTab();
      if (activeTab != null) {
        activeTab.url.getClass();
      }
    }
    return route;
  }

  /**
   * Targets the specified route.
   *
   * <p>Pushes the modal step registered for the route onto the route stack, replacing the previous
   * modal step when that step asks for it, and then records the route change.
   */
  public void navigate(String route, boolean isForward) {
    Map steps = routeSteps;
    ShareKitViewModel viewModel = session;

    boolean terminated;
    // terminated is read under the view model's lock, which is released before any navigation work
    // starts.
    synchronized (viewModel) {
      terminated = viewModel.terminated;
    }
    if (terminated) {
      logger
          .atWarning()
          .withLogSite(
              "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator",
              85,
              "navigate",
              "java/com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator.kt")
          .log("Session terminated. Ignoring navigation.");
      return;
    }

    // Ignore duplicate navigation.
    String currentRoute = currentRoute();
    // Two nulls also count as equal, so a null route requested while the stack is empty is ignored
    // here before any route lookup.
    if (RuntimeUtils.equalsNullSafe(currentRoute, route)) {
      logger
          .atFine()
          .withLogSite(
              "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator",
              89,
              "navigate",
              "java/com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator.kt")
          .log("Requested route matches current route. Ignoring navigation.");
      return;
    }

    // The previous spec may be null when currentRoute is null or unregistered; it is used only to
    // decide replacement below.
    StyleSpec prevRouteSpec = (StyleSpec) steps.get(currentRoute);

    Object newRouteStyleSpec;
    newRouteStyleSpec = steps.get(route);
    // An unregistered route is rejected before the stack is touched, so nothing is pushed and no
    // route change is recorded.
    if (newRouteStyleSpec == null) {
      Failures.throwIllegalArgument("Unregistered route.");
      return;
    }
    StyleSpec style = (StyleSpec) newRouteStyleSpec;
    if (!(style instanceof StyleSpec)) {
      AssertionHelpers.fail();
      return;
    }

    logger
        .atFine()
        .withLogSite(
            "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator",
            100,
            "navigate",
            "java/com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator.kt")
        .log("Navigating to modal step: %s", route);

    boolean zIndex = false;
    if (prevRouteSpec instanceof StyleSpec) {
      zIndex = prevRouteSpec.isAnimated();
    }
    // When the previous step reports isAnimated(), the old top entry has its visible and selected
    // states set to false and the stack is committed; the old entry stays in the list under the
    // new one.
    if (zIndex) {
      logger
          .atFine()
          .withLogSite(
              "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator",
              102,
              "navigate",
              "java/com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator.kt")
          .log("Replacing previous modal step.");
      RouteStack routeStack = viewModel.routeStack;
      RouteEntry last = (RouteEntry) CollectionHelpers.last(routeStack.entries);
      if (last != null) {
        last.visibleState.setValue(Boolean.FALSE);
        last.selectedState.setValue(Boolean.FALSE);
        routeStack.commit();
      }
    }

    // Add to stack.
    RouteStack routeStack = viewModel.routeStack;
    RouteDestination newEntry = new RouteDestination();
    newEntry.style = style;

    List entries = routeStack.entries;
    // Each ToggleState is created false and then set to true, so the new entry is visible and
    // selected when it is added.
    ToggleState visibility = new ToggleState(Boolean.FALSE);
    visibility.setValue(Boolean.TRUE);
    ToggleState selection = new ToggleState(Boolean.FALSE);
    selection.setValue(Boolean.TRUE);
    RouteEntry entry = new RouteEntry();
    entry.visibleState = visibility;
    entry.selectedState = selection;
    entry.route = route;
    entry.destination = newEntry;
    ((SnapshotStateList) entries).add(entry);
    routeStack.commit();

    // currentRoute now reads the entry just added, so commitRouteChange sees route as the current
    // route.
    commitRouteChange(isForward);
  }

  /**
   * Stores the current route in the session and records a change from the previous route.
   *
   * @param isForward direction of navigation passed on to the recorder
   */
  public void commitRouteChange(boolean isForward) {
    ElapsedTimer throttler;
    Map steps;
    ShareKitViewModel sessionState;

    throttler = throttle;
    steps = routeSteps;
    sessionState = session;
    // Get the new current route.
    String currentRoute = currentRoute();
    // With no current route there is nothing to record, and the session title stays as it was.
    if (currentRoute == null) {
      return;
    }

    // fromRoute is always the title read before any update, and the title is set to currentRoute
    // only when the two differ.
    String sessionRoute = sessionState.getTitle();
    String fromRoute;
    if (currentRoute.equals(sessionRoute)) {
      fromRoute = sessionState.getTitle();
    } else {
      fromRoute = sessionState.getTitle();
      sessionState.titleState.setValue(currentRoute);
    }

    // A change is recorded only when an earlier title exists and differs; e.g. title "a" and route
    // "b" records the indices of "a" and "b" with the elapsed time, while the first navigation,
    // with a null title, records nothing and leaves the timer running.
    if (fromRoute != null && !currentRoute.equals(fromRoute)) {
      MessageCollector recorder = sessionState.getState();
      int fromIndex = StepIndex.indexOf(steps, fromRoute);
      int toIndex = StepIndex.indexOf(steps, currentRoute);
      // Elapsed time is read in nanoseconds and converted with DurationScale.NANOSECONDS into the
      // event's duration.
      long elapsed =
          DurationConverter.convert(
              throttler.elapsed(TimeUnit.NANOSECONDS), DurationScale.NANOSECONDS);
      RouteChange event = new RouteChange();
      event.duration = elapsed;
      recorder.record(fromIndex, toIndex, event, isForward);
      // Restart the timer for the next route change.
      throttler.elapsedNanos = 0L;
      throttler.running = true;
      throttler.startTime = throttler.clock.now();
    }
  }

}
