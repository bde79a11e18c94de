/*
 * Converts privilege-card coupon instance records between save parameters, a domain bean, a
 * persistence data object and a DTO. Data enters through paramToBO, which turns save parameters
 * into a bean, and boToDO, which turns a bean into a data object. Records read back become DTOs
 * through doToDTO, one at a time, or through doListToDTO, which calls doToDTO for each element.
 * The class holds no fields, so one instance can serve every caller. Each method returns null for
 * a null argument rather than throwing.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivCardCouponInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardCouponInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivCardCouponInstDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivCardCouponInstBean;

import java.util.ArrayList;
import java.util.List;

public class PrivCardCouponInstConvertorImpl implements PrivCardCouponInstConvertor {

  /**
   * Only the card instance and the coupon instance code are read from the parameters. Audit
   * fields, id, status, merchant code and the JSON fields are not touched here, so they keep the
   * new bean's own defaults until something else sets them.
   */
  @Override
  public PrivCardCouponInstBean paramToBO(PrivilegeCardCouponInstSaveParams param) {
    if ( param == null ) {
      return null;
    }

    PrivCardCouponInstBean privCardCouponInstBean = new PrivCardCouponInstBean();

    privCardCouponInstBean.setPrivilegeCardInst( param.getPrivilegeCardInst() );
    privCardCouponInstBean.setPrivilegeCardCouponInstCode( param.getPrivilegeCardCouponInstCode() );

    return privCardCouponInstBean;
  }

  /**
   * Copies the audit fields, id, status, merchant code, app id and the two coupon-instance fields
   * straight across. The three JSON fields are rebuilt instead of assigned.
   */
  @Override
  public PrivCardCouponInstDO boToDO(PrivCardCouponInstBean bo) {
    if ( bo == null ) {
      return null;
    }

    PrivCardCouponInstDO privCardCouponInstDO = new PrivCardCouponInstDO();

    privCardCouponInstDO.setCreatorUserId( bo.getCreatorUserId() );
    privCardCouponInstDO.setCreatorUserName( bo.getCreatorUserName() );
    privCardCouponInstDO.setModifyUserId( bo.getModifyUserId() );
    privCardCouponInstDO.setModifyUserName( bo.getModifyUserName() );
    privCardCouponInstDO.setId( bo.getId() );
    privCardCouponInstDO.setStatus( bo.getStatus() );
    privCardCouponInstDO.setMerchantCode( bo.getMerchantCode() );
    // For creator here, and for modifier and extInfo below, a present value is placed on the
    // target as a new JSONObject built from the source value. A null value makes the setter run
    // with an explicit null rather than being skipped, so any non-null default from the data
    // object's constructor is overwritten.
    JSONObject jSONObject = bo.getCreator();
    if ( jSONObject != null ) {
      privCardCouponInstDO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      privCardCouponInstDO.setCreator( null );
    }
    privCardCouponInstDO.setGmtCreate( bo.getGmtCreate() );
    JSONObject jSONObject1 = bo.getModifier();
    if ( jSONObject1 != null ) {
      privCardCouponInstDO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      privCardCouponInstDO.setModifier( null );
    }
    privCardCouponInstDO.setGmtModified( bo.getGmtModified() );
    privCardCouponInstDO.setAppId( bo.getAppId() );
    JSONObject jSONObject2 = bo.getExtInfo();
    if ( jSONObject2 != null ) {
      privCardCouponInstDO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      privCardCouponInstDO.setExtInfo( null );
    }
    privCardCouponInstDO.setPrivilegeCardInst( bo.getPrivilegeCardInst() );
    privCardCouponInstDO.setPrivilegeCardCouponInstCode( bo.getPrivilegeCardCouponInstCode() );

    return privCardCouponInstDO;
  }

  @Override
  public PrivCardCouponInstDO queryToDO(Object query) {
    if ( query == null ) {
      return null;
    }

    PrivCardCouponInstDO privCardCouponInstDO = new PrivCardCouponInstDO();

    return privCardCouponInstDO;
  }

  /**
   * Does what boToDO does in the read direction. The same fields move from the data object onto a
   * new DTO, and creator, modifier and extInfo get the same null handling.
   */
  @Override
  public PrivCardCouponInstDTO doToDTO(PrivCardCouponInstDO dataobject) {
    if ( dataobject == null ) {
      return null;
    }

    PrivCardCouponInstDTO privCardCouponInstDTO = new PrivCardCouponInstDTO();

    privCardCouponInstDTO.setCreatorUserId( dataobject.getCreatorUserId() );
    privCardCouponInstDTO.setCreatorUserName( dataobject.getCreatorUserName() );
    privCardCouponInstDTO.setModifyUserId( dataobject.getModifyUserId() );
    privCardCouponInstDTO.setModifyUserName( dataobject.getModifyUserName() );
    privCardCouponInstDTO.setId( dataobject.getId() );
    privCardCouponInstDTO.setStatus( dataobject.getStatus() );
    privCardCouponInstDTO.setMerchantCode( dataobject.getMerchantCode() );
    JSONObject jSONObject = dataobject.getCreator();
    if ( jSONObject != null ) {
      privCardCouponInstDTO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      privCardCouponInstDTO.setCreator( null );
    }
    privCardCouponInstDTO.setGmtCreate( dataobject.getGmtCreate() );
    JSONObject jSONObject1 = dataobject.getModifier();
    if ( jSONObject1 != null ) {
      privCardCouponInstDTO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      privCardCouponInstDTO.setModifier( null );
    }
    privCardCouponInstDTO.setGmtModified( dataobject.getGmtModified() );
    privCardCouponInstDTO.setAppId( dataobject.getAppId() );
    JSONObject jSONObject2 = dataobject.getExtInfo();
    if ( jSONObject2 != null ) {
      privCardCouponInstDTO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      privCardCouponInstDTO.setExtInfo( null );
    }
    privCardCouponInstDTO.setPrivilegeCardInst( dataobject.getPrivilegeCardInst() );
    privCardCouponInstDTO.setPrivilegeCardCouponInstCode( dataobject.getPrivilegeCardCouponInstCode() );

    return privCardCouponInstDTO;
  }

  /**
   * A null list returns null and an empty list returns an empty list. The result is presized to
   * the input length and keeps input order. A null element becomes a null entry, because doToDTO
   * returns null for it; for example, [a, null, b] yields [doToDTO(a), null, doToDTO(b)].
   */
  @Override
  public List<PrivCardCouponInstDTO> doListToDTO(List<PrivCardCouponInstDO> list) {
    if ( list == null ) {
      return null;
    }

    List<PrivCardCouponInstDTO> list1 = new ArrayList<PrivCardCouponInstDTO>( list.size() );
    for ( PrivCardCouponInstDO privCardCouponInstDO : list ) {
      list1.add( doToDTO( privCardCouponInstDO ) );
    }

    return list1;
  }
}
