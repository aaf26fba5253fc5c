/*
 * Task that recomputes the owner's result for the held item and current query, passing 0 as the
 * third argument, and stores it in resultRef.
 */
package unnamed;

public final class ResultUpdater implements TaskRunnable {

    public ResultOwner owner;

    public FormatHolder item;

    @Override
    public final void run() {
        ResultOwner queryResults = owner;
        FormatHolder focusItem = item;
        queryResults.resultRef.set(queryResults.computeResult(focusItem, queryResults.query, 0));
    }
}
