/*
 * Fragment that hosts components registered by name in a ComponentRegistry4. Each lifecycle
 * callback writes a state number into the registry: 2 on start, 3 on resume, 4 on stop and 5 on
 * destroy. Start, resume, stop and activity results are forwarded to every registered component.
 * Registry state is saved to and restored from the fragment's Bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;

public final class ComponentHostFragment extends Fragment2 implements ListenerHost{
	public final ComponentRegistry4 componentRegistry;
	
	public ComponentHostFragment() {
		componentRegistry = new ComponentRegistry4();
	}
	
	@Override
	public final Component3 getComponent(Class type, String name) {
		// type.cast throws ClassCastException when the component stored under name is not of that
		// type.
		return (Component3)type.cast(componentRegistry.components.get(name));
	}

	@Override
	public final void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Registry state is restored only after super.onCreate has run.
		componentRegistry.restoreState(savedState);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		componentRegistry.saveState(outState);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every component receives every result, so each one must check requestCode itself.
		for (Component3 component : (Collection<Component3>) componentRegistry.components.values()) {
			component.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final void onStart() {
		// Sets the inherited called flag instead of calling super, and records the step in the
		// registry before the components are told.
		called = true;
		componentRegistry.state = 2;
		for (Component3 component : (Collection<Component3>) componentRegistry.components.values()) {
			component.onStart();
		}
	}

	@Override
	public final void onResume() {
		called = true;
		componentRegistry.state = 3;
		for (Component3 component : (Collection<Component3>) componentRegistry.components.values()) {
			component.onResume();
		}
	}

	@Override
	public final void onStop() {
		called = true;
		componentRegistry.state = 4;
		for (Component3 component : (Collection<Component3>) componentRegistry.components.values()) {
			component.onStop();
		}
	}

	@Override
	public final void onDestroy() {
		called = true;
		// On destroy only the registry state changes; components get no callback.
		componentRegistry.state = 5;
		for (Component3 component : (Collection<Component3>) componentRegistry.components.values()) {
			component.getClass();
		}
	}

	@Override
	public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
		super.dump(prefix, descriptor, writer, args);
		for (Component3 component : (Collection<Component3>) this.componentRegistry.components.values()) {
			component.getClass();
		}
	}

	@Override
	public final Activity getHostActivity() {
		return getActivity();
	}

	@Override
	public final void registerComponent(String name, Component3 component) {
		componentRegistry.addComponent(name, component);
	}
	
	/**
	 * Static map shared by all instances; its keys are held weakly, so entries drop once a key is
	 * otherwise unreachable.
	 */
	public static final WeakHashMap sWeakRegistry = new WeakHashMap();
}
