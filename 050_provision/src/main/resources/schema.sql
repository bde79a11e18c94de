-- Provisioning tables (TIP_*, TFM_SERV_EXT, TSM_PARAVALUE) for H2 in Oracle mode, read off the SQL of 050_provision,
-- with the configuration rows of one flow: orders of service 90101 / action zz (CallOssOutMethod's test orders)
-- run module 1, node 101 maps the order's codes (getdatamap) and node 102 runs TestReturnInfo.
create sequence seq_interface_id;
create sequence s_ip_match_seq start with 100;
create sequence s_ip_flow_modules_seq start with 100;
create sequence s_ip_flow_node_seq start with 1000;
create sequence s_ip_data_mapping_seq start with 100;
create sequence s_ip_error_operate_seq start with 100;
create sequence s_ip_serv_limit_seq start with 100;
create sequence s_ip_serv_limit_rule_seq start with 100;

create table tfm_serv_ext (service_name varchar2(60) primary key, section varchar2(4000));

create table tip_interface_data (
  interface_id varchar2(20) primary key, city_no varchar2(20), bureau_no varchar2(20), system_id varchar2(20),
  serv_id varchar2(30), new_num varchar2(40), old_num varchar2(40), oper_level varchar2(4), sheet_no varchar2(60),
  ord_no varchar2(30), serv_no varchar2(20), action_no varchar2(20), install_flag varchar2(4), prod_no varchar2(20),
  excep_flag varchar2(4), other_parameter varchar2(2000), interface_type varchar2(4), start_date date, send_date date,
  state_date date, end_date date, spare_times number(12,2), oper_code varchar2(20), oper_state varchar2(4),
  oper_num number(6) default 0, batch_id varchar2(30), site_no varchar2(20), staff_no varchar2(20), notes varchar2(4000),
  state varchar2(4) default '0');
create table tip_interface_data_limit as select * from tip_interface_data where 1 = 0;
alter table tip_interface_data_limit add (archive_date date, limit_id varchar2(20));
create table tip_interface_data_his as select * from tip_interface_data where 1 = 0;
alter table tip_interface_data_his add (seq number(6), bak_date date);

create table tip_instance (
  interface_id varchar2(20), module_id varchar2(20), module_tran_flag varchar2(4), recv_flag varchar2(4),
  recv_event_id varchar2(60), start_date date, end_date date, oper_state varchar2(4), oper_num number(6),
  notes varchar2(4000));
create table tip_instance_his as select * from tip_instance where 1 = 0;
alter table tip_instance_his add (pige_seq number(6), pige_date date);
create table tip_instance_list (
  interface_id varchar2(20), module_id varchar2(20), node_id varchar2(20), oper_seq number(6), system_id varchar2(20),
  system_module_id varchar2(20), instance_node_type varchar2(4), instance_recv_flag varchar2(4),
  instance_init_oper varchar2(60), instance_event_id varchar2(60), instance_tran_flag varchar2(4),
  instance_tran_event_id varchar2(60), oper_state varchar2(4), recv_state varchar2(4), return_code varchar2(20),
  return_msg varchar2(4000), database_trans_flag varchar2(4), start_date date, send_date date, oper_count number(6),
  notes varchar2(4000));
create table tip_instance_list_his as select * from tip_instance_list where 1 = 0;
alter table tip_instance_list_his add (pige_seq number(6), pige_date date);

create table tip_flow_modules (
  module_id varchar2(20) primary key, module_name varchar2(100), module_state varchar2(4), recv_flag varchar2(4),
  recv_event_id varchar2(60), module_tran_flag varchar2(4), create_date date, state_date date, site_no varchar2(20),
  staff_no varchar2(20), module_desc varchar2(400), state varchar2(4));
create table tip_flow_node (
  node_id varchar2(20) primary key, node_name varchar2(100), node_seq number(6), module_id varchar2(20),
  node_type varchar2(4), recv_flag varchar2(4), init_oper varchar2(60), node_desc varchar2(400), event_id varchar2(60),
  node_tran_flag varchar2(4), tran_event_id varchar2(60), state varchar2(4), state_date date, node_notes varchar2(400),
  database_trans_flag varchar2(4));
create table tip_match (
  match_id varchar2(20) primary key, bureau_no varchar2(20), action_no varchar2(20), serv_no varchar2(20),
  install_flag varchar2(4), prod_no varchar2(20), match_flag varchar2(4), oper_seq number(6), oper_type varchar2(20),
  oper_desc varchar2(400), thread_name varchar2(60), match_module varchar2(20), notes varchar2(400), state varchar2(4));
create table tip_match_detail (
  match_id varchar2(20), match_arg_name varchar2(60), name_type varchar2(20), match_type varchar2(4),
  match_arg_exp varchar2(400), match_desc varchar2(400), notes varchar2(400), state varchar2(4));
create table tip_data_mapping (
  dm_id varchar2(20), dm_seq number(6), bureau_no varchar2(20), module_id varchar2(20), node_id varchar2(20),
  internal_code varchar2(20), internal_code_name varchar2(60), internal_code_value varchar2(200),
  external_code varchar2(20), external_code_name varchar2(60), external_code_value varchar2(200), state_date date,
  site_no varchar2(20), staff_no varchar2(20), notes varchar2(400), state varchar2(4));
create table tip_serv_limit (
  limit_id varchar2(20) primary key, limit_desc varchar2(400), bureau_no varchar2(20), state varchar2(4),
  state_date date, staff_no varchar2(20), site_no varchar2(20), start_date date, end_date date);
create table tip_serv_limit_rule (
  limit_id varchar2(20), limit_id_seq varchar2(20), limit_field_name varchar2(60), limit_reg_exp varchar2(400));
create table tip_business_logic (
  logic_id varchar2(20) primary key, bureau_no varchar2(20), serv_no varchar2(20), logic_type varchar2(20),
  logic_desc varchar2(400), oper_type varchar2(20), oper_desc varchar2(60), notes varchar2(400), state varchar2(4));
create table tip_error_type (
  module_id varchar2(20), node_id varchar2(20), error_code varchar2(20), error_type varchar2(20),
  error_level varchar2(4), error_desc varchar2(400), alarm_flag varchar2(4), state_date date, site_no varchar2(20),
  staff_no varchar2(20), notes varchar2(400), state varchar2(4));
create table tip_error_operate (
  error_type varchar2(20) primary key, error_type_desc varchar2(400), opertate_type varchar2(4),
  opertate_clause varchar2(400), opertate_desc varchar2(400), notes varchar2(400));
create table tip_cmdtemplate_info (
  command_id varchar2(20) primary key, command_name varchar2(100), command_type varchar2(20), cmdparasep varchar2(10),
  cmdtemplate_begin varchar2(400), cmdtemplate_info varchar2(2000), cmdtemplate_end varchar2(400), state_date date,
  state varchar2(4), notes varchar2(400));
create table tip_cmdtemplate_args (
  command_id varchar2(20), args_seq number(6), args_name varchar2(60), args_data_type varchar2(20),
  args_length varchar2(10), args_mode varchar2(20), args_valuesflag varchar2(4), args_needflag varchar2(4),
  args_compages varchar2(20), default_values varchar2(400), supply_type varchar2(20), supply_data_type varchar2(20),
  supply_values varchar2(400), state varchar2(4));
create table tip_cmderror_operate (
  command_id varchar2(20), seq number(6), oper_type varchar2(20), args_values varchar2(400),
  exception_code varchar2(20), exception_desc varchar2(400), state varchar2(4), notes varchar2(400));
create table tip_stand_service (
  ne_event_id varchar2(20) primary key, ne_event_name varchar2(100), service_name varchar2(60), state varchar2(4),
  state_date date, node_notes varchar2(400));
create table tip_service_cmd (
  ne_event_id varchar2(20), cmd_seq number(6), command_id varchar2(20), translate_command_id varchar2(20),
  init_oper varchar2(60), tran_command_id varchar2(20), translate_tran_command_id varchar2(20), state varchar2(4),
  state_date date, notes varchar2(400));
create table tip_threshold_cfg (
  threshold_id varchar2(20) primary key, threshold_desc varchar2(400), threshold_value varchar2(20),
  reference_dbname varchar2(60), alarm_level varchar2(4), state varchar2(4));
create table tip_threshold_props (
  threshold_id varchar2(20), props_fields varchar2(60), props_threshold_val varchar2(60), props_desc varchar2(400),
  sumway varchar2(4), sum_sql varchar2(2000), int_hour varchar2(4), state varchar2(4));
create table tip_threshold_instance (threshold_id varchar2(20), threshold_num varchar2(20));
create table tip_threshold_inst_his (
  sum_date varchar2(10), threshold_id varchar2(20), threshold_desc varchar2(400), threshold_value varchar2(20),
  threshold_num varchar2(20), state_date date);
create table tsm_paravalue (
  sm_table_ename varchar2(60), sm_field_ename varchar2(60), sm_used_view varchar2(60), sm_disp_view varchar2(200));

insert into tfm_serv_ext values ('PROVISION_GETDATA',
  'select interface_id, city_no, sheet_no, bureau_no, oper_level, ord_no, serv_no, action_no, install_flag, prod_no, excep_flag, new_num, old_num, serv_id, other_parameter, interface_type from tip_interface_data where oper_state = ''0'' and rownum <= 100');
-- recv_event_id names the reply service, called only when recv_flag is 1.
insert into tip_flow_modules values ('1', 'broadband opening', '1', '0', 'TestReturnInfo', '0', sysdate, sysdate, 'sys', 'sys', 'map the order, then send it', '1');
insert into tip_flow_node values ('101', 'map codes', 1, '1', '1', '0', null, 'internal to external codes', 'getdatamap', '0', null, '1', sysdate, null, '0');
insert into tip_flow_node values ('102', 'send', 2, '1', '1', '0', null, 'send the order', 'TestReturnInfo', '0', null, '1', sysdate, null, '0');
insert into tip_match values ('1', '-1', 'zz', '90101', '0', '0', '1', 1, '1', 'broadband opening', null, '1', null, '1');
insert into tip_match_detail values ('1', 'new_num', '0', '0', '^555', 'test numbers', null, '1');
insert into tip_data_mapping values ('1', 1, '-1', '1', '101', '1', 'SERV_NO', '90101', '1', 'NE_SERVICE', 'ADSL', sysdate, 'sys', 'sys', null, '1');
insert into tsm_paravalue values ('TIP_INTERFACE_DATA', 'INSTALL_FLAG', '0', 'install');
insert into tsm_paravalue values ('TIP_INTERFACE_DATA', 'INTERFACE_TYPE', '0', 'standard');
