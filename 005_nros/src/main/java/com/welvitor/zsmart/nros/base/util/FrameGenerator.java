/*
 * Generates Java source files by merging Velocity templates with a context of names and writing
 * the result into the project's source tree. main lists the files in the data-object package
 * directory. For each file it derives an entity name and calls generateCode once per template
 * (seven calls), producing the DTO, param, query, convertor, service, service implementation and
 * domain factory classes. Template and output locations are both built from a base path taken from
 * the classpath root, so the class must run from a build output directory laid out as
 * start/target/classes.
 */
package com.welvitor.zsmart.nros.base.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.context.Context;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基于Velocity模板的代码生成器
 */
public class FrameGenerator {
    /**
     * Slf4j Logger
     */
    private static final Logger log = LoggerFactory.getLogger(FrameGenerator.class);

    /**
     * 字符集
     */
    public static final String CHARSERT = "UTF-8";

    /**
     * @description 生成代码
     * @param templateName 模板名字
     * @param className 类名
     * @param packageName 包名
     * @param module 模块名称
     * @param entity 实例名称
     * @param subproject 子项目名称
     * @param term 子模块名称
     */
    public static void generateCode(String templateName, String className, String packageName, String module,
        String entity, String subproject, String term) throws Exception {
        // 时间格式
        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Template template = null;
        // Removing the build output suffix from the classpath root yields the project root. For
        // example, "/work/proj/start/target/classes/" becomes "/work/proj".
        String basePath = FrameGenerator.class.getResource("/").getPath().replace("/start/target/classes/", "");
        try {
            // velocity配置
            Properties properties = new Properties();
            // 获得模板文件位置
            String templatePath = basePath + "/start/src/main/resources/template";
            // Templates are read from the start module's resources directory on disk, not from the
            // classpath.
            properties.setProperty("file.resource.loader.path", templatePath);
            properties.setProperty("ISO-8859-1", CHARSERT);
            properties.setProperty("input.encoding", CHARSERT);
            properties.setProperty("output.encoding", CHARSERT);
            Velocity.init(properties);
            // 获得模板
            template = Velocity.getTemplate(templateName);
            Context context = new VelocityContext();
            // 添加需要的数据
            context.put("packageName", packageName);
            context.put("className", className);
            context.put("module", module);
            context.put("moduleToUp", "Inventory");
            context.put("entity", entity);
            context.put("term", term);
            context.put("USER", "sample.author");
            context.put("TIME", smf.format(new Date()));
            // Lowercases only the first character, so "Order" becomes "order". An empty entity
            // name throws StringIndexOutOfBoundsException.
            context.put("entityToLow", entity.substring(0, 1).toLowerCase() + entity.substring(1, entity.length()));

            // Any package name containing "api" anywhere is written to the client module; every
            // other package goes to the server module.
            String path = basePath + "/server/src/main/java/" + packageName.replace('.', '/');
            if (packageName.indexOf("api") != -1) {
                path = basePath + "/client/src/main/java/" + packageName.replace('.', '/');
            }

            File fileDir = new File(path);

            if (!fileDir.exists()) {
                // Creates any missing parent directories so that the file can be opened below.
                fileDir.mkdirs();
            }

            // An existing file with the same class name is truncated and overwritten.
            FileOutputStream outStream = new FileOutputStream(new File(fileDir, className + ".java"));
            OutputStreamWriter writer = new OutputStreamWriter(outStream, CHARSERT);
            BufferedWriter sw = new BufferedWriter(writer);
            // 将模板与Context合并后写入文件
            template.merge(context, sw);
            // Flushing before closing makes sure all buffered template output reaches the file.
            sw.flush();
            sw.close();
            outStream.close();

        } catch (Exception e) {
            // Every failure is only printed and swallowed, so main moves on to the next template
            // and the caller never sees the error.
            e.printStackTrace();
        }
    }

    /**
     * @description 主函数
     * @param args 入参
     * @exception Exception 异常
     */
    public static void main(String[] args) throws Exception {

        // The directory of this package supplies the list of entities to generate.
        String dataObjectPkgName = "com.welvitor.zsmart.nros.sbc.nrosinventory.dao.model";
        String moduleName = "inventory";
        // 实体DTO
        String dtoPkgName = "com.welvitor.zsmart.nros.sbc." + moduleName + ".model.dto";
        // 参数
        String paramPkgName = "com.welvitor.zsmart.nros.sbc." + moduleName + ".model.param";
        // 查询
        String queryPkgName = "com.welvitor.zsmart.nros.sbc." + moduleName + ".model.query";
        // 转换
        String convertPkgName = "com.welvitor.zsmart.nros.sbc." + moduleName + ".common.convertor.impl";

        // 接口层
        String interfacePkgName = "com.welvitor.zsmart.nros.sbc." + moduleName + ".api";
        // 接口实现层
        String interfaceImplPkgName = "com.welvitor.zsmart.nros.sbc." + moduleName + ".service.impl";

        // 领域服务工厂
        String domainFactoryPkgName = "com.welvitor.zsmart.nros.sbc." + moduleName + ".domain.factory";

        String basePath = FrameGenerator.class.getResource("/").getPath().replace("/start/target/classes/", "");
        File fileDir = new File(basePath + "/server/src/main/java/" + dataObjectPkgName.replace('.', '/'));

        // list returns null when the directory does not exist, and the loop then throws a
        // NullPointerException. Every entry in the directory is treated as an entity.
        String[] modelNames = fileDir.list();
        for (String modelName : modelNames) {
            // For example, "OrderDO.java" gives the entity "Order". Note that replaceAll treats
            // the argument as a regex.
            String entity = modelName.replaceAll("DO.java", "");

            // 生成领域DTO
            generateCode("DTO.vm", entity + "DTO", dtoPkgName, moduleName, entity, "", "");
            // 生成领域参数
            generateCode("Param.vm", entity + "Param", paramPkgName, moduleName, entity, "", "");
            // 生成领域查询
            generateCode("Query.vm", entity + "Query", queryPkgName, moduleName, entity, "", "");
            // 生成领域转换
            generateCode("Convertor.vm", entity + "Convertor", convertPkgName, moduleName, entity, "", "");
            // 接口层
            generateCode("Service.vm", entity + "Service", interfacePkgName, moduleName, entity, "", "");
            // 接口层实现层
            generateCode("ServiceImpl.vm", entity + "ServiceImpl", interfaceImplPkgName, moduleName, entity, "", "");
            // 领域服务工厂
            generateCode("DomainFactory.vm", entity + "DomainFactory", domainFactoryPkgName, moduleName, entity, "",
                "");
        }
    }
}
