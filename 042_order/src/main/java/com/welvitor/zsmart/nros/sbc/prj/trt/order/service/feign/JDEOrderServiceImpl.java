/*
 * Writes orders and reverse orders into JDE interface tables through MyBatis mappers, marking each
 * row with the zero handle flag. A sale push first looks for the external order number in both
 * header tables, then inserts one header and one line row per order line. initJdeSaleOrderTitle
 * inserts the header into F58A5011 for EC orders or F58K5011 otherwise. initJdeSaleOrder must run
 * after it, because each line reads the header's document number, type and company. A return push
 * reuses only the header step, and a refund writes one F58A5013 row.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.JDEOrderTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58A5011DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58A5012DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58A5013DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58K5011DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper.F58K5012DOMapper;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A5011DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A5012DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A5013DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58K5011DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58K5012DO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.JDEHandleConstant;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.OrderClassifyEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.JDEOrderService;

import java.math.BigDecimal;
import java.sql.Time;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("jdeOrderService")
public class JDEOrderServiceImpl implements JDEOrderService {
    public static final Logger logger = LoggerFactory.getLogger(JDEOrderServiceImpl.class);
    /**
     * The F58A mappers hold EC headers (5011), EC lines (5012) and refunds (5013); the F58K
     * mappers below take header and line rows for non-EC orders.
     */
    @Autowired
    public F58A5013DOMapper f58A5013DOMapper;
    @Autowired
    public F58A5011DOMapper f58A5011DOMapper;
    @Autowired
    public F58A5012DOMapper f58A5012DOMapper;
    @Autowired
    public F58K5012DOMapper f58K5012DOMapper;
    @Autowired
    public F58K5011DOMapper f58K5011DOMapper;

    /**
     * Idempotent on the external order number. If a header row with this number already exists,
     * nothing is written and true is returned, so a repeated push does not create duplicate rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean pushSaleOrder(OrderDTO orderDTO) {
        // The lookup matches on the external order number, which is the same value
        // initJdeSaleOrderTitle writes into Syvr01, so a header from an earlier push is found
        // whichever table it went to.
        F58A5011DO f58A5011DO = new F58A5011DO();
        f58A5011DO.setSyvr01(orderDTO.getOrderIdOut());
        List<F58A5011DO> f58A5011DOS = f58A5011DOMapper.select(f58A5011DO);
        F58K5011DO f58K5011DO = new F58K5011DO();
        f58K5011DO.setSyvr01(orderDTO.getOrderIdOut());
        if (f58A5011DOS.size() >= 1 || f58K5011DOMapper.select(f58K5011DO).size() >= 1) {
            logger.info("订单：" + f58A5011DO.getSyvr01() + " 已存在");
            return true;
        }
        // Runs inside this method's transaction, so an exception while inserting any line rolls
        // back the header and the lines already inserted.
        return pushSaleOrderToJde(orderDTO);
    }

    /**
     * Builds the header from the address and invoice data, inserts it, then inserts the lines.
     * Nothing is caught here, so any exception reaches the caller, and true is returned once every
     * line is inserted.
     */
    public boolean pushSaleOrderToJde(OrderDTO orderDTO) {
        F58A5011DO f58A5011DO = new F58A5011DO();
        // This value is replaced by the external order number inside initJdeSaleOrderTitle, so the
        // stored header carries orderIdOut.
        f58A5011DO.setSyvr01(orderDTO.getOrderNo().toString());
        f58A5011DO.setSyir03(orderDTO.getAddress().getConsignee());
        f58A5011DO.setSyir04(orderDTO.getAddress().getMobile());
        // The parts are joined by single spaces, so province, city, district and detail become "A
        // B C D"; string concatenation writes a null part as the text null.
        f58A5011DO.setSyexvar0(orderDTO.getAddress().getProvinceName() + " " + orderDTO.getAddress().getCityName() + " " + orderDTO.getAddress().getDistrictName() + " " + orderDTO.getAddress().getDetail());
        f58A5011DO.setSyan8(JDEHandleConstant.DataConstant.AN8);
        f58A5011DO.setSyshan(JDEHandleConstant.DataConstant.SHAN);
        // Only the first invoice is used.
        if (null == orderDTO.getOrderInvoiceDTOS() || orderDTO.getOrderInvoiceDTOS().isEmpty()) {
            // The invoice flag is "0" when the list is null or empty, or when its first entry is
            // null; otherwise it is "1" and the first invoice's title, tax and bank fields are
            // filled.
            f58A5011DO.setSypohp01("0");
        } else if (null == orderDTO.getOrderInvoiceDTOS().get(0)) {
            f58A5011DO.setSypohp01("0");
        } else {
            f58A5011DO.setSypohp01("1");
            f58A5011DO.setSyexvar4(orderDTO.getOrderInvoiceDTOS().get(0).getInvoiceTitle());
            f58A5011DO.setSyexvar12(orderDTO.getOrderInvoiceDTOS().get(0).getVatBankName());
            f58A5011DO.setSyexvar7(orderDTO.getOrderInvoiceDTOS().get(0).getVatTelephone());
            f58A5011DO.setSypohp02(orderDTO.getOrderInvoiceDTOS().get(0).getInvoiceType().toString());
            f58A5011DO.setSyexvar5(orderDTO.getOrderInvoiceDTOS().get(0).getInvoiceTaxNo());
            f58A5011DO.setSyexvar6(orderDTO.getOrderInvoiceDTOS().get(0).getVatCompanyAddress());
            f58A5011DO.setSyexvar13(orderDTO.getOrderInvoiceDTOS().get(0).getVatBankAccount());
        }
        F58A5011DO newJdeSaleOrder = new F58A5011DO();
        // The title step inserts the header and returns either this object (EC) or an F58K5011DO
        // copy. Copying the copy back gives the line step an F58A5011DO that carries the header's
        // type, document number, company and timestamps.
        Object object = this.initJdeSaleOrderTitle(f58A5011DO, orderDTO);
        if (object instanceof F58A5011DO) {
            newJdeSaleOrder = (F58A5011DO) object;
        } else {
            BeanUtils.copyProperties(object, newJdeSaleOrder);
        }
        List<OrderLineDTO> salesOrders = orderDTO.getOrderLineList();
        // Line numbers start at 1 and follow list order, so three lines get 1, 2 and 3.
        int lineNo = 0;
        // An empty line list leaves the header without lines and still returns true.
        for (OrderLineDTO salesOrder : salesOrders) {
            lineNo++;
            this.initJdeSaleOrder(salesOrder, newJdeSaleOrder, lineNo);
        }
        logger.info("订单：" + newJdeSaleOrder.getSyvr01() + " 推送JDE成功");
        return true;
    }

    @Override
    public boolean pushRefundOrder(ReverseOrderDTO refundOrder) {
        try {
            // Unlike the sale push, nothing checks for an existing row, so each call inserts one
            // more F58A5013 row.
            F58A5013DO f58A5013DO = new F58A5013DO();
            f58A5013DO.setZtvr01(refundOrder.getOrderIdOut());
            f58A5013DO.setZturat(refundOrder.getAmount());
            f58A5013DO.setZturrf(String.valueOf(refundOrder.getActualAmount()));
            f58A5013DO.setZtupmj(new Date(System.currentTimeMillis()));
            // java.sql.Time prints HH:mm:ss, and stripping the colons gives six digits, so
            // 14:05:09 becomes "140509".
            f58A5013DO.setZtupmt(String.valueOf(new Time(System.currentTimeMillis())).replace(":", ""));
            f58A5013DO.setZtflag(JDEHandleConstant.HandleFlagConstant.HANDLE_FLAG_ZERO);
            int count = f58A5013DOMapper.insert(f58A5013DO);
            // True only when the mapper reports at least one inserted row.
            if (count > 0) {
                logger.info("退款单：" + refundOrder.getReverseOrderNo() + "推送JDE成功" + " 【原订单号】" + refundOrder.getOrderIdOut());
                return true;
            } else {
                logger.info("退款单：" + refundOrder.getReverseOrderNo() + "推送JDE异常" + "【原订单号】" + refundOrder.getOrderIdOut());
                return false;
            }
        } catch (Exception e) {
            // Any exception is logged at info level without its stack trace and turned into false.
            logger.info("退款单：" + refundOrder.getReverseOrderNo() + "推送JDE异常");
            return false;
        }
    }

    /**
     * Writes only a header row built from the return logistics data plus the original order, with a
     * return type and the refund's amount; no line rows are written. Returns false on any exception.
     */
    @Override
    public boolean pushReturnOrder(ReverseOrderDTO refundOrder,OrderDTO orderDTO, ReverseOrderSyncOldParam refundOrderSyncParam) {
        try{
            F58A5011DO f58A5011DO = new F58A5011DO();
            // The return's own carrier, tracking number, contact and address fill the header, not
            // the original order's address.
            f58A5011DO.setSyir02(refundOrderSyncParam.getLogisticName());
            f58A5011DO.setSyir01(refundOrderSyncParam.getExpressNumber());
            f58A5011DO.setSyir03(refundOrderSyncParam.getConsignee());
            f58A5011DO.setSyir04(refundOrderSyncParam.getTelephone());
            f58A5011DO.setSyexvar0(refundOrderSyncParam.getAddress());
            // Presetting the return type and amount keeps them, because the title step fills
            // Syedct and Syurat only when they are null. A null refund actual amount therefore
            // falls back to the original order's actual amount.
            f58A5011DO.setSyedct(JDEOrderTypeEnum.NORMAL_DEMAND_RETURN.getDesc());
            f58A5011DO.setSyurat(refundOrder.getActualAmount());
            F58A5011DO newJdeSaleOrder = new F58A5011DO();
            // The header table still follows the original order's classification, so EC returns go
            // to F58A5011 and all others to F58K5011.
            Object object = this.initJdeSaleOrderTitle(f58A5011DO, orderDTO);
            if (object instanceof F58A5011DO) {
                newJdeSaleOrder = (F58A5011DO) object;
            } else {
                BeanUtils.copyProperties(object, newJdeSaleOrder);
            }
            logger.info("【商城退货单推送成功】-线上退款订单编号：{},对应原始单的编号：{}", refundOrder.getReverseOrderNo(), refundOrder.getOrderIdOut());
            return true;
        }catch(Exception e){
            logger.info("【商城退货单推送失败】-线上退款订单编号：{},对应原始单的编号：{}", refundOrder.getReverseOrderNo(), refundOrder.getOrderIdOut());
            // The exception is logged with its stack trace and the method falls through to return
            // false.
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Fills the shared header fields and inserts the header into F58A5011 for EC orders or
     * F58K5011 otherwise. A header that already carries a type and amount (a return) keeps them.
     * It mutates and returns the passed object or a copy, and the caller must handle both types.
     */
    public Object initJdeSaleOrderTitle(F58A5011DO f58A5011DO, OrderDTO orderDTO) {
        // A sale header arrives with Syedct null, so EC orders get the to-C sales type and all
        // others the plain sales type. initJdeSaleOrder later reads this type to choose its line
        // table.
        if (null == f58A5011DO.getSyedct() && orderDTO.getOrderClassify().equals(OrderClassifyEnum.EC.getState())) {
            f58A5011DO.setSyedct(JDEOrderTypeEnum.TO_C_SALES_ORDER.getDesc());
        } else if (null == f58A5011DO.getSyedct()) {
            f58A5011DO.setSyedct(JDEOrderTypeEnum.SALES_ORDER.getDesc());
        }
        f58A5011DO.setSyekco(JDEHandleConstant.DataConstant.EKCO);
        // The document number comes from the sequence all JDE documents share, so no two orders
        // get the same one.
        f58A5011DO.setSyedoc(f58A5011DOMapper.nextEdoc());
        // The order date fills all three date fields.
        f58A5011DO.setSytrdj(orderDTO.getOrderDate());
        f58A5011DO.setSydrqj(f58A5011DO.getSytrdj());
        f58A5011DO.setSypddj(f58A5011DO.getSytrdj());
        f58A5011DO.setSyvr01(orderDTO.getOrderIdOut());
        if (null == f58A5011DO.getSyurat()) {
            f58A5011DO.setSyurat(orderDTO.getActualAmount());
        }
        f58A5011DO.setSyflag(JDEHandleConstant.HandleFlagConstant.HANDLE_FLAG_ZERO);
        // The update date and the Sytday epoch-millisecond stamp are taken once here and copied
        // onto every line.
        f58A5011DO.setSyupmj(new java.sql.Date(System.currentTimeMillis()));
        f58A5011DO.setSytday(new Long(System.currentTimeMillis()));
        // This is the same EC test that set the type above, so for sale headers the table and the
        // type agree.
        if (orderDTO.getOrderClassify().equals(OrderClassifyEnum.EC.getState())) {
            logger.info("f58A5011DO:" + JSON.toJSONString(f58A5011DO));
            f58A5011DOMapper.insert(f58A5011DO);
            return f58A5011DO;
        }
        F58K5011DO jdeRequireGoodsTitleModel = new F58K5011DO();
        // BeanUtils copies properties matched by name and type, so only fields present on both
        // classes reach the F58K5011 row. The copy, not the argument, is inserted and returned.
        BeanUtils.copyProperties(f58A5011DO, jdeRequireGoodsTitleModel);
        f58K5011DOMapper.insert(jdeRequireGoodsTitleModel);
        return jdeRequireGoodsTitleModel;
    }

    /**
     * Builds one line row keyed by the header's type, document number and company plus lineNo. It
     * must be called after the header insert has been given its document number.
     */
    public void initJdeSaleOrder(OrderLineDTO salesOrder, F58A5011DO newJdeSaleOrder, int lineNo) {
        F58A5012DO f58A5012DO = new F58A5012DO();
        //订单类型、公司、编号、序号
        f58A5012DO.setSzedct(newJdeSaleOrder.getSyedct());
        f58A5012DO.setSzedoc(newJdeSaleOrder.getSyedoc());
        f58A5012DO.setSzekco(newJdeSaleOrder.getSyekco());
        BigDecimal lineNumber = new BigDecimal(lineNo);
        f58A5012DO.setSzedln(lineNumber);//编码行号
        f58A5012DO.setSzdcto("ST");//描述
        // Line dates come from the line's creation time, not from the order date used in the
        // header.
        f58A5012DO.setSztrdj(salesOrder.getGmtCreate());//开票时日期
        f58A5012DO.setSzdrqj(f58A5012DO.getSztrdj());//请求日期
        f58A5012DO.setSzpddj(f58A5012DO.getSztrdj());//处理日期
        // Holds the order line id, so each row can be traced back to its source line.
        f58A5012DO.setSzvr01(salesOrder.getOrderLineId().toString());//反馈/备注
        f58A5012DO.setSzlnty(JDEHandleConstant.DataConstant.LNTY_S);
        f58A5012DO.setSzuorg(salesOrder.getSkuQuantity());//数量
        // Price and amount are rounded half-up to two places, so 12.345 becomes 12.35 and 12.344
        // becomes 12.34.
        f58A5012DO.setSzurat(salesOrder.getSkuPrice().setScale(2, BigDecimal.ROUND_HALF_UP));//价格
        f58A5012DO.setSzurrf(salesOrder.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));//金额
        f58A5012DO.setSzan8(JDEHandleConstant.DataConstant.AN8);
        f58A5012DO.setSzshan(JDEHandleConstant.DataConstant.SHAN);
        // Copying the header's stamps gives the header and all its lines the same update date and
        // time.
        f58A5012DO.setSzupmj(newJdeSaleOrder.getSyupmj());//ECC最后修改日期
        f58A5012DO.setSztday(newJdeSaleOrder.getSytday());//ECC最后修改时间
        f58A5012DO.setSzflag(JDEHandleConstant.HandleFlagConstant.HANDLE_FLAG_ZERO);
        // The table is chosen by header type, not by classification. A to-C sales header (an EC
        // sale order) sends its lines to F58A5012, and every other type sends them to F58K5012.
        if (JDEOrderTypeEnum.TO_C_SALES_ORDER.getDesc().equals(newJdeSaleOrder.getSyedct())) {
            f58A5012DOMapper.insert(f58A5012DO);
        } else {
            // For non-EC orders the line is copied with the header's document number, company and
            // type set above, so it joins to its F58K5011 header.
            F58K5012DO f58K5012DO = new F58K5012DO();
            BeanUtils.copyProperties(f58A5012DO, f58K5012DO);
            f58K5012DOMapper.insert(f58K5012DO);
        }

    }

}
