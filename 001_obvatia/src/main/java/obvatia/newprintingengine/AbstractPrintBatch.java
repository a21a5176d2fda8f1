package obvatia.newprintingengine;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A group of reports printed together; PrintingEngineManager keeps the open batches by name.
 */
public abstract class AbstractPrintBatch {

    private static final AtomicLong counter = new AtomicLong();

    private final String name;

    protected AbstractPrintBatch() {
        name = getClass().getSimpleName() + "-" + counter.incrementAndGet();
    }

    /** Unique name of this batch. */
    public String getName() {
        return name;
    }
}
