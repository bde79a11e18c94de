/*
 * Manages a shop's per-SKU channel sales stock: lookups, locking, selling, refunds, quantity
 * increases and decreases, inserts, resets and paging. Most writes follow one path: the incoming
 * param or list of params is mapped to business objects by the shared convertor, passed to the
 * repository, and the repository's result is returned unchanged. The two whole-row updates add a
 * step here: they raise a version number held as a string in the extInfo JSON. The disable update
 * and the insert also choose a warning flag by comparing the available quantity with the safe
 * quantity.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ChannelSalesStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.ChannelSalesStockRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ChannelSalesStockDomain {

    @Autowired
    private ChannelSalesStockRepository channelSalesStockRepository;

    /**
     * Returns the first row the query matches, or null when nothing matches. Any further matches
     * are dropped, so callers rely on the shop and SKU filter picking out at most one row.
     */
    public ChannelSalesStockDTO findChannelSalesStockByShopCodeAndSkuCode(ChannelSalesStockQuery channelSalesStockQuery) {
        List<ChannelSalesStockDTO> channelSalesStockDTOList = channelSalesStockRepository.select(channelSalesStockQuery);
        ChannelSalesStockDTO channelSalesStockDTOTemp = null;
        if (CollectionUtils.isNotEmpty(channelSalesStockDTOList)){
            channelSalesStockDTOTemp = channelSalesStockDTOList.get(0);
        }
        return channelSalesStockDTOTemp;
    }

    /**
     * The lock, unlock, sell and refund variants differ only in which repository statement runs.
     * The quantity arithmetic lives in the repository, not here.
     */
    public int unlockAndSoldByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);
        return channelSalesStockRepository.unlockAndSoldByShopCodeAndSkuCode(channelSalesStockBO);
    }

    public int lockByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);
        return channelSalesStockRepository.lockByShopCodeAndSkuCode(channelSalesStockBO);
    }

    public int unlockAndRefundByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);
        return channelSalesStockRepository.unlockAndRefundByShopCodeAndSkuCode(channelSalesStockBO);
    }

    public int refundSoldByShopCodeAndSkuCode(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);
        return channelSalesStockRepository.refundSoldByShopCodeAndSkuCode(channelSalesStockBO);
    }

    /**
     * The batch variants convert the whole list in one call and send it as one repository
     * operation. The int returned is the repository's total for the batch.
     */
    public int batchRefundSoldByShopCodeAndSkuCode(List<ChannelSalesStockParam> channelSalesStockParams) {
        List<ChannelSalesStockBO> channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.paramsToBOS(channelSalesStockParams);
        return channelSalesStockRepository.batchRefundSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }

    public int batchUnlockAndSoldByShopCodeAndSkuCode(List<ChannelSalesStockParam> channelSalesStockParams) {
        List<ChannelSalesStockBO> channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.paramsToBOS(channelSalesStockParams);
        return channelSalesStockRepository.batchUnlockAndSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }

    public int updateBatchAvailableAndSoldByShopCodeAndSkuCode(List<ChannelSalesStockParam> channelSalesStockParams) {
        List<ChannelSalesStockBO> channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.paramsToBOS(channelSalesStockParams);
        return channelSalesStockRepository.updateBatchAvailableAndSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }

    /**
     * 更新门店仓库库存，版本号加一
     *
     * @param channelSalesStockParam
     * @return
     */
    public Integer updateChannelStore(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);
        // The version is read from the caller's own extInfo, not from the stored row, so the
        // caller must send the version it last read.
        JSONObject jsonObject = channelSalesStockBO.getExtInfo();
        if (null == jsonObject || StringUtils.isEmpty(jsonObject.getString("version"))) {
            ExceptionHandler.publish("", "\u7248\u672c\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        // The string version is parsed and written back as a number one higher, so "3" is stored
        // as 4. A non-numeric value makes Integer.valueOf throw NumberFormatException.
        int version = Integer.valueOf(jsonObject.getString("version"));
        jsonObject.put("version", version + 1);
        channelSalesStockBO.setExtInfo(jsonObject);
        return channelSalesStockRepository.updateByPrimaryKeySelective(channelSalesStockBO);
    }

    /**
     * 更新门店仓库的可用库存、预警标识
     *
     * @param channelSalesStockParam
     * @return
     */
    public Integer updateChannelStoreForDisable(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);
        // Unlike updateChannelStore, this method takes the version and the safe quantity from the
        // stored row fetched by the param's id, so the caller need not supply them.
        ChannelSalesStockDO channelSalesStockDO = channelSalesStockRepository.selectByPrimaryKey(channelSalesStockParam.getId());
        JSONObject jsonObject = channelSalesStockDO.getExtInfo();
        if (null == jsonObject || StringUtils.isEmpty(jsonObject.getString("version"))) {
            ExceptionHandler.publish("", "\u7248\u672c\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        int version = Integer.valueOf(jsonObject.getString("version"));
        jsonObject.put("version", version + 1);
        // The stored row's extInfo, with its version raised, replaces whatever extInfo the param
        // carried.
        channelSalesStockBO.setExtInfo(jsonObject);
        // 可用量不高于安全库存时标记预警
        Integer safeQty = channelSalesStockDO.getSafeQty();
        // Traced with safeQty 10: an available quantity of 11 gets WARNING_TYPE_NEGETIVE, and 10
        // or less gets WARNING_TYPE_POSITIVE. A row with no safe quantity is never flagged
        // positive.
        if (null == safeQty || channelSalesStockParam.getAvailableQty() > safeQty) {
            channelSalesStockBO.setWarning(Constant.WARNING_TYPE_NEGETIVE);
        } else {
            channelSalesStockBO.setWarning(Constant.WARNING_TYPE_POSITIVE);
        }
        return channelSalesStockRepository.updateByPrimaryKeySelective(channelSalesStockBO);
    }

    /**
     * 增加可用库存
     *
     * @param channelSalesStockParam
     * @return
     */
    public Integer increaseChannelStore(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);

        // Only the param is passed. How much is added, and to which row, is decided by the
        // repository's increase statement.
        return channelSalesStockRepository.increaseAvailableQty(channelSalesStockBO);
    }

    /**
     * 减少可用库存，此处只更新渠道库存表
     *
     * @param channelSalesStockParam
     * @return
     */
    public Integer reduceChannelStore(ChannelSalesStockParam channelSalesStockParam) {
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);

        // No bound on the reduced quantity is checked here; that is left to the repository's
        // reduce statement.
        return channelSalesStockRepository.reduceAvailableQty(channelSalesStockBO);
    }

    /**
     * 获取门店商品库存
     *
     * @param channelSalesStockQuery
     * @return
     */
    public List<ChannelSalesStockDTO> getChannelSalesStock(ChannelSalesStockQuery channelSalesStockQuery) {
        // Returns every matching row, unpaged, whereas findChannelSalesStockByShopCodeAndSkuCode
        // keeps only the first.
        return channelSalesStockRepository.select(channelSalesStockQuery);
    }

    /**
     * 门店增加商品库存
     *
     * @param channelSalesStockParam
     * @return
     */
    public Integer addchannelSalesStock(ChannelSalesStockParam channelSalesStockParam) {
        //设置库存预警状态, as the stock changes set it: "1" when available is below the safe quantity
        Integer safeQty = channelSalesStockParam.getSafeQty();
        // The flag is positive only when available is strictly below the safe quantity. With
        // safeQty 10, a quantity of 9 is flagged and 10 is not, and a null safe quantity is never
        // flagged. The caller's param is set before mapping, so the caller also sees the flag.
        channelSalesStockParam.setWarning(null != safeQty && channelSalesStockParam.getAvailableQty() < safeQty ? Constant.WARNING_TYPE_POSITIVE : Constant.WARNING_TYPE_NEGETIVE);
        ChannelSalesStockBO channelSalesStockBO = ChannelSalesStockConvertor.INSTANCE.paramToBO(channelSalesStockParam);
        return channelSalesStockRepository.insert(channelSalesStockBO);
    }


    /**
     * 分页查询门店仓库
     *
     * @param channelSalesStockQuery
     * @return
     */
    public PageInfo<ChannelSalesStockDTO> getChannelSalesStockByPage(ChannelSalesStockQuery channelSalesStockQuery) {
        // The repository handles paging and returns the page wrapper.
        return channelSalesStockRepository.getChannelSalesStockByPage(channelSalesStockQuery);
    }

    public Integer inventoryWarning() {
        // The whole warning run is left to the repository, and its Integer result is returned
        // unchanged.
        return channelSalesStockRepository.inventoryWarning();
    }


    /**
     * 重置门店可用量
     *
     * @param channelCode
     * @param shopCode
     * @return
     */

    public int cleanChannelStore(String channelCode, String shopCode) {
        // A fresh object carrying only the channel and shop codes serves as the filter, so the
        // reset is scoped by channel and shop rather than by id or SKU.
        ChannelSalesStockDO channelSalesStockDO = new ChannelSalesStockDO();
        channelSalesStockDO.setChannelCode(channelCode);
        channelSalesStockDO.setShopCode(shopCode);
        return channelSalesStockRepository.cleanChannelStore(channelSalesStockDO);
    }
}
