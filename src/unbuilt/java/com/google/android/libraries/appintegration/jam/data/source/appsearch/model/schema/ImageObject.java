/*
 * Immutable holder for an image entry, also used as the nested thumbnail type in the other model
 * classes here. The constructor assigns its arguments in field order and passes keywords and
 * providerNames through CollectionUtils.wrap.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class ImageObject implements SchemaDocument {
  public final String id;

  public final String namespace;

  public final int score;

  public final long ttlMillis;

  public final long creationTimestampMillis;

  public final String name;

  public final CollectionUtils keywords;

  public final CollectionUtils providerNames;

  /**
   * contentUrl and url are separate strings passed next to each other at the end of the
   * constructor, so their order at a call site matters.
   */
  public final String contentUrl;

  public final String url;

  public ImageObject(
      final String id,
      final String namespace,
      final int score,
      final long ttlMillis,
      final long creationTimestampMillis,
      final String name,
      final List keywords,
      final List providerNames,
      final String contentUrl,
      final String url) {
    this.id = id;
    this.namespace = namespace;
    this.score = score;
    this.ttlMillis = ttlMillis;
    this.creationTimestampMillis = creationTimestampMillis;
    this.name = name;
    this.keywords = CollectionUtils.wrap(keywords);
    this.providerNames = CollectionUtils.wrap(providerNames);
    this.contentUrl = contentUrl;
    this.url = url;
  }
}
