/*
 * Abstract contact method field that adds nothing to ContactMethodField beyond its type.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class InAppNotificationTarget extends ContactMethodField implements Parcelable {

}
