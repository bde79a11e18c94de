/*
 * Moves an order or a reverse order from one trade status to another in response to an event. The
 * transition list given to register is scanned in order, and the first entry whose from-status and
 * event match is used. A state-machine log row is written, and the old and target statuses are
 * recorded on the order. Each action of that transition then runs beforeExec, exec and postExec in
 * turn, stopping at the first exec that leaves the context's success flag false. The new status is
 * then set on the order, saved through the context's TradeBase, and the log row is marked SUCCESS.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * 状态机
 * 
 *
 */
@Slf4j
public class StateMachine {
    /**
     * Matching takes the first hit, so the order of this list decides between overlapping
     * transitions. register must run before either send method, since both iterate this list
     * directly.
     */
    private List<Transition> trans;
    
    public void register(List<Transition> trans){
    	this.trans= trans;
    }
	/**
	 * 发送指令
	 * 
	 * @param event
	 * @param ctx
	 */
	public void sendEvent(TradeEventsEnum event, TradeContext ctx) {
		OrderBO orderBO = ctx.getOrder();
		boolean find = false;
		// The number is assigned only when it is null or not positive, so several events sent with
		// one context share the same number across their log rows.
		if(null==ctx.getStateMachineNo() || ctx.getStateMachineNo()<=0){
			ctx.setStateMachineNo(SnowflakeIdWorker.generateId());
		}
		for (Transition tran : trans) {
			// A null fromState is a wildcard here and matches any current status. Otherwise the
			// boxed state is compared with the order's short status widened to int, so a status of
			// 3 matches a fromState whose getState() is 3.
			if ((null==tran.fromState || tran.fromState.getState().equals(orderBO.getTradeStatus().intValue()))
					&& tran.event == event) {
				find = true;
				// The log row is inserted with INIT status before any action runs, and its id is
				// kept in the context for the SUCCESS update further down.
				saveEventStateMachineLog(ctx,tran,"sendEvent");
				orderBO.setOldTradeStatus(orderBO.getTradeStatus());
				// The target is stored before the actions run, so they can read it through the
				// order. getState() is narrowed to short here.
				orderBO.setToTradeStatus((short)tran.toState.getState().intValue());
				for (Action action : tran.actions) {
					action.beforeExec(ctx);
					// The flag is cleared before every exec, so each action must set it to true
					// itself. If it does not, the loop stops and that action's postExec is
					// skipped.
					ctx.setExecSuccess(false);
					action.exec(ctx);
					if(!ctx.isExecSuccess()){
						break;
					}
					action.postExec(ctx);
				}
				// Only the first matching transition is applied, even if later entries also match.
				break;
			}
		}
		if (!find) {
			log.error("========>订单在交易类型:{}下处于状态:{},无法处理指令:{}", orderBO.getTradeType(), orderBO.getTradeStatus(),
					event);
			ExceptionHandler.publish("NROS-SBC-ORDER-0029", "", new String[]{"订单在交易类型:" + orderBO.getTradeType() + "下处于状态:"
					+ orderBO.getTradeStatus() + "无法处理指令：" + event});
		}
		// The flag is checked after the loop. For a transition with no actions, it keeps whatever
		// value it had on entry, which is false for a new context. The message text comes from the
		// remark on the context's log object.
		if(!ctx.isExecSuccess()){
			ExceptionHandler.publish("", "执行动作错误:" + ctx.getStateMachineLogBO().getRemark() + "。 订单在交易类型:" + orderBO.getTradeType() + "下处于状态:"
					+ orderBO.getTradeStatus() + "无法处理指令：" + event);
		}
		//状态机正常流转
		orderBO.setTradeStatus(orderBO.getToTradeStatus());
		ctx.getTrade().processState(orderBO);
		StateMachineLogBO stateMachineLogBO = new StateMachineLogBO();
		// Reusing the stored id makes this update hit the row inserted by
		// saveEventStateMachineLog, not add a new one.
		stateMachineLogBO.setId(ctx.getEventStateMachineLogId());
		stateMachineLogBO.setActionStatus(StateMachineLogStatusEnum.SUCCESS.getState());
		ctx.getTrade().updateStateMachineLog(stateMachineLogBO);
		
		
	
		log.info("========>事件区动执行成功，当前状态{}", orderBO.getTradeStatus());
	}
	
	/**
	 * 发送逆向指令
	 * 
	 * @param event
	 * @param ctx
	 */
	public void sendReverseEvent(TradeEventsEnum event, TradeContext ctx) {
		ReverseOrderBO reverseOrderBO = ctx.getReverseOrder();
		boolean find = false;
		if(null==ctx.getStateMachineNo() || ctx.getStateMachineNo()<=0){
			ctx.setStateMachineNo(SnowflakeIdWorker.generateId());
		}
		for (Transition tran : trans) {
			// Unlike sendEvent, a null fromState never matches here, so reverse transitions must
			// name their from-status.
			if ((null!=tran.fromState && tran.fromState.getState().equals(reverseOrderBO.getTradeStatus().intValue()))
					&& tran.event == event) {
				find = true;
				// Passing "sendReverseEvent" makes the log row take the reverse order number.
				saveEventStateMachineLog(ctx,tran,"sendReverseEvent");
				
				reverseOrderBO.setOldTradeStatus(reverseOrderBO.getTradeStatus());
				reverseOrderBO.setToTradeStatus((short)tran.toState.getState().intValue());
				for (Action action : tran.actions) {
					action.beforeExec(ctx);
					ctx.setExecSuccess(false);
					action.exec(ctx);
					if(!ctx.isExecSuccess()){
						break;
					}
					action.postExec(ctx);
				}
				break;
			}
		}
		if (!find) {
			log.error("========>逆向订单在交易类型:" + reverseOrderBO.getTradeType() + "下处于状态:" + reverseOrderBO.getTradeStatus() + "无法处理指令："
					+ event);
			ExceptionHandler.publish("", "订单在交易类型:" + reverseOrderBO.getTradeType() + "下处于状态:"
					+ reverseOrderBO.getTradeStatus() + "无法处理指令：" + event);
		}
		// The same rule applies as on the forward path: only the last exec's flag is seen, and
		// with no actions the entry value stands.
		if(!ctx.isExecSuccess()){
			ExceptionHandler.publish("", "错误:" + ctx.getStateMachineLogBO().getRemark() + "。 订单在交易类型:" + reverseOrderBO.getTradeType() + "下处于状态:"
					+ reverseOrderBO.getTradeStatus() + "无法处理指令：" + event);
		}
		//状态机正常流转
		reverseOrderBO.setTradeStatus(reverseOrderBO.getToTradeStatus());
		// The reverse status is saved through processReverseState on the TradeBase, not
		// processState.
		ctx.getTrade().processReverseState(reverseOrderBO);
		StateMachineLogBO stateMachineLogBO = new StateMachineLogBO();
		stateMachineLogBO.setId(ctx.getEventStateMachineLogId());
		stateMachineLogBO.setActionStatus(StateMachineLogStatusEnum.SUCCESS.getState());
		ctx.getTrade().updateStateMachineLog(stateMachineLogBO);
		
		log.info("========>事件区动执行成功，当前状态{}", reverseOrderBO.getTradeStatus());
	}

	/**
	 * Any actionNme other than "sendEvent" takes the reverse order's number, so the matching order
	 * object must be set on the context.
	 */
	private void saveEventStateMachineLog(TradeContext ctx, Transition tran,String actionNme) {
		StateMachineLogBO stateMachineLogBO = new StateMachineLogBO();
		if("sendEvent".equals(actionNme)){
			stateMachineLogBO.setOrderNo(ctx.getOrder().getOrderNo());
		} else {
			stateMachineLogBO.setOrderNo(ctx.getReverseOrder().getReverseOrderNo());
		}
		
		stateMachineLogBO.setStatus(StatusEnum.ENABLE.getState());
		stateMachineLogBO.setStateMachineNo(ctx.getStateMachineNo());
		stateMachineLogBO.setActionStatus(StateMachineLogStatusEnum.INIT.getState());
		stateMachineLogBO.setStateType(StateMachineLogTypeEnum.STATE_EVENT.getState());
		stateMachineLogBO.setReturnAction(null);
		stateMachineLogBO.setId(null);
		stateMachineLogBO.setRemark("");
		// The transition is serialised to JSON and parsed back, so its fields are stored as a JSON
		// object in extInfo.
		stateMachineLogBO.setExtInfo(JSON.parseObject(JSON.toJSONString(tran)));
		stateMachineLogBO.setAction(actionNme);
		// The id returned by addStateMachineLog is what the send methods later mark as SUCCESS.
		Long logId = ctx.getTrade().addStateMachineLog(stateMachineLogBO);
		ctx.setEventStateMachineLogId(logId);
	}

	
}
