package com.google.android.apps.chrome.widget.lazyloading;

import android.view.View;

/*
 * A common interface for implementation of a "Lazily loaded" view using an implementation of
 * LazyViewLoader. 
 */
public interface LazilyLoadable<T extends View> {
	/*
	 * @param loader the loader used to lazily load an instance of type T, or null to unset the
	 * 	loader.
	 */
	public void setLazyViewLoader(LazyViewLoader<T> loader);
}
