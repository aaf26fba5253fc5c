/*
 * Binder stub that forwards incoming progress transactions to an ida publisher.
 */
package unnamed;

import android.os.Parcel;

public final class FetchBitmapTaskProgressStub extends kn2 {
    public final ida publisher;

    public FetchBitmapTaskProgressStub(ida publisher) {
        super("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTaskProgressPublisher");
        this.publisher = publisher;
    }

    @Override
    public final boolean r1(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            // Any code other than 1 or 2 returns false; code 2 replies with a fixed int.
            if (code != 2) return false;

            reply.writeNoException();
            reply.writeInt(264405000);
            return true;
        }

            // Code 1 reads two longs in order, calls s1 on the parcel, then passes both values to
            // ida.a as an array.
            Long l = Long.valueOf(data.readLong()),
                l2 = Long.valueOf(data.readLong());
            s1(data);
            ida.a(FetchBitmapTaskProgressStub.this.publisher, new Long[]{l, l2});
            reply.writeNoException();
            return true;
    }
}
