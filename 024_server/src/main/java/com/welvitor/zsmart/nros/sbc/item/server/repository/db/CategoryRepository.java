/*
 * Reads CategoryE rows from the ic_category table, mostly filtered by a deleted flag and often by
 * type and parent id, so tree levels come back with children ordered by sortNum ascending and, on
 * ties, latest modification first. Two native PostgreSQL queries search the search_expression JSON
 * column for categories whose class or brand id lists contain a given id. Finders that return a
 * single CategoryE give null when nothing matches.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CategoryRepository extends JpaRepository<CategoryE, Long> {

    List<CategoryE> findByParentIdAndDeletedOrderBySortNumAscGmtModifiedDesc(Long parentId, boolean deleted);

    List<CategoryE> findByParentIdAndTypeAndDeletedOrderBySortNumAscGmtModifiedDesc(Long parentId, Integer categoryType, boolean deleted);

    /**
     * Returns null when no child has that name, and raises an exception if more than one does.
     */
    CategoryE findOneByParentIdAndNameAndDeleted(Long categoryId, String categoryName, boolean deleted);

    CategoryE findOneByParentIdAndNameAndTypeAndDeleted(Long categoryId, String categoryName,Integer categoryType, boolean deleted);

    /**
     * Same filter as a parent lookup without ordering; Equals is plain equality.
     */
    List<CategoryE> findByDeletedEqualsAndParentIdEquals(Boolean deleted, Long categoryId);

    CategoryE findByIdAndDeleted(Long id, boolean deleted);

    CategoryE findByIdAndTypeAndDeleted(Long id,Integer type ,boolean deleted);


    List<CategoryE> findAllByTypeAndDeletedOrderBySortNumAscGmtModifiedDesc(Integer type, boolean deleted);

    /**
     * Both code and name are Like patterns; pass "%" to leave either one unconstrained.
     */
    List<CategoryE> findByCodeLikeAndNameLikeAndTypeAndDeleted(String code, String name,Integer type, boolean deleted);

    CategoryE findByCode(String code);

    List<CategoryE> findByDeleted(boolean deleted);

    /**
     * Takes the inClassIds array from search_expression, casts it and the id to jsonb and tests
     * containment; the escaped colons stop the casts being read as named parameters. The id is
     * JSON text: with inClassIds [3,12], "12" or "[12]" match, but "\"12\"" does not.
     */
    @Query(value = "SELECT * FROM ic_category where json_extract_path(search_expression,'inClassIds')\\:\\:jsonb @> :id \\:\\:jsonb and deleted = :deleted",nativeQuery = true)
    List<CategoryE> findByClassId( @Param("id") String classId,@Param("deleted")  boolean deleted);

    /**
     * Same jsonb containment test on inBrandIds, further limited to the given type.
     */
    @Query(value = "SELECT * FROM ic_category where json_extract_path(search_expression,'inBrandIds')\\:\\:jsonb @> :id \\:\\:jsonb and deleted = :deleted and type = :type",nativeQuery = true)
    List<CategoryE> findByBrandId( @Param("id") String brandId,@Param("deleted") boolean deleted,@Param("type") Integer type);

    CategoryE findByNameAndTypeAndDeleted(String name,int type, boolean deleted);
}
