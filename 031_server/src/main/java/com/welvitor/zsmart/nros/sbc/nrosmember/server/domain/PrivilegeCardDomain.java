/*
 * Manages privilege card templates, the coupon codes linked to each template, card instances
 * issued to members, coupon instances under those instances, and operation records, storing each
 * through its own repository. Write methods check their inputs with NrosPreconditions error codes
 * before touching storage. A template's product code is kept unique, and createInst finds the
 * template by that code, requires it enabled and marked valid, and copies it into the instance.
 * Coupon links are not deleted: modifyCoupon compares the requested codes with the stored rows,
 * then inserts, disables or re-enables rows. refund disables a member's card instance and then its
 * enabled coupon instances.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivCardCouponInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PrivilegeCardRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardCouponInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardInstQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivCardCouponInstConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivilegeCardConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivilegeCardInstConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.PrivilegeCardRecordConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.NrosStatusEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.CheckUtils;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivCardCouponInstBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardCouponBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardInstBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardInstExtInfoBean;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardRecordBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PrivCardCouponInstRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PrivilegeCardCouponRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PrivilegeCardInstRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PrivilegeCardRecordRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.PrivilegeCardRepository;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 权益卡领域层操作类
 *
 **/
@Component
public class PrivilegeCardDomain implements BaseDomain {
    /**
     * Card templates, looked up by id, by a batch of ids or by product code.
     */
    @Autowired
    private PrivilegeCardRepository privilegeCardRepository;
    /**
     * Card instances held by members, found by member id and card number or by query filters.
     */
    @Autowired
    private PrivilegeCardInstRepository privilegeCardInstRepository;
    /**
     * Rows linking a card template to coupon codes, each row carrying its own enable or disable
     * status.
     */
    @Autowired
    private PrivilegeCardCouponRepository privilegeCardCouponRepository;
    /**
     * Coupon instances under a card instance, read by card instance id and status.
     */
    @Autowired
    private PrivCardCouponInstRepository privCardCouponInstRepository;
    /**
     * Card operation records, including the activation records read by findActivateRecord.
     */
    @Autowired
    private PrivilegeCardRecordRepository privilegeCardRecordRepository;




    /**
     * 保存权益卡
     *
     * @param params
     */
    public void save(PrivilegeCardSaveParams params) {
        // Name and product code must have text and both prices must be present before the params
        // are converted.
        NrosPreconditions.notNull(params,"NROS-SBC-MEMBER-0000","params");
        NrosPreconditions.hasText(params.getName(),"NROS-SBC-MEMBER-0000","name");
        NrosPreconditions.notNull(params.getDropPrice(),"NROS-SBC-MEMBER-0000","dropPrice");
        NrosPreconditions.notNull(params.getActualPrice(),"NROS-SBC-MEMBER-0000","actualPrice");
        NrosPreconditions.hasText(params.getProductCode(),"NROS-SBC-MEMBER-0000","productCode");
        PrivilegeCardBO cardBO = PrivilegeCardConvertor.INSTANCE.paramToBO(params);
        // A new card starts enabled, whatever status the params held.
        cardBO.setStatus(NrosStatusEnum.ENABLE.getStatus());

        //检查商品编码
        boolean checkProductCode = CheckUtils.checkStringWithoutSpecialCharacters(params.getProductCode());
        // The product code must pass the special-character check; the failing code goes along with
        // error 2028.
        NrosPreconditions.isTrue(checkProductCode,"NROS-SBC-MEMBER-2028",params.getProductCode());
        //检查权益卡售价及吊牌的价格 只能大于等于0
        if(cardBO.getActualPrice() < 0 || cardBO.getDropPrice() < 0){
            // Zero is allowed, so a free card with actualPrice 0 and dropPrice 0 passes, while -1
            // on either price fails with 2010.
            ExceptionHandler.publish("NROS-SBC-MEMBER-2010");
        }
        //isValid属性为空时默认为false
        if(cardBO.getIsValid() == null){
            // A card saved without isValid is stored as false, and createInst refuses to issue
            // instances of it until isValid is set to true.
            cardBO.setIsValid(false);
        }
        //检查商品编码是否已经存在
        List<PrivilegeCardDTO> cardDTOList = privilegeCardRepository.selectByProductCode(cardBO.getProductCode());
        // Product codes must be unique across cards, because createInst resolves the template by
        // product code and takes the first match.
        NrosPreconditions.isEmpty(cardDTOList,"NROS-SBC-MEMBER-2004",cardBO.getProductCode());
        //名称和描述去除首尾空格
        if(StringUtils.isNotEmpty(cardBO.getName())){
            // Only name and description are trimmed, after the uniqueness check; the product code
            // is checked and stored as given.
            cardBO.setName(cardBO.getName().trim());
        }
        if(StringUtils.isNotEmpty(cardBO.getDescription())){
            cardBO.setDescription(cardBO.getDescription().trim());
        }
        //保存权益卡
        Long privilegeCardId = privilegeCardRepository.insertSelective(cardBO);

        //保存权益卡关联的权益券
        List<String> couponCodes = params.getCouponCodes();
        // Without coupon codes the card is saved with no coupon links.
        if(couponCodes == null || couponCodes.isEmpty()){
            return;
        }
        // The LinkedHashSet drops repeated codes and keeps first-seen order, so ["A","B","A"]
        // inserts links for A then B only. Each link copies merchant, app and creator from the
        // card and uses the id returned by the card insert.
        for (String code:new LinkedHashSet<>(couponCodes)) {
            PrivilegeCardCouponBean couponBean = new PrivilegeCardCouponBean();
            couponBean.setMerchantCode(cardBO.getMerchantCode());
            couponBean.setAppId(cardBO.getAppId());
            couponBean.setPrivilegeCardId(privilegeCardId);
            couponBean.setCouponCode(code);
            couponBean.setPrivilegeCardId(privilegeCardId);
            couponBean.setStatus(NrosStatusEnum.ENABLE.getStatus());
            couponBean.setCreator(cardBO.getCreator());
            privilegeCardCouponRepository.insertSelective(couponBean);
        }
    }

    /**
     * 查询权益卡
     *
     * @param query
     */
    public PageInfo<PrivilegeCardDTO> findPrivilegeCardListForPage(PrivilegeCardQuery query){
        // Page index and size are required because they are passed straight to the paged
        // repository query.
        NrosPreconditions.notNull(query,"NROS-SBC-MEMBER-0000","query");
        NrosPreconditions.notNull(query.getPageIndex(),"NROS-SBC-MEMBER-0000","pageIndex");
        NrosPreconditions.notNull(query.getPageSize(),"NROS-SBC-MEMBER-0000","pageSize");
        // Only id, name, product code, isValid and status from the query become filter fields.
        PrivilegeCardBO bo = new PrivilegeCardBO();
        bo.setId(query.getId());
        bo.setName(query.getName());
        bo.setProductCode(query.getProductCode());
        bo.setIsValid(query.getIsValid());
        bo.setStatus(query.getStatus());
        return privilegeCardRepository.selectByParamsForPage(bo, query.getPageIndex(), query.getPageSize());
    }

    /**
     * 查询权益卡信息（包含关联的权益券）
     *
     * @param privilegeCardId
     */

    public PrivilegeCardDTO findPrivilegeCardWithCoupon(Long privilegeCardId){
        // Reads the card row by primary key; no precondition is applied to the id here.
        return privilegeCardRepository.selectByPrimaryKey(privilegeCardId);
    }

    /**
     * 批量查询权益卡
     * @param privilegeCardIdList
     * @return
     */
    public List<PrivilegeCardDTO> findPrivilegeCardBatch(List<Long> privilegeCardIdList) {
        // Delegates to the batch lookup without checking the id list.
        return privilegeCardRepository.selectByIdBatch(privilegeCardIdList);
    }

    /**
     * 修改权益卡
     *
     * @param params
     */
    public void modifyCard(PrivilegeCardModifyParams params){
        // Only the id is required; every other field may be left out.
        NrosPreconditions.notNull(params,"NROS-SBC-MEMBER-0000","params");
        NrosPreconditions.notNull(params.getId(),"NROS-SBC-MEMBER-0000","id");
        PrivilegeCardBO cardBO = PrivilegeCardConvertor.INSTANCE.modifyParamsToBO(params);
        //验证会员价格，吊牌价格
        boolean actualPriceOk = cardBO.getActualPrice() == null || cardBO.getActualPrice() >= 0;
        // A null price passes, since it means no change in the selective update; only a present
        // value below zero fails with 2010, e.g. actualPrice -5.
        boolean dropPriceOk = cardBO.getDropPrice() == null || cardBO.getDropPrice() >= 0;
        NrosPreconditions.isTrue(actualPriceOk, "NROS-SBC-MEMBER-2010");
        NrosPreconditions.isTrue(dropPriceOk, "NROS-SBC-MEMBER-2010");
        //检查权益卡是否存在
        PrivilegeCardDTO cardDTO = privilegeCardRepository.selectByPrimaryKey(cardBO.getId());
        // The card must exist, or 2011 is raised, before its stored product code can be compared.
        NrosPreconditions.notNull(cardDTO,"NROS-SBC-MEMBER-2011");
        //检查商品编码
        if(cardBO.getProductCode() != null && cardBO.getProductCode().equals(cardDTO.getProductCode())){
            // An unchanged product code is cleared, so the uniqueness lookup below does not find
            // the card itself and the update leaves the column alone: stored "P1" with params "P1"
            // gives null and no check, while "P2" is checked.
            cardBO.setProductCode(null);
        }
        if(!Strings.isNullOrEmpty(cardBO.getProductCode())){
            //检查商品编码是否已经存在
            List<PrivilegeCardDTO> dtoList = privilegeCardRepository.selectByProductCode(cardBO.getProductCode());
            // A new product code already used by another card fails with 2004.
            NrosPreconditions.isEmpty(dtoList,"NROS-SBC-MEMBER-2004",cardBO.getProductCode());
        }
        // The modified time is always set, so a change of the coupons alone still has a column to update.
        cardBO.setGmtModified(new Date());
        privilegeCardRepository.updateByPrimaryKeySelective(cardBO);
    }

    /**
     * 修改权益卡关联的权益券
     *
     * @param  privilegeCardId
     * @param  couponCodes
     */

    public void modifyCoupon(Long privilegeCardId, List<String> couponCodes){
        // The card id is required; a null or empty code list is allowed and means no enabled
        // coupons.
        NrosPreconditions.notNull(privilegeCardId,"NROS-SBC-MEMBER-0000","privilegeCardId");

        // A null or empty code list leaves the bean list null, which doModifyCoupon treats as
        // disabling every enabled link of the card.
        List<PrivilegeCardCouponBean> cardCouponBeanList = null;
        if(couponCodes != null && !couponCodes.isEmpty()){
            // Lists.transform gives a lazy view, so the beans are built on each read and carry
            // only the coupon code.
            cardCouponBeanList = Lists.transform(couponCodes, couponCode -> {
                PrivilegeCardCouponBean couponBean = new PrivilegeCardCouponBean();
                couponBean.setCouponCode(couponCode);
                return couponBean;
            });
        }
        // Merchant and app come from the stored card so newly inserted links carry the card's
        // values; the card must exist for these reads.
        PrivilegeCardDTO cardDTO = privilegeCardRepository.selectByPrimaryKey(privilegeCardId);
        PrivilegeCardBO cardBO = new PrivilegeCardBO();
        cardBO.setId(privilegeCardId);
        cardBO.setMerchantCode(cardDTO.getMerchantCode());
        cardBO.setAppId(cardDTO.getAppId());
        cardBO.setCoupons(cardCouponBeanList);

        doModifyCoupon(cardBO);
    }

    /**
     *创建权益卡实例
     *
     * @param  params
     * @return
     */
    public PrivilegeCardInstBO createInst(PrivilegeCardInstSaveParams params){
        // Product code, member id, channel and bizId are all required before conversion.
        NrosPreconditions.notNull(params,"NROS-SBC-MEMBER-0000","params");
        NrosPreconditions.hasText(params.getProductCode(),"NROS-SBC-MEMBER-0000","productCode");
        NrosPreconditions.notNull(params.getMemberId(),"NROS-SBC-MEMBER-0000","memberId");
        NrosPreconditions.hasText(params.getChannel(),"NROS-SBC-MEMBER-0000","channel");
        NrosPreconditions.hasText(params.getBizId(),"NROS-SBC-MEMBER-0000","bizId");
        PrivilegeCardInstBO cardInstBO = PrivilegeCardInstConvertor.INSTANCE.paramToBO(params);
        //权益卡号生成
        cardInstBO.setCardNo(String.valueOf(SnowflakeIdWorker.generateId()));
        //获取权益卡
        List<PrivilegeCardDTO> dtoList = privilegeCardRepository.selectByProductCode(params.getProductCode());
        // No card with the product code fails with 2005; otherwise the first match is used, which
        // the uniqueness check in save keeps to one card.
        NrosPreconditions.isTrue(dtoList != null && !dtoList.isEmpty(),"NROS-SBC-MEMBER-2005",params.getProductCode());
        PrivilegeCardDTO dto = dtoList.get(0);
        //检查权益卡是否启用
        boolean isEnable = NrosStatusEnum.ENABLE.getStatus().equals(dto.getStatus());
        // The template must have enabled status (2006) and isValid true (2007) before any instance
        // is created.
        NrosPreconditions.isTrue(isEnable,"NROS-SBC-MEMBER-2006",dto.getProductCode());
        //检查权益卡isValid属性
        NrosPreconditions.isTrue(dto.getIsValid(),"NROS-SBC-MEMBER-2007",dto.getProductCode());
        //设置模板卡
        cardInstBO.setPrivilegeCardId(dto.getId());
        //设置卡实例的扩展字段 保存模板卡信息
        PrivilegeCardInstExtInfoBean extInfoBean = new PrivilegeCardInstExtInfoBean();
        // The whole template DTO is copied into the extension info, so the instance keeps the
        // template as it was at creation even if the card is modified later.
        extInfoBean.setPrivilegeCardTemplate(dto);
        // The round trip through a JSON string turns the bean into the JSONObject that extInfo
        // holds.
        cardInstBO.setExtInfo(JSON.parseObject(JSON.toJSONString(extInfoBean)));
        //创建权益卡实例
        Long cardInstId = privilegeCardInstRepository.insertSelective(cardInstBO);
        // The id returned by the insert is set on the BO, so the caller gets the stored instance
        // with both its id and card number.
        cardInstBO.setId(cardInstId);
        return cardInstBO;
    }


    /**
     * 获取权益卡关联的权益券
     *
     * @param  privilegeCardId
     * @return
     */
    public List<PrivilegeCardCouponDTO> findCoupon(Long privilegeCardId){
        // The card id is required; links come back as the repository reads them by card id.
        NrosPreconditions.notNull(privilegeCardId,"NROS-SBC-MEMBER-0000","privilegeCardId");
        return privilegeCardCouponRepository.selectByCardId(privilegeCardId);
    }




    /**
     * 创建权益券实例
     *
     * @param  couponInstList
     */
    public void createCouponInst(List<PrivilegeCardCouponInstSaveParams> couponInstList){
        // Each param is converted and inserted one by one in list order, with no validation here;
        // an empty list inserts nothing and the list must not be null.
        for (PrivilegeCardCouponInstSaveParams inst:couponInstList) {
            PrivCardCouponInstBean couponInstBean = PrivCardCouponInstConvertor.INSTANCE.paramToBO(inst);
            privCardCouponInstRepository.insertSelective(couponInstBean);
        }
    }

    /**
     * 退权益卡
     *
     * @param  memberId
     * @param  cardNo
     * @return
     */
    public List<PrivCardCouponInstDTO> refund(Long memberId, String cardNo){
        // Both the member id and a non-blank card number are required.
        NrosPreconditions.notNull(memberId,"NROS-SBC-MEMBER-0000","memberId");
        NrosPreconditions.hasText(cardNo,"NROS-SBC-MEMBER-0000","cardNo");
        PrivilegeCardInstBO cardInstBO = new PrivilegeCardInstBO();
        cardInstBO.setMemberId(memberId);
        cardInstBO.setCardNo(cardNo);
        PrivilegeCardInstDTO instDTO = privilegeCardInstRepository.selectByMemberIdAndCardNo(cardInstBO.getMemberId(), cardInstBO.getCardNo());
        // The instance is looked up by member id and card number together; no match fails with
        // 0004.
        NrosPreconditions.notNull(instDTO,"NROS-SBC-MEMBER-0004");
        boolean isDisable = NrosStatusEnum.DISABLE.getStatus().equals(instDTO.getStatus());
        // An instance already disabled cannot be refunded again; it fails with 2001 and the card
        // number.
        NrosPreconditions.notTrue(isDisable,"NROS-SBC-MEMBER-2001",cardInstBO.getCardNo());
        //更新权益卡状态为 【未启用】
        PrivilegeCardInstBO updateInstBO = new PrivilegeCardInstBO();
        // Only id, status and modifier are set, so the selective update changes the status and
        // leaves the other columns.
        updateInstBO.setId(instDTO.getId());
        updateInstBO.setStatus(NrosStatusEnum.DISABLE.getStatus());
        updateInstBO.setModifier(cardInstBO.getModifier());
        privilegeCardInstRepository.updateByPrimaryKeySelective(updateInstBO);

        //获取权益卡实例关联的权益券
        List<PrivCardCouponInstDTO> cardCouponInstDTOList = privCardCouponInstRepository.selectByCardInstIdAndStatus(instDTO.getId(), NrosStatusEnum.ENABLE.getStatus());
        //把权益券置为未生效
        if(cardCouponInstDTOList != null && !cardCouponInstDTOList.isEmpty()){
            // A null or empty list skips the updates; the list is returned as read, holding the
            // rows from before the update, so the caller sees which coupons this refund disabled.
            cancellationCouponInst(cardCouponInstDTOList, cardInstBO.getModifier());
        }
        return cardCouponInstDTOList;
    }

    /**
     * 查询权益卡实例
     *
     * @param query
     */
    public PageInfo<PrivilegeCardInstDTO> findInstForPage(PrivilegeCardInstQuery query){
        // Page index and size are required because they go straight to the paged query.
        NrosPreconditions.notNull(query,"NROS-SBC-MEMBER-0000","query");
        NrosPreconditions.notNull(query.getPageIndex(),"NROS-SBC-MEMBER-0000","pageIndex");
        NrosPreconditions.notNull(query.getPageSize(),"NROS-SBC-MEMBER-0000","pageSize");
        // The converter turns the query into the filter BO used by the repository.
        PrivilegeCardInstBO instBO = PrivilegeCardInstConvertor.INSTANCE.queryToBO(query);
        return privilegeCardInstRepository.selectByParamsForPage(instBO, query.getPageIndex(), query.getPageSize());
    }


    /**
     * 查询权益卡实例
     *
     * @param query
     */
    public List<PrivilegeCardInstDTO> findInstList(PrivilegeCardInstQuery query){
        // No paging here: every instance matching the converted filter is returned.
        NrosPreconditions.notNull(query,"NROS-SBC-MEMBER-0000","query");
        PrivilegeCardInstBO instBO = PrivilegeCardInstConvertor.INSTANCE.queryToBO(query);
        return privilegeCardInstRepository.selectByParams(instBO);
    }

    /**
     * 保存权益卡操作记录
     *
     * @param bo
     */

    public void savePrivilegeCardRecord(PrivilegeCardRecordBO bo){
        // Inserts the record as given, without any checks.
        privilegeCardRecordRepository.insertSelective(bo);
    }

    /**
     * 查询权益卡操作记录
     *
     * @param query
     * @return
     */
    public PageInfo<PrivilegeCardRecordDTO> findRecordForPage(PrivilegeCardRecordQuery query){
        // The query must not be null, and it supplies page index and size unchecked.
        PrivilegeCardRecordBO bo = PrivilegeCardRecordConvertor.INSTANCE.queryToBO(query);
        return privilegeCardRecordRepository.selectByParamsForPage(bo, query.getPageIndex(), query.getPageSize());
    }

    /**
     * Finds the member's activation record for a card number by passing the ACTIVATE enum name as
     * the record type.
     */
    public PrivilegeCardRecordDTO findActivateRecord(Long memberId, String cardNo){
        return privilegeCardRecordRepository.selectRecord(memberId,PrivilegeCardRecordTypeEnum.ACTIVATE.name(),cardNo);
    }

    /**
     * 把权益券置为未生效状态
     *
     * @param cardCouponInstDTOList
     * @param modifier
     */
    private void cancellationCouponInst(List<PrivCardCouponInstDTO> cardCouponInstDTOList, JSONObject modifier){
        // Each coupon instance is updated on its own with only id, DISABLE status and modifier
        // set, so no rows are removed.
        for (PrivCardCouponInstDTO couponDTO:cardCouponInstDTOList) {
            PrivCardCouponInstBean updateCoupon = new PrivCardCouponInstBean();
            updateCoupon.setId(couponDTO.getId());
            updateCoupon.setStatus(NrosStatusEnum.DISABLE.getStatus());
            updateCoupon.setModifier(modifier);
            privCardCouponInstRepository.updateByPrimaryKeySelective(updateCoupon);
        }
    }

    /**
     * 修改权益卡关联的权益券
     *
     * @param cardBO
     */
    private void doModifyCoupon(PrivilegeCardBO cardBO){
        // Stored links are split by status: ENABLE codes go to one list and every other status
        // counts as disabled.
        List<PrivilegeCardCouponDTO> oldCoupons = privilegeCardCouponRepository.selectByCardId(cardBO.getId());
        List<String> enableCouponCodes = Lists.newArrayList();
        List<String> disableCouponCodes = Lists.newArrayList();
        for (PrivilegeCardCouponDTO dto:oldCoupons) {
            if(NrosStatusEnum.ENABLE.getStatus().equals(dto.getStatus())){
                enableCouponCodes.add(dto.getCouponCode());
            } else {
                disableCouponCodes.add(dto.getCouponCode());
            }
        }

        // The requested codes are sorted into three queues against the stored rows: insert,
        // disable and restore.
        List<PrivilegeCardCouponBean> newCoupons = cardBO.getCoupons();
        List<String> waitDelete = Lists.newArrayList();
        List<String> waitInsert = Lists.newArrayList();
        List<String> waitRestore = Lists.newArrayList();
        if(newCoupons != null && !newCoupons.isEmpty()){
            // The view maps each requested bean to its code, with a null bean giving a null code.
            List<String> newCouponCodes = Lists.transform(newCoupons, coupon -> {
                if(coupon != null){
                    return coupon.getCouponCode();
                }
                return null;
            });

            //增加的
            for (String couponCode:newCouponCodes) {
                // A code already enabled or already queued is skipped, so a code sent twice is
                // queued once.
                if(enableCouponCodes.contains(couponCode) || waitInsert.contains(couponCode) || waitRestore.contains(couponCode)){
                    continue;
                }
                // A code whose stored link is disabled is restored instead of inserted, keeping
                // one row per code for the card.
                if(disableCouponCodes.contains(couponCode)){
                    waitRestore.add(couponCode);
                } else {
                    // A code never linked to the card gets a new row.
                    waitInsert.add(couponCode);
                }
            }

            //删除的
            for (String couponCode:enableCouponCodes) {
                // An enabled code missing from the request is queued for disabling. Example:
                // stored A enabled, B disabled, C enabled with request [B, D, A] gives restore B,
                // insert D, disable C, and A untouched.
                if(!newCouponCodes.contains(couponCode)){
                    waitDelete.add(couponCode);
                }
            }
        } else {
            //没有可用的权益券  逻辑删除所有 标记为不可用
            waitDelete.addAll(enableCouponCodes);
        }

        // Applies the three queues, using the stored rows to find ids.
        doModifyCoupon(cardBO, waitDelete, waitInsert, waitRestore, oldCoupons);
    }

    /**
     * @param cardBO
     * @param waitDelete 需要逻辑删除的
     * @param waitInsert 需要新增的
     * @param waitRestore 需要恢复的
     * @param oldCoupons 旧的数据
     */
    private void doModifyCoupon(PrivilegeCardBO cardBO, List<String> waitDelete
            , List<String> waitInsert, List<String> waitRestore, List<PrivilegeCardCouponDTO>  oldCoupons){
        // Maps.uniqueIndex indexes the stored rows by coupon code and throws if two rows share a
        // code or a code is null, so each code must appear once among the card's rows, which holds
        // while old links are restored rather than inserted again.
        ImmutableMap<String, PrivilegeCardCouponDTO> map = Maps.uniqueIndex(oldCoupons, coupon -> {
            if (coupon != null) {
                return coupon.getCouponCode();
            }
            return null;
        });

        //新增的
        for (String couponCode:waitInsert) {
            // New links copy merchant, app and card id from the card and start enabled.
            PrivilegeCardCouponBean bean = new PrivilegeCardCouponBean();
            bean.setMerchantCode(cardBO.getMerchantCode());
            bean.setAppId(cardBO.getAppId());
            bean.setPrivilegeCardId(cardBO.getId());
            bean.setCouponCode(couponCode);
            bean.setStatus(NrosStatusEnum.ENABLE.getStatus());
            bean.setCreator(cardBO.getModifier());
            privilegeCardCouponRepository.insertSelective(bean);
        }

        //删除的
        for (String couponCode:waitDelete) {
            PrivilegeCardCouponBean bean = new PrivilegeCardCouponBean();
            // Codes queued for disabling came from the stored enabled rows, so the map always
            // holds them; disabling keeps the row so the code can be restored later.
            bean.setId(map.get(couponCode).getId());
            bean.setStatus(NrosStatusEnum.DISABLE.getStatus());
            privilegeCardCouponRepository.updateByPrimaryKeySelective(bean);
        }
        //恢复的
        for (String couponCode:waitRestore) {
            PrivilegeCardCouponBean bean = new PrivilegeCardCouponBean();
            // Codes queued for restore came from the stored disabled rows, so the lookup finds the
            // row to re-enable by id.
            bean.setId(map.get(couponCode).getId());
            bean.setStatus(NrosStatusEnum.ENABLE.getStatus());
            privilegeCardCouponRepository.updateByPrimaryKeySelective(bean);
        }
    }

}
