/*
 * Converts between WebPage objects and generic AppSearch-style documents, and declares the
 * matching "WebPage" schema. fromGenericDocument reads the document's id, namespace, score,
 * timestamps and named properties, then passes them positionally to the WebPage constructor.
 * toGenericDocument writes the same properties back through a GenericDocumentBuilder. getSchema
 * declares one property config for each property name the two converters use, and
 * getDependencyDocumentClasses names the classes behind the two nested document properties. The
 * property name strings are the only link between these methods, so a rename must be made in all
 * of them at once.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppSearchDocumentClass;
import unnamed.AppSearchSchema2;
import unnamed.CollectionUtils;
import unnamed.ConstraintBundle;
import unnamed.GenericDocument2;
import unnamed.GenericDocumentBuilder;
import unnamed.IndexableNestedPropertiesList;
import unnamed.JobBundle;
import unnamed.SchemaBuilder;
import unnamed.StringCollection;
import unnamed.StringPropertyConfig;

/**
 * Stateless: each method builds its result only from its argument and constants, so one instance
 * can serve any number of conversions.
 */
public final class $$__AppSearch__WebPage implements AppSearchDocumentClass {
  /**
   * Used both as the schema type given to the document builder and as the name given to
   * SchemaBuilder, so documents written here and the schema declared here share one type name.
   */
  public static final String SCHEMA_NAME = "WebPage";

  @Override
  public WebPage fromGenericDocument(GenericDocument2 genericDoc) {
    String oId = genericDoc.id;
    String oUrl = genericDoc.getNamespace();
    int oRank = genericDoc.getScore();
    long oCreationTimestamp = genericDoc.creationTimestampMillis;
    long oModificationTimestamp = genericDoc.getModificationTimestampMillis();
    GenericDocument2 gdoc0 = genericDoc.getPropertyDocument("attributionInfo");
    // When the document has no attributionInfo property, the result gets a null attribution
    // instead of failing.
    final AttributionInfo oAttribution = gdoc0 != null ? gdoc0.toDocumentClass(AttributionInfo.class) : null;
    String[] strArr1 = genericDoc.getPropertyStringArray("name");
    // A null or empty array gives null; for ["Intro", "More"] only "Intro" is kept and the rest is
    // dropped.
    final String oDescription = strArr1 != null && strArr1.length != 0 ? strArr1[0] : null;
    String[] strArr2 = genericDoc.getPropertyStringArray("keywords");
    // Arrays.asList returns a fixed-size view backed by the array, so keywords cannot be added or
    // removed through the resulting list.
    final List oKeywords = strArr2 != null ? Arrays.asList(strArr2) : null;
    String[] strArr3 = genericDoc.getPropertyStringArray("providerNames");
    final List oAuthors = strArr3 != null ? Arrays.asList(strArr3) : null;
    String[] strArr4 = genericDoc.getPropertyStringArray("mainEntityOfPage");
    final String oText = strArr4 != null && strArr4.length != 0 ? strArr4[0] : null;
    String[] strArr5 = genericDoc.getPropertyStringArray("additionalUrls");
    final List oImages = strArr5 != null ? Arrays.asList(strArr5) : null;
    long propertyLong6 = genericDoc.getPropertyLong("lastAccessTimestampMillis");
    // The long read from lastAccessTimestampMillis is passed on as the ttl argument.
    final long oTtl = propertyLong6;
    GenericDocument2 gdoc7 = genericDoc.getPropertyDocument("thumbnail");
    final ImageObject oImage = gdoc7 != null ? gdoc7.toDocumentClass(ImageObject.class) : null;
    String[] strArr8 = genericDoc.getPropertyStringArray("url");
    final String oLanguage = strArr8 != null && strArr8.length != 0 ? strArr8[0] : null;
    // Fourteen arguments: id, namespace, score, creation time and modification time, followed by
    // the nine properties in the order they were read above.
    return new WebPage(
      oId,
      oUrl,
      oRank,
      oCreationTimestamp,
      oModificationTimestamp,
      oAttribution,
      oDescription,
      oKeywords,
      oAuthors,
      oText,
      oImages,
      oTtl,
      oImage,
      oLanguage
    );
  }

  @Override
  public GenericDocument2 toGenericDocument(Object _DataClass) {
    // The cast is unchecked; any object that is not a WebPage fails here with a
    // ClassCastException.
    return toGenericDocument((WebPage) _DataClass);
  }

  @Override
  public List getDependencyDocumentClasses() {
    List deps = new ArrayList<>();
    deps.add(AttributionInfo.class);
    deps.add(ImageObject.class);
    return deps;
  }

  @Override
  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * Mirrors fromGenericDocument property by property: for example, description goes to "name",
   * text to "mainEntityOfPage" and language to "url". A null field, or a null result from
   * CollectionUtils.wrap, leaves that property unset instead of storing a null.
   */
  public GenericDocument2 toGenericDocument(WebPage dataClass) {
    final GenericDocumentBuilder builder = new GenericDocumentBuilder(dataClass.url, dataClass.name, SCHEMA_NAME);

    builder.setScore(dataClass.rank);
    builder.setCreationTimestampMillis(dataClass.creationTimestamp);
    builder.setModificationTimestampMillis(dataClass.modificationTimestamp);
    final AttributionInfo attribution = dataClass.attribution;
    if (attribution != null) {
      builder.setPropertyDocument("attributionInfo", GenericDocument2.toGenericDocument(attribution));
    }
    final String description = dataClass.description;
    if (description != null) {
      // The single value is put into a one-element array, which is the shape fromGenericDocument
      // expects when it takes element 0.
      builder.setPropertyString(new String[] { description }, "name");
    }
    final StringCollection keywords = CollectionUtils.wrap(dataClass.keywords);
    if (keywords != null) {
      // Keywords are written as a whole array, matching the list that fromGenericDocument reads
      // back.
      builder.setPropertyString(keywords.toArray(new String[0]), "keywords");
    }
    final StringCollection authors = CollectionUtils.wrap(dataClass.authors);
    if (authors != null) {
      builder.setPropertyString(authors.toArray(new String[0]), "providerNames");
    }
    final String text = dataClass.text;
    if (text != null) {
      builder.setPropertyString(new String[] { text }, "mainEntityOfPage");
    }
    final StringCollection images = CollectionUtils.wrap(dataClass.images);
    if (images != null) {
      builder.setPropertyString(images.toArray(new String[0]), "additionalUrls");
    }
    // Written unconditionally because ttl is a primitive long, so a zero value is still stored.
    builder.setPropertyLong("lastAccessTimestampMillis", dataClass.ttl);
    final ImageObject image = dataClass.image;
    if (image != null) {
      builder.setPropertyDocument("thumbnail", GenericDocument2.toGenericDocument(image));
    }
    final String language = dataClass.language;
    if (language != null) {
      builder.setPropertyString(new String[] { language }, "url");
    }
    return builder.build();
  }

  @Override
  public AppSearchSchema2 getSchema() {
    final SchemaBuilder schemaBuilder = new SchemaBuilder(SCHEMA_NAME);
    {
      IndexableNestedPropertiesList attributionIndexableNestedProperties =
        new IndexableNestedPropertiesList(0);
      // Enforces the rule quoted in the message: a non-empty list of indexable nested properties
      // cannot be combined with indexNestedProperties set to true, and this block sets it to true
      // below.
      if (!attributionIndexableNestedProperties.isEmpty()) {
        throw new IllegalArgumentException(
          "DocumentIndexingConfig#shouldIndexNestedProperties is"
            + " required to be false when one or more indexableNestedProperties are"
            + " provided.");
      }
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "attributionInfo");
      repBundle.putInt("dataType", 6);
      repBundle.putInt("cardinality", 2);
      repBundle.putBoolean("indexNestedProperties", true);
      repBundle.putStringArrayList(
        "indexableNestedPropertiesList", new ArrayList<>(attributionIndexableNestedProperties));
      repBundle.putString("schemaType", "builtin:AttributionInfo");
      schemaBuilder.addProperty(new ConstraintBundle(repBundle));
    }
    {
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "name");
      repBundle.putInt("dataType", 1);
      repBundle.putInt("cardinality", 2);
      repBundle.putInt("indexingType", 2);
      repBundle.putInt("tokenizerType", 1);
      repBundle.putInt("joinableValueType", 0);
      repBundle.putBoolean("deletionPropagation", false);
      schemaBuilder.addProperty(new StringPropertyConfig(repBundle));
    }
    {
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "keywords");
      repBundle.putInt("dataType", 1);
      // keywords, providerNames and additionalUrls, which fromGenericDocument reads as whole
      // lists, use cardinality 1; the properties it reduces to their first value use 2, so keep
      // the two methods in step.
      repBundle.putInt("cardinality", 1);
      repBundle.putInt("indexingType", 2);
      repBundle.putInt("tokenizerType", 1);
      repBundle.putInt("joinableValueType", 0);
      repBundle.putBoolean("deletionPropagation", false);
      schemaBuilder.addProperty(new StringPropertyConfig(repBundle));
    }
    {
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "providerNames");
      repBundle.putInt("dataType", 1);
      repBundle.putInt("cardinality", 1);
      repBundle.putInt("indexingType", 2);
      repBundle.putInt("tokenizerType", 1);
      repBundle.putInt("joinableValueType", 0);
      repBundle.putBoolean("deletionPropagation", false);
      schemaBuilder.addProperty(new StringPropertyConfig(repBundle));
    }
    {
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "mainEntityOfPage");
      repBundle.putInt("dataType", 1);
      repBundle.putInt("cardinality", 2);
      repBundle.putInt("indexingType", 2);
      // mainEntityOfPage and additionalUrls use tokenizerType 2, unlike the 1 used by name,
      // keywords and providerNames; the url property further down uses 0 for both indexingType and
      // tokenizerType.
      repBundle.putInt("tokenizerType", 2);
      repBundle.putInt("joinableValueType", 0);
      repBundle.putBoolean("deletionPropagation", false);
      schemaBuilder.addProperty(new StringPropertyConfig(repBundle));
    }
    {
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "additionalUrls");
      repBundle.putInt("dataType", 1);
      repBundle.putInt("cardinality", 1);
      repBundle.putInt("indexingType", 2);
      repBundle.putInt("tokenizerType", 2);
      repBundle.putInt("joinableValueType", 0);
      repBundle.putBoolean("deletionPropagation", false);
      schemaBuilder.addProperty(new StringPropertyConfig(repBundle));
    }
    {
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "lastAccessTimestampMillis");
      repBundle.putInt("dataType", 2);
      repBundle.putInt("cardinality", 2);
      repBundle.putInt("indexingType", 0);
      // This is the only property declared with dataType 2 and built as a JobBundle, and it has no
      // tokenizer, joinable or deletion settings.
      schemaBuilder.addProperty(new JobBundle(repBundle));
    }
    {
      IndexableNestedPropertiesList imageIndexableNestedProperties =
        new IndexableNestedPropertiesList(0);
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "thumbnail");
      repBundle.putInt("dataType", 6);
      repBundle.putInt("cardinality", 2);
      // Unlike attributionInfo, thumbnail sets indexNestedProperties to false and skips the
      // non-empty-list check; its schemaType is "ImageObject", while attributionInfo refers to
      // "builtin:AttributionInfo".
      repBundle.putBoolean("indexNestedProperties", false);
      repBundle.putStringArrayList(
        "indexableNestedPropertiesList", new ArrayList<>(imageIndexableNestedProperties));
      repBundle.putString("schemaType", "ImageObject");
      schemaBuilder.addProperty(new ConstraintBundle(repBundle));
    }
    {
      final Bundle repBundle = new Bundle();
      repBundle.putString("name", "url");
      repBundle.putInt("dataType", 1);
      repBundle.putInt("cardinality", 2);
      repBundle.putInt("indexingType", 0);
      repBundle.putInt("tokenizerType", 0);
      repBundle.putInt("joinableValueType", 0);
      repBundle.putBoolean("deletionPropagation", false);
      schemaBuilder.addProperty(new StringPropertyConfig(repBundle));
    }
    return schemaBuilder.build();
  }
}
