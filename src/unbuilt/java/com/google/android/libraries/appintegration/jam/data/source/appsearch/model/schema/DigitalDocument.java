/*
 * Immutable holder for one digital-document entry, with the same fields and the same constructor
 * parameter order as Collection; only the order of the field declarations differs. Strings,
 * numbers and nested objects are stored as passed, and keywords and providerNames go through
 * CollectionUtils.wrap.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class DigitalDocument implements SchemaDocument {
  public final String id;

  public final String namespace;

  public final int score;

  public final long ttlMillis;

  public final long creationTimestampMillis;

  public final AttributionInfo attributionInfo;

  public final String name;

  public final CollectionUtils keywords;

  public final CollectionUtils providerNames;

  public final long lastAccessTimestampMillis;

  public final String mainEntityOfPage;

  public final ImageObject thumbnail;

  public final String url;

  /**
   * Four numeric values come first: score, then ttlMillis, creationTimestampMillis and
   * lastAccessTimestampMillis, which are all longs, so a swapped pair compiles and is stored
   * unnoticed.
   */
  public DigitalDocument(
      final int score,
      final long ttlMillis,
      final long creationTimestampMillis,
      final long lastAccessTimestampMillis,
      final AttributionInfo attributionInfo,
      final ImageObject thumbnail,
      final String id,
      final String namespace,
      final String name,
      final String mainEntityOfPage,
      final String url,
      final List keywords,
      final List providerNames) {
    this.id = id;
    this.namespace = namespace;
    this.score = score;
    this.ttlMillis = ttlMillis;
    this.creationTimestampMillis = creationTimestampMillis;
    this.attributionInfo = attributionInfo;
    this.name = name;
    this.keywords = CollectionUtils.wrap(keywords);
    this.providerNames = CollectionUtils.wrap(providerNames);
    this.lastAccessTimestampMillis = lastAccessTimestampMillis;
    this.mainEntityOfPage = mainEntityOfPage;
    this.thumbnail = thumbnail;
    this.url = url;
  }
}
