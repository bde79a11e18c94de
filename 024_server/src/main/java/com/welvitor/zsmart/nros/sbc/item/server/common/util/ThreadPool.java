/*
 * Contract for a pool that runs Runnable jobs, adds or removes workers, reports its job count and
 * shuts down.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util;

public interface ThreadPool<T extends Runnable> {

    void execute(T job);

    void shutdown();

    void addWorkers(int num);

    void removeWorker(int num);

    int getJobSize();
}
