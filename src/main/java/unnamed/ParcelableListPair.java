/*
 * Holds two ArrayLists and moves them through a ParcelFileDescriptor with Java object
 * serialization. The descriptor constructor reads the first list and then the second, and writeTo
 * writes them in the same order, so data written by writeTo is read back into the matching fields.
 * Both paths close the object stream before the file stream. On a failure they close quietly and
 * pass the first exception on. equals compares two pairs list by list.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParcelableListPair {
    public ArrayList firstList;
    public ArrayList secondList;

    /**
     * A null descriptor yields two empty lists. Otherwise both lists come from the stream, and any
     * failure, checked or not, leaves the constructor as an exception.
     */
    public ParcelableListPair(ParcelFileDescriptor descriptor) {
        try {
            if (descriptor != null) {
                FileInputStream fileStream;
                Throwable failure;
                ClassNotFoundException notFound;
                block: {
                    ObjectInputStream objectStream;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        fileStream = new FileInputStream(descriptor.getFileDescriptor());
                        try {
                            objectStream = new ObjectInputStream(fileStream);
                        } catch (Throwable exception) {
                            failure = exception;
                            break block;
                        }
                    } catch (ClassNotFoundException exception) {
                        notFound = exception;
                        Failures.throwRuntimeCause(notFound);
                        throw null;
                    }
                    try {
                        // The casts throw ClassCastException if the stream holds something other
                        // than two ArrayLists, and that failure closes the streams before it is
                        // passed on.
                        firstList = (ArrayList) objectStream.readObject();
                        secondList = (ArrayList) objectStream.readObject();
                    } catch (Throwable exception) {
                        try {
                            objectStream.close();
                        } catch (Throwable closeFailure) {}
                        try {
                            throw exception;
                        } catch (Throwable caught) {
                            failure = caught;
                            break block;
                        }
                    }
                    try {
                        objectStream.close();
                    } catch (Throwable exception) {
                        failure = exception;
                        break block;
                    }
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        fileStream.close();
                        return;
                    } catch (ClassNotFoundException exception) {
                        notFound = exception;
                        Failures.throwRuntimeCause(notFound);
                        throw null;
                    }
                }
                // Reached after a read or close failure: the file stream is closed, ignoring any
                // close error, and the saved failure is rethrown.
                try {
                    try {
                        fileStream.close();
                    } catch (Throwable exception) {}
                    throw failure;
                } catch (ClassNotFoundException exception) {
                    notFound = exception;
                }
                Failures.throwRuntimeCause(notFound);
                throw null;
            }
            firstList = new ArrayList<>();
            secondList = new ArrayList<>();
        } catch (Throwable failure) {
            // Checked exceptions such as IOException pass through rethrowUnchecked, so the
            // constructor needs no throws clause.
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * A null descriptor fails at getFileDescriptor before anything is opened. A write error closes
     * both streams and rethrows the original exception.
     */
    public final void writeTo(ParcelFileDescriptor descriptor) throws IOException {
        FileOutputStream fileStream = new FileOutputStream(descriptor.getFileDescriptor());
        try {
            ObjectOutputStream objectStream = new ObjectOutputStream(fileStream);
            try {
                objectStream.writeObject(firstList);
                objectStream.writeObject(secondList);
            } catch (Throwable failure) {
                try {
                    objectStream.close();
                } catch (Throwable closeFailure) {}
                throw failure;
            }
            objectStream.close();
        } catch (Throwable failure) {
            try {
                fileStream.close();
            } catch (Throwable closeFailure) {}
            throw failure;
        }
        fileStream.close();
    }

    @Override
    public final boolean equals(Object o) {
        boolean isSameType = o instanceof ParcelableListPair;
        boolean result = false;
        if (isSameType) {
            ParcelableListPair other = (ParcelableListPair) o;
            // firstList is compared element by element with equals, while secondList goes through
            // deepEquals, so nested arrays inside it match by content.
            if (firstList.equals(other.firstList) && Arrays.deepEquals(secondList.toArray(), other.secondList.toArray())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Leaves both lists null, so calling equals on this object throws NullPointerException until
     * firstList is set.
     */
    public ParcelableListPair() {}

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is without a throws
     * declaration. The RuntimeException return type only lets callers write throw, and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
