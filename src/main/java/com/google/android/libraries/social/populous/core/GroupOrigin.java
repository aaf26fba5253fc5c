/*
 * Abstract Parcelable base with no members of its own, so subclasses supply all state.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class GroupOrigin implements Parcelable {

}
