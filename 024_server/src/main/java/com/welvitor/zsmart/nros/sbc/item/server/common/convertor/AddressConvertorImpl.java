/*
 * Hand-written mapping between Address and AddressE, setting each field shown here from the
 * same-named field in both directions. Both methods return null for null input. Both wrap a
 * present creator or modifier in a new JSONObject and pass every other value across as is. The
 * class extends AddressConvertor, whose INSTANCE resolves to it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Address;
import com.welvitor.zsmart.nros.sbc.item.server.domain.AddressE;

public class AddressConvertorImpl extends AddressConvertor {

    @Override
    public AddressE coToEntity(Address co) {
        // A null source yields null rather than an empty entity, so callers must null-check the
        // result.
        if (co == null) {
            return null;
        }

        AddressE addressE = new AddressE();

        addressE.setId(co.getId());
        addressE.setMerchantCode(co.getMerchantCode());
        addressE.setAppId(co.getAppId());
        addressE.setGmtCreate(co.getGmtCreate());
        addressE.setGmtModified(co.getGmtModified());
        addressE.setDeleted(co.getDeleted());
        JSONObject modifier = co.getModifier();
        // A null modifier stays null; otherwise a new JSONObject is built around the source's
        // modifier, and creator below follows the same rule.
        if (modifier != null) {
            addressE.setModifier(new JSONObject(modifier));
        } else {
            addressE.setModifier( null );
        }
        JSONObject creator = co.getCreator();
        if (creator != null) {
            addressE.setCreator(new JSONObject(creator));
        } else {
            addressE.setCreator( null );
        }
        // The address fields below map by identical names; a field added to either class is not
        // carried over unless a line is added here and in entityToCo.
        addressE.setType( co.getType() );
        addressE.setState( co.getState() );
        addressE.setProvince( co.getProvince() );
        addressE.setCity( co.getCity() );
        addressE.setDistrict( co.getDistrict() );
        addressE.setStreet( co.getStreet() );
        addressE.setDetail( co.getDetail() );
        addressE.setZipcode( co.getZipcode() );
        addressE.setConsignee( co.getConsignee() );
        addressE.setPhone( co.getPhone() );
        addressE.setTelephone( co.getTelephone() );
        addressE.setStatus( co.getStatus() );

        return addressE;
    }

    @Override
    public Address entityToCo(AddressE entity) {
        // Mirrors coToEntity with the same null rule, in a different order; the order has no
        // effect because each setter writes a separate field.
        if (entity == null) {
            return null;
        }

        Address address = new Address();

        address.setId( entity.getId() );
        address.setAppId( entity.getAppId() );
        JSONObject modifier = entity.getModifier();
        if (modifier != null) {
            address.setModifier(new JSONObject(modifier));
        } else {
            address.setModifier( null );
        }
        JSONObject creator = entity.getCreator();
        if (creator != null) {
            address.setCreator(new JSONObject(creator));
        } else {
            address.setCreator( null );
        }
        address.setDeleted( entity.getDeleted() );
        address.setGmtCreate( entity.getGmtCreate() );
        address.setGmtModified( entity.getGmtModified() );
        address.setMerchantCode( entity.getMerchantCode() );
        address.setType( entity.getType() );
        address.setState( entity.getState() );
        address.setProvince( entity.getProvince() );
        address.setCity( entity.getCity() );
        address.setDistrict( entity.getDistrict() );
        address.setStreet( entity.getStreet() );
        address.setDetail( entity.getDetail() );
        address.setZipcode( entity.getZipcode() );
        address.setConsignee( entity.getConsignee() );
        address.setPhone( entity.getPhone() );
        address.setTelephone( entity.getTelephone() );
        address.setStatus( entity.getStatus() );

        return address;
    }
}
