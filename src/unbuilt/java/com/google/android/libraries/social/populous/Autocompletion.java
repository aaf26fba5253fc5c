/*
 * Builder entry point that starts every autocompletion builder with ItemList.EMPTY as its matches
 * list, so matchesList is not null from the start.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import unnamed.AutocompletionBuilder;
import unnamed.FieldList;
import unnamed.ItemList;
import unnamed.ListType;
import unnamed.Preconditions3;

public abstract class Autocompletion implements Parcelable {

  public static AutocompletionBuilder builder() {
    AutocompletionBuilder builder = new AutocompletionBuilder();
    ListType emptyIterator = FieldList.EMPTY_ITERATOR;
    ItemList emptyList = ItemList.EMPTY;
    if (emptyList != null) {
      builder.matchesList = emptyList;
      return builder;
    }
    Preconditions3.nullPointer("Null matchesList");
    return null;
  }
}
