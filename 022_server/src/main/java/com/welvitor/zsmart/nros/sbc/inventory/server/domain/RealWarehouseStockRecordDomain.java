/*
 * Maintains real-warehouse stock records, each a header identified by its record code plus detail
 * lines that share that code. Saving with details acts as an upsert on the header: for an existing
 * record code it reuses the id and creation time and adds to the total quantity, otherwise it
 * saves a new header, and in both cases it batch-inserts the supplied details with absolute
 * quantities. Reads fill shopCode and requestArrivalDate from the header's extInfo JSON, and the
 * combined lookups attach detail lines fetched by record code. Updates first check that the header
 * exists and return 0 when it does not.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseStockRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordDetailBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockRecordDetailRepository;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockRecordRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RealWarehouseStockRecordDomain {

    @Autowired
    private RealWarehouseStockRecordRepository realWarehouseStockRecordRepository;

    @Autowired
    private RealWarehouseStockRecordDetailRepository realWarehouseStockRecordDetailRepository;

    /**
     * Converts and inserts a new header with no existence check and no details; the upsert below
     * also uses it as its insert branch.
     */
    public int saveRealWarehouseStockRecordE(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        RealWarehouseStockRecordBO realWarehouseStockRecordBO = RealWarehouseStockRecordConvertor.INSTANCE.paramToBO(realWarehouseStockRecordParam);
        return realWarehouseStockRecordRepository.saveRealWarehouseStockRecordE(realWarehouseStockRecordBO);
    }

    /**
     * Used only by the upsert, after the id, creation time and summed total have been copied onto
     * the param.
     */
    private int updateRealWarehouseStockRecordE(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        RealWarehouseStockRecordBO realWarehouseStockRecordBO = RealWarehouseStockRecordConvertor.INSTANCE.paramToBO(realWarehouseStockRecordParam);
        return realWarehouseStockRecordRepository.updateByRealWarehouseStockRecord(realWarehouseStockRecordBO);
    }

    /**
     * Returns the header save or update count; the detail insert adds nothing to it. The caller's
     * param and its detail params are modified in place.
     */
    public int saveRealWarehouseStockRecordEAndDetail(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        //先查询真实库存记录是否存在
        RealWarehouseStockRecordBO realWarehouseStockRecordBO = new RealWarehouseStockRecordBO();
        realWarehouseStockRecordBO.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
        RealWarehouseStockRecordDTO recordDTO = realWarehouseStockRecordRepository.findByRecordCode(realWarehouseStockRecordBO);
        int result = 0;
        // A record counts as existing only if it is found and has a non-null id; otherwise a new
        // header is saved.
        if (null != recordDTO && null != recordDTO.getId()) {
            realWarehouseStockRecordParam.setId(recordDTO.getId());
            realWarehouseStockRecordParam.setGmtCreate(recordDTO.getGmtCreate());
            // Totals add up: an existing record at 10 that receives a param total of 5 is updated
            // to 15, so calling again with the same param adds 5 again.
            realWarehouseStockRecordParam.setRecordTotalQty(recordDTO.getRecordTotalQty() + realWarehouseStockRecordParam.getRecordTotalQty());
            result = updateRealWarehouseStockRecordE(realWarehouseStockRecordParam);
        } else {
            result = saveRealWarehouseStockRecordE(realWarehouseStockRecordParam);
        }

        List<RealWarehouseStockRecordDetailParam> realWarehouseStockRecordDetailParams = realWarehouseStockRecordParam.getRecordDetails();
        List<RealWarehouseStockRecordDetailBO> realWarehouseStockRecordDetailBOS = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(realWarehouseStockRecordDetailParams)) {

            realWarehouseStockRecordDetailBOS = realWarehouseStockRecordDetailParams.stream().map(param -> {
                RealWarehouseStockRecordDetailBO detailBO = new RealWarehouseStockRecordDetailBO();
                // Each detail is forced to the header's record code, the enabled status and the
                // current time, whatever it carried before.
                param.setRecordCode(realWarehouseStockRecordParam.getRecordCode());
                param.setStatus(StatusEnum.ENABLE.getState());
                param.setGmtCreate(DateUtil.getNow());
                detailBO = RealWarehouseStockRecordDetailConvertor.INSTANCE.paramToBO(param);
				// The quantity is stored as its absolute value, so a detail with -3 is saved as 3
				// and the sign is not kept on the line.
				detailBO.setSkuQty(Math.abs(param.getSkuQty()));
                return detailBO;
            }).collect(Collectors.toList());
            // All details go to the repository in one insertBatch call, whether the header was
            // inserted or updated.
            realWarehouseStockRecordDetailRepository.insertBatch(realWarehouseStockRecordDetailBOS);

        }
        return result;
    }

    /**
     * Returns null when no record has the code. When a key is missing from extInfo, the matching
     * field keeps the value the repository set.
     */
    public RealWarehouseStockRecordDTO findByRecordCode(String recordCode) {
        RealWarehouseStockRecordBO realWarehouseStockRecordBO = new RealWarehouseStockRecordBO();
        realWarehouseStockRecordBO.setRecordCode(recordCode);
        RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = realWarehouseStockRecordRepository.findByRecordCode(realWarehouseStockRecordBO);
        if (null != realWarehouseStockRecordDTO) {
            JSONObject jsonObject = realWarehouseStockRecordDTO.getExtInfo();
            if (null != jsonObject) {
                if (jsonObject.containsKey("syekco")) {
                    realWarehouseStockRecordDTO.setShopCode(jsonObject.getString("syekco"));
                }
                if (jsonObject.containsKey("drqj")) {
                    realWarehouseStockRecordDTO.setRequestArrivalDate(jsonObject.getString("drqj"));
                }
            }

        }
        return realWarehouseStockRecordDTO;
    }

    /**
     * The header is updated by record code first. Details are updated one by one only when that
     * count is nonzero, so an unknown code leaves details untouched and returns 0. No code or id
     * is copied onto the detail params here, so each must already carry what the detail repository
     * matches on.
     */
    public Integer updateRealWarehouseStockRecordWithDetails(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
       int updateNum = updateByRealWarehouseStockRecordByRecordCode( realWarehouseStockRecordParam);

        if(updateNum!=0) {
            List<RealWarehouseStockRecordDetailParam> recordDetailParams = realWarehouseStockRecordParam.getRecordDetails();
            if (CollectionUtils.isNotEmpty(recordDetailParams)) {
                for (RealWarehouseStockRecordDetailParam param : recordDetailParams) {
                    RealWarehouseStockRecordDetailBO realWarehouseStockRecordDetailBO = RealWarehouseStockRecordDetailConvertor.INSTANCE.paramToBO(param);
                    realWarehouseStockRecordDetailRepository.updateRealWarehouseStockRecordDetail(realWarehouseStockRecordDetailBO);
                }
            }
        }
        return updateNum;
    }

    /**
     * Returns 0 for a null param, a null record code, or a code with no record. The existence
     * check goes through findByRecordCode, so it also reads extInfo, and the update uses the same
     * repository method as the id-based variant below.
     */
    public int updateByRealWarehouseStockRecordByRecordCode(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        int updateNum = 0;
        if(null != realWarehouseStockRecordParam && null != realWarehouseStockRecordParam.getRecordCode()) {
            RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = findByRecordCode(realWarehouseStockRecordParam.getRecordCode());
            if (null != realWarehouseStockRecordDTO) {
                RealWarehouseStockRecordBO realWarehouseStockRecordBO = RealWarehouseStockRecordConvertor.INSTANCE.paramToBO(realWarehouseStockRecordParam);
                updateNum = realWarehouseStockRecordRepository.updateByRealWarehouseStockRecord(realWarehouseStockRecordBO);
            }
        }
        return updateNum;
    }

    /**
     * Id-based counterpart of the method above: returns 0 for a null param, a null id, or an id
     * with no row.
     */
    public int updateByRealWarehouseStockRecord(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        int updateNum = 0;
        if(null != realWarehouseStockRecordParam && null != realWarehouseStockRecordParam.getId()) {
            RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = findById(realWarehouseStockRecordParam.getId());
            if (null != realWarehouseStockRecordDTO) {
                RealWarehouseStockRecordBO realWarehouseStockRecordBO = RealWarehouseStockRecordConvertor.INSTANCE.paramToBO(realWarehouseStockRecordParam);
                updateNum = realWarehouseStockRecordRepository.updateByRealWarehouseStockRecord(realWarehouseStockRecordBO);
            }
        }
        return updateNum;
    }

    public List<RealWarehouseStockRecordDetailDTO> getRealWarehouseStockRecordDetail(RealWarehouseStockRecordDetailQuery query) {
        return realWarehouseStockRecordDetailRepository.getRealWarehouseStockRecordDetail(query);
    }

    public RealWarehouseStockRecordDTO findById(Long id) {
        return realWarehouseStockRecordRepository.findById(id);
    }

    public int getCount(RealWarehouseStockRecordQuery query) {
        return realWarehouseStockRecordRepository.getCount(query);
    }

    /**
     * Unlike findByRecordCode, this sets both fields on every listed record that has extInfo,
     * using an empty string when a key is absent. Records without extInfo are left as they are.
     * The DTOs are changed in place inside the page's list.
     */
    public PageInfo<RealWarehouseStockRecordDTO> getRealWarehouseStockRecordsByCondition(RealWarehouseStockRecordQuery query){
        PageInfo<RealWarehouseStockRecordDTO> pageInfo = realWarehouseStockRecordRepository.getRealWarehouseStockRecordsByCondition(query);
        List<RealWarehouseStockRecordDTO> realWarehouseStockRecords = pageInfo.getList();
        if(CollectionUtils.isNotEmpty(realWarehouseStockRecords)){
            for(RealWarehouseStockRecordDTO realWarehouseStockRecordDTO:realWarehouseStockRecords){
                JSONObject jsonObject = realWarehouseStockRecordDTO.getExtInfo();
                if(null != jsonObject){
                    realWarehouseStockRecordDTO.setRequestArrivalDate(jsonObject.containsKey("drqj") ?jsonObject.getString("drqj"):"");
                    realWarehouseStockRecordDTO.setShopCode(jsonObject.containsKey("syekco") ?jsonObject.getString("syekco"):"");
                }
            }
        }
        // The same list instance is set back, so the page metadata from the repository is kept.
        pageInfo.setList(realWarehouseStockRecords);
        return pageInfo;
    }

    /**
     * Filters by both the record code and the source order number and keeps only the first match.
     * Details are fetched by the recordCode argument. Returns null when nothing matches, and
     * leaves recordDetails unset when there are no detail lines.
     */
    public RealWarehouseStockRecordDTO getRealWarehouseStockRecordWithDetail(String recordCode, String orderNo) {
        RealWarehouseStockRecordDTO result = null;
        RealWarehouseStockRecordQuery query = new RealWarehouseStockRecordQuery();
        query.setSourceRecordCode(orderNo);
        query.setRecordCode(recordCode);
        List<RealWarehouseStockRecordDTO> realWarehouseStockRecordDTOs = getRealWarehouseStockRecordsByCondition(query).getList();
        if(CollectionUtils.isNotEmpty(realWarehouseStockRecordDTOs)){
            result = realWarehouseStockRecordDTOs.get(0);

            RealWarehouseStockRecordDetailQuery detailQuery = new RealWarehouseStockRecordDetailQuery();
            detailQuery.setRecordCode(recordCode);
            List<RealWarehouseStockRecordDetailDTO> detailDTOS = getRealWarehouseStockRecordDetail(detailQuery);

            if(CollectionUtils.isNotEmpty(detailDTOS)){
                result.setRecordDetails(detailDTOS);
            }
        }
        return result;
    }

	/**
	 * Filters by order number only and attaches to each matched record the details found under its
	 * own code, with one detail query per record. Returns an empty list, never null, when nothing
	 * matches.
	 */
	public List<RealWarehouseStockRecordDTO> getRealWarehouseStockRecordWithDetail(String orderNo) {
		List<RealWarehouseStockRecordDTO> resultlist = new ArrayList<>();
		RealWarehouseStockRecordQuery query = new RealWarehouseStockRecordQuery();
		query.setSourceRecordCode(orderNo);
		List<RealWarehouseStockRecordDTO> realWarehouseStockRecordDTOs = getRealWarehouseStockRecordsByCondition(query).getList();
		if(CollectionUtils.isNotEmpty(realWarehouseStockRecordDTOs)){
			for (RealWarehouseStockRecordDTO dto:realWarehouseStockRecordDTOs) {
				RealWarehouseStockRecordDetailQuery detailQuery = new RealWarehouseStockRecordDetailQuery();
				detailQuery.setRecordCode(dto.getRecordCode());
				List<RealWarehouseStockRecordDetailDTO> detailDTOS = getRealWarehouseStockRecordDetail(detailQuery);
				if(CollectionUtils.isNotEmpty(detailDTOS)){
					dto.setRecordDetails(detailDTOS);
				}
				resultlist.add(dto);
			}
		}
		return resultlist;
	}



}
