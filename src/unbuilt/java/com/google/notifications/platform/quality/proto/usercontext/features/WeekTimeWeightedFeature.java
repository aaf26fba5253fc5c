/*
 * Holds a weighted feature: a float weight with a presence bit (0x1 in bitField0_) and an ordered,
 * repeated list of Probability entries. The list starts as the shared constant Dg0.B and is reset
 * to it. Every in-place list mutator first calls ensureProbabilitiesIsMutable, which swaps in
 * Wf0.h(list) whenever that list's A flag is false. The builder forwards its writes to these
 * methods, while parsing, builder creation and dynamicMethod all work from DEFAULT_INSTANCE,
 * created in the static block.
 */
package com.google.notifications.platform.quality.proto.usercontext.features;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Dg0;
import unnamed.Eg0;
import unnamed.Mf0;
import unnamed.Mh0;
import unnamed.Vf0;
import unnamed.Wf0;
import unnamed.bg0;
import unnamed.bi0;
import unnamed.pg0;
import unnamed.vh0;
import unnamed.yg0;
import unnamed.yh0;

/**
 * <p>Protobuf type {@code
 * com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature}
 */
public final class WeekTimeWeightedFeature extends Wf0
    implements WeekTimeWeightedFeatureOrBuilder {
  /**
   * Only bit 0x1, for weight_, is used; the list has no presence bit, and its size alone tells
   * whether it is empty.
   */
  public int bitField0_;
  public static final int WEIGHT_FIELD_NUMBER = 1;
  public float weight_;
  public static final int PROBABILITIES_FIELD_NUMBER = 2;
  /**
   * Starts as the shared Dg0.B, the same object clearProbabilities restores; mutators write to the
   * list only after ensureProbabilitiesIsMutable has checked its A flag.
   */
  public bg0 probabilities_ = Dg0.B;

  /** Returns the weight. */
  @Override
  public float getWeight() {
    return weight_;
  }

  public final void clearWeight() {
    // Afterwards hasWeight() is false and getWeight() reads 0.
    bitField0_ &= ~0x00000001;
    weight_ = 0F;
  }

  public final void setWeight(float value) {
    // Marks presence even for 0: setWeight(0f) makes hasWeight() true with getWeight() 0.
    bitField0_ |= 0x00000001;
    weight_ = value;
  }

  /** Returns whether the weight field is set. */
  @Override
  public boolean hasWeight() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /** Returns the probability distribution. */
  @Override
  public List getProbabilitiesList() {
    // Returns the live field itself, not a copy or wrapper; only the builder's getter wraps it as
    // unmodifiable.
    return probabilities_;
  }

  /** Returns a view of the probability distribution. */
  public List getProbabilitiesOrBuilderList() {
    return probabilities_;
  }

  /** Returns the size of the probability distribution. */
  @Override
  public int getProbabilitiesCount() {
    return probabilities_.size();
  }

  /** Returns the i-th probability in the distribution. */
  @Override
  public WeekTimeWeightedFeature$Probability getProbabilities(int index) {
    // Casts the stored element; index must be between 0 and getProbabilitiesCount() - 1.
    return (WeekTimeWeightedFeature$Probability) probabilities_.get(index);
  }

  /** Returns the i-th probability in the distribution. */
  public WeekTimeWeightedFeature$ProbabilityOrBuilder getProbabilitiesOrBuilder(int index) {
    // Same element as getProbabilities, typed as the read interface that Probability implements.
    return (WeekTimeWeightedFeature$ProbabilityOrBuilder) probabilities_.get(index);
  }

  /** Replaces the shared immutable list with a mutable copy before it is changed. */
  public final void ensureProbabilitiesIsMutable() {
    bg0 tmp = probabilities_;
    // Casts the current list to Mh0 to read its A flag. When A is false, Wf0.h(tmp) replaces the
    // field; when A is true, the list is kept as is.
    if (!((Mh0) tmp).A) {
      probabilities_ = Wf0.h(tmp);
    }
  }

  public final void setProbabilities(
      int index, WeekTimeWeightedFeature$Probability value) {
    // The null check comes first, so a null value throws NullPointerException before the list is
    // copied or touched.
    value.getClass();
    ensureProbabilitiesIsMutable();
    probabilities_.set(index, value);
  }

  public final void addProbabilities(WeekTimeWeightedFeature$Probability value) {
    value.getClass();
    ensureProbabilitiesIsMutable();
    probabilities_.add(value);
  }

  public final void addProbabilities(
      int index, WeekTimeWeightedFeature$Probability value) {
    value.getClass();
    ensureProbabilitiesIsMutable();
    // Inserts at index and shifts later entries right; index may equal the count to append.
    probabilities_.add(index, value);
  }

  public final void addAllProbabilities(
      Iterable values) {
    ensureProbabilitiesIsMutable();
    // This call must come after the copy step, since yh0.a is handed probabilities_ together with
    // values.
    yh0.a(values, probabilities_);
  }

  public final void clearProbabilities() {
    // Reassigns the reference instead of editing in place, so no copy is needed, and a list handed
    // out earlier by getProbabilitiesList keeps its old entries.
    probabilities_ = Dg0.B;
  }

  public final void removeProbabilities(int index) {
    ensureProbabilitiesIsMutable();
    // Removes by position, shifting later entries left.
    probabilities_.remove(index);
  }

  /** Performs the generated-message operation selected by the method ordinal. */
  @Override
  public final Object dynamicMethod(Vf0 method, Object arg0, Object arg1) {
    // Case numbers are Vf0 ordinals, so they follow the declaration order of Vf0 constants;
    // unlisted ordinals throw UnsupportedOperationException.
    switch (method.ordinal()) {
      case 3: // NEW_MUTABLE_INSTANCE
        {
          return new WeekTimeWeightedFeature();
        }
      case 4: // NEW_BUILDER
        {
          return new WeekTimeWeightedFeature$Builder();
        }
      case 2: // BUILD_MESSAGE_INFO
        {
          // Probability.class is placed right after probabilities_, the list whose entries are
          // Probability messages; the strings must keep matching the declared field names.
          Object[] objects =
              new Object[] {
                "bitField0_",
                "weight_",
                "probabilities_",
                WeekTimeWeightedFeature$Probability.class
              };
          String info = "";
          return new Eg0(DEFAULT_INSTANCE, info, objects);
        }
      case 5: // GET_DEFAULT_INSTANCE
        {
          return DEFAULT_INSTANCE;
        }
      case 6: // GET_PARSER
        {
          // Same double-checked locking as in Probability, with this class as the lock, so only
          // one yg0 is created.
          vh0 parser = PARSER;
          if (parser == null) {
            synchronized (WeekTimeWeightedFeature.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new yg0(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 0: // GET_MEMOIZED_IS_INITIALIZED
        {
          // Returns 1 without checking the weight or any list entry.
          return (byte) 1;
        }
      case 1: // SET_MEMOIZED_IS_INITIALIZED
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  /** Returns a new builder. */
  public static WeekTimeWeightedFeature$Builder newBuilder() {
    return (WeekTimeWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /** Returns a new builder initialized with the given message. */
  public static WeekTimeWeightedFeature$Builder newBuilder(WeekTimeWeightedFeature prototype) {
    return (WeekTimeWeightedFeature$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Parses and returns a new instance.
   */
  public static WeekTimeWeightedFeature parseFrom(byte[] data, pg0 registry) {
    // Parses the full array from offset 0 to data.length, then runs Wf0.c on the result before the
    // cast; a null array throws NullPointerException.
    Wf0 message = Wf0.w(DEFAULT_INSTANCE, data, 0, data.length, registry);
    Wf0.c(message);
    return (WeekTimeWeightedFeature) message;
  }

  /**
   * This and each remaining parse overload hands DEFAULT_INSTANCE and its input to one static Wf0
   * helper and casts the result.
   */
  public static WeekTimeWeightedFeature parseDelimitedFrom(InputStream stream) {
    return (WeekTimeWeightedFeature) Wf0.j(DEFAULT_INSTANCE, stream);
  }

  public static WeekTimeWeightedFeature parseDelimitedFrom(InputStream stream, pg0 registry) {
    return (WeekTimeWeightedFeature) Wf0.k(DEFAULT_INSTANCE, stream, registry);
  }

  public static WeekTimeWeightedFeature parseFrom(Mf0 data) {
    return (WeekTimeWeightedFeature) Wf0.l(DEFAULT_INSTANCE, data);
  }

  public static WeekTimeWeightedFeature parseFrom(Mf0 data, pg0 registry) {
    return (WeekTimeWeightedFeature) Wf0.m(DEFAULT_INSTANCE, data, registry);
  }

  public static WeekTimeWeightedFeature parseFrom(bi0 input) {
    return (WeekTimeWeightedFeature) Wf0.n(DEFAULT_INSTANCE, input);
  }

  public static WeekTimeWeightedFeature parseFrom(bi0 input, pg0 registry) {
    return (WeekTimeWeightedFeature) Wf0.o(DEFAULT_INSTANCE, input, registry);
  }

  public static WeekTimeWeightedFeature parseFrom(InputStream stream) {
    return (WeekTimeWeightedFeature) Wf0.p(DEFAULT_INSTANCE, stream);
  }

  public static WeekTimeWeightedFeature parseFrom(InputStream stream, pg0 registry) {
    return (WeekTimeWeightedFeature) Wf0.q(DEFAULT_INSTANCE, stream, registry);
  }

  public static WeekTimeWeightedFeature parseFrom(ByteBuffer data) {
    return (WeekTimeWeightedFeature) Wf0.r(DEFAULT_INSTANCE, data);
  }

  public static WeekTimeWeightedFeature parseFrom(ByteBuffer data, pg0 registry) {
    return (WeekTimeWeightedFeature) Wf0.s(DEFAULT_INSTANCE, data, registry);
  }

  public static WeekTimeWeightedFeature parseFrom(byte[] data) {
    return (WeekTimeWeightedFeature) Wf0.t(DEFAULT_INSTANCE, data);
  }

  public static vh0 parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // @@protoc_insertion_point(class_scope:com.google.notifications.platform.quality.proto.usercontext.features.WeekTimeWeightedFeature)
  public static final WeekTimeWeightedFeature DEFAULT_INSTANCE;
  static {
    // Built and registered under this class in Wf0.defaultInstanceMap when the class is
    // initialized, before newBuilder or any parse method can use it.
    DEFAULT_INSTANCE = new WeekTimeWeightedFeature();
    Wf0.defaultInstanceMap.put(WeekTimeWeightedFeature.class, DEFAULT_INSTANCE);
  }

  /** Returns the default instance. */
  public static WeekTimeWeightedFeature getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Stays null until the first GET_PARSER request; it is volatile for the double-checked read in
   * dynamicMethod.
   */
  public static volatile vh0 PARSER;
}
