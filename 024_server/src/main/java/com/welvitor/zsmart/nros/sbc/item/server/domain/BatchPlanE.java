/*
 * Persists its own state through the repository held by BatchPlanRepositoryInstance. initAndSave
 * fills in defaults and inserts the plan, while updateAndSave merges a partial plan and writes it
 * back. Dynamic insert and update limit the SQL to columns that are set or changed.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.BatchPlanRepositoryInstance;
import javax.persistence.Entity;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * One Excel import run: its file, type, state (BatchStateEnum) and progress.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_batch_plan")
@Getter
@Setter
public class BatchPlanE extends EntityBase {
    private String batchCode;
    private String fileName;
    private String url;
    private Integer type;
    private Integer state;
    private Integer totalCount;
    private Integer currentCount;
    private String remark;

    public BatchPlanE save() {
        return BatchPlanRepositoryInstance.getINSTANCE().save(this);
    }

    public BatchPlanE initAndSave() {
        // Creator and modifier default to an empty JSON object, so they are never null when the
        // plan is first saved.
        if (getCreator() == null) {
            setCreator(JSONObject.parseObject("{}"));
        }
        if (getModifier() == null) {
            setModifier(JSONObject.parseObject("{}"));
        }
        // Each call draws a fresh Snowflake id, replacing any id already set.
        setId(SnowflakeIdWorker.generateId());
        setDeleted(false);
        return save();
    }

    /** Copies the non-null fields of the given plan onto this one and saves it. */
    public BatchPlanE updateAndSave(BatchPlanE batchPlanE) {
        // Null fields in the argument are skipped, so this method cannot clear a column to null.
        SpringContextUtils.copyPropertiesIgnoreNull(batchPlanE, this);
        return save();
    }
}
