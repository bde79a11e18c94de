/*
 * Converts member address data along one path by copying fields one by one: request params become
 * a domain BO, the BO becomes a storable DO, and stored DOs become response DTOs, singly or as a
 * list. Every method returns null for null input, so a null passes through the chain without an
 * exception. Audit fields such as creator, modifier, timestamps and merchant code are copied only
 * in the BO-to-DO and DO-to-DTO steps and are never taken from params. The class holds no fields,
 * so one instance can serve all callers.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddressParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.AddressDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.AddressBO;

import java.util.ArrayList;
import java.util.List;

public class AddressConvertorImpl implements AddressConvertor {

  /**
   * Copies id, status, member id, contact name and phone, label, region, street, address,
   * coordinates and the default flag. The BO's audit and ext-info fields stay unset here.
   */
  @Override
  public AddressBO paramToBO(AddressParams params) {
    if (params == null) {
      return null;
    }
    AddressBO addressBO = new AddressBO();

    addressBO.setId(params.getId());
    addressBO.setStatus(params.getStatus());
    addressBO.setMemberId(params.getMemberId());
    addressBO.setName(params.getName());
    addressBO.setPhone(params.getPhone());
    addressBO.setLabel(params.getLabel());
    addressBO.setProvince(params.getProvince());
    addressBO.setCity(params.getCity());
    addressBO.setDistrict(params.getDistrict());
    addressBO.setStreet(params.getStreet());
    addressBO.setAddress(params.getAddress());
    addressBO.setLongitude(params.getLongitude());
    addressBO.setLatitude(params.getLatitude());
    addressBO.setIsDefault(params.getIsDefault());

    return addressBO;
  }

  /**
   * Copies every field the BO and DO share, including audit data. Creator, modifier and extInfo
   * are each wrapped in a new fastjson JSONObject built from the BO value, and a null value is
   * stored as null rather than as an empty object.
   */
  @Override
  public AddressDO boToDO(AddressBO bo) {
    if (bo == null) {
      return null;
    }
    AddressDO addressDO = new AddressDO();

    addressDO.setCreatorUserId(bo.getCreatorUserId());
    addressDO.setCreatorUserName(bo.getCreatorUserName());
    addressDO.setModifyUserId(bo.getModifyUserId());
    addressDO.setModifyUserName(bo.getModifyUserName());
    addressDO.setId(bo.getId());
    addressDO.setStatus(bo.getStatus());
    addressDO.setMerchantCode(bo.getMerchantCode());
    if (bo.getCreator() != null) {
      addressDO.setCreator(new JSONObject(bo.getCreator()));
    } else {
      addressDO.setCreator(null);
    }
    addressDO.setGmtCreate(bo.getGmtCreate());
    if (bo.getModifier() != null) {
      addressDO.setModifier(new JSONObject(bo.getModifier()));
    } else {
      addressDO.setModifier(null);
    }
    addressDO.setGmtModified(bo.getGmtModified());
    addressDO.setAppId(bo.getAppId());
    if (bo.getExtInfo() != null) {
      addressDO.setExtInfo(new JSONObject(bo.getExtInfo()));
    } else {
      addressDO.setExtInfo(null);
    }
    addressDO.setMemberId(bo.getMemberId());
    addressDO.setName(bo.getName());
    addressDO.setPhone(bo.getPhone());
    addressDO.setLabel(bo.getLabel());
    addressDO.setProvince(bo.getProvince());
    addressDO.setCity(bo.getCity());
    addressDO.setDistrict(bo.getDistrict());
    addressDO.setStreet(bo.getStreet());
    addressDO.setAddress(bo.getAddress());
    addressDO.setLongitude(bo.getLongitude());
    addressDO.setLatitude(bo.getLatitude());
    addressDO.setIsDefault(bo.getIsDefault());

    return addressDO;
  }

  /**
   * A non-null query of any type yields a new AddressDO with no fields set, and a null query
   * yields null.
   */
  @Override
  public AddressDO queryToDO(Object query) {
    if (query == null) {
      return null;
    }
    AddressDO addressDO = new AddressDO();

    return addressDO;
  }

  /**
   * Copies the same fields as boToDO in the other direction and gives the DTO the id and all
   * address fields. The three JSON fields are rebuilt as new JSONObjects only when the DO holds a
   * value for them.
   */
  @Override
  public AddressDTO doToDTO(AddressDO addressDO) {
    if (addressDO == null) {
      return null;
    }
    AddressDTO addressDTO = new AddressDTO();

    addressDTO.setCreatorUserId(addressDO.getCreatorUserId());
    addressDTO.setCreatorUserName(addressDO.getCreatorUserName());
    addressDTO.setModifyUserId(addressDO.getModifyUserId());
    addressDTO.setModifyUserName(addressDO.getModifyUserName());
    addressDTO.setStatus(addressDO.getStatus());
    addressDTO.setMerchantCode(addressDO.getMerchantCode());
    if (addressDO.getCreator() != null) {
      addressDTO.setCreator(new JSONObject(addressDO.getCreator()));
    } else {
      addressDTO.setCreator(null);
    }
    addressDTO.setGmtCreate(addressDO.getGmtCreate());
    if (addressDO.getModifier() != null) {
      addressDTO.setModifier(new JSONObject(addressDO.getModifier()));
    } else {
      addressDTO.setModifier(null);
    }
    addressDTO.setGmtModified(addressDO.getGmtModified());
    addressDTO.setAppId(addressDO.getAppId());
    if (addressDO.getExtInfo() != null) {
      addressDTO.setExtInfo(new JSONObject(addressDO.getExtInfo()));
    } else {
      addressDTO.setExtInfo(null);
    }
    addressDTO.setId(addressDO.getId());
    addressDTO.setMemberId(addressDO.getMemberId());
    addressDTO.setName(addressDO.getName());
    addressDTO.setPhone(addressDO.getPhone());
    addressDTO.setLabel(addressDO.getLabel());
    addressDTO.setProvince(addressDO.getProvince());
    addressDTO.setCity(addressDO.getCity());
    addressDTO.setDistrict(addressDO.getDistrict());
    addressDTO.setStreet(addressDO.getStreet());
    addressDTO.setAddress(addressDO.getAddress());
    addressDTO.setLongitude(addressDO.getLongitude());
    addressDTO.setLatitude(addressDO.getLatitude());
    addressDTO.setIsDefault(addressDO.getIsDefault());

    return addressDTO;
  }

  @Override
  public List<AddressDTO> doListToDTO(List<AddressDO> addressDOList) {
    if (addressDOList == null) {
      return null;
    }
    // Sizing the list to the input avoids regrowth. Order and length match the input, and a null
    // element maps to a null entry because doToDTO returns null for it: [a, null, b] gives [dtoA,
    // null, dtoB]. An empty list gives an empty list.
    List<AddressDTO> addressDTOList = new ArrayList<>(addressDOList.size());
    for (AddressDO addressDO : addressDOList) {
      addressDTOList.add(doToDTO(addressDO));
    }
    return addressDTOList;
  }
}
