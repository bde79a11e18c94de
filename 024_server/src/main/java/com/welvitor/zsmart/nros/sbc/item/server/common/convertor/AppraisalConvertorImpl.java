/*
 * Hand-written conversion between Appraisal and AppraisalE, for single objects and for lists. Most
 * fields copy straight across. orgId is held as a String on the client model and as a Long on the
 * entity, so it is parsed in one direction and formatted in the other. The list methods call the
 * single-object methods for each element, so the null and parsing rules apply to every item.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Appraisal;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AppraisalE;

import java.util.ArrayList;
import java.util.List;

public class AppraisalConvertorImpl extends AppraisalConvertor {

    @Override
    public AppraisalE coToEntity(Appraisal co) {
        // A null source yields null, which the list method below stores as a null element.
        if (co == null) {
            return null;
        }

        AppraisalE appraisalE = new AppraisalE();

        appraisalE.setId(co.getId());
        appraisalE.setMerchantCode(co.getMerchantCode());
        appraisalE.setAppId(co.getAppId());
        appraisalE.setGmtCreate(co.getGmtCreate());
        appraisalE.setGmtModified(co.getGmtModified());
        appraisalE.setDeleted(co.getDeleted());
        JSONObject modifier = co.getModifier();
        if (modifier != null) {
            appraisalE.setModifier(new JSONObject(modifier));
        } else {
            appraisalE.setModifier( null );
        }
        JSONObject creator = co.getCreator();
        if (creator != null) {
            appraisalE.setCreator(new JSONObject(creator));
        } else {
            appraisalE.setCreator( null );
        }
        appraisalE.setOrderId( co.getOrderId() );
        appraisalE.setSkuId( co.getSkuId() );
        // orgId is parsed only when present. "42" becomes 42L, while a non-numeric or out-of-range
        // string such as "12a" throws NumberFormatException and aborts the whole conversion,
        // including any list being converted. A null orgId leaves the entity field unset.
        if(co.getOrgId() != null) {
            appraisalE.setOrgId(Long.parseLong( co.getOrgId() ));
        }
        appraisalE.setBuyTime( co.getBuyTime() );
        appraisalE.setAppraisalId( co.getAppraisalId() );
        appraisalE.setScore( co.getScore() );
        appraisalE.setContent( co.getContent() );
        appraisalE.setType( co.getType() );

        return appraisalE;
    }

    @Override
    public Appraisal entityToCo(AppraisalE entity) {
        if (entity == null) {
            return null;
        }

        Appraisal appraisal = new Appraisal();

        appraisal.setId( entity.getId() );
        appraisal.setAppId( entity.getAppId() );
        JSONObject modifier = entity.getModifier();
        if (modifier != null) {
            appraisal.setModifier(new JSONObject(modifier));
        } else {
            appraisal.setModifier( null );
        }
        JSONObject creator = entity.getCreator();
        if (creator != null) {
            appraisal.setCreator(new JSONObject(creator));
        } else {
            appraisal.setCreator( null );
        }
        appraisal.setDeleted( entity.getDeleted() );
        appraisal.setGmtCreate( entity.getGmtCreate() );
        appraisal.setGmtModified( entity.getGmtModified() );
        appraisal.setMerchantCode( entity.getMerchantCode() );
        // Score is set only when non-null, so a null entity score leaves the new Appraisal's score
        // as its constructor leaves it.
        if (entity.getScore() != null) {
            appraisal.setScore( entity.getScore() );
        }
        appraisal.setAppraisalId( entity.getAppraisalId() );
        appraisal.setContent( entity.getContent() );
        appraisal.setSkuId( entity.getSkuId() );
        appraisal.setOrderId( entity.getOrderId() );
        appraisal.setBuyTime( entity.getBuyTime() );
        appraisal.setType( entity.getType() );
        // Formats the Long back to its decimal text, e.g. 42L to "42". A parse-then-format round
        // trip turns "042" into "42".
        if(entity.getOrgId() != null) {
            appraisal.setOrgId(String.valueOf(entity.getOrgId()));
        }

        return appraisal;
    }

    @Override
    public List<AppraisalE> coListToEntity(List<Appraisal> coList) {
        // A null list gives null; an empty list gives a new empty list.
        if (coList == null) {
            return null;
        }

        List<AppraisalE> list = new ArrayList<AppraisalE>( coList.size() );
        // Order and size are kept, and null elements come back as null entries because coToEntity
        // returns null for them.
        for (Appraisal appraisal : coList) {
            list.add( coToEntity( appraisal ) );
        }

        return list;
    }

    @Override
    public List<Appraisal> entityListToCo(List<AppraisalE> entityList) {
        if (entityList == null) {
            return null;
        }

        List<Appraisal> list = new ArrayList<Appraisal>( entityList.size() );
        // Same per-element rule as coListToEntity, in the entity-to-model direction.
        for (AppraisalE appraisalE : entityList) {
            list.add( entityToCo( appraisalE ) );
        }

        return list;
    }
}
