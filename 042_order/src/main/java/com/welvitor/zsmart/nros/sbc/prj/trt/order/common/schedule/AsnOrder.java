/*
 * Hourly job that finds delivery-notice rows whose check flag equals the zero handle flag, and
 * moves the matching orders to shipment sent. Each row's column value is looked up as an external
 * order id. The order found gets the SHIP_SEND trade event, and its parent order gets the same
 * event unless it is already at shipment sent. Rows with no matching order are logged and skipped.
 * Any exception ends the whole run, with only its message logged.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.schedule;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58A4710DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A4710DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.JDEHandleConstant;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;

public class AsnOrder {

    private Logger logger = LoggerFactory.getLogger(AsnOrder.class);

    @Autowired
    private F58A4710DOMapper f58A4710DOMapper;

    @Autowired
    private OrderService orderService;

    /**
     * 发货单同步-定时任务
     */
    @Scheduled(fixedDelay = 1000 * 60 * 60)
    public void synchOrderDeliveryStatus(){
        // An exception anywhere stops the loop for every remaining row, including a null response
        // from the order service. The next attempt comes one fixed delay of 1000*60*60 = 3,600,000
        // ms, one hour, after this run ends.
        try {
            //查询所有发货通知单状态
            F58A4710DO f58A4710DO=new F58A4710DO();
            f58A4710DO.setCkflag(JDEHandleConstant.HandleFlagConstant.HANDLE_FLAG_ZERO);
            List<F58A4710DO> f58A4710DOList=f58A4710DOMapper.select(f58A4710DO);
            if(CollectionUtils.isNotEmpty(f58A4710DOList)){
                //调用订单服务
                for (F58A4710DO f58A4710DOobj:f58A4710DOList) {
                    ResponseMsg<OrderDTO> res=orderService.selectOrderByOrderIdOut(f58A4710DOobj.getCkvr01());
                    OrderDTO orderDTO=res.getData();
                    if(null!=orderDTO){
                        orderService.triggerTrade(orderDTO.getOrderNo(), TradeEventsEnum.SHIP_SEND.getState());
                        ResponseMsg<OrderDTO> parentRes=orderService.queryOrderDetail(orderDTO.getParentOrderNo());
                        OrderDTO parentOrder=parentRes.getData();
                        // The parent is triggered only when its trade status is not yet
                        // shipment sent, so a parent shared by several children is advanced
                        // once.
                        if(null!=parentOrder&&!TradeStatusEnum.SHIPMENT_SENT.getState().toString().equals(String.valueOf(parentOrder.getTradeStatus()))){
                            orderService.triggerTrade(parentOrder.getOrderNo(), TradeEventsEnum.SHIP_SEND.getState());
                        }
                    }else{
                        logger.error("订单：{}不存在",f58A4710DOobj.getCkvr01());
                    }
                }
            }else{
                logger.error("未获取到符合状态的JDE订单");
            }
        }catch (Exception e){
            logger.error(e.getMessage());
        }
    }
}
