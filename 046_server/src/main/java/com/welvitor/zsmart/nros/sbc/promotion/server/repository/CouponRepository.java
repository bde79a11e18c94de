/*
 * Sits between the coupon services and three MyBatis mappers: CouponMapper for templates,
 * CouponGoodsRangeMapper for goods ranges, and CouponReceiveRecordsMapper for received instances.
 * Writes convert beans to rows through the convertor INSTANCE singletons and stamp status,
 * operator JSON and times before the mapper call; reads convert rows back to DTOs. Paged reads
 * call PageHelper.startPage just before their mapper query. The received count changes only
 * through the version-checked update, so the version read earlier must be passed back.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.repository;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReservedAndCheckedDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponGoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponGoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponReceiveListQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponGoodsRangeConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponQueryConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponReceiveRecordsConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponReservedAndCheckedConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.CouponSaveConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.OperatorUtil;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponInstanceQueryDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponGoodsRangeDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponReceiveRecordsDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.CouponGoodsRangeMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.CouponMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.CouponReceiveRecordsMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponGoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Coupons, their goods ranges and their instances (receive records). Deleting marks rows DISABLE.
 */
@Repository
public class CouponRepository {

    @Autowired
    private CouponMapper couponMapper;

    @Autowired
    private CouponReceiveRecordsMapper couponReceiveRecordsMapper;

    @Autowired
    private CouponGoodsRangeMapper couponGoodsRangeMapper;

    /**
     * Fills the columns the BO does not carry: status ENABLE, the operator as creator JSON, and
     * one shared time so created and modified match exactly. receivedCount and version start at 0,
     * which is the version the first updateCouponByVersion call must pass.
     */
    public String addCoupon(CouponBO couponBO) {
        CouponDO couponDO = CouponSaveConvertor.INSTANCE.boToDO(couponBO);
        Date now = DateUtil.getNow();
        couponDO.setStatus(StatusEnum.ENABLE.getState());
        couponDO.setCreator(OperatorUtil.getOperatorJson());
        couponDO.setGmtCreate(now);
        couponDO.setGmtModified(now);
        couponDO.setReceivedCount(0);
        couponDO.setVersion(0);
        couponMapper.insert(couponDO);
        return couponDO.getCouponCode();
    }

    /**
     * Stamps only the modifier and modified time on the converted BO before the selective update,
     * which matches by id when the BO carried one, else by couponCode.
     */
    public void modifyCoupon(CouponBO couponBO) {
        CouponDO couponDO = CouponSaveConvertor.INSTANCE.boToDO(couponBO);
        couponDO.setModifier(OperatorUtil.getOperatorJson());
        couponDO.setGmtModified(DateUtil.getNow());
        couponMapper.updateByCouponCodeSelective(couponDO);
    }

    /**
     * Soft delete: a fresh DO carries only couponCode, DISABLE status, modifier and time. With the
     * id unset the mapper matches by code, and the row is kept with its status changed.
     */
    public void deleteCoupon(CouponBO couponBO) {
        CouponDO couponDO = new CouponDO();
        couponDO.setCouponCode(couponBO.getCouponCode());
        couponDO.setStatus(StatusEnum.DISABLE.getState());
        couponDO.setModifier(OperatorUtil.getOperatorJson());
        couponDO.setGmtModified(DateUtil.getNow());
        couponMapper.updateByCouponCodeSelective(couponDO);
    }

    /**
     * Builds a DO with only the code, rule id and name, amount and modified time set and the id
     * unset, so the mapper matches on couponCode.
     */
    public void saveCouponRuleRelationship(String couponCode, Long ruleId, String ruleName, Long couponAmt) {
        CouponDO couponDO = new CouponDO();
        couponDO.setCouponCode(couponCode);
        couponDO.setRuleId(ruleId);
        couponDO.setRuleName(ruleName);
        couponDO.setCouponAmt(couponAmt);
        couponDO.setGmtModified(DateUtil.getNow());
        couponMapper.updateByCouponCodeSelective(couponDO);
    }

    /**
     * A missing row returns null before any conversion. A found row goes through the list
     * converter as a one-element list, and the first result is taken.
     */
    public CouponDTO selectCouponByCode(String couponCode) {
        CouponDO couponDO = couponMapper.selectByCouponCode(couponCode);
        return couponDO == null ? null : CouponSaveConvertor.INSTANCE.listDOToDTO(Collections.singletonList(couponDO)).get(0);
    }

    /**
     * PageHelper.startPage pages the next MyBatis query on this thread, so it must stay right
     * before listCoupon. With pageIndex 2 and pageSize 10, the query returns rows 11 to 20, and
     * PageInfo wraps them with the page totals before DTO conversion.
     */
    public PageInfo<CouponDTO> pageCoupon(CouponQuery couponQuery) {
        PageHelper.startPage(couponQuery.getPageIndex(), couponQuery.getPageSize());
        PageInfo<CouponDO> page = new PageInfo<>(couponMapper.listCoupon(CouponQueryConvertor.INSTANCE.queryToDO(couponQuery)));
        return CouponSaveConvertor.INSTANCE.doPageToDTO(page);
    }

    public List<CouponDTO> listCouponByCodeList(List<String> couponCodes) {
        return CouponSaveConvertor.INSTANCE.listDOToDTO(couponMapper.listByCodeList(couponCodes));
    }

    /**
     * Asks the mapper for status ENABLE, the state that deleteCoupon moves coupons out of.
     */
    public List<CouponDTO> listAll() {
        return CouponSaveConvertor.INSTANCE.listDOToDTO(couponMapper.listAll(StatusEnum.ENABLE.getState()));
    }

    public Integer getCouponCountByRuleId(Long ruleId) {
        return couponMapper.countByRuleId(ruleId);
    }

    /**
     * Adds count to the received count when the row still has the version read; 0 when another
     * receive came first.
     */
    public int updateCouponByVersion(Long id, Integer version, int count) {
        return couponMapper.addReceivedCountByVersion(id, version, count);
    }

    /**
     * Routes a single range through the batch path, so single and batch inserts get the same
     * stamping.
     */
    public void saveCouponGoodsRange(CouponGoodsRangeBean couponGoodsRangeBean) {
        batchInsertGoodsRanges(Collections.singletonList(couponGoodsRangeBean));
    }

    /**
     * Every row in one call gets the same created and modified time, while the creator JSON is
     * fetched once per row. An empty bean list still reaches batchInsert.
     */
    public void batchInsertGoodsRanges(List<CouponGoodsRangeBean> beans) {
        List<CouponGoodsRangeDO> list = CouponGoodsRangeConvertor.INSTANCE.beanListToDO(beans);
        Date now = DateUtil.getNow();
        list.forEach(rangeDO -> {
            rangeDO.setStatus(StatusEnum.ENABLE.getState());
            rangeDO.setCreator(OperatorUtil.getOperatorJson());
            rangeDO.setGmtCreate(now);
            rangeDO.setGmtModified(now);
        });
        couponGoodsRangeMapper.batchInsert(list);
    }

    /**
     * BeanUtils.copyProperties copies readable properties that share a name and type from the
     * query into the DO, so only fields both classes share reach the mapper; the rest stay null.
     */
    public List<CouponGoodsRangeDTO> listCouponGoodsRange(CouponGoodsRangeQuery query) {
        CouponGoodsRangeDO rangeDO = new CouponGoodsRangeDO();
        BeanUtils.copyProperties(query, rangeDO);
        return CouponGoodsRangeConvertor.INSTANCE.doListToDTO(couponGoodsRangeMapper.listCouponGoodsRange(rangeDO));
    }

    public List<CouponGoodsRangeDTO> listCouponGoodsRangeByCouponCode(String couponCode) {
        CouponGoodsRangeDO rangeDO = new CouponGoodsRangeDO();
        rangeDO.setCouponCode(couponCode);
        return CouponGoodsRangeConvertor.INSTANCE.doListToDTO(couponGoodsRangeMapper.listCouponGoodsRange(rangeDO));
    }

    public void deletedByCouponCodeAndRangeCodes(String couponCode, List<String> rangeCodes) {
        couponGoodsRangeMapper.deleteByCouponCodeAndRangeCodes(couponCode, rangeCodes);
    }

    /**
     * Passes null range codes, so what is removed for the coupon rests on how the mapper's
     * statement treats a null list.
     */
    public void deleteCouponGoodsRange(CouponGoodsRangeDeleteParam param) {
        couponGoodsRangeMapper.deleteByCouponCodeAndRangeCodes(param.getCouponCode(), null);
    }

    /**
     * Stamps ENABLE, the creator and one shared time, then converts the same DO back. The returned
     * DTO therefore shows these stamped values and anything the insert wrote into the DO.
     */
    public CouponReceiveRecordsDTO addCouponReceiveRecords(CouponReceiveRecordsBean bean) {
        CouponReceiveRecordsDO recordsDO = CouponReceiveRecordsConvertor.INSTANCE.boToDO(bean);
        Date now = DateUtil.getNow();
        recordsDO.setStatus(StatusEnum.ENABLE.getState());
        recordsDO.setCreator(OperatorUtil.getOperatorJson());
        recordsDO.setGmtCreate(now);
        recordsDO.setGmtModified(now);
        couponReceiveRecordsMapper.insert(recordsDO);
        return CouponReceiveRecordsConvertor.INSTANCE.doToDTO(recordsDO);
    }

    /**
     * Stamps only the modified time; no modifier is recorded here, unlike modifyCoupon.
     */
    public void modifyCouponReceiveRecords(CouponReceiveRecordsBean bean) {
        CouponReceiveRecordsDO recordsDO = CouponReceiveRecordsConvertor.INSTANCE.boToDO(bean);
        recordsDO.setGmtModified(DateUtil.getNow());
        couponReceiveRecordsMapper.updateByInstanceCodeSelective(recordsDO);
    }

    /**
     * Writes the use columns as given, nulls included (the cancel of a consume clears them).
     */
    public void updateReceiveRecordsById(CouponReceiveRecordsBean bean) {
        CouponReceiveRecordsDO recordsDO = CouponReceiveRecordsConvertor.INSTANCE.boToDO(bean);
        recordsDO.setGmtModified(DateUtil.getNow());
        couponReceiveRecordsMapper.updateUseInfoById(recordsDO);
    }

    /**
     * The mapper's result, null when no row matches, goes straight to the convertor.
     */
    public CouponReceiveRecordsDTO selectByInstanceCode(String instanceCode) {
        return CouponReceiveRecordsConvertor.INSTANCE.doToDTO(couponReceiveRecordsMapper.selectByInstanceCode(instanceCode));
    }

    public Long countCouponReceiveRecordsUsedByCouponCode(String couponCode) {
        return couponReceiveRecordsMapper.countUsedByCouponCode(couponCode);
    }

    public Long countCouponReceiveRecordsByFromUserIdAndCouponCode(Long memberId, String couponCode) {
        return couponReceiveRecordsMapper.countByMemberIdAndCouponCode(memberId, couponCode);
    }

    public List<CouponReceiveRecordsDTO> listCouponReceiveRecordsByMemberId(Long memberId, String isUse) {
        return CouponReceiveRecordsConvertor.INSTANCE.doListToDTO(couponReceiveRecordsMapper.listByMemberId(memberId, isUse));
    }

    public List<CouponReceiveRecordsDTO> queryRecordsByMemberAndCouponCodes(Long memberId, List<String> couponCodes) {
        return CouponReceiveRecordsConvertor.INSTANCE.doListToDTO(couponReceiveRecordsMapper.listByMemberAndCouponCodes(memberId, couponCodes));
    }

    /**
     * startPage must sit directly before listReceiveRecords so the paging applies to that query.
     * The client query is passed on without conversion.
     */
    public PageInfo<CouponReceiveRecordsDTO> pageReceiveRecords(CouponReceiveListQuery query) {
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        PageInfo<CouponReceiveRecordsDO> page = new PageInfo<>(couponReceiveRecordsMapper.listReceiveRecords(query));
        return CouponReceiveRecordsConvertor.INSTANCE.doPageToDTO(page);
    }

    /**
     * Copies the client query into CouponInstanceQueryDO first, then starts paging right before
     * the mapper call. The mapper already yields DTOs, so PageInfo wraps them with no conversion
     * step.
     */
    public PageInfo<CouponInstanceDTO> pageCouponInstance(CouponInstanceQuery query) {
        CouponInstanceQueryDO queryDO = new CouponInstanceQueryDO();
        BeanUtils.copyProperties(query, queryDO);
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        return new PageInfo<>(couponReceiveRecordsMapper.listCouponInstance(queryDO));
    }

    public CouponInstanceDTO selectCouponInstanceByInstanceCode(String instanceCode) {
        return couponReceiveRecordsMapper.selectCouponInstanceByInstanceCode(instanceCode);
    }

    /**
     * The date bounds go to the mapper as unparsed strings, and each statistics row is converted
     * to a DTO.
     */
    public List<CouponReservedAndCheckedDTO> statisticsOfReservedAndChecked(String activeInstanceCode, String activeCode, String startDate, String endDate) {
        return CouponReservedAndCheckedConvertor.INSTANCE.doListToDTO(
                couponReceiveRecordsMapper.statisticsOfReservedAndChecked(activeInstanceCode, activeCode, startDate, endDate));
    }
}
