/*
 * Runs submitted jobs on a ThreadPoolExecutor whose worker count can be raised or lowered at run
 * time. Both resize methods are synchronized and move core and maximum together, so the two sizes
 * stay equal from their start of 5 and 5.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * ThreadPool over a fixed number of daemon workers and an unbounded job queue. shutdown stops taking
 * jobs but lets the queued ones finish.
 */
public class DefaultThreadPool<T extends Runnable> implements ThreadPool<T> {
    private static final int DEFAULT_WORKERS = 5;

    /**
     * With an unbounded queue the executor never starts threads beyond the core size, which is why
     * core and maximum are kept equal; the 60-second keep-alive only affects threads above core.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(DEFAULT_WORKERS, DEFAULT_WORKERS,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "item-pool");
                thread.setDaemon(true);
                return thread;
            });

    @Override
    public void execute(T job) {
        // A null job is dropped without an error.
        if (job != null) {
            executor.execute(job);
        }
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public synchronized void addWorkers(int num) {
        // Maximum is raised before core, because setting core above the current maximum can throw
        // IllegalArgumentException.
        executor.setMaximumPoolSize(executor.getMaximumPoolSize() + num);
        executor.setCorePoolSize(executor.getCorePoolSize() + num);
    }

    @Override
    public synchronized void removeWorker(int num) {
        // Keeps a floor of one worker: with 5 workers, removing 7 gives max(1, -2) = 1. Core is
        // lowered before maximum, because a maximum below core is rejected.
        int size = Math.max(1, executor.getCorePoolSize() - num);
        executor.setCorePoolSize(size);
        executor.setMaximumPoolSize(size);
    }

    @Override
    public int getJobSize() {
        // Counts only the jobs waiting in the queue; jobs already running are not included.
        return executor.getQueue().size();
    }
}
