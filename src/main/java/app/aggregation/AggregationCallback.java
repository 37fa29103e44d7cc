package app.aggregation;

import app.aggregation.listener.AggregationListener;

/**
 * An aggregation listener that runs the aggregation when its task is posted.
 */
public interface AggregationCallback extends AggregationListener {
    void execute();
}
