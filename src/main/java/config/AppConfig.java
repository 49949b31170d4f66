package config;

import com.renrebex.time.part_home.homeBean.CountDownBean;
import com.renrebex.time.part_home.homeBean.DayModel;
import com.renrebex.time.part_home.homeBean.MyDayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局状态: the signed-in user and the lists that the screens share while the app runs.
 */
public class AppConfig {
    public static String token;
    public static String userId;
    public static String userName;
    public static String headImgPath;
    public static String vipTime = "";
    public static boolean isLogin;
    public static boolean isVip;

    public static int screenWidth;
    public static int screenHeight;

    // 节日列表与首页选中的日子
    public static List<DayModel> dayList = new ArrayList<>();
    public static DayModel selectedDay;
    // 当前用户的倒数日与纪念日
    public static List<CountDownBean> countDownList = new ArrayList<>();
    public static List<MyDayBean> myDays = new ArrayList<>();

    public static void clearUserInfo() {
        token = null;
        userId = null;
        userName = null;
        headImgPath = null;
        vipTime = "";
        isLogin = false;
        isVip = false;
    }

    /**
     * Signs the user out of memory: the user info and the user's own lists.
     */
    public static void clear() {
        clearUserInfo();
        countDownList.clear();
        myDays.clear();
    }
}
