/*
 * Chains a list of LayoutResolver steps. resolveLayout feeds each step's output into the next step
 * and returns the last output. updateDigest and equality combine the steps in list order, so
 * reordering the list changes both the result and the digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;

public final class CompositeTransformation implements LayoutResolver {
    public ArrayList transformations;

    @Override
    public final j1n resolveLayout(Context context, j1n resource,
            int outWidth, int outHeight) {
        ArrayList arraylist = transformations;
        int index = 0;
        int count = arraylist.size();

        j1n resource1;
        // With an empty list the loop never runs and the caller's own resource is returned.
        for (resource1 = resource; index < count;) {
            Object obj = arraylist.get(index);
            index++;
            j1n resource2 = ((LayoutResolver) obj).resolveLayout(context, resource1,
                    outWidth, outHeight);
            // An intermediate result is released with c() once the next step has replaced it. The
            // caller's input is never released, and neither is a step result that the next step
            // returned unchanged. For example, A to B to C releases B after C is produced and
            // leaves A alone.
            if (resource1 != null && !resource1.equals(resource) && !resource1.equals(resource2))
                resource1.c();
            resource1 = resource2;
        }
        return resource1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CompositeTransformation) {
            CompositeTransformation compositetransformation = (CompositeTransformation) obj;
            return transformations.equals(compositetransformation.transformations);
        } else {
            return false;
        }
    }

    @Override
    public final void updateDigest(MessageDigest messagedigest) {
        ArrayList arraylist = transformations;
        int index = 0;
        for (int i = arraylist.size(); index < i;) {
            Object obj = arraylist.get(index);
            index++;
            ((LayoutResolver) obj).updateDigest(messagedigest);
        }

    }

    @Override
    public final int hashCode() {
        return transformations.hashCode();
    }
}
