/*
 * Reads and writes BatchPlanE rows, with a cached lookup by id and deleted flag, a lookup by batch
 * code, and file-name searches that are paged or counted, optionally within a creation-time range.
 * The lookup and save both name the batch_plan cache rather than the class default, so a save
 * clears cached lookups. Each paged search has a count method with the same filters but no page
 * limits.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.BatchPlanE;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

import reactor.util.annotation.Nullable;

@Repository
@CacheConfig(cacheNames = "ic_batch_plan")
public interface BatchPlanRepository extends JpaRepository<BatchPlanE, Long>, JpaSpecificationExecutor<BatchPlanE> {

    /**
     * Cached by id and deleted flag; the result is wrapped in an Optional, so "unless #result ==
     * null" still caches empty results, and save clears this cache.
     */
    @Nullable
    @Cacheable(cacheNames ="batch_plan" , unless = "#result == null")
    Optional<BatchPlanE> findByIdAndDeleted(Long id, boolean deleted);

    /**
     * Eviction runs only after save returns, so a save that throws leaves every cached lookup in
     * place.
     */
    @Override
    @CacheEvict(cacheNames = "batch_plan", allEntries = true)
    <S extends BatchPlanE> S save(S entity);

    List<BatchPlanE>findByBatchCodeAndDeleted(String batchCode, boolean deleted);

    Page<BatchPlanE> findByFileNameLikeAndDeleted(String part, Boolean deleted, Pageable pageable);

    /**
     * Counts with the same filter as findByFileNameLikeAndDeleted; the part argument is a Like
     * pattern the caller wildcards.
     */
    int countByFileNameLikeAndDeleted(String part, boolean deleted);

    /**
     * Between is inclusive at both ends, so a plan created exactly at endCreateTime is included;
     * part still needs its own wildcards.
     */
    Page<BatchPlanE> findByFileNameLikeAndDeletedAndGmtCreateBetween(String part, Boolean deleted, Date startCreateTime, Date endCreateTime, Pageable pageable);

    int countByFileNameLikeAndDeletedAndGmtCreateBetween(String part, Boolean deleted, Date startCreateTime, Date endCreateTime);
}
