/*
 * Turns two kinds of POS request into rows in the tables behind the injected mappers. A goods
 * requisition becomes an F58K5011 header plus F58K5012 lines, and a stock-in or return becomes an
 * F58K4771 header plus F58K4772 lines. Both methods draw one document number from the F58K5011
 * mapper's nextEdoc and stamp it on the header and every line. Lines are numbered 1000, 2000 and
 * so on, and all lines are inserted before the header. Each method runs in one transaction on
 * jdeTransactionManager, so a thrown exception rolls back every row written so far.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.service.impl;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper.F58K4710DOMapper;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper.F58K4771DOMapper;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper.F58K4772DOMapper;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper.F58K5011DOMapper;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.mapper.F58K5012DOMapper;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K4710DO;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K4771DO;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K4772DO;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K5011DO;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K5012DO;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.common.EISResult;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.PosRequireGoodParam;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.RequireGoodsItem;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.ReturnGoodItem;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.ReturnGoodParam;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.service.InventoryCenterService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Bean name is jdeInventoryCenterService, so injection by name has to use this exact string.
 */
@Service("jdeInventoryCenterService")
public class InventoryCenterServiceImpl implements InventoryCenterService {

  private static final Logger logger =
      LoggerFactory.getLogger(InventoryCenterServiceImpl.class);

  @Autowired
  private F58K5012DOMapper f58K5012DOMapper;

  /**
   * Besides writing requisition headers, this mapper supplies the nextEdoc document-number
   * sequence that the return path also uses.
   */
  @Autowired
  private F58K5011DOMapper f58K5011DOMapper;

  /**
   * Only queried here, by POS order number, to find the order that a stock-in or return belongs
   * to.
   */
  @Autowired
  private F58K4710DOMapper f58K4710DOMapper;

  @Autowired
  private F58K4771DOMapper f58K4771DOMapper;

  @Autowired
  private F58K4772DOMapper f58K4772DOMapper;

  /**
   * rollbackFor = Exception.class makes checked exceptions roll back as well as runtime ones, on
   * the named jdeTransactionManager.
   */
  @Transactional(transactionManager = "jdeTransactionManager", rollbackFor = Exception.class)
  @Override
  public EISResult savePosRequireGood(PosRequireGoodParam param) {
    // A new SimpleDateFormat is built per call because the class is not thread-safe. A time of
    // 14:05:09 becomes "140509" once the colons are removed, and that string goes on the header
    // and every line.
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    Date date = new Date();
    String dateString = sdf.format(date).replace(":", "");
    Integer deocId = f58K5011DOMapper.nextEdoc();
    // Must be non-null because the loop iterates it directly. An empty list still inserts a header
    // with no lines.
    List<RequireGoodsItem> requireGoodsDTOS = param.getRequireGoodsDTOS();
    F58K5011DO f58K5011DO = new F58K5011DO();
    // The document number comes from the sequence all JDE documents share. The same value links the
    // header to every line row, so header and lines must always use the same number.
    f58K5011DO.setSyedoc(deocId.intValue());
    // Company, document type, status and user fields are fixed constants; only dates, references
    // and the target org come from the request. The header's order type is S7 while each line's is
    // S1.
    f58K5011DO.setSyekco("00006");
    f58K5011DO.setSyedct("S1");
    f58K5011DO.setSydrqj(param.getDrqj());
    f58K5011DO.setSytday(dateString);
    f58K5011DO.setSytrdj(param.getTrdj());
    f58K5011DO.setSyupmj(param.getUpmj());
    f58K5011DO.setSyvr01(param.getVr01());
    f58K5011DO.setSyvr02(param.getVr02());
    f58K5011DO.setSyvr03(param.getOorn());
    f58K5011DO.setSytorg(param.getSytorg());
    f58K5011DO.setSydcto("S7");
    f58K5011DO.setSyedst("850");
    f58K5011DO.setSyeder("R");
    f58K5011DO.setSyedsp("N");
    f58K5011DO.setSytpur("00");
    f58K5011DO.setSysfxo("000");
    f58K5011DO.setSymcu("XLS10");
    f58K5011DO.setSyuser("POS");
    f58K5011DO.setSypid("Interface");
    f58K5011DO.setSyjobn("Server");
    // lineNo gives each line its position times 1000, so the first item gets 1000 and the second
    // 2000. The same value fills szedln, szlnid and szogno.
    int lineNo = 1;
    for (RequireGoodsItem requireGoods : requireGoodsDTOS) {

      //F58K5012DO
      F58K5012DO f58K5012DO = new F58K5012DO();
      f58K5012DO.setSzedoc(deocId.intValue());
      f58K5012DO.setSzekco("00006");
      f58K5012DO.setSzedct("S1");
      f58K5012DO.setSzedln(BigDecimal.valueOf(lineNo * 1000));
      f58K5012DO.setSzedst("850");
      f58K5012DO.setSzeder("R");
      f58K5012DO.setSzedsp("N");
      f58K5012DO.setSztorg(param.getSytorg());
      f58K5012DO.setSzdcto("S1");
      f58K5012DO.setSzdrqj(requireGoods.getDrqj());
      f58K5012DO.setSzoorn(param.getOorn());
      f58K5012DO.setSzlitm(requireGoods.getLitm());
      f58K5012DO.setSzlnid(BigDecimal.valueOf(lineNo * 1000));
      f58K5012DO.setSzlnty(requireGoods.getLnty());
      f58K5012DO.setSzogno(BigDecimal.valueOf(lineNo * 1000));
      f58K5012DO.setSztday(dateString);
      f58K5012DO.setSztrdj(requireGoods.getTrdj());
      f58K5012DO.setSzuom(requireGoods.getUom());
      // Quantity is stored scaled by 10000, so an ordered 2.5 is written as 25000.0; uorg must be
      // present on every item.
      f58K5012DO.setSzuorg(requireGoods.getUorg().multiply(BigDecimal.valueOf(10000L)));
      f58K5012DO.setSzupmj(requireGoods.getUpmj());
      f58K5012DO.setSzvr01(requireGoods.getVr01());
      f58K5012DO.setSzvr02(param.getVr02());
      f58K5012DO.setSzuser("POS");
      f58K5012DO.setSzpid("Interface");
      f58K5012DO.setSzjobn("Server");
      // Lines are inserted inside the loop and the header only after it. If any line insert
      // throws, the header is never written and the lines already saved roll back.
      f58K5012DOMapper.insert(f58K5012DO);
      lineNo++;
    }

    //F58K5011DO
    f58K5011DOMapper.insert(f58K5011DO);
    // Success is reported only after every insert has returned; failures surface as exceptions,
    // not as an error EISResult.
    return EISResult.ok();
  }

  @Transactional(transactionManager = "jdeTransactionManager", rollbackFor = Exception.class)
  @Override
  public EISResult savePosReturnGoods(ReturnGoodParam param) {
    // Matches F58K4710 rows whose ckvr01 equals the POS order number sent in syvr02. When several
    // match, only the first one returned is used.
    F58K4710DO f58K4710DOQuery = new F58K4710DO();
    f58K4710DOQuery.setCkvr01(param.getSyvr02());
    List<F58K4710DO> f58K4710DOList = f58K4710DOMapper.select(f58K4710DOQuery);
    // No document number has been drawn and nothing has been written yet, so this rejection leaves
    // no rows behind.
    if (CollectionUtils.isEmpty(f58K4710DOList)) {
      logger.error("入库/退库；POS原始单出错单号" + param.getSyvr02());
      throw new BusiException("POS原始单参数错误");
    }
    // Drawn from the same sequence as requisitions, so return documents and requisition documents
    // share one number space.
    Integer deocId = f58K5011DOMapper.nextEdoc();
    F58K4710DO f58K4710DO = f58K4710DOList.get(0);
    F58K4771DO f58K4771DO = new F58K4771DO();
    f58K4771DO.setSyedoc(deocId.intValue());
    f58K4771DO.setSyekco("00006");
    f58K4771DO.setSyedct(param.getSyedct());
    f58K4771DO.setSyaddj(param.getSyaddj());
    f58K4771DO.setSydcto(f58K4710DO.getCkdcto());
    f58K4771DO.setSydoco(f58K4710DO.getCkdoco());
    f58K4771DO.setSykcoo(f58K4710DO.getCkkcoo());
    // Target org and suffix are set explicitly to empty strings rather than left unset.
    f58K4771DO.setSytorg("");
    f58K4771DO.setSysfxo("");
    f58K4771DO.setSymcu(param.getSysmcu());
    f58K4771DO.setSyupmj(param.getSyupmj());
    f58K4771DO.setSyvr02(param.getSyvr02());
    // The time arrives as text, and its colons are stripped, so "09:30:00" becomes "093000". When
    // it is null or empty, the header and lines are written without a time value.
    if (StringUtils.isNotEmpty(param.getSytday())) {
      f58K4771DO.setSytday(param.getSytday().replace(":", ""));
    }

    List<ReturnGoodItem> returnGoodsDTOS = param.getReturnGoodsDTOS();
    int i = 1;
    for (ReturnGoodItem returnGoodItem : returnGoodsDTOS) {
      F58K4772DO f58K4772DO = new F58K4772DO();
      f58K4772DO.setSzedoc(deocId.intValue());
      f58K4772DO.setSzekco("00006");
      f58K4772DO.setSzedct(returnGoodItem.getSzedst());
      // Numbering follows the requisition path: item i is written as i * 1000 in both szedln and
      // szlnid.
      f58K4772DO.setSzedln(i * 1000);
      f58K4772DO.setSztorg("");
      f58K4772DO.setSzaddj(returnGoodItem.getSzaddj());
      f58K4772DO.setSzlnid(i * 1000);
      f58K4772DO.setSzdcto(f58K4710DO.getCkdcto());
      f58K4772DO.setSzdoco(f58K4710DO.getCkdoco());
      f58K4772DO.setSzkcoo(f58K4710DO.getCkkcoo());
      f58K4772DO.setSzlitm(returnGoodItem.getSzlitm());
      f58K4772DO.setSzmcu(returnGoodItem.getSzmcu());
      if (StringUtils.isNotEmpty(param.getSytday())) {
        f58K4772DO.setSztday(param.getSytday().replace(":", ""));
      }
      f58K4772DO.setSzuom(returnGoodItem.getSzuom());
      // Quantity is scaled by 10000, so a returned quantity of 3 is stored as 30000.
      f58K4772DO.setSzuorg(returnGoodItem.getSzuorg() * 10000);
      f58K4772DO.setSzupmj(returnGoodItem.getSzupmj());
      f58K4772DO.setSzurec(returnGoodItem.getSzurec());
      f58K4772DO.setSzvrmk(returnGoodItem.getSzvrmk());
      f58K4772DO.setSzvr02(returnGoodItem.getSzvro2());
      i++;
      // A failed line insert is logged, marks the transaction rollback-only and throws, so
      // nothing commits and the caller gets an error.
      try {
        f58K4772DOMapper.insert(f58K4772DO);
      } catch (Exception e) {
        logger.error("入库/退库；POS原始单出错单号" + param.getSyvr02() + e.getMessage());
        // 事物回滚标记
        TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        throw new BusiException("入库/退库保存失败");
      }
    }
    // The header is inserted after all lines. A failure here also marks rollback and throws.
    try {
      f58K4771DOMapper.insert(f58K4771DO);
    } catch (Exception e) {
      logger.error("入库/退库；POS原始单出错单号" + param.getSyvr02() + e.getMessage());
      // 事物回滚标记
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      throw new BusiException("入库/退库保存失败");
    }
    return EISResult.ok();
  }
}
