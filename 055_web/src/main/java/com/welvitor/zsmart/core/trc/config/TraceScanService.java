package com.welvitor.zsmart.core.trc.config;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Trace switch: a setting trace.&lt;logger name&gt;=&lt;level&gt; (e.g. trace.com.welvitor.zsmart.bss=DEBUG)
 * sets that logger's level when the service starts.
 */
public class TraceScanService {

    public void startService() {
        ConfigurationMgr cfg = ConfigurationMgr.instance();
        for (String key : cfg.keys()) {
            if (key.startsWith("trace.")) {
                // The logger name is the key without "trace."; Level.toLevel gives DEBUG for a
                // null or unknown level.
                Logger.getLogger(key.substring("trace.".length())).setLevel(Level.toLevel(cfg.getString(key)));
            }
        }
    }
}
