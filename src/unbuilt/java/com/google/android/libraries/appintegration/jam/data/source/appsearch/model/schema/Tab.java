/*
 * Immutable holder for a tab entry that refers to a whole WebPage alongside the common fields. The
 * constructor assigns each argument in field order, wrapping keywords and providerNames with
 * CollectionUtils.wrap.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class Tab implements SchemaDocument {
  public final String id;

  public final String namespace;

  public final int score;

  public final long ttlMillis;

  public final long creationTimestampMillis;

  public final AttributionInfo attributionInfo;

  public final String name;

  public final CollectionUtils keywords;

  public final CollectionUtils providerNames;

  /**
   * Holds the WebPage reference as passed, so the Tab and the caller share one WebPage instance.
   */
  public final WebPage webPage;

  public final ImageObject thumbnail;

  public final String url;

  /**
   * webPage and thumbnail are stored without null checks, and id, namespace and name are adjacent
   * strings that a call site can swap without a compile error.
   */
  public Tab(
      final String id,
      final String namespace,
      final int score,
      final long ttlMillis,
      final long creationTimestampMillis,
      final AttributionInfo attributionInfo,
      final String name,
      final List keywords,
      final List providerNames,
      final WebPage webPage,
      final ImageObject thumbnail,
      final String url) {
    this.id = id;
    this.namespace = namespace;
    this.score = score;
    this.ttlMillis = ttlMillis;
    this.creationTimestampMillis = creationTimestampMillis;
    this.attributionInfo = attributionInfo;
    this.name = name;
    this.keywords = CollectionUtils.wrap(keywords);
    this.providerNames = CollectionUtils.wrap(providerNames);
    this.webPage = webPage;
    this.thumbnail = thumbnail;
    this.url = url;
  }
}
