package unnamed;

import com.google.android.gms.common.api.Status;

// A call's response that carries the call's Status.
public interface Result {
    Status getStatus();
}
