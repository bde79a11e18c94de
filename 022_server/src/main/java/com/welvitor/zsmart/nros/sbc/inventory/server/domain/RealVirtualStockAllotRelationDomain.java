/*
 * Keeps an available quantity for each real warehouse, virtual warehouse and SKU in relation rows,
 * and uses those rows to split an order's SKU quantities between warehouses. The incr and decr
 * methods write one row per param, while deduct and add change many rows of one warehouse pair in
 * a single batch. realWarehouseAllot hands the rows to splitWarehouse, and virtualWarehouseAllot
 * hands them to priorityAllot, which orders virtual warehouses by priority. The two allotment
 * paths only read the table, but they lower the quantities held in the caller's request objects.
 * The only state shared between calls is the two injected repositories.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockAllotRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockAllotRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealVirtualStockAllotRelationConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.HashSetUtils;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockAllotRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockAllotRelationBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealVirtualStockAllotRelationRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>实仓虚仓分配关系表</p>
 */
@Component
public class RealVirtualStockAllotRelationDomain {

    /**
     * Reads and writes the relation rows; every public method goes through it.
     */
    @Autowired
    private RealVirtualStockAllotRelationRepository realVirtualStockAllotRelationRepository;

    /**
     * Used only by priorityAllot, to fetch each virtual warehouse's priority.
     */
    @Autowired
    private VirtualWarehouseRepository virtualWarehouseRepository;

    /**
     * Hands the query straight to the repository, so which rows match is decided there.
     */
    public List<RealVirtualStockAllotRelationDTO> findByRealVirtualAvailableStockE(RealVirtualStockAllotRelationQuery query) {
        return realVirtualStockAllotRelationRepository.select(query);
    }

    /**
     * The whole list is handled in one Spring transaction, so an error on a later param happens
     * inside the same transaction as the earlier writes.
     */
    @Transactional
    public void incrRealVirtualStockAllotRelation(List<RealVirtualStockAllotRelationParam> realVirtualStockAllotRelationParams) {
        RealVirtualStockAllotRelationQuery query = null;
        RealVirtualStockAllotRelationBO realVirtualStockAllotRelationBO = null;

        for (RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam : realVirtualStockAllotRelationParams) {
            query = RealVirtualStockAllotRelationConvertor.INSTANCE.paramToQuery(realVirtualStockAllotRelationParam);
            realVirtualStockAllotRelationBO = RealVirtualStockAllotRelationConvertor.INSTANCE.paramToBO(realVirtualStockAllotRelationParam);
            List<RealVirtualStockAllotRelationDTO> result = realVirtualStockAllotRelationRepository.select(query);
            // When no row matches the query built from the param, the converted BO is inserted as
            // a new row.
            if (result.isEmpty()) {
                realVirtualStockAllotRelationRepository.insert(realVirtualStockAllotRelationBO);
            } else {
                // When rows match, only the first returned row's id is used, so a second matching
                // row is never written by this call.
                realVirtualStockAllotRelationBO.setId(result.get(0).getId());
                realVirtualStockAllotRelationRepository.updateByPrimaryKeySelective(realVirtualStockAllotRelationBO);
            }
        }
    }


    /**
     * Unlike incr, this method never inserts: every param must already match a row through the
     * update keyed on the converted BO.
     */
    @Transactional
    public void decrRealVirtualStockAllotRelation(List<RealVirtualStockAllotRelationParam> realVirtualStockAllotRelationParams) {
        RealVirtualStockAllotRelationBO realVirtualStockAllotRelationBO = null;
        for (RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam : realVirtualStockAllotRelationParams) {
            realVirtualStockAllotRelationBO = RealVirtualStockAllotRelationConvertor.INSTANCE.paramToBO(realVirtualStockAllotRelationParam);
            // A count of 0 means no row took the update, and the whole call then fails with code
            // 105319.
            int result = realVirtualStockAllotRelationRepository.updateByPrimaryKeySelective(realVirtualStockAllotRelationBO);
            if (result == 0) {
                throw new com.welvitor.zsmart.nros.base.exception.BusiException("105319", "实虚仓分配中间关系可用库存更新失败,未找到中间关系");
            }
        }
    }

    /**
     * Lowers the stock of one real and virtual warehouse pair for several SKUs in a single batch
     * repository call, with no select first.
     */
    public void deductRealVirtualStockAllotRelation(RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam) {
        List<OrderSkuQuery> skuQtyEList = realVirtualStockAllotRelationParam.getSkuQueryList();
        // A null or empty SKU list is rejected with code 105001 before any repository call.
        if (skuQtyEList == null || skuQtyEList.isEmpty()) {
            throw new BusiException("105001", "请求参数校验失败，请检查参数");
        }
        List<RealVirtualStockAllotRelationDO> realVirtualStockAllotRelationDOs = new ArrayList<>();
        for (OrderSkuQuery skuQtyE : skuQtyEList) {
            RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO = new RealVirtualStockAllotRelationDO();
            realVirtualStockAllotRelationDO.setRealWarehouseCode(realVirtualStockAllotRelationParam.getRealWarehouseCode());
            realVirtualStockAllotRelationDO.setVirtualWarehouseCode(realVirtualStockAllotRelationParam.getVirtualWarehouseCode());
            realVirtualStockAllotRelationDO.setSkuCode(skuQtyE.getSkuCode());
            // availableQty carries the amount to subtract for this SKU, not a new stock level.
            realVirtualStockAllotRelationDO.setAvailableQty(skuQtyE.getQty());
            realVirtualStockAllotRelationDOs.add(realVirtualStockAllotRelationDO);
        }
        // The map keys match those that addRealVirtualStockAllotRelation passes to the increment
        // batch update, so both batch statements read the same keys.
        Map queryMap = new HashMap();
        queryMap.put("realWarehouseCode", realVirtualStockAllotRelationParam.getRealWarehouseCode());
        queryMap.put("virtualWarehouseCode", realVirtualStockAllotRelationParam.getVirtualWarehouseCode());
        queryMap.put("editAllotRelationElist", realVirtualStockAllotRelationDOs);
        realVirtualStockAllotRelationRepository.updateBatchDecrAvailableStock(queryMap);
    }

    /**
     * Splits the requested SKUs into rows that already exist for the pair, which are raised by the
     * requested quantity, and rows that do not exist yet, which are inserted with that quantity.
     * For example, with existing rows A and B and a request for A 3 and C 5, row A is raised by 3
     * and C is inserted with 5.
     */
    public void addRealVirtualStockAllotRelation(RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam) {
        // The rows of this real and virtual warehouse pair, the pair the update below adds to.
        RealVirtualStockAllotRelationQuery query = new RealVirtualStockAllotRelationQuery();
        query.setRealWarehouseCode(realVirtualStockAllotRelationParam.getRealWarehouseCode());
        query.setVirtualWarehouseCode(realVirtualStockAllotRelationParam.getVirtualWarehouseCode());
        List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationEList = realVirtualStockAllotRelationRepository.select(query);
        List<RealVirtualStockAllotRelationBO> newAllotRelationElist = new ArrayList<>();
        List<RealVirtualStockAllotRelationDO> editAllotRelationElist = new ArrayList<>();
        List<OrderSkuQuery> skuQtyEList = realVirtualStockAllotRelationParam.getSkuQueryList();
        // The SKU list is read without a null check, so this method needs a non-null list, unlike
        // deduct.
        for (OrderSkuQuery skuQtyE : skuQtyEList) {
            boolean exist_flag = false;
            for (RealVirtualStockAllotRelationDTO allotRelationE : realVirtualStockAllotRelationEList) {
                // Linear search over the pair's rows; the first row with the same SKU code decides
                // that the SKU is an update.
                if (skuQtyE.getSkuCode().equals(allotRelationE.getSkuCode())) {
                    RealVirtualStockAllotRelationDO editAllotRelationE = new RealVirtualStockAllotRelationDO();
                    editAllotRelationE.setRealWarehouseCode(allotRelationE.getRealWarehouseCode());
                    editAllotRelationE.setVirtualWarehouseCode(allotRelationE.getVirtualWarehouseCode());
                    editAllotRelationE.setSkuCode(skuQtyE.getSkuCode());
                    // As in deduct, availableQty here is the amount to add to the stored quantity.
                    editAllotRelationE.setAvailableQty(skuQtyE.getQty());
                    editAllotRelationElist.add(editAllotRelationE);
                    exist_flag = true;
                    break;
                }
            }
            // A SKU with no existing row becomes a new row built from the pair codes in the param.
            if (!exist_flag) {
                RealVirtualStockAllotRelationBO addAllotRelationE = new RealVirtualStockAllotRelationBO();
                addAllotRelationE.setRealWarehouseCode(realVirtualStockAllotRelationParam.getRealWarehouseCode());
                addAllotRelationE.setVirtualWarehouseCode(realVirtualStockAllotRelationParam.getVirtualWarehouseCode());
                addAllotRelationE.setSkuCode(skuQtyE.getSkuCode());
                addAllotRelationE.setAvailableQty(skuQtyE.getQty());
                newAllotRelationElist.add(addAllotRelationE);
            }
        }
        // Each batch call is skipped when its list is empty; updates are sent before inserts.
        if (!editAllotRelationElist.isEmpty()) {
            Map queryMap = new HashMap();
            queryMap.put("realWarehouseCode", realVirtualStockAllotRelationParam.getRealWarehouseCode());
            queryMap.put("virtualWarehouseCode", realVirtualStockAllotRelationParam.getVirtualWarehouseCode());
            queryMap.put("editAllotRelationElist", editAllotRelationElist);
            realVirtualStockAllotRelationRepository.updateBatchIncrAvailableStock(queryMap);
        }
        if (!newAllotRelationElist.isEmpty()) {
            realVirtualStockAllotRelationRepository.insertBatch(newAllotRelationElist);
        }
    }


    /**
     * 实仓拆分订单
     */
    public List<RealVirtualStockAllotRelationDTO> realWarehouseAllot(RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam) {
        // The rows matching the converted query are the only candidates the split can use.
        RealVirtualStockAllotRelationQuery realVirtualStockAllotRelationQuery = RealVirtualStockAllotRelationConvertor.INSTANCE.paramToQuery(realVirtualStockAllotRelationParam);
        List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationEList = realVirtualStockAllotRelationRepository.select(realVirtualStockAllotRelationQuery);
        // With no candidate rows there is nothing to split, so the call fails with code 105432.
        if (realVirtualStockAllotRelationEList.isEmpty()) {
            throw new BusiException("105432", "查询实虚仓库存分配中间关系失败，请检查参数");
        }

        List<OrderSkuQuery> skuQtyEList = realVirtualStockAllotRelationParam.getSkuQueryList();

        // Codes are collected once per row, so a warehouse holding several SKUs repeats here;
        // splitWarehouse removes the repeats.
        List<String> realWarehouseCodes = realVirtualStockAllotRelationEList.stream().map(s -> s.getRealWarehouseCode()).collect(Collectors.toList());

        // The SKU list is passed by reference, and splitWarehouse may lower its quantities in
        // place.
        List<RealVirtualStockAllotRelationDTO> result = splitWarehouse(realWarehouseCodes, skuQtyEList, realVirtualStockAllotRelationEList);

        // An empty result comes from splitWarehouse when some SKU cannot be fully covered by the
        // rows.
        if (result.size() == 0) {
            throw new BusiException("105437", "实仓寻源失败");
        }
        return result;
    }

    /**
     * Allots the request across virtual warehouses, taking the lowest priority number first.
     */
    public List<RealVirtualStockAllotRelationDTO> virtualWarehouseAllot(RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam) {
        RealVirtualStockAllotRelationQuery query = RealVirtualStockAllotRelationConvertor.INSTANCE.paramToQuery(realVirtualStockAllotRelationParam);
        List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationEList = realVirtualStockAllotRelationRepository.select(query);

        if (realVirtualStockAllotRelationEList.isEmpty()) {
            throw new BusiException("105432", "查询实虚仓库存分配中间关系失败，请检查参数");
        }
        // The request list's quantities can be lowered in place by priorityAllot.
        List<RealVirtualStockAllotRelationDTO> result = priorityAllot(realVirtualStockAllotRelationEList, realVirtualStockAllotRelationParam.getSkuQueryList());
        // An empty result means no virtual warehouse received any SKU, and the call fails with
        // code 105433.
        if (result.isEmpty()) {
            throw new BusiException("105433", "实仓出库单适配虚仓库存分配中间关系失败，请检查参数");
        }
        return result;
    }

    /**
     * Builds one entry per virtual warehouse, holding only the virtual warehouse code and the SKU
     * quantities taken from it. For example, with V1 at priority 1 holding A 3, V2 at priority 2
     * holding A 10, and a request for A 5, V1 gets A 3, the request drops to 2, and V2 then gets A
     * 2. A request that no warehouse can fully cover keeps its reduced quantity, and no error is
     * raised here.
     */
    private List<RealVirtualStockAllotRelationDTO> priorityAllot(List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationEList, List<OrderSkuQuery> skuQtyEList) {
        List<RealVirtualStockAllotRelationDTO> distinctAllotRelationEList = realVirtualStockAllotRelationEList;
        // Each virtual warehouse is looked up once, even when it holds several SKU rows.
        List<String> virtualWarehouseCodes = distinctAllotRelationEList.stream().map(s -> s.getVirtualWarehouseCode()).distinct().collect(Collectors.toList());
        List<VirtualWarehouseDTO> virtualWarehouseEList = virtualWarehouseRepository.selectForeachByVirtualWarehouseCode(virtualWarehouseCodes);
        // Sorted in ascending order of priority, so a smaller priority value is drawn from first.
        virtualWarehouseEList = virtualWarehouseEList.stream().sorted(Comparator.comparingInt(VirtualWarehouseDTO::getVirtualWarehousePriority)).collect(Collectors.toList());

        List<RealVirtualStockAllotRelationDTO> result = new ArrayList<>();
        for (VirtualWarehouseDTO virtualWarehouseDO : virtualWarehouseEList) {
            // eList gathers the SKU quantities that this virtual warehouse supplies across all of
            // its rows.
            List<OrderSkuQuery> eList = new ArrayList<>();
            RealVirtualStockAllotRelationDTO relationE = new RealVirtualStockAllotRelationDTO();
            for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationE : realVirtualStockAllotRelationEList) {
                if (realVirtualStockAllotRelationE.getVirtualWarehouseCode().equals(virtualWarehouseDO.getVirtualWarehouseCode())) {

                    relationE.setVirtualWarehouseCode(realVirtualStockAllotRelationE.getVirtualWarehouseCode());

                    for (OrderSkuQuery reqSkuQtyE : skuQtyEList) {
                        if (reqSkuQtyE.getSkuCode().equals(realVirtualStockAllotRelationE.getSkuCode())) {
                            // The request list is copied so that a fully covered request can be
                            // dropped without changing the list the enclosing loop is iterating.
                            CopyOnWriteArrayList<OrderSkuQuery> cowList = new CopyOnWriteArrayList<>(skuQtyEList);
                            if (reqSkuQtyE.getQty() <= realVirtualStockAllotRelationE.getAvailableQty()) {
                                // The request object itself is stored, and because it is removed
                                // from skuQtyEList, rows of lower-priority warehouses will no
                                // longer match it.
                                eList.add(reqSkuQtyE);
                                relationE.setSkuQtyDTOList(eList);
                                cowList.remove(reqSkuQtyE);
                                skuQtyEList = cowList;
                            } else {
                                // The warehouse can only cover part of the request, so it gives
                                // its whole available quantity and the request keeps the rest for
                                // lower-priority warehouses.
                                OrderSkuQuery skuQtyE = new OrderSkuQuery();
                                skuQtyE.setSkuCode(realVirtualStockAllotRelationE.getSkuCode());
                                skuQtyE.setQty(realVirtualStockAllotRelationE.getAvailableQty());
                                eList.add(skuQtyE);
                                // This changes the caller's OrderSkuQuery, so the caller sees the
                                // reduced quantity after the call.
                                reqSkuQtyE.setQty(reqSkuQtyE.getQty() - realVirtualStockAllotRelationE.getAvailableQty());
                                relationE.setSkuQtyDTOList(eList);
                            }
                        }
                    }
                }
            }
            result.add(relationE);
        }
        // Drops the warehouses that supplied nothing, working on a fresh copy on each pass so that
        // removal never touches the list being looped over.
        for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDTO : result) {
            CopyOnWriteArrayList<RealVirtualStockAllotRelationDTO> coList = new CopyOnWriteArrayList<>(result);
            if (realVirtualStockAllotRelationDTO.getSkuQtyDTOList() == null || realVirtualStockAllotRelationDTO.getSkuQtyDTOList().isEmpty()) {
                coList.remove(realVirtualStockAllotRelationDTO);
                result = coList;
            }
        }
        return result;
    }

    /**
     * First looks for one real warehouse that can ship the whole order by itself, checking
     * warehouses in the order they first appear in the rows; only if none qualifies does the
     * stepwise split run.
     */
    private List<RealVirtualStockAllotRelationDTO> splitWarehouse(List<String> realWarehouseCodes, List<OrderSkuQuery> orderSkuQtyList, List<RealVirtualStockAllotRelationDTO> realVirtualStockAllotRelationDOs) {
        List<RealVirtualStockAllotRelationDTO> result = new ArrayList<>();
        List<RealVirtualStockAllotRelationDTO> relationEList = new ArrayList<>();
        // Duplicates are removed while order of first appearance is kept, which fixes the order in
        // which warehouses are tried and in which the fallback result is grouped.
        List<String> wareCodes = realWarehouseCodes.stream().distinct().collect(Collectors.toList());
        Set<String> query = new HashSet<>();
        for (OrderSkuQuery skuQtyE : orderSkuQtyList) {
            query.add(skuQtyE.getSkuCode());
        }
        warehouseLoop:
        for (String realWarehouseCode : wareCodes) {
            // resultHash holds the SKU codes this warehouse has rows for, to be compared with the
            // SKU codes of the request.
            Set<String> resultHash = new HashSet<>();
            for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDO : realVirtualStockAllotRelationDOs) {
                if (realWarehouseCode.equals(realVirtualStockAllotRelationDO.getRealWarehouseCode())) {
                    resultHash.add(realVirtualStockAllotRelationDO.getSkuCode());
                }
            }
            // The whole-order path is taken only when HashSetUtils.isSetEqual accepts the
            // requested SKU set and this warehouse's SKU set.
            if (HashSetUtils.isSetEqual(query, resultHash)) {
                // skip this warehouse if any of its skus lacks enough stock
                for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDO : realVirtualStockAllotRelationDOs) {
                    for (OrderSkuQuery skuQtyE : orderSkuQtyList) {
                        if (realWarehouseCode.equals(realVirtualStockAllotRelationDO.getRealWarehouseCode())
                                && realVirtualStockAllotRelationDO.getSkuCode().equals(skuQtyE.getSkuCode())) {
                            if (realVirtualStockAllotRelationDO.getAvailableQty() < skuQtyE.getQty()) {
                                continue warehouseLoop;
                            }
                        }
                    }
                }
                // result is still empty at this point, because only this branch adds to it and it
                // returns at once.
                if (result.size() == 0) {
                    for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDO : realVirtualStockAllotRelationDOs) {
                        if (realWarehouseCode.equals(realVirtualStockAllotRelationDO.getRealWarehouseCode())) {
                            // The returned entry is this warehouse's first repository row, which
                            // is given the entire request list; its own virtual warehouse code and
                            // availableQty stay as stored.
                            realVirtualStockAllotRelationDO.setSkuQtyDTOList(orderSkuQtyList);
                            result.add(realVirtualStockAllotRelationDO);
                            return result;
                        }
                    }
                }
            }
        }
        // Fallback split: each request is taken from relation rows in list order, and when a row
        // cannot cover the rest the request's quantity is reduced in place; the search for that
        // request stops at the first row that covers what remains. A request that no row covers
        // to the end is a shortfall, and the split then returns an empty list.
        skuLoop:
        for (OrderSkuQuery skuQtyE : orderSkuQtyList) {
            // For example, a request for A 10 with rows (R1, A, 4) and then (R2, A, 8) takes 4
            // from R1 and lowers the request to 6, which R2 then covers. After grouping, the
            // result is R1 with A 4 and R2 with A 6. The rows' own quantities are never changed.
            for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDO : realVirtualStockAllotRelationDOs) {
                RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDTO = new RealVirtualStockAllotRelationDTO();
                if (skuQtyE.getSkuCode().equals(realVirtualStockAllotRelationDO.getSkuCode())) {
                    if (skuQtyE.getQty() <= realVirtualStockAllotRelationDO.getAvailableQty()) {
                        realVirtualStockAllotRelationDTO.setRealWarehouseCode(realVirtualStockAllotRelationDO.getRealWarehouseCode());
                        realVirtualStockAllotRelationDTO.setVirtualWarehouseCode(realVirtualStockAllotRelationDO.getVirtualWarehouseCode());
                        realVirtualStockAllotRelationDTO.setSkuCode(realVirtualStockAllotRelationDO.getSkuCode());
                        realVirtualStockAllotRelationDTO.setAvailableQty(skuQtyE.getQty());
                        relationEList.add(realVirtualStockAllotRelationDTO);
                        continue skuLoop;
                    } else {
                        realVirtualStockAllotRelationDTO.setRealWarehouseCode(realVirtualStockAllotRelationDO.getRealWarehouseCode());
                        realVirtualStockAllotRelationDTO.setVirtualWarehouseCode(realVirtualStockAllotRelationDO.getVirtualWarehouseCode());
                        realVirtualStockAllotRelationDTO.setSkuCode(realVirtualStockAllotRelationDO.getSkuCode());
                        realVirtualStockAllotRelationDTO.setAvailableQty(realVirtualStockAllotRelationDO.getAvailableQty());
                        skuQtyE.setQty(skuQtyE.getQty() - realVirtualStockAllotRelationDO.getAvailableQty());
                    }
                    relationEList.add(realVirtualStockAllotRelationDTO);
                }
            }
            return new ArrayList<>();
        }
        // One entry is produced per distinct real warehouse, including warehouses that received no
        // SKU, which then carry an empty list; the result is therefore never empty once every
        // request is covered.
        for (String wareCode : wareCodes) {
            // Quantities from several rows of the same real warehouse stay as separate entries in
            // its list; they are not added together.
            RealVirtualStockAllotRelationDTO relationE = new RealVirtualStockAllotRelationDTO();
            List<OrderSkuQuery> skuQtyEList = new ArrayList<>();
            relationE.setRealWarehouseCode(wareCode);
            for (RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationE : relationEList) {
                if (wareCode.equals(realVirtualStockAllotRelationE.getRealWarehouseCode())) {
                    OrderSkuQuery skuQtyE = new OrderSkuQuery();
                    skuQtyE.setSkuCode(realVirtualStockAllotRelationE.getSkuCode());
                    skuQtyE.setQty(realVirtualStockAllotRelationE.getAvailableQty());
                    skuQtyEList.add(skuQtyE);
                }
            }
            relationE.setSkuQtyDTOList(skuQtyEList);
            result.add(relationE);
        }
        return result;
    }

    /**
     * Sends the pair codes with availableQty set to 0 to the repository and returns the
     * repository's Integer result unchanged.
     */
    public Integer cleanAllotRelation(String realWarehouseCode, String virtualWarehouseCode) {
        RealVirtualStockAllotRelationDO realVirtualStockAllotRelationDO = new RealVirtualStockAllotRelationDO();
        realVirtualStockAllotRelationDO.setRealWarehouseCode(realWarehouseCode);
        realVirtualStockAllotRelationDO.setVirtualWarehouseCode(virtualWarehouseCode);
        realVirtualStockAllotRelationDO.setAvailableQty(0);
        return realVirtualStockAllotRelationRepository.cleanAllotRelation(realVirtualStockAllotRelationDO);
    }
}
