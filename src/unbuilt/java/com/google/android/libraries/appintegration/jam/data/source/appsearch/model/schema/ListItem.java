/*
 * Immutable holder for one item of a list, with a position and a thumbnail. The constructor
 * assigns its arguments in field order. The keywords, providerNames and additionalUrls lists are
 * wrapped with CollectionUtils.wrap before being stored.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class ListItem implements SchemaDocument {
  public final String id;

  public final String namespace;

  public final int score;

  public final long ttlMillis;

  public final long creationTimestampMillis;

  public final String name;

  public final CollectionUtils keywords;

  public final CollectionUtils providerNames;

  public final CollectionUtils additionalUrls;

  /**
   * Kept as a String exactly as passed; nothing here parses it or checks its range.
   */
  public final String position;

  public final ImageObject thumbnail;

  public final String url;

  /**
   * Three List parameters come in a row (keywords, providerNames and additionalUrls), so swapping
   * any two compiles and stores the wrong values.
   */
  public ListItem(
      final String id,
      final String namespace,
      final int score,
      final long ttlMillis,
      final long creationTimestampMillis,
      final String name,
      final List keywords,
      final List providerNames,
      final List additionalUrls,
      final String position,
      final ImageObject thumbnail,
      final String url) {
    this.id = id;
    this.namespace = namespace;
    this.score = score;
    this.ttlMillis = ttlMillis;
    this.creationTimestampMillis = creationTimestampMillis;
    this.name = name;
    this.keywords = CollectionUtils.wrap(keywords);
    this.providerNames = CollectionUtils.wrap(providerNames);
    this.additionalUrls = CollectionUtils.wrap(additionalUrls);
    this.position = position;
    this.thumbnail = thumbnail;
    this.url = url;
  }
}
