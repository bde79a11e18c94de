/*
 * Builds yesterday's reconciliation text file of balance consume and refund records and uploads it
 * over SFTP. uploadReconciliationFile sets a one-day query window and creates the file in a new
 * temp directory, then hands it to queryTradeRecord. queryTradeRecord pages through the records,
 * with getFileDetailContent turning each page into detail lines plus counts and amount sums. On
 * the last page it puts a summary line first, either in the same write or by rewriting the file
 * through addHeadContent. Only after writing returns does ftpUpload open a connection via
 * getSFTPClient and put the file.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.io.Files;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.ReconciliationFileService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.BalanceRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.BalanceDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ReconciliationFileServiceImpl implements ReconciliationFileService, BaseService {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 对账文件名前缀
     * 命名规则例如: TRTMEM20200717_11001.txt
     */
    private static final String FILE_PREFIX = "TRTMEM";
    /**
     * 渠道侧编码
     */
    private static final String TRADE_MEMBER_CHANNEL_ID = "11001";
    /**
     * 币种编码
     */
    private static final String CURRENCY = "156";

    @Value("${member.ftp.username}")
    private String ftpUsername;

    @Value("${member.ftp.password}")
    private String ftpPassword;

    @Value("${member.ftp.host}")
    private String ftpHost;

    /**
     * Kept as a string with default 22; getSFTPClient parses it with Integer.valueOf, so a
     * non-numeric value fails the connection there.
     */
    @Value("${member.ftp.port:22}")
    private String ftpPort;

    @Value("${member.ftp.uploadpath}")
    private String ftpUploadpath;

    @Autowired
    private BalanceDomain balanceDomain;

    @Autowired
    private MemberDomain memberDomain;

    /**
     * 数据对账
     */
    @Override
    public void uploadReconciliationFile() {

        // The query window runs from yesterday 00:00 up to today 00:00, built from the current
        // year, month and day with the day minus one.
        int year = Integer.parseInt(DateUtil.getCurrentYear());
        int month = Integer.parseInt(DateUtil.getCurrentMonth());
        int day = Integer.parseInt(DateUtil.getCurrentDay());
        //分页参数
        int pageIndex = 1;
        // queryTradeRecord treats a page with fewer rows than this as the last one, so exactly
        // 5000 records lead to one more, empty, page query.
        int pageSize = 5000;
        //存放对账文件条数及总金额字段
        int consumeNum = 0;
        int refundNum = 0;
        // All totals start at zero and are passed by value into queryTradeRecord, which carries
        // them through its own recursive calls; nothing flows back here.
        int tradeTotalNum = consumeNum;
        Long consumeMoney = 0L;
        Long refundMoney = 0L;
        //记录类型，只查询消费和退款的流水
        BalanceRecordQuery balanceRecordQuery = new BalanceRecordQuery();
        balanceRecordQuery.setStartDate(DateUtil.getDate(year, month, day - 1, 0, 0, 0));
        //以昨天0点到今天0点的数据为准，也即前一天的已完结账单
        balanceRecordQuery.setEndDate(DateUtil.getDate(year, month, day, 0, 0, 0));
        balanceRecordQuery.setPageIndex(pageIndex);
        balanceRecordQuery.setPageSize(pageSize);
        // Only these two types are fetched, so getFileDetailContent only meets consume and refund
        // records.
        balanceRecordQuery.setRecordTypes(Arrays.asList(BalanceRecordTypeEnum.CONSUME.name(), BalanceRecordTypeEnum.REFUND.name()));
        //写入文件
        try {
            File file;
            String pathName;
            // A new temp directory per run keeps the file fresh even though the stream below opens
            // it in append mode.
            pathName = Files.createTempDir().getPath();
            // Name is the prefix, yesterday as yyyyMMdd, an underscore, the channel code and
            // ".txt".
            String fileName = FILE_PREFIX + DateUtil.getYesterday("yyyyMMdd") + "_" + TRADE_MEMBER_CHANNEL_ID + ".txt";
            file = new File(pathName + File.separator + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Append mode lets each recursive page write add to the file. The upload runs only
            // after queryTradeRecord returns, and its finally block has flushed the buffer, so the
            // file on disk is complete.
            try (FileOutputStream fos = new FileOutputStream(file, true);
                 BufferedOutputStream bos = new BufferedOutputStream(fos);) {
                queryTradeRecord(balanceRecordQuery, bos, consumeNum, refundNum, tradeTotalNum, consumeMoney, refundMoney, file);
                //sftp上传文件
                ftpUpload(file);
            }
        } catch (Exception e) {
            // Any failure in writing, in detail parsing or in the upload ends up here and is
            // rethrown unchecked.
            logger.error("写入文件出错", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Handles one page and recurses for the next. The summary line is
     * "channel|consumeNum|consumeMoney|refundNum|refundMoney" and must end up as the first line of
     * the file.
     */
    private void queryTradeRecord(BalanceRecordQuery balanceRecordQuery, BufferedOutputStream bout,
                                  int consumeNum, int refundNum, int tradeTotalNum,
                                  Long consumeMoney, Long refundMoney, File file) {
        List<BalanceRecordDTO> balanceRecordDTOList = balanceDomain.findBalanceRecordByTypes(balanceRecordQuery).getList();
        StringBuilder sb = new StringBuilder();
        try {
            if (null != balanceRecordDTOList && balanceRecordDTOList.size() > 0) {
                Map<String, Object> map = getFileDetailContent(balanceRecordDTOList);
                // Page figures from the map are added to the totals carried in from earlier pages.
                consumeMoney = (map.get("consumeMoney") == null ? consumeMoney : (long) map.get("consumeMoney") + consumeMoney);
                consumeNum = (map.get("consumeNum") == null ? consumeNum : (int) map.get("consumeNum") + consumeNum);
                refundMoney = (map.get("refundMoney") == null ? refundMoney : (long) map.get("refundMoney") + refundMoney);
                refundNum = (map.get("refundNum") == null ? refundNum : (int) map.get("refundNum") + refundNum);
                tradeTotalNum = tradeTotalNum + consumeNum + refundNum;
                // A short page is the last page, so the summary can now be built.
                if (balanceRecordDTOList.size() < balanceRecordQuery.getPageSize()) {
                    sb.append(TRADE_MEMBER_CHANNEL_ID).append("|").append(consumeNum).append("|").
                            append(consumeMoney).append("|").append(refundNum).append("|").
                            append(refundMoney).append("\r\n");
                    // Single short page, e.g. 3 consumes and 2 refunds: tradeTotalNum is 0+3+2=5,
                    // equal to the size 5, so summary and details go out in one write. Otherwise
                    // earlier pages are already in the file, so the details are flushed first and
                    // the summary is prepended.
                    if (tradeTotalNum == balanceRecordDTOList.size()) {
                        sb.append(map.get("sb"));
                        bout.write(sb.toString().getBytes("utf-8"));
                    } else {
                        bout.write(((StringBuilder) map.get("sb")).toString().getBytes("utf-8"));
                        bout.flush();
                        addHeadContent(file, sb);
                    }
                } else {
                    // Full page: write its details, flush, and fetch the next page with the
                    // running totals.
                    bout.write(((StringBuilder) map.get("sb")).toString().getBytes("utf-8"));
                    bout.flush();
                    balanceRecordQuery.setPageIndex(balanceRecordQuery.getPageIndex() + 1);
                    this.queryTradeRecord(balanceRecordQuery, bout, consumeNum, refundNum, consumeNum + refundNum, consumeMoney, refundMoney, file);
                }
            } else {
                // No records at all gives only the no-trade line, without channel code. A non-zero
                // total means the previous page was full and this one is empty, so the summary is
                // prepended.
                if (tradeTotalNum == 0) {
                    bout.write(getNoTradeContent().getBytes("utf-8"));
                } else if (tradeTotalNum != 0) {
                    sb.append(TRADE_MEMBER_CHANNEL_ID).append("|").append(consumeNum).append("|").
                            append(consumeMoney).append("|").append(refundNum).append("|").
                            append(refundMoney).append("\r\n");
                    addHeadContent(file, sb);
                }
            }
        } catch (IOException e) {
            logger.error("写文件出错", e);
            throw new RuntimeException(e);
        } finally {
            try {
                bout.flush();
            } catch (IOException e) {
                logger.error("关闭流出错", e);
            }
        }
    }

    /**
     * 无消费数据内容
     * @return 返回指定内容
     */
    private String getNoTradeContent() {
        // Five zero fields stand in for the summary line when there is nothing to report.
        return "0|0|0|0|0";
    }

    /**
     * 获取文件详细内容
     * @param balanceRecordDTOList 文件数据集合
     * @return 返回内容
     */
    private Map<String, Object> getFileDetailContent(List<BalanceRecordDTO> balanceRecordDTOList) {
        //文件写入内容
        StringBuilder sb = new StringBuilder();
        // A new formatter per call, so no SimpleDateFormat is shared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //金额及数量字段
        long consumeMoney = 0;
        long refundMoney = 0;
        int consumeNum = 0;
        int refundNum = 0;
        if (null != balanceRecordDTOList && balanceRecordDTOList.size() > 0) {
            for (BalanceRecordDTO balanceRecordDTO : balanceRecordDTOList) {
                // Detail layout is id | bizId for consume or refundBizId for refund | empty field
                // | created time twice | masked phone | currency | amount. Amount is normalAmount
                // plus giftAmount, e.g. 1000 and 200 give 1200.
                sb.append(balanceRecordDTO.getId()).append("|");
                if (balanceRecordDTO.getRecordType().equals(BalanceRecordTypeEnum.CONSUME.name())) {
                    // Amounts arrive as strings and are parsed with Long.parseLong; a non-numeric
                    // value throws NumberFormatException, which escapes the IOException catch in
                    // queryTradeRecord.
                    consumeMoney += (Long.parseLong(balanceRecordDTO.getNormalAmount()) + Long.parseLong(balanceRecordDTO.getGiftAmount()));
                    consumeNum++;
                    sb.append(balanceRecordDTO.getBizId());
                } else if (balanceRecordDTO.getRecordType().equals(BalanceRecordTypeEnum.REFUND.name())) {
                    refundMoney += (Long.parseLong(balanceRecordDTO.getNormalAmount()) + Long.parseLong(balanceRecordDTO.getGiftAmount()));
                    refundNum++;
                    JSONObject extInfo = balanceRecordDTO.getExtInfo();
                    // Without extInfo the refund's biz id field is left empty.
                    sb.append(extInfo == null ? "" : extInfo.getString("refundBizId"));
                }
                sb.append("|").append("|").append(dateFormat.format(balanceRecordDTO.getGmtCreate())).append("|")
                        .append(dateFormat.format(balanceRecordDTO.getGmtCreate())).append("|")
                        .append(getCoverPhone(balanceRecordDTO.getMemberId())).append("|").append(CURRENCY).append("|")
                        .append((Long.parseLong(balanceRecordDTO.getNormalAmount()) + Long.parseLong(balanceRecordDTO.getGiftAmount())))
                        .append("\r\n");
            }
        }
        // queryTradeRecord reads these keys back and casts them: the sums as long, the counts as
        // int and "sb" as StringBuilder.
        Map<String, Object> memberTradeMap = new HashMap<>(5);
        memberTradeMap.put("consumeMoney", consumeMoney);
        memberTradeMap.put("refundMoney", refundMoney);
        memberTradeMap.put("consumeNum", consumeNum);
        memberTradeMap.put("refundNum", refundNum);
        memberTradeMap.put("sb", sb);
        return memberTradeMap;
    }

    /**
     * 手机号掩码
     * @param memberId 会员id
     * @return 手机号为空则返回空字符串，否则返回掩码后手机号
     */
    private String getCoverPhone(Long memberId) {
        // Costs one member lookup for every detail line written.
        String memberPhone = memberDomain.getPhoneByMemberId(memberId);
        if (StringUtils.isBlank(memberPhone)) {
            return "";
        } else {
            // Keeps the first three characters and everything from index 7 on, e.g. 13812345678
            // becomes 138****5678.
            return memberPhone.substring(0, 3) + "****" + memberPhone.substring(7);
        }
    }

    /**
     * 获取文件内容
     * @param file 文件对象
     * @return 内容集合
     */
    private List<String> getContentList(File file) {
        // readLine strips the line endings; addHeadContent adds CRLF back to each line.
        List<String> contentList = new ArrayList<>();
        try {
            String content;
            InputStream inputStream = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            while ((content = reader.readLine()) != null) {
                contentList.add(content);
            }
            reader.close();
        } catch (IOException e) {
            logger.error("读取文件出错", e);
            throw new RuntimeException(e);
        }
        return contentList;
    }

    /**
     * 在文件开头添加内容
     * @param file 文件对象
     * @param sb 添加的内容
     */
    private void addHeadContent(File file, StringBuilder sb) {
        try {
            // The new text is the summary followed by every old line. It is written from offset 0
            // without truncating, which relies on it being at least as long as the current file.
            List<String> contentList = getContentList(file);
            for (String content : contentList) {
                sb.append(content).append("\r\n");
            }
            RandomAccessFile accessFile = new RandomAccessFile(file, "rw");
            accessFile.seek(0);
            accessFile.write(sb.toString().getBytes("UTF-8"));
            accessFile.close();
        } catch (IOException e) {
            logger.warn("文件第一行添加内容出错", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 文件上传
     * @param file 文件
     */
    private void ftpUpload(File file) {
        ChannelSftp channelSftp = null;
        try (InputStream in = new FileInputStream(file)) {
            // getSFTPClient returns null when connecting fails; the cd then throws and the
            // failure is logged and rethrown.
            channelSftp = getSFTPClient();
            // Changes into the configured upload directory, then stores the stream under the local
            // file's own name.
            channelSftp.cd(ftpUploadpath);
            channelSftp.put(in, file.getName());
        } catch (Exception e) {
            logger.error("sftp文件上传失败", e);
            throw new RuntimeException(e);
        } finally {
            //关闭sftp连接
            if (null != channelSftp) {
                try {
                    // Disconnect errors are only logged, so they never hide an upload failure
                    // thrown above.
                    channelSftp.disconnect();
                } catch (Exception e) {
                    logger.error("sftp断开连接失败", e);
                }
            }
        }
    }

    /**
     * 获取连接
     * @return 返回sftp连接对象
     */
    private ChannelSftp getSFTPClient() {
        ChannelSftp channelSftp = null;
        JSch jSch = new JSch();
        try {
            // The user's known_hosts is loaded when present. With StrictHostKeyChecking set to
            // "yes", a host whose key is not listed is refused and connect throws.
            File knownHosts = new File(System.getProperty("user.home"), ".ssh" + File.separator + "known_hosts");
            if (knownHosts.isFile()) {
                jSch.setKnownHosts(knownHosts.getPath());
            }
            Session sshSession = jSch.getSession(ftpUsername, ftpHost, Integer.valueOf(ftpPort));
            sshSession.setPassword(ftpPassword);
            sshSession.setConfig("StrictHostKeyChecking", "yes");
            sshSession.connect();
            Channel channel = sshSession.openChannel("sftp");
            channel.connect();
            channelSftp = (ChannelSftp) channel;
        } catch (Exception e) {
            // Errors are logged and swallowed here; the null return is the caller's only signal.
            logger.error("sftp连接出错", e);
        }
        return channelSftp;
    }
}
