/*
 * Builds and caches one StateMachine per trade type. On a cache miss, it reads the flow file named
 * by the TradeBase's trade configuration from the classpath folder "flow/" and parses it into a
 * Flow. It then turns each configured action name into a Spring bean of the same class from the
 * action.impl package, and registers the resolved transitions. The machine goes into a static map
 * shared by all callers.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

/**
 * 状态机工厂
 * 
 *
 */
public class StateMachineFactory {
	/**
	 * The key is the int trade type, autoboxed to Integer by both get and put.
	 */
	static Map stateMachineMap = new HashMap();

	/**
	 * 根据上下文、交易类型获得状态机
	 */
	public static StateMachine getStateMachine(TradeContext ctx, int tradeType) {
		StateMachine stateMachine = (StateMachine) stateMachineMap.get(tradeType);
		if (stateMachine != null) {
			return stateMachine;
		}
		StateMachine machine = new StateMachine();
		String file;
        try{
        	
        	// The file name comes from getTradeConf(), not from tradeType. So a conf value c loads
        	// flow/c.json, yet the result is cached under tradeType.
        	file = ctx.getTrade().getTradeConf()+".json";
        	Resource resource=new ClassPathResource("flow/"+file);
        	Flow flow = JSON.parseObject(resource.getInputStream(), Flow.class);
            List<Transition> transitionList = flow.getTransitions();
            for(Transition transition:transitionList){
            	List<Action> actionsList = new ArrayList<Action>();
            	for(String configAction: transition.getConfigActions()){
            		// Configured action names are simple class names relative to this package.
            		Class actionClass = Class.forName("com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl."+configAction);
        			Action action = (Action)SpringContextUtils.getBean(actionClass);
        			actionsList.add(action);
            	}
            	transition.setActions(actionsList);
            }
            machine.register(transitionList);
            // The machine is cached only after every action resolves. If any step throws, the
            // returned machine is not cached and has no transitions registered.
            stateMachineMap.put(tradeType, machine);
        }catch (Exception e){
       	 ExceptionHandler.publish("", "",e);
        }
        return machine;
	}

}
