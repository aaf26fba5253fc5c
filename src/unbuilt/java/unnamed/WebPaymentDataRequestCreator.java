/*
 * Parcelable creator that rebuilds a WebPaymentDataRequest from a parcel written as a series of
 * fields, each with a header. The low 16 bits of a header give the field id, unknown ids are
 * skipped, and reading stops at the end position returned by the header check. A field missing
 * from the parcel leaves its value null or false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.WebPaymentDataRequest;

public final class WebPaymentDataRequestCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Returns the position where this object's data ends; the loop reads until the parcel
        // reaches it.
        int i = ParcelReader2.validateObjectHeader(parcel);
        Cart cart = null;
        String s = null;
        byte byte0[] = null;
        Bundle bundle = null;
        boolean flag = false;
        String s1 = null;
        while(parcel.dataPosition() < i)
        {
            int j = parcel.readInt();
            // Example: a header whose low 16 bits are 4 reads a string into s, while id 3 fills
            // s1, so the ids do not follow the order the locals were declared in.
            switch(0xffff & j)
            {
            case 6:
                byte0 = ParcelReader2.createByteArray(j, parcel);
                break;

            case 2:
                cart = (Cart)ParcelReader2.createParcelable(parcel, j, Cart.CREATOR);
                break;

            case 3:
                s1 = ParcelReader2.createString(j, parcel);
                break;

            case 4:
                s = ParcelReader2.createString(j, parcel);
                break;

            case 5:
                bundle = ParcelReader2.createBundle(j, parcel);
                break;

            case 7:
                flag = ParcelReader2.readBoolean(j, parcel);
                break;

            default:
                // The header is used to skip an unrecognised field, so extra fields do not stop
                // the read.
                ParcelReader2.skipUnknownField(j, parcel);
                break;
            }
        }

        ParcelReader2.ensureAtEnd(i, parcel);
        // The request is built with 0 and its fields are assigned afterwards from the values read.
        WebPaymentDataRequest webpaymentdatarequest = new WebPaymentDataRequest(0);
        webpaymentdatarequest.U = cart;
        webpaymentdatarequest.V = s1;
        webpaymentdatarequest.W = s;
        webpaymentdatarequest.X = byte0;
        webpaymentdatarequest.Y = flag;
        webpaymentdatarequest.Z = bundle;
        return webpaymentdatarequest;
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Returns an array of the concrete request type with the requested size, every slot null.
        return new WebPaymentDataRequest[i];
    }
}
