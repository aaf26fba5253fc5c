/*
 * Builds a FullWallet from a Parcel written as a run of tagged fields. A header read first gives
 * the position where this object's data ends, and the loop reads fields until dataPosition reaches
 * it. Each field starts with an int whose low 16 bits pick the local it fills, and the whole int
 * goes to the ParcelReader2 reader for that field. After the end check, the locals are copied into
 * a new FullWallet.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.Address;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.ProxyCard;

public final class FullWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel stay null.
        String googleTransactionId = null;
        String merchantTransactionId = null;
        ProxyCard proxyCard = null;
        String accountName = null;
        Address billingAddress = null;
        Address shippingAddress = null;
        String[] paymentMethodIds = null;
        UserAddress buyerBillingAddress = null;
        UserAddress buyerShippingAddress = null;
        InstrumentInfo[] instrumentInfos = null;
        PaymentMethodToken paymentMethodToken = null;

        // The returned value is compared against dataPosition, so it acts as the end offset of
        // this object.
        final int length = ParcelReader2.validateObjectHeader(parcel);
        while(parcel.dataPosition() < length) {
            final int header = parcel.readInt();
            // Masking with 0xFFFF drops the upper half, so a header of 0x00100005 selects case 5.
            // If an id appears twice, the later value replaces the earlier one.
            switch (0xFFFF & header) {
                case 2:
                    googleTransactionId = ParcelReader2.createString(header, parcel);
                    break;
                case 3:
                    merchantTransactionId = ParcelReader2.createString(header, parcel);
                    break;
                case 4:
                    proxyCard = (ProxyCard) ParcelReader2.createParcelable(parcel, header, ProxyCard.CREATOR);
                    break;
                case 5:
                    accountName = ParcelReader2.createString(header, parcel);
                    break;
                case 6:
                    billingAddress = (Address) ParcelReader2.createParcelable(parcel, header, Address.CREATOR);
                    break;
                case 7:
                    shippingAddress = (Address) ParcelReader2.createParcelable(parcel, header, Address.CREATOR);
                    break;
                case 8:
                    paymentMethodIds = ParcelReader2.createStringArray(header, parcel);
                    break;
                case 9:
                    buyerBillingAddress = (UserAddress) ParcelReader2.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 10:
                    buyerShippingAddress = (UserAddress) ParcelReader2.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 11:
                    instrumentInfos = (InstrumentInfo[]) ParcelReader2.createTypedArray(parcel, header, InstrumentInfo.CREATOR);
                    break;
                case 12:
                    paymentMethodToken = (PaymentMethodToken) ParcelReader2.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
                    break;
                // Any id outside 2 to 12 goes to skipUnknownField, so reading continues with the
                // next field.
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
            }
        }
        // Checked only after the loop, once dataPosition has reached or passed the end.
        ParcelReader2.ensureAtEnd(length, parcel);

        FullWallet wallet = new FullWallet();
        wallet.U = googleTransactionId;
        wallet.V = merchantTransactionId;
        wallet.W = proxyCard;
        wallet.X = accountName;
        wallet.Y = billingAddress;
        wallet.Z = shippingAddress;
        wallet.a0 = paymentMethodIds;
        wallet.b0 = buyerBillingAddress;
        wallet.c0 = buyerShippingAddress;
        wallet.d0 = instrumentInfos;
        wallet.e0 = paymentMethodToken;
        return wallet;
    }

    @Override
    public final Object[] newArray(final int size) {
        // Every slot starts as null.
        return new FullWallet[size];
    }
}
