/*
 * Drives a plain Activity through Robolectric lifecycles to check three helpers. ListenerFragment
 * is found again for the same activity and forwards lifecycle calls to the named components it
 * holds. ActivityContextRebinder's wrapper context follows the activity across recreation.
 * ActivityLifecycleAdapter reports each lifecycle callback as a stage number. Each test records
 * calls in a StringBuilder and compares the text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Fragments and lifecycle callbacks as the host drives an activity through its lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPartsTest {
    @Test
    public void listenerFragmentHandsTheActivityLifecycleToItsComponents() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ListenerFragment fragment = ListenerFragment.get(activity);
        // After the pending transaction has run, get returns the same fragment, so calling it
        // again does not add a second one.
        activity.getFragmentManager().executePendingTransactions();
        assertSame(fragment, ListenerFragment.get(activity));
        StringBuilder calls = new StringBuilder();
        Component3 component = new Component3() {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                calls.append("create ");
            }

            @Override
            public void onStart() {
                calls.append("start ");
            }

            @Override
            public void onResume() {
                calls.append("resume ");
            }

            @Override
            public void onStop() {
                calls.append("stop ");
            }
        };
        // Added to an activity that is already resumed, the component is brought up at once:
        // create, start and resume run in that order before addComponent returns.
        fragment.addComponent("c", component);
        assertEquals("create start resume ", calls.toString());
        // Pausing appends nothing to calls, and stopping appends stop.
        controller.pause().stop();
        assertEquals("create start resume stop ", calls.toString());
        assertSame(component, fragment.getComponent(Component3.class, "c"));
        // manager.state reads 4 after stop and 5 after destroy; the numbers are compared as they
        // stand.
        assertEquals(4, fragment.manager.state);
        controller.destroy();
        assertEquals(5, fragment.manager.state);
    }

    @Test
    public void rebinderFollowsTheActivityAcrossRecreationThenFallsBackToTheApplication() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        MutableContextWrapper context = ActivityContextRebinder.wrap(first);
        // Flipping the orientation makes the configuration change recreate the activity as a new
        // instance.
        Configuration changed = new Configuration(first.getResources().getConfiguration());
        changed.orientation = changed.orientation == Configuration.ORIENTATION_PORTRAIT
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(changed);
        Activity second = controller.get();
        assertNotSame(first, second);
        assertSame(second, context.getBaseContext());
        controller.pause().stop().destroy();
        // After the current activity is destroyed, the wrapper's base is the application context.
        assertSame(second.getApplicationContext(), context.getBaseContext());
    }

    @Test
    public void lifecycleAdapterNumbersTheStages() {
        StringBuilder stages = new StringBuilder();
        // The controller is not set up yet, so the callback is registered before any lifecycle
        // step and sees all of them.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onLifecycleStage(Activity activity, int stage) {
                stages.append(stage);
            }
        });
        controller.setup().pause().stop().destroy();
        // Six stages are numbered in call order for create, start, resume, pause, stop and
        // destroy, so the digits read 1 to 6.
        assertEquals("123456", stages.toString());
    }
}
