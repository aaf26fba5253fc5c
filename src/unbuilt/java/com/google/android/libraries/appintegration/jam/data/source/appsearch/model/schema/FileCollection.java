/*
 * Immutable holder for a file collection entry, without attribution or last-access fields. The
 * constructor takes its arguments in field order and stores them directly. The exceptions are
 * keywords and providerNames, which are replaced by their CollectionUtils.wrap results.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class FileCollection implements SchemaDocument {
  public final String id;

  public final String namespace;

  public final int score;

  public final long ttlMillis;

  public final long creationTimestampMillis;

  public final String name;

  public final CollectionUtils keywords;

  public final CollectionUtils providerNames;

  public final String url;

  public final ImageObject thumbnail;

  /**
   * ttlMillis and creationTimestampMillis are adjacent longs, and id and namespace are adjacent
   * strings, so a call site must keep their positions straight because a swap still compiles.
   */
  public FileCollection(
      final String id,
      final String namespace,
      final int score,
      final long ttlMillis,
      final long creationTimestampMillis,
      final String name,
      final List keywords,
      final List providerNames,
      final String url,
      final ImageObject thumbnail) {
    this.id = id;
    this.namespace = namespace;
    this.score = score;
    this.ttlMillis = ttlMillis;
    this.creationTimestampMillis = creationTimestampMillis;
    this.name = name;
    this.keywords = CollectionUtils.wrap(keywords);
    this.providerNames = CollectionUtils.wrap(providerNames);
    this.url = url;
    this.thumbnail = thumbnail;
  }
}
