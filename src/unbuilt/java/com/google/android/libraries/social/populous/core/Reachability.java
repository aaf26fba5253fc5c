/*
 * Mutable Parcelable holding a state code and a description. It has value equality over both, and
 * its parcel form maps the state to 0 or 1.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.BehaviorUtils;
import unnamed.CallStateHolder;
import unnamed.ReachabilityCreator;

public final class Reachability implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReachabilityCreator();
    public CallStateHolder description;
    public int state;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Reachability)) {
            return false;
        }
        Reachability reachability = (Reachability) obj;
        if (this.state != reachability.state || !Objects.equals(this.description, reachability.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // State is boxed through BehaviorUtils.box so that Objects.hash can combine it with the
        // description.
        return Objects.hash(new Object[]{BehaviorUtils.box(this.state), this.description});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int currentState = this.state;
        // State 1 writes 0 and state 2 writes 1. Any other state reaches throw null, which raises
        // NullPointerException, so state must be 1 or 2 before parceling.
        int encodedState = 1;
        if (currentState == 1) {
            encodedState = 0;
        } else if (currentState != 2) {
            throw null;
        }
        parcel.writeInt(encodedState);
        // description must be non-null here, and its getValue must yield a String or the cast
        // fails.
        parcel.writeString((String) this.description.getValue());
    }
}
