/*
 * PdfState carrying a target page number. Equality, the hash and the string form depend only on
 * pageNum: two events with pageNum 4 are equal and both print as ToPage(pageNum=4). pageNum can be
 * reassigned, which changes the hash of an instance already stored in a hash-based collection.
 */
package unnamed;

public final class ToPageEvent implements PdfState {
    public int pageNum;

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof ToPageEvent) {
                ToPageEvent other = (ToPageEvent)obj;
                int currentPage = this.pageNum;
                int otherPage = other.pageNum;
                if (currentPage == otherPage) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int value = this.pageNum;
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ToPage(pageNum=" + this.pageNum + ")";
    }
}
