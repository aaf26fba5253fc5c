/*
 * Rebuilds an IntermediatePaymentData from a Parcel. It first reads a header that gives the end
 * position. Then it loops over field headers until the end: field 1 is a string, field 2 is a
 * Bundle, and any other field is skipped. Finally it checks that reading stopped exactly at the
 * end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.callback.IntermediatePaymentData;

public final class IntermediatePaymentDataCreator implements Parcelable.Creator {
        @Override
  		 public final Object createFromParcel(Parcel in) {
    	    int end = ParcelReader2.validateObjectHeader(in);
        	String str = null;
            Bundle bundle = null ;
    		while (in.dataPosition() < end) {
       			int field = in.readInt();
       			// The low 16 bits select the field id, and the full header is passed on to each
       			// reader.
       			switch (0xFFFF & field) {
           			case 1:
                		str = ParcelReader2.createString(field, in);
                	break;
           			case 2:
                		bundle = ParcelReader2.createBundle(field, in);
                	break;
           			default:
                		ParcelReader2.skipUnknownField(field, in);
           		}
    		}
    		// Fails if the loop did not land exactly on the header's end position.
    		ParcelReader2.ensureAtEnd(end, in);
    
			IntermediatePaymentData data = new IntermediatePaymentData();
			// Fields missing from the parcel stay null.
			data.U = str;
			data.V = bundle;
			return data;
        }

        @Override
   		 public final Object[] newArray(int size) {
            // Typed array lets the Parcelable machinery build IntermediatePaymentData arrays.
            return new IntermediatePaymentData[size];
        }
}
