package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.service;

import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.common.EISResult;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.PosRequireGoodParam;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.ReturnGoodParam;

/**
 * 调用EIS商品中心接口
 */
public interface InventoryCenterService {

  /**
   * 调用EIS商品中心接口 保存要货单
   *
   * @param param : 参数
   * @return 保存结果
   */
  EISResult savePosRequireGood(PosRequireGoodParam param);

  /**
   * 调用EIS商品中心接口 保存入库/退库
   *
   * @param param : 参数
   * @return 保存结果
   */
  EISResult savePosReturnGoods(ReturnGoodParam param);
}
