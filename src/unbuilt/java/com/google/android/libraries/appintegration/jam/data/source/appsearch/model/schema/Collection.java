/*
 * Immutable holder for one collection entry: the constructor copies each argument into a public
 * final field. The two list arguments are first passed through CollectionUtils.wrap. Nothing is
 * validated, so strings and nested objects are stored exactly as given.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class Collection implements SchemaDocument {
  public final String id;

  public final String namespace;

  public final int score;

  public final long ttlMillis;

  public final long creationTimestampMillis;

  public final AttributionInfo attributionInfo;

  public final String name;

  /**
   * Holds whatever CollectionUtils.wrap returns for the keywords list, not the list itself.
   */
  public final CollectionUtils keywords;

  public final CollectionUtils providerNames;

  public final String mainEntityOfPage;

  public final long lastAccessTimestampMillis;

  public final String url;

  public final ImageObject thumbnail;

  /**
   * Parameters are grouped by type, not in field order: the int and three longs come first, then
   * the nested objects, five strings and two lists. Adjacent parameters of the same type, such as
   * the timestamps or id and namespace, swap silently at a call site.
   */
  public Collection(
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
    this.mainEntityOfPage = mainEntityOfPage;
    this.lastAccessTimestampMillis = lastAccessTimestampMillis;
    this.url = url;
    this.thumbnail = thumbnail;
  }
}
