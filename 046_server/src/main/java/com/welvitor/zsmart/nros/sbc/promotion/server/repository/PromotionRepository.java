/*
 * Persists and reads promotions together with their two kinds of child rows, single-goods entries
 * and goods ranges, converting business objects to database objects for writes and database
 * objects to DTOs for reads through the converter singletons. Most removals are logical: they
 * write StatusEnum.DISABLE into the status column through a selective update instead of deleting
 * the row. Paged reads call PageHelper.startPage right before the single query it should page.
 * listAll loads the enabled rows of all three tables unpaged, and setPromotionDetail groups the
 * child rows onto their promotions in memory.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.repository;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.AllGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.GoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.SingleGoodsQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.GoodsRangeConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.PromotionConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.SingleGoodsConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.SingleGoodsDetailConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionStateEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.OperatorUtil;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GoodsRangeDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PromotionDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.SingleGoodsDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.GoodsRangeMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.PromotionMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.SingleGoodsMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator.GoodsRangeDOMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator.PromotionDOMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator.SingleGoodsDOMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.GoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PromotionRepository implements BaseRepository {

    private static final Logger logger = LoggerFactory
            .getLogger(PromotionRepository.class);

    /**
     * The generator mappers (the three DO mappers) serve id-based insert, select and selective
     * update; the hand-written mappers below serve list queries, counts, batch inserts and updates
     * keyed by promotion id.
     */
    @Autowired
    private GoodsRangeDOMapper goodsRangeDOMapper;

    @Autowired
    private SingleGoodsDOMapper singleGoodsDOMapper;

    @Autowired
    private PromotionDOMapper promotionDOMapper;

    @Autowired
    private SingleGoodsMapper singleGoodsMapper;

    @Autowired
    private GoodsRangeMapper goodsRangeMapper;

    @Autowired
    private PromotionMapper promotionMapper;

    /**
     * Returns the id read back from the DO after the insert, so the value is whatever the insert
     * leaves in that field; the BO itself is not updated.
     */
    public Long savePromotionInfo(PromotionBO promotionBO) {
        PromotionDO promotionDO = PromotionConvertor.INSTANCE.boToDO(promotionBO);
        promotionDOMapper.insert(promotionDO);
        return promotionDO.getId();
    }

    /**
     * Selective update by primary key: fields that convert to null are left unchanged in the row.
     * The returned id is the one the caller supplied in the BO.
     */
    public Long modifyPromotionInfo(PromotionBO promotionBO) {
        PromotionDO promotionDO = PromotionConvertor.INSTANCE.boToDO(promotionBO);
        promotionDOMapper.updateByPrimaryKeySelective(promotionDO);
        return promotionDO.getId();
    }

    /**
     * 尽量避免物理删除，建议逻辑删除
     * @param promotionBO
     */
    public void deletePromotion(PromotionBO promotionBO) {
        // 删除适用商品、单品活动商品
        deleteSingleGoodsAndGoodsRange(promotionBO);

        // 删除促销活动
        PromotionDO promotionDO = new PromotionDO();
        // Only id and status are set, so the selective update changes the promotion's status and
        // nothing else; the children are disabled first, by the call above.
        promotionDO.setId(promotionBO.getId());
        promotionDO.setStatus(StatusEnum.DISABLE.getState());
        promotionDOMapper.updateByPrimaryKeySelective(promotionDO);
    }

    /**
     * Disables every single-goods and goods-range row of the promotion and stamps each with the
     * BO's modifier. The two list queries carry only the promotion id, with no status filter, and
     * serve solely to skip an update when the promotion has no rows of that kind.
     */
    private void deleteSingleGoodsAndGoodsRange(PromotionBO promotionBO) {
        Long promotionId = promotionBO.getId();
        JSONObject modifier = promotionBO.getModifier();

        SingleGoodsQuery singleGoodsQuery = new SingleGoodsQuery();
        GoodsRangeQuery goodsRangeQuery = new GoodsRangeQuery();
        singleGoodsQuery.setPromotionId(promotionId);
        goodsRangeQuery.setPromotionId(promotionId);

        List<SingleGoodsDO> singleGoodsDOList = singleGoodsMapper.listSingleGoods(singleGoodsQuery);
        List<GoodsRangeDO> goodsRangeDOList = goodsRangeMapper.listGoodsRange(goodsRangeQuery);

        // The update is keyed by promotion id, so one statement disables every matching row; only
        // promotionId, modifier and status are set on the DO.
        if(CollectionUtils.isNotEmpty(singleGoodsDOList)) {
            SingleGoodsDO deleteSingleGoodsDO = new SingleGoodsDO();
            deleteSingleGoodsDO.setPromotionId(promotionId);
            deleteSingleGoodsDO.setModifier(modifier);
            deleteSingleGoodsDO.setStatus(StatusEnum.DISABLE.getState());
            singleGoodsMapper.updateByPromotionIdSelective(deleteSingleGoodsDO);
        }

        if(CollectionUtils.isNotEmpty(goodsRangeDOList)) {
            GoodsRangeDO deleteGoodsRangeDO = new GoodsRangeDO();
            deleteGoodsRangeDO.setPromotionId(promotionId);
            deleteGoodsRangeDO.setModifier(modifier);
            deleteGoodsRangeDO.setStatus(StatusEnum.DISABLE.getState());
            goodsRangeMapper.updateByPromotionIdSelective(deleteGoodsRangeDO);
        }
    }

    /**
     * The mapper result goes straight to the converter, so an id with no row yields whatever the
     * converter makes of a null input.
     */
    public PromotionDTO selectByPrimaryKey(Long promotionId) {
        PromotionDO promotionDO = promotionDOMapper.selectByPrimaryKey(promotionId);
        return PromotionConvertor.INSTANCE.doToDTO(promotionDO);
    }

    public List<SingleGoodsDTO> querySingleGoods(SingleGoodsQuery singleGoodsQuery) {
        List<SingleGoodsDO> singleGoodsDOList = singleGoodsMapper.listSingleGoods(singleGoodsQuery);
        return  SingleGoodsConvertor.INSTANCE.doListToDTO(singleGoodsDOList);
    }

    public Integer getSingleGoodsCountByPromotionId(Long promotionId) {
        return singleGoodsMapper.getSingleGoodsCountByPromotionId(promotionId);
    }

    public Integer getGoodsRangeCountByPromotionId(Long promotionId){
        return goodsRangeMapper.getGoodsRangeCountByPromotionId(promotionId);
    }

    /**
     * Unlike the goods-range queries in deleteSingleGoodsAndGoodsRange and listAllGoods, this one
     * also filters on ENABLE status, so disabled ranges are left out.
     */
    public List<GoodsRangeDTO> listGoodsRangeByPromotionId(Long promotionId) {
        GoodsRangeQuery goodsRangeQuery = new GoodsRangeQuery();
        goodsRangeQuery.setPromotionId(promotionId);
        goodsRangeQuery.setStatus(StatusEnum.ENABLE.getState());
        List<GoodsRangeDO> goodsRangeDOList = goodsRangeMapper.listGoodsRange(goodsRangeQuery);
        return GoodsRangeConvertor.INSTANCE.doListToDTO(goodsRangeDOList);
    }

    public PageInfo<PromotionDTO> pagePromotion(PromotionQuery promotionQuery) {
        // startPage pages only the next query on this thread, so nothing may run between it and
        // listPromotion; the PageInfo built from the returned list then carries the page number,
        // size and total count.
        PageHelper.startPage(promotionQuery.getPageIndex(),promotionQuery.getPageSize());
        List<PromotionDO> promotionDOList = promotionMapper.listPromotion(promotionQuery);
        PageInfo<PromotionDO> promotionDOPageInfo= new PageInfo<>(promotionDOList);
        return PromotionConvertor.INSTANCE.doPageToDTO(promotionDOPageInfo);
    }

    /**
     * insertSelective skips null fields, so database defaults apply to anything the bean leaves
     * unset; the id is read back from the DO as in savePromotionInfo.
     */
    public Long saveSingleGoods(SingleGoodsBean singleGoodsBean) {
        SingleGoodsDO singleGoodsDO = SingleGoodsConvertor.INSTANCE.boToDO(singleGoodsBean);
        singleGoodsDOMapper.insertSelective(singleGoodsDO);
        return singleGoodsDO.getId();
    }

    public Long modifySingleGoods(SingleGoodsBean singleGoodsBean) {
        SingleGoodsDO singleGoodsDO = SingleGoodsConvertor.INSTANCE.boToDO(singleGoodsBean);
        singleGoodsDOMapper.updateByPrimaryKeySelective(singleGoodsDO);
        return singleGoodsDO.getId();
    }

    /**
     * Uses the plain insert, so null fields are written as null, and the status is left as the
     * bean supplies it, unlike batchInsertGoodsRanges.
     */
    public Long saveGoodsRange(GoodsRangeBean goodsRangeBean) {
        GoodsRangeDO goodsRangeDO = GoodsRangeConvertor.INSTANCE.boToDO(goodsRangeBean);
        goodsRangeDOMapper.insert(goodsRangeDO);
        return goodsRangeDO.getId();
    }

    /**
     * Replaces the whole single-goods set of one promotion. The promotion id is taken from the
     * first bean only, so every bean must belong to that promotion, and an empty list throws
     * IndexOutOfBoundsException at get(0). Example: promotion 7 has 3 rows and 2 beans arrive, so
     * the 3 old rows are disabled and 2 new enabled rows are inserted.
     */
    public void modifySingleGoods(List<SingleGoodsBean> singleGoodsBeanList) {
        Long promotionId = singleGoodsBeanList.get(0).getPromotionId();
        SingleGoodsDO deleteSingleGoodsDO = new SingleGoodsDO();
        deleteSingleGoodsDO.setPromotionId(promotionId);
        deleteSingleGoodsDO.setStatus(StatusEnum.DISABLE.getState());
        singleGoodsMapper.updateByPromotionIdSelective(deleteSingleGoodsDO);

        List<SingleGoodsDO> singleGoodsDOList = SingleGoodsConvertor.INSTANCE.beanListToDO(singleGoodsBeanList);
        // Status is forced to ENABLE after conversion so the new rows are visible to the
        // enabled-only reads, whatever status the beans carried.
        singleGoodsDOList.forEach(singleGoodsDO -> singleGoodsDO.setStatus(StatusEnum.ENABLE.getState()));
        singleGoodsMapper.batchInsert(singleGoodsDOList);
    }

    public void batchInsertGoodsRanges(List<GoodsRangeBean> goodsRangeBeanList) {
        List<GoodsRangeDO> goodsRangeDOList = GoodsRangeConvertor.INSTANCE.beanListToDO(goodsRangeBeanList);
        // One timestamp is taken before the loop, so every row in the batch gets identical create
        // and modify times; the creator comes from the current operator.
        Date now =  DateUtil.getNow();
        goodsRangeDOList.forEach(goodsRangeDO -> {
            goodsRangeDO.setStatus(StatusEnum.ENABLE.getState());
            goodsRangeDO.setGmtCreate(now);
            goodsRangeDO.setGmtModified(now);
            goodsRangeDO.setCreator(OperatorUtil.getOperatorJson());
        });
        goodsRangeMapper.batchInsert(goodsRangeDOList);
    }

    /**
     * Goes straight to the mapper; whether rows are removed or only disabled is decided by that
     * mapper statement.
     */
    public void deletedByPromotionIdAndRangeCodes(Long promotionId, List<String> rangeCodes) {
        goodsRangeMapper.deletedByPromotionIdAndRangeCodes(promotionId, rangeCodes);
    }

    public PageInfo<GoodsRangeDTO> pageGoodsRange(GoodsRangeQuery goodsRangeQuery) {
        // Same startPage-then-query order as pagePromotion; the query object supplies both the
        // page parameters and the filters.
        PageHelper.startPage(goodsRangeQuery.getPageIndex(),goodsRangeQuery.getPageSize());
        List<GoodsRangeDO> goodsRangeDOList = goodsRangeMapper.listGoodsRange(goodsRangeQuery);
        PageInfo<GoodsRangeDO> goodsRangeDOPageInfo= new PageInfo<>(goodsRangeDOList);
        return GoodsRangeConvertor.INSTANCE.doPageToDTO(goodsRangeDOPageInfo);
    }

    /**
     * Same query as pageGoodsRange, without startPage, so every matching row is returned.
     */
    public List<GoodsRangeDTO> selectGoodsRange(GoodsRangeQuery goodsRangeQuery) {
        List<GoodsRangeDO> goodsRangeDOList = goodsRangeMapper.listGoodsRange(goodsRangeQuery);
        return GoodsRangeConvertor.INSTANCE.doListToDTO(goodsRangeDOList);
    }

    public PageInfo<SingleGoodsDTO> pageSingleGoods(SingleGoodsQuery singleGoodsQuery) {
        // Same paging pattern, applied to listSingleGoods.
        PageHelper.startPage(singleGoodsQuery.getPageIndex(),singleGoodsQuery.getPageSize());
        List<SingleGoodsDO> singleGoodsDOList = singleGoodsMapper.listSingleGoods(singleGoodsQuery);
        PageInfo<SingleGoodsDO> singleGoodsDOPageInfo= new PageInfo<>(singleGoodsDOList);
        return SingleGoodsConvertor.INSTANCE.doPageToDTO(singleGoodsDOPageInfo);
    }

    /**
     * Reads by primary key and converts with the detail converter, which produces a different DTO
     * type from querySingleGoods.
     */
    public SingleGoodsDetailDTO findSingleGoodsById(Long id) {
        SingleGoodsDO singleGoodsDO = singleGoodsDOMapper.selectByPrimaryKey(id);
        return SingleGoodsDetailConvertor.INSTANCE.doToDTO(singleGoodsDO);
    }

    /**
     * Logical delete of one single-goods row by id; no modifier is recorded.
     */
    public void deleteSingleGoods(SingleGoodsDeleteParam singleGoodsDeleteParam) {
        SingleGoodsDO singleGoodsDO = new SingleGoodsDO();
        singleGoodsDO.setId(singleGoodsDeleteParam.getId());
        singleGoodsDO.setStatus(StatusEnum.DISABLE.getState());
        singleGoodsDOMapper.updateByPrimaryKeySelective(singleGoodsDO);
    }

    /**
     * Same selective update as modifyPromotionInfo, but with no return value.
     */
    public void updatePromotion(PromotionBO promotionBO) {
        PromotionDO promotionDO = PromotionConvertor.INSTANCE.boToDO(promotionBO);
        promotionDOMapper.updateByPrimaryKeySelective(promotionDO);
    }

    /**
     * Unpaged counterpart of pagePromotion, running the same mapper query without startPage.
     */
    public List<PromotionDTO> listPromotion(PromotionQuery promotionQuery) {
        List<PromotionDO> promotionDOList = promotionMapper.listPromotion(promotionQuery);
        return PromotionConvertor.INSTANCE.doListToDTO(promotionDOList);
    }

    /**
     * This overload takes a GoodsRangeDeleteParam and disables a goods-range row by id; Java picks
     * the overload from the argument's static type.
     */
    public void deleteSingleGoods(GoodsRangeDeleteParam goodsRangeDeleteParam) {
        GoodsRangeDO goodsRangeDO = new GoodsRangeDO();
        goodsRangeDO.setId(goodsRangeDeleteParam.getId());
        goodsRangeDO.setStatus(StatusEnum.DISABLE.getState());
        goodsRangeDOMapper.updateByPrimaryKeySelective(goodsRangeDO);
    }

    /**
     * The count comes directly from the mapper.
     */
    public Integer getPromotionCountByRuleId(Long ruleId) {
        return promotionMapper.getPromotionCountByRuleId(ruleId);
    }

    public Integer getSingleGoodsCountByRuleId(Long ruleId) {
        return singleGoodsMapper.getSingleGoodsCountByRuleId(ruleId);
    }

    /**
     * 订单级别 促销活动
     * @param promotionBO
     */
    public void saveGoodsRangeType(PromotionBO promotionBO) {
        PromotionDO promotionDO = PromotionConvertor.INSTANCE.boToDO(promotionBO);
        promotionDOMapper.updateByPrimaryKeySelective(promotionDO);
    }

    /**
     * Runs three unpaged queries: promotions whose status and promotion state are both ENABLE,
     * plus all enabled single-goods and goods-range rows of every promotion. Child rows whose
     * promotion is not in the first list are loaded but never attached.
     */
    public List<PromotionDTO> listAll() {
        List<PromotionDO> promotionDOList = promotionMapper.listAll(StatusEnum.ENABLE.getState(),
                PromotionStateEnum.ENABLE.getState());
        List<PromotionDTO> promotionList = PromotionConvertor.INSTANCE.doListToDTO(promotionDOList);

        List<SingleGoodsDO> singleGoodsDOList = singleGoodsMapper.listAll(StatusEnum.ENABLE.getState());
        List<SingleGoodsDTO> singleGoodsList = SingleGoodsConvertor.INSTANCE.doListToDTO(singleGoodsDOList);

        List<GoodsRangeDO> goodsRangeDOList = goodsRangeMapper.listAll(StatusEnum.ENABLE.getState());
        List<GoodsRangeDTO> goodsRangeDTOList = GoodsRangeConvertor.INSTANCE.doListToDTO(goodsRangeDOList);

        setPromotionDetail(promotionList, singleGoodsList, goodsRangeDTOList);

        return promotionList;
    }

    /**
     * 获取所有商品
     * @param promotionQuery
     * @return
     */
    public AllGoodsDTO listAllGoods(PromotionQuery promotionQuery) {
        // startPage is consumed by the promotion query, so the child queries further down run
        // unpaged. No promotion on the requested page gives null, not an empty AllGoodsDTO.
        AllGoodsDTO allGoods = new AllGoodsDTO();
        PageHelper.startPage(promotionQuery.getPageIndex(), promotionQuery.getPageSize());
        List<PromotionDO> promotionDOS = promotionMapper.listPromotion(promotionQuery);
        if (CollectionUtils.isEmpty(promotionDOS)) {
            return null;
        }

        // Only the first promotion of the page is used, so callers that want one promotion must
        // filter the query down to it.
        PromotionDO promotionDO = promotionDOS.get(0);
        allGoods.setPromotionType(promotionDO.getPromotionType());
        allGoods.setGoodsRangeType(promotionDO.getGoodsRangeType());

        // 查询出该活动设置的所有适用分类或适用品牌
        if (promotionDO.getPromotionType().equals(PromotionTypeEnum.SINGLE.getState())){
            SingleGoodsQuery singleGoodsQuery = new SingleGoodsQuery();
            singleGoodsQuery.setPromotionId(promotionDO.getId());
            // The single-goods list gets no page; the mapper returns only the promotion's enabled
            // rows, so replaced or deleted goods stay out. It is wrapped in a PageInfo only so
            // that it has the same shape as a paged result.
            List<SingleGoodsDTO> singleGoods = SingleGoodsConvertor.INSTANCE.doListToDTO(singleGoodsMapper.listSingleGoods(singleGoodsQuery));
            PageInfo<SingleGoodsDTO> singleGoodsDTOPageInfo = new PageInfo<>(singleGoods);
            allGoods.setSingleGoodsList(singleGoodsDTOPageInfo);
        }

        // Goods ranges are loaded only for order-level promotions that have a non-blank goods
        // range type. The query sets no status, so disabled ranges are returned too; a promotion
        // of neither type gets only the two type fields.
        if (promotionDO.getPromotionType().equals(PromotionTypeEnum.ORDER.getState())
                && StringUtils.isNotBlank(promotionDO.getGoodsRangeType())){
            GoodsRangeQuery  goodsRangeQuery = new GoodsRangeQuery();
            goodsRangeQuery.setPromotionId(promotionDO.getId());
            List<GoodsRangeDO> goodsRanges = goodsRangeMapper.listGoodsRange(goodsRangeQuery);
            // The plain list is wrapped in a PageInfo, as with the single-goods list above.
            PageInfo<GoodsRangeDTO> goodsRangesDTOPageInfo = new PageInfo<>(GoodsRangeConvertor.INSTANCE.doListToDTO(goodsRanges));
            allGoods.setGoodsRangeList(goodsRangesDTOPageInfo);
        }

        return allGoods;
    }

    /**
     * 根据过期时间，将促销活动设置为无效状态
     *
     * @return
     */
    public int disableExpiredPromotion(){
        // Returns the number the mapper reports for the update it runs.
        return promotionMapper.disableExpiredPromotion();
    }

    /**
     * 设置促销活动的其他信息，如单品数据、适用商品范围数据等
     * @param promotionList
     * @param singleGoodsList
     * @param goodsRangeList
     */
    private void setPromotionDetail(List<PromotionDTO> promotionList,
                                    List<SingleGoodsDTO> singleGoodsList,
                                    List<GoodsRangeDTO> goodsRangeList) {
        // Groups the single goods by promotion id, preserving input order within each group.
        // Example: rows a, b, c with promotion ids 1, 1, 2 give {1: [a, b], 2: [c]}. A null input
        // list leaves the map empty.
        Map<Long, List<SingleGoodsDTO>> singleGoodsListMap = new HashMap<>();
        if(singleGoodsList != null) {
            for (SingleGoodsDTO singleGoodsDTO : singleGoodsList) {
                if(singleGoodsListMap.containsKey(singleGoodsDTO.getPromotionId())) {
                    List<SingleGoodsDTO> singleGoodsDTOList = singleGoodsListMap.get(singleGoodsDTO.getPromotionId());
                    singleGoodsDTOList.add(singleGoodsDTO);
                } else {
                    List<SingleGoodsDTO> singleGoodsDTOList = new ArrayList<>();
                    singleGoodsDTOList.add(singleGoodsDTO);
                    singleGoodsListMap.put(singleGoodsDTO.getPromotionId(), singleGoodsDTOList);
                }
            }
        }

        // Same grouping for goods ranges.
        Map<Long, List<GoodsRangeDTO>> goodsRangeListMap = new HashMap<>();
        if(goodsRangeList != null) {
            for (GoodsRangeDTO goodsRangeDTO : goodsRangeList) {
                if(goodsRangeListMap.containsKey(goodsRangeDTO.getPromotionId())) {
                    List<GoodsRangeDTO> goodsRangeDTOList = goodsRangeListMap.get(goodsRangeDTO.getPromotionId());
                    goodsRangeDTOList.add(goodsRangeDTO);
                } else {
                    List<GoodsRangeDTO> goodsRangeDTOList = new ArrayList<>();
                    goodsRangeDTOList.add(goodsRangeDTO);
                    goodsRangeListMap.put(goodsRangeDTO.getPromotionId(), goodsRangeDTOList);
                }
            }
        }

        // A promotion with no rows of a kind gets null from map.get, not an empty list, so readers
        // of these DTO fields must handle null.
        promotionList.forEach(promotionDTO -> {
            promotionDTO.setSingleGoodsList(singleGoodsListMap.get(promotionDTO.getId()));
            promotionDTO.setGoodsRangeList(goodsRangeListMap.get(promotionDTO.getId()));
        });
    }

}
