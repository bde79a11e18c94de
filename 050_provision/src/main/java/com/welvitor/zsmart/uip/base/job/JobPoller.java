package com.welvitor.zsmart.uip.base.job;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A thread pool of the job host. Each thread owns one Work and hands it the tasks it takes.
 * Type "1": all threads take from one shared queue; any other type: each thread has its own
 * queue, and a task goes to the queue of the thread id it is put with.
 */
public class JobPoller {

    private final String jobPollerType;

    private final BlockingQueue<Object>[] queues;

    @SuppressWarnings("unchecked")
    public JobPoller(String name, String jobPollerType, int threads, Class<? extends Work> workClass)
            throws ReflectiveOperationException {
        this.jobPollerType = jobPollerType;
        // One queue for type "1"; otherwise one queue per thread, so 3 threads give queues 0 to 2.
        queues = new BlockingQueue["1".equals(jobPollerType) ? 1 : threads];
        for (int i = 0; i < queues.length; i++) {
            queues[i] = new LinkedBlockingQueue<Object>();
        }
        for (int i = 0; i < threads; i++) {
            final Work work = workClass.getDeclaredConstructor().newInstance();
            // With one queue every thread maps to it; otherwise thread i owns queue i.
            final BlockingQueue<Object> queue = queues[i % queues.length];
            work.setThreadId(i);
            work.Init(name);
            Thread thread = new Thread(() -> {
                while (true) {
                    try {
                        // A RuntimeException from doWork is printed and the thread takes the next
                        // task. An interrupt ends the thread.
                        work.doWork(queue.take());
                    } catch (InterruptedException e) {
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }, name + "-" + i);
            // Daemon threads do not keep the JVM alive after the dispatcher returns.
            thread.setDaemon(true);
            thread.start();
        }
    }

    public String getJobPollerType() {
        return jobPollerType;
    }

    /** Queues the task for the thread id (any thread for type "1"); 0 when it was accepted. */
    public int putTask(int threadId, Object task) {
        // Math.abs brings negative ids into range: threadId -5 with 4 queues gives -5 % 4 = -1, so
        // index 1.
        return queues[Math.abs(threadId % queues.length)].offer(task) ? 0 : -1;
    }
}
