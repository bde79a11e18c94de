/*
 * Holds everything one state-machine run needs: the TradeBase, the order it acts on, and state
 * that the machine and its actions pass between them. Each constructor sets either the forward
 * order or the reverse order, so the other stays null. The run uses the exec success flag, the id
 * of the current log row and the state-machine number. A free key/value map and a lazily loaded
 * trade configuration are also held.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow;

import com.welvitor.zsmart.nros.sbc.order.server.common.util.TradeConfiguration;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易上下文
 * 
 *
 */
public class TradeContext {
	/**
	 * The map is an untyped HashMap, so any object can be a key, and a missing key reads as null.
	 */
	Map<Object,Object> ctx=new HashMap<Object,Object>();
	private TradeBase tradeBase;
	private OrderBO orderBO;
	private ReverseOrderBO reverseOrderBO;
	private TradeConfiguration configuration;
	/**
	 * StateMachine resets this to false before each action's exec and reads it afterwards.
	 */
	private boolean execSuccess=false;
	private StateMachineLogBO stateMachineLogBO;
	/**
	 * This is the id of the row inserted when a transition matched; it is used to mark that row
	 * SUCCESS.
	 */
	private Long eventStateMachineLogId;
	/**
	 * A null or non-positive value means not yet assigned, and StateMachine then generates one.
	 */
	private Long stateMachineNo;
	
	public TradeContext(TradeBase tradeBase, OrderBO orderBO) {
		this.tradeBase = tradeBase;
		this.orderBO = orderBO;
	}

	public TradeContext(TradeBase tradeBase, ReverseOrderBO reverseOrderBO) {
		this.tradeBase = tradeBase;
		this.reverseOrderBO = reverseOrderBO;
	}
	public Object getValue(Object key){
		return this.ctx.get(key);
	}
	public void setValue(Object key,Object value){
		this.ctx.put(key, value);
	}
	public void removeKey(Object key) {
		ctx.remove(key);
	}
	
	public OrderBO getOrder(){
		return orderBO;
	}
	
	public void setOrder(OrderBO orderBo){
		this.orderBO=orderBo;
	}
	public ReverseOrderBO getReverseOrder() {
		return reverseOrderBO;
	}
	
	public int getTradeType(){
		// The forward order must be set, since the trade type is read from orderBO.
		return this.orderBO.getTradeType().shortValue();
	}

	public int getReverseTradeType() {
		return this.reverseOrderBO.getTradeType().shortValue();
	}

	public TradeBase getTrade() {
		return tradeBase;
	}

	/**
	 * On the first call the configuration is loaded from the forward order's trade type. The same
	 * object is then returned on every later call for this context.
	 */
	public TradeConfiguration getConfiguration(String configKey) {
		if (configuration == null) {
			configuration = TradeConfiguration.getTradeConfiguration(getTradeType());
		}
		return configuration;
	}

	public boolean isExecSuccess() {
		return execSuccess;
	}

	public void setExecSuccess(boolean execSuccess) {
		this.execSuccess = execSuccess;
	}
	
	public StateMachineLogBO getStateMachineLogBO() {
		return stateMachineLogBO;
	}

	public void setStateMachineLogBO(StateMachineLogBO stateMachineLogBO) {
		this.stateMachineLogBO = stateMachineLogBO;
	}
	public Long getEventStateMachineLogId() {
		return eventStateMachineLogId;
	}

	public void setEventStateMachineLogId(Long eventStateMachineLogId) {
		this.eventStateMachineLogId = eventStateMachineLogId;
	}

	public Long getStateMachineNo() {
		return stateMachineNo;
	}

	public void setStateMachineNo(Long stateMachineNo) {
		this.stateMachineNo = stateMachineNo;
	}
	
	
}
