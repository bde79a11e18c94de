/*
 * Maps channel sales stock business and query objects to data objects and runs the matching mapper
 * statement, keyed mostly by shop code and SKU code. Lock, unlock, sold and refund quantity
 * changes come in single and batch forms, and their arithmetic lives in the mapper statements. New
 * rows get an extension object holding version 0, and the primary-key update derives the row
 * version from that extension value minus one. Because of that, records passed to that update must
 * carry their extension info. The available-quantity and primary-key updates stamp the
 * modification time here, and paging runs through PageHelper.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.ChannelSalesStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.ChannelSalesStockDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ChannelSalesStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ChannelSalesStockBO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ChannelSalesStockRepository implements BaseRepository {
    @Autowired
    private ChannelSalesStockDOMapper channelSalesStockDOMapper;

    /**
     * Select list.
     *
     * @param query the query
     * @return the list
     */
    public List<ChannelSalesStockDTO> select(ChannelSalesStockQuery query) {
        ChannelSalesStockConvertor channelSalesStockConvertor = ChannelSalesStockConvertor.INSTANCE;
        ChannelSalesStockDO channelSalesStockDO = channelSalesStockConvertor.queryToDO(query);
        List<ChannelSalesStockDO> channelSalesStockDOS = channelSalesStockDOMapper.select(channelSalesStockDO);
        return channelSalesStockConvertor.dosToDTOS(channelSalesStockDOS);
    }

    /**
     * Converts the business object and runs the mapper's lock update for its shop and SKU pair.
     */
    public int lockByShopCodeAndSkuCode(ChannelSalesStockBO bo) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(bo);
        return channelSalesStockDOMapper.updateLockByShopCodeAndSkuCode(channelSalesStockDO);
    }

    /**
     * Unlike unlockAndSoldByShopCodeAndSkuCode, the unlocked quantity goes back to available
     * rather than to sold.
     */
    public int unlockAndRefundByShopCodeAndSkuCode(ChannelSalesStockBO bo) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(bo);
        return channelSalesStockDOMapper.updateUnlockAndRefundByShopCodeAndSkuCode(channelSalesStockDO);
    }
    /**
     * Single-row form of the refund of already sold quantity, matching
     * batchRefundSoldByShopCodeAndSkuCode below.
     */
    public int refundSoldByShopCodeAndSkuCode(ChannelSalesStockBO bo) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(bo);
        return channelSalesStockDOMapper.updateRefundSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }

    /**
     * The batch forms convert the whole list at once and run one mapper statement for all shop and
     * SKU pairs.
     */
    public int batchRefundSoldByShopCodeAndSkuCode(List<ChannelSalesStockBO> bo) {
        List<ChannelSalesStockDO> channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.bosToDOS(bo);
        return channelSalesStockDOMapper.updateBatchRefundSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }
    public int batchUnlockAndSoldByShopCodeAndSkuCode(List<ChannelSalesStockBO> bo) {
        List<ChannelSalesStockDO> channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.bosToDOS(bo);
        return channelSalesStockDOMapper.updateBatchUnlockAndSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }
    public int updateBatchAvailableAndSoldByShopCodeAndSkuCode(List<ChannelSalesStockBO> bo) {
        List<ChannelSalesStockDO> channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.bosToDOS(bo);
        return channelSalesStockDOMapper.updateBatchAvailableAndSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }
    public int unlockAndSoldByShopCodeAndSkuCode(ChannelSalesStockBO bo) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(bo);
        return channelSalesStockDOMapper.updateUnlockAndSoldByShopCodeAndSkuCode(channelSalesStockDO);
    }

    /**
     * Every new row starts with extension info holding version 0, which
     * updateByPrimaryKeySelective later reads back.
     */
    public int insert(ChannelSalesStockBO record) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(record);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", 0);
        channelSalesStockDO.setExtInfo(jsonObject);
        return channelSalesStockDOMapper.insert(channelSalesStockDO);
    }

    /**
     * Returns the data object as the mapper gives it, without conversion, unlike select.
     */
    public ChannelSalesStockDO selectByPrimaryKey(Long id) {

        return channelSalesStockDOMapper.selectByPrimaryKey(id);
    }

    public int updateByPrimaryKeySelective(ChannelSalesStockBO record) {
        //用扩展信息中的version-1作为记录的version更新数据库
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(record);
        // A version of "5" in the extension sets 4 on the data object. A missing or non-numeric
        // version makes Integer.valueOf throw NumberFormatException.
        channelSalesStockDO.setVersion(Integer.valueOf(record.getExtInfo().getString("version"))-1);
        // The modification time is set here rather than taken from the business object, so any
        // value on the record is overwritten.
        channelSalesStockDO.setGmtModified(DateUtil.getNow());
        return channelSalesStockDOMapper.updateByPrimaryKeySelective(channelSalesStockDO);
    }

    /**
     * Both available-quantity methods stamp the modification time before handing the record to the
     * mapper, which applies the quantity change.
     */
    public int increaseAvailableQty(ChannelSalesStockBO record) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(record);
        channelSalesStockDO.setGmtModified(DateUtil.getNow());
        return channelSalesStockDOMapper.updateIncreaseAvailableQty(channelSalesStockDO);
    }

    public int reduceAvailableQty(ChannelSalesStockBO record) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.boToDO(record);
        channelSalesStockDO.setGmtModified(DateUtil.getNow());
        return channelSalesStockDOMapper.updateReduceAvailableQty(channelSalesStockDO);
    }

    public int insertBatch(List<ChannelSalesStockBO> records) {
        List<ChannelSalesStockDO> channelSalesStockDOS = ChannelSalesStockConvertor.INSTANCE.bosToDOS(records);
        // This stays null when the converted list is empty, and that null is what reaches the
        // mapper's insertBatch.
        List<ChannelSalesStockDO> channelSalesStockDOList = null;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", 0);
        if (CollectionUtils.isNotEmpty(channelSalesStockDOS)) {
            // The same JSONObject instance is attached to every record, so all rows in the batch
            // share one extension object.
            channelSalesStockDOList = channelSalesStockDOS.stream().map(channelSalesStockDO -> {
                channelSalesStockDO.setExtInfo(jsonObject);
                return channelSalesStockDO;
            }).collect(Collectors.toList());
        }
        return channelSalesStockDOMapper.insertBatch(channelSalesStockDOList);
    }

    public int getCount(ChannelSalesStockQuery record) {
        ChannelSalesStockDO channelSalesStockDO = ChannelSalesStockConvertor.INSTANCE.queryToDO(record);
        return channelSalesStockDOMapper.getCount(channelSalesStockDO);
    }

    /**
     * Follows the same PageHelper pattern as the change record query, where startPage must
     * directly precede the select. Here an empty result streams to an empty DTO list.
     */
    public PageInfo<ChannelSalesStockDTO> getChannelSalesStockByPage(ChannelSalesStockQuery query) {
        Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());
        ChannelSalesStockDO queryDO = ChannelSalesStockConvertor.INSTANCE.queryToDO(query);
        List<ChannelSalesStockDO> channelSalesStockDOS = channelSalesStockDOMapper.select(queryDO);
        List<ChannelSalesStockDTO> channelSalesStockDTOS = channelSalesStockDOS.stream().map(s ->
                ChannelSalesStockConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(channelSalesStockDTOS);
        return pageInfo;
    }

    /**
     * Takes no parameters and returns the mapper's warning query result as it is.
     */
    public Integer inventoryWarning() {
       return channelSalesStockDOMapper.inventoryWarning();
    }

    /**
     * Takes a data object directly and skips the convertor.
     */
    public int cleanChannelStore(ChannelSalesStockDO channelSalesStockDO){
        return channelSalesStockDOMapper.cleanChannelStore(channelSalesStockDO);
    }
}
