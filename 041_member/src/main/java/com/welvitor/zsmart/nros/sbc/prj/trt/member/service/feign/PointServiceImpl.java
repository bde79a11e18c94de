/*
 * Adjusts and queries a member's points by turning phone-keyed requests into calls on remote
 * member, point and order proxies. Both public methods first resolve the phone to a member id
 * through the member proxy, and stop with an error result when no id comes back. update checks the
 * amount, reason code and direction, then sends one add or subtract request. findPointRecord
 * forwards paging and filter fields, then build turns each returned record into a view object, and
 * getOrderIdOut looks up an external order id for each record whose business order is numeric.
 * Exceptions thrown inside the try blocks are logged and returned as an error result that carries
 * their message.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtPointUpdateParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtPointRecordQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.PointRecordVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.PointService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.MemberFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.OrderFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.PointFeignProxy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PointServiceImpl implements PointService {

    private final Logger logger = LoggerFactory.getLogger(getClass());


    /**
     * Compared case-insensitively with the request's calType; update rejects any other value.
     */
    private static final String TRT_API_POINT_CAL_TYPE_ADD = "add";
    private static final String TRT_API_POINT_CAL_TYPE_SUB = "sub";
    /**
     * 允许的积分变化原因编码
     */
    private static final List<String> TRT_CHANNEL_CODE = Lists.newArrayList("25","26","27","28");

    @Autowired
    private PointFeignProxy pointFeignProxy;
    @Autowired
    private MemberFeignProxy memberFeignProxy;
    @Autowired
    private OrderFeignProxy orderFeignProxy;

    /**
     * The checks run in the order phone, amount, reason, so the first failure decides the message;
     * for example exchangPoints "0" fails the amount check before the reason is looked at. The
     * direction check comes only after the member lookup, so an unknown calType still costs one
     * remote call but changes no points.
     */
    @Override
    public ResponseResult update(TrtPointUpdateParams params) {
        if(StringUtils.isBlank(params.getPhone())){
            return ResponseResult.getErrRes("手机号为空");
        }
        // 变化点数
        if(StringUtils.isBlank(params.getExchangPoints()) || Integer.parseInt(params.getExchangPoints()) <=0){
            return ResponseResult.getErrRes("积分变化数量错误");
        }
        // 变化类型
        if(!TRT_CHANNEL_CODE.contains(params.getPointsReason())){
            return ResponseResult.getErrRes("积分变化类型错误");
        }
        try{
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if(memberId == null){
                return ResponseResult.getErrRes("会员不存在");
            }
            PointParams proxyParam = new PointParams();
            proxyParam.setMemberId(memberId);
            // Blank dates are left unset on the proxy parameters; non-blank ones go through
            // DateUtil.strToDate, and any exception it throws ends in the catch below.
            if(StringUtils.isNotBlank(params.getExchangeTime())){
                proxyParam.setEffDate(DateUtil.strToDate(params.getExchangeTime()));
            }
            if(StringUtils.isNotBlank(params.getInvalidTime())){
                proxyParam.setExpDate(DateUtil.strToDate(params.getInvalidTime()));
            }
            // The amount is sent as a positive count in both directions; whether points rise or
            // fall depends only on which proxy method is called below.
            proxyParam.setPoint(Integer.parseInt(params.getExchangPoints()));
            proxyParam.setChannel(params.getPointsReason());
            proxyParam.setBizOrder(params.getOrderNo());
            proxyParam.setDescription(params.getPointsReasonName());
            if(TRT_API_POINT_CAL_TYPE_ADD.equalsIgnoreCase(params.getCalType())){
                pointFeignProxy.addPoint(proxyParam);
            }else if(TRT_API_POINT_CAL_TYPE_SUB.equalsIgnoreCase(params.getCalType())){
                pointFeignProxy.subPoint(proxyParam);
            }else{
                return ResponseResult.getErrRes("积分变更类型错误");
            }
        }catch (Throwable e){
            logger.error("" , e);
            return ResponseResult.getErrRes(e.getMessage());
        }
        // The shared success result is returned only after the add or subtract call completes
        // without throwing.
        return ResponseResult.CODE_200_DATA_1;
    }

    /**
     * Paging and filter values from the caller are copied as they are, with the member id standing
     * in for the phone; null data from the point proxy becomes an empty list through build.
     */
    @Override
    public ResponseResult findPointRecord(TrtPointRecordQuery query) {
        if(StringUtils.isBlank(query.getPhone())){
            return ResponseResult.getErrRes("手机号为空");
        }
        try{
            Long memberId = memberFeignProxy.getMemberIdByPhone(query.getPhone()).getData();
            if(memberId == null){
                return ResponseResult.getErrRes("会员不存在");
            }
            PointRecordQuery pointRecordQuery = new PointRecordQuery();
            pointRecordQuery.setBizOrder(query.getBizOrder());
            pointRecordQuery.setMemberId(memberId);
            pointRecordQuery.setEndDate(query.getEndDate());
            pointRecordQuery.setStartDate(query.getStartDate());
            pointRecordQuery.setPageIndex(query.getPageIndex());
            pointRecordQuery.setPageSize(query.getPageSize());
            pointRecordQuery.setRecordTypes(query.getRecordTypes());

            List<PointRecordDTO> pointRecordDTOs = pointFeignProxy.findPointRecordForPage(pointRecordQuery).getData();
            return ResponseResult.getSucRes(this.build(pointRecordDTOs));
        }catch (Throwable e){
            logger.error("" , e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    /**
     * Maps each record field for field, keeping the input order; a null or empty source gives a
     * new empty list. amount is read from the record's extInfo JSON and stays unset when extInfo
     * is null.
     */
    private List<PointRecordVO> build(List<PointRecordDTO> source){
        if(CollectionUtils.isEmpty(source)){
            return Lists.newArrayList();
        }
        List<PointRecordVO> result =  new ArrayList<>(source.size());
        PointRecordVO vo;
        JSONObject extInfo;
        for (PointRecordDTO dto : source) {
            vo = new PointRecordVO();
            result.add(vo);
            vo.setMemberId(dto.getMemberId());
            vo.setPointType(dto.getPointType());
            vo.setPoint(dto.getPoint());
            vo.setUsedPoint(dto.getUsedPoint());
            vo.setLeftPoint(dto.getLeftPoint());
            vo.setBizOrder(dto.getBizOrder());
            vo.setLinkBizOrder(dto.getLinkBizOrder());
            vo.setEffDate(dto.getEffDate());
            vo.setExpDate(dto.getExpDate());
            vo.setDescription(dto.getDescription());
            vo.setChannel(dto.getChannel());
            vo.setGmtCreate(dto.getGmtCreate());
            extInfo = dto.getExtInfo();
            if(extInfo != null){
                vo.setAmount(extInfo.getLong("amount"));
            }
            // One order query runs per record, so a page of 20 records with numeric business
            // orders makes 20 order calls.
            vo.setOrderIdOut(this.getOrderIdOut(dto.getBizOrder()));
        }
        return result;
    }

    /**
     * Returns null instead of failing in four cases: a blank business order, a non-numeric one
     * (for example "A123" fails Long.parseLong), no matching order, or an order lookup that
     * throws. As a result one bad lookup never fails the whole record page. When several orders
     * match, the first one's external id is used.
     */
    private String getOrderIdOut(String bizOrder){
        if(StringUtils.isBlank(bizOrder)){
            return null;
        }
        Long orderNo;
        try {
            orderNo = Long.parseLong(bizOrder);
        }catch (Exception e){
            return null;
        }
        try{
            OrderQuery condition = new OrderQuery();
            condition.setOrderNo(orderNo);
            // The raw List cast accepts whatever list the proxy returns as order records.
            List<OrderDTO> orderDTOList = (List)orderFeignProxy.queryOrderListByCondition(condition).getData();
            if(CollectionUtils.isEmpty(orderDTOList)){
                return null;
            }
            return orderDTOList.get(0).getOrderIdOut();
        }catch (Exception e){
            logger.warn("查询会员积分记录,根据内部订单号查询外部订单号出错",e);
            return null;
        }
    }
}
