/*
 * Hourly job that reads quality-inspection return rows whose flag equals the zero handle flag, and
 * matches each row to its original order and that order's reverse orders. Each row's column value
 * is resolved as an external order id. When an order is found, the reverse orders for its order
 * number are fetched and walked one by one. When either lookup comes back empty, a message is
 * logged and the job moves to the next row. Any exception ends the run, with only its message
 * logged.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.schedule;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58A5014DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A5014DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.JDEHandleConstant;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.ReverseService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;

public class QualityInspectionResult {

    private Logger logger = LoggerFactory.getLogger(QualityInspectionResult.class);

    @Autowired
    private F58A5014DOMapper f58A5014DOMapper;

    @Autowired
    private OrderService orderService;

    @Autowired
    private ReverseService reverseService;

    /**
     * 质检结果同步-定时任务
     */
    @Scheduled(fixedDelay = 1000 * 60 * 60)
    public void syncQualityInspectResult(){
        // Rows are handled in the order the mapper returns them. A thrown exception, such as one
        // from a null service response, skips all remaining rows until the next run, one hour
        // after this one ends.
        try {
            //查询质检退货处理结果表
            F58A5014DO f58A5014DO=new F58A5014DO();
            f58A5014DO.setZtflag(JDEHandleConstant.HandleFlagConstant.HANDLE_FLAG_ZERO);
            List<F58A5014DO> f58A5014DOList=f58A5014DOMapper.select(f58A5014DO);
            if(CollectionUtils.isNotEmpty(f58A5014DOList)){
                //调用订单服务
                for (F58A5014DO f58A5014DOobj:f58A5014DOList) {

                    ResponseMsg<OrderDTO> res=orderService.selectOrderByOrderIdOut(f58A5014DOobj.getZtvr01());
                    OrderDTO orderDTO=res.getData();
                    // A null payload, meaning no order matched the id, is logged at error level.
                    // An order with no reverse orders is logged only at info level.
                    if(null!=orderDTO){
                        List<ReverseOrderDTO> reverseList=reverseService.queryReverseOrderByOrderNo(orderDTO.getOrderNo());
                        if(CollectionUtils.isNotEmpty(reverseList)){
                            for (int i = 0; i < reverseList.size(); i++) {
                                ReverseOrderDTO dto=reverseList.get(i);
                            }
                        }else{
                            logger.info("【退货单同步-质检返回录入失败】未查询到退货单！原始订单号：{}",f58A5014DOobj.getZtvr01());
                        }
                    }else{
                        logger.error("【退货单同步-质检返回录入失败】未查询到原始订单号:{}",f58A5014DOobj.getZtvr01());
                    }
                }
            }
        }catch (Exception e){
            logger.error(e.getMessage());
        }
    }
}
