package unnamed;

import android.os.Parcel;

import com.google.android.apps.aicore.aidl.AIFeature;

public final class FeatureModelLoader implements BinderFunction {
  public short featureId;

  public FeatureModelLoader() {}

  @Override
  public final Object apply(Object obj) {
    short s = this.featureId;
    String str = "";
    BinderBase binder = (ChannelBinderProxy) ((BinderSource) obj);
    Parcel obtainParcel = binder.obtainParcel();
    obtainParcel.writeInt(s);
    Parcel transact = binder.transact(14, obtainParcel);
    AIFeature aIFeature = (AIFeature) ParcelWriter2.readParcelable(transact, AIFeature.CREATOR);
    // The reply parcel is recycled only after the feature has been read from it.
    transact.recycle();
    if (aIFeature == null) {
      return null;
    }
    String str2 = aIFeature.b0;
    // A null b0 becomes an empty description rather than null.
    if (str2 != null) {
      str = str2;
    }
    String str3 = aIFeature.U;
    String str4 = aIFeature.V;
    int i = aIFeature.W;
    int i2 = aIFeature.X;
    int i3 = aIFeature.Y;
    int i4 = aIFeature.Z;
    int i5 = aIFeature.a0;
    int i6 = aIFeature.c0;
    FeatureModelInfo modelInfo = new FeatureModelInfo();
    // Both name and modelName must be non-null. Otherwise Failures.throwNullPointer is called with
    // a message naming the missing field.
    if (str3 != null) {
      modelInfo.name = str3;
      if (str4 != null) {
        modelInfo.modelName = str4;
        modelInfo.type = i;
        modelInfo.variant = i2;
        modelInfo.id = i3;
        modelInfo.version = i4;
        modelInfo.flags = i5;
        modelInfo.description = str;
        modelInfo.releaseStage = i6;
        return modelInfo;
      }
      Failures.throwNullPointer("Null modelName");
      return null;
    }
    Failures.throwNullPointer("Null name");
    return null;
  }
}
