/*
 * Limits reads after mark(readlimit) so that no more than readlimit bytes can be read or skipped
 * before reset. mark records the budget in markLimit. Each read and skip first asks clampToLimit
 * how much may be taken, then charges the real count through consumeBytes. reset brings back the
 * unlimited state.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MarkLimitInputStream extends FilterInputStream {

    /**
     * Remaining byte budget since the last mark; Integer.MIN_VALUE means no mark is active and
     * nothing is limited.
     */
    public int markLimit;

    public MarkLimitInputStream(InputStream in) {
        super(in);
        markLimit = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 once the budget is used up, otherwise the smaller of ct and the budget; e.g. with
     * markLimit 5, a request for 8 yields 5.
     */
    public final long clampToLimit(long ct) {
        if (markLimit == 0) {
            return -1;
        }
        if (markLimit != Integer.MIN_VALUE && ct > markLimit) {
            return markLimit;
        }
        return ct;
    }

    @Override
    public final int available() throws IOException {
        if (markLimit == Integer.MIN_VALUE) {
            return super.available();
        } else {
            return Math.min(markLimit, super.available());
        }
    }

    public final void consumeBytes(long ct) {
        // A count of -1 means end of stream, so nothing is charged.
        if (markLimit != Integer.MIN_VALUE && ct != -1) {
            markLimit -= ct;
        }
    }

    @Override
    public final synchronized void mark(int readlimit) {
        super.mark(readlimit);
        markLimit = readlimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int dataByte = super.read();
        consumeBytes(1);
        return dataByte;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        len = (int) clampToLimit(len);
        if (len == -1) {
            return -1;
        }
        int ct = super.read(b, off, len);
        consumeBytes(ct);
        return ct;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long n) throws IOException {
        long ok = clampToLimit(n);
        if (ok == -1) {
            return 0;
        }
        long ct = super.skip(ok);
        consumeBytes(ct);
        return ct;
    }
}
