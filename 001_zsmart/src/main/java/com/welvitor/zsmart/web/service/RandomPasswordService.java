/*
 * Keeps a single service object that, when the Login.IsRandomPassword setting is true, runs a
 * daemon thread which periodically issues new random passwords to staff and texts them out. On
 * each cycle the thread reloads its settings and queries the StaffOrgQuery service for every staff
 * password record. It decides per record whether the password has expired or belongs to a past
 * send window, and generates and stores a new one. It then sends each affected staff member an SMS
 * built from a message template. getInstance must come first, then startRandomPasswordService, and
 * stopRandomPasswordService ends the loop.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.utils.BOUtils;
import com.welvitor.zsmart.core.utils.SecurityUtil;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * Lazy singleton; the constructor reads the enable flag once, so later changes to
 * Login.IsRandomPassword need a new instance to take effect.
 */
public class RandomPasswordService {

	public static final ZSmartLogger logger = ZSmartLogger
			.getLogger(RandomPasswordService.class);

	/**
	 * 唯一实例
	 */
	private static RandomPasswordService instance = null;

	/**
	 * 随机密码处理引擎
	 */
	private RandomPasswordEngine randomPwdEngine = null;

	/**
	 * 如果已经实例化true
	 */
	private static boolean isInstance = false;

	/**
	 * 如果已经启动true
	 */
	private boolean isStarted = false;

	/**
	 * 是否采用随机密码，如果需要true;不需要false;默认不需要随机密码
	 */
	private static boolean isNeedRandomPassword = false;

	// 加锁
	private static byte[] instanceBlock = new byte[0];

	/**
	 * Per-instance lock guarding the creation of the engine thread, separate from the static lock
	 * used for the singleton itself.
	 */
	private byte[] startedBlock = new byte[0];

	private RandomPasswordService() {
		super();
		// 判断是否采用随机密码，如果需要true;不需要false;默认不需要随机密码
		String isRandomPassword = ConfigurationMgr.instance().getString(
				"Login.IsRandomPassword", "false");
		// Normalises the setting: only a value equal to "true" ignoring case and surrounding
		// spaces enables the feature; null, blank, "yes" or "1" all become "false".
		isRandomPassword = (isRandomPassword == null || ""
				.equals(isRandomPassword.trim())) ? "false"
				: "TRUE".equalsIgnoreCase(isRandomPassword.trim()) ? isRandomPassword
						.trim().toLowerCase() : "false";
		// Static field written by the instance constructor, so it reflects whatever was configured
		// when getInstance first ran.
		isNeedRandomPassword = Boolean.valueOf(isRandomPassword);
	}

	/**
	 * 获得唯一实例
	 */
	public static RandomPasswordService getInstance() {
		// Double-checked test: the outer check skips locking once created, and the inner check
		// stops two racing threads from both constructing.
		if (!isInstance) {
			synchronized (instanceBlock) {
				if (!isInstance) {
					instance = new RandomPasswordService();
					isInstance = true;
				}
			}
		}

		return instance;
	}

	/**
	 * 启动服务
	 * 
	 */
	public void startRandomPasswordService() {
		// When the feature is disabled this method returns without creating a thread, and repeated
		// calls after a successful start are no-ops because isStarted is already true.
		if (isNeedRandomPassword) {// 不需要随机密码则不用启动
			if (!isStarted) {
				synchronized (startedBlock) {
					if (!isStarted) {
						randomPwdEngine = new RandomPasswordEngine();
						randomPwdEngine.setDaemon(true);// 设置为daemon"守护线程"
						randomPwdEngine.start();
						isStarted = true;
					}
				}
			}
		}
	}

	/**
	 * 停止服务
	 * 
	 */
	public void stopRandomPasswordService() {
		// The order matters: the stop flag is set first so that when interrupt() wakes the thread
		// from its sleep, the loop condition sees the flag and exits instead of starting another
		// cycle.
		if (randomPwdEngine != null) {
			randomPwdEngine.setInterrupted(true);
			try {
				logger.info("The thread of randomPwdEngine has been joined!");
				// Waits at most 1 ms, so this does not block until the thread finishes.
				randomPwdEngine.join(1l);
			} catch (InterruptedException e) {
				logger.info("The thread of randomPwdEngine has been joined with exception:"
						+ e);
			}
			try {
				logger.info("The thread of randomPwdEngine should be interrupted!");
				randomPwdEngine.interrupt();
			} catch (Exception e) {
				logger.info("The thread of randomPwdEngine be interrupted with exception:"
						+ e);
			}
		}
		// Clearing the reference and isStarted lets a later startRandomPasswordService call build
		// a fresh engine.
		randomPwdEngine = null;
		isStarted = false;
	}

	@Override
	public void finalize() {
		// Ensures the engine thread is told to stop if the service object is ever
		// garbage-collected.
		stopRandomPasswordService();
	}

	/**
	 * 随机密码处理引擎
	 */
	private class RandomPasswordEngine extends Thread {
		/**
		 * Placeholders {staffName}, {producedTime}, {expiredTime} and {randomPwd} are replaced in
		 * sendSMS.
		 */
		private final String msgContentTemplate = "Dear {staffName}, your random password has been produced at {producedTime}, it would be expired after {expiredTime} hours, Please remember it:{randomPwd}";

		/**
		 * 密码重新生成周期
		 */
		private int randomPwdRecreatedTime = 24; // 如果没有配置默认为24小时

		/**
		 * 密码有效期
		 */
		private int randomPwdExpiredTime = 24; // 如果没有配置默认为24小时

		/**
		 * 随机密码长度
		 */
		private int randomPwdLength = 7; // 如果没有配置默认为7

		/**
		 * Empty means periodic mode (regenerate every randomPwdRecreatedTime hours based on
		 * expiry); a valid HH:mm:ss value switches to a daily fixed-time schedule.
		 */
		private String randomPwdSendTime = "";

		private String msgContent = msgContentTemplate;

		/**
		 * Checked only at the bottom of each loop iteration in run, so a cycle already in progress
		 * finishes before the thread stops.
		 */
		private boolean isInterrupted = false; // 终止服务线程

		public RandomPasswordEngine() {
			super();
			// Loaded here and again at the start of every cycle in run, so edited settings apply
			// from the next cycle.
			initParameters();
		}

		/**
		 * Each setting falls back to its default when missing, unparsable or not positive; for
		 * example "0" or "abc" for the length gives 7.
		 */
		private void initParameters() {
			ConfigurationMgr mgr = ConfigurationMgr.instance();
			// 密码重新生成周期
			String tempStr = null;
			try {
				tempStr = mgr.getString("Login.RandomPwdRecreatedTime", "24");
				randomPwdRecreatedTime = Integer.parseInt(tempStr);
				randomPwdRecreatedTime = randomPwdRecreatedTime > 0 ? randomPwdRecreatedTime
						: 24;
			} catch (Exception e) {
				randomPwdRecreatedTime = 24;
				logger.error("Error occurred while parsing Login.RandomPwdRecreatedTime for reason:"
						+ e.getMessage() + ", default:" + randomPwdRecreatedTime + "h", e);
			}
			logger.debug("Login.RandomPwdRecreatedTime:"
					+ randomPwdRecreatedTime);

			// 密码有效期
			try {
				tempStr = mgr.getString("Login.RandomPwdExpiredTime", "24");
				randomPwdExpiredTime = Integer.parseInt(tempStr);
				randomPwdExpiredTime = randomPwdExpiredTime > 0 ? randomPwdExpiredTime
						: 24;
			} catch (Exception e) {
				randomPwdExpiredTime = 24;
				logger.error("Error occurred while parsing Login.RandomPwdExpiredTime for reason:"
						+ e.getMessage() + ", default:" + randomPwdExpiredTime + "h", e);
			}
			logger.debug("Login.RandomPwdExpiredTime:" + randomPwdExpiredTime);

			// 随机密码生成长度
			try {
				tempStr = mgr.getString("Login.RandomPwdLength", "7");
				randomPwdLength = Integer.parseInt(tempStr);
				randomPwdLength = randomPwdLength > 0 ? randomPwdLength : 7;
			} catch (Exception e) {
				randomPwdLength = 7;
				logger.error("Error occurred while parsing Login.RandomPwdLength for reason:"
						+ e.getMessage() + ", default:" + randomPwdLength, e);
			}
			logger.debug("Login.RandomPwdLength:" + randomPwdLength);

			// 密码发送时间
			try {
				tempStr = mgr.getString("Login.RandomPwdSendTime", "");
				randomPwdSendTime = (tempStr == null || ""
						.equals(tempStr.trim())) ? "" : tempStr.trim();
				// Parsing here only validates the format; a value that fails is reset to empty,
				// which selects periodic mode.
				SimpleDateFormat timeSDF = new SimpleDateFormat("HH:mm:ss");
				timeSDF.parse(randomPwdSendTime);
			} catch (Exception e) {
				randomPwdSendTime = "";
				logger.error("Error occurred while initializing Login.RandomPwdSendTime for reason:"
						+ e.getMessage() + ", default:'" + randomPwdSendTime + "'", e);
			}
			logger.debug("Login.RandomPwdSendTime:" + randomPwdSendTime);

			// 短信内容
			try {
				tempStr = mgr.getString("Login.MsgContent", msgContentTemplate);
				msgContent = (tempStr == null || "".equals(tempStr.trim())) ? msgContentTemplate
						: tempStr.trim();
				// Guarantees the password always appears in the message even if a custom template
				// omits the placeholder.
				if (msgContent.indexOf("{randomPwd}") < 0) {
					msgContent += " random password:{randomPwd}";
				}
			} catch (Exception e) {
				msgContent = msgContentTemplate;
				logger.error("Error occurred while parsing Login.MsgContent for reason:"
						+ e.getMessage() + ", default:" + msgContent, e);
			}
			logger.debug("Login.MsgContent:" + msgContent);
		}

		@Override
		public void run() {
			DateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
			// Computed once from the value loaded at construction; 24 hours gives 24*3600*1000 =
			// 86,400,000 ms between cycles in periodic mode.
			long sleepTimeL = randomPwdRecreatedTime * 60l * 60l * 1000l;
			do {
				List staffRandomPwdList = null;
				List resultList = new ArrayList();
				DynamicDict staffRandomPwdDto = null;
				String createdDateStr = null;
				String dbCurrentDateStr = null;
				Calendar currentDate = Calendar.getInstance();
				Calendar resendDate = Calendar.getInstance();
				Calendar createdDate = Calendar.getInstance();
				Calendar dbCurrentDate = Calendar.getInstance();

				logger.info("RandomPasswordEngine start running at time:"
						+ dateFormat.format(createdDate.getTime()));
				initParameters();
				try {
					if (randomPwdSendTime != null
							&& !"".equals(randomPwdSendTime.trim())) {
						// Parsing "HH:mm:ss" yields only a time of day, so the year, month and day
						// are replaced with today's to get today's send time.
						resendDate.setTime(timeFormat.parse(randomPwdSendTime));
						resendDate.set(currentDate.get(Calendar.YEAR),
								currentDate.get(Calendar.MONTH),
								currentDate.get(Calendar.DATE));
						// If today's send time has passed the next one is tomorrow; for example
						// with "08:00:00" at 09:30 the thread sleeps until 08:00 tomorrow, 22.5
						// hours.
						if (resendDate.before(currentDate)) {
							resendDate.add(Calendar.DATE, 1);
						}
						sleepTimeL = resendDate.getTimeInMillis()
								- currentDate.getTimeInMillis();
					}

					// 查询所有的工号及对应的随机密码
					logger.debug("start StaffOrgQuery.QryStaffRandomPwd serviceFlow.callService");
					DynamicDict randomPwdDict = new DynamicDict();
					randomPwdDict.setServiceName("StaffOrgQuery");
					randomPwdDict.setValueByName("ACTION", "QryStaffRandomPwd");
					HttpCall randomPwdHttpCall = new HttpCall();
					logger.debug(BOUtils.bo2xml(randomPwdDict, null).asXML());
					randomPwdHttpCall.callService(randomPwdDict);
					logger.debug("end StaffOrgQuery.QryStaffRandomPwd serviceFlow.callService");
					logger.debug(BOUtils.bo2xml(randomPwdDict, null).asXML());
					Object rsObj = randomPwdDict.getValueByName(
							"RS_STAFF_RANDOM_PWD", -1, false, "");
					// The reply field may be a String (no records), a single DynamicDict or a
					// List; all three are normalised into a list.
					if (rsObj != null) {
						if (rsObj instanceof String) {
							// 说明没有随机密码记录存在
						} else if (rsObj instanceof DynamicDict) {// 返回对应的账号信息只有一个
							staffRandomPwdList = new ArrayList();
							staffRandomPwdList.add((DynamicDict) rsObj);
						} else if (rsObj instanceof List) {// 返回对应的账号信息有多个
							staffRandomPwdList = (List) rsObj;
						}
						staffRandomPwdList = (staffRandomPwdList == null ? new ArrayList()
								: staffRandomPwdList);

						logger.debug("start to deal with random password comparing!");
						String origRandomPwdStr = null;
						boolean isNeedCreate = false;
						int j = staffRandomPwdList.size();
						for (int i = 0; i < j; i++) {
							staffRandomPwdDto = (DynamicDict) staffRandomPwdList
									.get(i);
							createdDateStr = (String) staffRandomPwdDto
									.getValueByName("CREATE_DATE", false);
							dbCurrentDateStr = (String) staffRandomPwdDto
									.getValueByName("CURRENT_DATE", false);
							// Reset per record so one staff member's result never carries over to
							// the next.
							isNeedCreate = false;
							if (createdDateStr != null
									&& !"".equals(createdDateStr.trim())) {// 当前工号对应密码已生成
								if (randomPwdSendTime != null
										&& !"".equals(randomPwdSendTime.trim())) {
									// 随机密码的生成时间在指定时点发送短信的时间上，表示已经发送过，不需要重复发送
									createdDate.setTime(dateFormat
											.parse(createdDateStr));
									// Fixed-time mode keeps a password only if it was created
									// inside the 24-hour window ending one minute after the next
									// send time. With the next send at 08:00 tomorrow, that window
									// runs from 08:01 today, exclusive, up to 08:01 tomorrow. A
									// password created at 09:00 today is kept; one created
									// yesterday is replaced.
									dbCurrentDate.setTime(resendDate.getTime());
									logger.debug("createdDate:"
											+ createdDateStr);
									logger.debug("resendDate:"
											+ dateFormat.format(dbCurrentDate
													.getTime()));
									dbCurrentDate.add(Calendar.MINUTE, 1);
									if (!createdDate.before(dbCurrentDate)) {// 不是同一天创建的随机密码
										isNeedCreate = true;
									} else {
										dbCurrentDate.add(Calendar.DATE, -1);
										if (!createdDate
												.after(dbCurrentDate)) {// 不是昨天创建的随机密码
											isNeedCreate = true;
										}
									}
								} else {
									createdDate.setTime(dateFormat
											.parse(createdDateStr));
									// Periodic mode: the expiry moment is creation time plus
									// randomPwdExpiredTime hours, compared against the database's
									// own current time rather than the local clock.
									createdDate.add(Calendar.HOUR_OF_DAY,
											randomPwdExpiredTime);// 密码的时间是由密码的有效期决定的
									dbCurrentDate.setTime(dateFormat
											.parse(dbCurrentDateStr));
									logger.debug("createdDate+ExpiredTime:"
											+ createdDateStr);
									logger.debug("dbCurrentDate:"
											+ dbCurrentDateStr);
									// The one-minute margin renews passwords about to lapse;
									// created 10:00 with 24 h expiry and a database time of
									// 09:59:30 the next day gives 10:00:30, so the expiry is not
									// after it and the password is replaced.
									dbCurrentDate.add(Calendar.MINUTE, 1);
									if (!createdDate.after(dbCurrentDate)) {// 密码失效
										isNeedCreate = true;
									}
								}
							} else {
								// Records with no creation date have never had a password and
								// always get one.
								isNeedCreate = true;
							}

							if (isNeedCreate) {
								logger.debug("Staff:"
										+ staffRandomPwdDto.getString(
												"STAFF_ID", false)
										+ " needs random password!");
								origRandomPwdStr = createOrigRandomPassword();
								staffRandomPwdDto.setValueByName(
										"RANDOM_PWD_ORIGINAL", origRandomPwdStr);
								// The stored value is the encryption of staff id concatenated with
								// the plain password, while the plain text is kept only in
								// RANDOM_PWD_ORIGINAL for the SMS.
								staffRandomPwdDto
										.setValueByName(
												"RANDOM_PWD",
												SecurityUtil
														.encrypt(staffRandomPwdDto
																.getString("STAFF_ID")
																+ origRandomPwdStr));
								resultList.add(staffRandomPwdDto);
							}
						}

						// All regenerated records are written back in one SetStaffRandomPwd call
						// rather than one call per staff member.
						if (resultList != null && resultList.size() > 0) {
							randomPwdDict = new DynamicDict();
							randomPwdDict.setServiceName("StaffOrgQuery");
							randomPwdDict.setValueByName(
									"STAFF_RANDOM_PWD_LIST", resultList);
							randomPwdDict.setValueByName("ACTION",
									"SetStaffRandomPwd");
							randomPwdHttpCall = new HttpCall();
							randomPwdHttpCall.callService(randomPwdDict);
							logger.debug("end StaffOrgQuery.QryStaffRandomPwd serviceFlow.callService");
							rsObj = randomPwdDict.getValueByName(
									"RS_STAFF_RANDOM_PWD", -1, false, "");
							Object result = randomPwdDict.getValueByName(
									"STAFF_RANDOM_PWD_RESULT", -1, false, "");
							int[] executResult = null;
							// SMS messages are sent only when the update reports an int[] result
							// and returns a record field; otherwise the new passwords are stored
							// but nobody is notified this cycle.
							if (result != null && result instanceof int[]
									&& rsObj != null) {// 执行成功
								// In the String case resultList is not replaced, so the messages
								// go to the list of records just generated locally.
								if (rsObj instanceof String) {
									// 说明已更新的随机密码记录不存在
								} else if (rsObj instanceof DynamicDict) {// 返回对应的账号信息只有一个
									resultList = new ArrayList();
									resultList.add((DynamicDict) rsObj);
								} else if (rsObj instanceof List) {// 返回对应的账号信息有多个
									resultList = (List) rsObj;
								}
								resultList = (resultList == null ? new ArrayList()
										: resultList);
								executResult = (int[]) result;
								j = resultList.size();
								for (int i = 0; i < j; i++) {
									staffRandomPwdDto = (DynamicDict) resultList
											.get(i);
									// 通过短信提示终端用户随机密码信息
									if (!sendSMS(staffRandomPwdDto.getString(
											"STAFF_ID", false),
											staffRandomPwdDto.getString(
													"RANDOM_PWD_ORIGINAL",
													false))) {// 发送短信失败
										logger.error("Fail to send sms to Staff with id:"
												+ staffRandomPwdDto.getString(
														"STAFF_ID", false));
									}
								}
							}
						}
					}

				} catch (Exception e) {
					// Any failure in the cycle is logged and the thread still sleeps and retries,
					// so one bad response does not end the engine.
					logger.error(
							"Error occurred while dealing with staff random password for reason:"
									+ e.getMessage(), e);
				}
				logger.info("RandomPasswordEngine end running at time:"
						+ dateFormat.format(Calendar.getInstance().getTime()));
				try {
					// An interrupt during sleep is caught here; whether the thread stops depends
					// only on the isInterrupted flag checked next.
					Thread.currentThread().sleep(sleepTimeL);
				} catch (InterruptedException e) {
					logger.error(
							"Error occurred while making the RandomPasswordEngine thread sleeping,but it would be skipped!",
							e);
				}
			} while (!isInterrupted);// 如果没有中断则继续执行，直至有中断请求
		}

		private boolean sendSMS(String staffId, String randomPwd) {
			// Passes no send time, so SEND_DATE is always empty for messages from run.
			return sendSMS(staffId, randomPwd, null);
		}

		private boolean sendSMS(String staffId, String randomPwd,
				String sendTime) {
			boolean flag = true;
			try {
				String staffPhone = null;
				String staffName = null;
				DateFormat dateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
				List staffRandomPwdList = null;
				DynamicDict staffRandomPwdDto = null;
				String createdDateStr = null;
				Calendar createdDate = null;
				Calendar compareDate = Calendar.getInstance();
				DynamicDict randomPwdDict = new DynamicDict();
				randomPwdDict.setServiceName("StaffOrgQuery");
				randomPwdDict.setValueByName("ACTION", "QryStaffRandomPwd");
				// Re-queries the staff member's records so the message reflects what was actually
				// stored.
				randomPwdDict.setValueByName("STAFF_ID", staffId);
				HttpCall randomPwdHttpCall = new HttpCall();
				randomPwdHttpCall.callService(randomPwdDict);
				Object rsObj = randomPwdDict.getValueByName(
						"RS_STAFF_RANDOM_PWD", -1, false, "");
				if (rsObj != null) {
					if (rsObj instanceof String) {
						// 未查询到对应的随机密码记录
					} else if (rsObj instanceof DynamicDict) {// 返回对应的账号信息只有一个
						staffRandomPwdList = new ArrayList();
						staffRandomPwdList.add((DynamicDict) rsObj);
					} else if (rsObj instanceof List) {// 返回对应的账号信息有多个
						staffRandomPwdList = (List) rsObj;
					}
					staffRandomPwdList = (staffRandomPwdList == null ? new ArrayList()
							: staffRandomPwdList);

					int j = staffRandomPwdList.size();
					for (int i = 0; i < j; i++) {
						staffRandomPwdDto = (DynamicDict) staffRandomPwdList
								.get(i);
						staffName = staffRandomPwdDto.getString("STAFF_NAME",
								false);
						createdDateStr = staffRandomPwdDto.getString(
								"CREATE_DATE", false);
						if (createdDateStr != null
								&& !"".equals(createdDateStr.trim())) {
							compareDate = Calendar.getInstance();
							compareDate.setTime(dateFormat
									.parse(createdDateStr));
							// Picks the most recent CREATE_DATE among the returned records, while
							// staffName ends up from the last record in the list.
							if (createdDate == null
									|| createdDate.before(compareDate)) {
								createdDate = compareDate;
							}
						}
					}
				}
				// With no dated record the produced time shown in the message falls back to the
				// current time.
				createdDate = (createdDate == null ? Calendar.getInstance()
						: createdDate);
				String msg = msgContent;
				msg = msg.replaceAll("\\{staffName\\}",
						(staffName == null ? "" : staffName));
				msg = msg.replaceAll("\\{producedTime\\}",
						dateFormat.format(createdDate.getTime()));
				// In fixed-time mode the expiry hours are blanked, since validity there is tied to
				// the daily send window rather than randomPwdExpiredTime.
				if (randomPwdSendTime != null
						&& !"".equals(randomPwdSendTime.trim())) {
					msg = msg.replaceAll("\\{expiredTime\\}", "");
				} else {
					msg = msg.replaceAll("\\{expiredTime\\}", randomPwdExpiredTime
							+ "");
				}
				// Generated passwords contain only letters and digits, so replaceAll treats them
				// literally as replacement text.
				msg = msg.replaceAll("\\{randomPwd\\}", randomPwd);

				DynamicDict smsDict = new DynamicDict();
				smsDict.serviceName = "WRITE_SMS_INSTANCE";
				smsDict.setValueByName("EXTERNAL_FLAG", "1");
				smsDict.setValueByName("MSG_TYPE", "2");
				smsDict.setValueByName("MSG_NUMBER", "1");
				smsDict.setValueByName("MSG_CONTENT", msg);
				smsDict.setValueByName("ACCEPT_STAFF_ID", staffId);
				smsDict.setValueByName("ACCEPT_STAFF_JOB_ID", "0");
				smsDict.setValueByName("SEND_DATE", (sendTime == null ? ""
						: sendTime.trim()));
				smsDict.setValueByName("STATE", 0);
				// 短信内容含明文随机密码，不写入日志
				logger.info("Start call service:" + smsDict.serviceName
						+ " for Staff with id:" + staffId);
				HttpCall smsHttpCall = new HttpCall();
				smsHttpCall.callService(smsDict);
				logger.info("End call service:" + smsDict.serviceName
						+ " for Staff with id:" + staffId);
			} catch (Exception e) {
				logger.error(
						"Error occurred while sending sms to Staff with id:"
								+ staffId + " for reason:" + e.getMessage(), e);
				// Any failure in the lookup or the SMS call turns into a false result rather than
				// an exception for the caller.
				flag = false;
			}
			return flag;
		}

		/**
		 * 产生随机密码
		 * 
		 */
		public String createOrigRandomPassword() {
			// Each character comes from a value 0..56: 0..9 map to '0'..'9', 10..32 to 'A'..'W',
			// and 33..56 to 'a'..'x'; for example 12 becomes 'C' and 40 becomes 'h'.
			char passwords[] = new char[randomPwdLength];
			int key = -1;
			// SecureRandom gives unpredictable passwords; a new generator is created for each
			// password.
			Random random = new SecureRandom();
			for (int i = 0; i < randomPwdLength; i++) {
				key = Math.abs(random.nextInt(57));
				if (key <= 9) {// 数字：0~9
					passwords[i] = (char) (key + 48);
				} else if (key < 33) {// 大写字母：A~W
					passwords[i] = (char) (key + 55);
				} else {// 小写字母：a~x
					passwords[i] = (char) (key + 64);
				}
			}
			return new String(passwords);
		}

		/**
		 * Returns the stop flag, not the thread's interrupt status, and overrides Thread's method
		 * of the same name.
		 */
		public boolean isInterrupted() {
			return isInterrupted;
		}

		public void setInterrupted(boolean isInterrupted) {
			this.isInterrupted = isInterrupted;
		}

	}

	// 测试
	public static void main(String[] args) {
		// Hand check of the periodic-mode test: creation plus 1 hour gives 12:15:48, and the
		// database time plus one minute gives 12:17:23. Since the expiry is not after that, it
		// prints "Need to regenerate".
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			Calendar createdDate = Calendar.getInstance();
			Calendar dbCurrentDate = Calendar.getInstance();
			createdDate.setTime(dateFormat.parse("2012-04-16 11:15:48"));
			createdDate.add(Calendar.HOUR_OF_DAY, 1);
			dbCurrentDate.setTime(dateFormat.parse("2012-04-16 12:16:23"));
			dbCurrentDate.add(Calendar.MINUTE, 1);
			System.out.println("createdDate+ExpiredTime:"
					+ dateFormat.format(createdDate.getTime()));
			System.out.println("dbCurrentDate:"
					+ dateFormat.format(dbCurrentDate.getTime()));
			if (!createdDate.after(dbCurrentDate)) {
				System.out.println("Need to regenerate");
			} else {
				System.out.println("Not need to regenerate");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
