/*
 * Immutable holder for a list of items, with the usual identity, score and timestamp fields. The
 * constructor stores its arguments in field order. keywords, providerNames and itemListElements
 * are kept as CollectionUtils.wrap results rather than as the lists passed in.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SchemaDocument;

public final class ItemList implements SchemaDocument {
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
   * Stored independently of itemListElements: the constructor neither computes it from the
   * elements nor compares the two, so the count can differ from the number of elements.
   */
  public final long numberOfItems;

  public final CollectionUtils itemListElements;

  public final ImageObject thumbnail;

  public final String url;

  /**
   * itemListElements must be an ArrayList, while keywords and providerNames accept any List.
   */
  public ItemList(
      final String id,
      final String namespace,
      final int score,
      final long ttlMillis,
      final long creationTimestampMillis,
      final AttributionInfo attributionInfo,
      final String name,
      final List keywords,
      final List providerNames,
      final long numberOfItems,
      final ArrayList itemListElements,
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
    this.numberOfItems = numberOfItems;
    this.itemListElements = CollectionUtils.wrap(itemListElements);
    this.thumbnail = thumbnail;
    this.url = url;
  }
}
