/*
 * Encrypts or decrypts a text for the EncryptDecryptText service. It reads ACTION and TEXT from
 * the request dict, calls SecurityUtil, and stores the result as NEW_TEXT in a new dict placed
 * under "DR". ACTION must be exactly "ENCRYPT" or "DECRYPT"; any other value, including null,
 * throws BaseAppException.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.SecurityUtil;

/**
 * 加密服务，加密解密文本服务类
 *
 */
public class EncryptService implements IAction
{
    private static String ENCRYPT_DECRYPT = "EncryptDecryptText";

    private static String ENCRYPT_ACTION = "ENCRYPT";

    private static String DECRYPT_ACTION = "DECRYPT";

    public EncryptService()
    {
    }

    /**
     * Other service names are ignored, and 0 is returned either way.
     */
    public int perform(DynamicDict dict) throws BaseAppException
    {
        if (ENCRYPT_DECRYPT.equals(dict.getServiceName()))
        {
            doCryptText(dict);
        }
        return 0;
    }

    /**
     * 加密解密操作
     * 
     * @param dict
     * @throws BaseAppException
     */
    private void doCryptText(DynamicDict dict) throws BaseAppException
    {
        String actionStr = dict.getString("ACTION"); // 得到操作方式
        String textStr = dict.getString("TEXT"); // 得到需要进行加密或解密的文本
        DynamicDict textDict = new DynamicDict();
        /* 当要进行加密操作时 */
        if (ENCRYPT_ACTION.equals(actionStr))
        {
            String afterEncryptText = "";
            try
            {
                afterEncryptText = SecurityUtil.encrypt(textStr); // 调用加密工具类
                                                                    // (SecurityUtil)中的加密方法得到加密后的密码
            }
            catch (Exception e)
            {
                // The SecurityUtil exception itself is dropped; only this error code is passed to
                // ExceptionHandler.publish.
                ExceptionHandler.publish("S_SYS_ENCRYPT_ERROR");
            }

            textDict.set("NEW_TEXT", afterEncryptText); // 将加密后的密码存入Dict中，传递到页面显示
        }
        else
        {
            /* 当要进行解密操作时 */
            if (DECRYPT_ACTION.equals(actionStr))
            {
                String afterDecryptText = "";
                try
                {
                    afterDecryptText = SecurityUtil.decrypt(textStr); // 调用加密工具类
                                                                        // (SecurityUtil)中的解密方法得到解密后的密码
                }
                catch (Exception e)
                {
                    // As with encryption, only the code S_SYS_DECRYPT_ERROR is published, not the
                    // original exception.
                    ExceptionHandler.publish("S_SYS_DECRYPT_ERROR");
                }

                textDict.set("NEW_TEXT", afterDecryptText);// 将解密后的密码存入Dict中，传递到页面显示
            }
            else
            {
                throw new BaseAppException("Action is wrong,Please check it !");
            }
        }
        // The result sits in a nested dict under "DR", not directly on dict.
        dict.setValueByName("DR", textDict);
    }

}
