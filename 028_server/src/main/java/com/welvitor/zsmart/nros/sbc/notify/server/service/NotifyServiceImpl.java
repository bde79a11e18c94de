/*
 * Creates notifications and tracks whether each user has read them, combining NotifyDomain for the
 * notifications with NotifyAccountService for per-user links. Creating a notification assigns a
 * generated code and, unless it targets all users, writes one link per listed account in the same
 * transaction. The unread list, the latest-three view and the read handling all start from the
 * user's enabled notifications grouped by read status. All-users notifications have no link rows
 * until a user reads one, so reading creates the link then.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.notify.client.api.NotifyAccountService;
import com.welvitor.zsmart.nros.sbc.notify.client.api.NotifyService;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;
import com.welvitor.zsmart.nros.sbc.notify.server.common.ErrorCode;
import com.welvitor.zsmart.nros.sbc.notify.server.common.enums.NotifyTypeEnum;
import com.welvitor.zsmart.nros.sbc.notify.server.common.enums.ReadStatusEnum;
import com.welvitor.zsmart.nros.sbc.notify.server.common.util.UUIDUtils;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.NotifyDomain;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class NotifyServiceImpl implements NotifyService {

    private static final Logger log = LoggerFactory.getLogger(NotifyServiceImpl.class);

    private NotifyAccountService notifyAccountService;
    private NotifyDomain notifyDomain;

    @Autowired
    public NotifyServiceImpl(NotifyAccountService notifyAccountService, NotifyDomain notifyDomain) {
        this.notifyAccountService = notifyAccountService;
        this.notifyDomain = notifyDomain;
    }

    @Override
    public List<NotifyDTO> queryNotifyByAccountId(Long currentUserId) {
        if(Objects.isNull(currentUserId)){
            throw new BusiException(ErrorCode.USER_ID_CAN_NOT_BE_NULL.getCode(), ErrorCode.USER_ID_CAN_NOT_BE_NULL.getMessage());
        }

        Map<String , List<NotifyDTO>> accountNotifyMap = getNotifyMap(currentUserId);
        // Only the UNREAD group is returned; a user with no unread notifications gets an empty
        // list.
        return ListUtils.emptyIfNull(accountNotifyMap.get(ReadStatusEnum.UNREAD.getValue()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer insert(NotifyParam param) {
        log.info("{}: begin, param:{}.", "NotifyService#insert", param);
        validateInsert(param);

        // 自动生成通知编码
        param.setCode(UUIDUtils.generateUUID32());

        Integer insertRow = 0;
        try{
            insertRow = notifyDomain.insert(param);
        }catch (Exception e){
            log.error("{}: insert error.", "NotifyService#insert", e);
            throw new BusiException(ErrorCode.SAVE_FAILED.getCode(), ErrorCode.SAVE_FAILED.getMessage());
        }

        // 通知类型为全部用户的时候，不需要创建通知用户中间表
        if(insertRow > 0 && !NotifyTypeEnum.ALL_USERS.getValue().equals(param.getType())){
            // One link row per list entry, so a repeated account id produces repeated rows; an
            // exception from any row insert propagates and rolls back the whole insert.
            for(Long accountId : param.getAccountIdList()) {
                notifyAccountService.insert(param.getCode(), accountId);
            }
        }

        return insertRow;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer read(Long userId, String notifyCode) {
        // An unknown or disabled code fails with ENTITY_NOT_FOUND before any link is touched.
        NotifyDTO notifyDTO = notifyDomain.getByCode(notifyCode);
        if(Objects.isNull(notifyDTO)){
            log.error("{}: {}, notifyCode:{}.", "NotifyService#read",ErrorCode.ENTITY_NOT_FOUND.getMessage(), notifyCode);
            throw new BusiException(ErrorCode.ENTITY_NOT_FOUND.getCode(), ErrorCode.ENTITY_NOT_FOUND.getMessage());
        }

        // Reading an all-users notification inserts a row only when the user has not read it yet.
        return updateNotifyAccount(notifyDTO, userId);
    }

    @Override
    public List<NotifyDTO> queryThreeLatestUnreadNotify(Long userId) {
        // Unread notifications sorted newest first by creation time; with five unread, the three
        // newest are copied into a new list, and with two, both are returned.
        List<NotifyDTO> notifyDtos = ListUtils.emptyIfNull(queryNotifyByAccountId(userId)).stream()
                .sorted(Comparator.comparing(BaseModel::getGmtCreate).reversed()).collect(Collectors.toList());

        if(notifyDtos.size() >= 3){
            return Lists.newArrayList(notifyDtos.subList(0, 3));
        }

        return notifyDtos;
    }

    @Override
    public PageInfo<NotifyDTO> queryNotifyPageByAccountId(Long userId, NotifyQuery query) {
        // PageHelper applies the page to the next query run on this thread, so the domain query
        // must directly follow startPage with no other mapper call in between.
        Page page = PageHelper.startPage(query.getPageIndex(), query.getPageSize());

        // A blank or null keyword becomes an empty string before it reaches the mapper.
        String keyword = StringUtils.isBlank(query.getKeyword()) ? "" : query.getKeyword();

        List<NotifyDTO> notifyDtos = notifyDomain.queryEnableByAccountId(userId, keyword);

        // Total and page numbers come from the paged query, while the list is replaced with the
        // domain's DTOs.
        PageInfo pageInfo = page.toPageInfo();
        pageInfo.setList(notifyDtos);

        return pageInfo;
    }

    /**
     * Groups the user's enabled notifications by read status, with an empty keyword so nothing is
     * filtered, and drops null entries before grouping.
     */
    private Map<String , List<NotifyDTO>> getNotifyMap(Long currentUserId){
        List<NotifyDTO> notifyDtos = notifyDomain.queryEnableByAccountId(currentUserId, "");
        return notifyDtos.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.groupingBy(NotifyDTO::getReadStatus));
    }

    private void validateInsert(NotifyParam param){
        // Each failed check throws IllegalArgumentException with the given message; title and type
        // are always required.
        Assert.notNull(param, "消息不能为空");
        Assert.notNull(param.getTitle(), "消息标题不能为空");
        Assert.notNull(param.getType(), "消息类型不能为空");
        // Only notifications for specific users need recipients, because all-users notifications
        // have no link rows at insert time.
        if(!NotifyTypeEnum.ALL_USERS.getValue().equals(param.getType())){
            Assert.notEmpty(param.getAccountIdList(), "非全部用户类型的通知时，通知用户不能为空");
        }
    }

    private Integer updateNotifyAccount(NotifyDTO notifyDTO, Long userId) {
        // For an all-users notification, a matching code in any non-unread group means this user
        // already has a link row. In that case updateToAlreadyRead returns 0 if the row is already
        // read. Otherwise a new row is created that is already marked read.
        if(NotifyTypeEnum.ALL_USERS.getValue().equals(notifyDTO.getType())){
            boolean alreadyRead = getNotifyMap(userId).entrySet().stream()
                    .filter(entry -> !ReadStatusEnum.UNREAD.getValue().equals(entry.getKey()))
                    .flatMap(entry -> entry.getValue().stream())
                    .anyMatch(dto -> notifyDTO.getCode().equals(dto.getCode()));
            if(alreadyRead){
                return notifyAccountService.updateToAlreadyRead(notifyDTO.getCode(), userId);
            }
            return notifyAccountService.insertWithAlreadyRead(notifyDTO.getCode(), userId);
        }

        // Targeted notifications always have link rows from insert, so a user who was not a
        // recipient gets ENTITY_NOT_FOUND here.
        return notifyAccountService.updateToAlreadyRead(notifyDTO.getCode(), userId);
    }

}
