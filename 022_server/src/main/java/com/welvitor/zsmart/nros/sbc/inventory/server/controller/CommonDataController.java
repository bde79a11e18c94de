/*
 * Turns each inventory enum and the two warehouse lists into uniform lists of id, code and name
 * entries. Enum endpoints pass the enum's values() array and its value and name getters to one
 * generic helper, which converts each constant in declaration order; warehouse endpoints call the
 * real or virtual warehouse service and copy the id, code and name of each row on the returned
 * page. Every entry is built by the same item helper, so codes always come out as strings. Both
 * record status endpoints are fed from RecordStatusEnum.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.CommonDataRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.ChangeTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseFrontRecordSubTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseFrontRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.StockTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualChannelRelationTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualChannelSyncTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualWarehouseStockRecordStatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualWarehouseStockRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.VirtualWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.WarehouseStatusEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Code lists for the admin screens: the inventory enums and the warehouse lists.
 */
@RestController
public class CommonDataController implements CommonDataRest {

    @Autowired
    private RealWarehouseService realWarehouseService;

    @Autowired
    private VirtualWarehouseService virtualWarehouseService;

    /**
     * Builds one entry; String.valueOf turns any code type into text, so an Integer code 3 becomes
     * "3" and a null code becomes the four-letter string "null" rather than a null field.
     */
    private static CommonDataDTO item(Long id, Object code, String name) {
        CommonDataDTO dto = new CommonDataDTO();
        dto.setId(id);
        dto.setCode(String.valueOf(code));
        dto.setName(name);
        return dto;
    }

    /**
     * Generic converter for enum lists: it walks the array in the order given, which for values()
     * is declaration order, applies the two getters to each constant and leaves every id null. An
     * empty array yields a successful empty list.
     */
    private static <E> ResponseMsg<List<CommonDataDTO>> of(E[] values, Function<E, Object> code, Function<E, String> name) {
        List<CommonDataDTO> list = new ArrayList<>();
        for (E e : values) {
            list.add(item(null, code.apply(e), name.apply(e)));
        }
        return ResponseMsg.buildSuccess(list);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouses(RealWarehouseQuery realWarehouseQuery) {
        List<CommonDataDTO> list = new ArrayList<>();
        // Only the rows of the page that the query selects are converted; the page number, size
        // and total from the service are dropped, so the response is a plain list of that page.
        for (RealWarehouseDTO dto : realWarehouseService.getRealWarehouseList(realWarehouseQuery).getList()) {
            list.add(item(dto.getId(), dto.getRealWarehouseCode(), dto.getRealWarehouseName()));
        }
        return ResponseMsg.buildSuccess(list);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseType() {
        return of(RealWarehouseTypeEnum.values(), RealWarehouseTypeEnum::getValue, RealWarehouseTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStatus() {
        return of(RealWarehouseStatusEnum.values(), RealWarehouseStatusEnum::getValue, RealWarehouseStatusEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordType() {
        return of(RealWarehouseStockRecordTypeEnum.values(), RealWarehouseStockRecordTypeEnum::getValue, RealWarehouseStockRecordTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordStatus() {
        // Real warehouse stock record status reuses RecordStatusEnum, the same list the front
        // record status endpoint returns.
        return of(RecordStatusEnum.values(), RecordStatusEnum::getValue, RecordStatusEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordType() {
        return of(RealWarehouseFrontRecordTypeEnum.values(), RealWarehouseFrontRecordTypeEnum::getValue, RealWarehouseFrontRecordTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordSubType() {
        return of(RealWarehouseFrontRecordSubTypeEnum.values(), RealWarehouseFrontRecordSubTypeEnum::getValue, RealWarehouseFrontRecordSubTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordStatus() {
        // Same RecordStatusEnum source as the stock record status endpoint, so the two lists
        // change together.
        return of(RecordStatusEnum.values(), RecordStatusEnum::getValue, RecordStatusEnum::getName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouses(VirtualWarehouseQuery virtualWarehouseQuery) {
        List<CommonDataDTO> list = new ArrayList<>();
        // The virtual warehouse service's list is cast to the element type here, hence the
        // suppressed unchecked warning; a row of another type would fail with ClassCastException
        // when the loop reads it.
        for (VirtualWarehouseDTO dto : (List<VirtualWarehouseDTO>) virtualWarehouseService.getVirtualWarehouseList(virtualWarehouseQuery).getList()) {
            // As with real warehouses, each row keeps its database id, unlike the enum entries
            // whose id is null.
            list.add(item(dto.getId(), dto.getVirtualWarehouseCode(), dto.getVirtualWarehouseName()));
        }
        return ResponseMsg.buildSuccess(list);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseStatus() {
        // Virtual warehouse status comes from WarehouseStatusEnum, not RealWarehouseStatusEnum, so
        // the two status lists may differ.
        return of(WarehouseStatusEnum.values(), WarehouseStatusEnum::getValue, WarehouseStatusEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseTypes() {
        return of(VirtualWarehouseTypeEnum.values(), VirtualWarehouseTypeEnum::getValue, VirtualWarehouseTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordType() {
        return of(VirtualWarehouseStockRecordTypeEnum.values(), VirtualWarehouseStockRecordTypeEnum::getValue, VirtualWarehouseStockRecordTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordStatus() {
        return of(VirtualWarehouseStockRecordStatusEnum.values(), VirtualWarehouseStockRecordStatusEnum::getValue, VirtualWarehouseStockRecordStatusEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualChannelSyncType() {
        return of(VirtualChannelSyncTypeEnum.values(), VirtualChannelSyncTypeEnum::getValue, VirtualChannelSyncTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualChannelRelationType() {
        return of(VirtualChannelRelationTypeEnum.values(), VirtualChannelRelationTypeEnum::getValue, VirtualChannelRelationTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getStockTypes() {
        return of(StockTypeEnum.values(), StockTypeEnum::getValue, StockTypeEnum::getName);
    }

    @Override
    public ResponseMsg<List<CommonDataDTO>> getStockChangeTypes() {
        // Stock change types come from ChangeTypeEnum; the codes are whatever its getValue
        // returns, made text by the item helper.
        return of(ChangeTypeEnum.values(), ChangeTypeEnum::getValue, ChangeTypeEnum::getName);
    }
}
