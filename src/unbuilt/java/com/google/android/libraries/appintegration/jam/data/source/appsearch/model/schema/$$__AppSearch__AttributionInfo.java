/*
 * Maps AttributionInfo objects to and from the generic document form under the schema type
 * builtin:AttributionInfo, which the Airport and CalendarEvent schemas reference for their nested
 * attributionInfo property. Only namespace, id and the single account string pass through the
 * document; score, TTL and creation time are neither written nor read.
 */
package com.google.android.libraries.appintegration.jam.data.source.appsearch.model.schema;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import unnamed.AppSearchDocumentClass;
import unnamed.AppSearchSchema2;
import unnamed.GenericDocument2;
import unnamed.GenericDocumentBuilder;
import unnamed.SchemaBuilder;
import unnamed.StringPropertyConfig;

public final class $$__AppSearch__AttributionInfo implements AppSearchDocumentClass {
  /**
   * The class has no nested document properties, so it has no dependent classes.
   */
  @Override
  public List getDependencyDocumentClasses() {
    return Collections.emptyList();
  }

  @Override
  public AppSearchSchema2 getSchema() {
    SchemaBuilder _schemaBuilder = new SchemaBuilder("builtin:AttributionInfo");
    Bundle _account = new Bundle();
    _account.putString("name", "account");
    _account.putInt("dataType", 1);
    _account.putInt("cardinality", 2);
    _account.putInt("indexingType", 1);
    _account.putInt("tokenizerType", 1);
    _account.putInt("joinableValueType", 0);
    _account.putBoolean("deletionPropagation", false);
    _schemaBuilder.addProperty(new StringPropertyConfig(_account));
    return _schemaBuilder.build();
  }

  @Override
  public String getSchemaName() {
    return SCHEMA_NAME;
  }

  @Override
  public GenericDocument2 toGenericDocument(Object document) {
    return toGenericDocument((AttributionInfo) document);
  }

  /**
   * A missing or empty account property yields null, and when several values are present only the
   * first is kept.
   */
  @Override
  public AttributionInfo fromGenericDocument(GenericDocument2 genericDoc) {
    String id = genericDoc.id;
    String namespace = genericDoc.getNamespace();
    String[] _tmp_account_1 = genericDoc.getPropertyStrings("account");
    String _account;
    if (_tmp_account_1 != null && _tmp_account_1.length != 0) {
      _account = _tmp_account_1[0];
    }
    else {
      _account = null;
    }
    return new AttributionInfo(
        id,
        namespace,
        _account
    );
  }

  /**
   * account is written only when non-null, as a one-element string array; every other content is
   * limited to namespace and id.
   */
  public GenericDocument2 toGenericDocument(AttributionInfo info) {
    GenericDocumentBuilder _builder = new GenericDocumentBuilder(info.namespace, info.id, "builtin:AttributionInfo");
    if (info.account != null) {
      String[] _tmp_account = new String[] { info.account };
      _builder.setPropertyString(_tmp_account, "account");
    }
    return _builder.build();
  }

  public static final String SCHEMA_NAME = "builtin:AttributionInfo";
}
