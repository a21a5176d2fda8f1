package obvatia.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <code>AbsThreadFactory</code> makes daemon threads named after the given name
 * (with a sequence number from the second thread on).
 */
public class AbsThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public AbsThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        int n = count.incrementAndGet();
        Thread thread = new Thread(runnable, n == 1 ? name : name + "-" + n);
        thread.setDaemon(true);
        return thread;
    }
}
