/*
 * Sends one email carrying a single spreadsheet attachment read from a stream. The sender and the
 * recipients both come from the mail properties map. The body only records when the mail was sent,
 * and the outcome is returned as a boolean instead of being thrown.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.util;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.util.ByteArrayDataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.mail.MailProperties;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Component;

@Component
public class EmailUtil {
    private static final Logger log = LoggerFactory.getLogger(EmailUtil.class);
    @Autowired
    private MailProperties mailProperties;

    @Autowired
    private JavaMailSender javaMailSender;

    public boolean sendAttachmentsMail(InputStream is, String fileName, String subject) {
        // Sets a JVM-wide JavaMail property so that long MIME parameters, such as a long
        // attachment file name, stay whole instead of being split into numbered parts.
        System.setProperty("mail.mime.splitlongparameters", "false");
        MimeMessage mimeMessage = javaMailSender.createMimeMessage();
        MimeMessageHelper helper;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            StringBuilder sbContent = new StringBuilder();
            sbContent.append("该邮件于").append(sdf.format(Calendar.getInstance().getTime())).append("发送");
            //「true」表示启动「multipart」模式支持混合其文和附件构建一个MimeMessage
            helper = new MimeMessageHelper(mimeMessage, true, "UTF-8");
            helper.setSubject(subject);
            helper.setText(sbContent.toString());
            helper.setFrom(mailProperties.getProperties().get("from"));
            // The "toMail" entry may hold several comma-separated addresses, which
            // InternetAddress.parse turns into the recipient array.
            helper.setTo(InternetAddress.parse(mailProperties.getProperties().get("toMail")));
            // The whole stream is read into memory here, and this method does not close it, so the
            // caller keeps ownership of it.
            helper.addAttachment(fileName, new ByteArrayDataSource(is, "application/x-xls"));
            javaMailSender.send(mimeMessage);
            return true;
        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            return false;
        }

    }
}
