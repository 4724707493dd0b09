/*
 * Mutable record of the functions a watch reports, pairing FeatureSupport flags with int type,
 * tag, count and length values that callers set and read as public fields. toString builds a
 * Chinese-labelled summary broken into lines, covering the fields up to leftRightWristWear plus a
 * few constant entries. toString also changes the object: a watchStorageDays of 0 is written back
 * as 3 before formatting, so the order of logging and reading that field matters.
 */
package app.model;

import health.FeatureSupport;

public final class FeatureSettings {
    /**
     * Each FeatureSupport field stays null until assigned, and string concatenation in toString
     * prints an unassigned one as null.
     */
    public FeatureSupport bloodPressureCheck;
    public FeatureSupport drinkingCheck;
    public FeatureSupport sedentaryReminder;
    /**
     * Int fields such as this one hold 0 until assigned and are logged as raw numbers, with no
     * mapping to names.
     */
    public int skinColorType;
    public FeatureSupport healthReminder;
    public FeatureSupport heartRateWarning;
    public FeatureSupport wechatSport;
    public FeatureSupport shakePhoto;
    public FeatureSupport fatigueCheck;
    public FeatureSupport nightWristTurn;
    public int sportModeType;

    public FeatureSupport bloodOxygenCheck;
    public int bloodOxygenFunctionType;
    /**
     * The log entry after this one, 血氧主界面显示, prints the constant FeatureSupport.UNSUPPORT and has
     * no backing field.
     */
    public FeatureSupport bloodOxygenZero;
    public FeatureSupport worldClock;
    public FeatureSupport womanReminder;
    public FeatureSupport secondVersionAlgorithm;
    public FeatureSupport bloodPressureDynamicAdjust;
    public FeatureSupport countdown;
    /**
     * toString turns 0 into 3 here, so the value read depends on whether the object has been
     * logged already. Read it before any toString call if a stored 0 matters.
     */
    public int watchStorageDays;//手表存储的天数

    public FeatureSupport secondVersionAlarm;
    public FeatureSupport brightnessAdjust;
    /**
     * This field and infoPushTotalLength are kept as independent ints, and no relation between the
     * first part and the total is enforced here.
     */
    public int infoPushFirstPartLength;//第一部分内容长度
    public int infoPushTotalLength;//内容总长度
    public FeatureSupport heartRateFunction;
    public FeatureSupport sportModeFunction;

    /**
     * Logged under the same heading as sportModeFunction, with a 【天数】 suffix.
     */
    public int sportModeDays;// 运动模式天数
    public FeatureSupport hidFunction;
    public FeatureSupport screenStyleFunction;
    public FeatureSupport breathRateFunction;
    public FeatureSupport hrvFunction;//hrv功能
    /**
     * An int type value logged next to the hrvFunction flag; the two are stored independently of
     * each other.
     */
    public int hrvType;
    public FeatureSupport weatherFunction;
    public int weatherFunctionType;
    public FeatureSupport bloodOxygenApneaReminder;
    public FeatureSupport brightScreenDuration;
    public FeatureSupport preciseSleep;
    public int sleepMark;
    public FeatureSupport ecgFunction;
    public FeatureSupport multiSportMode;
    public FeatureSupport lowPowerConsumption;
    /**
     * Stored and logged as received, with no range check on it.
     */
    public int protocolVersion;//协议版本
    public int musicFunctionType;
    public FeatureSupport phoneFindDevice;
    public FeatureSupport agps;
    public int bodyTempType;
    public FeatureSupport bloodSugarFunction;
    /**
     * This field and systemDialCount are plain counts, 0 until set.
     */
    public int marketDialCount;
    public int systemDialCount;
    public int cpuType;
    /**
     * The entry logged after this one, 重置数据, is also the constant FeatureSupport.UNSUPPORT rather
     * than a field.
     */
    public FeatureSupport bloodSugarCalibration;
    public FeatureSupport bloodComposition;
    public FeatureSupport bloodCompositionSingleCalibration;
    public FeatureSupport bodyComposition;
    public FeatureSupport bloodSugarMultiCalibration;
    public FeatureSupport bloodSugarRiskAssessment;
    /**
     * An int kept separate from the blood sugar flags above it and logged as a raw number.
     */
    public int bloodSugarType;
    public FeatureSupport pressureFunction;
    public FeatureSupport metFunction;
    public FeatureSupport autoMeasure;
    public FeatureSupport bodyTempAlarm;
    public FeatureSupport walletPaymentCode;
    public FeatureSupport businessCard;
    public FeatureSupport distanceCalorieTarget;
    public FeatureSupport game;
    public FeatureSupport videoDial;
    public FeatureSupport aiDial;
    public FeatureSupport aiQa;
    public FeatureSupport album;
    public FeatureSupport fourG;
    public FeatureSupport healthAssistEvaluation;
    /**
     * This is the only field ending in Tag that toString prints. Every other Tag field in this
     * class is held but left out of the log.
     */
    public int healthAssistEvaluationTag;
    public FeatureSupport microHealthCheck;
    public FeatureSupport imageTextPush;
    public FeatureSupport skinElectric;
    public FeatureSupport safetyGuard;
    public FeatureSupport barometer;
    /**
     * A FeatureSupport flag. The matching int touchIcTypeTag is a separate field and is not
     * logged.
     */
    public FeatureSupport touchIcType;
    public FeatureSupport newProductTestProtocolFlag;
    public FeatureSupport pttControl;
    public FeatureSupport sportStatusFunction;
    public FeatureSupport reminderEventFunction;
    public FeatureSupport mood;
    /**
     * Logged under the label 健康燈.
     */
    public FeatureSupport healthKettle;
    public FeatureSupport motor;            // 震动马达
    public FeatureSupport leftRightWristWear;

    /**
     * The other functions and raw tags the watch's feature packets report (DeviceMessageHandler),
     * which the SDK stores in its preferences.
     */
    public FeatureSupport allDayHrv;
    /**
     * None of the fields from allDayHrv to wearHandTag appears in toString, so checking them means
     * reading the fields directly.
     */
    public FeatureSupport contact;
    public FeatureSupport daSport;
    public FeatureSupport healthAssessmentBloodComponent;
    public FeatureSupport healthAssessmentBloodGlucose;
    public FeatureSupport healthAssessmentBodyComponent;
    /**
     * The six packet4Byte flags keep their names as given and, like their neighbours, are null
     * until assigned.
     */
    public FeatureSupport packet4Byte4;
    public FeatureSupport packet4Byte5;
    public FeatureSupport packet4Byte6;
    public FeatureSupport packet4Byte10;
    public FeatureSupport packet4Byte11;
    public FeatureSupport packet4Byte14;
    public FeatureSupport spo2hAdjuster;
    public FeatureSupport textAlarm;
    /**
     * From here to wearHandTag the group holds ints rather than flags, each 0 until set.
     */
    public int bloodPressureTag;
    public int heartRateTag;
    public int fatigueTag;
    public int alarmType;
    public int womenType;
    public int messagePostNumber;
    public int nicknamePostNumber;
    public int screenStyleType;
    public int multiSportModelType;
    public int ecgType;
    public int bigDataTransType;
    public int watchUiServerCount;
    public int watchUiCustomCount;
    public int contactType;
    public int metType;
    public int stressType;
    public int bloodComponentTag;
    public int aiQaType;
    public int aiDialType;
    public int miniCheckupType;
    public int screenTypeTag;
    public int barometerTag;
    public int touchIcTypeTag;
    public int newProductionProtocolTag;
    public int pttControlTag;
    public int sportStatusTag;
    public int remindEventTag;
    public int emotionTag;
    public int healthLightTag;
    public int motorTag;
    public int wearHandTag;

    /**
     * Seven generic FeatureSupport slots, all of which toString leaves out.
     */
    public FeatureSupport reservedFeature;
    public FeatureSupport spareFeature;
    public FeatureSupport extraFeature;
    public FeatureSupport optionalFeature;
    public FeatureSupport additionalFeature;
    public FeatureSupport auxiliaryFeature;
    public FeatureSupport pendingFeature;

    /**
     * Thirteen generic int slots ending in Value, each 0 until set and absent from the log.
     */
    public int reservedValue;
    public int spareValue;
    public int extraValue;
    public int optionalValue;
    public int additionalValue;
    public int auxiliaryValue;
    public int pendingValue;
    public int backupValue;
    public int standbyValue;
    public int secondaryValue;
    public int supplementaryValue;
    public int furtherValue;
    public int otherValue;
    /**
     * Twelve generic int slots ending in Setting, treated the same way.
     */
    public int reservedSetting;
    public int spareSetting;
    public int extraSetting;
    public int optionalSetting;
    public int additionalSetting;
    public int auxiliarySetting;
    public int pendingSetting;
    public int backupSetting;
    public int standbySetting;
    public int secondarySetting;
    public int supplementarySetting;
    public int furtherSetting;

    @Override
    public String toString() {
        // 为0时按3天处理，并写回字段
        if (watchStorageDays == 0) {
            // Because the write lands on the field, any later reader sees 3. Once the object has
            // been logged, a stored 0 and a stored 3 can no longer be told apart.
            watchStorageDays = 3;
        }
        // Entries are separated by both ASCII commas and full-width '，', with \n breaks inserted
        // between groups. 屏幕类型 always prints the fixed text 未知屏型, whatever screenTypeTag holds.
        return "功能列表{" +
                "血压检测=" + bloodPressureCheck +
                ", 饮酒检测=" + drinkingCheck +
                ", 久坐提醒=" + sedentaryReminder +
                ", 肤色类型=" + skinColorType +
                ", 健康提醒=" + healthReminder +
                ", 心率警告=" + heartRateWarning +
                ", 微信运动=" + wechatSport +
                ", 摇一摇拍照=" + shakePhoto +
                ", 疲劳度检测=" + fatigueCheck +
                ", 夜间转腕=" + nightWristTurn +
                ", 运动模式类型=" + sportModeType +
                ", \n 血氧检测=" + bloodOxygenCheck +
                ", 血氧功能类型=" + bloodOxygenFunctionType +
                ", 血氧值为0=" + bloodOxygenZero +
                ", 血氧主界面显示=" + FeatureSupport.UNSUPPORT +
                ", 女性提醒=" + womanReminder +
                ", 第2版本的路程/卡路里算法=" + secondVersionAlgorithm +
                ", 血压动态调整=" + bloodPressureDynamicAdjust +
                ", 倒计时=" + countdown +
                ", 手表存储的数据天数=" + watchStorageDays +
                ",\n  第二版的闹钟=" + secondVersionAlarm +
                ", 屏幕亮度调节=" + brightnessAdjust +
                ", 信息推送第一部分的长度=" + infoPushFirstPartLength +
                ", 信息推送总共的长度=" + infoPushTotalLength +
                ", 心率功能=" + heartRateFunction +
                ", 运动模式功能=" + sportModeFunction +
                ", 运动模式功能【天数】=" + sportModeDays +
                ", HID功能=" + hidFunction +
                "，屏幕样式功能=" + screenStyleFunction +
                "，呼吸率功能=" + breathRateFunction +
                "，HRV功能=" + hrvFunction +
                "，HRV类型=" + hrvType +
                "，\n 天气功能=" + weatherFunction +
                "，天气功能类型=" + weatherFunctionType +
                "，血氧呼吸暂停提醒=" + bloodOxygenApneaReminder +
                "，亮屏时长=" + brightScreenDuration +
                "，精准睡眠=" + preciseSleep +
                "，睡眠标记=" + sleepMark +
                "，\n ECG=" + ecgFunction +
                "，多运动模式=" + multiSportMode +
                "，低功耗=" + lowPowerConsumption +
                "，协议版本=" + protocolVersion +
                "，音乐功能类型=" + musicFunctionType +
                "，\n 手机查找设备=" + phoneFindDevice +
                "，AGPS=" + agps +
                "，体温类型=" + bodyTempType +
                "，血糖功能=" + bloodSugarFunction +
                "，市场表盘数量=" + marketDialCount +
                "，系统表盘数量=" + systemDialCount +
                "，\n cpuType=" + cpuType +
                "，血糖校准功能=" + bloodSugarCalibration +
                "，重置数据=" + FeatureSupport.UNSUPPORT +
                "，血液成分=" + bloodComposition +
                "，血液成分单校准=" + bloodCompositionSingleCalibration +
                "，\n 身体成分=" + bodyComposition +
                "，血糖多校准=" + bloodSugarMultiCalibration +
                "，血糖风险评估=" + bloodSugarRiskAssessment +
                "，血糖类型=" + bloodSugarType +
                "，世界时钟=" + worldClock +
                "，压力=" + pressureFunction +
                "，梅脱=" + metFunction +
                "，自动测量=" + autoMeasure +
                "，体温报警=" + bodyTempAlarm +
                "，钱包收款码=" + walletPaymentCode +
                "，名片=" + businessCard +
                "，距离卡路里目标=" + distanceCalorieTarget +
                "，游戏=" + game +
                "，视频表盘=" + videoDial +
                "，\n ai表盘=" + aiDial +
                "，ai问答=" + aiQa +
                "，相册=" + album +
                "，4g=" + fourG +
                "，健康辅助评估=" + healthAssistEvaluation +
                "，健康辅助评估Tag=" + healthAssistEvaluationTag +
                "，微体检=" + microHealthCheck +
                "，图文推送=" + imageTextPush +
                "，皮电=" + skinElectric +
                "，安全守护=" + safetyGuard +
                "，屏幕类型=未知屏型" +
                "，气压计=" + barometer +
                "，触摸IC类型=" + touchIcType +
                "，新产测协议标识=" + newProductTestProtocolFlag +
                "，PTT控制功能=" + pttControl +
                "，运动状态功能=" + sportStatusFunction +
                "，提醒事件功能=" + reminderEventFunction +
                "，情绪=" + mood +
                "，健康燈=" + healthKettle +
                "，马达=" + motor +
                "，左右手佩戴设置=" + leftRightWristWear +
                '}';
    }
}
