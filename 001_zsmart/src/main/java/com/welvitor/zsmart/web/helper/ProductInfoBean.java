/*
 * Collects the names of .js files found recursively under webRoot + "/bss/custct/products/bizjs"
 * into the public fileList, which getIncludeFile returns. setWebRoot must be called before init,
 * or the search starts at "/bss/custct/products/bizjs". fileList only grows, so calling init twice
 * lists each file twice. Any exception during the walk is logged, and whatever was collected so
 * far is kept.
 */
package com.welvitor.zsmart.web.helper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * this class is used to load the business js includes from the bizjs directory
 *
 */
public class ProductInfoBean
{

    public static final Logger logger = Logger.getLogger(ProductInfoBean.class);

    private String webRoot = "";

    public List fileList = new ArrayList();

    private String fileRoot = "bss/custct/products/bizjs";

    private String settingPath;

    public String getWebRoot()
    {
        return webRoot;
    }

    public void setWebRoot(String value)
    {
        this.webRoot = value;
    }

    public List getIncludeFile()
    {
        return this.fileList;
    }

    public void init()
    {
        // For example, webRoot "/srv/www" gives "/srv/www/bss/custct/products/bizjs".
        settingPath = webRoot + "/" + fileRoot;
        try
        {
            getListFiles(settingPath, "js", true);
        }
        catch (Exception ex)
        {
            logger.error("Fail to load the business javacsrip file list in webroot"
                    + fileRoot);
        }
    }

    public List getListFiles(String path, String suffix, boolean isdepth)
            throws IOException
    {
        File file = new File(path);
        return listFile(file, suffix, isdepth);
    }

    /**
     * Recurses into directories only when isdepth is true. Otherwise a directory is tested as if
     * it were a single file. Each call adds to the shared fileList and returns that same list.
     */
    public List listFile(File f, String suffix, boolean isdepth)
            throws IOException
    {
        if (f.isDirectory() && isdepth == true)
        {
            File[] t = f.listFiles();
            for (int i = 0; i < t.length; i++)
            {
                listFile(t[i], suffix, isdepth);
            }
        }
        else
        {
            String filePath = f.getAbsolutePath();
            String fileName = f.getName();
            if (suffix != null)
            {
                // The suffix is the text after the last "." in the absolute path, compared
                // ignoring case. So "Util.JS" matches "js", and a file with no dot gets an empty
                // suffix and is skipped.
                int begIndex = filePath.lastIndexOf(".");
                String tempsuffix = "";
                if (begIndex != -1)
                {
                    tempsuffix = filePath
                            .substring(begIndex + 1, filePath.length());
                }
                if (tempsuffix.equalsIgnoreCase(suffix))
                {
                    // Only the bare file name is stored when a suffix is given, so files with the
                    // same name in different subdirectories appear twice with no path. With a null
                    // suffix, the absolute path is stored instead.
                    fileList.add(fileName);
                }
            }
            else
            {
                fileList.add(filePath);
            }
        }
        return fileList;
    }
}
