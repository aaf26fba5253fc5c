/*
 * Rebuilds CallingCardFontData from a Parcel. It reads tagged fields until the end position taken
 * from mgn.B, then copies them into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.cpg.callingcard.CallingCardFontData;

/**
 * The low 16 bits of each header pick the field. Ids 1 to 6 and 9 are read with mgn.t into floats,
 * and ids 7 and 8 with mgn.v into ints. Other ids go to mgn.A. Fields absent from the parcel stay
 * 0. mgn.o receives the end position after the loop.
 */
public final class CallingCardFontDataCreator implements Parcelable.Creator{public CallingCardFontDataCreator(){super();}@Override
public final Object createFromParcel(Parcel parcel){int end=mgn.B(parcel);float field1=0f;float field3=0f;float field4=0f;float field5=0f;float field6=0f;float field9=0f;int field7=0;int field8=0;float field2=0f;while(parcel.dataPosition()<end){int header=parcel.readInt();switch(65535&header){case 1:{field1=mgn.t(header,parcel);break;}case 2:{field2=mgn.t(header,parcel);break;}case 3:{field3=mgn.t(header,parcel);break;}case 4:{field4=mgn.t(header,parcel);break;}case 5:{field5=mgn.t(header,parcel);break;}case 6:{field6=mgn.t(header,parcel);break;}case 7:{field7=mgn.v(header,parcel);break;}case 8:{field8=mgn.v(header,parcel);break;}case 9:{field9=mgn.t(header,parcel);break;}default:{mgn.A(header,parcel);break;}}}mgn.o(end,parcel);CallingCardFontData data=new CallingCardFontData();data.U=field1;data.V=field2;data.W=field3;data.X=field4;data.Y=field5;data.Z=field6;data.a0=field7;data.b0=field8;data.c0=field9;return data;}@Override
public final Object[] newArray(int size){return new CallingCardFontData[size];}
}
