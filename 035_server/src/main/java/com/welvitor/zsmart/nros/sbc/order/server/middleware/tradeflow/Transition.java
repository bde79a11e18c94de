/*
 * Describes one row of a trade flow: the event that, in a given status, moves an order to a target
 * status and runs the listed actions. The action names come from the flow JSON, and
 * StateMachineFactory resolves them into Action beans in the actions list. The Lombok annotations
 * provide accessors and the no-args constructor used when the JSON is parsed.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow;

import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 状态转移
 * 
 *
 */
@Data
@NoArgsConstructor
public class Transition {

	/**
	 * In forward flows a null fromState matches any current status; in reverse flows it matches
	 * nothing.
	 */
	@ApiModelProperty(value="当前状态")
	public TradeStatusEnum fromState ;
	@ApiModelProperty(value="目标状态")
	public TradeStatusEnum toState ;
	@ApiModelProperty(value="事件")
	public TradeEventsEnum event ;
	@ApiModelProperty(value="configAction列表")
	public List<String> configActions;
	@ApiModelProperty(value="行为列表")
	public List<Action> actions;

	/**
	 * This constructor leaves configActions null, so such a transition must not be passed through
	 * StateMachineFactory's resolution loop.
	 */
	public Transition(TradeStatusEnum fromState, TradeStatusEnum toState, TradeEventsEnum event,
			List<Action> actions) {
		this.fromState = fromState;
		this.toState = toState;
		this.event = event;
		this.actions = actions;
	}

}
