/*
 * Exposes optional fields stored in a MessageTableView as has/get accessor pairs, reading each
 * field from the table only on first use. Every accessor first calls its ensure method, which asks
 * unknownFields for the field once and caches either EmptyMaybe.INSTANCE for a null result or a
 * PresentMaybe wrapping the value; later calls read only the cache. Getters return null for absent
 * fields, and has methods report presence from the same cache, so a has call followed by a get
 * call costs one table read. Equality and hashing ignore the caches and compare only the remaining
 * bytes of the table's buffer. unknownFields must be set before any accessor, equals or hashCode
 * runs, since each path dereferences it without a null check.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Message whose fields are read lazily from the unknownFields table, and each result is cached.
 */
public final class LazyFieldMessage extends AbstractProtoMessage implements MessageAccessors {
    /**
     * Every cached field is null until first read, then holds EmptyMaybe for absent or
     * PresentMaybe for present, so each field is read from the table at most once.
     */
    public Maybe cachedTheta;
    public Maybe cachedAlpha;
    public Maybe cachedBeta;
    public Maybe cachedXi;
    /**
     * Source of every lazy field read and of the bytes that equals and hashCode compare; the
     * caches below are filled from whatever view is set here at the time of each first read.
     */
    public MessageTableView unknownFields;
    public Maybe cachedNu;
    /**
     * Once present this holds a TableSubmessage, not a TableMarkerSource, so getGamma casts to
     * that type.
     */
    public Maybe cachedGamma;
    public Maybe cachedIota;
    public Maybe cachedKappa;
    public Maybe cachedLambda;
    public Maybe cachedMu;
    public Maybe cachedTau;
    public Maybe cachedDelta;
    public Maybe cachedEpsilon;
    /**
     * Once present this holds a PositionRef built from a PositionHolder; ensureUpsilon is its only
     * writer.
     */
    public Maybe cachedUpsilon;
    public Maybe cachedOmicron;
    public Maybe cachedSigma;
    public Maybe cachedRho;
    public Maybe cachedPi;
    public Maybe cachedZeta;
    public Maybe cachedEta;

    /**
     * Two messages whose buffers hold the same remaining bytes are equal even if their caches were
     * filled differently, for example when one has already read alpha and the other has not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        java.lang.Class<?> cls = obj.getClass();
        // An exact class match; since the class is final, this is the same as an instanceof test.
        if (LazyFieldMessage.class != cls) return false;
        // The cast cannot fail after the exact class check above.
        LazyFieldMessage other = (LazyFieldMessage) obj;
        // Equality depends only on the underlying buffers. The cached fields are ignored because
        // they are derived from those buffers.
        MessageTableView currentTableView = this.unknownFields;
        // Both views are dereferenced below, so each message needs unknownFields set before it is
        // compared.
        MessageTableView otherTableView = other.unknownFields;

        // The same table view needs no buffer comparison.
        if (currentTableView == otherTableView) return true;

        // getByteBuffer can yield null here; the checks below handle that before any buffer method
        // runs.
        ByteBuffer buffer1 = currentTableView.getByteBuffer();
        ByteBuffer buffer2 = otherTableView.getByteBuffer();
        // A null buffer equals only another null buffer.
        if (buffer1 == null) {
            return buffer2 == null;
        }
        if (buffer2 == null) {
            return false;
        }

        // Shortcut: the same backing array, offset, capacity, position and remaining count
        // describe the same bytes, so the byte-by-byte compare is skipped.
        if ((buffer1.hasArray() && buffer2.hasArray()) && (buffer1.array() == buffer2.array()
            && buffer1.arrayOffset() == buffer2.arrayOffset() && buffer1.capacity() == buffer2.capacity()
            && buffer1.position() == buffer2.position() && buffer1.remaining() == buffer2.remaining())) {
            // Reached only when both buffers expose a backing array; buffers without one, such as
            // direct buffers, always fall through to the content compare.
            return true;
        }
        // ByteBuffer.equals compares only the remaining bytes, from position to limit, so buffers
        // at different offsets with the same content are equal.
        return buffer1.equals(buffer2);
    }

    /**
     * Returns null for an absent field, otherwise the same cached TableMarkerSource on every call,
     * since ensureBeta reads the table at most once.
     */
    @Override
    public final MarkerSource getBeta() {
        // ensureBeta must run first: before it does, cachedBeta is null and isPresent would throw.
        ensureBeta();
        if (cachedBeta.isPresent()) {
            // The cast holds because ensureBeta only ever stores a TableMarkerSource inside a
            // PresentMaybe.
            return (TableMarkerSource) cachedBeta.get();
        }
        return null;
    }

    @Override
    public final MarkerSource getAlpha() {
        ensureAlpha();
        if (cachedAlpha.isPresent()) {
            return (TableMarkerSource) cachedAlpha.get();
        }
        return null;
    }

    @Override
    public final MarkerSource getDelta() {
        // hasDelta and getDelta share cachedDelta, so whichever of them runs first does the single
        // table read and the other only reads the cache.
        ensureDelta();
        if (cachedDelta.isPresent()) {
            return (TableMarkerSource) cachedDelta.get();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Hashes the remaining buffer bytes, the same range equals compares, so equal messages
        // hash alike.
        ByteBuffer byteBuffer = unknownFields.getByteBuffer();
        // A null buffer hashes to 0, which agrees with equals treating two null buffers as equal.
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    /**
     * The same pattern as every ensure method: a fresh reader is handed to the table, and a null
     * result is cached as absent so the table is not asked again.
     */
    public final void ensureXi() {
        if (cachedXi == null) {
            // The value the table returns, not the argument passed in, is what gets wrapped and
            // cached.
            FlatBufferWriter slot = unknownFields.readXi(new FlatBufferWriter());
            if (slot == null) {
                // EmptyMaybe.INSTANCE is a single shared object, so every absent field of every
                // message points at it.
                cachedXi = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource wrapper = new TableMarkerSource(slot);
                cachedXi = new PresentMaybe(wrapper);
            }
        }
    }

    /**
     * Follows the marker getters except for the type: the cached value is a TableSubmessage
     * returned through SubmessageInterfaceB, or null when gamma is absent.
     */
    @Override
    public final SubmessageInterfaceB getGamma() {
        ensureGamma();
        if (cachedGamma.isPresent()) {
            return (TableSubmessage) cachedGamma.get();
        }
        return null;
    }

    public final void ensureAlpha() {
        // Caches are never cleared in this class, so assigning a new unknownFields after a field
        // has been read leaves the earlier answer for that field in place.
        if (cachedAlpha == null) {
            FlatBufferWriter writer = unknownFields.readAlpha(new FlatBufferWriter());
            if (writer == null) {
                cachedAlpha = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedAlpha = new PresentMaybe(message);
            }
        }
    }

    public final void ensureDelta() {
        if (cachedDelta == null) {
            FlatBufferWriter slot = unknownFields.readDelta(new FlatBufferWriter());
            if (slot == null) {
                cachedDelta = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource wrapper = new TableMarkerSource(slot);
                cachedDelta = new PresentMaybe(wrapper);
            }
        }
    }

    public final void ensureLambda() {
        if (cachedLambda == null) {
            FlatBufferWriter wrapper = unknownFields.readLambda(new FlatBufferWriter());
            if (wrapper == null) {
                cachedLambda = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(wrapper);
                cachedLambda = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final PositionHandle getUpsilon() {
        // Returns null when absent, otherwise the PositionRef built by ensureUpsilon, exposed
        // through its PositionHandle type.
        ensureUpsilon();
        if (cachedUpsilon.isPresent()) {
            return (PositionRef) cachedUpsilon.get();
        }
        return null;
    }

    public final void ensureUpsilon() {
        if (cachedUpsilon == null) {
            // Unlike the other fields, upsilon is read into a PositionHolder and exposed as a
            // PositionRef.
            PositionHolder holder = unknownFields.readUpsilon(new PositionHolder());
            if (holder == null) {
                cachedUpsilon = EmptyMaybe.INSTANCE;
            } else {
                PositionRef position = new PositionRef(holder);
                cachedUpsilon = new PresentMaybe(position);
            }
        }
    }

    @Override
    public final MarkerSource getZeta() {
        ensureZeta();
        if (cachedZeta.isPresent()) {
            return (TableMarkerSource) cachedZeta.get();
        }
        return null;
    }

    @Override
    public final MarkerSource getEta() {
        ensureEta();
        if (cachedEta.isPresent()) {
            return (TableMarkerSource) cachedEta.get();
        }
        return null;
    }

    public final void ensureEta() {
        if (cachedEta == null) {
            FlatBufferWriter writer = unknownFields.readEta(new FlatBufferWriter());
            if (writer == null) {
                cachedEta = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedEta = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final boolean hasXi() {
        ensureXi();
        // The first call also builds the wrapper, so a later getXi returns it without another
        // table read.
        return cachedXi.isPresent();
    }

    public final void ensureZeta() {
        if (cachedZeta == null) {
            FlatBufferWriter writer = unknownFields.readZeta(new FlatBufferWriter());
            if (writer == null) {
                cachedZeta = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedZeta = new PresentMaybe(message);
            }
        }
    }

    /**
     * Example: on a table without theta, hasTheta caches EmptyMaybe and returns false; a following
     * getTheta finds the cache already set and returns null without reading again.
     */
    @Override
    public final boolean hasTheta() {
        ensureTheta();
        return cachedTheta.isPresent();
    }

    @Override
    public final boolean hasDelta() {
        ensureDelta();
        return cachedDelta.isPresent();
    }

    @Override
    public final boolean hasPi() {
        ensurePi();
        return cachedPi.isPresent();
    }

    @Override
    public final boolean hasLambda() {
        ensureLambda();
        return cachedLambda.isPresent();
    }

    public final void ensureMu() {
        if (cachedMu == null) {
            FlatBufferWriter writer = unknownFields.readMu(new FlatBufferWriter());
            if (writer == null) {
                cachedMu = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedMu = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final boolean hasRho() {
        ensureRho();
        return cachedRho.isPresent();
    }

    public final void ensureTheta() {
        if (cachedTheta == null) {
            FlatBufferWriter writer = unknownFields.readTheta(new FlatBufferWriter());
            if (writer == null) {
                cachedTheta = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedTheta = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final boolean hasEpsilon() {
        ensureEpsilon();
        return cachedEpsilon.isPresent();
    }

    @Override
    public final MarkerSource getPi() {
        ensurePi();
        if (cachedPi.isPresent()) {
            return (TableMarkerSource) cachedPi.get();
        }
        return null;
    }

    @Override
    public final boolean hasZeta() {
        ensureZeta();
        return cachedZeta.isPresent();
    }

    @Override
    public final MarkerSource getMu() {
        ensureMu();
        if (cachedMu.isPresent()) {
            return (TableMarkerSource) cachedMu.get();
        }
        return null;
    }

    @Override
    public final boolean hasIota() {
        ensureIota();
        return cachedIota.isPresent();
    }

    @Override
    public final boolean hasMu() {
        ensureMu();
        return cachedMu.isPresent();
    }

    public final void ensureSigma() {
        // Only the first call can reach readSigma; a null result there marks sigma absent for the
        // life of this message.
        if (cachedSigma == null) {
            FlatBufferWriter writer = unknownFields.readSigma(new FlatBufferWriter());
            if (writer == null) {
                cachedSigma = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedSigma = new PresentMaybe(message);
            }
        }
    }

    public final void ensureRho() {
        if (cachedRho == null) {
            FlatBufferWriter writer = unknownFields.readRho(new FlatBufferWriter());
            if (writer == null) {
                cachedRho = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedRho = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final MarkerSource getLambda() {
        ensureLambda();
        if (cachedLambda.isPresent()) {
            return (TableMarkerSource) cachedLambda.get();
        }
        return null;
    }

    public final void ensureOmicron() {
        if (cachedOmicron == null) {
            FlatBufferWriter writer = unknownFields.readOmicron(new FlatBufferWriter());
            if (writer == null) {
                cachedOmicron = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedOmicron = new PresentMaybe(message);
            }
        }
    }

    public final void ensureIota() {
        if (cachedIota == null) {
            FlatBufferWriter writer = unknownFields.readIota(new FlatBufferWriter());
            if (writer == null) {
                cachedIota = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedIota = new PresentMaybe(message);
            }
        }
    }

    public final void ensurePi() {
        if (cachedPi == null) {
            FlatBufferWriter writer = unknownFields.readPi(new FlatBufferWriter());
            if (writer == null) {
                cachedPi = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedPi = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final boolean hasSigma() {
        ensureSigma();
        return cachedSigma.isPresent();
    }

    @Override
    public final MarkerSource getSigma() {
        ensureSigma();
        if (cachedSigma.isPresent()) {
            return (TableMarkerSource) cachedSigma.get();
        }
        return null;
    }

    @Override
    public final boolean hasTau() {
        ensureTau();
        return cachedTau.isPresent();
    }

    @Override
    public final MarkerSource getIota() {
        ensureIota();
        if (cachedIota.isPresent()) {
            return (TableMarkerSource) cachedIota.get();
        }
        return null;
    }

    @Override
    public final MarkerSource getTheta() {
        ensureTheta();
        if (cachedTheta.isPresent()) {
            return (TableMarkerSource) cachedTheta.get();
        }
        return null;
    }

    @Override
    public final MarkerSource getKappa() {
        ensureKappa();
        if (cachedKappa.isPresent()) {
            return (TableMarkerSource) cachedKappa.get();
        }
        return null;
    }

    @Override
    public final boolean hasBeta() {
        ensureBeta();
        return cachedBeta.isPresent();
    }

    public final void ensureEpsilon() {
        if (cachedEpsilon == null) {
            FlatBufferWriter writer = unknownFields.readEpsilon(new FlatBufferWriter());
            if (writer == null) {
                cachedEpsilon = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedEpsilon = new PresentMaybe(message);
            }
        }
    }

    public final void ensureTau() {
        if (cachedTau == null) {
            FlatBufferWriter writer = unknownFields.readTau(new FlatBufferWriter());
            if (writer == null) {
                cachedTau = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedTau = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final MarkerSource getNu() {
        ensureNu();
        if (cachedNu.isPresent()) {
            return (TableMarkerSource) cachedNu.get();
        }
        return null;
    }

    @Override
    public final MarkerSource getOmicron() {
        ensureOmicron();
        if (cachedOmicron.isPresent()) {
            return (TableMarkerSource) cachedOmicron.get();
        }
        return null;
    }

    /**
     * Returns the identical TableMarkerSource instance on every call after the first read, so two
     * reads of xi compare equal by reference.
     */
    @Override
    public final MarkerSource getXi() {
        ensureXi();
        if (cachedXi.isPresent()) {
            return (TableMarkerSource) cachedXi.get();
        }
        return null;
    }

    @Override
    public final boolean hasAlpha() {
        ensureAlpha();
        return cachedAlpha.isPresent();
    }

    @Override
    public final boolean hasOmicron() {
        ensureOmicron();
        return cachedOmicron.isPresent();
    }

    @Override
    public final boolean hasEta() {
        ensureEta();
        return cachedEta.isPresent();
    }

    public final void ensureNu() {
        if (cachedNu == null) {
            FlatBufferWriter writer = unknownFields.readNu(new FlatBufferWriter());
            if (writer == null) {
                cachedNu = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedNu = new PresentMaybe(message);
            }
        }
    }

    public final void ensureBeta() {
        if (cachedBeta == null) {
            FlatBufferWriter writer = unknownFields.readBeta(new FlatBufferWriter());
            if (writer == null) {
                cachedBeta = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedBeta = new PresentMaybe(message);
            }
        }
    }

    public final void ensureGamma() {
        if (cachedGamma == null) {
            // Gamma is the only table-backed submessage here; the table is attached to the wrapper
            // after construction.
            FlatBufferTable2 table = unknownFields.readGamma(new FlatBufferTable2());
            if (table == null) {
                cachedGamma = EmptyMaybe.INSTANCE;
            } else {
                TableSubmessage wrapper = new TableSubmessage();
                wrapper.table = table;
                cachedGamma = new PresentMaybe(wrapper);
            }
        }
    }

    /**
     * True only when readGamma returned a table on the first ensureGamma call.
     */
    @Override
    public final boolean hasGamma() {
        ensureGamma();
        return cachedGamma.isPresent();
    }

    @Override
    public final MarkerSource getTau() {
        ensureTau();
        if (cachedTau.isPresent()) {
            return (TableMarkerSource) cachedTau.get();
        }
        return null;
    }

    @Override
    public final MarkerSource getEpsilon() {
        ensureEpsilon();
        if (cachedEpsilon.isPresent()) {
            return (TableMarkerSource) cachedEpsilon.get();
        }
        return null;
    }

    /**
     * Presence here comes from readUpsilon with a PositionHolder, a different table read from the
     * one behind the marker fields.
     */
    @Override
    public final boolean hasUpsilon() {
        ensureUpsilon();
        return cachedUpsilon.isPresent();
    }

    public final void ensureKappa() {
        if (cachedKappa == null) {
            FlatBufferWriter writer = unknownFields.readKappa(new FlatBufferWriter());
            if (writer == null) {
                cachedKappa = EmptyMaybe.INSTANCE;
            } else {
                TableMarkerSource message = new TableMarkerSource(writer);
                cachedKappa = new PresentMaybe(message);
            }
        }
    }

    @Override
    public final MarkerSource getRho() {
        ensureRho();
        if (cachedRho.isPresent()) {
            return (TableMarkerSource) cachedRho.get();
        }
        return null;
    }

    @Override
    public final boolean hasNu() {
        ensureNu();
        return cachedNu.isPresent();
    }

    @Override
    public final boolean hasKappa() {
        ensureKappa();
        // Calling hasKappa and then getKappa costs one table read in total, because both go
        // through ensureKappa and its cache.
        return cachedKappa.isPresent();
    }
}
