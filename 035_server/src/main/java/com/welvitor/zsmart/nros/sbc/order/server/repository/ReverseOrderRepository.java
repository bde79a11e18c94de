/*
 * Reads and writes reverse orders, their lines and their batches through the injected mappers,
 * converting between query objects, data objects and DTOs with the converter singletons. List and
 * detail reads add data to each reverse order: the address parsed from the original order's
 * extension records, item-type names for its lines and operation names for its logs. Creation
 * inserts the header first, then builds lines and batches that carry the header's audit, merchant
 * and app fields, and bulk-inserts them. Changes go through primary-key updates, and a QC
 * description is merged into the header's JSON extension info.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RefundStatusDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.RefundOrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderOpLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderBatchConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderLineConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old.ReverseOldConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OperationEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.OrderExt;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ReverseOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderExtDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderOpLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderExtMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderLineMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.OrderOpLogMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.ReverseOrderBatchMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.ReverseOrderLineMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.ReverseOrderMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.ReverseOrderDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.ReverseOrderLineDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 退单仓库类
 *
 */
@Repository
public class ReverseOrderRepository implements BaseRepository {
    /**
     * Custom reverse-order queries: paged list by condition, count, lookups by external refund
     * number and by reverse number, and export rows.
     */
    @Autowired
    private ReverseOrderMapper reverseOrderMapper;

    /**
     * Generated header mapper, used here for insertSelective and for selective primary-key
     * updates.
     */
    @Autowired
    private ReverseOrderDOMapper reverseOrderDOMapper;

    /**
     * Generated line mapper, used only by updateReverseOrderLine for full primary-key updates; the
     * field name starts with a capital, so its call sites look like static calls but go through
     * this injected instance.
     */
    @Autowired
    private ReverseOrderLineDOMapper ReverseOrderLineDOMapper;

    /**
     * Custom line mapper for the bulk insert and for fetching the lines of one reverse order.
     */
    @Autowired
    private ReverseOrderLineMapper reverseOrderLineMapper;

    /**
     * Batch mapper, used only for list inserts.
     */
    @Autowired
    private ReverseOrderBatchMapper reverseOrderBatchMapper;

    /**
     * Reads the original order's lines so a new reverse line can copy their extItem and unitId.
     */
    @Autowired
    private OrderLineMapper orderLineMapper;

    /**
     * Original-order extension records, the source of the phone filter and of every address
     * attached here.
     */
    @Autowired
    private OrderExtMapper orderExtMapper;

    /**
     * Operation logs, read by original order number for the detail view.
     */
    @Autowired
    private OrderOpLogMapper orderOpLogMapper;

    /**
     * Key under which updateExtInfo stores the description inside the header's extInfo JSON; other
     * keys in that object are kept.
     */
    private static final String QC_RESULT_DESCRIPTION = "qcResultDesc";

    /**
     * 查询退单列表
     *
     * @param reverseOrderQuery
     */
    public PageInfo<ReverseOrderDTO> selectReverseOrderList(ReverseOrderQuery reverseOrderQuery) {
        // The query becomes a ReverseOrder criteria object because, unlike ReverseOrderDO, it can
        // carry the order-number list set below.
        ReverseOrder reverseOrder = ReverseOrderConvertor.INSTANCE.queryToOrder(reverseOrderQuery);
        // A phone filter is turned into the list of original order numbers whose extension records
        // carry that phone; an empty result gives an empty list, which matches no reverse order.
        if (StringUtils.isNotEmpty(reverseOrderQuery.getPhone())) {
            // This lookup runs before startPage, so it is not paged.
            List<OrderExtDO> orderExtDOList = orderExtMapper.selectOrderExtByPhone(reverseOrderQuery.getPhone());
            List<Long> orderNoList = new ArrayList<>();
            for (OrderExtDO extDO : orderExtDOList) {
                orderNoList.add(extDO.getOrderNo());
            }
            reverseOrder.setOrderNoList(orderNoList);
        }
        // PageHelper pages only the first mapper query run after this call on the same thread, so
        // it stays directly above selectReverseOrderListByCondition, after the phone lookup.
        Page page = PageHelper.startPage(reverseOrderQuery.getPageIndex(),
            reverseOrderQuery.getPageSize());

        // With the page started, this returns a Page holding only the requested rows, and the Page
        // records the total count.
        List<ReverseOrderDO> reverseOrderDOList = reverseOrderMapper
            .selectReverseOrderListByCondition(reverseOrder);

        // One extension query covers every order number on the page rather than one per row; the
        // list stays null when the page is empty.
        List<OrderExtDO> orderExtDOList = null;
        if (CollectionUtils.isNotEmpty(reverseOrderDOList)) {
            List<Long> orderNoList = new ArrayList<>();
            for (ReverseOrderDO reverseOrderDO : reverseOrderDOList) {
                orderNoList.add(reverseOrderDO.getOrderNo());
            }
            OrderExt orderExt = new OrderExt();
            orderExt.setOrderList(orderNoList);
            orderExtDOList = orderExtMapper.selectOrderExtList(orderExt);
        }

        List<ReverseOrderDTO> reverseOrderDTOList = ReverseOrderConvertor.INSTANCE
            .doListToDTO(reverseOrderDOList);

        // Nested match by order number: 10 DTOs against 10 extension rows makes 100 comparisons,
        // and if several rows of one order have an address, the last one read is kept.
        for (ReverseOrderDTO reverseOrderDTO : reverseOrderDTOList) {
            if (CollectionUtils.isNotEmpty(orderExtDOList)) {
                for (OrderExtDO orderExtDO : orderExtDOList) {
                    if (null != reverseOrderDTO.getOrderNo() && null != orderExtDO.getOrderNo()
                        && reverseOrderDTO.getOrderNo().equals(orderExtDO.getOrderNo())) {
                        if (null != orderExtDO.getAddress()) {
                            // The stored address is an object; its string form is parsed as JSON
                            // into AddressDTO.
                            AddressDTO addressDTO = JSONObject.parseObject(orderExtDO.getAddress().toString(),
                                AddressDTO.class);
                            reverseOrderDTO.setAddress(addressDTO);
                        }
                    }
                }
            }

        }

        // The PageInfo keeps the total and page numbers of the data-object query, and setList
        // swaps in the DTOs, which the raw type allows.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(reverseOrderDTOList);
        return pageInfo;
    }

    /**
     * 新建退单信息
     *
     * @param reverseOrderBO
     * @return
     */
    public ReverseOrderDTO addReverseOrder(ReverseOrderBO reverseOrderBO) {
        // The header is inserted selectively, so only non-null fields are written; the audit,
        // merchant and app values it holds afterwards are copied onto every line and batch.
        ReverseOrderDO reverseOrderDO = ReverseOrderConvertor.INSTANCE.boToDO(reverseOrderBO);
        reverseOrderDO.setStatus(StatusEnum.ENABLE.getState());
        reverseOrderDOMapper.insertSelective(reverseOrderDO);
        // 对订单行进行处理
        List<ReverseOrderLineBean> reverseOrderLineBeanList = reverseOrderBO.getReverseOrderLineList();
        // The check runs after the header insert, so the header row is already written when it
        // fires; a null line list throws NullPointerException here.
        if (0 == reverseOrderLineBeanList.size()) {
            ExceptionHandler.publish("没有找到商品信息");
        }

        List<ReverseOrderLineDO> reverseOrderLineDOList = new ArrayList<>();
        List<ReverseOrderBatchDO> reverseOrderBatchDOList = new ArrayList<>();
        // One probe object is reused for every line; only skuCode changes, so each lookup is by
        // original order number plus SKU.
        OrderLineDO orderLineDO = new OrderLineDO();
        orderLineDO.setOrderNo(reverseOrderBO.getOrderNo());

        for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderLineBeanList) {
            ReverseOrderLineDO reverseOrderLineDO = ReverseOrderLineConvertor.INSTANCE.boToDO(reverseOrderLineBean);
            // 从原订单行填充退单行的商品扩展信息和单位
            orderLineDO.setSkuCode(reverseOrderLineBean.getSkuCode());
            OrderLineDO lineDO = orderLineMapper.selectOrderLine(orderLineDO);
            // When no original line matches, extItem and unitId stay as the converter left them.
            if (null != lineDO) {
                reverseOrderLineDO.setExtItem(lineDO.getExtItem());
                reverseOrderLineDO.setUnitId(lineDO.getUnitId());
            }
            reverseOrderLineDO.setStatus(StatusEnum.ENABLE.getState());
            // Lines share the header's timestamps and operators, so one reverse order's rows all
            // carry the same creation data.
            reverseOrderLineDO.setGmtCreate(reverseOrderDO.getGmtCreate());
            reverseOrderLineDO.setGmtModified(reverseOrderDO.getGmtModified());
            reverseOrderLineDO.setCreator(reverseOrderDO.getCreator());
            reverseOrderLineDO.setModifier(reverseOrderDO.getModifier());
            reverseOrderLineDO.setMerchantCode(reverseOrderDO.getMerchantCode());
            reverseOrderLineDO.setAppId(reverseOrderDO.getAppId());

            reverseOrderLineDOList.add(reverseOrderLineDO);
            if (CollectionUtils.isNotEmpty(reverseOrderLineBean.getBatchList())) {
                for (ReverseOrderBatchBean reverseOrderBatchBean : reverseOrderLineBean.getBatchList()) {
                    ReverseOrderBatchDO reverseOrderBatchDO = ReverseOrderBatchConvertor.INSTANCE
                        .beanToDo(reverseOrderBatchBean);
                    reverseOrderBatchDO.setStatus(StatusEnum.ENABLE.getState());
                    reverseOrderBatchDO.setGmtCreate(reverseOrderDO.getGmtCreate());
                    reverseOrderBatchDO.setGmtModified(reverseOrderDO.getGmtModified());
                    reverseOrderBatchDO.setCreator(reverseOrderDO.getCreator());
                    reverseOrderBatchDO.setModifier(reverseOrderDO.getModifier());
                    reverseOrderBatchDO.setMerchantCode(reverseOrderDO.getMerchantCode());
                    reverseOrderBatchDO.setAppId(reverseOrderDO.getAppId());
                    reverseOrderBatchDOList.add(reverseOrderBatchDO);
                }
            }
        }

        // Batches are inserted only when at least one line has any, and before the lines; the
        // lines are always bulk-inserted.
        if (CollectionUtils.isNotEmpty(reverseOrderBatchDOList)) {
            reverseOrderBatchMapper.insertList(reverseOrderBatchDOList);
        }
        reverseOrderLineMapper.batchInsert(reverseOrderLineDOList);
        // The returned DTO is built from the header alone; the new lines are not attached.
        return ReverseOrderConvertor.INSTANCE.doToDTO(reverseOrderDO);
    }

    /**
     * 插入退单批次
     *
     * @param reverseOrderBatchBeans
     */
    public void syncReverseOrderBatch(List<ReverseOrderBatchBean> reverseOrderBatchBeans) {
        // Beans are converted as they are, without the status and audit fields addReverseOrder
        // sets; an empty input still reaches insertList with an empty list.
        List<ReverseOrderBatchDO> batchDoList = new ArrayList<>();
        for (ReverseOrderBatchBean batchBean : reverseOrderBatchBeans) {
            ReverseOrderBatchDO orderBatchDO = ReverseOrderBatchConvertor.INSTANCE.beanToDo(batchBean);
            batchDoList.add(orderBatchDO);
        }
        reverseOrderBatchMapper.insertList(batchDoList);
    }

    /**
     * 统计退单的数量
     *
     * @param reverseOrderQuery
     * @return
     */
    public Long queryOrderListSize(ReverseOrderQuery reverseOrderQuery) {
        // Uses queryToDO rather than queryToOrder, so the phone filter of the list method plays no
        // part in this count.
        ReverseOrderDO reverseOrderDO = ReverseOrderConvertor.INSTANCE.queryToDO(reverseOrderQuery);
        return reverseOrderMapper.countReverseOrderList(reverseOrderDO);
    }

    /**
     * 查询退单信息详情
     *
     * @param reverseNo
     * @return
     */
    public ReverseOrderDTO queryReverseDetail(Long reverseNo) {
        ReverseOrderDO reverseOrderDO = new ReverseOrderDO();
        reverseOrderDO.setReverseOrderNo(reverseNo);
        // Fetched by reverse order number; an empty result publishes the not-found code.
        List<ReverseOrderDO> reverseOrderDOList = reverseOrderMapper.selectReverseOrderList(reverseOrderDO);
        if (CollectionUtils.isEmpty(reverseOrderDOList)) {
            ExceptionHandler.publish("106225", "退换货单详情不存在");
        }
        // The loop leaves reverseDO on the last element of the list, which is the only one when
        // the number matches a single row.
        Iterator<ReverseOrderDO> iterator = reverseOrderDOList.iterator();
        ReverseOrderDO reverseDO = null;
        while (iterator.hasNext()) {
            reverseDO = iterator.next();
        }

        ReverseOrderDTO reverseOrderDTO = ReverseOrderConvertor.INSTANCE.doToDTO(reverseDO);

        ReverseOrderLineDO reverseOrderLineDO = new ReverseOrderLineDO();
        reverseOrderLineDO.setReverseOrderNo(reverseNo);
        List<ReverseOrderLineDO> reverseOrderLineDOList = reverseOrderLineMapper
            .selectReverseOrderLineList(reverseOrderLineDO);
        // Converted lines are appended to the list the converter already placed on the DTO, and
        // that list is set back below.
        List<ReverseOrderLineDTO> reverseOrderLineList = reverseOrderDTO.getReverseOrderLineList();
        for (ReverseOrderLineDO orderlineDO : reverseOrderLineDOList) {
            reverseOrderLineList.add(ReverseOrderLineConvertor.INSTANCE.doToDTO(orderlineDO));
        }

        for (ReverseOrderLineDTO reverseOrderLineDTO : reverseOrderLineList) {
            // Lines with a null item type get no name.
            if (null != reverseOrderLineDTO.getItemType()) {
                reverseOrderLineDTO.setItemTypeName(ItemTypeEnum.getName(reverseOrderLineDTO.getItemType()));
            }
        }
        reverseOrderDTO.setReverseOrderLineList(reverseOrderLineList);

        // The address comes from the first extension row of the original order whose address is
        // not null; the loop stops there.
        OrderExt orderExt = new OrderExt();
        orderExt.setOrderNo(reverseOrderDTO.getOrderNo());
        List<OrderExtDO> orderExtDOS = orderExtMapper.selectOrderExtList(orderExt);
        Iterator<OrderExtDO> orderExtensionDOIterator = orderExtDOS.iterator();
        while (orderExtensionDOIterator.hasNext()) {
            Object address = orderExtensionDOIterator.next().getAddress();
            if (address != null) {
                reverseOrderDTO.setAddress(JSON.parseObject(address.toString(), AddressDTO.class));
                break;
            }
        }

        // Logs are looked up by the original order number, not the reverse number, so the detail
        // shows the whole order's log.
        OrderOpLogDO orderOpLogDO = new OrderOpLogDO();
        orderOpLogDO.setOrderNo(reverseOrderDTO.getOrderNo());
        List<OrderOpLogDO> orderOpLogDOList = orderOpLogMapper.selectByCondition(orderOpLogDO);
        List<OrderOpLogDTO> orderOpLogDTOList = OrderOpLogConvertor.INSTANCE.doListToDTO(orderOpLogDOList);
        if (!CollectionUtils.isEmpty(orderOpLogDTOList)) {
            for (OrderOpLogDTO orderOpLogDTO : orderOpLogDTOList) {
                if (null != orderOpLogDTO.getOperation()) {
                    orderOpLogDTO.setOperationName(OperationEnum.getName(orderOpLogDTO.getOperation()));
                }
            }
        }
        reverseOrderDTO.setOrderOpLogList(orderOpLogDTOList);

        return reverseOrderDTO;
    }

    /**
     * 查询退单退款状态信息
     *
     * @param refundStatusQuery
     * @return
     */
    public RefundStatusDTO queryRefundStatus(RefundStatusQuery refundStatusQuery) {
        // The status query is converted only to obtain the external refund number used below.
        ReverseOrderDO reverseOrderDO = ReverseOldConvertor.INSTANCE.statusQueryToDO(refundStatusQuery);
        // Only the EC refund number taken from the query is used for the lookup; other query
        // fields are ignored.
        ReverseOrderDO reverseDO = reverseOrderMapper.queryByReverseOrderIdOut(reverseOrderDO.getReverseOrderIdOut());

        // An unknown external refund number publishes the refund-not-found code.
        if (null == reverseDO) {
            ExceptionHandler.publish("NROS-SBC-ORDER-REFUND-0009");
        }

        // The reverse cause becomes the fail reason and the refund status the status; a null
        // source leaves that field unset.
        ReverseOrderDTO reverseOrderDTO = ReverseOrderConvertor.INSTANCE.doToDTO(reverseDO);
        RefundStatusDTO reverseStatusDTO = new RefundStatusDTO();
        //有退款原因时,填充为失败原因
        if (null != reverseOrderDTO.getReverseCause()) {
            reverseStatusDTO.setFailReason(reverseOrderDTO.getReverseCause());
        }
        if (null != reverseOrderDTO.getRefundStatus()) {
            reverseStatusDTO.setStatus(reverseOrderDTO.getRefundStatus());
        }
        return reverseStatusDTO;
    }

    /**
     * 更新退单信息
     *
     * @param reverseOrderBO
     */
    public void updateReverseOrder(ReverseOrderBO reverseOrderBO) {
        // Selective update by primary key: null fields in the converted object leave their columns
        // unchanged, so the id must come through the converter.
        ReverseOrderDO reverseOrderDO = ReverseOrderConvertor.INSTANCE.boToDO(reverseOrderBO);
        reverseOrderDOMapper.updateByPrimaryKeySelective(reverseOrderDO);
    }

    /**
     * 关闭退款，将匹配到的第一条退单置为失效
     *
     * @param reverseOrderBO
     */
    public Integer refundClose(ReverseOrderBO reverseOrderBO) {
        // The converted business object serves as search criteria, and only the first match is
        // closed.
        ReverseOrderDO reverseOrderDO = ReverseOrderConvertor.INSTANCE.boToDO(reverseOrderBO);
        List<ReverseOrderDO> reverseOrderDOList = reverseOrderMapper.selectReverseOrderList(reverseOrderDO);
        if (CollectionUtils.isEmpty(reverseOrderDOList)) {
            ExceptionHandler.publish("NROS-SBC-ORDER-REFUND-0009");
            return null;
        }
        // The full fetched row is written back with status DISABLE, so all its non-null fields go
        // into the update; the result is the mapper's update count.
        reverseOrderDO = reverseOrderDOList.get(0);
        reverseOrderDO.setStatus(StatusEnum.DISABLE.getState());
        return reverseOrderDOMapper.updateByPrimaryKeySelective(reverseOrderDO);
    }

    /**
     * 根据原订单查询退单信息
     *
     * @param orderNo
     * @return
     */
    public List<ReverseOrderDTO> queryReverseOrderByOrderNo(Long orderNo) {
        ReverseOrderDO reverseOrder = new ReverseOrderDO();
        reverseOrder.setOrderNo(orderNo);
        // The audit-rejected trade status goes to the mapper as a criterion alongside the order
        // number; the mapper query decides how it filters.
        reverseOrder.setTradeStatus(TradeStatusEnum.AUDITING_REJECTED.getState().shortValue());
        List<ReverseOrderDO> reverseOrderDOList = reverseOrderMapper.queryReverseOrderByOrderNo(reverseOrder);
        List<ReverseOrderDTO> reverseOrderDTOList = ReverseOrderConvertor.INSTANCE.doListToDTO(reverseOrderDOList);
        // Each reverse order gets its own line query, so N reverse orders cost N extra queries.
        for (ReverseOrderDTO reverseOrderDTO : reverseOrderDTOList) {
            ReverseOrderLineDO reverseOrderLineDO = new ReverseOrderLineDO();
            reverseOrderLineDO.setReverseOrderNo(reverseOrderDTO.getReverseOrderNo());
            List<ReverseOrderLineDO> reverseOrderLineDOList = reverseOrderLineMapper
                .selectReverseOrderLineList(reverseOrderLineDO);
            List<ReverseOrderLineDTO> reverseOrderLineList = ReverseOrderLineConvertor.INSTANCE
                .doListToDTO(reverseOrderLineDOList);
            reverseOrderDTO.setReverseOrderLineList(reverseOrderLineList);
        }

        return reverseOrderDTOList;
    }

    /**
     * Passes the trade status and date range straight to the export query.
     */
    public List<RefundOrderExportDTO> getExportDatas(Short tradeStatus, Date startDate, Date endDate) {
        return reverseOrderMapper.getExportDatas(tradeStatus, startDate, endDate);
    }

    /**
     * Each line is updated with the full, non-selective primary-key update, so null fields on a
     * bean are written as null; the header is then updated selectively after all lines.
     */
    public void updateReverseOrderLine(ReverseOrderBO reverseOrderBO) {
        ReverseOrderDO reverseOrderDO = ReverseOrderConvertor.INSTANCE.boToDO(reverseOrderBO);
        List<ReverseOrderLineBean> reverseOrderLineBeans = reverseOrderBO.getReverseOrderLineList();
        for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderLineBeans) {
            ReverseOrderLineDO reverseOrderLineDO = ReverseOrderLineConvertor.INSTANCE.boToDO(reverseOrderLineBean);
            ReverseOrderLineDOMapper.updateByPrimaryKey(reverseOrderLineDO);
        }
        reverseOrderDOMapper.updateByPrimaryKeySelective(reverseOrderDO);
    }

    /**
     * Returns the raw data object, unlike the DTO-returning reads, and does not check for a
     * missing row.
     */
    public ReverseOrderDO queryByOrderIdOut(String reverseOrderIdOut) {
        return reverseOrderMapper.queryByReverseOrderIdOut(reverseOrderIdOut);
    }

    /**
     * 根据退货单查询退货单明细
     *
     * @param reverseOrderNo
     * @return
     */
    public List<ReverseOrderLineDTO> queryReverseDetailByReverseNo(Long reverseOrderNo) {
        // Starts from an empty list, so a reverse order without lines yields an empty list, not
        // null.
        List<ReverseOrderLineDTO> reverseOrderLineDTOS = new ArrayList<>();
        ReverseOrderLineDO reverseOrderLineDO = new ReverseOrderLineDO();
        reverseOrderLineDO.setReverseOrderNo(reverseOrderNo);
        List<ReverseOrderLineDO> reverseOrderLineDOS = reverseOrderLineMapper
            .selectReverseOrderLineList(reverseOrderLineDO);
        if (CollectionUtils.isNotEmpty(reverseOrderLineDOS)) {
            reverseOrderLineDTOS = ReverseOrderLineConvertor.INSTANCE.doListToDTO(reverseOrderLineDOS);
        }
        return reverseOrderLineDTOS;
    }

    public Integer updateExtInfo(Long reverseOrderNo, String description) {
        // A null or empty description returns null without touching the database.
        if (StringUtils.isEmpty(description)) {
            return null;
        }

        ReverseOrderDO reverseOrderDO = reverseOrderMapper.queryReverseOrderByNo(reverseOrderNo);
        if (reverseOrderDO == null) {
            ExceptionHandler.publish("NROS-SBC-ORDER-REFUND-0009");
        }

        // The existing extInfo object is reused so its other keys survive; only the QC description
        // key is replaced.
        JSONObject jsonObject = reverseOrderDO.getExtInfo();
        if (jsonObject == null) {
            jsonObject = new JSONObject();
            jsonObject.put(QC_RESULT_DESCRIPTION, description);
        } else {
            jsonObject.put(QC_RESULT_DESCRIPTION, description);
        }
        // The update object carries only id, reverse number and extInfo, so the selective update
        // changes only those columns; the mapper's update count is returned.
        ReverseOrderDO updateDO = new ReverseOrderDO();
        updateDO.setId(reverseOrderDO.getId());
        updateDO.setReverseOrderNo(reverseOrderNo);
        updateDO.setExtInfo(jsonObject);
        return reverseOrderDOMapper.updateByPrimaryKeySelective(updateDO);
    }


    /**
     * 获取退单数据
     *
     * @param reverseOrderQuery
     * @return
     */
    public List<RefundOrderExportDTO> getExportDataByCon(ReverseOrderQuery reverseOrderQuery) {
        // Same conversion as the list method, but the phone is not resolved to order numbers and
        // no paging is started.
        ReverseOrder reverseOrder = ReverseOrderConvertor.INSTANCE.queryToOrder(reverseOrderQuery);
        return reverseOrderMapper.selectExportDataByCon(reverseOrder);
    }


}
