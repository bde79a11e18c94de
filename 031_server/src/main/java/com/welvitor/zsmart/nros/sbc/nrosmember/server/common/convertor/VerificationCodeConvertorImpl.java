/*
 * Converts verification-code records between business objects, persistence objects and response
 * DTOs. It copies the shared audit fields plus phone, verificationCode and sendTime. The param and
 * query inputs are plain Objects with nothing to read, so mapping from them only produces an empty
 * target object. Every method returns null for null input and keeps no state.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.VerificationCodeDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.VerificationCodeDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.VerificationCodeBO;

public class VerificationCodeConvertorImpl implements VerificationCodeConvertor{


    /**
     * Any non-null argument yields a new VerificationCodeBO with no fields set, because the
     * argument is never read. Passing a String, for example, gives an empty BO, and null gives
     * null.
     */
    public VerificationCodeBO paramToBO(Object param) {
        if ( param == null ) {
            return null;
        }
        else {
            return new VerificationCodeBO();
        }
    }

    /**
     * Copies the audit fields, id, status, merchantCode, appId and both timestamps, then the three
     * verification fields.
     */
    public VerificationCodeDO boToDO(VerificationCodeBO bo) {
        if ( bo == null ) {
            return null;
        } else {
            VerificationCodeDO verificationCodeDO = new VerificationCodeDO();
            verificationCodeDO.setCreatorUserId( bo.getCreatorUserId()  );
            verificationCodeDO.setCreatorUserName( bo.getCreatorUserName() );
            verificationCodeDO.setModifyUserId( bo.getModifyUserId() );
            verificationCodeDO.setModifyUserName( bo.getModifyUserName() );
            verificationCodeDO.setId( bo.getId() );
            verificationCodeDO.setStatus( bo.getStatus() );
            verificationCodeDO.setMerchantCode( bo.getMerchantCode() );
            JSONObject creator = bo.getCreator();
            // Creator, modifier and extInfo are each passed to a new JSONObject only when
            // non-null, so the DO never holds the BO's own JSONObject instance. Null is written
            // through as null.
            if ( creator != null ) {
                verificationCodeDO.setCreator(new JSONObject(creator));
            } else {
                verificationCodeDO.setCreator(null);
            }
            verificationCodeDO.setGmtCreate( bo.getGmtCreate() );
            JSONObject modifier = bo.getModifier();
            if ( modifier != null ) {
                verificationCodeDO.setModifier(new JSONObject(modifier));
            } else {
                verificationCodeDO.setModifier(null);
            }
            verificationCodeDO.setGmtModified( bo.getGmtModified() );
            verificationCodeDO.setAppId( bo.getAppId() );
            JSONObject extInfo = bo.getExtInfo();
            if ( extInfo != null ) {
                verificationCodeDO.setExtInfo(new JSONObject(extInfo));
            } else {
                verificationCodeDO.setExtInfo(null);
            }
            // These three lines carry the record's own content: the phone number, the code and its
            // send time.
            verificationCodeDO.setPhone( bo.getPhone() );
            verificationCodeDO.setVerificationCode( bo.getVerificationCode() );
            verificationCodeDO.setSendTime( bo.getSendTime() );

            return verificationCodeDO;
        }
    }

    /**
     * Behaves like paramToBO: any non-null query gives an empty VerificationCodeDO, so there are
     * no filter values to read.
     */
    public VerificationCodeDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }
        else {
            return new VerificationCodeDO();
        }
    }

    /**
     * Does the reverse of boToDO, from persistence object to response DTO, with the same JSON null
     * handling and the same three verification fields.
     */
    public VerificationCodeDTO doToDTO(VerificationCodeDO dataobject) {
        if ( dataobject == null ) {
            return null;
        } else {
            VerificationCodeDTO verificationCodeDTO = new VerificationCodeDTO();
            verificationCodeDTO.setCreatorUserId( dataobject.getCreatorUserId() );
            verificationCodeDTO.setCreatorUserName( dataobject.getCreatorUserName() );
            verificationCodeDTO.setModifyUserId( dataobject.getModifyUserId() );
            verificationCodeDTO.setModifyUserName( dataobject.getModifyUserName() );
            verificationCodeDTO.setId( dataobject.getId() );
            verificationCodeDTO.setStatus( dataobject.getStatus() );
            verificationCodeDTO.setMerchantCode( dataobject.getMerchantCode() );
            JSONObject creator = dataobject.getCreator();
            if ( creator != null ) {
                verificationCodeDTO.setCreator(new JSONObject(creator));
            } else {
                verificationCodeDTO.setCreator(null);
            }
            verificationCodeDTO.setGmtCreate( dataobject.getGmtCreate() );
            JSONObject modifier = dataobject.getModifier();
            if ( modifier != null ) {
                verificationCodeDTO.setModifier(new JSONObject(modifier));
            } else {
                verificationCodeDTO.setModifier(null);
            }
            verificationCodeDTO.setGmtModified( dataobject.getGmtModified() );
            verificationCodeDTO.setAppId( dataobject.getAppId() );
            JSONObject extInfo = dataobject.getExtInfo();
            if ( extInfo != null ) {
                verificationCodeDTO.setExtInfo(new JSONObject(extInfo));
            } else {
                verificationCodeDTO.setExtInfo(null);
            }
            verificationCodeDTO.setPhone( dataobject.getPhone() );
            verificationCodeDTO.setVerificationCode( dataobject.getVerificationCode() );
            verificationCodeDTO.setSendTime( dataobject.getSendTime() );

            return verificationCodeDTO;
        }
    }
}
