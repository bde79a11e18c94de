/*
 * Converts order invoice records between the request params, the domain bean, the stored data
 * object and the outgoing DTO. Each mapper returns null for a null argument and otherwise builds a
 * new target, copying fields from each getter to the matching setter. The creator, modifier and
 * extInfo JSON fields are not assigned as the same reference but passed to a new JSONObject, and a
 * null value stays null. The two list mappers loop over the single-object mappers, boToDO and the
 * protected DO-to-DTO helper, so changing a field mapping there also changes the list results.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderInvoiceParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderInvoiceDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderInvoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OrderInvoiceConvertor directly with explicit setter calls, unlike the
 * annotation-driven line and op-log mappers next to it; it holds no fields, so each call depends
 * only on its argument.
 */
public class OrderInvoiceConvertorImpl implements OrderInvoiceConvertor {

  /**
   * Maps a domain bean to the data object and sets the same field list that the DO-to-DTO helper
   * below reads, including invoiceId, remark and the amounts, so a new field has to be added in
   * both places.
   */
  @Override
  public OrderInvoiceDO boToDO(OrderInvoiceBean orderInvoiceBean) {
    if (orderInvoiceBean == null) {
      return null;
    } else {
      OrderInvoiceDO orderInvoiceDO = new OrderInvoiceDO();

      orderInvoiceDO.setCreatorUserId(orderInvoiceBean.getCreatorUserId());
      orderInvoiceDO.setCreatorUserName(orderInvoiceBean.getCreatorUserName());
      orderInvoiceDO.setModifyUserId(orderInvoiceBean.getModifyUserId());
      orderInvoiceDO.setModifyUserName(orderInvoiceBean.getModifyUserName());
      orderInvoiceDO.setId(orderInvoiceBean.getId());
      orderInvoiceDO.setStatus(orderInvoiceBean.getStatus());
      orderInvoiceDO.setMerchantCode(orderInvoiceBean.getMerchantCode());
      // The same pattern repeats for modifier and extInfo: the null check keeps a missing value
      // null on the target instead of passing null to the JSONObject constructor.
      JSONObject jsonObject2 = orderInvoiceBean.getCreator();
      if (jsonObject2 != null) {
        orderInvoiceDO.setCreator(new JSONObject(jsonObject2));
      } else {
        orderInvoiceDO.setCreator(null);
      }

      orderInvoiceDO.setGmtCreate(orderInvoiceBean.getGmtCreate());
      JSONObject jsonObject4 = orderInvoiceBean.getModifier();
      if (jsonObject4 != null) {
        orderInvoiceDO.setModifier(new JSONObject(jsonObject4));
      } else {
        orderInvoiceDO.setModifier(null);
      }

      orderInvoiceDO.setGmtModified(orderInvoiceBean.getGmtModified());
      orderInvoiceDO.setAppId(orderInvoiceBean.getAppId());
      JSONObject jsonObject6 = orderInvoiceBean.getExtInfo();
      if (jsonObject6 != null) {
        orderInvoiceDO.setExtInfo(new JSONObject(jsonObject6));
      } else {
        orderInvoiceDO.setExtInfo(null);
      }

      orderInvoiceDO.setInvoiceId(orderInvoiceBean.getInvoiceId());
      orderInvoiceDO.setOrderNo(orderInvoiceBean.getOrderNo());
      orderInvoiceDO.setSellerId(orderInvoiceBean.getSellerId());
      orderInvoiceDO.setRemark(orderInvoiceBean.getRemark());
      orderInvoiceDO.setInvoiceStatus(orderInvoiceBean.getInvoiceStatus());
      orderInvoiceDO.setInvoiceTitle(orderInvoiceBean.getInvoiceTitle());
      orderInvoiceDO.setInvoiceContent(orderInvoiceBean.getInvoiceContent());
      orderInvoiceDO.setInvoiceAmount(orderInvoiceBean.getInvoiceAmount());
      orderInvoiceDO.setInvoiceTaxNo(orderInvoiceBean.getInvoiceTaxNo());
      orderInvoiceDO.setInvoiceType(orderInvoiceBean.getInvoiceType());
      orderInvoiceDO.setInvoiceTax(orderInvoiceBean.getInvoiceTax());
      orderInvoiceDO.setVatCompanyName(orderInvoiceBean.getVatCompanyName());
      orderInvoiceDO.setVatCompanyAddress(orderInvoiceBean.getVatCompanyAddress());
      orderInvoiceDO.setVatTelephone(orderInvoiceBean.getVatTelephone());
      orderInvoiceDO.setVatBankName(orderInvoiceBean.getVatBankName());
      orderInvoiceDO.setVatBankAccount(orderInvoiceBean.getVatBankAccount());
      orderInvoiceDO.setInvoiceCode(orderInvoiceBean.getInvoiceCode());
      orderInvoiceDO.setInvoiceDate(orderInvoiceBean.getInvoiceDate());
      return orderInvoiceDO;
    }
  }

  /**
   * Returns null for a null list, an empty list for an empty one, and otherwise one DTO per
   * element in the same order; a null element becomes a null entry, so [doA, null] gives [dtoA,
   * null] with size 2.
   */
  @Override
  public List<OrderInvoiceDTO> doListToDTO(List<OrderInvoiceDO> orderInvoiceDOList) {
    if (orderInvoiceDOList == null) {
      return null;
    } else {
      // The capacity is set to the input size because the loop adds exactly one entry per input
      // element, so the list never has to grow.
      List<OrderInvoiceDTO> list = new ArrayList<OrderInvoiceDTO>(orderInvoiceDOList.size());
      for (OrderInvoiceDO orderInvoiceDO : orderInvoiceDOList) {
        list.add(orderInvoiceDOToOrderInvoiceDTO(orderInvoiceDO));
      }

      return list;
    }
  }

  /**
   * Despite the List in its name, this builds one bean from an OrderOldParam. It copies the audit
   * fields, the three JSON fields and only part of the invoice data. invoiceId, remark,
   * invoiceStatus, invoiceContent, invoiceAmount, invoiceTax, vatCompanyName, invoiceCode and
   * invoiceDate are never set here, so they keep whatever a new OrderInvoiceBean starts with.
   */
  @Override
  public OrderInvoiceBean paramToBeanList(OrderOldParam param) {
    if (param == null) {
      return null;
    } else {
      OrderInvoiceBean orderInvoiceBean = new OrderInvoiceBean();
      orderInvoiceBean.setCreatorUserId(param.getCreatorUserId());
      orderInvoiceBean.setCreatorUserName(param.getCreatorUserName());
      orderInvoiceBean.setModifyUserId(param.getModifyUserId());
      orderInvoiceBean.setModifyUserName(param.getModifyUserName());
      orderInvoiceBean.setId(param.getId());
      orderInvoiceBean.setStatus(param.getStatus());
      orderInvoiceBean.setMerchantCode(param.getMerchantCode());
      JSONObject jsonObject2 = param.getCreator();
      if (jsonObject2 != null) {
        orderInvoiceBean.setCreator(new JSONObject(jsonObject2));
      } else {
        orderInvoiceBean.setCreator(null);
      }
      orderInvoiceBean.setGmtCreate(param.getGmtCreate());
      JSONObject jsonObject4 = param.getModifier();
      if (jsonObject4 != null) {
        orderInvoiceBean.setModifier(new JSONObject(jsonObject4));
      } else {
        orderInvoiceBean.setModifier(null);
      }
      orderInvoiceBean.setGmtModified(param.getGmtModified());
      orderInvoiceBean.setAppId(param.getAppId());
      JSONObject jsonObject6 = param.getExtInfo();
      if (jsonObject6 != null) {
        orderInvoiceBean.setExtInfo(new JSONObject(jsonObject6));
      } else {
        orderInvoiceBean.setExtInfo(null);
      }
      orderInvoiceBean.setOrderNo(param.getOrderNo());
      orderInvoiceBean.setSellerId(param.getSellerId());
      orderInvoiceBean.setInvoiceTitle(param.getInvoiceTitle());
      orderInvoiceBean.setInvoiceTaxNo(param.getInvoiceTaxNo());
      orderInvoiceBean.setInvoiceType(param.getInvoiceType());
      orderInvoiceBean.setVatCompanyAddress(param.getVatCompanyAddress());
      orderInvoiceBean.setVatTelephone(param.getVatTelephone());
      orderInvoiceBean.setVatBankName(param.getVatBankName());
      orderInvoiceBean.setVatBankAccount(param.getVatBankAccount());
      return orderInvoiceBean;
    }
  }

  /**
   * Maps the current invoice param to a bean using only order and invoice fields. id, status,
   * merchantCode, the audit users and timestamps, appId, the JSON fields and invoiceId are not
   * set, so the bean carries no identity or audit data from this call.
   */
  @Override
  public OrderInvoiceBean paramToBean(OrderInvoiceParam orderInvoiceParam) {
    if (orderInvoiceParam == null) {
      return null;
    } else {
      OrderInvoiceBean orderInvoiceBean = new OrderInvoiceBean();

      orderInvoiceBean.setOrderNo(orderInvoiceParam.getOrderNo());
      orderInvoiceBean.setSellerId(orderInvoiceParam.getSellerId());
      orderInvoiceBean.setRemark(orderInvoiceParam.getRemark());
      orderInvoiceBean.setInvoiceStatus(orderInvoiceParam.getInvoiceStatus());
      orderInvoiceBean.setInvoiceTitle(orderInvoiceParam.getInvoiceTitle());
      orderInvoiceBean.setInvoiceContent(orderInvoiceParam.getInvoiceContent());
      orderInvoiceBean.setInvoiceAmount(orderInvoiceParam.getInvoiceAmount());
      orderInvoiceBean.setInvoiceTaxNo(orderInvoiceParam.getInvoiceTaxNo());
      orderInvoiceBean.setInvoiceType(orderInvoiceParam.getInvoiceType());
      orderInvoiceBean.setInvoiceTax(orderInvoiceParam.getInvoiceTax());
      orderInvoiceBean.setVatCompanyName(orderInvoiceParam.getVatCompanyName());
      orderInvoiceBean.setVatCompanyAddress(orderInvoiceParam.getVatCompanyAddress());
      orderInvoiceBean.setVatTelephone(orderInvoiceParam.getVatTelephone());
      orderInvoiceBean.setVatBankName(orderInvoiceParam.getVatBankName());
      orderInvoiceBean.setVatBankAccount(orderInvoiceParam.getVatBankAccount());
      orderInvoiceBean.setInvoiceCode(orderInvoiceParam.getInvoiceCode());
      orderInvoiceBean.setInvoiceDate(orderInvoiceParam.getInvoiceDate());
      return orderInvoiceBean;
    }
  }

  /**
   * Follows the same null and size rules as doListToDTO, but each element goes through boToDO, so
   * a null bean in the list becomes a null data object at the same index.
   */
  @Override
  public List<OrderInvoiceDO> beanListToDO(List<OrderInvoiceBean> list) {
    if (list == null) {
      return null;
    } else {
      List<OrderInvoiceDO> list1 = new ArrayList<OrderInvoiceDO>(list.size());
      for (OrderInvoiceBean orderInvoiceBean : list) {
        list1.add(boToDO(orderInvoiceBean));
      }

      return list1;
    }
  }

  /**
   * Converts a single element for doListToDTO. It is protected rather than declared on the
   * interface, and it copies the same fields as boToDO, in the opposite direction, from data
   * object to DTO.
   */
  protected OrderInvoiceDTO orderInvoiceDOToOrderInvoiceDTO(OrderInvoiceDO orderInvoiceDO) {
    if (orderInvoiceDO == null) {
      return null;
    } else {
      OrderInvoiceDTO orderInvoiceDTO = new OrderInvoiceDTO();
      orderInvoiceDTO.setCreatorUserId(orderInvoiceDO.getCreatorUserId());
      orderInvoiceDTO.setCreatorUserName(orderInvoiceDO.getCreatorUserName());
      orderInvoiceDTO.setModifyUserId(orderInvoiceDO.getModifyUserId());
      orderInvoiceDTO.setModifyUserName(orderInvoiceDO.getModifyUserName());
      orderInvoiceDTO.setId(orderInvoiceDO.getId());
      orderInvoiceDTO.setStatus(orderInvoiceDO.getStatus());
      orderInvoiceDTO.setMerchantCode(orderInvoiceDO.getMerchantCode());
      JSONObject jsonObject2 = orderInvoiceDO.getCreator();
      if (jsonObject2 != null) {
        orderInvoiceDTO.setCreator(new JSONObject(jsonObject2));
      } else {
        orderInvoiceDTO.setCreator(null);
      }
      orderInvoiceDTO.setGmtCreate(orderInvoiceDO.getGmtCreate());
      JSONObject jsonObject4 = orderInvoiceDO.getModifier();
      if (jsonObject4 != null) {
        orderInvoiceDTO.setModifier(new JSONObject(jsonObject4));
      } else {
        orderInvoiceDTO.setModifier(null);
      }
      orderInvoiceDTO.setGmtModified(orderInvoiceDO.getGmtModified());
      orderInvoiceDTO.setAppId(orderInvoiceDO.getAppId());
      JSONObject jsonObject6 = orderInvoiceDO.getExtInfo();
      if (jsonObject6 != null) {
        orderInvoiceDTO.setExtInfo(new JSONObject(jsonObject6));
      } else {
        orderInvoiceDTO.setExtInfo(null);
      }
      // invoiceId is copied here and in boToDO, but neither param mapper sets it, so on beans
      // built from params it keeps the bean's starting value.
      orderInvoiceDTO.setInvoiceId(orderInvoiceDO.getInvoiceId());
      orderInvoiceDTO.setOrderNo(orderInvoiceDO.getOrderNo());
      orderInvoiceDTO.setSellerId(orderInvoiceDO.getSellerId());
      orderInvoiceDTO.setRemark(orderInvoiceDO.getRemark());
      orderInvoiceDTO.setInvoiceStatus(orderInvoiceDO.getInvoiceStatus());
      orderInvoiceDTO.setInvoiceTitle(orderInvoiceDO.getInvoiceTitle());
      orderInvoiceDTO.setInvoiceContent(orderInvoiceDO.getInvoiceContent());
      orderInvoiceDTO.setInvoiceAmount(orderInvoiceDO.getInvoiceAmount());
      orderInvoiceDTO.setInvoiceTaxNo(orderInvoiceDO.getInvoiceTaxNo());
      orderInvoiceDTO.setInvoiceType(orderInvoiceDO.getInvoiceType());
      orderInvoiceDTO.setInvoiceTax(orderInvoiceDO.getInvoiceTax());
      orderInvoiceDTO.setVatCompanyName(orderInvoiceDO.getVatCompanyName());
      orderInvoiceDTO.setVatCompanyAddress(orderInvoiceDO.getVatCompanyAddress());
      orderInvoiceDTO.setVatTelephone(orderInvoiceDO.getVatTelephone());
      orderInvoiceDTO.setVatBankName(orderInvoiceDO.getVatBankName());
      orderInvoiceDTO.setVatBankAccount(orderInvoiceDO.getVatBankAccount());
      orderInvoiceDTO.setInvoiceCode(orderInvoiceDO.getInvoiceCode());
      orderInvoiceDTO.setInvoiceDate(orderInvoiceDO.getInvoiceDate());
      return orderInvoiceDTO;
    }
  }
}
