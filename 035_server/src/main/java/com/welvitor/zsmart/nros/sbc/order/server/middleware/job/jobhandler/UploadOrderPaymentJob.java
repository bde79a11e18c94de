/*
 * Builds the previous day's payment reconciliation file and pushes it to an SFTP server as a
 * scheduled job. execute wraps uploadOrderPayment, which queries payments between yesterday's and
 * today's midnight and sums their amounts. It then writes three header lines plus one
 * comma-separated row per payment to a local .tmp file and hands it to uploadSftp. uploadSftp
 * uploads the file under its .tmp name into basePath and only then renames it to the final .txt
 * name. The local file is deleted whether or not the upload succeeds.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.job.jobhandler;

import com.jcraft.jsch.ChannelSftp;
import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;
import com.welvitor.zsmart.nros.job.core.handler.IJobHandler;
import com.welvitor.zsmart.nros.job.core.handler.annotation.JobHandler;
import com.welvitor.zsmart.nros.job.core.log.XxlJobLogger;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentVendorEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.SftpUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.OrderDomain;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description 支付对账文件生成并上传sftp定时任务
 **/
@Component
@JobHandler(value = "uploadOrderPaymentJob")
public class UploadOrderPaymentJob extends IJobHandler {

    private static final Logger log = LoggerFactory.getLogger(UploadOrderPaymentJob.class);

    /**
     * Both names take appId, the start day as yyyyMMdd and a fixed 001; the file is written and
     * uploaded under the .tmp form and renamed to the .txt form afterwards.
     */
    private static String fileNameTmpTemp = "{0}_{1}_{2}.txt.tmp";
    private static String fileNameTemp = "{0}_{1}_{2}.txt";
    /**
     * Summary header: record count, total amount, refund amount and a constant 0 as the fourth
     * field.
     */
    private static String firstLineTemp = "#{0},{1},{2},{3}";
    private static String secondLineTemp = "#起始日期[{0} 00:00:00]---终止日期[{1} 00:00:00]";
    /**
     * Column header for the twelve fields appended per row in uploadOrderPayment; the order must
     * match that append chain.
     */
    private static String thirdLine = "使用系统流水,支付流水,STAFFID,使用方渠道,支付源渠道,订单金额,交易类型,交易时间,被撤单原业务流水,退款支付源订单号,订单对应门店编号,订单对应APPID";
    @Value("${pay.appId}")
    private String appId;

    @Value("${jv.sftp.basePath}")
    private String basePath;

    private static final String SEPARATE = ",";
    private static final String EMPTY_STR = "";

    @Autowired
    private OrderDomain orderDomain;
    @Autowired
    private SftpUtil sftpUtil;

    @Override
    public ReturnT<String> execute(String param) throws Exception {
        try {
            log.info("uploadOrderPaymentJob start");
            XxlJobLogger.log("uploadOrderPaymentJob start");
            uploadOrderPayment();
        } catch (Exception e) {
            // Interruption is rethrown so the scheduler sees the stop; any other exception is
            // logged and reported as FAIL instead of propagating.
            if (e instanceof InterruptedException) {
                XxlJobLogger.log("uploadOrderPaymentJob 定时任务被终止");
                throw e;
            }
            XxlJobLogger.log(e);
            // 记录失败日志
            log.error("UploadOrderPaymentJob execute fail:{}", e.getMessage(), e);
            return FAIL;
        }
        return SUCCESS;
    }

    public void uploadOrderPayment() throws IOException {
        //查询时间范围
        Calendar calendar = Calendar.getInstance();
        // Digits in the pattern are literal text, so both bounds print as midnight: a run at any
        // hour on day D queries from D-1 00:00:00 to D 00:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        SimpleDateFormat headerSdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date endTime = calendar.getTime();
        String endTimeStr = sdf.format(endTime);
        String headerEndTimeStr = headerSdf.format(endTime);
        // startTime is the same clock time one day earlier; only its date part is used in the
        // range, the header and the file name.
        calendar.add(Calendar.DATE, -1);
        Date startTime = calendar.getTime();
        String startTimeStr = sdf.format(startTime);
        String headerStartTimeStr = headerSdf.format(startTime);
        XxlJobLogger.log("Job:{}, startTime:{}, endTime:{}", this.getClass().toString(), startTimeStr, endTimeStr);
        //根据读取数据
        List<OrderPaymentDTO> orderPaymentDTOList = orderDomain.queryOrderPayment(startTimeStr, endTimeStr);

        //初始化数据
        Integer size = orderPaymentDTOList.size();
        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal refundAmount = BigDecimal.ZERO;
        for (OrderPaymentDTO orderPaymentDTO : orderPaymentDTOList) {

            // Null amounts count as zero; the total sums every record, reverse ones included,
            // while refundAmount sums only records whose type equals REVERSE.
            totalAmount = totalAmount.add(orderPaymentDTO.getPaymentAmount() == null ? BigDecimal.ZERO : orderPaymentDTO.getPaymentAmount());
            if (PaymentTypeEnum.REVERSE.getState().equals(orderPaymentDTO.getPaymentType().intValue())) {
                refundAmount = refundAmount.add(orderPaymentDTO.getPaymentAmount() == null ? BigDecimal.ZERO : orderPaymentDTO.getPaymentAmount());
            }
        }
        // setScale(0) has no rounding mode, so a non-zero fraction throws ArithmeticException
        // (100.00 becomes 100, 100.50 throws), which execute reports as FAIL; each row amount
        // follows the same rule.
        totalAmount = totalAmount.setScale(0);
        refundAmount = refundAmount.setScale(0);
        // size goes in as a number, so MessageFormat groups it by locale (1234 prints as 1,234 in
        // an English locale); the amounts go in as strings and print unchanged.
        String firstLine = MessageFormat.format(firstLineTemp, size, totalAmount.toString(), refundAmount.toString(), "0");
        String secondLine = MessageFormat.format(secondLineTemp, headerStartTimeStr, headerEndTimeStr);
        String fileNameTempStr = MessageFormat.format(fileNameTmpTemp, appId, (new SimpleDateFormat("yyyyMMdd")).format(startTime), "001");
        String fileNameStr = MessageFormat.format(fileNameTemp, appId, (new SimpleDateFormat("yyyyMMdd")).format(startTime), "001");
        SimpleDateFormat sdfContent = new SimpleDateFormat("yyyyMMddHHmmss:SSS");

        //生成文件
        File file = new File(File.separator + fileNameTempStr);
        if (!file.exists()) {
            file.createNewFile();
        }
        //将数据写入文件中
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        out.write(firstLine);
        out.newLine();
        out.write(secondLine);
        out.newLine();
        out.write(thirdLine);
        for (OrderPaymentDTO dto : orderPaymentDTOList) {
            // Breaking before each row, not after, leaves no newline at the end of the file, even
            // when the list is empty.
            out.newLine();
            StringBuffer stringBuffer = new StringBuffer();
            Optional<OrderPaymentDTO> optional = Optional.ofNullable(dto);
            PaymentVendorEnum paymentVendorEnum = optional.map(orderPaymentDTO -> PaymentVendorEnum.getEnumByState(orderPaymentDTO.getPaymentVendor()))
                    .orElse(null);
            // Row fields in column order: payment number, serial number, constant -1, appId,
            // vendor code (empty for an unknown vendor), amount, type (FORWARD as 0, others as
            // their own value), creation time, an empty field, orderIdOut and shopCode from ext
            // info, then appId again.
            stringBuffer.append(optional.map(OrderPaymentDTO::getPaymentNo).orElse("")).append(SEPARATE)
                    .append(optional.map(OrderPaymentDTO::getSerialNumber).orElse("")).append(SEPARATE)
                    .append(-1).append(SEPARATE)
                    .append(appId).append(SEPARATE)
                    .append(paymentVendorEnum == null ? EMPTY_STR : paymentVendorEnum.getCode()).append(SEPARATE)
                    .append(optional.map(orderPaymentDTO -> orderPaymentDTO.getPaymentAmount()).orElse(BigDecimal.ZERO).setScale(0)).append(SEPARATE)
                    .append(PaymentTypeEnum.FORWARD.getState().equals(dto.getPaymentType().intValue()) ? 0 : dto.getPaymentType().intValue()).append(SEPARATE)
                    .append(sdfContent.format(dto.getGmtCreate())).append(SEPARATE)
                    .append(SEPARATE)
                    .append(optional.map(orderPaymentDTO -> orderPaymentDTO.getExtInfoByKey("orderIdOut", String.class)).orElse("")).append(SEPARATE)
                    .append(optional.map(orderPaymentDTO -> orderPaymentDTO.getExtInfoByKey("shopCode", String.class)).orElse("")).append(SEPARATE)
                    .append(appId);
            out.write(stringBuffer.toString());
        }
        // Closing before the upload makes sure every buffered byte is in the file that gets sent.
        out.flush();
        out.close();
        //上传sftp
        try {
            uploadSftp(file, fileNameTempStr, fileNameStr);
        } catch (Exception e) {
            XxlJobLogger.log("对账文件上传sftp失败");
            XxlJobLogger.log(e);
            // 记录失败日志
            log.error("UploadOrderPaymentJob upload sftp fail:{}", e.getMessage(), e);
            // Upload failures are rethrown as IOException so execute returns FAIL; the finally
            // block removes the local file on success and failure alike.
            throw new IOException("对账文件上传sftp失败", e);
        } finally {
            //删除文件
            file.delete();
        }
    }

    /**
     * The channel from connect is used to upload into basePath and then to rename the .tmp name to
     * the .txt name, after which the connection is closed.
     */
    private void uploadSftp(File file, String oldFileName, String newFileName) {
        ChannelSftp sftp = sftpUtil.connect();
        sftpUtil.upload(basePath, file, sftp);
        sftpUtil.reNameFile(sftp, basePath, oldFileName, newFileName);
        sftpUtil.disconnect();
    }
}
