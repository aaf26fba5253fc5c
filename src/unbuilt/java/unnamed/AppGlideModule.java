/*
 * Base class whose hooks a and c do nothing by default; b is true except for ClankGlideModule
 * instances and subclasses.
 */
package unnamed;

import android.content.Context;

import com.google.chrome.elements.ClankGlideModule;

public abstract class AppGlideModule {
	public void a(Context context,
			ComponentRegistry2 componentRegistry2) {
	}

	public boolean b() {
		return !(this instanceof ClankGlideModule);
	}

	public void c(Context context, GlideComponents glideComponents,
			ComponentTable registry) {
	}
}
