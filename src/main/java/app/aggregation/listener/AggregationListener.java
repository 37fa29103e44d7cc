package app.aggregation.listener;

/**
 * Listener of an AggregationTask.
 */
public interface AggregationListener {
}
