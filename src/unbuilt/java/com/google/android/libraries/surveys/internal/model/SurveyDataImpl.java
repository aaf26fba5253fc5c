/*
 * Holds one survey's ids, name, response token, creation time, tags and two protobuf messages, and
 * moves them through a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together. toSurveyMetadata projects the survey
 * into a SurveyMetadata for callers.
 */
package com.google.android.libraries.surveys.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.surveys.SurveyData;
import com.google.android.libraries.surveys.SurveyMetadata;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

import unnamed.ProtoParser;
import unnamed.ProtoParcelables;
import unnamed.ClassHolder;
import unnamed.SurveyDataCreator;
import unnamed.SurveyDetails;
import unnamed.ProtoMessage24;
import unnamed.ImmutableList3;

/**
 * Concrete implementation of {@link SurveyData}.
 */
public class SurveyDataImpl implements SurveyData {
  public String surveyId;
  public String surveyName;
  public String responseToken;
  public long createdTimeMillis;
  public ImmutableList3 tags;
  public ProtoMessage24 definition;
  public SurveyDetails details;
  public static final Parcelable.Creator CREATOR = new SurveyDataCreator();

  /**
   * Leaves every field at its default, and callers fill the public fields afterwards.
   */
  public SurveyDataImpl() {
  }

  public SurveyDataImpl(Parcel in) throws InvalidProtocolBufferException {
    surveyId = in.readString();
    surveyName = in.readString();
    responseToken = in.readString();
    createdTimeMillis = in.readLong();
    ArrayList tagList = new ArrayList();
    // A temporary ArrayList is needed because readStringList fills an existing list rather than
    // returning one.
    in.readStringList(tagList);
    tags = ImmutableList3.copyOf(tagList);
    ProtoMessage24 defaultDefinition = ProtoMessage24.DEFAULT_INSTANCE;
    ExtensionRegistryLite initRegistry = ExtensionRegistryLite.b;
    Class extensionClass = ClassHolder.value;
    ExtensionRegistryLite registry = ExtensionRegistryLite.c;
    // Both messages are parsed against their DEFAULT_INSTANCE with the registry
    // ExtensionRegistryLite.c. The constructor declares InvalidProtocolBufferException for parse
    // failures.
    definition =
        (ProtoMessage24)
            ProtoParcelables.readMessage(in, defaultDefinition, registry);
    details =
        (SurveyDetails) ProtoParcelables.readMessage(in, SurveyDetails.DEFAULT_INSTANCE, registry);
  }

  public final String getDetailId() {
    // Returns null when details is null instead of throwing.
    return (details == null) ? null : details.detailId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(surveyId);
    dest.writeString(surveyName);
    dest.writeString(responseToken);
    dest.writeLong(createdTimeMillis);
    dest.writeStringList(tags);
    ProtoParcelables.writeMessage(dest, definition);
    ProtoParcelables.writeMessage(dest, details);
  }

  public final SurveyMetadata toSurveyMetadata() {
    // The event type is 3 when ProtoParser.isFlagged reports the definition as flagged, and 2
    // otherwise.
    int eventTypeId = ProtoParser.isFlagged(definition) ? 3 : 2;
    String detailId = getDetailId();
    SurveyMetadata metadata = new SurveyMetadata();
    metadata.U = surveyId;
    metadata.V = surveyName;
    metadata.W = detailId;
    metadata.X = eventTypeId;
    return metadata;
  }
}
