/*
 * Implements the real-warehouse stock service: queries stock rows, creates and adjusts them, and
 * moves stock for channel orders. Each query is passed straight to RealWarehouseStockDomain.
 * Adding stock or changing the available quantity builds a checked adjustment record with a single
 * detail line. That record is saved through RealWarehouseStockRecordDomain and then passed to
 * syncVirtualAndChannelStockAdjust on the record service implementation. The order methods load
 * every record for an order number and push each one through a domain call, returning how many
 * records were handled.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.OrderSkuParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordPrefixEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.WarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockRecordDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockChangeRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockChangeRecordRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockChangeRecordRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 实体仓库存信息
 * @class RealWarehouseStockServiceImpl
 */
@Service
public class RealWarehouseStockServiceImpl implements RealWarehouseStockService {

  private static final Logger log = LoggerFactory
      .getLogger(RealWarehouseStockServiceImpl.class);

  /**
   * Holds the stock rows themselves; every read, insert and update of a stock row in this class
   * goes through it.
   */
  @Autowired
  private RealWarehouseStockDomain realWarehouseStockDomain;

  /**
   * Saves adjustment records with their details, and loads an order's records with details for the
   * two order methods.
   */
  @Autowired
  private RealWarehouseStockRecordDomain realWarehouseStockRecordDomain;

  @Autowired
  private RealWarehouseStockRecordService realWarehouseStockRecordService;

  /**
   * Injected as the concrete class because syncVirtualAndChannelStockAdjust is called on it after
   * each adjustment, to carry the change into virtual and channel stock.
   */
  @Autowired
  private RealWarehouseStockRecordServiceImpl realWarehouseStockRecordServiceImpl;

  /**
   * Used only to check that the warehouse exists, its status, and (for quantity changes) its type
   * before stock is written.
   */
  @Autowired
  private RealWarehouseDomain realWarehouseDomain;

  /**
   * Written only by addRealWarehouseStockRecord, which logs the first change of a newly added
   * stock row.
   */
  @Autowired
  private RealWarehouseStockChangeRecordRepository realWarehouseStockChangeRecordRepository;

  @Autowired
  private VirtualWarehouseStockChangeRecordRepository virtualWarehouseStockChangeRecordRepository;

  /**
   * Paged lookup that hands the query unchanged to the domain layer, with no parameter checks
   * here.
   */
  @Override
  public PageInfo<RealWarehouseStockDTO> getRealWarehouseStockByPage(
      RealWarehouseStockQuery realWarehouseStockQuery) {
    return realWarehouseStockDomain.getRealWarehouseStockByPage(realWarehouseStockQuery);
  }

  /**
   * Unpaged form of the same lookup; updateRealWarehouseSafeStock also uses the domain version of
   * it to find a row by id.
   */
  @Override
  public List<RealWarehouseStockDTO> getRealWarehouseStock(
      RealWarehouseStockQuery realWarehouseStockQuery) {
    return realWarehouseStockDomain.getRealWarehouseStock(realWarehouseStockQuery);
  }

  /**
   * Counts rows matching the query; addRealWarehouseStock uses the same domain count to reject a
   * duplicate warehouse and SKU pair.
   */
  @Override
  public int getRealWarehouseStockCount(RealWarehouseStockQuery realWarehouseStockQuery) {
    return realWarehouseStockDomain.selectRealWarehouseStockCount(realWarehouseStockQuery);
  }

  /**
   * Needs both the warehouse code and the SKU code. It never returns null: a missing row raises
   * 105311 instead, so callers need no null check.
   */
  @Override
  public RealWarehouseStockDTO getByRealWarehouseCodeAndSkuCode(RealWarehouseStockQuery realWarehouseStockQuery) {
    if (null == realWarehouseStockQuery || StringUtils.isEmpty(realWarehouseStockQuery.getRealWarehouseCode())
        || StringUtils.isEmpty(realWarehouseStockQuery.getSkuCode())) {
      throw new BusiException("105304","查询实体仓库库存失败，请检查参数");
    }

    RealWarehouseStockDTO stockDTO = realWarehouseStockDomain.selectByRealWarehouseCodeAndSkuCode(realWarehouseStockQuery);
    if (stockDTO == null) {
      throw new BusiException("105311","实仓未找到库存记录，操作失败");
    }
    return stockDTO;
  }

  @Override
  @Transactional(rollbackFor = Exception.class)
  public int addRealWarehouseStock(RealWarehouseStockParam realWarehouseStockParam) {
    // Both quantities must be present because the available quantity becomes the record total and
    // detail quantity, and both are compared below for the warning flag.
    if (null == realWarehouseStockParam || StringUtils.isEmpty(realWarehouseStockParam.getRealWarehouseCode())
        || StringUtils.isEmpty(realWarehouseStockParam.getSkuCode())
        || realWarehouseStockParam.getSafeQty() == null
        || realWarehouseStockParam.getAvailableQty() == null) {
      throw new BusiException("105305","新增实体仓库库存失败，请检查参数");
    }

    //判断实仓状态
    RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseStockParam.getRealWarehouseCode());
    if (realWarehouseDTO == null) {
      throw new BusiException("105201","实体仓库信息未找到");
    }
    // A stopped warehouse, marked with the UNUSABLE status value, cannot receive new stock.
    if (realWarehouseDTO.getRealWarehouseStatus().equals(WarehouseStatusEnum.UNUSABLE.getValue())) {
      throw new BusiException("105236","实仓已停用，请先启用实仓");
    }

    //校验实仓中是否已存在此库存
    RealWarehouseStockQuery query = new RealWarehouseStockQuery();
    query.setRealWarehouseCode(realWarehouseStockParam.getRealWarehouseCode());
    query.setSkuCode(realWarehouseStockParam.getSkuCode());
    int count = realWarehouseStockDomain.selectRealWarehouseStockCount(query);

    // Any existing row for this warehouse and SKU blocks the insert, so each pair has at most one
    // stock row. Later changes go through updateRealWarehouseSafeStock.
    if(count != 0) {
      throw new BusiException("105242","实仓已存在此库存，不可新增");
    }

    //新增实仓库存，需要生成调整单
    RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();
    // New stock is recorded as an inbound adjustment of the full available quantity into this
    // warehouse, in checked status from the start. For example, adding 20 units gives a record
    // total of 20 and one detail of 20.
    realWarehouseStockRecordParam.setRecordType(RealWarehouseStockRecordTypeEnum.ADJUST_IN_WAREHOUSE.getValue());
    realWarehouseStockRecordParam.setRecordCode(IdGenerator.getIdWithPrefix(RecordPrefixEnum.ADJUST.getPrefix()));
    realWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
    realWarehouseStockRecordParam.setRecordTotalQty(realWarehouseStockParam.getAvailableQty());
    realWarehouseStockRecordParam.setStatus(StatusEnum.ENABLE.getState());
    realWarehouseStockRecordParam.setGmtCreate(DateUtil.getNow());
    realWarehouseStockRecordParam.setInRealWarehouseCode(realWarehouseStockParam.getRealWarehouseCode());
    List<RealWarehouseStockRecordDetailParam> realWarehouseStockRecordDetailParams = new ArrayList<>();
    RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam = new RealWarehouseStockRecordDetailParam();
    realWarehouseStockRecordDetailParam.setSkuCode(realWarehouseStockParam.getSkuCode());
    realWarehouseStockRecordDetailParam.setSkuQty(realWarehouseStockParam.getAvailableQty());
    realWarehouseStockRecordDetailParams.add(realWarehouseStockRecordDetailParam);
    realWarehouseStockRecordParam.setRecordDetails(realWarehouseStockRecordDetailParams);
    // The SKU and quantity are also carried as order SKU lines, which the record save and the
    // virtual/channel sync receive along with the details.
    List<OrderSkuParam> orderSkuParams = new ArrayList<>();
    OrderSkuParam orderSkuParam = new OrderSkuParam();
    orderSkuParam.setQty(realWarehouseStockParam.getAvailableQty());
    orderSkuParam.setSkuCode(realWarehouseStockParam.getSkuCode());
    orderSkuParams.add(orderSkuParam);
    realWarehouseStockRecordParam.setOrderSkuQtys(orderSkuParams);

    //设置预警标识
    if (realWarehouseStockParam.getAvailableQty() > realWarehouseStockParam.getSafeQty()) {
      realWarehouseStockParam.setWarning(Constant.WARNING_TYPE_NEGETIVE);
    } else {
      realWarehouseStockParam.setWarning(Constant.WARNING_TYPE_POSITIVE);
    }

    //设置锁定、出库、在途、已占用库存
    realWarehouseStockParam.setLockQty(0);
    realWarehouseStockParam.setOutQty(0);
    realWarehouseStockParam.setOnroadQty(0);
    realWarehouseStockParam.setUnusedQty(0);
    //保存库存变更记录
    this.addRealWarehouseStockRecord(realWarehouseStockRecordParam);

    int insertResult = realWarehouseStockDomain.insertRealWarehouseStockE(realWarehouseStockParam);
    realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecordParam);
    // The sync runs last, after the real-warehouse row and the record exist.
    realWarehouseStockRecordServiceImpl.syncVirtualAndChannelStockAdjust(realWarehouseStockRecordParam);
    return insertResult;
  }

  /**
   * Logs a change from 0 to the record total for the available-quantity stock type. The before
   * value is fixed at 0 because this is called only for brand-new rows. It reads only the first
   * detail, which matches the single-detail records built by addRealWarehouseStock.
   */
  private void addRealWarehouseStockRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
    List<RealWarehouseStockChangeRecordBO> realWarehouseStockChangeRecordBOs = new ArrayList<>();
    RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();
    realWarehouseStockChangeRecordBO.setGmtCreate(DateUtil.getNow());
    realWarehouseStockChangeRecordBO.setStatus(StatusEnum.ENABLE.getState());
    realWarehouseStockChangeRecordBO.setStockType(StockTypeEnum.AVAILABLE_QTY_TYPE.getValue());
    realWarehouseStockChangeRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
    realWarehouseStockChangeRecordBO.setRealWarehouseCode(realWarehouseStockRecordParam.getInRealWarehouseCode());
    realWarehouseStockChangeRecordBO.setSkuCode(realWarehouseStockRecordParam.getRecordDetails().get(0).getSkuCode());
    realWarehouseStockChangeRecordBO.setBeforeChangeQty(0);
    realWarehouseStockChangeRecordBO.setAfterChangeQty(realWarehouseStockRecordParam.getRecordTotalQty());
    realWarehouseStockChangeRecordBO.setChangeQty(realWarehouseStockRecordParam.getRecordTotalQty());
    realWarehouseStockChangeRecordBOs.add(realWarehouseStockChangeRecordBO);
    realWarehouseStockChangeRecordRepository.saveAll(realWarehouseStockChangeRecordBOs);
  }

  /**
   * Writes the given fields straight to the row. It skips the validation, warning flag, adjustment
   * record and sync that updateRealWarehouseSafeStock performs.
   */
  @Override
  public int updateRealWarehouseStock(RealWarehouseStockParam realWarehouseStockParam) {
    return realWarehouseStockDomain.updateByRealWarehouseStockDO(realWarehouseStockParam);
  }

  @Override
  @Transactional(rollbackFor = Exception.class)
  public int updateRealWarehouseSafeStock(RealWarehouseStockParam realWarehouseStockParam) {
    // The id selects the row. Both quantities are needed for the warning flag and for comparing
    // against the stored available quantity.
    if (null == realWarehouseStockParam || null == realWarehouseStockParam.getId()
        || null == realWarehouseStockParam.getSafeQty() || null == realWarehouseStockParam.getAvailableQty()) {
      throw new BusiException("105001", "请求参数校验失败，请检查参数");
    }

    RealWarehouseStockQuery realWarehouseStockQuery = new RealWarehouseStockQuery();
    realWarehouseStockQuery.setId(realWarehouseStockParam.getId());
    List<RealWarehouseStockDTO> realWarehouseStockDTOS = realWarehouseStockDomain.getRealWarehouseStock(realWarehouseStockQuery);
    int updateResult = 0;
    // If no row has this id, nothing is written and the method returns 0 rather than throwing.
    if (CollectionUtils.isNotEmpty(realWarehouseStockDTOS)) {
      RealWarehouseStockDTO realWarehouseStockDTO = realWarehouseStockDTOS.get(0);

      //判断实仓状态
      RealWarehouseDTO realWarehouseDTO = realWarehouseDomain.selectRealWarehouseByCode(realWarehouseStockDTO.getRealWarehouseCode());
      if (realWarehouseDTO == null) {
        throw new BusiException("105244", "此库存对应实仓不存在");
      }
      if (WarehouseStatusEnum.UNUSABLE.getValue().equals(realWarehouseDTO.getRealWarehouseStatus())) {
        throw new BusiException("105236", "实仓已停用，请先启用实仓");
      }

      // Same flag rule as in addRealWarehouseStock: only available strictly above safe gets
      // WARNING_TYPE_NEGETIVE.
      if (realWarehouseStockParam.getAvailableQty() > realWarehouseStockParam.getSafeQty()) {
        realWarehouseStockParam.setWarning(Constant.WARNING_TYPE_NEGETIVE);
      } else {
        realWarehouseStockParam.setWarning(Constant.WARNING_TYPE_POSITIVE);
      }

      //  库存不相等
      if (!realWarehouseStockDTO.getAvailableQty().equals(realWarehouseStockParam.getAvailableQty())) {
        //如果是非电商仓则可用库存不可修改
        if (!realWarehouseDTO.getRealWarehouseType().equals(RealWarehouseTypeEnum.ELECTRICITY_WAREHOUSE.getValue())) {
          throw new BusiException("105243", "非电商仓的可用库存不可修改");
        }
        //新增实仓调整单（出库或入库）
        RealWarehouseStockRecordParam realWarehouseStockRecordParam = new RealWarehouseStockRecordParam();
        int recordType = 0;
        // Direction comes from the sign of the change and the amount from its absolute value.
        // Stored 10 changed to 15 makes an inbound record of 5 into this warehouse. Stored 10
        // changed to 4 makes an outbound record of 6 from it. Equal values never reach here.
        if (realWarehouseStockParam.getAvailableQty() > realWarehouseStockDTO.getAvailableQty()) {
          recordType = RealWarehouseStockRecordTypeEnum.ADJUST_IN_WAREHOUSE.getValue();
          realWarehouseStockRecordParam.setInRealWarehouseCode(realWarehouseStockDTO.getRealWarehouseCode());
        } else {
          recordType = RealWarehouseStockRecordTypeEnum.ADJUST_OUT_WAREHOUSE.getValue();
          realWarehouseStockRecordParam.setOutRealWarehouseCode(realWarehouseStockDTO.getRealWarehouseCode());
        }
        realWarehouseStockRecordParam.setRecordCode(IdGenerator.getIdWithPrefix(RecordPrefixEnum.ADJUST.getPrefix()));
        realWarehouseStockRecordParam.setRecordType(recordType);
        realWarehouseStockRecordParam.setRecordStatus(RecordStatusEnum.CHECKED_STATUS.getValue());
        realWarehouseStockRecordParam.setRecordTotalQty(Math.abs(realWarehouseStockParam.getAvailableQty() - realWarehouseStockDTO.getAvailableQty()));
        List<RealWarehouseStockRecordDetailParam> realWarehouseStockRecordDetailParams = new ArrayList<>();
        RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam =  new RealWarehouseStockRecordDetailParam();
        realWarehouseStockRecordDetailParam.setSkuCode(realWarehouseStockDTO.getSkuCode());
        realWarehouseStockRecordDetailParam.setSkuQty(Math.abs(realWarehouseStockParam.getAvailableQty() - realWarehouseStockDTO.getAvailableQty()));
        realWarehouseStockRecordDetailParams.add(realWarehouseStockRecordDetailParam);
        realWarehouseStockRecordParam.setRecordDetails(realWarehouseStockRecordDetailParams);
        realWarehouseStockRecordParam.setStatus(StatusEnum.ENABLE.getState());
        realWarehouseStockRecordParam.setGmtCreate(DateUtil.getNow());
        List<OrderSkuParam> orderSkuParams = new ArrayList<>();
        OrderSkuParam  orderSkuParam = new OrderSkuParam();
        // Unlike the detail line, the order SKU line carries the new available quantity, not the
        // difference, so it gets 15 in the 10-to-15 example.
        orderSkuParam.setQty(realWarehouseStockParam.getAvailableQty());
        orderSkuParam.setSkuCode(realWarehouseStockDTO.getSkuCode());
        orderSkuParams.add(orderSkuParam);
        realWarehouseStockRecordParam.setOrderSkuQtys(orderSkuParams);
        // The record is saved while its detail still holds the difference, so the stored record
        // shows 5 for the 10-to-15 example.
        realWarehouseStockRecordDomain.saveRealWarehouseStockRecordEAndDetail(realWarehouseStockRecordParam);
        // Keeps the difference so the detail can be restored after the real-stock sync.
        int increa = realWarehouseStockRecordParam.getRecordDetails().get(0).getSkuQty();
        //  临时以调整后的可用库存同步实仓库存，之后恢复为调整数量
        realWarehouseStockRecordParam.getRecordDetails().get(0).setSkuQty(realWarehouseStockParam.getAvailableQty());
        // Receives the detail set to the new total (15), not the difference (5), and on return the
        // detail is put back to 5. Reordering these three lines would change what this call or the
        // later sync sees.
        realWarehouseStockDomain.syncAdjustRealWarehouseStock(realWarehouseStockRecordParam);
        realWarehouseStockRecordParam.getRecordDetails().get(0).setSkuQty(increa);
        // The row update runs after the real-stock sync, so the parameter's fields, including the
        // warning flag set above, are the last values written to the row.
        updateResult = realWarehouseStockDomain.updateByRealWarehouseStockDO(realWarehouseStockParam);
        // The virtual/channel sync gets the record with the restored difference, the same quantity
        // that was saved.
        realWarehouseStockRecordServiceImpl.syncVirtualAndChannelStockAdjust(realWarehouseStockRecordParam);

      } else {
        updateResult = realWarehouseStockDomain.updateByRealWarehouseStockDO(realWarehouseStockParam);
      }

    }


    return updateResult;
  }

  @Override
  public Integer inventoryWarning(){
    // Hands the warning check to the domain layer and returns its Integer result unchanged.
    return realWarehouseStockDomain.inventoryWarning();
  }

  /**
   * Every record for the order must be in checked status. Records before a failing one are
   * rolled back when the exception is thrown. The result is the number of records
   * handled, not a quantity.
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public int reduceRealwarehouseSockOrder(ChannelOrderParam channelOrderParam){
    // Loads the order's real-warehouse records with their details by order number. An empty result
    // raises 105441 before anything is changed.
    List<RealWarehouseStockRecordDTO> list = realWarehouseStockRecordDomain.getRealWarehouseStockRecordWithDetail(channelOrderParam.getOrderNo());
    if (CollectionUtils.isEmpty(list)){
      throw new BusiException("105441", "实仓单据不存在,请检查参数");
    }
    Integer total = 0;
    for (RealWarehouseStockRecordDTO dto : list){
      if(dto.getRecordStatus() != RecordStatusEnum.CHECKED_STATUS.getValue()){
        throw new BusiException("10540601","单据状态非审核，处理失败");
      }
      // Each record is converted to the parameter form the domain expects and moves its stock from
      // locked to out, one record at a time.
      RealWarehouseStockRecordParam param = RealWarehouseStockRecordConvertor.INSTANCE.dtoToParam(dto);
      realWarehouseStockDomain.deductStockFromLocked2Out(param);
      total++;
    }
    return total;
  }

  @Override
  public int addRealwarehouseSockOrder(ChannelOrderParam channelOrderParam){
    List<RealWarehouseStockRecordDTO> list = realWarehouseStockRecordDomain.getRealWarehouseStockRecordWithDetail(channelOrderParam.getOrderNo());
    if (CollectionUtils.isEmpty(list)){
      throw new BusiException("105441", "实仓单据不存在,请检查参数");
    }
    Integer total = 0;
    for (RealWarehouseStockRecordDTO dto : list){
      RealWarehouseStockRecordParam param = RealWarehouseStockRecordConvertor.INSTANCE.dtoToParam(dto);
      realWarehouseStockDomain.addStockFromAvailables2Outs(param);
      total++;
    }
    return total;
  }
}
