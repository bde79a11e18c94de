/*
 * Caches one TradeConfiguration per trade-type key. computeIfAbsent on the ConcurrentHashMap
 * creates the object atomically on first request, and every later call for that key gets the same
 * object.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Configuration of one trade type, one shared instance per type.
 */
public class TradeConfiguration {

    private static final Map<String, TradeConfiguration> CONFIGURATIONS = new ConcurrentHashMap<>();

    private final String tradeType;

    private TradeConfiguration(String tradeType) {
        this.tradeType = tradeType;
    }

    public static TradeConfiguration getTradeConfiguration(Object tradeType) {
        // The key is String.valueOf(tradeType), so Short 1, Integer 1 and "1" share one instance,
        // and a null type becomes the key "null". Entries are never removed.
        return CONFIGURATIONS.computeIfAbsent(String.valueOf(tradeType), TradeConfiguration::new);
    }

    public String getTradeType() {
        return tradeType;
    }
}
