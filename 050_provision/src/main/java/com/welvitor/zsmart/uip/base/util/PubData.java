package com.welvitor.zsmart.uip.base.util;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.uip.base.job.JobPoller;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared state of the job host: the cached configuration tables (static arguments), the thread
 * pools the dispatcher hands tasks to, and the order states and limits the jobs use.
 */
public class PubData {

    /** Service name of the TFM_SERV_EXT row whose SQL fetches the waiting orders. */
    public static String mStrExecArgs = null;

    /** Number of registered thread pools. */
    public static int iThreadPoolCoount = 0;

    /** Interval (ms) between two resets of suspended orders. */
    public static long lResetDataStatusTimes = 5 * 60 * 1000L;

    /** Suspended orders go back to the queue until they were checked this many times. */
    public static int MAXBUSILOGICCHECKTIMES = 3;

    /** 1 turns on the reverse handling of exception orders when archiving. */
    public static int IPVersion = 0;

    /** Order states. */
    public static int iFailStatus = -1;
    public static int iSupsStatus = -9;
    public static int iLimitStatus = -11;
    public static int iWaitResultStatus = 3;

    private static DynamicDict staticArgs = null;

    /**
     * LinkedHashMap keeps registration order, so the first entry stays the default pool.
     */
    private static final Map<String, Map<String, Object>> threadPools = new LinkedHashMap<String, Map<String, Object>>();

    /**
     * Reads are synchronized like the setters, so worker threads see a dictionary that was swapped
     * in.
     */
    public static synchronized DynamicDict getStaticArgs() {
        return staticArgs;
    }

    public static synchronized void setStaticArgs(DynamicDict args) {
        staticArgs = args;
    }

    /**
     * Creates the dictionary on first use, so groups can be added one at a time without a full
     * load.
     */
    public static synchronized void setStaticArgs(String name, DynamicDict args) throws BaseAppException {
        if (staticArgs == null) {
            staticArgs = new DynamicDict();
        }
        staticArgs.setValueByName(name, args);
    }

    /** Registers a thread pool; the first one registered is the default pool. */
    public static synchronized void putThreadPool(String name, JobPoller pool) {
        Map<String, Object> info = new HashMap<String, Object>();
        info.put("ThreadPool", pool);
        threadPools.put(name, info);
        // Registering an existing name again replaces its pool but keeps its position and the
        // count.
        iThreadPoolCoount = threadPools.size();
    }

    public static synchronized Object getThreadPoolInfo(String name, String infoName) {
        Map<String, Object> info = threadPools.get(name);
        return info == null ? null : info.get(infoName);
    }

    public static synchronized Object getDefaultThreadPool() {
        // null until a pool is registered; putTask then returns -8.
        return threadPools.isEmpty() ? null : threadPools.values().iterator().next().get("ThreadPool");
    }

    /**
     * Thread id 0 goes to the first queue of the default pool.
     */
    public static int putTask(DynamicDict task) {
        return putTask(0, task);
    }

    public static int putTask(int threadId, DynamicDict task) {
        return putTask((JobPoller) getDefaultThreadPool(), threadId, task);
    }

    public static int putTask(String poolName, DynamicDict task) {
        return putTask(poolName, 0, task);
    }

    public static int putTask(String poolName, int threadId, DynamicDict task) {
        return putTask((JobPoller) getThreadPoolInfo(poolName, "ThreadPool"), threadId, task);
    }

    private static int putTask(JobPoller pool, int threadId, DynamicDict task) {
        // -8 means there is no such pool. Otherwise the result is JobPoller's 0 (accepted) or -1.
        return pool == null ? -8 : pool.putTask(threadId, task);
    }
}
