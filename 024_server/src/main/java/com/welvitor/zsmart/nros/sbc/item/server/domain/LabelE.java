/*
 * Label entity for the ic_label table, with its search, creation and soft-delete logic on the
 * entity itself. searchLabel builds a native data query and a count query from the same filter
 * text and parameter list, pages the data query, then converts each row and looks up its group's
 * name. initAndSave gives a time-based id unique within the process and saves through the shared
 * repository instance. delLabel only sets the deleted flag and saves, so the row stays but drops
 * out of searches.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Label;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.LabelConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.LabelGroupRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.LabelRepositoryInstance;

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

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_label")
public class LabelE extends EntityBase {

    /**
     * 扩展信息
     */
    @Type(type = "JsonbType")
    protected Map<String, Object> extInfo;

    private String label;

    private Long groupId;

    private String detail;

    /**
     * 存活周期
     */
    private Long aliveTime;

    public PageInfo<Label> searchLabel(LabelQuery labelQuery, EntityManager entityManager) {
        // Page indexes in the query are 1-based. pageIndex 3 with pageSize 10 becomes page 2, so
        // the data query skips 20 rows and returns up to 10. A pageIndex or pageSize below 1 makes
        // PageRequest.of throw.
        Pageable pageable = PageRequest.of(labelQuery.getPageIndex() - 1,
            labelQuery.getPageSize());
        StringBuffer dataBuffer = new StringBuffer(
            "select c.id,c.app_id,c.gmt_create,c.deleted,c.gmt_modified,c.merchant_code,c.label,c.group_id,c.detail,c.alive_time,c.ext_info,c.creator,c.modifier from ic_label c where c.deleted = false");
        StringBuffer countBuffer = new StringBuffer(
            "select count(1) from ic_label c where c.deleted = false");
        List<Object> list = new ArrayList<>();
        StringBuffer paramBuffer = new StringBuffer();

        if (StringUtils.isNotBlank(labelQuery.getName())) {
            // Wrapping the name in % makes it a substring match on the label.
            list.add("%" + labelQuery.getName() + "%");
            paramBuffer.append(" AND c.label like ?");
        }
        if (labelQuery.getGroupId() != null && labelQuery.getGroupId() > 0) {
            list.add(labelQuery.getGroupId());
            paramBuffer.append(" AND c.group_id = ?");
        }
        StringBuffer orderBuffer = new StringBuffer(" order by c.gmt_modified desc, c.gmt_create desc");
        String dataSql = dataBuffer.append(paramBuffer).append(orderBuffer).toString();
        // The count query gets the same filter text and, below, the same parameters in the same
        // order, so the total counts exactly the rows the filter matches.
        String countSql = countBuffer.append(paramBuffer).toString();

        Query dataQuery = entityManager.createNativeQuery(dataSql, LabelE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }

        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());

        // The count is parsed from its text because the numeric type a native count returns
        // depends on the database driver.
        Long total = Long.parseLong(countQuery.getSingleResult().toString());

        // When the offset is at or past the total, for example total 15 with offset 20, the data
        // query is skipped and the page is empty.
        List<LabelE> content = total > pageable.getOffset() ? dataQuery.getResultList()
            : Collections.emptyList();
        List<Label> labelList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(content)) {
            for (LabelE label : content) {
                Label label1 = LabelConvertor.INSTANCE.entityToCo(label);
                // Each label makes its own group lookup; a missing group leaves the group name
                // null.
                LabelGroupE labelGroupE = LabelGroupRepositoryInstance.getINSTANCE()
                    .findById(label.getGroupId()).orElse(null);
                label1.setGroupName(labelGroupE == null ? null : labelGroupE.getName());
                labelList.add(label1);
            }
        }
        // Only the list and the total are filled in on the returned page.
        PageInfo page = new PageInfo();
        page.setList(labelList);
        page.setTotal(total);
        return page;
    }

    private static final AtomicLong LAST_ID = new AtomicLong();

    private static long nextId() {
        // Takes the larger of the current time and the previous id plus one. Two calls at time
        // 1000 give 1000 and 1001, and a clock that moves back still gives rising ids. This
        // counter is separate from LabelGroupE's.
        return LAST_ID.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis()));
    }

    /**
     * The id is the current time in milliseconds, moved past the last id given out in this process
     * so that it stays unique. Audit dates and deleted are set here as well as by the listener.
     */
    public LabelE initAndSave() {
        this.setId(nextId());
        this.setGmtCreate(new Date());
        this.setGmtModified(new Date());
        this.setDeleted(false);
        return LabelRepositoryInstance.getINSTANCE().save(this);
    }

    public void delLabel() {
        this.setDeleted(true);
        LabelRepositoryInstance.getINSTANCE().save(this);
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Long getAliveTime() {
        return aliveTime;
    }

    public void setAliveTime(Long aliveTime) {
        this.aliveTime = aliveTime;
    }
}
