/*
 * Converts member balance data between the domain BO, the stored DO and the response DTO by
 * copying fields one by one. Writes go from BO to DO through boToDO. Reads go from DO to DTO
 * through doToDTO, or through doListToDTO for lists, which calls doToDTO once per element. The
 * params and query entry points accept Object and return an empty object for any non-null input,
 * so they carry no balance data. Null input returns null in every method.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceBO;

import java.util.ArrayList;
import java.util.List;

public class BalanceConvertorImpl implements BalanceConvertor {

  /**
   * Any non-null argument, whatever its type, gives a BalanceBO with no fields set.
   */
  @Override
  public BalanceBO paramToBO(Object params) {
    if (params == null) {
      return null;
    }
    BalanceBO balanceBO = new BalanceBO();

    return balanceBO;
  }

  /**
   * Copies the audit fields, id, status, member id, balance code, channel and both the normal and
   * gift balances. Creator, modifier and extInfo become new JSONObjects built from the BO values,
   * or stay null when they are absent.
   */
  @Override
  public BalanceDO boToDO(BalanceBO bo) {
    if (bo == null) {
      return null;
    }
    BalanceDO balanceDO = new BalanceDO();

    balanceDO.setCreatorUserId(bo.getCreatorUserId());
    balanceDO.setCreatorUserName(bo.getCreatorUserName());
    balanceDO.setModifyUserId(bo.getModifyUserId());
    balanceDO.setModifyUserName(bo.getModifyUserName());
    balanceDO.setId(bo.getId());
    balanceDO.setStatus(bo.getStatus());
    balanceDO.setMerchantCode(bo.getMerchantCode());
    if (bo.getCreator() != null) {
      balanceDO.setCreator(new JSONObject(bo.getCreator()));
    } else {
      balanceDO.setCreator(null);
    }
    balanceDO.setGmtCreate(bo.getGmtCreate());
    if (bo.getModifier() != null) {
      balanceDO.setModifier(new JSONObject(bo.getModifier()));
    } else {
      balanceDO.setModifier(null);
    }
    balanceDO.setGmtModified(bo.getGmtModified());
    balanceDO.setAppId(bo.getAppId());
    if (bo.getExtInfo() != null) {
      balanceDO.setExtInfo(new JSONObject(bo.getExtInfo()));
    } else {
      balanceDO.setExtInfo(null);
    }
    balanceDO.setMemberId(bo.getMemberId());
    balanceDO.setBalanceCode(bo.getBalanceCode());
    balanceDO.setChannel(bo.getChannel());
    balanceDO.setNormalBalance(bo.getNormalBalance());
    balanceDO.setGiftBalance(bo.getGiftBalance());

    return balanceDO;
  }

  /**
   * Works the same way as paramToBO: any non-null query yields a BalanceDO with no fields set.
   */
  @Override
  public BalanceDO queryToDO(Object query) {
    if (query == null) {
      return null;
    }
    BalanceDO balanceDO = new BalanceDO();

    return balanceDO;
  }

  /**
   * Copies back out to the DTO the same fields that boToDO writes, so normal and gift balances
   * reach callers as stored. The three JSON fields are rebuilt only when they are non-null.
   */
  @Override
  public BalanceDTO doToDTO(BalanceDO balanceDO) {
    if (balanceDO == null) {
      return null;
    }
    BalanceDTO balanceDTO = new BalanceDTO();

    balanceDTO.setCreatorUserId(balanceDO.getCreatorUserId());
    balanceDTO.setCreatorUserName(balanceDO.getCreatorUserName());
    balanceDTO.setModifyUserId(balanceDO.getModifyUserId());
    balanceDTO.setModifyUserName(balanceDO.getModifyUserName());
    balanceDTO.setStatus(balanceDO.getStatus());
    balanceDTO.setMerchantCode(balanceDO.getMerchantCode());
    if (balanceDO.getCreator() != null) {
      balanceDTO.setCreator(new JSONObject(balanceDO.getCreator()));
    } else {
      balanceDTO.setCreator(null);
    }
    balanceDTO.setGmtCreate(balanceDO.getGmtCreate());
    if (balanceDO.getModifier() != null) {
      balanceDTO.setModifier(new JSONObject(balanceDO.getModifier()));
    } else {
      balanceDTO.setModifier(null);
    }
    balanceDTO.setGmtModified(balanceDO.getGmtModified());
    balanceDTO.setAppId(balanceDO.getAppId());
    if (balanceDO.getExtInfo() != null) {
      balanceDTO.setExtInfo(new JSONObject(balanceDO.getExtInfo()));
    } else {
      balanceDTO.setExtInfo(null);
    }
    balanceDTO.setId(balanceDO.getId());
    balanceDTO.setMemberId(balanceDO.getMemberId());
    balanceDTO.setBalanceCode(balanceDO.getBalanceCode());
    balanceDTO.setChannel(balanceDO.getChannel());
    balanceDTO.setNormalBalance(balanceDO.getNormalBalance());
    balanceDTO.setGiftBalance(balanceDO.getGiftBalance());

    return balanceDTO;
  }

  @Override
  public List<BalanceDTO> doListToDTO(List<BalanceDO> balanceDOList) {
    if (balanceDOList == null) {
      return null;
    }
    // The output keeps the input's order and size, and a null element becomes a null entry. For
    // example, two DOs where the second is null give [dto, null].
    List<BalanceDTO> balanceDTOList = new ArrayList<>(balanceDOList.size());
    for (BalanceDO balanceDO : balanceDOList) {
      balanceDTOList.add(doToDTO(balanceDO));
    }
    return balanceDTOList;
  }
}
