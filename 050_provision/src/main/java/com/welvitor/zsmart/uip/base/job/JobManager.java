package com.welvitor.zsmart.uip.base.job;

import com.welvitor.zsmart.core.service.DynamicDict;

/**
 * The dispatcher of a job host: Init once, Start runs the polling loop on the calling thread until
 * Stop is called from another thread.
 */
public interface JobManager {

    /**
     * Called once, before Start.
     */
    void Init(DynamicDict dDict);

    void Start();

    /**
     * Must work from another thread, since Start blocks its caller.
     */
    void Stop();
}
