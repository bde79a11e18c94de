/*
 * Gives exclusion across processes through an OS lock on a file in a given directory; tryLock
 * opens the file and holds its channel lock until releaseLock releases the lock and closes the
 * file.
 */
package com.welvitor.zsmart.core.monitor.export;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/** An exclusive lock on a file, shared between processes; tryLock waits until it gets the lock. */
public class TryFileLock {

    private final File file;

    private RandomAccessFile raf;

    private FileLock lock;

    public TryFileLock(String path, String name) {
        this.file = new File(path, name);
    }

    public boolean tryLock() {
        try {
            // Missing parent directories are created; the mkdirs result is ignored, so a failure
            // shows up as an IOException when the file is opened.
            file.getParentFile().mkdirs();
            raf = new RandomAccessFile(file, "rw");
            FileChannel channel = raf.getChannel();
            // channel.lock() blocks until no other process holds the lock, then returns it.
            lock = channel.lock();
            return true;
        } catch (IOException e) {
            // Closes anything half-opened, so a failed attempt leaves no file handle behind.
            releaseLock();
            return false;
        }
    }

    public void releaseLock() {
        try {
            if (lock != null) {
                lock.release();
            }
            if (raf != null) {
                raf.close();
            }
        } catch (IOException e) {
            org.apache.log4j.Logger.getLogger(TryFileLock.class).warn("Releasing " + file + " failed", e);
        } finally {
            // Both fields are cleared even when release or close failed, so a repeated releaseLock
            // or a new tryLock starts clean.
            lock = null;
            raf = null;
        }
    }
}
