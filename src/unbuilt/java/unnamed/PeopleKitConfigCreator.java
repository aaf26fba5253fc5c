/*
 * Rebuilds a PeopleKitConfigImpl from a Parcel by reading each field in one fixed sequence of
 * strings, ints, typed objects and lists. Parcel reads are positional, so this sequence must match
 * the order in which the config was written. Inserting, removing or reordering a single read
 * shifts every field after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;
import com.google.android.libraries.social.peoplekit.configs.ClientVersion;
import com.google.android.libraries.social.peoplekit.configs.DelegatedAccount;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.CustomResultProvider;

import java.util.ArrayList;

public final class PeopleKitConfigCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PeopleKitConfigImpl peopleKitConfigImpl = new PeopleKitConfigImpl();
        peopleKitConfigImpl.U = parcel.readString();
        peopleKitConfigImpl.V = parcel.readString();
        // This int is mapped back to a value through AppClientId.forNumber.
        peopleKitConfigImpl.W = AppClientId.forNumber(parcel.readInt());
        // Typed objects are read with their own CREATOR, and readTypedObject gives null where null
        // was written.
        peopleKitConfigImpl.X =
                (ClientVersion) parcel.readTypedObject(ClientVersion.CREATOR);
        peopleKitConfigImpl.Y =
                (DelegatedAccount) parcel.readTypedObject(DelegatedAccount.CREATOR);
        // This int is converted through ProtoEnumMapper.toInternalCode.
        peopleKitConfigImpl.X0 =
                ProtoEnumMapper.toInternalCode(parcel.readInt());
        peopleKitConfigImpl.Z =
                (PeopleKitVisualElementPath) parcel.readTypedObject(PeopleKitVisualElementPath.CREATOR);
        // For this nullable string, a presence int is read first and the string only when that int
        // is nonzero, so a zero consumes just the int.
        peopleKitConfigImpl.a0 = parcel.readInt() != 0 ? parcel.readString() : null;
        // Booleans travel as ints, with any nonzero value meaning true.
        peopleKitConfigImpl.b0 = parcel.readInt() != 0;
        peopleKitConfigImpl.c0 = parcel.readString();
        peopleKitConfigImpl.d0 = parcel.readString();
        // Plain ints are stored as they are, with no conversion.
        peopleKitConfigImpl.f0 = parcel.readInt();
        peopleKitConfigImpl.g0 = parcel.readInt();
        peopleKitConfigImpl.h0 = parcel.readInt() != 0;
        peopleKitConfigImpl.i0 = parcel.readInt() != 0;
        peopleKitConfigImpl.j0 = parcel.readInt() != 0;
        peopleKitConfigImpl.k0 = parcel.readInt() != 0;
        peopleKitConfigImpl.l0 = parcel.readInt() != 0;
        peopleKitConfigImpl.m0 = parcel.readInt() != 0;
        peopleKitConfigImpl.n0 = parcel.readInt() != 0;
        peopleKitConfigImpl.o0 = parcel.readInt() != 0;
        peopleKitConfigImpl.p0 = parcel.readInt() != 0;
        peopleKitConfigImpl.q0 = parcel.readInt() != 0;
        peopleKitConfigImpl.r0 = parcel.readInt() != 0;
        peopleKitConfigImpl.s0 = parcel.readInt() != 0;
        peopleKitConfigImpl.t0 = parcel.readInt() != 0;
        peopleKitConfigImpl.u0 = parcel.readInt() != 0;
        peopleKitConfigImpl.v0 = parcel.readString();
        // Lists are read into a fresh ArrayList using the class loader of the element's class.
        peopleKitConfigImpl.w0 = new ArrayList();
        parcel.readList(peopleKitConfigImpl.w0, ConfigExtra.class.getClassLoader());
        peopleKitConfigImpl.x0 = parcel.readInt() != 0;
        peopleKitConfigImpl.y0 = parcel.readInt() != 0;
        peopleKitConfigImpl.z0 = parcel.readInt() != 0;
        peopleKitConfigImpl.A0 = parcel.readString();
        peopleKitConfigImpl.B0 = parcel.readInt() != 0;
        peopleKitConfigImpl.C0 = parcel.readInt() != 0;
        peopleKitConfigImpl.D0 = parcel.readInt() != 0;
        peopleKitConfigImpl.E0 = parcel.readInt() != 0;
        peopleKitConfigImpl.F0 = parcel.readInt() != 0;
        peopleKitConfigImpl.G0 = parcel.readInt() != 0;
        peopleKitConfigImpl.H0 = parcel.readInt() != 0;
        peopleKitConfigImpl.I0 = parcel.readInt() != 0;
        peopleKitConfigImpl.J0 = parcel.readInt() != 0;
        peopleKitConfigImpl.K0 = parcel.readInt() != 0;
        peopleKitConfigImpl.L0 = parcel.readInt() != 0;
        peopleKitConfigImpl.M0 = parcel.readInt() != 0;
        peopleKitConfigImpl.N0 = parcel.readInt() != 0;
        peopleKitConfigImpl.O0 = parcel.readInt() != 0;
        peopleKitConfigImpl.P0 = parcel.readInt() != 0;
        peopleKitConfigImpl.Q0 = parcel.readInt() != 0;
        peopleKitConfigImpl.R0 = parcel.readString();
        peopleKitConfigImpl.S0 = parcel.readString();
        peopleKitConfigImpl.T0 = parcel.readInt();
        // e0 is read here, after T0, not with the other lowercase fields; only its place in the
        // sequence matters.
        peopleKitConfigImpl.e0 = parcel.readString();
        peopleKitConfigImpl.V0 = new ArrayList();
        parcel.readList(peopleKitConfigImpl.V0, CustomResultProvider.class.getClassLoader());
        peopleKitConfigImpl.U0 = parcel.readInt() != 0;
        // The last read is a typed object that may be null.
        peopleKitConfigImpl.W0 =
                (BackendEnvironment) parcel.readTypedObject(BackendEnvironment.CREATOR);
        return peopleKitConfigImpl;
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives a typed array of the requested length with every slot null.
        return new PeopleKitConfigImpl[i];
    }
}
