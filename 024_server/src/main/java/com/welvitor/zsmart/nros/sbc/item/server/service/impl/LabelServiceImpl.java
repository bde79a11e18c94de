/*
 * Manages labels and label groups. Creates and updates trim the name, look for a non-deleted row
 * with that name, and pass any match to ItemExceptionBuilder before saving. Searches fill in
 * default paging and hand the query to the domain object along with the injected EntityManager.
 * Deletes go through the domain methods delLabel and delLabelGroup. A group can be deleted only
 * when it has no non-deleted labels.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Label;
import com.welvitor.zsmart.nros.sbc.item.client.model.LabelGroup;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelGroupQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.LabelQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.LabelConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.LabelGroupConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelGroupE;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.LabelGroupRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.LabelRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.service.LabelService;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LabelServiceImpl implements LabelService {


    /**
     * This is used only by the two search methods, which pass it on to the domain objects.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Label createLabel(Label label) {
		// The name is trimmed before conversion, so the entity and the duplicate lookup both use
		// the trimmed text. A null label text throws NullPointerException here.
		label.setLabel(label.getLabel().trim());
        LabelE labelE = LabelConvertor.INSTANCE.coToEntity(label);
        // The clash check covers only the same group and only non-deleted rows. The name "red" may
        // exist in group 1 and in group 2 at once.
        List<LabelE> LabelEList = LabelRepositoryInstance.getINSTANCE().findByLabelAndGroupIdAndDeleted(label.getLabel(), label.getGroupId(), false);
		if (LabelEList != null && LabelEList.size() > 0){
			ItemExceptionBuilder.systemNameRelationIsExistException(label.getLabel());
		}
        // The domain object initialises and persists itself. The saved entity is then converted
        // back to the client model.
        return LabelConvertor.INSTANCE.entityToCo(labelE.initAndSave());
    }

    @Override
    public PageInfo<Label> searchLabel(LabelQuery labelQuery) {
        LabelE labelE = new LabelE();
        // This changes the caller's query object. For example, pageIndex 0 becomes 1 and pageSize
        // -5 becomes 10.
        if (labelQuery.getPageIndex() <= 0) {
            labelQuery.setPageIndex(1);
        }
        if (labelQuery.getPageSize() <= 0) {
            labelQuery.setPageSize(10);
        }
        return labelE.searchLabel(labelQuery, entityManager);
    }

    @Override
    public Label updateLabel(Label label) {
		label.setLabel(label.getLabel().trim());
        // orElse(null) sends a missing id to labelDoNotExist instead of throwing
        // NoSuchElementException.
        LabelE labelE = LabelRepositoryInstance.getINSTANCE().findById(label.getId()).orElse(null);
        if (null == labelE){
        	ItemExceptionBuilder.labelDoNotExist(label.getId());
		}
        // another label with the same name in the group is a conflict
        List<LabelE> LabelEList = LabelRepositoryInstance.getINSTANCE().findByLabelAndGroupIdAndDeleted(label.getLabel(), label.getGroupId(),false);
        if (LabelEList != null && LabelEList.size() > 0){
            // Only the first match is compared. If it is this same label, as when id 7 keeps the
            // name "red" and the lookup returns id 7, the update goes on.
            if (!Objects.equals(label.getId(), LabelEList.get(0).getId())){
                ItemExceptionBuilder.systemNameRelationIsExistException(label.getLabel());
            }
        }
        // A new entity is built from the input instead of editing the loaded one. Creation time,
        // deleted flag and creator are therefore copied from the stored row so the client cannot
        // change them, and the modified time is set to now.
        LabelE labelE1 = LabelConvertor.INSTANCE.coToEntity(label);
        labelE1.setGmtCreate(labelE.getGmtCreate());
        labelE1.setGmtModified(new Date());
        labelE1.setDeleted(labelE.getDeleted());
        labelE1.setCreator(labelE.getCreator());
        return LabelConvertor.INSTANCE.entityToCo(LabelRepositoryInstance.getINSTANCE().save(labelE1));
    }

    @Override
    public Label getLabel(Long id) {
        if (null != id) {
            // When no row has this id, Optional.get throws NoSuchElementException. A null id
            // returns null without a lookup.
            LabelE labelE = LabelRepositoryInstance.getINSTANCE().findById(id).get();
            return LabelConvertor.INSTANCE.entityToCo(labelE);
        }
        return null;
    }

    @Override
    public Boolean deleteLabel(Long id) {
        if (null != id) {
            LabelE labelE = LabelRepositoryInstance.getINSTANCE().findById(id).get();
            // The domain object performs the delete. The method reports true once delLabel has
            // been called and false only for a null id.
            labelE.delLabel();
            return true;
        }
        return false;
    }

    @Override
    public LabelGroup createLabelGroup(LabelGroup labelGroup) {
		labelGroup.setName(labelGroup.getName().trim());
        LabelGroupE labelGroupE = LabelGroupConvertor.INSTANCE.coToEntity(labelGroup);
        // Group names must be unique across all non-deleted groups, not within any scope.
        List<LabelGroupE> byNameAndDeleted = LabelGroupRepositoryInstance.getINSTANCE().findByNameAndDeleted(labelGroupE.getName(), false);
        if (null != byNameAndDeleted && byNameAndDeleted.size() > 0){
        	ItemExceptionBuilder.labelGroupExist(labelGroupE.getName());
		}
        return LabelGroupConvertor.INSTANCE.entityToCo(labelGroupE.initAndSave());
    }

    @Override
    public LabelGroup updateLabelGroup(LabelGroup labelGroup) {
		labelGroup.setName(labelGroup.getName().trim());
        LabelGroupE labelGroupE = LabelGroupRepositoryInstance.getINSTANCE().findById(labelGroup.getId()).orElse(null);
        if (null == labelGroupE){
        	ItemExceptionBuilder.labelGroupDoNotExist(labelGroup.getId());
		}
        // another group with the same name is a conflict
        List<LabelGroupE> LabelGroupEList = LabelGroupRepositoryInstance.getINSTANCE().findByNameAndDeleted(labelGroup.getName(), false);
        if (LabelGroupEList != null && LabelGroupEList.size() > 0){
            // As with labels, only the first match is compared, so saving a group under its own
            // current name is accepted.
            if (!Objects.equals(labelGroup.getId(), LabelGroupEList.get(0).getId())){
                ItemExceptionBuilder.systemNameIsExistException(labelGroup.getName());
            }
        }
        LabelGroupE group = LabelGroupConvertor.INSTANCE.coToEntity(labelGroup);
        group.setGmtCreate(labelGroupE.getGmtCreate());
        group.setGmtModified(new Date());
        group.setDeleted(labelGroupE.getDeleted());
        group.setCreator(labelGroupE.getCreator());
        // The same field copying as updateLabel keeps creation time, deleted flag and creator from
        // the stored group.
        return LabelGroupConvertor.INSTANCE.entityToCo(LabelGroupRepositoryInstance.getINSTANCE().save(group));
    }

    @Override
    public PageInfo<LabelGroup> searchLabelGroup(LabelGroupQuery labelGroupQuery) {
        LabelGroupE labelGroupE = new LabelGroupE();
        if (labelGroupQuery.getPageIndex() <= 0) {
            labelGroupQuery.setPageIndex(1);
        }
        if (labelGroupQuery.getPageSize() <= 0) {
            labelGroupQuery.setPageSize(10);
        }
        // Paging defaults are the same as searchLabel: index 1 and size 10 when zero or negative.
        return labelGroupE.searchLabelGroup(labelGroupQuery, entityManager);
    }

    @Override
    public LabelGroup getLabelGroup(Long id) {
        if (null != id) {
            LabelGroupE labelGroupE = LabelGroupRepositoryInstance.getINSTANCE().findById(id).get();
            return LabelGroupConvertor.INSTANCE.entityToCo(labelGroupE);
        }
        return null;
    }

    @Override
    public Boolean delLabelGroup(Long id) {
        if (null != id) {
            // Only non-deleted labels block the delete. A group whose labels are all deleted can
            // be removed.
            List<LabelE> byLabelAndGroupIdAndDeleted = LabelRepositoryInstance.getINSTANCE().findByGroupIdAndDeleted(id, false);
            if (CollectionUtils.isNotEmpty(byLabelAndGroupIdAndDeleted)){
                ItemExceptionBuilder.atLeastOneLabel();
            }
            // When the id is absent, Optional.get throws NoSuchElementException after the label
            // check has passed.
            LabelGroupE labelGroupE = LabelGroupRepositoryInstance.getINSTANCE().findById(id).get();
            labelGroupE.delLabelGroup();
            return true;
        }
        return false;
    }

}
