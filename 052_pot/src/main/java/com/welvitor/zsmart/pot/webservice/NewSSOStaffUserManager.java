/*
 * Offers string-in, JSON-string-out operations that keep a user account and its linked staff
 * record in step for single sign-on callers: create or reactivate, update, disable, enable, lock,
 * unlock and list portals. Each public method logs its parameters and then either calls a private
 * worker or does the work inline, and it serializes a JSONObject keyed by the constants below.
 * Workers look the user up by code through User4SSOService and find its staff through
 * StaffOrgService.queryStaffByUserId. They write changes through the SSO service variants and pass
 * the operator code and remote IP along. Service exceptions inside a worker's try block are caught
 * and returned as an is_success false response.
 */
package com.welvitor.zsmart.pot.webservice;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.pot.dto.PortalDto;
import com.welvitor.zsmart.pot.dto.StaffDto;
import com.welvitor.zsmart.pot.dto.UserDto;
import com.welvitor.zsmart.pot.service.StaffOrg4SSOService;
import com.welvitor.zsmart.pot.service.StaffOrgService;
import com.welvitor.zsmart.pot.service.User4SSOService;
import com.welvitor.zsmart.pot.service.UserService;

import java.util.List;

import javax.annotation.PostConstruct;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("newSSOStaffUserManager")
public class NewSSOStaffUserManager {

    /**
     * Read-side user service, used here only for queryPortalListByUserId in the portal listing.
     */
    @Autowired
    private UserService userService;
    /**
     * Every lookup by user code and every user write (modify, status, lock, add) goes through this
     * service.
     */
    @Autowired
    private User4SSOService userService4SSO;

    /**
     * Every staff write goes through this service, with the operator code and remote IP passed
     * along.
     */
    @Autowired
    private StaffOrg4SSOService staffOrgService4SSO;
    /**
     * Used only to find the staff record linked to a user id.
     */
    @Autowired
    private StaffOrgService staffOrgService;
    /**
     * Keys of the JSON responses built below; callers read results by these names, so renaming one
     * changes the response format.
     */
    public static final String IS_SUC = "is_success";

    public static final String DESC = "description";

    public static final String USER_ID = "userId";

    public static final String USER_CODE = "userCode";

    public static final String USER_NAME = "userName";

    public static final String EMAIL = "email";

    public static final String PHONE = "phone";

    public static final String MEMO = "memo";

    public static final String PORTAL_ID = "portalId";

    public static final String PORTAL_NAME = "portalName";

    public static final String PORTAL_URL = "portalUrl";

    public static final String ERROR_CODE = "error_code";

    public static final String PORTAL_LIST = "portalList";

    public static final String DATA_LIST = "data_list";
    
    /**
     * Runs once after Spring has injected the fields; it only logs.
     */
    @PostConstruct
    public void init(){
        logger.info("NewSSOStaffUserManager init called");
    }

    /**
     * Static, so it is already initialized when init runs, even though it is declared below init.
     */
    public static final ZSmartLogger logger = ZSmartLogger.getLogger(NewSSOStaffUserManager.class);

    /**
     * Creates the user and staff pair for userCode, or refreshes and reactivates an existing pair.
     * It returns the JSONObject rather than a string so the batch caller can add fields to it.
     */
    private JSONObject addUser(String userCode,String userName, String email , String phone , String operateUserCode ,String remoteIp,String spStdCode){

        logger.debug("webservice add user begin...");
        JSONObject jsonObj = new JSONObject();
        try{
            //判断用户是否已经存在，如果已经存在，则直接使用
            UserDto userInfo = userService4SSO.queryUserByUserCode4WS(userCode, true);
            // A DTO that comes back without a user id counts as missing, so the create branch
            // runs.
            if(userInfo != null && userInfo.getUserId() != null)
            {
                logger.debug("user has existed. so use it");//如果用户 ｛X，A｝，流程是 ｛激活用户，激活员工｝｛更新用户，员工｝
                logger.debug("update user info");
                // Only name and phone are copied onto the user; email is written to the staff
                // record alone.
                userInfo.setUserName(userName);
                userInfo.setPhone(phone);
                userService4SSO.modifyUser4WS(userInfo);
                // The user is saved first and its staff is then looked up by user id; a user
                // without linked staff skips the staff update.
                StaffDto staffDto = staffOrgService.queryStaffByUserId(userInfo.getUserId());
                if(staffDto != null && staffDto.getStaffId() != null){
                    logger.debug("update staff info");
                    staffDto.setStaffName(userName);
                    staffDto.setEmail(email);
                    staffDto.setPhone(phone);
                    staffOrgService4SSO.modifyBasicStaffInfoAndAddStaffHis(staffDto,operateUserCode,remoteIp);
                }
                //如果用户被停用，则激活用户
                if(userInfo.getState().trim().equalsIgnoreCase("X")) {
                    logger.debug("user state is x");
                    // When linked staff exists, the staff is enabled; only without staff is the
                    // user status set straight to A.
                    if( staffDto != null && staffDto.getStaffId() != null)
                    {
                        logger.debug("enable staff..");
                        staffOrgService4SSO.modifyStaffEnable(staffDto.getStaffId(),true,operateUserCode,remoteIp);
                    }else {
                        logger.debug("enable user..");
                        userService4SSO.modifyUserStatus(userInfo.getUserId(), "A", operateUserCode, remoteIp);
                    }
                    jsonObj.put(DESC, "User has existed, but state is X, So Active the user.");
                }else{
                    jsonObj.put(DESC,"The user has existed and is active.");
                }
            }else{
                logger.debug("user not exist in db ,so create one");
                // New user: both records are created, and the staff code is set to the user code.
                UserDto userDto = new UserDto();
                userDto.setUserName(userName);
                userDto.setUserCode(userCode);
                userDto.setEmail(email);
                userDto.setPhone(phone);
                userService4SSO.addUserWhenSSO(userDto,remoteIp,operateUserCode);
                // Built after addUserWhenSSO so that it copies whatever userId that call left on
                // userDto.
                StaffDto staffDto = new StaffDto();
                staffDto.setUserId(userDto.getUserId());
                staffDto.setEmail(email);
                staffDto.setPhone(phone);
                staffDto.setStaffName(userName);
                staffDto.setStaffCode(userCode);
                staffOrgService4SSO.addBasicStaffInfoWhenSSO(staffDto,operateUserCode,remoteIp);
                jsonObj.put(DESC, "Add staff and user successfully.");
            }
            // These success fields are written after the branch, so they are set only when no
            // exception was thrown. ERROR_CODE is always empty, on success and on failure alike.
            jsonObj.put(IS_SUC,   true);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(ERROR_CODE,"");
        }catch (BaseAppException ex)
        {
            logger.error(ex);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, ex.getCause());
            jsonObj.put(ERROR_CODE,"");
        }catch (Exception e)
        {
            logger.error("other exception",e);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, "Other exception ...");
            jsonObj.put(ERROR_CODE,"");
        }

        logger.debug("webservice add user end....");
        return jsonObj;
    }

    /**
     * Public create entry point; returns the addUser result as a JSON string.
     */
    public String insertUser(String userCode, String userName,String email,String phone,String operateUserCode,String remoteIp){
        Object prams[] = new Object[]{userCode,userName,email,phone,operateUserCode,remoteIp};
         logger.debug("params userCode ={},userName={},email={},phone={},operateUserCode={},remoteIp={} ",prams);
        String spStdCode = null;
        // userCode may carry all parameters as a JSON object
        if(userCode.indexOf("USER_CODE") != -1 && userCode.indexOf("USER_NAME") != -1 && userCode.indexOf("OPERATE_USER_CODE") != -1)
        {
            JSONObject jsonObj = JSONObject.fromObject(userCode);
            userCode = jsonObj.optString("USER_CODE");
            userName = jsonObj.optString("USER_NAME");
            email = jsonObj.optString("EMAIL");
            phone = jsonObj.optString("PHONE");
            operateUserCode = jsonObj.optString("OPERATE_USER_CODE");
            remoteIp = jsonObj.optString("REMOTE_IP");
            spStdCode = jsonObj.optString("SP_ID");
        }
        return addUser(userCode,  userName,  email ,  phone ,  operateUserCode ,remoteIp,spStdCode).toString();
    }

    /**
     * Takes a JSON array of objects and returns an array of addUser results in the same order,
     * each tagged with the input's userId.
     */
    public String insertUsersByBatch(String jsonArrayStr){

        logger.debug("params ={}",new Object[]{jsonArrayStr});
        JSONArray inputJsonArray = JSONArray.fromObject(jsonArrayStr);
        JSONArray outPutArray = new JSONArray();
        for(int i=0;i < inputJsonArray.size();i++){
            // Keys are read with getString, so every element needs userCode, userName, email,
            // phone, OPERATE_USER_CODE, REMOTE_IP and userId, in that mix of cases. These reads
            // sit outside addUser's try block, so an error here ends the whole batch rather than a
            // single entry.
            JSONObject jsonObj = JSONObject.fromObject(inputJsonArray.get(i));
            JSONObject r = addUser(jsonObj.getString("userCode"),  jsonObj.getString("userName"), jsonObj.getString("email") , jsonObj.getString("phone") , jsonObj.getString("OPERATE_USER_CODE") ,jsonObj.getString("REMOTE_IP"),"");
            // userId echoes the caller's own value from the request, not an id read from the
            // database.
            r.put(USER_ID,jsonObj.getString("userId"));
            outPutArray.add(i,r);
        }
       return outPutArray.toString();
    }

    /**
     * Updates name and phone on the user and name, email and phone on its staff. A user code with
     * no match still produces a successful modification response.
     */
    private JSONObject modUser(String userCode,String userName, String email , String phone , String operateUserCode ,String remoteIp){
        logger.debug("modUser begin....");
        Object prams[] = new Object[]{userCode, userName, email, phone, operateUserCode, remoteIp};
        logger.debug("params userCode ={},userName={},email={},phone={},operateUserCode={},remoteIp={} ", prams);

        JSONObject jsonObj = new JSONObject();
        try {


            UserDto userInfo = userService4SSO.queryUserByUserCode4WS(userCode, true);
            if (userInfo != null) {
                userInfo.setUserName(userName);
                userInfo.setPhone(phone);
                userService4SSO.modifyUser4WS(userInfo);
                //可能不合适，更新用户信息的时候，也更新员工信息
                StaffDto oldStaffDto = staffOrgService.queryStaffByUserId(userInfo.getUserId());

                if(oldStaffDto != null && oldStaffDto.getStaffId() != null){
                    oldStaffDto.setStaffName(userName);
                    oldStaffDto.setEmail(email);
                    oldStaffDto.setPhone(phone);
                    staffOrgService4SSO.modifyBasicStaffInfoAndAddStaffHis(oldStaffDto,operateUserCode,remoteIp);
                }


            }
            jsonObj.put(IS_SUC, true);
            jsonObj.put(USER_CODE, userCode);
            jsonObj.put(DESC, "Modify staff and user successfully.");
            jsonObj.put(ERROR_CODE,"");
        }catch (BaseAppException ex)
        {
            logger.error(ex);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, ex.getCause());
            jsonObj.put(ERROR_CODE,"");
        }catch (Exception e)
        {
            logger.error("other exception",e);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, "Other exception ...");
            jsonObj.put(ERROR_CODE,"");
        }
        logger.debug("modUser end....");

        return jsonObj;
    }

    /**
     * Public wrapper that serializes the modUser result.
     */
    public String updateUser(String userCode,String userName,String email,String phone,String operateUserCode,String remoteIp){

        return modUser( userCode, userName, email , phone , operateUserCode , remoteIp).toString();
    }
    /**
     * Disables by user code: through the staff when one is linked, otherwise by setting the user
     * status to X. An unknown code is only logged and still reported as success.
     */
    private JSONObject removeUser(String userCode,String operateUserCode,String remoteIp){
        logger.debug("webservice remove user begin");
        JSONObject jsonObj = new JSONObject();
        try {
            UserDto userInfo = userService4SSO.queryUserByUserCode4WS(userCode, true);
            if(userInfo != null ) {

                StaffDto staffDto = staffOrgService.queryStaffByUserId(userInfo.getUserId());
                if (staffDto!= null && staffDto.getStaffId() != null) {
                    logger.debug("staff is not null");
                    staffOrgService4SSO.modifyStaffDisable(staffDto.getStaffId(), true, operateUserCode, remoteIp);
                } else {
                    logger.debug("staff is null");
                    userService4SSO.modifyUserStatus(userInfo.getUserId(), "X", operateUserCode, remoteIp);
                }
           }else{
                logger.debug(" user info is null in bfm_user");
           }

            jsonObj.put(IS_SUC, true);
            jsonObj.put(USER_CODE, userCode);
            jsonObj.put(DESC, "disable staff and user successfully.");
            jsonObj.put(ERROR_CODE,"");
        }catch (BaseAppException ex)
        {
            logger.error(ex);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, ex.getCause());
            jsonObj.put(ERROR_CODE,"");
        }catch (Exception e)
        {
            logger.error("other exception ",e);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, "other exception in removing user.");
            jsonObj.put(ERROR_CODE,"");
        }

        logger.debug("webservice remove user end");
        return jsonObj;
    }

    /**
     * 删除用户
     * @param userCode 用户编号
     * @return String json字符串
     */
    public String deleteUser(String userCode,String operateUserCode,String remoteIp){
        logger.debug("deleteUser params userCode ={},operateUserCode={},remoteIp={}",new Object[]{userCode,operateUserCode,remoteIp});
        //需要根据用户的code查找到用户对象,然后修改用户状态为X。
        return removeUser(userCode,operateUserCode,remoteIp).toString();
    }

    /**
     * 批量删除用户
     * @param userCodes 用户编号数组
     * @return String
     */
    public String deleteUserByBatch(String[] userCodes,String operateUserCode,String remoteIp){
        // The codes are joined only for logging, and a trailing comma is left; for example, {a,b}
        // logs "a,b,".
        StringBuffer sb = new StringBuffer();
        if(userCodes != null){
            for(String userCode:userCodes){
                sb.append(userCode).append(",");
            }
        }
        logger.debug("deleteUserByBatch params userCodes = {},opearteUserCode={},remoteIp={}",new Object[]{sb.toString(),operateUserCode,remoteIp});
        JSONObject json = new JSONObject();
        JSONArray outPutArray = new JSONArray();
        // Each code is handled on its own by removeUser, so a failure lands in that code's entry
        // and the loop continues.
        if(userCodes != null){
            for(int i = 0 ,j = userCodes.length ; i < j ;i++ ){
                JSONObject jsonObj = removeUser(userCodes[i],operateUserCode,remoteIp);
                outPutArray.add(jsonObj);
            }
        }
        // The top-level result is always the string "true", whatever the per-user outcomes.
        // data_list holds the entry array serialized as a string, so callers must parse it a
        // second time; with null userCodes it is "[]".
        json.put(IS_SUC,   "true") ;
        json.put(DESC, "delete user by batch successfully.") ;
        json.put(ERROR_CODE,"");
        json.put(DATA_LIST,outPutArray.toString());
        return json.toString();
    }

    /**
     * 激活用户
     * @param userCode 用户编号
     * @return JSONObject
     */
    private JSONObject activeUser(String userCode,String operateUserCode,String remoteIp){
        logger.debug("activeUser begin...");
        JSONObject jsonObj = new JSONObject();
        try{
            // The lookup result is used without a null check, so an unknown user code ends in the
            // generic catch with is_success false.
            UserDto userInfo = userService4SSO.queryUserByUserCode4WS(userCode, true);
            StaffDto staffDto = staffOrgService.queryStaffByUserId(userInfo.getUserId());
            // Same choice as in addUser: enable through the staff when it exists, otherwise set
            // the user status to A.
            if(staffDto != null && staffDto.getStaffId() != null){
               staffOrgService4SSO.modifyStaffEnable(staffDto.getStaffId(),true,operateUserCode,remoteIp);
            }else{
                userService4SSO.modifyUserStatus(userInfo.getUserId(),"A",operateUserCode,remoteIp);
            }

            // Unlike the other workers, this response carries no userCode.
            jsonObj.put(IS_SUC, true) ;
            jsonObj.put(DESC, "enable staff and user successfully.") ;
            jsonObj.put(ERROR_CODE,"");
        }catch (BaseAppException ex)
        {
            logger.error(ex);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(DESC, ex.getCause());
            jsonObj.put(ERROR_CODE,"");
        }catch (Exception e)
        {
            // Both catches here put the exception's cause as the description, unlike the fixed
            // text used by addUser.
            logger.error(e);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(DESC, e.getCause());
            jsonObj.put(ERROR_CODE,"");
        }
        logger.debug("activeUser end...");
        return jsonObj;
    }

    /**
     * Public wrapper that serializes the activeUser result.
     */
    public String enableUser(String userCode,String operateUserCode,String remoteIp){
        logger.debug("params userCode ={},operateUserCode={},remoteIp={}",new Object[]{userCode,operateUserCode,remoteIp});
        return activeUser(userCode,operateUserCode,remoteIp).toString();
    }

    /**
     *  查看用户登录后允许访问的web（portal）
     * @param userCode 用户编号
     * @return JSONObject
     */
    private JSONObject queryPortalsByUserCode(String userCode){
        logger.debug("queryPortalsByUserCode begin...");
        JSONObject jsonObj = new JSONObject();
        try{

            UserDto userInfo = userService4SSO.queryUserByUserCode4WS(userCode, true);
            // Like activeUser, an unmatched user code fails in the generic catch, because the
            // lookup result is dereferenced directly.
            List<PortalDto> portalList = userService.queryPortalListByUserId(userInfo.getUserId());
            JSONArray portalArray = new JSONArray();
            for(int i=0;i < portalList.size();i++){
                JSONObject portalJson = new JSONObject();
                portalJson.put(PORTAL_ID,portalList.get(i).getPortalId());
                portalJson.put(PORTAL_NAME,portalList.get(i).getPortalName());
                // The portal id is appended to each URL as a query parameter; for example, URL
                // /home with id 5 gives /home?portalId=5.
                portalJson.put(PORTAL_URL,portalList.get(i).getUrl() + "?portalId=" + portalList.get(i).getPortalId());
                portalArray.add(i,portalJson);
            }
            jsonObj.put(IS_SUC,   true);
            jsonObj.put(DESC, "enable staff and user successfully.");
            jsonObj.put(ERROR_CODE,"");
            // portalList is stored as a nested array, not as a string, unlike data_list in the
            // batch delete.
            jsonObj.put(PORTAL_LIST,portalArray);
        }catch (BaseAppException ex)
        {
            logger.error(ex);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(DESC, ex.getCause());
            jsonObj.put(ERROR_CODE,"");
        }catch (Exception e)
        {
            logger.error(e);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(DESC, e.getCause());
            jsonObj.put(ERROR_CODE,"");
        }
        logger.debug("queryPortalsByUserCode end...");
        return jsonObj;
    }

    /**
     * Public wrapper that serializes the portal query result.
     */
    public String getPortalsByUserCode(String userCode){

        logger.debug("params userCode ={}",new Object[]{userCode});
        return queryPortalsByUserCode(  userCode).toString();
    }
    /**
     * Locks the account by passing Y to modifyUserLock. Unlike most entry points, it does the work
     * inline and serializes its own response.
     */
    public String lockUser(String userCode,String unlockDate,String operateUserCode,String remoteIp){
        logger.debug("webservice lock user begin");

        Object prams[] = new Object[]{userCode,unlockDate,operateUserCode,remoteIp};
        logger.debug("params userCode ={},unlockDate={},operateUserCode={},remoteIp={} ", prams);

        JSONObject jsonObj = new JSONObject();
        try {
            UserDto userInfo = userService4SSO.queryUserByUserCode4WS(userCode, true);
            if(userInfo != null ) {
                userService4SSO.modifyUserLock(userInfo.getUserId(), "Y", operateUserCode, remoteIp);
            }else{
                logger.debug(" user info is null in bfm_user");
            }

            jsonObj.put(IS_SUC, true);
            jsonObj.put(USER_CODE, userCode);
            jsonObj.put(DESC, "Succeed  in locking the user ["+userCode+"]");
            jsonObj.put(ERROR_CODE,"");
        }catch (BaseAppException ex)
        {
            logger.error(ex);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            // The failure text embeds the user code and the cause; for example, code u1 gives
            // "fail to lock user[u1] reason:" followed by the cause.
            jsonObj.put(DESC, "fail to lock user["+userCode+"] reason:"+ex.getCause());
            jsonObj.put(ERROR_CODE,"");
        }catch (Exception e)
        {
            logger.error("other exception ",e);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, "other exception in lock user.");
            jsonObj.put(ERROR_CODE,"");
        }

        logger.debug("webservice lock user end");
        return jsonObj.toString();
    }
    /**
     * Mirror of lockUser that passes N to modifyUserLock; an unknown code is only logged and still
     * reported as success.
     */
    public String unlockUser(String userCode,String operateUserCode,String remoteIp){
        logger.debug("webservice unlock user begin");
        Object prams[] = new Object[]{userCode,operateUserCode,remoteIp};
        logger.debug("params userCode ={},operateUserCode={},remoteIp={} ", prams);

        JSONObject jsonObj = new JSONObject();
        try {
            UserDto userInfo = userService4SSO.queryUserByUserCode4WS(userCode, true);
            if(userInfo != null ) {
                userService4SSO.modifyUserLock(userInfo.getUserId(),"N",operateUserCode,remoteIp);
            }else {
                logger.debug(" user info is null in bfm_user");
            }
            jsonObj.put(IS_SUC, true);
            jsonObj.put(USER_CODE, userCode);
            jsonObj.put(DESC, "Succeed  in unlocking the user ["+userCode+"]");
            jsonObj.put(ERROR_CODE,"");
        }catch (BaseAppException ex)
        {
            logger.error(ex);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, "fail to unlock user["+userCode+"] reason:"+ex.getCause());
            jsonObj.put(ERROR_CODE,"");
        }catch (Exception e)
        {
            logger.error("other exception ",e);
            jsonObj.put(IS_SUC,   false);
            jsonObj.put(USER_CODE,userCode);
            jsonObj.put(DESC, "other exception in unlocking user.");
            jsonObj.put(ERROR_CODE,"");
        }

        logger.debug("webservice unlock user end");
        return jsonObj.toString();
    }
}
