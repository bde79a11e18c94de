/*
 * Drives one queued interface record through a provisioning flow module: it matches a flow,
 * creates or reloads the flow instance and its node instances, and runs each node in turn. It then
 * rolls node results up into instance and queue states and archives finished data into history
 * tables. perform is the single entry point and dispatches on the dictionary's service name.
 * setBeginExec re-enters perform with "setcreateinstance", "execinstance" and "setstate" as three
 * separately committed stages, and within it a BaseAppException in any stage marks the queue row
 * with the failure status instead of propagating. State passes between stages in the shared
 * dictionary, chiefly under __TIP_INSTANCE, and in the strInterfaceID, strModuleId and __base
 * fields, so the stages must run in that order on the same object.
 */
package com.welvitor.zsmart.oss.provision.base;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.Base;
import com.welvitor.zsmart.uip.base.util.PubData;
import com.welvitor.zsmart.uip.base.util.PubFunc;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * 描述: 处理流程操作
 */
public class ProcFlowOper implements IAction {

    /**
     * Class-wide log4j logger; it is public and static, so every instance writes to the one
     * category named after this class.
     */
    public static Logger iplog = Logger.getLogger(ProcFlowOper.class);
    /**
     * Dictionary of the most recent perform call; several methods read and write this field
     * instead of their own parameter, so calling them without perform first leaves it null.
     */
    private DynamicDict mDict = null;

    /**
     * Interface serial ID copied from __INTERFACE_ID by perform; it is the key of most
     * tip_instance, tip_instance_list and tip_interface_data statements here.
     */
    public String strInterfaceID = null;
    /**
     * Flow module ID copied from __MODULE_ID by perform; paired with strInterfaceID it selects one
     * flow instance and its node rows.
     */
    public String strModuleId = null;

    /**
     * Database helper for the current call; perform and several methods replace it with a fresh
     * Base, and setCreateInstance and NodeDataPige point its conn at the dictionary's connection
     * before querying.
     */
    private Base __base = null;

    /**
     * Collaborator that SetInterfaceState sends a "settipinstancevalue" request once the node
     * results are summed up.
     */
    private FluctuationSetState Funct = new FluctuationSetState();

    /**
     * Dispatches on vDict.serviceName to one of five handlers, and any other name raises error
     * -22140451. The dictionary is stored in mDict and a new Base is created on every call, so
     * each re-entrant call from setBeginExec shares the dictionary but replaces the helper.
     */
    public int perform(DynamicDict vDict) throws BaseAppException {
        String service_name = null;
        service_name = vDict.serviceName;
        this.mDict = vDict;

        /**
         * 设定运行时的句柄
         */
        this.__base = new Base();

        // For every service except "setbeginexec", the interface and module IDs are reloaded here.
        // setBeginExec skips this step and relies on its nested perform calls, which run after
        // ProcFlowMatch has processed the same dictionary, to load them.
        if (!service_name.equals("setbeginexec")) {
            //平台框架一致性控制。
            this.strInterfaceID = (String) mDict.getValueByName("__INTERFACE_ID");
            this.strModuleId = (String) mDict.getValueByName("__MODULE_ID");
            iplog.info("====接口流水:[" + strInterfaceID + "开始流程模块["
                    + this.strModuleId + "]的处理调用["
                    + service_name + "]服务!");
        }
        //接口分发, 获取接口实例信息
        if (service_name.equals("setcreateinstance")) {
            this.setCreateInstance(vDict);
        }//执行流程节点
        else if (service_name.equals("execinstance")) {
            this.execInstance(vDict);
        }//流程数据归档
        else if (service_name.equals("flowdatapige")) {
            this.FlowDataPige(vDict);
        }//设置流程状态
        else if (service_name.equals("setstate")) {
            this.setState(vDict);
        }//实例匹配、处理、设置失败状态
        else if (service_name.equals("setbeginexec")) {
            this.setBeginExec(vDict);
        } else {
            throw new BaseAppException("-22140451", "Call的服务:" + service_name + "不在而报错");
        }

        // Handler return codes are discarded, so a caller of perform learns of failure only
        // through an exception.
        return 0;
    }

    //创建实例(模板流水的流程实例)
    public int setCreateInstance(DynamicDict inDict) throws BaseAppException {
        // Prepares __TIP_INSTANCE, the in-memory copy of the flow instance and its ordered node
        // list that execInstance walks. With __SEND_FLAG "1" the rows already in tip_instance and
        // tip_instance_list are read back unchanged; otherwise the instance is built from the
        // module template and written to both tables. Any BaseAppException is rewrapped as
        // -22140402 with the original message appended.
        DynamicDict dRet = new DynamicDict();
        DynamicDict dTipInstance = new DynamicDict();
        try {
            //调用创建接口流程实例服务和创建节点实例服务
            String strSendFlag = String.valueOf(this.mDict.getValueByName("__SEND_FLAG", "0"));
            String strSql = null;
            //新跨流程并发发送数据的实例。
            if (strSendFlag.equals("1")) {
                // Points the helper at the caller's connection before the two reads.
                this.__base.conn = inDict.getConnection();
                strSql = "select interface_id,module_id,module_tran_flag,recv_flag,recv_event_id from tip_instance where interface_id=?";
                dTipInstance = this.__base.query("-221404030", strSql, new String[]{strInterfaceID});
                strSql = "select interface_id,module_id,node_id,oper_seq,system_id,system_module_id,instance_node_type,instance_recv_flag," +
                        "instance_init_oper,instance_event_id,instance_tran_flag,oper_state,instance_tran_event_id," +
                        "recv_state,return_code,return_msg,database_trans_flag  from tip_instance_list " +
                        "where interface_id=? and module_id=? order by oper_seq";
                // Node rows are ordered by oper_seq so execInstance runs them in sequence, and
                // they are nested under TIP_INSTANCE_LIST to match the shape CreateFlowInstance
                // builds.
                dRet = this.__base.query("-221404030", strSql, new String[]{strInterfaceID, strModuleId});
                dTipInstance.setValueByName("TIP_INSTANCE_LIST", dRet);
                this.mDict.setValueByName("__TIP_INSTANCE", dTipInstance);
            } else {
                // Order matters: CreateNodeInstance reads the __TIP_INSTANCE entry that
                // CreateFlowInstance has just stored.
                this.CreateFlowInstance(this.mDict);
                this.CreateNodeInstance(this.mDict);
            }
        } catch (BaseAppException fme) {
            throw new BaseAppException("-22140402", "创建流程及环节实例异常:" + fme.getMessage());
        }

        return 0;
    }

    //执行流程中各个节点
    public int execInstance(DynamicDict inDict) throws BaseAppException {
        // Runs the nodes of __TIP_INSTANCE in list order. Subflow nodes (type "2") only trigger
        // field mapping through IPDataMap. Every other node has its attributes published to the
        // dictionary, both as separate "__" keys and as the __INSTANCE_NODE_FLOW record, and is
        // then run by FlowNodeOper under "execnoderun". The walk stops early, still returning 0,
        // as soon as a node leaves __RECV_STATE at "0"; errors are rewrapped as -22140402.
        DynamicDict instance_flow = new DynamicDict();
        DynamicDict dRet = new DynamicDict();
        DynamicDict dTipInstance = new DynamicDict();
        FlowNodeOper fNodOper = new FlowNodeOper();
        try {
            // Precondition: setCreateInstance must already have stored __TIP_INSTANCE in this
            // dictionary.
            dTipInstance = (DynamicDict) this.mDict.getValueByName("__TIP_INSTANCE");
            dRet = (DynamicDict) dTipInstance.getValueByName("TIP_INSTANCE_LIST");
            // MODULE_TRAN_FLAG is the module-level switch that is combined with each node's own
            // flag below.
            String strTranFlag = String.valueOf(dTipInstance.getValueByName("MODULE_TRAN_FLAG"));
            String oldservicename = null;
            String node_tran_flag = null;
            // The loop bound is re-read on every pass from the count of NODE_ID values in the
            // list.
            for (int i = 0; i < dRet.getCountByName("NODE_ID"); i++) {
                // Reset for each node, so a node only gets transaction control from its own check
                // below.
                node_tran_flag = "0";
                String sNodeType = String.valueOf(dRet.getValueByName("INSTANCE_NODE_TYPE", i, false, ""));
                //触发子流程匹配的事件方案ID
                String sEventId = String.valueOf(dRet.getValueByName("INSTANCE_EVENT_ID", i, false, ""));
                //流程启用事务控制并环节也启用事务控制
                if (strTranFlag.equals("1") && String.valueOf(dRet.getValueByName("INSTANCE_TRAN_FLAG", i)).equals("1")) {
                    node_tran_flag = "1";
                }
                if (sNodeType.equals("2")) //子流程
                {
                    //字段转换实例.
                    IPDataMap idatamap = new IPDataMap();
                    // The subflow's event ID is placed in the shared dictionary before
                    // IF_Data_Mapping is given that dictionary.
                    this.mDict.setValueByName("__INSTANCE_EVENT_ID", sEventId);
                    idatamap.IF_Data_Mapping(this.mDict);
                } else {
                    String sOperSeq = (String) dRet.getValueByName("OPER_SEQ", i);
                    String sNodeId = (String) dRet.getValueByName("NODE_ID", i);
                    String sSystemId = (String) dRet.getValueByName("SYSTEM_ID", i, false, "");
                    String sSystemModuleId = (String) dRet.getValueByName("SYSTEM_MODULE_ID", i, false, "");
                    String sRevFlag = (String) dRet.getValueByName("INSTANCE_RECV_FLAG", i);
                    String sInitOper = String.valueOf(dRet.getValueByName("INSTANCE_INIT_OPER", i, false, ""));
                    String sTranEventId = String.valueOf(dRet.getValueByName("INSTANCE_TRAN_EVENT_ID", i, false, ""));
                    String srecvstate = (String) dRet.getValueByName("RECV_STATE", i);
                    String soperstate = (String) dRet.getValueByName("OPER_STATE", i);
                    String sdatabasetransflag = (String) dRet.getValueByName("DATABASE_TRANS_FLAG", i);
                    // These keys are overwritten for every node, so after the loop they hold the
                    // values of the last node that ran.
                    this.mDict.setValueByName("__NODE_ID", sNodeId);//节点ID
                    this.mDict.setValueByName("__INSTANCE_TRAN_FLAG", node_tran_flag);//节点事务标记
                    this.mDict.setValueByName("__INSTANCE_INIT_OPER", sInitOper);//节点初始动作
                    this.mDict.setValueByName("__INSTANCE_EVENT_ID", sEventId);//节点事件ID
                    this.mDict.setValueByName("__INSTANCE_NODE_TYPE", sNodeType);//节点类型
                    this.mDict.setValueByName("__INSTANCE_RECV_FLAG", sRevFlag);//回单标记
                    this.mDict.setValueByName("__OPER_STATE", soperstate);//节点流程状态
                    this.mDict.setValueByName("__OPER_SEQ", sOperSeq);//节点动作顺序
                    this.mDict.setValueByName("__SYSTEM_ID", sSystemId);//节点系统代码
                    this.mDict.setValueByName("__SYSTEM_MODULE_ID", sSystemModuleId);//节点系统模块
                    this.mDict.setValueByName("__RECV_STATE", srecvstate);//节点接收状态
                    this.mDict.setValueByName("__INSTANCE_TRAN_EVENT_ID", sTranEventId);//节点事务事件ID
                    this.mDict.setValueByName("__DATABASE_TRANS_FLAG", sdatabasetransflag);//节点数据库事务

                    //节点流程实例的数据结构
                    instance_flow.setValueByName("NODE_ID", sNodeId, 1);
                    instance_flow.setValueByName("OPER_SEQ", sOperSeq, 1);
                    instance_flow.setValueByName("SYSTEM_ID", sSystemId, 1);
                    instance_flow.setValueByName("SYSTEM_MODULE_ID", sSystemModuleId, 1);
                    instance_flow.setValueByName("INSTANCE_NODE_TYPE", sNodeType, 1);
                    instance_flow.setValueByName("INSTANCE_RECV_FLAG", sRevFlag, 1);
                    instance_flow.setValueByName("INSTANCE_INIT_OPER", sInitOper, 1);
                    instance_flow.setValueByName("INSTANCE_EVENT_ID", sEventId, 1);
                    instance_flow.setValueByName("INSTANCE_TRAN_FLAG", node_tran_flag, 1);
                    instance_flow.setValueByName("INSTANCE_TRAN_EVENT_ID", sTranEventId, 1);
                    instance_flow.setValueByName("RECV_STATE", srecvstate, 1);
                    instance_flow.setValueByName("DATABASE_TRANS_FLAG", sdatabasetransflag, 1);

                    //将流程实例的数据结构放入__INSTANCE_NODE_FLOW
                    this.mDict.setValueByName("__INSTANCE_NODE_FLOW", instance_flow);

                    // serviceName is swapped so FlowNodeOper dispatches to its node-run action,
                    // then restored so later dispatch on this dictionary goes back to the caller's
                    // service.
                    oldservicename = this.mDict.serviceName;
                    //调用环境操作的动作
                    this.mDict.serviceName = "execnoderun";
                    fNodOper.perform(this.mDict);
                    this.mDict.serviceName = oldservicename;

                    // The value read back is whatever __RECV_STATE holds after the node run; it
                    // was preset from this node's RECV_STATE above.
                    String recv_state = String.valueOf(this.mDict.getValueByName("__RECV_STATE"));

                    // Example: with nodes at seq 1, 2 and 3 and node 2 leaving "0", node 3 is not
                    // run in this call.
                    if (recv_state.equals("0")) {
                        return 0;
                    }
                }
            }
        } catch (BaseAppException fme) {
            throw new BaseAppException("-22140402", "流程环境执行报错:" + fme.getMessage());
        }

        return 0;
    }

    //设置流程状态
    public int setState(DynamicDict inDict) throws BaseAppException {
        // Rolls node results up into tip_instance through SetFlowState, then into the queue row,
        // callback and archive through SetInterfaceState, ignoring both return codes. A
        // BaseAppException is logged and rewrapped as -22140403.
        try {
            this.SetFlowState(this.mDict);
            this.SetInterfaceState(this.mDict);
            iplog.info("====接口流水[" + this.strInterfaceID + "]完成流程["
                    + this.strModuleId + "]处理====");
            return 0;
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            iplog.error("处理完成动作，设置流程状态出错!");
            throw new BaseAppException("-22140403", "处理完成动作，设置流程状态出错!:" + fme.getMessage());
        }
    }

    //实例匹配前队列状态设置
    public int setBeginExec(DynamicDict inDict) throws BaseAppException {
        // Full run for one queued interface record in three stages, each in its own session that
        // is begun, committed and released here: matching plus instance creation, node execution,
        // then state roll-up. A failure in the first stage sets the queue row to
        // PubData.iFailStatus and returns 0 at once. A failure in the second sets the same status
        // but still lets the third stage run. Every path that ends normally returns 0.
        String oldServicename = inDict.serviceName;
        String strInterFaceId = null;
        Session sesInstance = null;
        ProcFlowMatch procMatch = new ProcFlowMatch();
        Session sesExecInstance = null;
        Session sesStateFlow = null;
        //实例匹配、并设置请求队列状态
        try {
            sesInstance = SessionContext.newSession();
            sesInstance.beginTrans();

            // Read before matching so the failure handlers below know which queue row to mark even
            // if a later step throws.
            strInterFaceId = String.valueOf(inDict.getValueByName("__INTERFACE_ID"));

            // ProcFlowMatch runs under "matchproc" on the same dictionary before this class's
            // perform, whose later calls read __MODULE_ID from it.
            inDict.serviceName = "matchproc";
            procMatch.perform(inDict);
            inDict.serviceName = oldServicename;
            inDict.serviceName = "setcreateinstance";
            this.perform(inDict);
            inDict.serviceName = oldServicename;
            sesInstance.commitTrans();
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            try {
                this.SetInterFaceOrdState(PubData.iFailStatus, strInterFaceId);
            } catch (BaseAppException err) {
                err.printStackTrace();
            }
            inDict.serviceName = oldServicename;
            // Without instances, neither node execution nor state roll-up is attempted.
            return 0;
        } finally {
            // This runs after the commit and also after the early return, so the first session is
            // released on every path.
            try {
                sesInstance.releaseTrans();
            } catch (BaseAppException e) {
                e.printStackTrace();
            }
        }
        //流程中各个节点执行
        try {
            sesExecInstance = SessionContext.newSession();
            sesExecInstance.beginTrans();

            // Node execution reads the __TIP_INSTANCE that the first stage left in inDict, which
            // is why all stages share one dictionary.
            inDict.serviceName = "execinstance";
            this.perform(inDict);
            inDict.serviceName = oldServicename;

            sesExecInstance.commitTrans();
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            try {
                this.SetInterFaceOrdState(PubData.iFailStatus, strInterFaceId);
            } catch (BaseAppException err) {
                err.printStackTrace();
            }
        } finally {
            try {
                sesExecInstance.releaseTrans();
            } catch (BaseAppException e) {
                e.printStackTrace();
            }
        }

        //流程状态的校验和队列状态的设置
        try {
            sesStateFlow = SessionContext.newSession();
            sesStateFlow.beginTrans();

            // setstate runs whether or not the node stage succeeded.
            inDict.serviceName = "setstate";
            this.perform(inDict);
            inDict.serviceName = oldServicename;

            sesStateFlow.commitTrans();
        } catch (BaseAppException fme) {
            fme.printStackTrace();
            try {
                this.SetInterFaceOrdState(PubData.iFailStatus, strInterFaceId);
                inDict.serviceName = oldServicename;
            } catch (BaseAppException err) {
                err.printStackTrace();
            }
        } finally {
            try {
                sesStateFlow.releaseTrans();
            } catch (BaseAppException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    //更新接口工单队列的状态
    public void SetInterFaceOrdState(int iState, String sInterFaceId)
            throws BaseAppException {
        // Sets the queue row of one interface ID to iState, stamps send_date and adds one to
        // oper_num, in a session it opens, commits and releases itself. A BaseAppException from
        // the update is printed and swallowed, so the failure handlers that call this are not
        // interrupted by it. It also replaces __base with a fresh helper.
        Session sesSetOrdState = null;

        sesSetOrdState = SessionContext.newSession();
        try {
            sesSetOrdState.beginTrans();
            this.__base = new Base();

            String sSql = "update tip_interface_data " +
                    " set send_date = sysdate, " +
                    " oper_state = ?, " +
                    " oper_num = oper_num + 1 " +
                    "where interface_id = ? ";

            // The state is bound as its decimal string; update_count is only logged, so an unknown
            // ID updates nothing without raising an error.
            int update_count = this.__base.update("-22140141", sSql, new String[]{String.valueOf(iState), sInterFaceId});
            iplog.debug("更新当前接口工单队列流水号为:[" + sInterFaceId + "]状态为[" + iState + "]共[" + update_count + "]条记录");
            sesSetOrdState.commitTrans();
        } catch (BaseAppException fme) {
            fme.printStackTrace();
        } finally {
            sesSetOrdState.releaseTrans();
        }
    }

    //  生成流程实例
    public int CreateFlowInstance(DynamicDict inDict)
            throws BaseAppException {
        // Builds the in-memory flow instance for strModuleId from the module template in PubData's
        // static arguments and makes sure a tip_instance row exists for it; an existing row is
        // reset to oper_state '1' rather than duplicated. The result, with one TIP_INSTANCE_LIST
        // entry per template node, is stored in inDict under __TIP_INSTANCE for CreateNodeInstance
        // and execInstance. An empty template, like any BaseAppException here, ends as error
        // -22140409.
        String strSql = null;
        String strRecvFlag = null;
        String strTranFlag = null;
        String strRecvEventId = null;
        DynamicDict dInstance = new DynamicDict();
        try {

            // Removed first so a failed build leaves no instance from an earlier run under this
            // key.
            inDict.remove("__TIP_INSTANCE");
            //从静态参数中取流程模块的配置信息
            DynamicDict tip_flow_modules = (DynamicDict) PubData.getStaticArgs().getValueByName("TIP_FLOW_MODULES");
            // The module is looked up by ID in TIP_FLOW_MODULES; the flags taken from it overwrite
            // those on any existing row below.
            DynamicDict dmodule = (DynamicDict) tip_flow_modules.getValueByName(this.strModuleId);
            strRecvFlag = (String) dmodule.getValueByName("RECV_FLAG");  //是否远程回单
            strTranFlag = (String) dmodule.getValueByName("MODULE_TRAN_FLAG"); //流程事务控制标记
            strRecvEventId = String.valueOf(dmodule.getValueByName("RECV_EVENT_ID"));

            strSql = "select count(1) icount from tip_instance where interface_id = ? and module_id = ? ";
            // The count decides insert versus update, and only exactly 0 inserts.
            int iCount = this.__base.query_int("-22140406", strSql, new String[]{strInterfaceID, strModuleId});
            int iRet = 0;
            if (iCount == 0) {
                //没有对应的流程实例，插入流程实例信息
                iplog.debug("没有对应的流程实例，需要新建流程实例");
                strSql = "insert into tip_instance " +
                        "(interface_id, " +
                        "module_id, " +
                        "module_tran_flag, " +
                        "recv_flag," +
                        "recv_event_id, " +
                        "start_date, " +
                        "oper_state, " +
                        "oper_num " +
                        ") values ( ?, " +
                        "?, " +
                        "?, " +
                        "?," +
                        "?, " +
                        "sysdate, " +
                        "'1', " +
                        "1)";
                // A new instance starts in state '1' with oper_num 1 and the current sysdate as
                // start_date.
                iRet = this.__base.update("-22140407", strSql, new String[]{strInterfaceID, strModuleId, strTranFlag, strRecvFlag, strRecvEventId});
            } else {
                //已存在相对应的流程实例，此时只需将状态改为待处理状态
                iplog.debug("已存在相对应的流程实例，此时只需将状态改为待处理状态");
                // decode wraps the run counter: oper_num 99 becomes 1 and any other value n
                // becomes n + 1, so 5 becomes 6.
                strSql = "update tip_instance set oper_state = '1', " +
                        "oper_num = decode(oper_num,99,1,oper_num + 1),  "
                        + "module_tran_flag = ?, recv_flag = ? ,recv_event_id=?, start_date = sysdate " +
                        " where interface_id = ? and module_id = ?";
                iRet = this.__base.update("-22140408", strSql, new String[]{strTranFlag, strRecvFlag, strRecvEventId, strInterfaceID, strModuleId});
            }
            //获取流程下所有节点信息
            DynamicDict dRet = (DynamicDict) dmodule.getValueByName("TIP_FLOW_NODE");
            dInstance.setValueByName("INTERFACE_ID", strInterfaceID);
            dInstance.setValueByName("MODULE_ID", strModuleId);
            dInstance.setValueByName("MODULE_TRAN_FLAG", strTranFlag);
            dInstance.setValueByName("RECV_FLAG", strRecvFlag);
            dInstance.setValueByName("RECV_EVENT_ID", strRecvEventId);

            // Template rows are counted by their MODULE_ID entries; zero rows raise -22140411,
            // which the catch below rewraps.
            int nCount = dRet.getCountByName("MODULE_ID");
            if (nCount == 0) {
                throw new BaseAppException("-22140411", "查询不到流程节点模版:" + strModuleId + "信息");
            } else {
                // Each template row becomes one instance row: NODE_SEQ is renamed OPER_SEQ,
                // OPER_STATE starts at "0", and RECV_STATE is seeded from the node's RECV_FLAG.
                DynamicDict dflow = new DynamicDict();
                for (int i = 0; i < nCount; i++) {
                    String sOperSeq = (String) dRet.getValueByName("NODE_SEQ", i);
                    String sNodeId = (String) dRet.getValueByName("NODE_ID", i);

                    String sSystemId = (String) dRet.getValueByName("SYSTEM_ID", i, false, "");
                    String sSystemModuleId = (String) dRet.getValueByName("SYSTEM_MODULE_ID", i, false, "");
                    String sNodeType = (String) dRet.getValueByName("NODE_TYPE", i);
                    String sRevFlag = (String) dRet.getValueByName("RECV_FLAG", i);
                    String sInitOper = (String) dRet.getValueByName("INIT_OPER", i);
                    String sEventId = (String) dRet.getValueByName("EVENT_ID", i);
                    String sNodeTranFlag = (String) dRet.getValueByName("NODE_TRAN_FLAG", i);
                    String sTranEventId = (String) dRet.getValueByName("TRAN_EVENT_ID", i);
                    // DATABASE_TRANS_FLAG is the only template field here read with a non-empty
                    // fallback, "0".
                    String sDataBaseTransFlag = (String) dRet.getValueByName("DATABASE_TRANS_FLAG", i, false, "0");
                    dflow.setValueByName("INTERFACE_ID", strInterfaceID, 1);
                    dflow.setValueByName("OPER_SEQ", sOperSeq, 1);
                    dflow.setValueByName("MODULE_ID", strModuleId, 1);
                    dflow.setValueByName("NODE_ID", sNodeId, 1);

                    dflow.setValueByName("SYSTEM_ID", sSystemId, 1);
                    dflow.setValueByName("SYSTEM_MODULE_ID", sSystemModuleId, 1);
                    dflow.setValueByName("INSTANCE_NODE_TYPE", sNodeType, 1);
                    dflow.setValueByName("INSTANCE_RECV_FLAG", sRevFlag, 1);
                    dflow.setValueByName("INSTANCE_INIT_OPER", sInitOper, 1);
                    dflow.setValueByName("INSTANCE_EVENT_ID", sEventId, 1);
                    dflow.setValueByName("INSTANCE_TRAN_FLAG", sNodeTranFlag, 1);
                    dflow.setValueByName("INSTANCE_TRAN_EVENT_ID", sTranEventId, 1);
                    dflow.setValueByName("OPER_STATE", "0", 1);
                    // Seeding RECV_STATE from the receipt flag means a node whose flag is "0"
                    // begins with the value that stops execInstance after that node runs, unless
                    // the node run changes it.
                    dflow.setValueByName("RECV_STATE", sRevFlag, 1);
                    dflow.setValueByName("DATABASE_TRANS_FLAG", sDataBaseTransFlag, 1);
                }
                dInstance.setValueByName("TIP_INSTANCE_LIST", dflow);
                //节点流程实例的数据利用牌mDict.__TIP_INSTANCE传输;
                inDict.setValueByName("__TIP_INSTANCE", dInstance);
                iplog.debug("生成流程实例时更新了［" + iRet + "］记录");
            }
        } catch (BaseAppException fme) {
            iplog.error("生成流程实例出错:" + fme.getMessage());
            throw new BaseAppException("-22140409", "生成流程实例信息异常:" + fme.getMessage());
        }

        return 0;
    }

    //生成环节实例
    public int CreateNodeInstance(DynamicDict inDict)
            throws BaseAppException {
        // Writes the node rows of __TIP_INSTANCE to tip_instance_list, inserting all of them when
        // the instance has no node rows yet and otherwise updating each existing row by node_id.
        // It requires CreateFlowInstance to have stored __TIP_INSTANCE in inDict first, and errors
        // are rewrapped as -22140413.
        String strSql = null;
        DynamicDict dRet = new DynamicDict();
        DynamicDict dtip_instance = new DynamicDict();
        try {
            if (iplog.isDebugEnabled()) {
                iplog.debug("产生对应的流程实例");
            }

            //先判断更新还是插入结点实例
            strSql = "select count(1) row_num from tip_instance_list " +
                    " where interface_id = ? and module_id = ? ";
            int iRow = this.__base.query_int("-22140401", strSql, new String[]{strInterfaceID, strModuleId});
            // The insert-or-update choice is made once for the whole list from the count of
            // existing rows, not separately for each node.
            boolean bIsRow = iRow == 0;
            dtip_instance = (DynamicDict) inDict.getValueByName("__TIP_INSTANCE");
            dRet = (DynamicDict) dtip_instance.getValueByName("TIP_INSTANCE_LIST");
            int iCount = dRet.getCountByName("MODULE_ID");

            for (int i = 0; i < iCount; i++) {
                String sOperSeq = (String) dRet.getValueByName("OPER_SEQ", i);
                String sNodeId = (String) dRet.getValueByName("NODE_ID", i);
                String sSystemId = (String) dRet.getValueByName("SYSTEM_ID", i, false, "");
                String sSystemModuleId = (String) dRet.getValueByName("SYSTEM_MODULE_ID", i, false, "");
                String sNodeType = (String) dRet.getValueByName("INSTANCE_NODE_TYPE", i);
                String sRevFlag = (String) dRet.getValueByName("INSTANCE_RECV_FLAG", i);
                String sInitOper = (String) dRet.getValueByName("INSTANCE_INIT_OPER", i);
                String sEventId = (String) dRet.getValueByName("INSTANCE_EVENT_ID", i);
                String sNodeTranFlag = (String) dRet.getValueByName("INSTANCE_TRAN_FLAG", i);
                String sTranEventId = (String) dRet.getValueByName("INSTANCE_TRAN_EVENT_ID", i);
                String sRevState = (String) dRet.getValueByName("RECV_STATE", i);
                String sDatabaseTranFlag = (String) dRet.getValueByName("DATABASE_TRANS_FLAG", i);
                if (bIsRow) {
                    // New rows start with oper_state '0' and oper_count 0; the fourteen bound
                    // values follow the column order, skipping sysdate and those two literals.
                    strSql = "insert into tip_instance_list " +
                            "(interface_id," +
                            "oper_seq, " +
                            "module_id, " +
                            "node_id,  " +
                            "start_date, " +
                            "system_id, " +
                            "system_module_id, " +
                            "instance_node_type, " +
                            "instance_recv_flag, " +
                            "instance_init_oper, " +
                            "instance_event_id, " +
                            "instance_tran_flag, " +
                            "instance_tran_event_id, " +
                            "oper_state, " +
                            "recv_state," + "oper_count," + "database_trans_flag" +
                            ") " +
                            "values " +
                            "(?,?,?,?,sysdate," +
                            "?,?,?,?,?,?,?,?,'0'," + "?,0," + "?)";
                    this.__base.update("-22140412", strSql, new String[]{
                            strInterfaceID, sOperSeq, strModuleId, sNodeId, sSystemId, sSystemModuleId, sNodeType, sRevFlag,
                            sInitOper, sEventId, sNodeTranFlag, sTranEventId, sRevState, sDatabaseTranFlag});
                } else {
                    // On a rerun, oper_state goes back to '0' and the transaction and receipt
                    // flags are refreshed, while columns outside this SET list, such as
                    // return_code, keep their earlier values.
                    strSql = "update tip_instance_list " +
                            "set oper_state = '0', " +
                            " instance_tran_flag = ?, " +
                            "instance_recv_flag = ?, " +
                            " oper_count=decode(nvl(oper_count,0 ), 0, nvl(oper_count,0))" +
                            " where interface_id = ? " +
                            "   and module_id = ? " +
                            " and node_id=? ";
                    this.__base.update("-22140403", strSql, new String[]{sNodeTranFlag, sRevFlag, strInterfaceID, strModuleId, sNodeId});
                }
            }
        } catch (BaseAppException fme) {
            throw new BaseAppException("-22140413", "生成环节级实例出错:" + fme.getMessage());
        }

        return 0;
    }

    //设置流程状态(流程状态、流程错误信息)
    public int SetFlowState(DynamicDict inDict) throws BaseAppException {
        // Computes the overall result of one flow instance from its node rows and writes
        // oper_state and notes to tip_instance. It returns 2 without writing when no node rows
        // exist or any node with a return code still has RECV_STATE 0. Otherwise it writes "-1" if
        // any node returned a non-zero code, or "2" if none did, and returns 0. JDBC errors and
        // BaseAppExceptions both end as -22140413.
        int iRecvState = 1;
        int iErrRowNum = 0;
        String strNote = null;
        String strErrCode = null;
        String strOrdState = null;
        PreparedStatement PstOper = null;
        String strSql = null;
        try {
            this.__base = new Base();
            strSql = "select a.node_id node_id, a.return_code return_code, " +
                    "a.return_msg return_msg, a.recv_state recv_state, c.recv_flag recv_flag,a.system_id,a.system_module_id " +
                    "from tip_instance_list a, tip_instance c " +
                    "where a.interface_id = ?   and a.interface_id = c.interface_id and a.module_id = c.module_id and a.module_id = ?  ";
            DynamicDict dRet = new DynamicDict();

            dRet = this.__base.query("-22140413", strSql, new String[]{strInterfaceID, strModuleId});

            int iCount = dRet.getCountByName("NODE_ID");

            // No node rows counts as one error with the receive state cleared, which leads to the
            // early return below.
            if (iCount == 0) {
                iErrRowNum = 1;
                iRecvState = 0;
                strNote = "无匹配的接口实例流程";
            } else {
                for (int i = 0; i < iCount; i++) {
                    String returncode = String.valueOf(dRet.getValueByName("RETURN_CODE", i, false, ""));

                    // Rows with an empty return code are skipped entirely, so their RECV_STATE
                    // does not count either.
                    if (!returncode.equals("")) {
                        // Example: codes "0", "" and "-5" across three nodes give one error row,
                        // strErrCode "-5", and a note naming the system and module of the "-5"
                        // node.
                        if (Integer.parseInt(returncode) != 0) {
                            iErrRowNum += 1;
                            strNote = strNote + "送" + (String) dRet.getValueByName("SYSTEM_ID", i) +
                                    "系统," +
                                    (String) dRet.getValueByName("SYSTEM_MODULE_ID", i) +
                                    "接口错误，错误原因：" + (String) dRet.getValueByName("RETURN_MSG", i) +

                                    "\n";
                            strErrCode = returncode;
                        }

                        // Any answered node whose receive state is 0 marks the whole instance as
                        // still waiting.
                        if (Integer.parseInt((String) dRet.getValueByName("RECV_STATE", i)) == 0) {
                            iRecvState = 0;
                        }
                    }
                }
            }
            if (iErrRowNum > 0) {
                strNote = strNote + "接口出错";
                strOrdState = "-1";
            } else {
                strOrdState = "2";
            }
            if (iErrRowNum > 0) {
                if (strErrCode == null) {
                    strErrCode = "-1";
                }
            } else if ((iErrRowNum == 0) && (iRecvState == 0)) {
                strErrCode = "0";
                strNote = "发送成功，正在等待对端系统返回";
            } else {
                strErrCode = "0";
                strNote = "处理成功";
            }
            // PubFunc.ReplaceErrChar is applied to the note before its length is checked below.
            strNote = PubFunc.ReplaceErrChar(strNote);

            // A waiting or unmatched instance returns 2 here and leaves tip_instance untouched.
            if (iRecvState != 1) {
                return 2;
            }

            strSql = "Update tip_instance " +
                    "set oper_state = ?, notes = ?," + " end_date = sysdate " +
                    " where interface_id = ? and module_id = ?";
            // This update goes through the dictionary's own connection rather than through the
            // Base helper.
            PstOper = inDict.getConnection().prepareStatement(strSql);

            int iParam = 1;
            // Parameters are bound by a running index, so the note can use either setter without
            // renumbering the rest.
            PstOper.setString(iParam++, strOrdState);
            // The length check counts bytes in the platform default charset, not characters; a
            // longer note is cut back whole characters at a time until it fits in 1024 bytes.
            if (strNote.getBytes().length > 1024) {
                String strCut = strNote;
                // Example: a 1030-byte note whose last characters take two bytes each loses one
                // character per pass, going to 1028, 1026 and then 1024 bytes after three passes.
                while (strCut.getBytes().length > 1024) {
                    strCut = strCut.substring(0, strCut.length() - 1);
                }
                // The declared stream length is the character count of the cut note.
                PstOper.setCharacterStream(iParam++, new StringReader(strCut), strCut.length());
            } else {
                PstOper.setString(iParam++, strNote);
            }

            PstOper.setString(iParam++, strInterfaceID);
            PstOper.setString(iParam++, strModuleId);
            // The updated row count is only logged.
            int iRow = PstOper.executeUpdate();
            iplog.debug("更新的纪录数据为：" + iRow);
        } catch (BaseAppException err) {
            iplog.error("设置流程状态出现:" + err.getMessage());
            throw new BaseAppException("-22140413", "设置流程状态出现:" + err.getMessage());
        } catch (SQLException e) {
            iplog.error("设置流程状态出现:" + e.getMessage());
            throw new BaseAppException("-22140413", "设置流程状态出现:" + e.getMessage());
        } finally {
            // The statement is closed on every path, and a failure to close it is ignored.
            try {
                if (PstOper != null) {
                    PstOper.close();
                    PstOper = null;
                }
            } catch (SQLException e) {
            }
        }

        return 0;
    }

    //设置接口的状态
    public int SetInterfaceState(DynamicDict inDict) throws BaseAppException {
        // Rolls every node row of the interface, across all its modules, into the
        // tip_interface_data queue row, then chooses the next step: receipt callback, wait for an
        // asynchronous reply, leave the row for retry, or archive. It returns 0 after archiving
        // and -2 when the row is left for retry or set to the wait status. It returns -1 when
        // nodes failed, no receipt flag is set and the receive state stayed 0. JDBC errors become
        // -22140413, and BaseAppExceptions are logged and rethrown.
        int iRecvFlag = 0;
        int iRecvState = 1;
        int iRetCode = 0;
        Connection Conn = null;
        PreparedStatement PstOper = null;
        int iErrRowNum = 0;
        String strNote = null;
        String strErrCode = null;
        String strOrdState = null;
        String strSql = null;
        try {
            Conn = inDict.getConnection();
            this.__base = new Base();
            // Unlike SetFlowState, this query is not limited to strModuleId, so every module of
            // the interface adds to the totals.
            strSql = "select a.node_id node_id, a.return_code return_code, " +
                    "a.return_msg return_msg, a.recv_state recv_state, c.recv_flag recv_flag ,a.system_id,a.system_module_id " +
                    "from tip_instance_list a, tip_instance c " +
                    "where a.interface_id = ?   and a.interface_id = c.interface_id and a.module_id = c.module_id";
            DynamicDict dRet = new DynamicDict();
            dRet = this.__base.query("-22140418", strSql, new String[]{strInterfaceID});

            int iCount = dRet.getCountByName("NODE_ID");
            // Missing instance data counts as one error with the receive state cleared.
            if (iCount < 1) {
                strNote = "接口处理无对应流程实例信息!";
                iErrRowNum = 1;
                iRecvState = 0;
            } else {
                for (int i = 0; i < iCount; i++) {
                    String returncode = String.valueOf(dRet.getValueByName("RETURN_CODE", i, false, ""));
                    if (!returncode.equals("")) {
                        if (Integer.parseInt(returncode) != 0) {
                            iErrRowNum += 1;
                            strNote = strNote +
                                    "送" + (String) dRet.getValueByName("SYSTEM_ID", i) +
                                    "系统," +
                                    (String) dRet.getValueByName("SYSTEM_MODULE_ID", i) +
                                    "接口错误，错误原因：" + (String) dRet.getValueByName("RETURN_MSG", i) +
                                    "\n";

                            strErrCode = returncode;
                        }
                        // A RECV_FLAG of 1 or 2 on the instance of any answered row marks the
                        // interface as one that expects a receipt.
                        if ((Integer.parseInt((String) dRet.getValueByName("RECV_FLAG", i)) == 1) ||
                                (Integer.parseInt((String) dRet.getValueByName("RECV_FLAG", i)) == 2)) {
                            iRecvFlag = 1;
                        }
                        if (Integer.parseInt((String) dRet.getValueByName("RECV_STATE", i)) == 0) {
                            iRecvState = 0;
                        }
                    }
                }
            }

            // Funct gets HIS_OPER_STATE "-1" when any node failed and OPER_STATE "2" otherwise.
            if (iErrRowNum > 0) {
                strOrdState = "-1";
                DynamicDict ddDict = new DynamicDict();
                ddDict.serviceName = "settipinstancevalue";
                ddDict.setValueByName("HIS_OPER_STATE", strOrdState);
                Funct.perform(ddDict);
            } else {
                DynamicDict ddDict = new DynamicDict();
                ddDict.serviceName = "settipinstancevalue";
                // strOrdState is set to "2" before the call.
                strOrdState = "2";
                ddDict.setValueByName("OPER_STATE", strOrdState);
                Funct.perform(ddDict);
            }

            // Four cases, checked in order. Errors with receive state 1: the note gets a hand-off
            // suffix and the error code defaults to "-1". Errors with receive state 0 on a
            // receipt-flagged interface: the receive state is forced to 1 so the failure is still
            // written and reported. No errors while waiting: code "0" with a waiting note.
            // Anything else: code "0" with a success note.
            if ((iErrRowNum > 0) && (iRecvState == 1)) {
                strNote = strNote + "，转人工";
                if (strErrCode == null) {
                    strErrCode = "-1";
                }
            } else if ((iErrRowNum > 0) && (iRecvState == 0) && (iRecvFlag == 1)) {
                iRecvState = 1;
                strNote = strNote + "，转人工";
                if (strErrCode == null) {
                    strErrCode = "-1";
                }
            } else if ((iErrRowNum == 0) && (iRecvState == 0)) {
                strErrCode = "0";
                strNote = "发送成功，正在等待对端系统返回";
            } else {
                strErrCode = "0";
                strNote = "处理成功";
            }
            // The queue row is only updated when the receive state is 1; the note first goes
            // through PubFunc.CSubstring with 3999.
            if (iRecvState == 1) {
                strNote = PubFunc.CSubstring(strNote, 3999);

                strSql = "Update tip_interface_data " +
                        "set oper_state = ?, oper_code=decode(?,'0','0','-1') , notes = ? where interface_id = ?";
                iplog.debug("[SetInterfaceState] ls_Sql is:" + strSql);
                PstOper = Conn.prepareStatement(strSql);

                int iParam = 1;
                PstOper.setString(iParam++, strOrdState);
                PstOper.setString(iParam++, strErrCode);
                // Same byte-length cut as in SetFlowState, here with the size in bytes logged
                // first.
                if (strNote.getBytes().length > 1024) {
                    iplog.debug("特殊处理。。。。。。。。strNote.length = [" + strNote.getBytes().length + "]");
                    // cut back whole characters until the note fits in 1024 bytes
                    String strCut = strNote;
                    while (strCut.getBytes().length > 1024) {
                        strCut = strCut.substring(0, strCut.length() - 1);
                    }
                    PstOper.setCharacterStream(iParam++, new StringReader(strCut), strCut.length());
                } else {
                    PstOper.setString(iParam++, strNote);
                }
                PstOper.setString(iParam++, strInterfaceID);

                int iRow = PstOper.executeUpdate();
                iplog.info("====接口流水[" + strInterfaceID + "]更新了记录数[" + iRow + "]");
                if (PstOper != null) {
                    PstOper.close();
                    PstOper = null;
                }
            } else if (iErrRowNum > 0 && iRecvFlag == 0) {
                return -1;
            }

            iplog.info("====接口流水[" + strInterfaceID + "] iRecvFlag=[" + iRecvFlag + "] iRecvState=[" + iRecvState + "] errrow=[" + iErrRowNum + "]====");
            // The receipt callback runs only for receipt-flagged interfaces whose receive state is
            // 1, including the forced case above. The service called is the RECV_EVENT_ID held in
            // __TIP_INSTANCE, and an empty value skips the call.
            if ((iRecvFlag == 1) && (iRecvState == 1)) {
                DynamicDict dTipInstance = (DynamicDict) this.mDict.getValueByName("__TIP_INSTANCE");
                //从TIP_INSTANCE中取回单服务名
                String service_name = String.valueOf(dTipInstance.getValueByName("RECV_EVENT_ID", ""));
                if (!"".equals(service_name)) {
                    // The callback gets a fresh dictionary holding only the order, interface and
                    // module IDs, the exception flag, and the result code and note computed above.
                    DynamicDict vDict = new DynamicDict();
                    vDict.setValueByName("__ORD_NO", (String) inDict.getValueByName("__ORD_NO"));
                    vDict.setValueByName("__INTERFACE_ID", (String) inDict.getValueByName("__INTERFACE_ID"));
                    vDict.setValueByName("__MODULE_ID", (String) inDict.getValueByName("__MODULE_ID"));
                    vDict.setValueByName("__RETURN_CODE", strErrCode);
                    vDict.setValueByName("__EXCEP_FLAG", (String) inDict.getValueByName("__EXCEP_FLAG", ""));
                    vDict.setValueByName("__NOTES", strNote);
                    vDict.serviceName = service_name;
                    ServiceFlow.callService(vDict);
                }
            }

            // Failed sends with no receipt flag leave the queue row in place and return -2.
            if ((iRecvFlag == 0) && (iErrRowNum > 0)) {
                iplog.info("发送数据动作错误，数据将停留在接口表待重新处理!");
                iRetCode = -2;
            } else if ((iRecvFlag == 1) && (iRecvState == 0)) {
                iplog.info("发送数据成功，异步接口对方未回单，当前表数据状态设置为异步接口数据发送成功状态!");
                // spare_times is the send duration in seconds, the date difference in days times
                // 24 * 3600; half a day since send_date gives 43200.
                strSql = "Update tip_interface_data " +
                        "set oper_state = ?, " +
                        " oper_code='0' , " +
                        " end_date = sysdate," +
                        " spare_times = (sysdate - send_date)*24*3600," +
                        " notes = '异步接口发送数据成功!' " +
                        "  where interface_id = ?";
                iplog.debug("[SetInterfaceState] ls_Sql is:" + strSql);
                // The wait status comes from PubData.iWaitResultStatus, bound as its decimal
                // string.
                this.__base.update("-22140420", strSql, new String[]{String.valueOf(PubData.iWaitResultStatus), strInterfaceID});

                iRetCode = -2;
            } else {
                // Every other outcome is archived: node and instance rows first, then the queue
                // row.
                NodeDataPige(inDict);
                IpDataPige(inDict);

                //常规接口的实时反向处理
                if (PubData.IPVersion == 1 && ((String) inDict.getValueByName("__EXCEP_FLAG")).equals("1") && iErrRowNum > 0) {
                    iplog.info("异常单处理失败，则正常单同样不执行，直接归档!");
                    inDict.setValueByName("EXCEP_ORD_FLAG", "0", 2);
                    if (((String) inDict.getValueByName("INSTALL_FLAG")).equals("1")) {
                        inDict.setValueByName("INSTALL_FLAG", "0", 2);
                    } else {
                        inDict.setValueByName("INSTALL_FLAG", "1", 2);
                    }

                    // Finds normal-order queue rows (excep_flag '0') that share ord_no and
                    // action_no with this exception record, so the matching forward record can be
                    // archived too.
                    strSql = "select interface_id " +
                            "from tip_interface_data a " +
                            " where exists(select 1 " +
                            "    from tip_interface_data b where b.interface_id = ? " +
                            "      and a.ord_no = b.ord_no and a.action_no = b.action_no and b.excep_flag = '1') " +
                            "  and a.excep_flag = '0' ";

                    DynamicDict dRet1 = new DynamicDict();
                    dRet1 = this.__base.query("-22140418", strSql, new String[]{strInterfaceID});
                    // When no forward record is found this is only logged, and the call still
                    // returns 0.
                    int nCount = dRet1.getCountByName("interface_id");
                    if (nCount > 0) {
                        String StrExp_InterfaceId = (String) inDict.getValueByName("INTERFACE_ID");
                        // INTERFACE_ID in the dict and the interface field are swapped for the
                        // matched ID only for archiving and put back after.
                        String strOldInterfaceID = this.strInterfaceID;
                        inDict.setValueByName("INTERFACE_ID", String.valueOf(dRet1.getValueByName("INTERFACE_ID")), 2);
                        this.strInterfaceID = String.valueOf(dRet1.getValueByName("INTERFACE_ID"));
                        try {
                            // The finally block restores both values even if archiving throws, so
                            // the rest of the call keeps the original interface ID.
                            IpDataPige(inDict);
                        } finally {
                            this.strInterfaceID = strOldInterfaceID;
                            inDict.setValueByName("INTERFACE_ID", StrExp_InterfaceId, 2);
                        }
                    } else {
                        iplog.error("反向单找不到定单" + inDict.getValueByName("ORD_NO") + "的正向单信息,请检查流程处理");
                    }
                }

                iRetCode = 0;
            }
        } catch (BaseAppException err) {
            iplog.error("调用回单程序错误" + err.getMessage());
            err.printStackTrace();
            throw err;
        } catch (SQLException err1) {
            iplog.error("调用SQL出错:" + err1.getMessage());
            err1.printStackTrace();
            throw new BaseAppException("-22140413", "调用SQL出错:" + err1.getMessage());
        } finally {
            try {
                if (PstOper != null) {
                    PstOper.close();
                    PstOper = null;
                }
            } catch (SQLException e) {
            }
        }

        return iRetCode;
    }

    /**
     * Moves a finished instance into history by copying its tip_instance_list rows to
     * tip_instance_list_his and its tip_instance row to tip_instance_his. Each copy gets a
     * pige_seq one higher than the largest already archived for the same interface and module. The
     * live rows are deleted only when the copy inserted something, and errors become -22140414.
     */
    public int NodeDataPige(DynamicDict inDict)
            throws BaseAppException {
        String strSql = null;
        try {
            this.__base.conn = inDict.getConnection();
            strSql = "select max(pige_seq) from tip_instance_list_his where interface_id = ? and module_id = ?";
            int iSeq = 0;

            iSeq = this.__base.query_int("-22140416", strSql, new String[]{strInterfaceID, strModuleId});

            // Example: archived seqs 1 and 2 give 3, while a result of 0 or below gives 1.
            if (iSeq > 0)
                iSeq++;
            else {
                iSeq = 1;
            }

            strSql = "insert into tip_instance_list_his" +
                    "(interface_id," +
                    "oper_seq, " +
                    "module_id, " +
                    "node_id, " +
                    "pige_seq," +
                    "pige_date, " +
                    "start_date," +
                    "send_date," +
                    "system_id, " +
                    "system_module_id, " +
                    "instance_node_type, " +
                    "instance_recv_flag, " +
                    "instance_init_oper, " +
                    "instance_event_id, " +
                    "instance_tran_flag, " +
                    "instance_tran_event_id, " +
                    "oper_state," +
                    "recv_state, " +
                    "return_code, " +
                    "return_msg, " +
                    "oper_count," +
                    "notes" +
                    ") select interface_id, oper_seq, module_id, node_id, ?," +
                    "sysdate, start_date, send_date, system_id, system_module_id," +
                    "instance_node_type,instance_recv_flag," +
                    "instance_init_oper,instance_event_id," +
                    "instance_tran_flag, instance_tran_event_id, oper_state, " +
                    "recv_state, return_code, return_msg, oper_count,notes  " +
                    "from tip_instance_list where interface_id = ? and module_id = ?";
            int iRet = this.__base.update("-22140417", strSql, new String[]{String.valueOf(iSeq), strInterfaceID, strModuleId});

            // Deleting only after a non-zero insert count keeps the live rows when nothing was
            // copied.
            if (iRet != 0) {
                strSql = "delete tip_instance_list where interface_id = ? and module_id = ?";
                iRet = this.__base.update("-22140418", strSql, new String[]{strInterfaceID, strModuleId});
                // A delete that removes nothing is logged but not treated as an error.
                if (iRet == 0)
                    iplog.error("接口数据处理完成时删除接口环节实例数据出错！");
            } else {
                iplog.debug("接口数据在处理完成时,将接口实例数据插入环节实例历史表无记录!");
            }

            strSql = "select max(pige_seq) from tip_instance_his where interface_id = ? and module_id = ?";
            iSeq = 0;
            iSeq = this.__base.query_int("-22140419", strSql, new String[]{strInterfaceID, strModuleId});
            if (iSeq > 0)
                iSeq++;
            else {
                iSeq = 1;
            }

            strSql = "insert into tip_instance_his" +
                    "(interface_id,module_id,pige_seq,pige_date,module_tran_flag,recv_flag,start_date,end_date,oper_state,oper_num,notes) " +
                    "select interface_id,module_id,?,sysdate,module_tran_flag,recv_flag,start_date,end_date,oper_state,oper_num,notes " +
                    "from tip_instance  where   interface_id = ? and module_id = ? ";

            iRet = this.__base.update("-22140420", strSql, new String[]{String.valueOf(iSeq), strInterfaceID, strModuleId});

            // The instance row follows the same rule: it is deleted only after a non-zero copy
            // count.
            if (iRet != 0) {
                strSql = "delete from tip_instance where interface_id = ? and module_id = ?  ";
                iRet = this.__base.update("-22140418", strSql, new String[]{strInterfaceID, strModuleId});
            }
        } catch (BaseAppException err) {
            iplog.error("环节数据归档历史表错误,错误信息：");
            err.printStackTrace();
            throw new BaseAppException("-22140414", "接口数据在处理完成时将接口数据插入环节实例历史表错误,错误信息:" + err.getMessage());
        }
        return 0;
    }

    /**
     * Moves the tip_interface_data row of strInterfaceID into tip_interface_data_his under a seq
     * one higher than the largest stored for that ID, then deletes the live row when the copy
     * inserted something. It uses a fresh Base, so __base is replaced for later callers, and
     * errors become -22140414.
     */
    public int IpDataPige(DynamicDict inDict)
            throws BaseAppException {
        String strSql = null;
        try {
            int iSeq = 0;
            this.__base = new Base();

            strSql = "select max(seq) from tip_interface_data_his where interface_id = ? ";
            iSeq = this.__base.query_int("-22140410", strSql, new String[]{strInterfaceID});
            if (iSeq > 0)
                iSeq++;
            else {
                iSeq = 1;
            }
            int iRet = 0;
            strSql = "insert into tip_interface_data_his " +
                    "(interface_id,seq, bureau_no," + "city_no, oper_level," + "ord_no," + "serv_no," + "action_no," +
                    "install_flag," + "prod_no," + "excep_flag," + "other_parameter," + "start_date," + "send_date," +
                    "oper_state," + "oper_num," + "interface_type, notes, new_num, old_num, sheet_no,oper_code," + "site_no, " +

                    "staff_no," + "bak_date" + ", serv_id, end_date, spare_times) " +
                    "select interface_id, ?, bureau_no," + "city_no, oper_level," + "ord_no," + "serv_no," + "action_no," +

                    "install_flag," + "prod_no," + "excep_flag," + "other_parameter," + "start_date," + "send_date," + "oper_state," +
                    "oper_num, interface_type, notes, new_num, old_num, sheet_no,oper_code,site_no, staff_no," +

                    "sysdate, serv_id, end_date, spare_times  " + " from tip_interface_data where interface_id = ?";

            // bak_date is filled with sysdate at copy time; every other column is copied as it
            // stands.
            iRet = this.__base.update("-22140411", strSql, new String[]{String.valueOf(iSeq), strInterfaceID});

            if (iRet != 0) {
                strSql = "delete tip_interface_data where interface_id = ?";
                iRet = this.__base.update("-22140411", strSql, new String[]{strInterfaceID});
                if (iRet == 0)
                    iplog.error("接口数据处理完成时删除请求队列接口数据出错！");
            } else {
                iplog.error("接口数据在处理完成时将接口数据插入请求队列历史表错误");
            }

            // Logged even when the insert copied nothing.
            iplog.info("====接口流水" + strInterfaceID + " 归档成功,历史记录的Seq = [" + iSeq + "]");
        } catch (BaseAppException err) {
            iplog.error("接口数据在处理完成时将接口数据插入环节实例历史表错误,错误信息：");
            err.printStackTrace();
            throw new BaseAppException("-22140414", "接口数据在处理完成时将接口数据插入环节实例历史表错误,错误信息:" + err.getMessage());
        }
        return 0;
    }

    /**
     * Archives node data and then queue data. A BaseAppException from either is printed and
     * swallowed and 0 is still returned, and a failure in NodeDataPige skips IpDataPige.
     */
    public int FlowDataPige(DynamicDict inDict)
            throws BaseAppException {
        try {
            NodeDataPige(inDict);
            IpDataPige(inDict);
        } catch (BaseAppException fme) {
            fme.printStackTrace();
        }

        return 0;
    }
}
