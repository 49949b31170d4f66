/*
 * Central list of backend addresses. Each endpoint method appends a fixed path to BASE_URL at the
 * moment it is called. BASE_URL is public and not final, so assigning it redirects all later
 * requests without touching the callers. TM_URL and the three agreement addresses are full strings
 * of their own and do not follow BASE_URL. The methods keep no state and build a new string on
 * every call.
 */
package app.config;

/**
 * Only static members, so no instance is ever needed.
 */
public class Api {
    //主要URL
    public static String TM_URL = "http://203.0.113.10:8501/tm";
    // The replacement backend (stubs/timeserver) on this machine; tests and the start command set its port.
    public static String BASE_URL = "http://127.0.0.1:8082/timeCalculator/app";

    //隐私政策 用户协议
    public static String PRIVACY_URL = "https://www.timeapp.example/file/rqyszc.html";//隐私政策地址
    /**
     * Unlike the endpoint methods, these agreement addresses are complete strings, so changing
     * BASE_URL leaves them as they are.
     */
    public static String USER_AGREEMENT_URL="https://www.timeapp.example/file/rqyhxy.html";//用户协议
    public static String MEMBER_AGREEMENT_URL="https://www.timeapp.example/file/rqhyxy.html";//会员协议


    //商品
    //获取商品列表
    public static String getGoodsListUrl() {
        // BASE_URL is read on every call rather than cached, so a change to it takes effect on the
        // next request.
        return BASE_URL + "/goods/getGoodsList";
    }

    //获取星期
    public static String getWeekUrl() {
        return BASE_URL + "/time/getWeek";
    }

    //获取相差天数
    public static String getDayBetweenUrl() {
        return BASE_URL + "/time/getDayBetween";
    }

    public static String getWeekDayUrl() {
        return BASE_URL + "/time/getWeekDay";
    }

    //获取工作日
    public static String getWorkDayUrl() {
        return BASE_URL + "/time/getWorkDay";
    }

    //纪念日相关
    //新增纪念日
    public static String newMemorialDayUrl() {
        return BASE_URL + "/memorialDay/newMemorialDay";
    }

    //开通VIP
    public static String openVipUrl() {
        return BASE_URL + "/goods/openVip";
    }

    //登录
    public static String loginUrl() {
        // loginUrl and loginByPhoneUrl are different paths; UserInfoLoader's phone login uses the
        // second one.
        return BASE_URL + "/login";
    }

    //登录2
    public static String loginByPhoneUrl() {
        return BASE_URL + "/login2";
    }

    //反馈接口
    public static String feedbackUrl() {
        return BASE_URL + "/feedback/new_feedback";
    }

    //修改纪念日
    public static String updateMemorialDayUrl() {
        return BASE_URL + "/memorialDay/updateMemorialDay";
    }

    //删除用户数据
    public static String destroyAccountUrl() {
        // Used by UserInfoLoader.cancelUser, which posts an empty form with only the token header.
        return BASE_URL + "/destroyAccount";
    }

    //微信登录
    public static String wxLoginUrl() {
        // Used by UserInfoLoader.wxLogin, which posts the code with no headers.
        return BASE_URL + "/wxLogin";
    }

    //绑定微信账号
    public static String bindWxUrl() {
        return BASE_URL + "/bind/wx";
    }

    public static String trans1Url() {
        return BASE_URL + "/time/trans1";
    }

    public static String trans2Url() {
        return BASE_URL + "/time/trans2";
    }

    //新增倒计时日
    public static String addCountdownDayUrl() {
        return BASE_URL + "/countdownDay/add";
    }

    //删除倒计时日
    public static String deleteCountdownDayUrl() {
        return BASE_URL + "/countdownDay/delete";
    }

    //倒计时详情
    public static String countdownDayInfoUrl() {
        return BASE_URL + "/countdownDay/info";
    }

    //倒计时 列表
    public static String countdownDayListUrl() {
        return BASE_URL + "/countdownDay/list";
    }

    //修改倒计时日
    public static String updateCountdownDayUrl() {
        return BASE_URL + "/countdownDay/update";
    }

    //日期计算器
    public static String dateCalculatorUrl() {
        return BASE_URL + "/time/dateCalculator";
    }

    public static String dateDiff2Url() {
        return BASE_URL + "/time/dateDiff2";
    }

    public static String dateDiffUrl() {
        return BASE_URL + "/time/dateDiff";
    }

    //删除纪念日
    public static String deleteMemorialDayUrl() {
        return BASE_URL + "/memorialDay/deleteMemorialDay";
    }

    //获取年龄
    public static String ageBySolarUrl() {
        // The solar and lunar age endpoints differ only in their last path segment.
        return BASE_URL + "/time/age/getBySolar";
    }

    public static String ageByLunarUrl() {
        return BASE_URL + "/time/age/getByLunar";
    }

    //获取倒计时
    public static String getCountdownDayUrl() {
        return BASE_URL + "/time/getCountdownDay";
    }

    //获取节日
    public static String getFestivalsUrl() {
        return BASE_URL + "/time/getFestivals";
    }

    //获取假日
    public static String getHolidayUrl() {
        return BASE_URL + "/time/getHoliday";
    }

    //获取黄历
    public static String getHuangLiUrl() {
        return BASE_URL + "/time/getHuangLi";
    }

    //获取纪念日列表
    public static String getMemorialDayListUrl() {
        return BASE_URL + "/memorialDay/getMemorialDayList";
    }

    //获取退休计算
    public static String retirementUrl() {
        return BASE_URL + "/time/retirement";
    }

    //获取到期日
    public static String getExpireDateUrl() {
        return BASE_URL + "/time/getExpireDate";
    }

    public static String getTermUrl() {
        return BASE_URL + "/time/getTerm";
    }

    public static String todayUrl() {
        return BASE_URL + "/time/today";
    }

    /**
     * 获取今日百分比
     */
    public static String getTodayPercentUrl() {
        return BASE_URL + "/time/getTodayPercent";
    }

    //获取最新版本
    public static String getLastVersionUrl() {
        return BASE_URL + "/version/getLastVersion";
    }

    //获取个人信息
    public static String infoUrl() {
        // Used by UserInfoLoader.getUserInfo, which posts the androidId in the body and the token
        // in the header.
        return BASE_URL + "/info";
    }


}
