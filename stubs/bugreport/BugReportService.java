// Stands in for the feedback service that takes bug reports (action
// android.intent.action.BUG_REPORT): keeps each screenshot it is sent.
package bugreport;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class BugReportService extends Service {
    /** The reports received, in order; null for a report sent without a screenshot. */
    public static final List<Bitmap> sReports = new ArrayList<Bitmap>();

    private final Binder mBinder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) return false;
            data.setDataPosition(0);
            sReports.add(data.dataAvail() > 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
