/*
 * Holds the filter values for looking up state machine events: trade type, event, the from and to
 * states, node ids and related action rows. Lombok's @Data generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.StateMachineEventActionRelDTO;
import lombok.Data;

import java.util.List;

@Data
public class StateMachineEventQuery extends BaseQuery {
    private Integer tradeType;
    private Integer tradeEvent;
    private Integer fromState;
    private Integer toState;
    /**
     * Kept as raw fastjson arrays, so element types go unchecked.
     */
    private JSONArray parentNodeId;
    private JSONArray childNodeId;
    private List<StateMachineEventActionRelDTO> tcStateMachineActionRels;
}
