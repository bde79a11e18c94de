/*
 * Converts card-number records between CardnosBean, CardnosDO and CardNosDTO. boToDO and doToDTO
 * copy id, the shared audit and tenant fields and the three card fields memberId, cardNo and
 * channel. doListToDTO applies doToDTO to each list element. Every method returns null for null
 * input. The JSONObject fields creator, modifier and extInfo keep null as null and are otherwise
 * rebuilt as new JSONObject instances. The class holds no state.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CardNosDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CardnosDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CardnosBean;

import java.util.ArrayList;
import java.util.List;

public class CardNosConvertorImpl implements CardNosConvertor {

    @Override
    public CardnosBean paramToBO(Object param) {
        if ( param == null ) {
            return null;
        }

        CardnosBean cardnosBean = new CardnosBean();



        return cardnosBean;
    }

    /**
     * The card-specific fields here are memberId, cardNo and channel. A field added to both the
     * bean and the DO is carried over only if a setter call for it is added here and in doToDTO.
     */
    @Override
    public CardnosDO boToDO(CardnosBean bo) {
        if ( bo == null ) {
            return null;
        }

        CardnosDO cardnosDO = new CardnosDO();

        cardnosDO.setCreatorUserId( bo.getCreatorUserId() );
        cardnosDO.setCreatorUserName( bo.getCreatorUserName() );
        cardnosDO.setModifyUserId( bo.getModifyUserId() );
        cardnosDO.setModifyUserName( bo.getModifyUserName() );
        cardnosDO.setId( bo.getId() );
        cardnosDO.setStatus( bo.getStatus() );
        cardnosDO.setMerchantCode( bo.getMerchantCode() );
        // An absent creator stays null. A present one reaches the DO as a new JSONObject built
        // from it rather than the bean's own instance. The same holds for modifier and extInfo.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            cardnosDO.setCreator( new JSONObject( creator ) );
        }
        else {
            cardnosDO.setCreator( null );
        }
        cardnosDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            cardnosDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            cardnosDO.setModifier( null );
        }
        cardnosDO.setGmtModified( bo.getGmtModified() );
        cardnosDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            cardnosDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            cardnosDO.setExtInfo( null );
        }
        cardnosDO.setMemberId( bo.getMemberId() );
        cardnosDO.setCardNo( bo.getCardNo() );
        cardnosDO.setChannel( bo.getChannel() );

        return cardnosDO;
    }

    @Override
    public CardnosDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        CardnosDO cardnosDO = new CardnosDO();



        return cardnosDO;
    }

    /**
     * Mirrors boToDO from the DO to the DTO with the same fields, including id, so a card number
     * read from storage reaches the client with its audit data.
     */
    @Override
    public CardNosDTO doToDTO(CardnosDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        CardNosDTO cardNosDTO = new CardNosDTO();

        cardNosDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        cardNosDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        cardNosDTO.setModifyUserId( dataobject.getModifyUserId() );
        cardNosDTO.setModifyUserName( dataobject.getModifyUserName() );
        cardNosDTO.setId( dataobject.getId() );
        cardNosDTO.setStatus( dataobject.getStatus() );
        cardNosDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            cardNosDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            cardNosDTO.setCreator( null );
        }
        cardNosDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            cardNosDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            cardNosDTO.setModifier( null );
        }
        cardNosDTO.setGmtModified( dataobject.getGmtModified() );
        cardNosDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            cardNosDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            cardNosDTO.setExtInfo( null );
        }
        cardNosDTO.setMemberId( dataobject.getMemberId() );
        cardNosDTO.setCardNo( dataobject.getCardNo() );
        cardNosDTO.setChannel( dataobject.getChannel() );

        return cardNosDTO;
    }

    /**
     * Maps each DO through doToDTO in order. A null list returns null, and an empty list returns
     * an empty ArrayList. A null element becomes a null entry, so [a, null, b] maps to [dtoA,
     * null, dtoB].
     */
    @Override
    public List<CardNosDTO> doListToDTO(List<CardnosDO> doList) {
        if ( doList == null ) {
            return null;
        }

        // Sized to the input so that adding every converted element needs no resize.
        List<CardNosDTO> list = new ArrayList<CardNosDTO>( doList.size() );
        for ( CardnosDO cardnosDO : doList ) {
            list.add( doToDTO( cardnosDO ) );
        }

        return list;
    }
}
