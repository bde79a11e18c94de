/*
 * Maps label groups between the client LabelGroup and the entity LabelGroupE, both ways, and the
 * list methods apply those per element. Id, merchantCode, appId, timestamps, deleted, name and
 * detail are assigned directly. Creator and modifier get new JSONObject instances. extInfo
 * switches between a client JSONObject and an entity Map. Every null input, whole object, list or
 * nested value, maps to null.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.LabelGroup;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelGroupE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelGroupConvertorImpl extends LabelGroupConvertor {
    @Override
    public LabelGroupE coToEntity(LabelGroup info) {
        if ( info == null ) {
            return null;
        }

        LabelGroupE labelGroupE = new LabelGroupE();

        labelGroupE.setId( info.getId() );
        labelGroupE.setMerchantCode( info.getMerchantCode() );
        labelGroupE.setAppId( info.getAppId() );
        labelGroupE.setGmtCreate( info.getGmtCreate() );
        labelGroupE.setGmtModified( info.getGmtModified() );
        labelGroupE.setDeleted( info.getDeleted() );
        JSONObject modifier = info.getModifier();
        if ( modifier != null ) {
            labelGroupE.setModifier( new JSONObject( modifier ) );
        }
        else {
            labelGroupE.setModifier( null );
        }
        JSONObject creator = info.getCreator();
        if ( creator != null ) {
            labelGroupE.setCreator( new JSONObject( creator ) );
        }
        else {
            labelGroupE.setCreator( null );
        }
        // Copying into a HashMap gives the entity a plain Map holding the same entries, and nested
        // values stay shared. A null extInfo leaves the entity's field null.
        JSONObject extInfo = info.getExtInfo();
        if ( extInfo != null ) {
            labelGroupE.setExtInfo( new HashMap<String, Object>( extInfo ) );
        }
        else {
            labelGroupE.setExtInfo( null );
        }
        // name and detail pass straight through, so blanks or nulls from the client reach the
        // entity unchanged.
        labelGroupE.setName( info.getName() );
        labelGroupE.setDetail( info.getDetail() );

        return labelGroupE;
    }

    @Override
    public LabelGroup entityToCo(LabelGroupE labelGroupE) {
        if ( labelGroupE == null ) {
            return null;
        }

        LabelGroup labelGroup = new LabelGroup();

        labelGroup.setId( labelGroupE.getId() );
        labelGroup.setAppId( labelGroupE.getAppId() );
        JSONObject modifier = labelGroupE.getModifier();
        if ( modifier != null ) {
            labelGroup.setModifier( new JSONObject( modifier ) );
        }
        else {
            labelGroup.setModifier( null );
        }
        JSONObject creator = labelGroupE.getCreator();
        if ( creator != null ) {
            labelGroup.setCreator( new JSONObject( creator ) );
        }
        else {
            labelGroup.setCreator( null );
        }
        labelGroup.setDeleted( labelGroupE.getDeleted() );
        // The entity Map is passed into a new JSONObject so the client gets its expected type. For
        // example, a map with two keys yields a JSONObject with those two keys.
        Map<String, Object> map = labelGroupE.getExtInfo();
        if ( map != null ) {
            labelGroup.setExtInfo( new JSONObject( map ) );
        }
        else {
            labelGroup.setExtInfo( null );
        }
        labelGroup.setGmtCreate( labelGroupE.getGmtCreate() );
        labelGroup.setGmtModified( labelGroupE.getGmtModified() );
        labelGroup.setMerchantCode( labelGroupE.getMerchantCode() );
        labelGroup.setName( labelGroupE.getName() );
        labelGroup.setDetail( labelGroupE.getDetail() );

        return labelGroup;
    }

    @Override
    public List<LabelGroupE> coListToEntity(List<LabelGroup> labelGroups) {
        if ( labelGroups == null ) {
            return null;
        }

        // Presized to the input size. Each LabelGroup goes through coToEntity, so a null element
        // becomes a null LabelGroupE in the same position.
        List<LabelGroupE> list = new ArrayList<LabelGroupE>( labelGroups.size() );
        for ( LabelGroup labelGroup : labelGroups ) {
            list.add( coToEntity( labelGroup ) );
        }

        return list;
    }

    @Override
    public List<LabelGroup> entityListToCo(List<LabelGroupE> labelGroupES) {
        if ( labelGroupES == null ) {
            return null;
        }

        // Reverse list conversion, with the same null-in, null-out handling for both the list and
        // its elements.
        List<LabelGroup> list = new ArrayList<LabelGroup>( labelGroupES.size() );
        for ( LabelGroupE labelGroupE : labelGroupES ) {
            list.add( entityToCo( labelGroupE ) );
        }

        return list;
    }

}
