/*
 * Guards a section across processes by storing a timestamp in a field of a cache hash keyed by
 * lockKey, so one key can hold several independent locks, one per lockValue. lock polls
 * syncTryLock until the field is empty or older than TIMEOUT, then writes the current time; unlock
 * writes null to the field. Any error while locking starts a five-minute window, kept in
 * errorTime, during which both lock and unlock return at once and lock reports success. Each
 * successful lock is meant to be paired with unlock on the same lockValue.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;

import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <Pre>
 * 使用Hash结构作锁，支持同一个key设置多把
 * 不保证默认上锁成功
 * 超时范围内最多只有一个线程拿不到锁也会勉强放行
 * 这里使用循环重试只是将这种情况的几率降到了最低，并没有用于控制高并发
 * </Pre>
 */
public class DistributedLock {

    /**
     * 日志
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * 超时时间
     */
    private static final long TIMEOUT = 60 * 1000;

    /**
     * 失败重试
     */
    private static final long ERROR_RETRY_TIME = 5 * 60 * 1000;

    /**
     * 锁Key
     */
    private String lockKey;

    /**
     * 定义redis的工具类变量
     */
    private CacheUtils cacheUtils;

    /**
     * 上锁错误时间
     */
    private AtomicLong errorTime = new AtomicLong(0);

    /**
     * 构造函数
     *
     * @param lockKey key值
     * @param cacheUtils redis的工具类变量
     */
    public DistributedLock(String lockKey, CacheUtils cacheUtils) {
        this.lockKey = lockKey;
        this.cacheUtils = cacheUtils;
    }

    /**
     * 上锁
     * 注意：避开服务重启，unlock失败进入死锁的情况，使用TIMEOUT过时
     *
     * @param lockValue 上锁值
     * @return 是否上锁成功
     */
    public boolean lock(String lockValue) {

        long startTime = System.currentTimeMillis();

        // 上次出错后五分钟内，取消分布式处理
        if (startTime - errorTime.get() < ERROR_RETRY_TIME) {
            return true;
        }

        boolean res;
        try {
            // The do-while makes up to 31 attempts (index checked from 0 through 30) with a 100 ms
            // sleep after each failure, so a busy lock is given up after about 3.1 s of sleeping
            // plus cache time.
            res = loopWaitLock(lockValue, 30, 100);
        } catch (Throwable e) {

            // Recording the time here makes lock and unlock calls over the next five minutes skip
            // the cache entirely.
            errorTime.set(System.currentTimeMillis());

            // 获取分布式锁出错时直接放行
            logger.warn("[{}] lock error", lockKey, e);

            return true;
        }
        logger.info("[{}] wait lock, result:{}, it tasks {} ms", lockKey, res, (System.currentTimeMillis() - startTime));
        return res;
    }

    /**
     * 循环获取锁
     *
     * @param lockValue     上锁值
     * @param retryCount    重试次数
     * @param retryDuration 重试间隔
     * @return 是否上锁成功
     * @throws InterruptedException
     */
    private boolean loopWaitLock(String lockValue, int retryCount, long retryDuration) throws InterruptedException {
        int index = 0;
        do {
            if (syncTryLock(lockValue)) {
                return true;
            }
            Thread.sleep(retryDuration);
        } while (index++ < retryCount);

        return false;
    }

    /**
     * 同步上锁
     *
     * @param lockValue 上锁值
     * @return 是否上锁成功
     */
    private boolean syncTryLock(String lockValue) {

        // 先在同步块外检查一次，锁被占用时直接返回
        if (!tryLock(lockValue)) {
            return false;
        }

        // The second check under the monitor keeps two threads sharing this instance from both
        // writing after each saw the field free.
        synchronized (this) {
            // 同步块内再次检查，确保锁仍然可用
            if (!tryLock(lockValue)) {
                return false;
            }
            // 抢占成功，缓存当前时间
            hmSet(lockValue, String.valueOf(System.currentTimeMillis()));
            return true;
        }
    }

    /**
     * 拿锁
     *
     * @param lockValue 锁值
     * @return 是否上锁成功
     */
    private boolean tryLock(String lockValue) {
        Object lockVal = cacheUtils.hmGet(lockKey, lockValue);
        try {
            // 未上锁或锁超时了
            return lockVal == null || System.currentTimeMillis() - Long.valueOf((String) lockVal) > TIMEOUT;
        } catch (Exception e) {
            // A stored value that is not a numeric string counts as free, so it gets overwritten.
            return true;
        }
    }

    /**
     * 解锁
     *
     * @param lockValue 锁值
     */
    public void unlock(String lockValue) {

        long startTime = System.currentTimeMillis();

        // 上次出错后五分钟内，取消分布式处理
        if (startTime - errorTime.get() < ERROR_RETRY_TIME) {
            return;
        }

        try {
            // 清除锁
            hmSet(lockValue, null);
            logger.info("[{}] unlock, it tasks {} ms", lockKey, (System.currentTimeMillis() - startTime));
        } catch (Exception e) {
            // unlock可以吃下此异常，因为无论成功与否，之前已经使用缓存，允许一定的误差
            logger.warn("[{}] unlock error", lockKey, e);
        }

    }

    /**
     * The lock write and the unlock clear both go through this one hash field, lockKey then
     * lockValue.
     */
    private void hmSet(String lockValue, String nowTime) {
        cacheUtils.hmSet(lockKey, lockValue, nowTime);
    }

}
