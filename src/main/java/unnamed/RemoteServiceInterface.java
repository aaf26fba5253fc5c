package unnamed;

import android.os.IInterface;

/**
 * A marker type that extends Android's IInterface and declares nothing further.
 */
public interface RemoteServiceInterface extends IInterface {}
