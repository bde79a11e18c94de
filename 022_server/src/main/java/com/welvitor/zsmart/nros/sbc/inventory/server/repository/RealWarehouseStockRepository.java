/*
 * Reads and changes per-SKU stock rows of real warehouses, covering single and batch lookups,
 * paged searches, inserts, version-checked updates, and batch moves between available and locked
 * quantities. Each method converts its input to a DO or a parameter map, calls the stock mapper,
 * and maps DOs back to DTOs. The warehouse mapper is used only to resolve a warehouse code before
 * the available and locked totals are read. New rows start with version 0 in their extension info,
 * and updateByRealWarehouseStockDO derives the version it sends from that value.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.repository;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper.RealWarehouseStockDOMapper;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RealWarehouseStockRepository implements BaseRepository {

    @Autowired
    private RealWarehouseStockDOMapper realWarehouseStockDOMapper;

    @Autowired
    private RealWarehouseDOMapper realWarehouseDOMapper;

    /**
     * Returns null when nothing matches, unlike the list methods, so callers must check for it;
     * when several rows match only the first is used.
     */
    public RealWarehouseStockDTO selectByRealWarehouseCodeAndSkuCode(RealWarehouseStockQuery query) {

        RealWarehouseStockDO realWarehouseStockDO = RealWarehouseStockConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseStockDO> realWarehouseStockDOS = realWarehouseStockDOMapper.select(realWarehouseStockDO);
        if(CollectionUtils.isEmpty(realWarehouseStockDOS)){
            return null;
        }

        return RealWarehouseStockConvertor.INSTANCE.doToDTO(realWarehouseStockDOS.get(0));
    }

    /**
     * Every BO is converted to a DO and all of them go to the mapper in one map, so one call
     * changes all listed SKUs of a single warehouse; the result is the mapper's count.
     */
    public int updateBatchDecrAvailableAndIncrLockStock(String realWarehouseCode,
            List<RealWarehouseStockBO> realWarehouseStockBOS) {

        List<RealWarehouseStockDO> realWarehouseStockDOList = realWarehouseStockBOS.stream()
                .map(s -> RealWarehouseStockConvertor.INSTANCE.boToDO(s)).collect(
                        Collectors.toList());
        // The mapper receives only this map, so these key strings are how it reaches the warehouse
        // code and the row list, and renaming either one breaks that lookup.
        Map<String, Object> queryMap = Maps.newHashMap();
        queryMap.put("realWarehouseCode", realWarehouseCode);
        queryMap.put("realWarehouseStockEList", realWarehouseStockDOList);
        return realWarehouseStockDOMapper.updateBatchDecrAvailableAndIncrLockStock(queryMap);
    }

    /**
     * Both code lists go to the mapper in one map, and the rows are converted in order, giving an
     * empty list rather than null when the mapper returns no rows.
     */
    public List<RealWarehouseStockDTO> selectBatchByRealWarehouseCodesAndSkuCodes(
            List<String> realWarehouseCodes, List<String> skuCodes) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("realWarehouseCodes", realWarehouseCodes);
        queryMap.put("skuCodes", skuCodes);
        List<RealWarehouseStockDO> realWarehouseStockDOS = realWarehouseStockDOMapper
                .selectBatchByRealWarehouseCodesAndSkuCodes(queryMap);
        return realWarehouseStockDOS.stream().map(s ->
                RealWarehouseStockConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
    }

    /**
     * Uses the same map shape and keys as the decrement method but moves the other way, raising
     * the available quantity of the listed SKUs.
     */
    public int updateBatchIncrAvailableStock(String realWarehouseCode,
            List<RealWarehouseStockBO> realWarehouseStockBOS) {
        List<RealWarehouseStockDO> updateEList = realWarehouseStockBOS.stream().map(s ->
                RealWarehouseStockConvertor.INSTANCE.boToDO(s)).collect(Collectors.toList());
        Map<String, Object> queryMap = Maps.newHashMap();
        queryMap.put("realWarehouseCode", realWarehouseCode);
        queryMap.put("realWarehouseStockEList", updateEList);
        return realWarehouseStockDOMapper.updateBatchIncrAvailableStock(queryMap);
    }

    public int insertRealWarehouseStockDO(RealWarehouseStockBO realWarehouseStockBO) {
        RealWarehouseStockDO realWarehouseStockDO = RealWarehouseStockConvertor.INSTANCE.boToDO(realWarehouseStockBO);
        // Any extension info the BO carried is replaced, so every new row starts at version 0,
        // which the update method later reads.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", 0);
        realWarehouseStockDO.setExtInfo(jsonObject);
        return realWarehouseStockDOMapper.insert(realWarehouseStockDO);
    }

    /**
     * Counts the rows matching the fields set on the converted query.
     */
    public int count(RealWarehouseStockQuery realWarehouseStockQuery) {
        RealWarehouseStockDO realWarehouseStockDO = RealWarehouseStockConvertor.INSTANCE.queryToDO(realWarehouseStockQuery);
        return realWarehouseStockDOMapper.getCount(realWarehouseStockDO);
    }

    /**
     * Follows the same steps as insertRealWarehouseStockDO, including resetting the extension info
     * to version 0.
     */
    public int insertRealWarehouseStockE(RealWarehouseStockBO realWarehouseStockBO) {
        RealWarehouseStockDO realWarehouseStockDO = RealWarehouseStockConvertor.INSTANCE.boToDO(realWarehouseStockBO);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", 0);
        realWarehouseStockDO.setExtInfo(jsonObject);
        return realWarehouseStockDOMapper.insert(realWarehouseStockDO);
    }

    public int updateByRealWarehouseStockDO(RealWarehouseStockBO realWarehouseStockBO) {


        //数据库中的版本号要偏小一次值，才能更新成功
        RealWarehouseStockDO realWarehouseStockDO = RealWarehouseStockConvertor.INSTANCE.boToDO(realWarehouseStockBO);
        // Takes the version held in the BO's extension info and passes one less to the update; for
        // example, extension info version 3 gives a DO version of 2.
        realWarehouseStockDO.setVersion(realWarehouseStockBO.getExtInfo().getIntValue("version") - 1);
        return realWarehouseStockDOMapper.updateByPrimaryKeySelective(realWarehouseStockDO);
    }

    public PageInfo<RealWarehouseStockDTO> getRealWarehouseStockByPage(RealWarehouseStockQuery realWarehouseStockQuery) {
        // This must stay right before the select, because PageHelper limits the next query run on
        // this thread.
        Page page = PageHelper.startPage(realWarehouseStockQuery.getPageIndex(), realWarehouseStockQuery.getPageSize());

        RealWarehouseStockDO realWarehouseStockDO = RealWarehouseStockConvertor.INSTANCE.queryToDO(realWarehouseStockQuery);
        List<RealWarehouseStockDO> realWarehouseStockDOS = realWarehouseStockDOMapper.select(realWarehouseStockDO);
        List<RealWarehouseStockDTO> realWarehouseStockDTOS = realWarehouseStockDOS.stream()
                .map(s -> RealWarehouseStockConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
        // Swaps the page's DO list for DTOs while keeping its total and page numbers.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(realWarehouseStockDTOS);
        return pageInfo;
    }


    /**
     * Unpaged form of the search above, returning all rows that match the converted query as DTOs.
     */
    public List<RealWarehouseStockDTO> getRealWarehouseStock(RealWarehouseStockQuery query) {

        RealWarehouseStockDO realWarehouseStockDO = RealWarehouseStockConvertor.INSTANCE.queryToDO(query);
        List<RealWarehouseStockDO> realWarehouseStockDOS = realWarehouseStockDOMapper.select(realWarehouseStockDO);
        return realWarehouseStockDOS.stream().map(s ->
                RealWarehouseStockConvertor.INSTANCE.doToDTO(s)).collect(Collectors.toList());
    }

    /**
     * Takes no filter and returns whatever single number the mapper's warning query yields.
     */
    public Integer inventoryWarning() {
        return realWarehouseStockDOMapper.inventoryWarning();
    }

    public int getAvaiableStock(RealWarehouseBO realWarehouseBO) {
        RealWarehouseDO record = RealWarehouseConvertor.INSTANCE.boToDO(realWarehouseBO);
        // The code is looked up from the converted warehouse record and written back into it
        // first, because the stock query below reads the code from that same record.
        record.setRealWarehouseCode(realWarehouseDOMapper.getRealWareHouseCodeById(record));
        return realWarehouseStockDOMapper.getAvaiableStock(record);
    }

    public int getLockedStock(RealWarehouseBO realWarehouseBO) {
        RealWarehouseDO record = RealWarehouseConvertor.INSTANCE.boToDO(realWarehouseBO);
        record.setRealWarehouseCode(realWarehouseDOMapper.getRealWareHouseCodeById(record));
        // Follows the same two steps as getAvaiableStock but ends in the locked-stock query.
        return realWarehouseStockDOMapper.getLockedStock(record);
    }

    public Integer cleanRealWarehouseStock(String realWarehouseCode) {
        // The DO carries only the warehouse code, so that code is the only value the mapper gets
        // for choosing which rows to clean.
        RealWarehouseStockDO record =new RealWarehouseStockDO();
        record.setRealWarehouseCode(realWarehouseCode);
        return realWarehouseStockDOMapper.cleanRealWarehouseStock(record);
    }
}
