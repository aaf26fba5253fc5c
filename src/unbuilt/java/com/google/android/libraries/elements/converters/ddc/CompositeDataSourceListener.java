/*
 * Declares an abstract DataSourceListener that accepts further listeners via addListener and
 * offers clear; subclasses implement both.
 */
package com.google.android.libraries.elements.converters.ddc;

import com.google.android.libraries.elements.interfaces.DataSourceListener;

public abstract class CompositeDataSourceListener extends DataSourceListener {
    public abstract void addListener(DataSourceListener listener);

    public abstract void clear();
}
