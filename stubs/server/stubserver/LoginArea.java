package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Account;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): login, account and app-version paths, and the
 * seed stores and accounts. The stores start unpaid (expired) until a test calls
 * StubServer.setPaidUntil.
 *
 * <p>Seed: owner 13800000000 / 123456 of store 10001 "示例门店"; owner 13900000000 / 123456 of
 * stores 10002 "示例一店" and 10003 "示例二店"; staff 13700000000 / 123456 of store 10001 with only
 * the "vipList" permission. These stores run the new UI (versionType 1) as times-card shops
 * (cardType "1", cusType "1"). The old UIs (versionType 0), one store and owner (password 123456)
 * each: 13600000000 of 10004 "示例项目店", a project-card store (cardType "2" -> MainProjectActivity);
 * 13500000000 of 10005 "示例储值店", a stored-value shop (cusType "0" -> MainActivity); 13400000000
 * of 10006 "示例计次店", a times-card shop (cusType "1" -> MainActivity). SMS codes are six digits,
 * read by a test with lastSmsCode(phone).
 *
 * <p>version/info and version/check answer the latest app version a test publishes
 * (StubServer.setLatestVersion), compared with the app's own; until then the app is the latest. The
 * agreement pages the login screen and AboutUsActivity open (service.html, secret.html) and one plain
 * page standing for the server's web app that PadActivity opens (app/login/) are served beside
 * "/mc-wechat/".
 *
 * <p>The old UI's account screens (storeuser/*) list, add, change and delete the store's staff
 * ("S") accounts; a new one logs in with 123456. Its permissions are ALL_PERMISSIONS as
 * {permissionId, permissionValue, url}: id as StaffArea numbers them, url the permission's name.
 */
final class LoginArea {

    /** Days before the paid-until date from which login/tipLogin gives its reminder. */
    static final int REMIND_DAYS = 7;

    static final String[] ALL_PERMISSIONS = {
            "recordStatistic", "recordList", "appointmentSetting", "staffManage", "storeItem", "cart", "cost",
            "mySalary", "salary", "position", "wechatMass", "smsNotice", "redemptionStatistics",
            "app.attendance.statistics", "app.attendance.settings", "payNotice", "storeSort", "userSort",
            "performList", "giftSetting", "vipList", "phoneView", "showAchievement", "showCommission", "summary",
            "switchPosition", "viewAllCommission", "multiStaffPerPosition", "record", "acctSearch", "vipEdit",
            "vipDelete", "deleteAcctItem", "recordEdit", "recordDelete", "cashierTimeEdit", "recordDateEdit",
            "changeGiftAmount", "changeAchievement", "changeCommission", "commission", "tiredCommission",
            "storeCardPerformanceFlag"};

    /** What the old account screens (storeuser/*) show for each of ALL_PERMISSIONS. */
    static final String[] PERMISSION_NAMES = {
            "经营分析", "流水", "预约设置", "员工管理", "项目价目表", "卡项设置", "支出", "我的工资", "员工工资",
            "职位管理", "微信群发", "短信通知", "核销统计", "考勤统计", "考勤设置", "免费公告位", "门店排行", "员工排行",
            "业绩排名", "礼品设置", "会员管理", "查看手机号", "查看业绩", "查看提成", "营业汇总", "切换职位",
            "查看全部提成", "一岗多人", "散客/会员开单", "会员查询", "编辑会员", "删除会员", "移除会员卡", "流水订单修改",
            "流水订单作废", "流水日期修改", "会员流水日期修改", "修改赠送金额", "员工业绩修改", "员工提成修改", "提成设置",
            "阶梯提成", "门店卡业绩展示"};

    private LoginArea() {
    }

    static void register(StubServer s) {
        kind(s.addStore(10001, "示例门店"), "1", "1", 1);
        kind(s.addStore(10002, "示例一店"), "1", "1", 1);
        kind(s.addStore(10003, "示例二店"), "1", "1", 1);
        kind(s.addStore(10004, "示例项目店"), "2", "2", 0);
        kind(s.addStore(10005, "示例储值店"), "0", "0", 0);
        kind(s.addStore(10006, "示例计次店"), "1", "1", 0);
        s.addAccount("13800000000", "123456", 10001, "O", "店主");
        s.addAccount("13900000000", "123456", 10002, "O", "连锁店主");
        s.addAccount("13900000000", "123456", 10003, "O", "连锁店主");
        s.addAccount("13700000000", "123456", 10001, "S", "店员").permissions.add("vipList");
        s.addAccount("13600000000", "123456", 10004, "O", "项目店主");
        s.addAccount("13500000000", "123456", 10005, "O", "储值店主");
        s.addAccount("13400000000", "123456", 10006, "O", "计次店主");

        // ---- version
        // the app's own version: the app_version header (version/info has no body), or the form's appVersion
        s.post("version/info", c -> version(s, c.headers.getFirst("app_version"))).open();
        s.post("version/check", c -> version(s, c.str("appVersion"))).open();

        // ---- the agreements the login page and AboutUsActivity open (UrlConstant.BASE_URL() + name)
        s.pages.put("/service.html", page("用户服务协议", "本协议是您与门店管理服务之间就使用本应用所订立的协议。"
                + "您注册门店账号并登录，即表示同意本协议。门店账号仅限本店及其授权员工使用，请妥善保管密码。"));
        s.pages.put("/secret.html", page("用户隐私权政策", "我们仅为提供会员、收银与预约服务收集门店及会员的必要信息，"
                + "不会向第三方出售。您可以在设置中修改资料，或联系客服注销账号。"));
        // the page PadActivity opens on a pad (UrlConstant.BASE_URL() + "app/login/"): it stands for the
        // server's web app, which is not rebuilt here
        s.pages.put("/app/login/", page("门店管理网页版", "此页代替服务器的网页版登录页（平板打开的页面），网页版本身不在此重建。"));

        // ---- login page
        s.post("login/tip", c -> obj("servicePhone", "4000000000", "serviceTip", "（工作日 9:00-18:00）",
                "tip", "请使用门店账号登录")).open();

        s.get("login/loginStore", c -> storesOf(s, c.str("username"))).open();

        // data "账号已到期" when the store is expired (LoginActivity.accountExpired), else null
        s.get("login/loginCheck", c -> s.store(c.num("storeId", -1)).expired() ? "账号已到期" : null).open();

        s.post("login/dologin", c -> {
            String phone = c.str("phone", "username", "loginId", "userName");
            String password = c.str("password", "pwd", "passWord");
            Account a = account(s, phone, c.num("storeId", 0));
            if (a == null || !a.password.equals(password)) {
                throw nack("账号或密码错误");
            }
            return loginResponse(s, a);
        }).open();

        s.post("login/smsCode/{type}/{loginId}", c -> {
            String phone = c.var("loginId");
            if (account(s, phone, 0) == null) {
                throw nack("该手机号未注册");
            }
            String code = String.format("%06d", (int) (s.newId() * 7919 % 1000000));
            s.smsCodes.put(phone, code);
            System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
            return null;
        }).open();

        s.post("login/smsLogin", c -> {
            String phone = c.str("phone");
            checkSms(s, phone, c.str("smsCode", "code"));
            Account a = account(s, phone, c.num("storeId", 0));
            if (a == null) {
                throw nack("该手机号未注册");
            }
            return loginResponse(s, a);
        }).open();

        s.post("login/updatePassword", c -> {
            String phone = c.str("loginId", "phone");
            checkSms(s, phone, c.str("smsCode"));
            String pwd = c.str("newPassword");
            if (pwd == null || pwd.isEmpty() || !pwd.equals(c.str("newPasswordValidate"))) {
                throw nack("两次输入的密码不一致");
            }
            s.setPassword(phone, pwd);
            return null;
        }).open();

        s.post("login/switchLogin", c -> {
            Account a = account(s, c.user().phone, c.num("storeId", 0));
            if (a == null || a.storeId != c.num("storeId", 0)) {
                throw nack("无该门店的账号");
            }
            return loginResponse(s, a);
        }).whileExpired();

        // the reminder shown in ExpireDialog on the main screens: near the paid-until date only
        s.get("login/tipLogin", c -> {
            LocalDate until = c.store().paidUntil();
            long left = until == null ? -1 : ChronoUnit.DAYS.between(LocalDate.now(), until);
            return left >= 0 && left <= REMIND_DAYS ? "账号将于" + until + "到期，请及时续费！" : null;
        }).whileExpired();

        // ---- store version (old / new UI)
        s.get("storeset/getStoreVersionType", c -> versionType(s.store(c.num("storeId", -1))));
        s.post("storeset/updateStoreVersionType", c -> {
            StubServer.Store st = c.store();
            if (versionType(st).get("switchType").getAsInt() == 0) {
                throw nack("当前门店不支持切换版本");
            }
            st.settings.addProperty("versionType", (int) c.num("versionType", 1));
            return versionType(st);
        });

        // ---- the store's staff accounts (old UI)
        s.get("storeuser/permissionList", c -> permissions(p -> true)).perm("staffManage");
        s.get("storeuser/getStoreUser", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Account a : s.accounts) {
                if (a.storeId == c.store().id && "S".equals(a.userType)) {
                    out.add(obj("id", a.id, "name", a.name, "phone", a.phone,
                            "permissionIdList", s.gson.toJsonTree(permissions(a.permissions::contains))));
                }
            }
            return out;
        }).perm("staffManage");
        s.get("storeuser/deleteStoreUser", c -> {
            Account a = storeUser(c, c.num("id", -1));
            s.accounts.remove(a);
            s.sessions.values().removeIf(x -> x.account == a);
            return null;
        }).perm("staffManage");
        s.post("storeuser/v2/addStoreUser", c -> {
            String phone = storeUserPhone(c);
            for (Account a : s.accounts) {
                if (a.storeId == c.store().id && "S".equals(a.userType) && a.phone.equals(phone)) {
                    throw nack("该手机号已是员工账号");
                }
            }
            grant(s.addAccount(phone, "123456", c.store().id, "S", c.str("name")), c);
            return null;
        }).perm("staffManage");
        s.post("storeuser/v2/updateStoreUser", c -> {
            Account a = storeUser(c, c.num("id", -1));
            a.phone = storeUserPhone(c);
            a.name = c.str("name");
            grant(a, c);
            return null;
        }).perm("staffManage");
    }

    private static List<JsonObject> permissions(java.util.function.Predicate<String> held) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < ALL_PERMISSIONS.length; i++) {
            if (held.test(ALL_PERMISSIONS[i])) {
                out.add(obj("permissionId", i + 1, "permissionValue", PERMISSION_NAMES[i], "url", ALL_PERMISSIONS[i]));
            }
        }
        return out;
    }

    private static Account storeUser(StubServer.Call c, long id) {
        for (Account a : c.server.accounts) {
            if (a.id == id && a.storeId == c.store().id && "S".equals(a.userType)) {
                return a;
            }
        }
        throw nack("员工账号不存在");
    }

    private static String storeUserPhone(StubServer.Call c) {
        String phone = c.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw nack("请输入正确的手机号");
        }
        if (c.str("name") == null || c.str("name").isBlank()) {
            throw nack("姓名不能为空");
        }
        return phone;
    }

    /** The account's permissions become those of the body's permissionIdList. */
    private static void grant(Account a, StubServer.Call c) {
        a.permissions.clear();
        com.google.gson.JsonElement list = c.obj().get("permissionIdList");
        if (list != null && list.isJsonArray()) {
            for (com.google.gson.JsonElement e : list.getAsJsonArray()) {
                int id = (int) StubServer.l(e.getAsJsonObject(), "permissionId", 0);
                if (id >= 1 && id <= ALL_PERMISSIONS.length) {
                    a.permissions.add(ALL_PERMISSIONS[id - 1]);
                }
            }
        }
    }

    /** The store's kind: cardType as login answers it, cusType as seller/infoV2 does, and its UI. */
    private static void kind(StubServer.Store st, String cardType, String cusType, int versionType) {
        st.settings.addProperty("cardType", cardType);
        st.settings.addProperty("cusType", cusType);
        st.settings.addProperty("versionType", versionType);
        st.settings.addProperty("switchType", 1);
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
    }

    /** The latest version; its notes and force flag only for an app that is older than it. */
    static JsonObject version(StubServer s, String appVersion) {
        boolean older = s.latestVersion != null && (appVersion == null || newer(s.latestVersion, appVersion));
        return obj("version", s.latestVersion == null ? appVersion : s.latestVersion,
                "forceUpdate", older && s.forceUpdate ? "Y" : "N", "updateInfo", older ? s.updateInfo : "");
    }

    /** Whether version a is above b, comparing the dot-separated numbers in turn (1.10 above 1.9). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static JsonObject versionType(StubServer.Store st) {
        if (!st.settings.has("versionType")) {
            st.settings.addProperty("versionType", 1);
            st.settings.addProperty("switchType", 1);
        }
        return obj("versionType", st.settings.get("versionType"), "switchType", st.settings.get("switchType"));
    }

    /** The account of a phone in a store; storeId 0 takes the phone's first account. */
    static StubServer.Account account(StubServer s, String phone, long storeId) {
        for (StubServer.Account a : s.accounts) {
            if (a.phone.equals(phone) && (storeId == 0 || a.storeId == storeId)) {
                return a;
            }
        }
        return null;
    }

    static List<JsonObject> storesOf(StubServer s, String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (StubServer.Account a : s.accounts) {
            if (a.phone.equals(phone)) {
                out.add(storeResponse(s.store(a.storeId), a));
            }
        }
        return out;
    }

    static JsonObject storeResponse(StubServer.Store st, StubServer.Account a) {
        return obj("storeId", st.id, "oriStoreId", st.id, "storeName", st.name, "chainNo", String.valueOf(st.id),
                "userType", a.userType, "urlImage", "", "phone", a.phone, "cardType", SettingsArea.str(st, "cardType"));
    }

    static JsonObject loginResponse(StubServer s, StubServer.Account a) {
        StubServer.Store st = s.store(a.storeId);
        return obj("token", s.login(a), "storeId", st.id, "storeName", st.name, "userType", a.userType,
                "urlImage", "", "cardType", SettingsArea.str(st, "cardType"), "phone", a.phone, "nickName", a.name);
    }

    private static void checkSms(StubServer s, String phone, String code) {
        if (phone == null || code == null || !code.equals(s.smsCodes.get(phone))) {
            throw nack("验证码错误");
        }
        s.smsCodes.remove(phone);
    }
}
