/*
 * Converts an ExtendedDataProto into an AutoValue_DynamiteExtendedData through one static method
 * with no shared state. Each field is read only when its bit in proto.fieldBits is set. Three int
 * fields are mapped through ProtoEnums, and the scalar and string fields are copied unchanged or
 * left null. The organization field becomes an OrganizationInfo that holds consumer or customer
 * info, chosen by the proto's infoCase.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import unnamed.CustomerIdProto;
import unnamed.CustomerProto;
import unnamed.ExtendedDataProto;
import unnamed.OrgProto;
import unnamed.ProtoEnums;

public abstract class DynamiteExtendedData
  implements Parcelable
{
  public static AutoValue_DynamiteExtendedData fromProto(ExtendedDataProto proto) {
    int email_type = 1;
    int n = 1;
    int n2 = 1;
    Long contact_id = null;
    String firstString = null;
    String secondString = null;
    String source = null;
    // Unlike the three ints, organization_info stays null when bit 128 is clear.
    DynamiteExtendedData$OrganizationInfo organization_info = null;
    // Unset fields and enum values of 0 fall back to 1.
    if ((proto.fieldBits & 64) != 0) {
      // Each check tests only its own bit, so the order of checks does not matter. For example,
      // fieldBits 69 (64+4+1) maps email_type and n and copies contact_id, while n2 stays 1 and
      // the strings and organization stay null.
      int contact_type = ProtoEnums.contactTypeOf(proto.contactType);
      if (contact_type != 0) {
        email_type = contact_type;
      }
    }
    if ((proto.fieldBits & 1) != 0) {
      int contact_status = ProtoEnums.contactStatusOf(proto.contactStatus);
      if (contact_status != 0) {
        n = contact_status;
      }
    }
    if ((proto.fieldBits & 2) != 0) {
      int contact_source = ProtoEnums.contactSourceOf(proto.contactSource);
      if (contact_source != 0) {
        n2 = contact_source;
      }
    }
    if ((proto.fieldBits & 4) != 0) {
      contact_id = proto.contactId;
    }
    if ((proto.fieldBits & 8) != 0) {
      firstString = proto.firstString;
    }
    if ((proto.fieldBits & 16) != 0) {
      secondString = proto.secondString;
    }
    if ((proto.fieldBits & 32) != 0) {
      source = proto.source;
    }
    if ((proto.fieldBits & 128) != 0) {
      DynamiteExtendedData$OrganizationInfo$CustomerInfo customer_info = null;
      CustomerIdProto customer_info2;
      String consumer_info = null;
      DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumer_info2 = null;
      OrgProto org = proto.organization;
      // A missing organization falls back to the default instance, so infoCase can be read without
      // a null check.
      if (org == null) {
        org = OrgProto.DEFAULT_INSTANCE;
      }
      int infoCase = org.infoCase;
      // Case 1 fills only the consumer side and case 2 only the customer side. Any other case
      // passes two nulls to OrganizationInfo.
      if (infoCase == 1) {
        consumer_info2 = DynamiteExtendedData$OrganizationInfo$ConsumerInfo.create();
      } else if (infoCase == 2) {
        // Inside this branch infoCase is 2, so every ternary here takes org.info cast to
        // CustomerProto.
        if (((infoCase == 2 ? (CustomerProto)org.info : CustomerProto.DEFAULT_INSTANCE).fieldBits & 1) != 0) {
          customer_info2 = (infoCase == 2 ? (CustomerProto)org.info : CustomerProto.DEFAULT_INSTANCE).customerId;
          if (((customer_info2 == null ? CustomerIdProto.DEFAULT_INSTANCE : customer_info2).fieldBits & 1) != 0) {
            customer_info2 = (infoCase == 2 ? (CustomerProto)org.info : CustomerProto.DEFAULT_INSTANCE).customerId;
            customer_info2 = customer_info2 == null ? CustomerIdProto.DEFAULT_INSTANCE : customer_info2;
            consumer_info = customer_info2.value;
          }
        }
        // A CustomerInfo is still built when either fieldBits check fails, and its CustomerId then
        // wraps null.
        customer_info = new DynamiteExtendedData$OrganizationInfo$CustomerInfo(new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId(consumer_info));
      }
      organization_info = new DynamiteExtendedData$OrganizationInfo(customer_info, consumer_info2);
    }

    return new AutoValue_DynamiteExtendedData(email_type, n, n2, contact_id, firstString, secondString, source, organization_info);
  }
}
