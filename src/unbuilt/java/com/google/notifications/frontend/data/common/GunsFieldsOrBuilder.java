/*
 * Read-only view that GunsFields and GunsFields$Builder both implement, so callers can read key
 * and view from either.
 */
package com.google.notifications.frontend.data.common;

import unnamed.HM3;
import unnamed.IM3;
import unnamed.NO3;

public interface GunsFieldsOrBuilder extends IM3 {
    HM3 getDefaultInstanceForType();

    String getKey();

    NO3 getKeyBytes();

    String getView();

    NO3 getViewBytes();

    boolean hasKey();

    boolean hasView();

    boolean isInitialized();
}
