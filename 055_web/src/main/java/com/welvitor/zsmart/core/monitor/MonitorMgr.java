/*
 * Logs heap use and the live thread count periodically through a single daemon timer, which is
 * started at most once.
 */
package com.welvitor.zsmart.core.monitor;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Run-time monitor: when monitor.intervalSeconds is set above 0, logs the memory and thread
 * counts of the program at that interval.
 */
public final class MonitorMgr {

    private static final Logger logger = Logger.getLogger(MonitorMgr.class);

    private static Timer timer;

    private MonitorMgr() {
    }

    public static synchronized void startup() {
        long seconds = ConfigurationMgr.instance().getLong("monitor.intervalSeconds", 0);
        // A second startup does nothing, and a setting of 0 or below never starts a timer; the
        // interval is read only when no timer exists yet.
        if (timer != null || seconds <= 0) {
            return;
        }
        // A daemon thread, so the timer does not keep the JVM alive at shutdown.
        timer = new Timer("MonitorMgr", true);
        // The first run is immediate (delay 0), then every seconds*1000 ms; a setting of 60 gives
        // 60000.
        timer.schedule(new TimerTask() {
            public void run() {
                Runtime rt = Runtime.getRuntime();
                // Used memory is the total heap minus the free heap; integer division by 1024
                // reports KiB.
                logger.info("memory used=" + (rt.totalMemory() - rt.freeMemory()) / 1024 + "k, max="
                        + rt.maxMemory() / 1024 + "k, threads=" + Thread.activeCount());
            }
        }, 0, seconds * 1000);
    }
}
