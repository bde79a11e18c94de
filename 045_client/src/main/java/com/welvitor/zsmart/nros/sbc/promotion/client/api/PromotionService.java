package com.welvitor.zsmart.nros.sbc.promotion.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.AllGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.GoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.SingleGoodsQuery;

import java.util.List;

/**
 * Contract for promotion activities, their goods ranges and single-goods gift lists. Create
 * methods return the new record ID as a Long; enable, disable and delete methods return an
 * affected count as an Integer.
 */
public interface PromotionService {

    /**
     * 创建活动
     *
     * @param param - 参数
     * @return 活动ID
     */
    Long savePromotionInfo(PromotionParam param);

    /**
     * 删除活动
     *
     * @param param - 参数
     */
    void deletePromotion(PromotionDeleteParam param);

    /**
     * 活动管理平台
     *
     * @param param - 参数
     * @return 活动分页列表
     */
    PageInfo<PromotionDTO> pagePromotion(PromotionQuery param);

    /**
     * 活动详情
     *
     * @param param - 参数
     * @return 活动详情
     */
    PromotionDTO detailPromotion(PromotionQuery param);

    /**
     * 创建商品范围 单品满减
     *
     * @param param - 参数
     * @return 商品范围ID
     */
    Long saveGoodsRange(GoodsRangeParam param);

    /**
     * 新增商品范围(单品满赠)
     *
     * @param param - 参数
     */
    void incrementSaveGoodsRanges(List<GoodsRangeParam> param);

    /**
     * 批量创建商品范围 (单品满赠)
     *
     * @param param - 参数
     */
    void batchSaveGoodsRanges(List<GoodsRangeParam> param);

    /**
     * 单品满赠
     *
     * @param param - 参数
     * @return 单品满赠(满赠商品)的分页列表
     */
    PageInfo<SingleGoodsDTO> pageSingleGoods(SingleGoodsQuery param);

    /**
     * 商品范围分页列表
     *
     * @param param - 参数
     */
    PageInfo<GoodsRangeDTO> pageGoodsRange(GoodsRangeQuery param);

    /**
     * 单品满赠-赠品详情
     *
     * @param param - 参数
     * @return 单品满赠（满赠商品）详情
     */
    SingleGoodsDetailDTO detailSingleGoods(SingleGoodsQuery param);

    /**
     * 删除单品满赠
     *
     * @param param - 参数
     */
    Integer deleteSingleGoods(SingleGoodsDeleteParam param);

    /**
     * 创建单品满赠
     *
     * @param param - 参数
     * @return 满赠商品ID
     */
    Long saveSingleGoods(SingleGoodsParam param);

    /**
     * 创建活动满减规则配置 单品满减
     *
     * @param param - 参数
     */
    Integer updatePromotionWithRule(PromotionParam param);

    /**
     * 启用活动
     *
     * @param param - 参数
     */
    Integer enablePromotion(PromotionParam param);

    /**
     * 禁用活动
     *
     * @param param - 参数
     */
    Integer disablePromotion(PromotionParam param);

    /**
     * 删除单品满赠商品范围
     *
     * @param param - 参数
     * @return 单品满赠操作商品影响数量
     */
    Integer deleteGoodsRange(GoodsRangeDeleteParam param);

    /**
     * 创建单品满减的商品范围类型
     *
     * @param param - 参数
     */
    Integer saveGoodsRangeType(PromotionParam param);

    /**
     * 获取所有参与单品满减的商品及商品分类(参与商品分类为商品分类ID集合,通过商品分类ID集合去获取所有的商品)
     * @param param 参数
     */
    AllGoodsDTO listAllGoods(PromotionQuery param);
}
