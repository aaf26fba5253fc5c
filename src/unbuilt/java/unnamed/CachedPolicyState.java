/*
 * Lazily reads nine optional progress entries from a metadata table and caches each one. Every has
 * or get accessor first calls its ensure method. On first use that method reads the entry from the
 * table and stores either the shared empty optional or a LazyProvider wrapping a
 * ProgressSourceAdapter; later calls reuse the cached optional. A null cache field means the entry
 * has not been read yet, while the empty optional means it was read and was absent, so an absent
 * entry does not trigger a second read.
 */
package unnamed;

public final class CachedPolicyState extends AbstractValueSource implements PolicySource {
    /**
     * Source of every entry; each ensure method calls exactly one of its read methods.
     */
    public final MetadataTable table;
    /**
     * Each cache field is null until its ensure method runs, then holds EmptyOptional.INSTANCE or
     * a LazyProvider; the fields are public, so setting one back to null makes the next access
     * read the table again.
     */
    public Optional2 cachedH;
    public Optional2 cachedI;
    public Optional2 cachedJ;
    public Optional2 cachedK;
    public Optional2 cachedL;
    public Optional2 cachedM;
    public Optional2 cachedN;
    /**
     * Backs getAll and hasAll and is filled from readAll, not from a letter-named read.
     */
    public Optional2 cachedO;
    public Optional2 cachedG;

    /**
     * Reads nothing here; every table read waits for the first accessor call that needs it.
     */
    public CachedPolicyState(MetadataTable table) {
        this.table = table;
    }

    @Override
    public final boolean hasM() {
        // ensureM must run first: before it the field is null, and calling isPresent on null would
        // throw a NullPointerException.
        ensureM();
        return this.cachedM.isPresent();
    }

    @Override
    public final boolean hasI() {
        ensureI();
        return this.cachedI.isPresent();
    }

    @Override
    public final boolean hasG() {
        ensureG();
        return this.cachedG.isPresent();
    }

    @Override
    public final ProgressSource2 getI() {
        ensureI();
        // Returns null when the table had no entry, so a null check gives the same answer as hasI;
        // the cast matches the ProgressSourceAdapter that ensureI wraps.
        return this.cachedI.isPresent() ? (ProgressSourceAdapter) this.cachedI.get() : null;
    }

    @Override
    public final boolean hasL() {
        ensureL();
        return this.cachedL.isPresent();
    }

    @Override
    public final boolean hasN() {
        ensureN();
        return this.cachedN.isPresent();
    }

    @Override
    public final boolean hasK() {
        ensureK();
        return this.cachedK.isPresent();
    }

    @Override
    public final boolean hasH() {
        ensureH();
        return this.cachedH.isPresent();
    }

    @Override
    public final ProgressSource2 getK() {
        ensureK();
        return this.cachedK.isPresent() ? (ProgressSourceAdapter) this.cachedK.get() : null;
    }

    @Override
    public final ProgressSource2 getL() {
        ensureL();
        return this.cachedL.isPresent() ? (ProgressSourceAdapter) this.cachedL.get() : null;
    }

    @Override
    public final boolean hasJ() {
        ensureJ();
        return this.cachedJ.isPresent();
    }

    /**
     * Follows the same pattern as the letter getters, but it is backed by cachedO, which ensureO
     * fills from the table's readAll.
     */
    @Override
    public final ProgressSource2 getAll() {
        ensureO();
        return this.cachedO.isPresent() ? (ProgressSourceAdapter) this.cachedO.get() : null;
    }

    @Override
    public final ProgressSource2 getH() {
        ensureH();
        return this.cachedH.isPresent() ? (ProgressSourceAdapter) this.cachedH.get() : null;
    }

    @Override
    public final ProgressSource2 getG() {
        ensureG();
        return this.cachedG.isPresent() ? (ProgressSourceAdapter) this.cachedG.get() : null;
    }

    @Override
    public final ProgressSource2 getJ() {
        ensureJ();
        return this.cachedJ.isPresent() ? (ProgressSourceAdapter) this.cachedJ.get() : null;
    }

    @Override
    public final ProgressSource2 getM() {
        ensureM();
        return this.cachedM.isPresent() ? (ProgressSourceAdapter) this.cachedM.get() : null;
    }

    @Override
    public final ProgressSource2 getN() {
        ensureN();
        return this.cachedN.isPresent() ? (ProgressSourceAdapter) this.cachedN.get() : null;
    }

    @Override
    public final boolean hasAll() {
        ensureO();
        return this.cachedO.isPresent();
    }

    /**
     * Tests for null rather than emptiness, so an entry already found absent stays cached and the
     * table is not asked again.
     */
    public final void ensureG() {
        if (this.cachedG == null) {
            // A new ProgressModel is passed on every read; whether the table returns null, not
            // this argument, decides presence.
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readG(fragmentParams);
            Optional2 wrapped;
            // A null result means no entry. It is stored as the shared empty instance rather than
            // left null, so the read is not repeated.
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                // A present entry is held as a ProgressSourceAdapter inside a LazyProvider, which
                // the getters later unwrap.
                wrapped = new LazyProvider(adapter);
            }
            // The field is assigned only after the read finishes, so an exception from the table
            // leaves it null and the next access retries the read.
            this.cachedG = wrapped;
        }
    }

    /**
     * Follows the same steps as ensureG, reading through readH into cachedH.
     */
    public final void ensureH() {
        if (this.cachedH == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readH(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedH = wrapped;
        }
    }

    /**
     * Follows the same steps as ensureG, reading through readI into cachedI.
     */
    public final void ensureI() {
        if (this.cachedI == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readI(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedI = wrapped;
        }
    }

    public final void ensureJ() {
        if (this.cachedJ == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readJ(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedJ = wrapped;
        }
    }

    public final void ensureK() {
        if (this.cachedK == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readK(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedK = wrapped;
        }
    }

    public final void ensureL() {
        if (this.cachedL == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readL(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedL = wrapped;
        }
    }

    public final void ensureM() {
        if (this.cachedM == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readM(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedM = wrapped;
        }
    }

    public final void ensureN() {
        if (this.cachedN == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readN(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedN = wrapped;
        }
    }

    /**
     * Follows the same steps, but reads through readAll into cachedO, the cache behind getAll and
     * hasAll.
     */
    public final void ensureO() {
        if (this.cachedO == null) {
            ProgressModel fragmentParams = new ProgressModel();
            ProgressModel info = this.table.readAll(fragmentParams);
            Optional2 wrapped;
            if (info == null) {
                wrapped = EmptyOptional.INSTANCE;
            } else {
                ProgressSourceAdapter adapter = new ProgressSourceAdapter(info);
                wrapped = new LazyProvider(adapter);
            }
            this.cachedO = wrapped;
        }
    }
}
