/*
 * Rebuilds a MaskedWallet from a parcel laid out as an object header followed by tagged fields.
 * createFromParcel reads the header to find where the object ends. It then loops over one field
 * header at a time, dispatching on the low 16 bits to ParcelFieldReader calls that fill local
 * variables. After the loop it checks the end position and copies the locals into a new
 * MaskedWallet, so fields absent from the parcel stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.Address;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;

public final class MaskedWalletCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // j is the end position of this object's data; the loop stops once dataPosition reaches
        // it.
        int j = ParcelFieldReader.readObjectHeader(parcel);

        String googleTransactionId = null;
        String merchantTransactionId = null;
        String[] paymentDescriptions = null;
        String buyerEmail = null;
        Address buyerBillingAddress = null;
        Address buyerShippingAddress = null;
        LoyaltyWalletObject[] loyaltyWalletObjects = null;
        OfferWalletObject[] offerWalletObjects = null;
        UserAddress shippingAddress = null;
        UserAddress billingAddress = null;
        InstrumentInfo[] infos = null;

        while (parcel.dataPosition() < j)
        {
            // k is the field header, and it is passed whole to each ParcelFieldReader call below.
            int k = parcel.readInt();
            // Only the low 16 bits pick the field: a header of 0x00080005 has id 5 and fills
            // buyerEmail.
            switch (0xffff & k)
            {
                case 2:
                    googleTransactionId = ParcelFieldReader.readString(k, parcel);
                    break;
                case 3:
                    merchantTransactionId = ParcelFieldReader.readString(k, parcel);
                    break;
                case 4:
                    paymentDescriptions = ParcelFieldReader.readStringArray(k, parcel);
                    break;
                case 5:
                    buyerEmail = ParcelFieldReader.readString(k, parcel);
                    break;
                case 6:
                    buyerBillingAddress = (Address) ParcelFieldReader.readParcelable(parcel, k, Address.CREATOR);
                    break;
                case 7:
                    buyerShippingAddress = (Address) ParcelFieldReader.readParcelable(parcel, k, Address.CREATOR);
                    break;
                case 8:
                    loyaltyWalletObjects = (LoyaltyWalletObject[]) ParcelFieldReader.readParcelableArray(parcel, k, LoyaltyWalletObject.CREATOR);
                    break;
                case 9:
                    offerWalletObjects = (OfferWalletObject[]) ParcelFieldReader.readParcelableArray(parcel, k, OfferWalletObject.CREATOR);
                    break;
                case 10:
                    shippingAddress = (UserAddress) ParcelFieldReader.readParcelable(parcel, k, UserAddress.CREATOR);
                    break;
                case 11:
                    billingAddress = (UserAddress) ParcelFieldReader.readParcelable(parcel, k, UserAddress.CREATOR);
                    break;
                case 12:
                    infos = (InstrumentInfo[]) ParcelFieldReader.readParcelableArray(parcel, k, InstrumentInfo.CREATOR);
                    break;
                // Ids without a case here, such as 1 or 13, go to skipField and the loop carries
                // on with the next field.
                default:
                    ParcelFieldReader.skipField(k, parcel);
                    break;
            }
        }

        ParcelFieldReader.checkConsumed(j, parcel);

        // A repeated id simply reassigns its local, so the wallet gets the last value read for
        // each field.
        MaskedWallet maskedWallet = new MaskedWallet();
        maskedWallet.U = googleTransactionId;
        maskedWallet.V = merchantTransactionId;
        maskedWallet.W = paymentDescriptions;
        maskedWallet.X = buyerEmail;
        maskedWallet.Y = buyerBillingAddress;
        maskedWallet.Z = buyerShippingAddress;
        maskedWallet.a0 = loyaltyWalletObjects;
        maskedWallet.b0 = offerWalletObjects;
        maskedWallet.c0 = shippingAddress;
        maskedWallet.d0 = billingAddress;
        maskedWallet.e0 = infos;

        return maskedWallet;
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Returns a MaskedWallet array of the requested length with every slot null.
        return new MaskedWallet[i];
    }
}
