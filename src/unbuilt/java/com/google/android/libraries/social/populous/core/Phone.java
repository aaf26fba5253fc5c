/*
 * Abstract phone contact field that adds nothing beyond ContactMethodField.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class Phone extends ContactMethodField implements Parcelable {

}
