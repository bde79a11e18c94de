/*
 * Runs background threads that keep popping messages from a remote cloud queue and hand each
 * message to a caller-supplied listener on a bounded worker pool. startReceiveMsg builds the token
 * getter from the credentials, stores the listener, raises the running flag and starts
 * pullMsgThreadSize threads that all run one shared PullMessageTask. On each pass a thread gets a
 * cached or refreshed token and its queue, pops up to 16 messages and submits one job per message.
 * It then sleeps for a delay chosen by whether messages arrived or an error occurred. stop() only
 * lowers the flag, so loops end after their current pass.
 */
package com.welvitor.zsmart.bss.a2p.sdk.tools;

import com.welvitor.zsmart.bss.a2p.sdk.client.CloudQueue;
import com.welvitor.zsmart.bss.a2p.sdk.common.ClientException;
import com.welvitor.zsmart.bss.a2p.sdk.dto.Message;
import com.welvitor.zsmart.bss.a2p.sdk.enums.MessageTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 消息拉取的默认实现
 * 
 */
public class DefaultA2PMessagePuller {

    /**
     * a2p web服务地址，可以配置
     */
    private String                a2pEndpoint            = "https://api.a2p.example";

    /**
     * 认证(获取accessToken)
     */
    private TokenGetterForA2P     tokenGetter;

    /**
     * 消息监听处理器
     */
    private MessageListener       messageListener;

    private Log                   logger                 = LogFactory
                                                             .getLog(DefaultA2PMessagePuller.class);

    /**
     * Set true by startReceiveMsg and false by stop; each pull loop tests it once per pass, so a
     * stop takes effect only after the current pop, dispatch and sleep finish.
     */
    private boolean               isRunning              = false;

    /**
     * 无消息时，loop卡顿，单位毫秒
     */
    private Integer               sleepMillsWhenNoData   = 1000;
    /**
     * 有消息时，loop卡顿，单位毫秒
     */
    private Integer               sleepMillsWhenHasData  = 500;

    /* 拉取异常时，线程卡顿，避免异常抛太快而导致日志打满，单位毫秒 */
    private Integer               sleepMillsWhenError    = 3000;

    /**
     * 消费线程池 最小线程数
     */
    private Integer               consumeMinThreadSize   = 6;

    /**
     * 消费线程池 最大线程数
     */
    private Integer               consumeMaxThreadSize   = 16;

    /**
     * 拉消息的线程数
     */
    private Integer               pullMsgThreadSize      = 1;

    /**
     * 消息堆积的队列数量，当线程池处理过慢时（各种原因导致）可能会出现池备份，此处用来记录堆积的消费的数量，超出会拒绝
     */
    private Integer               threadQueueSize        = 200;

    /**
     * When true, pop and consume steps log thread name, message id and timestamps at warn level.
     */
    private boolean               debugLogOpen           = false;

    /**
     * Replaces the default endpoint; it must be set before startReceiveMsg, because the token
     * getter and the queue client are both built from it.
     */
    public DefaultA2PMessagePuller(String a2pEndpoint) {
        super();
        this.a2pEndpoint = a2pEndpoint;
    }

    /**
     * Keeps the default endpoint.
     */
    public DefaultA2PMessagePuller() {
        super();
    }

    public void openDebugLog(boolean debugLogOpen) {
        this.debugLogOpen = debugLogOpen;
    }

    public Integer getSleepMillsWhenNoData() {
        return sleepMillsWhenNoData;
    }

    /**
     * Unlike the pool setters, this has no guard; the value is read on every idle pass, so a
     * change applies from the next empty pop.
     */
    public void setSleepMillsWhenNoData(Integer sleepMillsWhenNoData) {
        this.sleepMillsWhenNoData = sleepMillsWhenNoData;
    }

    public Integer getConsumeMinThreadSize() {
        return consumeMinThreadSize;
    }

    /**
     * 消费线程池 最小线程数
     * 
     * @param consumeMinThreadSize
     *        消费线程池 最小线程数
     */
    public void setConsumeMinThreadSize(Integer consumeMinThreadSize) {
        // Null or non-positive values are ignored and the current value stays; nothing here
        // compares it with the maximum.
        if (consumeMinThreadSize == null || consumeMinThreadSize <= 0) {
            return;
        }
        this.consumeMinThreadSize = consumeMinThreadSize;
    }

    public Integer getConsumeMaxThreadSize() {
        return consumeMaxThreadSize;
    }

    /**
     * 消费线程池 最大线程数
     * 
     * @param consumeMaxThreadSize
     *        消费线程池 最大线程数
     */
    public void setConsumeMaxThreadSize(Integer consumeMaxThreadSize) {
        // Null or non-positive values are ignored; the limit is only read when a pull thread
        // builds its pool.
        if (consumeMaxThreadSize == null || consumeMaxThreadSize <= 0) {
            return;
        }
        this.consumeMaxThreadSize = consumeMaxThreadSize;
    }

    public Integer getPullMsgThreadSize() {
        return pullMsgThreadSize;
    }

    /**
     * 拉消息的线程数
     * 
     * @param pullMsgThreadSize
     *        拉消息的线程数
     */
    public void setPullMsgThreadSize(Integer pullMsgThreadSize) {
        // Values of 1 or less are ignored, so the count can only be raised above the default of
        // one; for example 0 or 1 leaves it at 1, while 3 starts three pull threads.
        if (pullMsgThreadSize == null || pullMsgThreadSize <= 1) {
            return;
        }
        this.pullMsgThreadSize = pullMsgThreadSize;
    }

    public Integer getThreadQueueSize() {
        return threadQueueSize;
    }

    /**
     * 消息堆积的队列数量，当线程池处理过慢时（各种原因导致）可能会出现池备份，此处用来记录堆积的消费的数量，超出会拒绝
     * 
     * @param threadQueueSize
     *        消息堆积的队列数量，当线程池处理过慢时（各种原因导致）可能会出现池备份，此处用来记录堆积的消费的数量，超出会拒绝
     */
    public void setThreadQueueSize(Integer threadQueueSize) {
        // Null or non-positive values are ignored; this is the capacity of the pool's
        // ArrayBlockingQueue, which must be positive.
        if (threadQueueSize == null || threadQueueSize <= 0) {
            return;
        }
        this.threadQueueSize = threadQueueSize;
    }

    /**
     * Each call creates a fresh token getter and replaces the listener, and both are fields read
     * by every running pull thread. Pool and thread-count settings must already be set, since they
     * are read here and when each thread starts.
     */
    public void startReceiveMsg(String accessKeyId, String accessKeySecret,
                                MessageTypeEnum messageType, String queueName,
                                MessageListener messageListener) throws ClientException {
        this.tokenGetter = new TokenGetterForA2P(accessKeyId, accessKeySecret, a2pEndpoint);

        this.messageListener = messageListener;
        isRunning = true;
        // Every pull thread runs this single task object, so they share its type, queue name and
        // pool field.
        PullMessageTask task = new PullMessageTask();
        task.messageType = messageType;
        task.queueName = queueName;
        for (int i = 0; i < pullMsgThreadSize; i++) {
            Thread thread = new Thread(task, "PullMessageTask-thread-" + i);
            thread.start();
        }
    }

    /**
     * Only clears the flag; each pull thread then leaves its loop and shuts down its pool, which
     * still runs jobs already queued.
     */
    public void stop() {
        isRunning = false;
    }

    private class PullMessageTask implements Runnable {

        private MessageTypeEnum messageType;
        private String          queueName;

        private ExecutorService cachedThreadPool = null;

        /**
         * 
         * 此处拉去消息的逻辑写在一个方法中，通过对拉取到的消息的数量，适当调整循环的间隔，加快拉取速率，适用流量高低变化的业务
         * {@inheritDoc}
         */
        @Override
        public void run() {
            // Core size is the minimum, extra threads idle for 30 minutes are removed, and the
            // queue holds threadQueueSize jobs. With defaults 6/16/200: jobs 1–6 start core
            // threads, 7–206 wait in the queue, 207–216 start extra threads, and job 217 is
            // rejected with RejectedExecutionException. That exception reaches the outer catch, so
            // the rest of that batch is not submitted. The constructor throws if the maximum is
            // below the minimum; this line is outside the try, so the thread would end.
            cachedThreadPool = new ThreadPoolExecutor(consumeMinThreadSize, consumeMaxThreadSize,
                30, TimeUnit.MINUTES, new ArrayBlockingQueue<Runnable>(
                    threadQueueSize.intValue()));
            while (isRunning) {
                try {
                    // Usually returns the cached token with its queue, and only calls the remote
                    // service when the token is missing or near expiry.
                    TokenForA2P tokenObject = tokenGetter.getTokenByMessageType(messageType,
                        queueName, a2pEndpoint);
                    final CloudQueue queue = tokenObject.getQueue();
                    if (debugLogOpen) {
                        final SimpleDateFormat formatter = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss");
                        logger.warn(Thread.currentThread().getName() + "-popStart at ,"
                                    + formatter.format(new Date()));
                    }
                    // At most 16 messages per request.
                    List<Message> popMsg = queue.batchPopMessage(16);

                    if (debugLogOpen) {
                        final SimpleDateFormat formatter = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss");
                        logger.warn(Thread.currentThread().getName() + "-popDone at ,"
                                    + formatter.format(new Date()) + " msgSize="
                                    + (popMsg == null ? 0 : popMsg.size()));
                    }

                    if (popMsg != null && popMsg.size() > 0) {
                        for (final Message message : popMsg) {
                            // The anonymous Thread is used only as a Runnable run on a pool
                            // thread. The listener's boolean result is only logged here and does
                            // not change how the message is handled.
                            cachedThreadPool.execute(new Thread() {
                                @Override
                                public void run() {
    
                                    if (debugLogOpen) {
                                        final SimpleDateFormat formatter = new SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss");
                                        logger.warn(message.getMessageId() + ",receive,"
                                                    + formatter.format(new Date()));
                                    }
    
                                    boolean dealResult = messageListener.dealMessage(message);
    
                                    if (debugLogOpen) {
                                        final SimpleDateFormat formatter = new SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss");
                                        logger.warn(message.getMessageId() + ",consumeResult"
                                                    + dealResult + "," + formatter.format(new Date()));
                                    }
    
                                }
                            });
                        }
                        // After a non-empty batch the shorter delay (500 ms by default, against
                        // 1000 when idle) is used, so a busy queue is polled about twice as often.
                        // An interrupt is only logged and the loop continues.
                        try {
                            Thread.sleep(sleepMillsWhenHasData);
                        } catch (InterruptedException e) {
                            logger.error("PullMessageTask_execute_Sleep,messageType:" + messageType
                                         + ",queueName:" + queueName, e);
                        }
                    } else {
                        try {
                            // The idle delay is used when the pop returns null or an empty list.
                            Thread.sleep(sleepMillsWhenNoData);
                        } catch (InterruptedException e) {
                            logger.error("PullMessageTask_execute_NoData,messageType:" + messageType
                                         + ",queueName:" + queueName, e);
                        }
                    }
                } catch (Exception e) {
                    // Failures from the token fetch, the pop or job submission all end up here.
                    // The thread then waits the error delay (3000 ms by default) before retrying,
                    // which keeps a repeating failure from flooding the log.
                    logger.error("PullMessageTask_execute_error,messageType:" + messageType
                                 + ",queueName:" + queueName, e);
                    try {
                        Thread.sleep(sleepMillsWhenError);
                    } catch (InterruptedException ie) {
                        logger.error("PullMessageTask_execute_error,messageType:" + messageType
                                     + ",queueName:" + queueName, ie);
                    }
                }
            }
            // Reached only after the flag is cleared; no new jobs are accepted, but queued ones
            // still run.
            cachedThreadPool.shutdown();
        }
    }

}
