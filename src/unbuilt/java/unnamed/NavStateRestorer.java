/*
 * Rebuilds a navigation controller from a saved Bundle. It first creates the controller from the
 * stored context. When a Bundle is given, it then copies the navigator state, the back stack, the
 * destination-to-id pairs and the saved back-stack states into the controller's page host, and
 * finally reads the deep-link flag. With a null input the controller comes back with nothing
 * restored. A key that is present but holds null is reported through NullChecker and then ends the
 * call with an exception.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NavStateRestorer implements Function1 {
  public Context context;

  @Override
  public final Object invoke(Object input) {
    Context context = this.context;
    Bundle saved = (Bundle) input;
    SessionFactory3 controller = NavControllerCreator.create(context);
    if (saved != null) {
      // The class loader is set before any read, so parcelables inside the Bundle are unpacked
      // with the controller context's loader.
      saved.setClassLoader(controller.context.getClassLoader());
    }

    NavigatorStateManager navigatorStateManager = controller.pageHost;
    LinkedHashMap backStackMap = navigatorStateManager.backStackStates;
    if (saved != null) {
      Bundle navigatorStateToRestore;
      if (saved.containsKey("android-support-nav:controller:navigatorState")) {
        navigatorStateToRestore = saved.getBundle("android-support-nav:controller:navigatorState");
        if (navigatorStateToRestore == null) {
          NullChecker.reportMissingKey("android-support-nav:controller:navigatorState");
          // throw null raises a NullPointerException if reportMissingKey returns normally.
          throw null;
        }

      } else {
        navigatorStateToRestore = null;
      }

      // An absent key stores null, replacing any earlier navigator state.
      navigatorStateManager.navigatorState = navigatorStateToRestore;
      Bundle[] backStackToRestore;
      if (saved.containsKey("android-support-nav:controller:backStack")) {
        Collection backStackAsCollection = BundleParcelUtils2.getParcelableArrayList(saved, ReflectionHolder.createKotlinClass(Bundle.class).jClass, "android-support-nav:controller:backStack");
        if (backStackAsCollection == null) {
          NullChecker.reportMissingKey("android-support-nav:controller:backStack");
          throw null;
        }

        // Passing a zero-length array lets toArray allocate a result sized to the collection.
        backStackToRestore = (Bundle[]) backStackAsCollection.toArray(new Bundle[0]);

      } else {
        backStackToRestore = null;
      }

      navigatorStateManager.backStack = backStackToRestore;
      // The saved-state map is cleared before reading, so states from an earlier restore don't
      // survive.
      backStackMap.clear();
      // Ids are restored only when both lists are present. The lists are paired by position, so
      // backStackIds needs at least as many entries as backStackDestIds. For example, dest ids
      // [10, 20] with ids ["a", ""] map 10 to "a" and 20 to null.
      if (saved.containsKey("android-support-nav:controller:backStackDestIds") && saved.containsKey("android-support-nav:controller:backStackIds")) {
        int[] backStackDestIds = saved.getIntArray("android-support-nav:controller:backStackDestIds");
        if (backStackDestIds == null) {
          NullChecker.reportMissingKey("android-support-nav:controller:backStackDestIds");
          throw null;
        }

        List backStackIds = saved.getStringArrayList("android-support-nav:controller:backStackIds");
        if (backStackIds == null) {
          NullChecker.reportMissingKey("android-support-nav:controller:backStackIds");
          throw null;
        }

        int length = backStackDestIds.length;
        int i = 0;
        int idIndex = 0;
        while (i < length) {
          int destinationId = backStackDestIds[i];
          int nextIndex = idIndex + 1;
          // An empty saved id stands for a missing one
          navigatorStateManager.backStackIdMap.put(destinationId, !runtimeUtils.equalsNullSafe(backStackIds.get(idIndex), "") ? (String) backStackIds.get(idIndex) : null);
          i = nextIndex;
          idIndex = nextIndex;
        }
      }

      if (saved.containsKey("android-support-nav:controller:backStackStates")) {
        ArrayList backStackStates = saved.getStringArrayList("android-support-nav:controller:backStackStates");
        if (backStackStates == null) {
          NullChecker.reportMissingKey("android-support-nav:controller:backStackStates");
          throw null;
        }

        Iterator it = backStackStates.iterator();
        while (it.hasNext()) {
          Object item = it.next();
          String backStackEntryId = (String) item;
          // Ids listed without a matching per-entry key are skipped rather than failing.
          if (saved.containsKey("android-support-nav:controller:backStackStates:" + backStackEntryId)) {
            String stateKey = "android-support-nav:controller:backStackStates:" + backStackEntryId;
            ArrayList parcelStatesList = BundleParcelUtils2.getParcelableArrayList(saved, ReflectionHolder.createKotlinClass(Bundle.class).jClass, stateKey);
            if (parcelStatesList == null) {
              NullChecker.reportMissingKey(stateKey);
              throw null;
            }

            // The deque is sized to the saved list, and entries keep their saved order.
            BoundedDeque stack = new BoundedDeque(parcelStatesList.size());
            Iterator it2 = parcelStatesList.iterator();
            while (it2.hasNext()) {
              Object item2 = it2.next();
              Bundle element = (Bundle) item2;
              StateHolder10 state = new StateHolder10();
              // Each entry Bundle gets StateHolder10's loader before its nested Bundles are read.
              element.setClassLoader(StateHolder10.class.getClassLoader());
              StateSnapshot snapshot = new StateSnapshot();
              String elementId = element.getString("nav-entry-state:id");
              if (elementId == null) {
                NullChecker.reportMissingKey("nav-entry-state:id");
                throw null;
              }

              snapshot.id = elementId;
              // MIN_VALUE alone can't tell a missing key from a stored MIN_VALUE, so a second read
              // with MAX_VALUE as the default decides. A missing key yields MIN_VALUE and then
              // MAX_VALUE and fails, while a stored MIN_VALUE reads the same both times and is
              // kept.
              int destId = element.getInt("nav-entry-state:destination-id", Integer.MIN_VALUE);
              if (destId == Integer.MIN_VALUE
                  && element.getInt("nav-entry-state:destination-id", Integer.MAX_VALUE) == Integer.MAX_VALUE) {
                NullChecker.reportMissingKey("nav-entry-state:destination-id");
                throw null;
              }

              snapshot.destinationId = destId;
              Bundle args = element.getBundle("nav-entry-state:args");
              if (args == null) {
                NullChecker.reportMissingKey("nav-entry-state:args");
                throw null;
              }

              snapshot.args = args;
              Bundle savedState = element.getBundle("nav-entry-state:saved-state");
              if (savedState == null) {
                NullChecker.reportMissingKey("nav-entry-state:saved-state");
                throw null;
              }

              snapshot.savedState = savedState;
              state.snapshot = snapshot;
              stack.addLast(state);
            }

            // A later entry with the same id replaces the earlier one.
            backStackMap.put(backStackEntryId, stack);
          }
        }
      }
    }


    if (saved != null) {
      // A stored true gives true. A stored false and a missing key both end as false: the first
      // through Boolean.FALSE, the second through the null fallback below.
      boolean containsKey1 = saved.getBoolean("android-support-nav:controller:deepLinkHandled", false);
      Object obj;
      if (containsKey1 || !saved.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
        obj = Boolean.valueOf(containsKey1);
      } else {
        obj = null;
      }

      boolean valueOf = (obj != null) ? ((Boolean) obj).booleanValue() : false;
      controller.isIncognito = valueOf;
    }

    return controller;
  }
}
