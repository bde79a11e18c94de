/*
 * Declares operations on enum-config metadata. These cover listing kinds, paged and unpaged
 * listings filtered by an EnumConfigQuery, inserting, updating and deleting single items, and
 * listing suppliers and store attributes.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.EnumConfigParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.EnumConfigQuery;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface BaseMetadataService {

  ResponseMsg listAllMetadataKind();

  /**
   * The paged and unpaged listings both take the same EnumConfigQuery from the request body.
   */
  ResponseMsg listAllMetadataByPage(@RequestBody EnumConfigQuery enumConfigQuery);

  ResponseMsg listAllMetadata(@RequestBody EnumConfigQuery enumConfigQuery);

  ResponseMsg list();

  ResponseMsg updateMetadata(@RequestBody EnumConfigParam optionItem);

  ResponseMsg insertMetadata(@RequestBody EnumConfigParam optionItem);

  /**
   * A single item is deleted by the id request parameter.
   */
  ResponseMsg deleteMetadata(@RequestParam("id") Long id);

  ResponseMsg listAllSupplier();

  ResponseMsg listAllStoreAttr();

  ResponseMsg listAllMetadataWithIdByPage(@RequestBody EnumConfigQuery enumConfigQuery);

}
