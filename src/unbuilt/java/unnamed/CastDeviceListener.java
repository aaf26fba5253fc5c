/*
 * Callback interface that receives a cast device event with two accompanying strings.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

public interface CastDeviceListener {
   void onDeviceEvent(CastDevice d, String var1, String var2);
}
