/*
 * Fetches one feature's details through a binder call and turns them into a FeatureModelInfo, or
 * returns null when the reply holds no feature.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.apps.aicore.aidl.AIFeature;

public final class FeatureModelLoader implements BinderFunction {
  public short featureId;

  public FeatureModelLoader() {}

  @Override
  public final Object apply(Object obj) {
    short s = this.featureId;
    // Used when the reply leaves the description null, so the result never carries a null
    // description.
    String description = "";
    BinderBase binder = (ChannelBinderProxy) ((BinderSource) obj);
    Parcel obtainParcel = binder.obtainParcel();
    obtainParcel.writeInt(s);
    // The id is sent widened to an int under transaction code 14. The reply parcel is read and
    // then recycled, so nothing may read it afterwards.
    Parcel transact = binder.transact(14, obtainParcel);
    AIFeature aIFeature = (AIFeature) ParcelWriter2.readParcelable(transact, AIFeature.CREATOR);
    transact.recycle();
    if (aIFeature == null) {
      return null;
    }
    String rawDescription = aIFeature.b0;
    if (rawDescription != null) {
      description = rawDescription;
    }
    String name = aIFeature.U;
    String modelName = aIFeature.V;
    int type = aIFeature.W;
    int variant = aIFeature.X;
    int id = aIFeature.Y;
    int version = aIFeature.Z;
    int flags = aIFeature.a0;
    int releaseStage = aIFeature.c0;
    FeatureModelInfo modelInfo = new FeatureModelInfo();
    // Name and model name are both required: name is checked first, and a null in either one fails
    // through Failures.throwNullPointer instead of producing a result.
    if (name != null) {
      modelInfo.name = name;
      if (modelName != null) {
        modelInfo.modelName = modelName;
        modelInfo.type = type;
        modelInfo.variant = variant;
        modelInfo.id = id;
        modelInfo.version = version;
        modelInfo.flags = flags;
        modelInfo.description = description;
        modelInfo.releaseStage = releaseStage;
        return modelInfo;
      }
      Failures.throwNullPointer("Null modelName");
      return null;
    }
    Failures.throwNullPointer("Null name");
    return null;
  }
}
