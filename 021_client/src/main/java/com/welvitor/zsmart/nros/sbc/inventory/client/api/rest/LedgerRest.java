/*
 * Declares the HTTP contract for the inventory ledger under the /ledger path. It covers queries
 * over ledger records, batch records, flow items and ledger snapshots, amount calculations over
 * batches, reservation lock and unlock, department changes and manual snapshot generation. Each
 * method pairs a Spring mapping with a Java signature, so any implementation or client built from
 * this interface shares the same paths, parameters and result types. Most operations are POST with
 * a JSON body. Some Java names are overloaded, such as selectLedgerFlowItemList and
 * selectByOrderQuery, so the request path, not the method name, identifies an endpoint.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.AmountFieldDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.InventoryBatchDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.InventoryLedgerDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.InventoryLedgerSnapshotDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.InventoryLedgerSupplierDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.SumQuantityDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.actualTime.ActualTimeDetailQueryDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.purchase.inwarehouse.OutItemDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.DepartmentChangeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.InventoryLedgerParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.LedgerAllocationFormParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.LedgerRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OutItemsParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.BatchQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.InventoryLedgerSnapshotQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.LedgerFlowItemQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.LedgerQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderBoQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.actualTime.ActualTimeDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.validation.group.Query;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 库存总账
 */
@RequestMapping("/ledger")
@Api(value = "库存查询", tags = "库存查询")
public interface LedgerRest {

    /**
     * 查询入库总账的库存批次
     *
     * @param ledgerQuery
     * @return
     */
    @RequestMapping(value = "actualTime/search", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectInLedger(@RequestBody LedgerQuery ledgerQuery);

    /**
     * 按条件查询库存批次
     *
     * @param ledgerQuery
     * @return
     */
    @RequestMapping(value = "searchByCondition", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> searchByCondition(@RequestBody LedgerQuery ledgerQuery);

    /**
     * 查询库存总账的可用量
     *
     * @param ledgerQuery
     * @return
     */
    @RequestMapping(value = "actualTime/searchSumQuantity", method = RequestMethod.POST)
    ResponseMsg<SumQuantityDTO> selectSumQuantity(@RequestBody LedgerQuery ledgerQuery);

    /**
     * 查询实时动账明细
     *
     * @param actualTimeDetailQuery
     * @return
     */
    @RequestMapping(value = "actualTime/batch/search", method = RequestMethod.POST)
    ResponseMsg<ActualTimeDetailQueryDTO> queryBatchDetail(@RequestBody ActualTimeDetailQuery actualTimeDetailQuery);

    /**
     * 查询批次记录
     *
     * @return
     */
    @RequestMapping(value = "batch/search", method = RequestMethod.POST)
    @ApiOperation("查询批次记录")
    ResponseMsg<List<InventoryBatchDTO>> selectBatches(@RequestBody BatchQuery batchQuery);

    /**
     * 查询批次记录（赠品非必须品先出库）
     *
     * @return
     */
    @RequestMapping(value = "batch/selectBatchesForNoNeedGiftFirst", method = RequestMethod.POST)
    @ApiOperation("查询批次记录(赠品非必须品先出库)")
    ResponseMsg<List<InventoryBatchDTO>> selectBatchesForNoNeedGiftFirst(@RequestBody BatchQuery batchQuery);

    /**
     * 分页查询总账流水
     *
     * @param ledgerQuery
     * @return
     */
    @RequestMapping(value = "flowItem", method = RequestMethod.POST)
    ResponseMsg selectLedgerFlowItemList(@RequestBody LedgerQuery ledgerQuery);

    /**
     * 分页查询总账流水
     *
     * @param ledgerFlowItemQuery
     * @return
     */
    @RequestMapping(value = "flowItem/search", method = RequestMethod.POST)
    ResponseMsg selectLedgerFlowItemList(@RequestBody LedgerFlowItemQuery ledgerFlowItemQuery);

    /**
     * 批量查询库存总账
     *
     * @return
     */
    @ApiOperation(value = "批量查询库存总账")
    @RequestMapping(value = "search/batch", method = RequestMethod.POST)
    ResponseMsg selectByOrderQuery(@RequestBody List<LedgerQuery> orderQueries, @RequestParam("storeOrgId") Long storeOrgId);

    /**
     * Shares its Swagger summary with the search/batch endpoint above but is a separate path,
     * takes no storeOrgId and declares a typed list of ledger DTOs instead of a raw ResponseMsg,
     * so callers can read the payload without casting.
     */
    @ApiOperation(value = "批量查询库存总账")
    @RequestMapping(value = "searchByLedgerQuery/batch", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectByLedgerQuerys(List<LedgerQuery> orderQueries);

    /**
     * 批量更新总账信息
     *
     * @return
     */
    @ApiOperation(value = "批量更新总账信息")
    @RequestMapping(value = "update/batch", method = RequestMethod.POST)
    ResponseMsg batchUpdateLedgerByVersion(List<InventoryLedgerParam> inventoryLedgerParams);

    /**
     * 批量更新批次账信息
     *
     * @return
     */
    @ApiOperation(value = "批量更新批次账信息")
    @RequestMapping(value = "/update/batches", method = RequestMethod.POST)
    ResponseMsg batchUpdateLedgerBatchByVersion(List<InventoryLedgerParam> inventoryLedgerParams);

    /**
     * 查询唯一的总账记录
     *
     * @param recordParam
     * @return
     */
    @ApiOperation(value = "查询唯一的总账记录")
    @RequestMapping(value = "query/one", method = RequestMethod.POST)
    ResponseMsg<InventoryLedgerDTO> getOneInventoryLedger(@Validated(Query.class) @RequestBody LedgerRecordParam recordParam);

    /**
     * PostMapping is Spring shorthand for a POST RequestMapping, and Spring joins the path with
     * the /ledger prefix the same way as the other entries. The result type is the
     * supplier-specific DTO, not InventoryLedgerDTO, so supplier callers get a different field set
     * from the general ledger queries.
     */
    @ApiOperation(value = "库存查询,供应商使用")
    @PostMapping("/query/forSupplier")
    ResponseMsg<List<InventoryLedgerSupplierDTO>> selectInventoryLedgerForSupplier(@RequestBody LedgerQuery ledgerQuery);

    /**
     * The filter arrives in two parts: the ledger criteria in the JSON body and the sale
     * organisation codes as a request parameter. Spring can bind that parameter from repeated
     * values or from one comma-separated value, for example saleOrgCodeList=A,B. No explicit
     * parameter name is given, so the Java parameter name is used as the request parameter name.
     */
    @ApiOperation(value = "库存查询")
    @RequestMapping(value = "/selectByLedgerDOAndSaleOrgCodes", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectByLedgerDOAndSaleOrgCodes(@RequestBody LedgerQuery ledgerQuery, @RequestParam List<String> saleOrgCodeList);

    /**
     * Takes exactly the same body and saleOrgCodeList inputs as selectByLedgerDOAndSaleOrgCodes
     * but returns a single Integer, not the matching records. Callers can therefore ask for the
     * number without transferring the rows, as long as both are given the same criteria.
     */
    @ApiOperation(value = "库存查询")
    @RequestMapping(value = "/selectByLedgerDOAndSaleOrgCodesSum", method = RequestMethod.POST)
    ResponseMsg<Integer> selectByLedgerDOAndSaleOrgCodesSum(@RequestBody LedgerQuery ledgerQuery, @RequestParam List<String> saleOrgCodeList);

    /**
     * 根据调拨单查询总账
     *
     * @param ledgerAllocationFormParam
     * @return
     */
    @RequestMapping(value = "selectByAllocationFormQuery", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectByAllocationFormQuery(@RequestBody LedgerAllocationFormParam ledgerAllocationFormParam);

    /**
     * 根据订单锁定商品
     *
     * @param ledgerAllocationFormParam
     * @return
     */
    @RequestMapping(value = "selectByOrderQuery", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectByOrderQuery(@RequestBody LedgerAllocationFormParam ledgerAllocationFormParam);

    /**
     * 查询出库批次记录(根据总账id,出库数量,出库顺序)
     *
     * @return
     */
    @RequestMapping(value = "getOutItemsByBatches", method = RequestMethod.POST)
    ResponseMsg<List<OutItemDTO>> getOutItemsByBatches(@RequestBody OutItemsParam outItemsParam);

    /**
     * 查询(配送)出库商品批次记录(根据总账id,出库数量,出库顺序)
     *
     * @return
     */
    @RequestMapping(value = "getOutItemsByBatchesForPlan", method = RequestMethod.POST)
    ResponseMsg<List<OutItemDTO>> getOutItemsByBatchesForPlan(@RequestBody OutItemsParam outItemsParam);

    /**
     * 查询报损批次记录
     */
    @RequestMapping(value = "selectLossBatchesLIFO", method = RequestMethod.POST)
    ResponseMsg<List<InventoryBatchDTO>> selectLossBatchesLIFO(BatchQuery batchQuery);

    /**
     * 查询盘点
     */
    @RequestMapping(value = "selectCheckBatchesLIFO", method = RequestMethod.POST)
    ResponseMsg<List<InventoryBatchDTO>> selectCheckBatchesLIFO(BatchQuery batchQuery);

    /**
     * The ledger id is bound from the request body itself, so the body must be a bare JSON number
     * such as 42, not an object wrapping the id.
     */
    @RequestMapping(value = "findLedgerById", method = RequestMethod.POST)
    ResponseMsg<InventoryLedgerDTO> findLedgerById(@RequestBody Long ledgerId);

    /**
     * Takes the same BatchQuery as selectBatches but returns one InventoryBatchDTO, not a list, so
     * the server picks a single batch for the given criteria.
     */
    @RequestMapping(value = "selectRecentlySaleBatch", method = RequestMethod.POST)
    ResponseMsg<InventoryBatchDTO> selectRecentlySaleBatch(@RequestBody BatchQuery batchQuery);

    /**
     * Lock and unlock take the same OrderBoQuery type, so a caller can send the same query to both
     * to reverse a reservation. Neither declares a payload type, so any data inside the
     * ResponseMsg is untyped for callers.
     */
    @RequestMapping(value = "lock/reserveInventory", method = RequestMethod.POST)
    ResponseMsg lockReserveInventory(@RequestBody OrderBoQuery orderBoQuery);

    /**
     * Counterpart of lockReserveInventory; it takes the same OrderBoQuery input on a separate
     * unlock path.
     */
    @RequestMapping(value = "unlock/reserveInventory", method = RequestMethod.POST)
    ResponseMsg unlockReserveInventory(@RequestBody OrderBoQuery orderBoQuery);

    /**
     * @param ledgerQuery
     * @return
     * @description 根据商品编码,组织id获取总账
     */
    @PostMapping("/selectInLedgerByItemCodeAndOrgIdBatch")
    ResponseMsg selectInLedgerByItemCodeAndOrgIdBatch(@RequestBody LedgerQuery ledgerQuery);

    /**
     * Has the same input and output types as getOutItemsByBatches but is mapped to its own path.
     * Both can be served side by side, and a caller chooses between them only by the URL.
     */
    @RequestMapping(value = "getOutItemsByBatchesV2", method = RequestMethod.POST)
    @ApiOperation("根据总账id,出库数量,出库顺序查询商品批次")
    ResponseMsg<List<OutItemDTO>> getOutItemsByBatchesV2(@RequestBody OutItemsParam outItemsParam);

    /**
     * Every RequestParam here keeps Spring's default required=true, so a request that omits any of
     * the five values is rejected before the method runs. Note that an empty value still counts as
     * present. The five values together select one ledger record, which is returned inside
     * ResponseMsg.
     */
    @RequestMapping(value = "one", method = RequestMethod.POST)
    ResponseMsg<InventoryLedgerDTO> findOneLedger(@RequestParam("storeId") Long storeId,
                                                  @RequestParam("warehouseCode") String warehouseCode,
                                                  @RequestParam("saleOrgId") Long saleOrgId,
                                                  @RequestParam("itemCode") String itemCode,
                                                  @RequestParam("contractCode") String contractCode
    );

    /**
     * The ids travel as a JSON array in the body, for example [1,2,3], and the matching ledger
     * records come back as a list.
     */
    @ApiOperation("查询总账记录 by ids")
    @RequestMapping(value = "list", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> findLedgerByIds(@RequestBody List<Long> ledgerIds);

    /**
     * All three inputs are required query parameters. The quantity is a BigDecimal parsed from
     * text, so fractional values such as 2.5 are accepted without rounding. The order parameter is
     * passed through to select the sequence in which batches are accumulated, and the summed
     * amounts come back as one AmountFieldDTO.
     */
    @ApiOperation("根据指定顺序，计算批次的累加金额")
    @RequestMapping(value = "calculateAmount", method = RequestMethod.POST)
    ResponseMsg<AmountFieldDTO> calculateAmountByOrderBatches(@RequestParam("ledgerId") Long ledgerId, @RequestParam("quantity") BigDecimal quantity, @RequestParam("order") Integer order);

    /**
     * Same calculation contract as calculateAmount with one more required parameter,
     * lossOverflowType. It is on its own path, so existing callers of calculateAmount are
     * unaffected by this variant.
     */
    @ApiOperation("根据指定顺序，计算批次的累加金额")
    @RequestMapping(value = "calculateAmountTwo", method = RequestMethod.POST)
    ResponseMsg<AmountFieldDTO> calculateAmountByOrderBatchesTwo(@RequestParam("ledgerId") Long ledgerId,
                                                                 @RequestParam("quantity") BigDecimal quantity,
                                                                 @RequestParam("order") Integer order,
                                                                 @RequestParam("lossOverflowType") Integer lossOverflowType);


    /**
     * @description: 分页查询
     */
    @ApiOperation("分页查询库存总账")
    @RequestMapping(value = "query/page", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectLedgerPage(@RequestBody LedgerQuery ledgerQuery);

    /**
     * scm原接口
     * **/
    @ApiOperation(value = "根据条件查询查询库存总账", notes = "scm原接口")
    @RequestMapping(value = "query/v0/one", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectByCondition(@RequestBody LedgerQuery ledgerQuery);

    /**
     * Takes the same LedgerQuery body as query/v0/one and query/page and also returns a list. Each
     * endpoint is on a distinct path, so they can be changed independently without affecting the
     * others.
     */
    @ApiOperation(value = "根据条件查询查询库存总账列表")
    @RequestMapping(value = "query/list", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectInLedgerList(@RequestBody LedgerQuery ledgerQuery);

    /**
     * Unlike the list queries beside it, this returns a single InventoryLedgerDTO for the query,
     * the earliest ledger record of the current year according to its summary, not every match.
     */
    @ApiOperation(value = "根据条件选择今年最早的库存总账")
    @RequestMapping(value = "query/getEarlyInventoryLedgerByQuery", method = RequestMethod.POST)
    ResponseMsg<InventoryLedgerDTO> getEarlyInventoryLedgerByQuery(@RequestBody LedgerQuery ledgerQuery);

    /**
     * 根据条件汇总期初金额
     */
    @ApiOperation("根据条件汇总期期初金额")
    @RequestMapping(value = "getInitAmountTaxBySnapshotQuery", method = RequestMethod.POST)
    ResponseMsg<BigDecimal> getInitAmountTaxBySnapshotQuery(@RequestBody InventoryLedgerSnapshotQuery snapshotQuery);

    /**
     * The Java method name and the mapped path differ, getYearStartSnapshotByQueryContractCode
     * against getYearStartInitAmountTaxBySnapshotContractCode. HTTP callers must use the path, and
     * renaming one does not change the other. The result is a single BigDecimal total, not the
     * snapshot rows.
     */
    @ApiOperation("当年根据合同汇总相关商品最早的期期初金额")
    @RequestMapping(value = "getYearStartInitAmountTaxBySnapshotContractCode", method = RequestMethod.POST)
    ResponseMsg<BigDecimal> getYearStartSnapshotByQueryContractCode(@RequestBody InventoryLedgerSnapshotQuery snapshotQuery);

    /**
     * Takes the same snapshot query type as the amount endpoints around it but returns the
     * snapshot record itself as an InventoryLedgerSnapshotDTO, not a summed BigDecimal.
     */
    @ApiOperation("当年根据商品条件返回最早快照记录")
    @RequestMapping(value = "getYearStartSnapshotByQuery", method = RequestMethod.POST)
    ResponseMsg<InventoryLedgerSnapshotDTO> getYearStartSnapshotByQuery(@RequestBody InventoryLedgerSnapshotQuery snapshotQuery);

    /**
     * End-of-period counterpart to getInitAmountTaxBySnapshotQuery. It takes the same
     * InventoryLedgerSnapshotQuery body and returns one BigDecimal total.
     */
    @ApiOperation("根据条件汇总期期末金额")
    @RequestMapping(value = "getFinalAmountTaxBySnapshotQuery", method = RequestMethod.POST)
    ResponseMsg<BigDecimal> getFinalAmountTaxBySnapshotQuery(@RequestBody InventoryLedgerSnapshotQuery snapshotQuery);

    /**
     * 库存账销售部组变更
     */
    @ApiOperation("销售部组变更")
    @RequestMapping(value = "updateDepartment", method = RequestMethod.POST)
    ResponseMsg<Integer> updateDepartment(@RequestBody DepartmentChangeParam departmentChangeParam);

    /**
     * 查询历史库存期初、期末等数据
     */
    @ApiOperation(value = "查询历史库存列表", notes = "盘点数据汇总/供应商查询库存使用")
    @RequestMapping(value = "snapshot/query/list", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerSnapshotDTO>> getByConditionForExternal(@RequestBody InventoryLedgerSnapshotQuery snapshotQuery);


    /**
     * One of only three GET mappings in this interface. Both the item code and the warehouse code
     * are required query-string parameters, and together they select a single ledger record.
     */
    @ApiOperation("查询库存总账")
    @RequestMapping(value = "selectByItemCodeAndWarehouseCode", method = RequestMethod.GET)
    ResponseMsg<InventoryLedgerDTO> selectByItemCodeAndWarehouseCode(@RequestParam("itemCode") String itemCode, @RequestParam("warehouseCode") String warehouseCode);

    /**
     * 查询库存实际数量
     *
     * @returns java.math.BigDecimal
     */
    @ApiOperation(value = "查询库存实际数量", notes = "查询库存实际数量")
    @RequestMapping(value = "ledgerQuantity/search", method = RequestMethod.POST)
    ResponseMsg<BigDecimal> countInventoryByQuery(@RequestBody LedgerQuery ledgerQuery);

    /**
     * @description: 给商品库存批量查询接口
     */
    @ApiOperation(value = "给商品库存批量查询接口", notes = "给商品库存批量查询接口")
    @RequestMapping(value = "query/searchForPro", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> selectForPrd(@RequestBody LedgerQuery ledgerQuery);

    /**
     * @description: 根据销售部组id 商品编码查询库存数量
     */
    @ApiOperation(value = "根据销售部组id 商品编码查询库存数量", notes = "根据销售部组id 商品编码查询库存数量")
    @RequestMapping(value = "query/quantityBySaleIdAndItemCode", method = RequestMethod.POST)
    ResponseMsg<Map<String, BigDecimal>> getQuantityBySaleIdAndItemCode(@RequestBody List<LedgerQuery> ledgerQueries);

    /**
     * @description: 给商品库存批量查询接口
     */
    @ApiOperation(value = "给商品库存批量查询接口", notes = "给商品库存批量查询接口")
    @RequestMapping(value = "query/quantityBySaleIdAndItemCodeAndStoreIdV2", method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> getQuantityBySaleIdAndItemCodeAndStoreIdV2(@RequestBody List<LedgerQuery> ledgerQueries);

    /**
     * 手动生成库存快照
     */
    @ApiOperation(value = "给商品库存批量查询接口", notes = "给商品库存批量查询接口")
    @RequestMapping(value = "manualSyncSnapshot", method = RequestMethod.POST)
    void syncSnapshot();

    /**
     * 按照条件生成库存快照信息
     */
    @ApiOperation(value = "按照条件生成库存快照信息", notes = "按照条件生成库存快照信息")
    @RequestMapping(value = "manualSyncSnapshotByQuery", method = RequestMethod.POST)
    void syncLedgerSnapshot(@RequestBody LedgerQuery ledgerQuery);

    /**
     * 统计三个月内无变更、且库存数量是0的的总账记录
     */
    @ApiOperation(value = "统计三个月内无变更、且库存数量是0的的总账记录", notes = "统计三个月内无变更、且库存数量是0的的总账记录")
    @RequestMapping(value = "countSumInventoryRecordWithoutSales", method = RequestMethod.GET)
    ResponseMsg<BigDecimal> countSumInventoryRecordWithoutSales();

    /**
     * 分页查询三个月内无变更、且库存数量是0的的总账记录
     */
    @ApiOperation(value = "分页查询三个月内无变更、且库存数量是0的的总账记录",notes = "分页查询三个月内无变更、且库存数量是0的的总账记录")
    @RequestMapping(value = "getInventoryRecordWithoutSales",method = RequestMethod.POST)
    ResponseMsg<List<InventoryLedgerDTO>> getInventoryRecordWithoutSales(@RequestBody LedgerQuery ledgerQuery);

    /**
     * 按键删除Redis缓存
     */
    @ApiOperation(value = "分页查询三个月内无变更、且库存数量是0的的总账记录",notes = "分页查询三个月内无变更、且库存数量是0的的总账记录")
    @RequestMapping(value = "deleteRedisByKey",method = RequestMethod.GET)
    boolean deleteRedisByKey(@RequestParam("key")String key);

}
