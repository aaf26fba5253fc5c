/*
 * Declares a final BaseEditText subclass whose one constructor passes its context and attributes
 * upward, with 0 as the third argument.
 */
package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseEditText;

public final class ListenerEditText extends BaseEditText {

  public ListenerEditText(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }
}
