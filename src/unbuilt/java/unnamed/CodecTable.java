/*
 * Builds a fixed table of codec objects once, during class initialization, and offers two helpers.
 * Each FlowResult entry comes from FlowResults.of over a converter and a mapper. Each
 * ValueTransformer entry comes from newPair, which stores the same kind of pair directly in a new
 * transformer. applyOrFalse runs a codec on a value with a filter and turns both a null input and
 * a null output into Boolean.FALSE. Touching any static member first runs the whole static block,
 * so every entry exists before any caller reads one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CodecTable {
    public static final FlowResult codecA;
    public static final FlowResult codecB;
    public static final FlowResult codecC;
    public static final FlowResult codecD;
    public static final FlowResult codecE;
    public static final FlowResult codecF;
    public static final FlowResult codecG;
    public static final FlowResult codecH;
    public static final FlowResult codecI;
    public static final FlowResult codecJ;
    public static final FlowResult codecK;
    public static final FlowResult codecL;
    public static final FlowResult codecM;
    public static final FlowResult codecN;
    public static final FlowResult codecO;
    public static final FlowResult codecP;
    public static final ValueTransformer codecQ;
    public static final ValueTransformer codecR;
    public static final ValueTransformer codecS;
    public static final ValueTransformer codecT;
    public static final FlowResult codecU;
    public static final FlowResult codecV;
    public static final ValueTransformer codecW;
    public static final ValueTransformer codecX;
    public static final ValueTransformer codecY;
    public static final FlowResult codecZ;
    public static final FlowResult codecAa;
    public static final FlowResult codecBb;
    public static final ValueTransformer codecCc;
    public static final ValueTransformer codecDd;
    public static final ValueTransformer codecEe;

    static {
        FlowResults.of(new ValueConverter((byte) 0), new ValueMapper((byte) 1));
        // The byte arguments go to the constructors unchanged, and converter and mapper codes are
        // not paired by equal value: codecA joins converter 7 with mapper 13, while codecC joins
        // 28 with 28.
        codecA = FlowResults.of(new ValueConverter((byte) 7), new ValueMapper((byte) 13));
        codecB = FlowResults.of(new ValueConverter((byte) 19), new ValueMapper((byte) 25));
        codecC = FlowResults.of(new ValueConverter((byte) 28), new ValueMapper((byte) 28));
        codecD = FlowResults.of(new ValueConverter((byte) 29), new ValueMapper((byte) 29));
        codecE = FlowResults.of(new ValueConverter((byte) 5), new ValueMapper((byte) 10));
        codecF = FlowResults.of(new ValueConverter((byte) 16), new ValueMapper((byte) 21));
        // codecG and codecH take a ProtoParamConverter on the mapper side, and codecH and codecI
        // use a ValueExtractor on the converter side instead of a ValueConverter.
        codecG = FlowResults.of(new ValueConverter((byte) 27), new ProtoParamConverter((byte) 0));
        codecH = FlowResults.of(new ValueExtractor((byte) 0), new ProtoParamConverter((byte) 1));
        codecI = FlowResults.of(new ValueExtractor((byte) 1), new ValueMapper((byte) 0));
        codecJ = FlowResults.of(new ValueConverter((byte) 1), new ValueMapper((byte) 2));
        codecK = FlowResults.of(new ValueConverter((byte) 2), new ValueMapper((byte) 3));
        codecL = FlowResults.of(new ValueConverter((byte) 3), new ValueMapper((byte) 4));
        codecM = FlowResults.of(new ValueConverter((byte) 4), new ValueMapper((byte) 5));
        codecN = FlowResults.of(new ValueConverter((byte) 6), new ValueMapper((byte) 6));
        codecO = FlowResults.of(new ValueConverter((byte) 8), new ValueMapper((byte) 7));
        FlowResults.of(new ValueConverter((byte) 9), new ValueMapper((byte) 8));
        codecP = FlowResults.of(new ValueConverter((byte) 10), new ValueMapper((byte) 9));
        // codecQ reuses the shared DefaultConverter and DefaultMapper instances rather than new
        // objects, so it shares them with anything else that holds those singletons.
        codecQ = newPair(DefaultConverter.INSTANCE, DefaultMapper.INSTANCE);
        codecR = newPair(new ValueConverter((byte) 11), new ValueMapper((byte) 11));
        codecS = newPair(new ValueConverter((byte) 12), new ValueMapper((byte) 12));
        codecT = newPair(new ValueConverter((byte) 13), new ValueMapper((byte) 14));
        codecU = FlowResults.of(new ValueConverter((byte) 14), new ValueMapper((byte) 15));
        codecV = FlowResults.of(new ValueConverter((byte) 15), new ValueMapper((byte) 16));
        codecW = newPair(new ValueConverter((byte) 17), new ValueMapper((byte) 17));
        codecX = newPair(new ValueConverter((byte) 18), new ValueMapper((byte) 18));
        codecY = newPair(new ValueConverter((byte) 20), new ValueMapper((byte) 19));
        codecZ = FlowResults.of(new ValueConverter((byte) 21), new ValueMapper((byte) 20));
        codecAa = FlowResults.of(new ValueConverter((byte) 22), new ValueMapper((byte) 22));
        codecBb = FlowResults.of(new ValueConverter((byte) 23), new ValueMapper((byte) 23));
        codecCc = newPair(new ValueConverter((byte) 24), new ValueMapper((byte) 24));
        codecDd = newPair(new ValueConverter((byte) 25), new ValueMapper((byte) 26));
        codecEe = newPair(new ValueConverter((byte) 26), new ValueMapper((byte) 27));
    }

    /**
     * Assigns both fields without checking them, so null arguments are stored as given; each call
     * returns a new transformer.
     */
    public static final ValueTransformer newPair(mbb converter, Function1 mapper) {
        ValueTransformer valueTransformer = new ValueTransformer();
        valueTransformer.delegate = converter;
        valueTransformer.mapper = mapper;

        return valueTransformer;
    }

    public static final Object applyOrFalse(Object value, ValueCodec codec, ObjectFilter filter) {
        Object result;
        // A null value skips the codec entirely, so codec and filter may be null in that case.
        // With a non-null value the codec is called with the filter as its first argument.
        if (value != null) {
            result = codec.apply(filter, value);
            if (result != null)
                return result;
        }
        // Reached for a null value or a null codec result. A codec that itself returns
        // Boolean.FALSE gives the same answer, so callers cannot tell these three cases apart.
        result = Boolean.FALSE;
        return result;
    }
}
