package com.welvitor.zsmart.uip.base.job;

/**
 * The worker of a job host: each thread of a JobPoller owns one instance and hands it its tasks.
 */
public interface Work {

    void setThreadId(int threadId);

    void Init(Object aObject);

    /**
     * JobPoller ignores the returned int. A RuntimeException thrown here is printed, and the
     * thread goes on.
     */
    int doWork(Object o);
}
