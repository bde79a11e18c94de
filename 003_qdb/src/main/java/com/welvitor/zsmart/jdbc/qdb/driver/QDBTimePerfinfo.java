/*
 * Collects latency statistics for one named operation. start records the time. end adds the
 * elapsed milliseconds to a running total and to one of five duration buckets. Every 10000th end
 * logs a summary through stat and resets all figures. The next start also resets the record if an
 * hour or more has passed since its last end.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import java.util.Arrays;

public class QDBTimePerfinfo {

    private long startTimePoint;
    private long endTimePoint;
    private long totalTime;//单位为毫秒
    private long TotalCount;
    private long last_time;
    private String exeName;
    private int[] perTimeMap = new int[5]; // <=5 , <=10 , <=100, <=1000, >1000
    QDBTimePerfinfo(String name) {
        this.startTimePoint = 0;
        this.endTimePoint=0;
        this.totalTime=0;
        this.TotalCount=0;
        this.last_time =0;
        this.exeName = name;
    }

    public void start() {
        long currentTimePoint = System.currentTimeMillis();

        // 3600000 ms is one hour. last_time starts at 0, so the first start always clears the
        // record.
        if (currentTimePoint - last_time >= 3600000) {
            clear();
        }
        this.startTimePoint = currentTimePoint;
    }

    public void end() {
        this.endTimePoint = System.currentTimeMillis();

        this.last_time = this.endTimePoint;

        long theExeTime = this.endTimePoint - this.startTimePoint;

        this.totalTime += theExeTime;
        this.TotalCount += 1;

        // For example, 7 ms fails the <=5 test and passes <=10, so it is counted in index 1.
        if (theExeTime <= 5) {
            this.perTimeMap[0] += 1;
        } else if (theExeTime <= 10) {
            this.perTimeMap[1] += 1;
        } else if (theExeTime <= 100) {
            this.perTimeMap[2] += 1;
        } else if (theExeTime <= 1000) {
            this.perTimeMap[3] += 1;
        } else {
            this.perTimeMap[4] += 1;
        }

        //在固定的公式次数打印出来
        if(this.TotalCount%10000==0)
        {
            stat();
        }
    }

    private void clear() {
        this.startTimePoint = 0;
        this.endTimePoint = 0;
        this.totalTime = 0;
        this.TotalCount = 0;
        this.last_time = 0;
        Arrays.fill(this.perTimeMap, 0);
    }

    private void stat() {
        // For example, 10000 calls totalling 25000 ms give 25.000 s and a rate of 400 per second.
        // A total of 0 ms divides by zero in float arithmetic, and the rate prints as Infinity.
        float timeSec = (float)this.totalTime / 1000;

        float rate = (float)this.TotalCount / timeSec;

        String message = String.format("execution:%s total count:%d total time:%8.3f(s) rate:[%8.0f]/s <=0.005s[%5d]  <=0.01s[%5d] <=0.1s[%5d] <=1s[%4d] >=1s[%4d]",
                exeName,
                this.TotalCount, timeSec,rate, this.perTimeMap[0], this.perTimeMap[1], this.perTimeMap[2]
                , this.perTimeMap[3], this.perTimeMap[4]);

        QDBDriverLogger.infoPerfStat(message);

        // clear also sets last_time to zero, so the next start clears the record again before
        // timing.
        clear();
    }



}
