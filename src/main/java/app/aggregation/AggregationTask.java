package app.aggregation;

import app.aggregation.listener.AggregationListener;

/**
 * Holds the listener that BackgroundTask runs for it.
 */
public final class AggregationTask {
    public AggregationListener listener;

    public AggregationTask(AggregationListener listener) {
        this.listener = listener;
    }
}
