/*
 * Spring component that sends every Runnable passed to execute to one DefaultThreadPool, created
 * with the bean.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util;

import org.springframework.stereotype.Component;

@Component
public class ThreadManager {
    private DefaultThreadPool<Runnable> pool = new DefaultThreadPool<>();

    public void execute(Runnable runnable) {
        this.pool.execute(runnable);
    }

}
