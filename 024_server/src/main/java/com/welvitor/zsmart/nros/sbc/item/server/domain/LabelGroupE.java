/*
 * Label group entity for the ic_label_group table, with creation, search and soft delete like the
 * label entity. initAndSave fills empty audit JSON, a time-based id and the audit fields, then
 * saves through the shared repository instance. searchLabelGroup pages a native query filtered by
 * name and converts each entity to the client LabelGroup through a JSON round trip. LabelE's
 * search looks groups up by id to show their names.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.LabelGroup;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.LabelGroupRepositoryInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_label_group")
public class LabelGroupE extends EntityBase {

    /**
     * Last id issued by nextId in this process, shared by all threads through atomic updates.
     */
    private static final AtomicLong LAST_ID = new AtomicLong();

    @Type(type = "JsonbType")
    protected Map<String, Object> extInfo;

    private String name;

    private String detail;

    /**
     * Unset creator and modifier become empty JSON objects, matching the column default '{}'. The
     * id is the current time in milliseconds, moved past the last id issued here so it stays unique,
     * and the audit fields are set before saving.
     */
    public LabelGroupE initAndSave() {
        if(null == this.getCreator()){
            this.setCreator(JSONObject.parseObject("{}"));
        }
        if(null == this.getModifier()){
            this.setModifier(JSONObject.parseObject("{}"));
        }
        this.setId(nextId());
        this.setGmtCreate(new Date());
        this.setGmtModified(new Date());
        this.setDeleted(false);
        return LabelGroupRepositoryInstance.getINSTANCE().save(this);
    }

    public PageInfo<LabelGroup> searchLabelGroup(LabelGroupQuery labelGroupQuery, EntityManager entityManager){
        // pageIndex is 1-based: pageIndex 2 with pageSize 20 skips the first 20 rows. A value
        // below 1 makes PageRequest.of throw.
        Pageable pageable = PageRequest.of(labelGroupQuery.getPageIndex() - 1,labelGroupQuery.getPageSize());
        StringBuffer dataBuffer = new StringBuffer("select c.id,c.app_id,c.gmt_create,c.deleted,c.gmt_modified,c.merchant_code,c.name,c.detail,c.ext_info,c.creator,c.modifier from ic_label_group c where c.deleted = false ");
        StringBuffer countBuffer = new StringBuffer("select count(1) from ic_label_group c where c.deleted = false");

        List<Object> list = new ArrayList<>();
        StringBuffer paramBuffer = new StringBuffer();

        if (StringUtils.isNotBlank(labelGroupQuery.getName())) {
            // Surrounding the name with % makes it a substring match.
            list.add("%" + labelGroupQuery.getName() + "%");
            paramBuffer.append(" AND c.name like ?");
        }
        StringBuffer orderBuffer = new StringBuffer(" order by c.gmt_modified desc, c.gmt_create desc");
        String dataSql = dataBuffer.append(paramBuffer).append(orderBuffer).toString();
        // The count query shares the filter text and parameters, so the total matches the filtered
        // rows whatever page is asked for.
        String countSql = countBuffer.append(paramBuffer).toString();

        Query dataQuery = entityManager.createNativeQuery(dataSql, LabelGroupE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }

        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());

        // Parsed from its text because the numeric type of a native count depends on the driver.
        Long total = Long.parseLong(countQuery.getSingleResult().toString());

        // The data query runs only when the total exceeds the offset; total 5 with offset 20
        // returns an empty list.
        List<LabelGroupE> content = total > pageable.getOffset() ? dataQuery.getResultList()
                : Collections.emptyList();
        List<LabelGroup> result = new ArrayList<>();
        for (LabelGroupE e : content) {
            // Serializing the entity and parsing the result as LabelGroup copies values by
            // property name; properties LabelGroup lacks are not carried over.
            result.add(JSONObject.parseObject(JSONObject.toJSONString(e), LabelGroup.class));
        }
        PageInfo page = new PageInfo();
        page.setList(result);
        page.setTotal(total);
        return page;
    }

    public void delLabelGroup() {
        // The row is kept; the flag only hides the group from searchLabelGroup, whose queries
        // require deleted = false.
        this.setDeleted(true);
        LabelGroupRepositoryInstance.getINSTANCE().save(this);
    }

    private static long nextId() {
        // The time is read once, before updateAndGet, whose lambda may run more than once when
        // threads contend. The result is the larger of that time and the previous id plus one, so
        // ids issued here never repeat.
        long now = System.currentTimeMillis();
        return LAST_ID.updateAndGet(prev -> Math.max(now, prev + 1));
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
