/*
 * Maps Airport objects to and from the generic document form and describes their schema.
 * toGenericDocument copies the metadata (namespace, id, score, TTL, creation time) into a builder
 * and adds each non-null field as a property, wrapping single strings in one-element arrays and
 * nested objects as documents. fromGenericDocument reverses this by reading each property back
 * under the same string key, so the keys in both methods and in getSchema must stay identical.
 * getSchema declares one property bundle per field, and getDependencyDocumentClasses names the
 * classes of the two nested properties.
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
import unnamed.SchemaBuilder;
import unnamed.StringCollection;
import unnamed.StringPropertyConfig;

public final class $$__AppSearch__Airport implements AppSearchDocumentClass {
  /**
   * Rebuilds an Airport by taking metadata from the document itself and each field from the
   * property with the same key. A field missing from the document comes back as null rather than
   * throwing.
   */
  @Override
  public Airport fromGenericDocument(GenericDocument2 genericDoc) {
    String id = genericDoc.id;
    String namespace = genericDoc.getNamespace();
    int score = genericDoc.getScore();
    long creationTimestampMillis = genericDoc.creationTimestampMillis;
    long ttlMillis = genericDoc.getTtlMillis();
    GenericDocument2 _document_attributionInfo = genericDoc.getPropertyDocument("attributionInfo");
    // Nested documents are converted back through toDataClass with the target class, and an absent
    // property yields null.
    AttributionInfo _attributionInfo = _document_attributionInfo != null ? _document_attributionInfo.toDataClass(AttributionInfo.class) : null;
    String[] _tmp_name_1 = genericDoc.getPropertyStrings("name");
    String _name;
    // Single-valued strings keep only the first element, so ["A","B"] becomes "A"; a null or empty
    // array gives null.
    if (_tmp_name_1 != null && _tmp_name_1.length != 0) {
      _name = _tmp_name_1[0];
    }
    else {
      _name = null;
    }
    String[] _tmp_keywords_2 = genericDoc.getPropertyStrings("keywords");
    // List fields are fixed-size Arrays.asList views over the returned array, so elements cannot
    // be added or removed; null stays null rather than becoming an empty list.
    List _keywords = _tmp_keywords_2 != null ? Arrays.asList(_tmp_keywords_2) : null;
    String[] _tmp_providerNames_3 = genericDoc.getPropertyStrings("providerNames");
    List _providerNames = _tmp_providerNames_3 != null ? Arrays.asList(_tmp_providerNames_3) : null;
    String[] _tmp_iataCode_4 = genericDoc.getPropertyStrings("iataCode");
    String _iataCode;
    if (_tmp_iataCode_4 != null && _tmp_iataCode_4.length != 0) {
      _iataCode = _tmp_iataCode_4[0];
    }
    else {
      _iataCode = null;
    }
    String[] _tmp_addressLocality_5 = genericDoc.getPropertyStrings("addressLocality");
    String _addressLocality;
    if (_tmp_addressLocality_5 != null && _tmp_addressLocality_5.length != 0) {
      _addressLocality = _tmp_addressLocality_5[0];
    }
    else {
      _addressLocality = null;
    }
    GenericDocument2 _document_thumbnail = genericDoc.getPropertyDocument("thumbnail");
    ImageObject _thumbnail = _document_thumbnail != null ? _document_thumbnail.toDataClass(ImageObject.class) : null;
    String[] _tmp_url_6 = genericDoc.getPropertyStrings("url");
    String _url;
    if (_tmp_url_6 != null && _tmp_url_6.length != 0) {
      _url = _tmp_url_6[0];
    }
    else {
      _url = null;
    }
    // Argument order must match the Airport constructor exactly, since several neighbouring
    // arguments are Strings and a swap would still compile.
    return new Airport(
        id,
        namespace,
        score,
        creationTimestampMillis,
        ttlMillis,
        _attributionInfo,
        _name,
        _keywords,
        _providerNames,
        _iataCode,
        _addressLocality,
        _thumbnail,
        _url
    );
  }

  /**
   * Lists the classes of the nested properties attributionInfo and thumbnail; keep it in step with
   * any document-typed field added to the schema.
   */
  @Override
  public List getDependencyDocumentClasses() {
    ArrayList _list = new ArrayList();
    _list.add(AttributionInfo.class);
    _list.add(ImageObject.class);
    return _list;
  }

  @Override
  public AppSearchSchema2 getSchema() {
    // This type name is the same literal as SCHEMA_NAME and as the type written by
    // toGenericDocument, so all three must change together.
    SchemaBuilder _schemaBuilder = new SchemaBuilder("Airport");
    IndexableNestedPropertiesList _attributionInfoList = new IndexableNestedPropertiesList(0);
    // Throws when specific nested properties are listed while indexNestedProperties is set true
    // below, which the message states is not allowed.
    if (!_attributionInfoList.isEmpty()) {
      throw new IllegalArgumentException("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
    }
    Bundle _attributionInfo = new Bundle();
    _attributionInfo.putString("name", "attributionInfo");
    _attributionInfo.putInt("dataType", 6);
    // Single-valued fields use cardinality 2, while the list fields keywords and providerNames use
    // 1, matching how fromGenericDocument reads each one back as a single string or as a list.
    _attributionInfo.putInt("cardinality", 2);
    _attributionInfo.putBoolean("indexNestedProperties", true);
    _attributionInfo.putStringArrayList("indexableNestedPropertiesList", new ArrayList<>(_attributionInfoList));
    _attributionInfo.putString("schemaType", "builtin:AttributionInfo");
    _schemaBuilder.addProperty(new ConstraintBundle(_attributionInfo));
    Bundle _name = new Bundle();
    _name.putString("name", "name");
    _name.putInt("dataType", 1);
    _name.putInt("cardinality", 2);
    _name.putInt("indexingType", 2);
    _name.putInt("tokenizerType", 1);
    _name.putInt("joinableValueType", 0);
    _name.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_name));
    Bundle _keywords = new Bundle();
    _keywords.putString("name", "keywords");
    _keywords.putInt("dataType", 1);
    _keywords.putInt("cardinality", 1);
    _keywords.putInt("indexingType", 2);
    _keywords.putInt("tokenizerType", 1);
    _keywords.putInt("joinableValueType", 0);
    _keywords.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_keywords));
    Bundle _providerNames = new Bundle();
    _providerNames.putString("name", "providerNames");
    _providerNames.putInt("dataType", 1);
    _providerNames.putInt("cardinality", 1);
    _providerNames.putInt("indexingType", 2);
    _providerNames.putInt("tokenizerType", 1);
    _providerNames.putInt("joinableValueType", 0);
    _providerNames.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_providerNames));
    Bundle _iataCode = new Bundle();
    _iataCode.putString("name", "iataCode");
    _iataCode.putInt("dataType", 1);
    _iataCode.putInt("cardinality", 2);
    _iataCode.putInt("indexingType", 2);
    // iataCode and addressLocality use tokenizerType 2 where name and keywords use 1; url further
    // down sets both its indexing and tokenizer types to 0.
    _iataCode.putInt("tokenizerType", 2);
    _iataCode.putInt("joinableValueType", 0);
    _iataCode.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_iataCode));
    Bundle _addressLocality = new Bundle();
    _addressLocality.putString("name", "addressLocality");
    _addressLocality.putInt("dataType", 1);
    _addressLocality.putInt("cardinality", 2);
    _addressLocality.putInt("indexingType", 2);
    _addressLocality.putInt("tokenizerType", 2);
    _addressLocality.putInt("joinableValueType", 0);
    _addressLocality.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_addressLocality));
    IndexableNestedPropertiesList _thumbnailList = new IndexableNestedPropertiesList(0);
    Bundle _thumbnail = new Bundle();
    _thumbnail.putString("name", "thumbnail");
    _thumbnail.putInt("dataType", 6);
    _thumbnail.putInt("cardinality", 2);
    // thumbnail sets indexNestedProperties false, so it skips the non-empty-list check done for
    // attributionInfo, and its schemaType points at ImageObject.
    _thumbnail.putBoolean("indexNestedProperties", false);
    _thumbnail.putStringArrayList("indexableNestedPropertiesList", new ArrayList<>(_thumbnailList));
    _thumbnail.putString("schemaType", "ImageObject");
    _schemaBuilder.addProperty(new ConstraintBundle(_thumbnail));
    Bundle _url = new Bundle();
    _url.putString("name", "url");
    _url.putInt("dataType", 1);
    _url.putInt("cardinality", 2);
    _url.putInt("indexingType", 0);
    _url.putInt("tokenizerType", 0);
    _url.putInt("joinableValueType", 0);
    _url.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_url));
    return _schemaBuilder.build();
  }

  @Override
  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * Untyped entry point; any argument that is not an Airport fails the cast with
   * ClassCastException.
   */
  @Override
  public GenericDocument2 toGenericDocument(Object document) {
    return toGenericDocument((Airport) document);
  }

  /**
   * Metadata is always copied, but each content field is added only when non-null, so null fields
   * are absent from the document and read back as null.
   */
  public GenericDocument2 toGenericDocument(Airport airport) {
    GenericDocumentBuilder _builder = new GenericDocumentBuilder(airport.namespace, airport.id, "Airport");
    _builder.setScore(airport.score);
    _builder.setTtlMillis(airport.ttlMillis);
    _builder.setCreationTimestampMillis(airport.creationTimestampMillis);
    if (airport.attributionInfo != null) {
      _builder.setPropertyDocument("attributionInfo", GenericDocument2.wrapObject(airport.attributionInfo));
    }
    if (airport.name != null) {
      // A single string is wrapped in a one-element array; setPropertyString takes the values
      // first and the key second.
      String[] _tmp_name = new String[] { airport.name };
      _builder.setPropertyString(_tmp_name, "name");
    }
    // keywords and providerNames go through CollectionUtils.toStringCollection, and the property
    // is skipped whenever that returns null.
    StringCollection _tmp_keywords = CollectionUtils.toStringCollection(airport.keywords);
    if (_tmp_keywords != null) {
      // toArray with a String[] seed returns a String[], which is why the cast back from Object[]
      // succeeds.
      Object[] _tmpArray_keywords = _tmp_keywords.toArray(new String[0]);
      _builder.setPropertyString((String[]) _tmpArray_keywords, "keywords");
    }
    StringCollection _tmp_providerNames_1 = CollectionUtils.toStringCollection(airport.providerNames);
    if (_tmp_providerNames_1 != null) {
      Object[] _tmpArray_providerNames = _tmp_providerNames_1.toArray(new String[0]);
      _builder.setPropertyString((String[]) _tmpArray_providerNames, "providerNames");
    }
    if (airport.iataCode != null) {
      String[] _tmp_iataCode_2 = new String[] { airport.iataCode };
      _builder.setPropertyString(_tmp_iataCode_2, "iataCode");
    }
    if (airport.addressLocality != null) {
      String[] _tmp_addressLocality_3 = new String[] { airport.addressLocality };
      _builder.setPropertyString(_tmp_addressLocality_3, "addressLocality");
    }
    if (airport.thumbnail != null) {
      _builder.setPropertyDocument("thumbnail", GenericDocument2.wrapObject(airport.thumbnail));
    }
    if (airport.url != null) {
      String[] _tmp_url_6 = new String[] { airport.url };
      _builder.setPropertyString(_tmp_url_6, "url");
    }
    return _builder.build();
  }

  /**
   * Schema type name returned by getSchemaName; it duplicates the literal used in getSchema and
   * toGenericDocument.
   */
  public static final String SCHEMA_NAME = "Airport";
}
