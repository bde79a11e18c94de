package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow;

import lombok.Data;

import java.util.List;

/**
 * A trade flow as read from classpath flow/&lt;tradeConf&gt;.json: its transitions.
 */
@Data
public class Flow {
    /**
     * Stays null when the JSON has no transitions entry, and keeps the file's order otherwise.
     */
    private List<Transition> transitions;
}
