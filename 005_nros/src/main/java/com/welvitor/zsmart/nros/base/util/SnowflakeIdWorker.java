/*
 * Issues 64-bit ids that increase over time. Each instance has one synchronized generator that
 * uses shifts to pack elapsed milliseconds, the data center and worker numbers, and a
 * per-millisecond counter. All the static helpers use one shared instance whose numbers are read
 * once, when the class loads, and they put a prefix or a date in front of the decimal id.
 */
package com.welvitor.zsmart.nros.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @description Twitter snowflake ids: 41 bits of milliseconds since 2019-01-01, 5 bits data
 * center, 5 bits worker, 12 bits sequence. Worker and data center come from the system
 * properties snowflake.workerId / snowflake.datacenterId (default 0).
 */
public final class SnowflakeIdWorker {

    private static final long EPOCH = 1546300800000L;
    private static final long WORKER_BITS = 5L;
    private static final long DATACENTER_BITS = 5L;
    private static final long SEQUENCE_BITS = 12L;
    /**
     * ~(-1 << 5) keeps only the low 5 bits set, giving 31, the largest worker or data center
     * number; the sequence mask works the same way and gives 4095.
     */
    private static final long MAX_ID = ~(-1L << WORKER_BITS);
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    /**
     * Read at class load, so a value outside 0 to 31 makes the class fail to initialise.
     */
    private static final SnowflakeIdWorker INSTANCE = new SnowflakeIdWorker(
        Long.getLong("snowflake.workerId", 0L), Long.getLong("snowflake.datacenterId", 0L));

    private final long workerId;
    private final long datacenterId;
    private long sequence = 0L;
    private long lastTimestamp = -1L;

    public SnowflakeIdWorker(long workerId, long datacenterId) {
        if (workerId > MAX_ID || workerId < 0 || datacenterId > MAX_ID || datacenterId < 0) {
            throw new IllegalArgumentException("worker/datacenter id must be between 0 and " + MAX_ID);
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            // Clock moved back: keep issuing on the last timestamp so ids stay increasing.
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            // The counter allows 4096 ids per millisecond. When it wraps to 0, the loop spins
            // until the clock passes the last used millisecond, so the next id gets a later
            // timestamp with sequence 0.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                while ((timestamp = System.currentTimeMillis()) <= lastTimestamp) {
                    Thread.onSpinWait();
                }
            }
        } else {
            // The first id in a new millisecond restarts the counter at 0.
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // The shifts are 22, 17 and 12 bits. For example, 1000 ms after the epoch with data center
        // 1, worker 2 and sequence 3 gives 1000<<22 | 1<<17 | 2<<12 | 3 = 4194443267.
        return ((timestamp - EPOCH) << (DATACENTER_BITS + WORKER_BITS + SEQUENCE_BITS))
            | (datacenterId << (WORKER_BITS + SEQUENCE_BITS)) | (workerId << SEQUENCE_BITS) | sequence;
    }

    public static Long generateId() {
        return INSTANCE.nextId();
    }

    public static String getIdWithPrefix(String prefix) {
        return (prefix == null ? "" : prefix) + generateId();
    }

    /**
     * yyyyMMdd followed by a snowflake id.
     */
    public static String generateIdWithDate() {
        // Formats the date prefix in the default time zone with a new formatter on each call.
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + generateId();
    }
}
