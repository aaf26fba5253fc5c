/*
 * Base activity that keeps its own lifecycle registry instead of the one from its superclass,
 * installs a lifecycle fragment once created, and passes key events up to the superclass. The
 * registry is created lazily by getLifecycle, because the superclass constructor asks for the
 * lifecycle before this class's fields are set. onSaveInstanceState reads the field directly, so
 * getLifecycle must already have run by then.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.WeakHashMap;

public abstract class BaseActivity extends FragmentActivity implements LifecycleOwner, ActivityCallbacks {
    /**
     * Null until the first getLifecycle call, which is the only place that creates it.
     */
    public LifecycleRegistry lifecycleRegistry;

    @Override
    public Lifecycle getLifecycle() {
        // ComponentActivity's constructor already asks for it, before this class's fields are set.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    /**
     * Final, so every subclass closes the same way, through finish.
     */
    public final void closeActivity() {
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getWindow().getDecorView();
        WeakHashMap tags = Accessibility.tags;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        getWindow().getDecorView();
        WeakHashMap tags = Accessibility.tags;
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the fragment machinery of FragmentActivity is set up
        // before the lifecycle fragment is installed.
        LifecycleUtils.installLifecycleFragment(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The registry moves to CREATED before the superclass saves state; this throws if
        // getLifecycle has never created the registry.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }
}
