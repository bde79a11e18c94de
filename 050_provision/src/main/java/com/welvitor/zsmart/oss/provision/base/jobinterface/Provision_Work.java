/*
 * Runs one interface work order through the provisioning flow. perform accepts only the
 * execsingledata service and hands the dictionary to doWork. doWork drives three stages in order,
 * each in its own session and transaction: flow matching with instance creation, then instance
 * execution, then state setting. Each stage passes the same inDict to ProcFlowMatch or
 * ProcFlowOper, with serviceName switched to choose the operation. A failure marks the order
 * failed through SetInterFaceOrdState, which updates tip_interface_data in a separate transaction
 * and passes the new state on to FluctuationSetState.
 */
package com.welvitor.zsmart.oss.provision.base.jobinterface;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.utils.Base;
import com.welvitor.zsmart.oss.provision.base.FluctuationSetState;
import com.welvitor.zsmart.oss.provision.base.ProcFlowMatch;
import com.welvitor.zsmart.oss.provision.base.ProcFlowOper;
import com.welvitor.zsmart.uip.base.job.Work;
import com.welvitor.zsmart.uip.base.util.PubData;

import org.apache.log4j.Logger;

public class Provision_Work implements Work {
    public static Logger iplog = Logger.getLogger(Provision_Work.class);
    private Base __base = null;
    /**
     * Set through setThreadId and written into the dictionary as __THREADNO before instance
     * creation; it stays 0 if setThreadId is never called.
     */
    private int iThreadId = 0;
    /**
     * One instance is kept per Work object and reused by every SetInterFaceOrdState call that
     * changes a row.
     */
    private FluctuationSetState Funct = new FluctuationSetState();

    public void setThreadId(int threadId) {
        iThreadId = threadId;
    }

    public void Init(Object aObject) {

    }

    /**
     * 委托的服务
     *
     * @param vDict
     * @return
     */
    public int perform(DynamicDict vDict) throws BaseAppException {
        // Only the execsingledata service is served; any other name raises error -22140451 and
        // doWork does not run. The result is 0 whatever doWork returns.
        String service_name = null;

        //1.得到当前服务名称
        service_name = vDict.serviceName;
        if (service_name.equals("execsingledata")) {
            doWork(vDict);
        } else {
            throw new BaseAppException("-22140451", "Call的服务:" + service_name + "不在而报错");
        }

        return 0;
    }

    /**
     * 工单处理过程
     *
     * @param o
     * @return
     */
    public int doWork(Object o) {
        // Returns 0 on every path. Failures show only in the order's state and in printed stack
        // traces, not in the result.
        int iRet = 0;
        DynamicDict inDict = (DynamicDict) o;
        // Kept so the dictionary's own service name can be put back after each stage borrows
        // serviceName to pick a ProcFlowOper operation.
        String oldServicename = inDict.serviceName;
        String strInterFaceId = null;
        ProcFlowOper procFlow = new ProcFlowOper();
        ProcFlowMatch procMatch = new ProcFlowMatch();
        Session sesInstance = null;
        Session sesExecInstance = null;
        Session sesStateFlow = null;

        //1.procflow  createinstance
        try {
            // Read before matching so the failure handler can mark the order whichever stage fails.
            strInterFaceId = String.valueOf(inDict.getValueByName("__INTERFACE_ID"));
            // Matching runs before the first session is opened, so a match failure leaves
            // sesInstance null.
            inDict.serviceName = "matchproc";
            procMatch.perform(inDict);//匹配流程ID与流程配置内容
            sesInstance = SessionContext.newSession();
            sesInstance.beginTrans();
            inDict.setValueByName("__THREADNO", String.valueOf(iThreadId));
            inDict.serviceName = "setcreateinstance";
            procFlow.perform(inDict);
            inDict.serviceName = oldServicename;
            sesInstance.commitTrans();
        } catch (BaseAppException baseAppException) {
            baseAppException.printStackTrace();
            try {
                SetInterFaceOrdState(PubData.iFailStatus, strInterFaceId);
            } catch (BaseAppException baseAppException1) {
                baseAppException1.printStackTrace();
            }
            inDict.serviceName = oldServicename;
            // A failed match or instance creation ends the order here, and execution and state
            // setting are skipped.
            return iRet;
        } finally {
            try {
                // the session is not opened yet if matching failed
                if (sesInstance != null) {
                    sesInstance.releaseTrans();
                }
            } catch (BaseAppException baseAppException) {
                baseAppException.printStackTrace();
            }
        }
        // Execution gets a fresh transaction, so what creation committed stays even if this stage
        // fails.
        try {
            //2.procflow  execinstance
            sesExecInstance = SessionContext.newSession();
            sesExecInstance.beginTrans();
            inDict.serviceName = "execinstance";
            procFlow.perform(inDict);
            inDict.serviceName = oldServicename;
            sesExecInstance.commitTrans();
        } catch (BaseAppException baseAppException) {
            baseAppException.printStackTrace();
            try {
                SetInterFaceOrdState(PubData.iFailStatus, strInterFaceId);
            } catch (BaseAppException baseAppException1) {
                baseAppException1.printStackTrace();
            }
            // setstate still runs: it writes the failed nodes' notes to the flow and the order
            // and calls the reply service of a flow that expects one.
        } finally {
            try {
                sesExecInstance.releaseTrans();
            } catch (BaseAppException baseAppException) {
                baseAppException.printStackTrace();
            }
        }
        try {
            //3.procflow  setstate
            sesStateFlow = SessionContext.newSession();
            sesStateFlow.beginTrans();
            inDict.serviceName = "setstate";
            procFlow.perform(inDict);
            inDict.serviceName = oldServicename;
            sesStateFlow.commitTrans();
        } catch (BaseAppException baseAppException) {
            baseAppException.printStackTrace();
            try {
                // rolled back first: its open updates still lock the order's row
                sesStateFlow.releaseTrans();
                SetInterFaceOrdState(PubData.iFailStatus, strInterFaceId);
            } catch (BaseAppException baseAppException1) {
                baseAppException1.printStackTrace();
            }
        } finally {
            try {
                sesStateFlow.releaseTrans();
            } catch (BaseAppException baseAppException) {
                baseAppException.printStackTrace();
            }
        }
        return iRet;
    }

    /**
     * 设置工单状态
     */
    public void SetInterFaceOrdState(int iState, String sInterFaceId) throws BaseAppException {
        // Sets oper_state to iState, stamps send_date and adds one to oper_num on the order row.
        // Only when a row changed is the state passed on to FluctuationSetState. Errors inside the
        // try are printed, not thrown, and they skip the commit. A failure while opening or
        // releasing the session still reaches the caller.
        Session sesSetOrdState = null;
        sesSetOrdState = SessionContext.newSession();
        int update_count = 0;
        try {

            sesSetOrdState.beginTrans();
            __base = new Base();
            //2.设置工单信息
            String sSql = "update tip_interface_data " +
                    " set send_date = sysdate, " +
                    " oper_state = ?, " +
                    " oper_num = oper_num + 1 " +
                    "where interface_id = ? ";

            // update_count is 0 when no row has this interface_id, and then FluctuationSetState is
            // not called.
            update_count = __base.update("-22140141", sSql, new String[]{String.valueOf(iState), sInterFaceId});

            if (update_count > 0) {
                DynamicDict ddDict = new DynamicDict();
                ddDict.serviceName = "settipinstancevalue";

                // State -1 goes under DATA_OPER_STATE and any other state under OPER_STATE; for
                // example, iState 3 sets OPER_STATE to "3".
                if (iState == -1) {
                    ddDict.setValueByName("DATA_OPER_STATE", String.valueOf(iState));
                } else {
                    ddDict.setValueByName("OPER_STATE", String.valueOf(iState));
                }


                Funct.perform(ddDict);
            }

            sesSetOrdState.commitTrans();
        } catch (BaseAppException fme) {
            fme.printStackTrace();
        } finally {
            sesSetOrdState.releaseTrans();
        }
    }
}
