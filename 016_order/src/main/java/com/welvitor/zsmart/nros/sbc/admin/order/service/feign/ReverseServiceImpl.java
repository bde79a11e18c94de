/*
 * Serves admin requests about reverse orders by delegating to a remote reverse-order proxy, and
 * for detail lookups adds member data from a member client service. Several methods pass a query
 * or param straight to the proxy and return its response. The detail lookup converts the remote
 * DTO into an info DTO and adds the member and the level name, each step guarded so that a failure
 * is only logged. Write paths build a request from a map, an uploaded spreadsheet, an order param
 * or a quality-check result and call the proxy. Several of them publish an error through
 * ExceptionHandler when the proxy reports failure.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.admin.order.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.admin.order.common.util.ExcelUtil;
import com.welvitor.zsmart.nros.sbc.admin.order.model.dto.ReverseOrderInfoDTO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.param.ReverseQcResult;
import com.welvitor.zsmart.nros.sbc.admin.order.service.MemberClientService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.ReverseService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.ReverseProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReverseServiceImpl implements ReverseService {
    private static final Logger log = LoggerFactory.getLogger(ReverseServiceImpl.class);

    /**
     * Remote client behind every reverse-order operation in this class.
     */
    @Autowired
    private ReverseProxy reverseProxy;

    /**
     * Used only by queryReverseDetail, for member details and for the map from level number to
     * level name.
     */
    @Autowired
    private MemberClientService memberClientService;

    @Override
    public ResponseMsg<List<ReverseOrderDTO>> queryReverseOrderList(ReverseOrderQuery reverseOrderQuery) {
        return reverseProxy.queryReverseOrderList(reverseOrderQuery);
    }

    @Override
    public ResponseMsg<ReverseOrderInfoDTO> queryReverseDetail(Long reverseOrderNo) {
        // A failed lookup or missing detail returns the proxy's response as it is.
        ResponseMsg<ReverseOrderDTO> reverseOrderInfoDTOResponseMsg = reverseProxy.queryReverseDetail(reverseOrderNo);
        if (!reverseOrderInfoDTOResponseMsg.isSuccess() || reverseOrderInfoDTOResponseMsg.getData() == null) {
            // The raw cast returns the proxy's response object unchanged, so its code, message and
            // any data reach the caller.
            return (ResponseMsg) reverseOrderInfoDTOResponseMsg;
        }

        ReverseOrderDTO reverseOrderDTO = reverseOrderInfoDTOResponseMsg.getData();
        // The info DTO is built from the remote DTO. Spring BeanUtils then copies each same-named
        // readable and writable property onto it, overwriting what the constructor set for those
        // properties.
        ReverseOrderInfoDTO reverseOrderInfoDTO = new ReverseOrderInfoDTO(reverseOrderInfoDTOResponseMsg.getData());
        BeanUtils.copyProperties(reverseOrderInfoDTOResponseMsg.getData(), reverseOrderInfoDTO);

        // The success envelope is built before the member steps, so their failures can only leave
        // fields unset and never turn the result into a failure.
        ResponseMsg<ReverseOrderInfoDTO> responseMsg = ResponseMsg.buildSuccess("", reverseOrderInfoDTO);

        // The member lookup runs only when the reverse order carries a member card id.
        if (reverseOrderDTO.getMemberCardId() != null) {
            // try to query member detail info
            try {
                ResponseMsg<MemberDTO> memberDetailDTOResponseMsg = memberClientService.getDetailById(reverseOrderDTO.getMemberCardId());

                if (memberDetailDTOResponseMsg != null) {
                    MemberDTO memberDetailDTO = memberDetailDTOResponseMsg.getData();
                    // The card id from the reverse order is written onto the member, so the
                    // returned member carries it.
                    memberDetailDTO.setId(reverseOrderDTO.getMemberCardId());
                    reverseOrderInfoDTO.setMember(memberDetailDTO);
                }
            } catch (Exception e) {
                // Logged at info level only, and the detail is still returned without a member.
                log.info(e.getMessage(), e);
            }
        }
        try {
            // Maps a level number to a display name. For example, with a map of {1: "Gold"}, a
            // member at level 1 gets "Gold", and a level missing from the map gives a null name.
            Map<Integer, String> leval2Name = memberClientService.list();
            reverseOrderInfoDTO.setLevelName(leval2Name.get(reverseOrderInfoDTO.getMember().getLevel()));// 会员等级名称
        } catch (Exception e) {
            // Any failure here, whether from the list call or from reading the member's level, is
            // logged and the detail is still returned.
            log.error(e.getMessage(), e);
        }
        responseMsg.setData(reverseOrderInfoDTO);
        return responseMsg;
    }

    @Override
    public ResponseMsg<ReverseOrderDTO> processReverseOrder(Map<String, Object> map) {

        ReverseOrderDTO reverseOrderDTO = new ReverseOrderDTO();
        // orderNo, auditUserId and result must hold values whose text parses as a number. An
        // absent key becomes the text "null", so the parse throws NumberFormatException to the
        // caller.
        reverseOrderDTO.setOrderNo(Long.parseLong(String.valueOf(map.get("orderNo"))));
        reverseOrderDTO.setAuditUserId(Long.parseLong(String.valueOf(map.get("auditUserId"))));
        // An absent auditRemark or extInfo key is stored as the text "null", not as a null value.
        reverseOrderDTO.setAuditRemarks(String.valueOf(map.get("auditRemark")));
        reverseOrderDTO.setAuditTime(new Date());
        reverseOrderDTO.setAuditCause(String.valueOf(map.get("extInfo")));
        // The parsed result is sent as the trade event code, together with the audit DTO.
        int event = Integer.parseInt(String.valueOf(map.get("result")));

        return reverseProxy.triggerReverse(reverseOrderDTO, event);
    }

    @Override
    public Object importReverseQc(String fileName, InputStream inputStream) {
        try {
            List<Cell[]> data = ExcelUtil.getDataFromExcel(fileName, inputStream, 0);
            List<ReverseOrderImportParam> params = new ArrayList<>();
            data.forEach(cells -> {
                // Columns 0 to 4 map to refund order no, order no, external order id, event and
                // trade type. A null cell leaves its field null. A cell that does not hold text,
                // such as a numeric order number, makes the POI string getter throw, and a row
                // shorter than five cells also throws; both land in the catch below.
                ReverseOrderImportParam param = ReverseOrderImportParam.builder().refundOrderNo(cells[0] == null ? null : cells[0].getStringCellValue())
                                                                                 .orderNo(cells[1] == null ? null : cells[1].getStringCellValue())
                                                                                 .orderIdOut(cells[2] == null ? null : cells[2].getStringCellValue())
                                                                                 .event(cells[3] == null ? null : cells[3].getStringCellValue())
                                                                                 .tradeType(cells[4] == null ? null : cells[4].getStringCellValue()).build();
                params.add(param);
            });

            // Logs the whole parsed batch as JSON before sending it.
            log.info(JSON.toJSONString(params));

            ReverseOrderImportParams importParams = new ReverseOrderImportParams();
            importParams.setParams(params);
            // All rows go to the remote service in one batch call. An unsuccessful response is
            // published as an error.
            ResponseMsg batchResponseMsg = reverseProxy.batchHandleQcResule(importParams);
            if (!batchResponseMsg.isSuccess()) {
                ExceptionHandler.publish(batchResponseMsg.getCode(), batchResponseMsg.getMessage());
            }

        } catch (Exception e) {
            // Any exception from reading the spreadsheet or from the batch call is published with
            // code "-1" and the exception's message.
            ExceptionHandler.publish("-1", e.getMessage());
        }
        // On success the caller receives null.
        return null;
    }

    @Override
    public Object exportRefundOrder() {
        // Only the response's data is returned; its code and success flag are not passed on.
        return reverseProxy.exportRefundOrder().getData();
    }

    @Override
    public ResponseMsg<ReverseOrderDTO> createReverse(OrderParam orderParam) {
        log.info("===" + JSONObject.toJSONString(orderParam));
        // The order header and each order line are converted separately with OrderConvertor, and
        // the lines keep their input order.
        ReverseOrderParam reverseOrderParam = OrderConvertor.INSTANCE.orderBOToReverseBo(orderParam);
        List<ReverseOrderLineDTO> reverseOrderLineBeanList = new ArrayList<>();
        for (OrderLineParam orderLineBean : orderParam.getOrderLineList()) {
            reverseOrderLineBeanList.add(OrderConvertor.INSTANCE.orderlineBOToReverselineBo(orderLineBean));
        }
        reverseOrderParam.setReverseOrderLineBeanList(reverseOrderLineBeanList);
        return reverseProxy.createReverse(reverseOrderParam);
    }

    @Override
    public ResponseMsg updateReverse(ReverseOrderParam reverseOrderParam) {
        return reverseProxy.updateReverse(reverseOrderParam);
    }

    @Override
    public Object saveQcResult(ReverseQcResult reverseQcResult) {
        ResponseMsg responseMsg;
        // The pass/fail flag chooses which trade event state is sent for the reverse order number.
        if (reverseQcResult.isQcResult()) {
            //品检通过 ，退单完成
            responseMsg = reverseProxy.triggerReverse(reverseQcResult.getReverseOrderNo(), TradeEventsEnum.PAY_BACK.getState());
        } else {
            // 商家品检失败
            responseMsg = reverseProxy.triggerReverse(reverseQcResult.getReverseOrderNo(), TradeEventsEnum.SELLER_QUALITY_TEST_FAIL.getState());
        }
        // The status event is checked before the description step runs.
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }

        // The description is saved only after the event call, and only when it is neither null nor
        // empty. StringUtils.isEmpty does not trim, so a description of " " is still saved.
        if (!StringUtils.isEmpty(reverseQcResult.getDescription())) {
            responseMsg = reverseProxy.saveQcDescription(reverseQcResult.getReverseOrderNo(), reverseQcResult.getDescription());
            if (!responseMsg.isSuccess()) {
                ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
            }
        }

        // The caller receives null when the steps complete.
        return null;
    }

    @Override
    public ResponseMsg<List<ReverseOrderDTO>> queryReverseListQualityControl(ReverseOrderQuery reverseOrderQuery) {
        // Pass-through; the proxy's response is returned unchanged.
        return reverseProxy.queryReverseListQualityControl(reverseOrderQuery);
    }

    @Override
    public Object exportReverseByCon(ReverseOrderQuery reverseOrderQuery) {
        // As with the refund export, only the data of the filtered export response is returned.
        return reverseProxy.exportReverseByCon(reverseOrderQuery).getData();
    }
}
