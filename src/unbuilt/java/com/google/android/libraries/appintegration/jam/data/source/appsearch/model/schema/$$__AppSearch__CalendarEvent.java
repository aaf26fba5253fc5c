/*
 * Maps CalendarEvent objects to and from the generic document form and declares the CalendarEvent
 * schema. toGenericDocument copies metadata, adds each non-null string field as a one-element
 * array and providerNames as a string array, always writes allDay as a boolean array, and nests
 * attributionInfo as a document. fromGenericDocument reads each property back under the same key,
 * taking the first value of single fields and defaulting allDay to false. The property keys in
 * getSchema, toGenericDocument and fromGenericDocument must stay identical.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppSearchDocumentClass;
import unnamed.AppSearchSchema2;
import unnamed.BooleanPropertyConfig;
import unnamed.ConstraintBundle;
import unnamed.GenericDocument2;
import unnamed.GenericDocumentBuilder;
import unnamed.IndexableNestedPropertiesList;
import unnamed.SchemaBuilder;
import unnamed.StringPropertyConfig;

public final class $$__AppSearch__CalendarEvent implements AppSearchDocumentClass {
  /**
   * Absent or empty string properties come back as null, and providerNames becomes a fixed-size
   * Arrays.asList view or null.
   */
  @Override
  public CalendarEvent fromGenericDocument(GenericDocument2 genericDoc) {
    String id = genericDoc.id;
    String namespace = genericDoc.getNamespace();
    int score = genericDoc.getScore();
    long creationTimestampMillis = genericDoc.creationTimestampMillis;
    long ttlMillis = genericDoc.getTtlMillis();
    String[] _tmp_name_1 = genericDoc.getPropertyStrings("name");
    String _name;
    // Only the first value is kept, so ["x","y"] yields "x".
    if (_tmp_name_1 != null && _tmp_name_1.length != 0) {
      _name = _tmp_name_1[0];
    }
    else {
      _name = null;
    }
    String[] _tmp_providerNames_2 = genericDoc.getPropertyStrings("providerNames");
    List _providerNames = _tmp_providerNames_2 != null ? Arrays.asList(_tmp_providerNames_2) : null;
    String[] _tmp_url_3 = genericDoc.getPropertyStrings("url");
    String _url;
    if (_tmp_url_3 != null && _tmp_url_3.length != 0) {
      _url = _tmp_url_3[0];
    }
    else {
      _url = null;
    }
    String[] _tmp_type_4 = genericDoc.getPropertyStrings("type");
    String _type;
    if (_tmp_type_4 != null && _tmp_type_4.length != 0) {
      _type = _tmp_type_4[0];
    }
    else {
      _type = null;
    }
    String[] _tmp_location_5 = genericDoc.getPropertyStrings("location");
    String _location;
    if (_tmp_location_5 != null && _tmp_location_5.length != 0) {
      _location = _tmp_location_5[0];
    }
    else {
      _location = null;
    }
    String[] _tmp_startDate_6 = genericDoc.getPropertyStrings("startDate");
    String _startDate;
    if (_tmp_startDate_6 != null && _tmp_startDate_6.length != 0) {
      _startDate = _tmp_startDate_6[0];
    }
    else {
      _startDate = null;
    }
    String[] _tmp_endDate_7 = genericDoc.getPropertyStrings("endDate");
    String _endDate;
    if (_tmp_endDate_7 != null && _tmp_endDate_7.length != 0) {
      _endDate = _tmp_endDate_7[0];
    }
    else {
      _endDate = null;
    }
    // allDay has no typed getter here, so the raw property is fetched and passed to castProperty
    // along with boolean[].class and its key.
    Object _tmpProp = genericDoc.getProperty("allDay");
    boolean _allDay;
    boolean[] _tmp = (boolean[]) GenericDocument2.castProperty(boolean[].class, _tmpProp, "allDay");
    if (_tmp != null && _tmp.length != 0) {
      // The length is validated before the first element is read; a null or empty array takes the
      // else branch and yields false, so a missing allDay and a stored false read back the same.
      int _tmpLength = _tmp.length;
      GenericDocument2.validateArrayLength(_tmpLength, "Boolean", "allDay");
      _allDay = _tmp[0];
    }
    else {
      _allDay = false;
    }
    String[] _tmp_response_7 = genericDoc.getPropertyStrings("response");
    String _response;
    if (_tmp_response_7 != null && _tmp_response_7.length != 0) {
      _response = _tmp_response_7[0];
    }
    else {
      _response = null;
    }
    GenericDocument2 _document_attributionInfo = genericDoc.getPropertyDocument("attributionInfo");
    AttributionInfo _attributionInfo = _document_attributionInfo != null ? _document_attributionInfo.toDataClass(AttributionInfo.class) : null;
    // Argument order must match the CalendarEvent constructor; name, url, type, location, the two
    // dates and response are all Strings, so a swap would still compile.
    return new CalendarEvent(
        id,
        namespace,
        score,
        creationTimestampMillis,
        ttlMillis,
        _name,
        _providerNames,
        _url,
        _type,
        _location,
        _startDate,
        _endDate,
        _allDay,
        _response,
        _attributionInfo
    );
  }

  /**
   * attributionInfo is the only nested document here, so its class is the single dependency.
   */
  @Override
  public List getDependencyDocumentClasses() {
    ArrayList _list = new ArrayList();
    _list.add(AttributionInfo.class);
    return _list;
  }

  @Override
  public AppSearchSchema2 getSchema() {
    // Same literal as SCHEMA_NAME and as the type passed to GenericDocumentBuilder; change all
    // three together.
    SchemaBuilder _schemaBuilder = new SchemaBuilder("CalendarEvent");
    Bundle _name = new Bundle();
    _name.putString("name", "name");
    _name.putInt("dataType", 1);
    _name.putInt("cardinality", 2);
    _name.putInt("indexingType", 2);
    _name.putInt("tokenizerType", 1);
    _name.putInt("joinableValueType", 0);
    _name.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_name));
    Bundle _providerNames = new Bundle();
    _providerNames.putString("name", "providerNames");
    _providerNames.putInt("dataType", 1);
    // providerNames is the only list field and the only one given cardinality 1, while the
    // single-valued strings use 2.
    _providerNames.putInt("cardinality", 1);
    _providerNames.putInt("indexingType", 2);
    _providerNames.putInt("tokenizerType", 1);
    _providerNames.putInt("joinableValueType", 0);
    _providerNames.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_providerNames));
    Bundle _url = new Bundle();
    _url.putString("name", "url");
    _url.putInt("dataType", 1);
    _url.putInt("cardinality", 2);
    // url, startDate, endDate and response set both indexing and tokenizer types to 0, unlike
    // name, type and location.
    _url.putInt("indexingType", 0);
    _url.putInt("tokenizerType", 0);
    _url.putInt("joinableValueType", 0);
    _url.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_url));
    Bundle _type = new Bundle();
    _type.putString("name", "type");
    _type.putInt("dataType", 1);
    _type.putInt("cardinality", 2);
    _type.putInt("indexingType", 2);
    _type.putInt("tokenizerType", 1);
    _type.putInt("joinableValueType", 0);
    _type.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_type));
    Bundle _location = new Bundle();
    _location.putString("name", "location");
    _location.putInt("dataType", 1);
    _location.putInt("cardinality", 2);
    _location.putInt("indexingType", 2);
    _location.putInt("tokenizerType", 1);
    _location.putInt("joinableValueType", 0);
    _location.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_location));
    Bundle _startDate = new Bundle();
    _startDate.putString("name", "startDate");
    _startDate.putInt("dataType", 1);
    _startDate.putInt("cardinality", 2);
    _startDate.putInt("indexingType", 0);
    _startDate.putInt("tokenizerType", 0);
    _startDate.putInt("joinableValueType", 0);
    _startDate.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_startDate));
    Bundle _endDate = new Bundle();
    _endDate.putString("name", "endDate");
    _endDate.putInt("dataType", 1);
    _endDate.putInt("cardinality", 2);
    _endDate.putInt("indexingType", 0);
    _endDate.putInt("tokenizerType", 0);
    _endDate.putInt("joinableValueType", 0);
    _endDate.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_endDate));
    // The boolean bundle carries only name, dataType and cardinality, with no indexing, tokenizer,
    // join or deletion keys, and is wrapped in BooleanPropertyConfig.
    Bundle _allDay = new Bundle();
    _allDay.putString("name", "allDay");
    _allDay.putInt("dataType", 4);
    _allDay.putInt("cardinality", 2);
    _schemaBuilder.addProperty(new BooleanPropertyConfig(_allDay));
    Bundle _response = new Bundle();
    _response.putString("name", "response");
    _response.putInt("dataType", 1);
    _response.putInt("cardinality", 2);
    _response.putInt("indexingType", 0);
    _response.putInt("tokenizerType", 0);
    _response.putInt("joinableValueType", 0);
    _response.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_response));
    IndexableNestedPropertiesList _attributionInfoList = new IndexableNestedPropertiesList(0);
    // Throws if specific nested properties are listed while indexNestedProperties is set true just
    // below.
    if (!_attributionInfoList.isEmpty()) {
      throw new IllegalArgumentException("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
    }
    Bundle _attributionInfo = new Bundle();
    _attributionInfo.putString("name", "attributionInfo");
    _attributionInfo.putInt("dataType", 6);
    _attributionInfo.putInt("cardinality", 2);
    _attributionInfo.putBoolean("indexNestedProperties", true);
    _attributionInfo.putStringArrayList("indexableNestedPropertiesList", new ArrayList<>(_attributionInfoList));
    _attributionInfo.putString("schemaType", "builtin:AttributionInfo");
    _schemaBuilder.addProperty(new ConstraintBundle(_attributionInfo));
    return _schemaBuilder.build();
  }

  @Override
  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  /**
   * Metadata is always copied and string and document fields only when non-null, while allDay is
   * written unconditionally because it is a primitive.
   */
  public GenericDocument2 toGenericDocument(CalendarEvent event) {
    GenericDocumentBuilder _builder = new GenericDocumentBuilder(event.namespace, event.id, "CalendarEvent");
    _builder.setScore(event.score);
    _builder.setTtlMillis(event.ttlMillis);
    _builder.setCreationTimestampMillis(event.creationTimestampMillis);
    if (event.name != null) {
      String[] _tmp_name = new String[] { event.name };
      _builder.setPropertyString(_tmp_name, "name");
    }
    if (event.providerNames != null) {
      // providerNames.toArray fills a String[] directly, without the CollectionUtils step Airport
      // uses; a non-String element would throw ArrayStoreException.
      Object[] _tmpArray_providerNames = event.providerNames.toArray(new String[0]);
      _builder.setPropertyString((String[]) _tmpArray_providerNames, "providerNames");
    }
    if (event.url != null) {
      String[] _tmp_url = new String[] { event.url };
      _builder.setPropertyString(_tmp_url, "url");
    }
    if (event.type != null) {
      String[] _tmp_type = new String[] { event.type };
      _builder.setPropertyString(_tmp_type, "type");
    }
    if (event.location != null) {
      String[] _tmp_location = new String[] { event.location };
      _builder.setPropertyString(_tmp_location, "location");
    }
    if (event.startDate != null) {
      String[] _tmp_startDate = new String[] { event.startDate };
      _builder.setPropertyString(_tmp_startDate, "startDate");
    }
    if (event.endDate != null) {
      String[] _tmp_endDate = new String[] { event.endDate };
      _builder.setPropertyString(_tmp_endDate, "endDate");
    }
    // allDay is written even when false, so every document produced here holds an allDay value.
    boolean[] _allDayArray = new boolean[] { event.allDay };
    // The boolean value is written straight into the builder's property bundle.
    _builder.ensureMutable();
    GenericDocumentBuilder.validatePropertyName("allDay");
    _builder.propertyBundle.putBooleanArray("allDay", _allDayArray);
    if (event.response != null) {
      String[] _tmp_response = new String[] { event.response };
      _builder.setPropertyString(_tmp_response, "response");
    }
    if (event.attributionInfo != null) {
      _builder.setPropertyDocument("attributionInfo", GenericDocument2.wrapObject(event.attributionInfo));
    }
    return _builder.build();
  }

  /**
   * Untyped entry point; any argument that is not a CalendarEvent throws ClassCastException at the
   * cast.
   */
  @Override
  public GenericDocument2 toGenericDocument(Object document) {
    return toGenericDocument((CalendarEvent) document);
  }

  /**
   * Returned by getSchemaName and duplicated as the literal in getSchema and toGenericDocument.
   */
  public static final String SCHEMA_NAME = "CalendarEvent";
}
