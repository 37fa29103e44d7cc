package event;

import com.apm.insight.a_2;

import java.util.concurrent.ConcurrentLinkedQueue;

/** APM events waiting to be sent with the next config request. */
public final class PendingEvents {
    public static final ConcurrentLinkedQueue<a_2> queue = new ConcurrentLinkedQueue<>();
}
