/*
 * Holds one attribution string in an immutable object typed as a SchemaDocument.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import unnamed.SchemaDocument;

public final class AttributionInfo implements SchemaDocument {
  public final String attribution;

  /**
   * Stores the argument unchanged, with no null check.
   */
  public AttributionInfo(String attribution) {
    this.attribution = attribution;
  }
}
