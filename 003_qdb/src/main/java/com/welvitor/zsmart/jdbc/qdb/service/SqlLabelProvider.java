/*
 * Hands out SQL labels from an atomic counter, from 1 up to 4294967295, the unsigned 32-bit
 * maximum. Past that, compare-and-set resets the counter to 0 and counting resumes at 1.
 */
package com.welvitor.zsmart.jdbc.qdb.service;

import java.util.concurrent.atomic.AtomicLong;

public class SqlLabelProvider {

    private static final long MAX_UNSIGNED_INT = 4294967295l;
    private AtomicLong        currentLabel     = new AtomicLong(0);

    public SqlLabelProvider() {

    }

    public long getNextLabel() {
        long label = currentLabel.incrementAndGet();
        if (label <= MAX_UNSIGNED_INT && label > 0) {
            return label;
        }

        while (true) {
            label = currentLabel.incrementAndGet();
            if (label <= MAX_UNSIGNED_INT && label > 0) {
                return label;
            }

            currentLabel.compareAndSet(label, 0);
        }
    }

    public void recycle(long label) {

    }
}
