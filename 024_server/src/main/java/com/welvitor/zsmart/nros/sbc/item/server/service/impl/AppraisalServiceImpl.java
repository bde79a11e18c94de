/*
 * Handles product appraisals (reviews) together with their replies and likes. Writes validate the
 * request, stamp creator data taken from RuntimeContext, convert between client models and
 * entities with the MapStruct-style convertors, and hand the entity to its own save routine. Reads
 * go through the Spring Data repositories with a deleted=false filter, or delegate to AppraisalE
 * with the injected EntityManager. The class-level @Transactional runs every public method in one
 * transaction, so a lookup, a duplicate check and the later save share that transaction.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.sbc.item.client.model.Appraisal;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalLike;
import com.welvitor.zsmart.nros.sbc.item.client.model.AppraisalReply;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalReplyQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.AppraisalConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.AppraisalLikeConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.AppraisalReplyConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalLikeE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalReplyE;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalLikeRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalReplyRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalRepository;
import com.welvitor.zsmart.nros.sbc.item.server.service.AppraisalService;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AppraisalServiceImpl implements AppraisalService {

    @Autowired
    private AppraisalRepository appraisalRepository;

    @Autowired
    private AppraisalLikeRepository appraisalLikeRepository;

    @Autowired
    private AppraisalReplyRepository appraisalReplyRepository;


    /**
     * Injected JPA EntityManager; only searchAppraisals uses it, passing it to
     * AppraisalE.searchAppraisal for its own query.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Appraisal createAppraisal(Appraisal appraisal) {
        // Validation runs only when a non-null appraisal is passed; each missing required field is
        // reported through ItemExceptionBuilder.
        if (appraisal != null) {
            if (appraisal.getOrderId() == null) {
                ItemExceptionBuilder.orderIdIsEmpty();
            }
            if (appraisal.getOrgId() == null) {
                ItemExceptionBuilder.orgIdIsEmpty();
            }
            if (appraisal.getSkuId() == null) {
                ItemExceptionBuilder.skuIdIsEmpty();
            }
            if (StringUtils.isBlank(appraisal.getType())) {
                ItemExceptionBuilder.appraisalTypeIsEmpty();
            }
            // The score is capped at 5, so a score of 7 is saved as 5; values of 5 or below,
            // including negative ones, are kept unchanged.
            if (appraisal.getScore() > 5) {
                appraisal.setScore(5);
            }

        }

        //creator记录用户信息
        String userId = RuntimeContext.getValue("user_id");
        String userName = RuntimeContext.getValue("user_name");

        // Both user values must be non-blank, because they become the creator stamp below.
        if (StringUtils.isBlank(userId)) {
            ItemExceptionBuilder.userIdIsEmpty();
        }
        if (StringUtils.isBlank(userName)) {
            ItemExceptionBuilder.userNameIsEmpty();
        }
        // The creator JSON uses the keys userId and userName, while giveAppraisalReply stores
        // user_id and user_name, so code that reads creator must handle both spellings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId",userId);
        jsonObject.put("userName",userName);
        appraisal.setCreator(jsonObject);


        AppraisalE appraisalE = AppraisalConvertor.INSTANCE.coToEntity(appraisal);
        // Saving is done by the entity's initSaveAndUpdate routine, and the returned client model
        // is built from that same entity afterwards.
        appraisalE.initSaveAndUpdate();
        return AppraisalConvertor.INSTANCE.entityToCo(appraisalE);
    }


    @Override
    public PageInfo<AppraisalE> searchAppraisals(AppraisalQuery appraisalQuery) {

        // A blank AppraisalE serves only as the receiver of the query method; paging and filtering
        // come from appraisalQuery.
        AppraisalE appraisalE = new AppraisalE();
        PageInfo<AppraisalE> appraisalEs = appraisalE.searchAppraisal(appraisalQuery, entityManager);

        return appraisalEs;

    }


    @Override
    public List<Appraisal> searchAppraisalPage(String keyWord, int pageNum, int pageSize) {

        // As above, the empty entity just hosts search, which takes the keyword and the page
        // number and size directly.
        AppraisalE appraisalE = new AppraisalE();

        List<AppraisalE> appraisalEList = appraisalE.search(keyWord, pageNum, pageSize);

        return AppraisalConvertor.INSTANCE.entityListToCo(appraisalEList);
    }

    @Override
    public AppraisalReply giveAppraisalReply(AppraisalReply appraisalReply) {

        AppraisalReplyE appraisalReplyE = new AppraisalReplyE();

        Long appraisalId = appraisalReply.getAppraisalId();
        // A missing id gives null here, and that null triggers the does-not-exist report below.
        AppraisalE appraisalE = appraisalRepository.findById(appraisalId).orElse(null);

        if (appraisalE == null) {
            ItemExceptionBuilder.appraisalDonotExist(appraisalReply.getAppraisalId());
        }

        if (appraisalReply.getReplyerId() == null) {
            ItemExceptionBuilder.replyerIdIsEmpty();
        }
        // The reply entity is filled one field at a time, each after its null check, instead of
        // being converted as a whole.
        appraisalReplyE.setReplyerId(appraisalReply.getReplyerId());

        if (appraisalReply.getReplyerName() == null) {
            ItemExceptionBuilder.replyerNameIsEmpty();
        }
        appraisalReplyE.setReplyerName(appraisalReply.getReplyerName());

        if (appraisalReply.getAppraisalId() == null) {
            ItemExceptionBuilder.appraisalIdIsEmpty();
        }
        appraisalReplyE.setAppraisalId(appraisalReply.getAppraisalId());


        if (appraisalReply.getContent() == null) {
            ItemExceptionBuilder.replyContentIsEmpty();
        }
        appraisalReplyE.setContent(appraisalReply.getContent());


        //creator记录用户信息
        if (RuntimeContext.getValue("user_id") != null && RuntimeContext.getValue("user_name") != null) {
            String user_id = RuntimeContext.getValue("user_id");
            String user_name = RuntimeContext.getValue("user_name");


            JSONObject jsonObject = new JSONObject();

            if (StringUtils.isBlank(user_id)) {
                ItemExceptionBuilder.userIdIsEmpty();
            }
            jsonObject.put("user_id", user_id);
            if (StringUtils.isBlank(user_name)) {
                ItemExceptionBuilder.userNameIsEmpty();
            }
            jsonObject.put("user_name", user_name);
            appraisalReplyE.setCreator(jsonObject);
        }

        // A new reply is always stored as not deleted, so searchReply, which filters on
        // deleted=false, returns it.
        appraisalReplyE.setDeleted(false);
        appraisalReplyE.initSave();


        return AppraisalReplyConvertor.INSTANCE.entityToCo(appraisalReplyE);
    }

    @Override
    public AppraisalLike giveAppraisalLike(AppraisalLike appraisalLike) {

        AppraisalLikeE appraisalLikeE = AppraisalLikeConvertor.INSTANCE.coToEntity(appraisalLike);

        Long appraiserId = appraisalLikeE.getAppraisalId();

        // Only a non-deleted appraisal counts as existing; an empty result leads to the
        // does-not-exist branch.
        List<AppraisalE> appraisalEList = appraisalRepository.findByIdAndDeleted(appraiserId, false);

        if (appraiserId == null) {
            ItemExceptionBuilder.appraisalIdIsEmpty();
        }

        //已点过赞则抛出异常，否则保存点赞
        if(appraisalEList != null && !appraisalEList.isEmpty()){
            // Duplicate check: an existing like with the same appraisal id and like id is reported
            // as a repeat before anything is saved.
            List<AppraisalLikeE> appraisalLikeEList = appraisalLikeRepository.findByAppraisalIdAndLikeId(appraisalLike.getAppraisalId(), appraisalLike.getLikeId());

            if(appraisalLikeEList != null && appraisalLikeEList.size() > 0){
                ItemExceptionBuilder.appraisalLikeRepeat(appraisalLikeE.getAppraisalId(), appraisalLikeE.getLikeId());
            }
            appraisalLikeE.initSave();
        }else {
            ItemExceptionBuilder.appraisalDonotExist(appraisalLikeE.getAppraisalId());
        }

        return AppraisalLikeConvertor.INSTANCE.entityToCo(appraisalLikeE);

    }

    @Override
    public int cancelAppraisalLike(AppraisalLike appraisalLike) {

        // Removes every like that matches the appraisal id and like id, so any duplicate rows go
        // too.
        List<AppraisalLikeE> appraisalLikeEList = appraisalLikeRepository.findByAppraisalIdAndLikeId(appraisalLike.getAppraisalId(), appraisalLike.getLikeId());
        if (appraisalLikeEList != null && appraisalLikeEList.size() > 0) {
            for (AppraisalLikeE appraisalLikeE : appraisalLikeEList) {
                appraisalLikeRepository.delete(appraisalLikeE);
            }
        }

        // Returns 0 whether or not any rows were deleted.
        return 0;
    }

    @Override
    public PageInfo<AppraisalReply> searchReply(AppraisalReplyQuery appraisalReplyQuery) {


        //排序
        Sort sort = Sort.by(Sort.Direction.ASC, "gmtCreate");


        //判断参数是否有问题
        if (appraisalReplyQuery.getPageIndex() == 0) {
            // A value of 0 for page index, page size or appraisal id is treated as missing.
            ItemExceptionBuilder.pageIndexIsEmpty();
        }
        if (appraisalReplyQuery.getPageSize() == 0) {
            ItemExceptionBuilder.pageSizeIsEmpty();
        }
        if (appraisalReplyQuery.getAppraisalId() == 0L) {
            ItemExceptionBuilder.appraisalIdIsEmpty();
        }

        //设置分页参数
        Pageable pageable = PageRequest.of(appraisalReplyQuery.getPageIndex() - 1, appraisalReplyQuery.getPageSize(), sort);
        Page<AppraisalReplyE> page = appraisalReplyRepository.findByAppraisalIdAndDeleted(appraisalReplyQuery.getAppraisalId(), false, pageable);
        // Copies the Spring Data page into a PageHelper PageInfo, turning the page number back to
        // 1-based (getNumber() 1 becomes pageNum 2) so the convertor can map it.
        PageInfo<AppraisalReplyE> appraisalReplyEPageInfo = new PageInfo();

        appraisalReplyEPageInfo.setList(page.getContent());
        appraisalReplyEPageInfo.setPageNum(page.getNumber() + 1);
        appraisalReplyEPageInfo.setPageSize(page.getSize());
        appraisalReplyEPageInfo.setTotal(page.getTotalElements());

        return AppraisalReplyConvertor.INSTANCE.entityListPageToCo(appraisalReplyEPageInfo);

    }

    @Override
    public List<Appraisal> searchAppraisal(Long id) {

        // Returns a list with at most the matching non-deleted appraisal, and an empty list if it
        // is deleted or absent.
        List<AppraisalE> appraisalEList = appraisalRepository.findByIdAndDeleted(id,false);
        return AppraisalConvertor.INSTANCE.entityListToCo(appraisalEList);
    }


}
