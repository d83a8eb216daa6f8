package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): attendance (api/attendance/*). Everyone works
 * 09:00-18:00 on weekdays and rests at weekends. A clock-in is taken when the phone is on one of
 * the store's WiFi networks (settings/wifi, by MAC or name) or within the range of one of its
 * places (settings/location), or with the store's QR code (a code that names the store's id).
 * The first clock of a day is the clock-in, later ones the clock-out (table "clock", by the
 * account's userId and day).
 */
final class AttendanceArea {

    static final LocalTime WORK_START = LocalTime.of(9, 0);
    static final LocalTime WORK_END = LocalTime.of(18, 0);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private AttendanceArea() {
    }

    static void register(StubServer s) {
        // ---- settings
        s.get("api/attendance/settings/wifi", c -> obj("wifiList", s.gson.toJsonTree(c.table("wifi").all())));
        s.post("api/attendance/settings/wifi", c -> {
            String name = c.str("wifiName", "ssid");
            if (name == null || name.isBlank()) {
                throw nack("请连接WiFi后添加");
            }
            String mac = c.str("wifiMac");
            if (!c.table("wifi").where(w -> mac != null && mac.equalsIgnoreCase(StubServer.s(w, "wifiMac"))).isEmpty()) {
                throw nack("该WiFi已添加");
            }
            JsonObject w = c.table("wifi").add(obj("wifiName", name, "wifiMac", mac, "createTime", MemberArea.now()));
            w.addProperty("id", w.get("id").getAsString());
            return "添加成功";
        }).perm("app.attendance.settings");
        s.delete("api/attendance/settings/wifi", c -> {
            if (!c.table("wifi").remove(c.num("id", -1))) {
                throw nack("WiFi不存在");
            }
            return "删除成功";
        }).perm("app.attendance.settings");
        s.get("api/attendance/settings/clock-range-options", c -> List.of("100", "200", "300", "500", "1000"));
        s.get("api/attendance/settings/location", c -> obj("locationList", s.gson.toJsonTree(c.table("place").all())));
        s.post("api/attendance/settings/location", c -> {
            if (c.str("latitude") == null || c.str("longitude") == null) {
                throw nack("请选择考勤地点");
            }
            JsonObject p = obj("addressName", c.str("addressName"), "address", c.str("address"),
                    "latitude", c.str("latitude"), "longitude", c.str("longitude"),
                    "range", (int) c.num("range", 300), "isEnabled", true);
            String id = c.str("id");
            if (id != null && !id.isEmpty()) {
                c.table("place").update(Long.parseLong(id), p, "考勤地点");
            } else {
                JsonObject added = c.table("place").add(p);
                added.addProperty("id", added.get("id").getAsString());
            }
            return "保存成功";
        }).perm("app.attendance.settings");
        s.delete("api/attendance/settings/location", c -> {
            if (!c.table("place").remove(c.num("id", -1))) {
                throw nack("考勤地点不存在");
            }
            return "删除成功";
        }).perm("app.attendance.settings");

        // ---- clocking
        s.get("api/attendance/clock-in/status", c -> {
            String user = c.str("userId") == null ? String.valueOf(c.user().id) : c.str("userId");
            String day = c.str("date") == null || c.str("date").isEmpty() ? CardArea.today() : c.str("date").substring(0, 10);
            JsonObject r = record(c, user, day);
            if (r == null && !workday(LocalDate.parse(day))) {
                // The clock-in screen shows its "no schedule" hint on this very word.
                throw nack("该员工没有排班信息");
            }
            JsonObject d = obj("staffId", user, "name", c.user().name, "workStartTime", WORK_START.toString(),
                    "workEndTime", WORK_END.toString(), "inRange", c.table("wifi").size() + c.table("place").size() > 0 ? "1" : "0");
            if (r != null) {
                for (String f : new String[]{"clockInTime", "clockOutTime", "clockInAddress", "clockOutAddress",
                        "clockInStatus", "clockOutStatus", "lateMinutes", "earlyMinutes"}) {
                    d.add(f, r.get(f));
                }
            }
            return d;
        });
        s.post("api/attendance/clock-in/wifi", c -> {
            String mac = c.str("wifiMac");
            String ssid = c.str("wifiSsid") == null ? null : c.str("wifiSsid").replace("\"", "");
            // A store network by its MAC, or by its name when one side knows no MAC.
            List<JsonObject> named = c.table("wifi").where(w -> ssid != null && ssid.equals(StubServer.s(w, "wifiName")));
            boolean onWifi = !c.table("wifi").where(w -> mac != null && mac.equalsIgnoreCase(StubServer.s(w, "wifiMac"))).isEmpty()
                    || named.stream().anyMatch(w -> mac == null || mac.isEmpty() || StubServer.s(w, "wifiMac") == null
                    || StubServer.s(w, "wifiMac").isEmpty());
            if (!onWifi && !near(c)) {
                // The codes (and words) the clock-in screen handles: no WiFi set up, another
                // network, or the store's name on another router.
                if (c.table("wifi").size() == 0) {
                    return obj("errorCode", "WIFI_NOT_CONFIGURED", "errorMessage", "该门店未配置WiFi打卡，请使用扫码打卡");
                }
                return named.isEmpty() ? obj("errorCode", "WIFI_MISMATCH", "errorMessage", "WiFi不匹配，请连接正确的WiFi")
                        : obj("errorCode", "WIFI_MAC_MISMATCH", "errorMessage", "WiFi的MAC地址不匹配，请连接门店的WiFi");
            }
            return clock(c);
        });
        s.post("api/attendance/clock-in/qrcode", c -> {
            String code = c.str("qrCode");
            if (code == null || !code.contains(String.valueOf(c.store().id))) {
                return obj("errorCode", "QRCODE_INVALID", "errorMessage", "二维码无效", "message", "二维码无效");
            }
            return clock(c);
        });

        // ---- statistics and schedule
        s.get("api/attendance/statistics", c -> {
            String month = month(c);
            String key = c.str("keyword");
            long shop = c.num("shopId", c.store().id); // the store picked on the screen (a chain's)
            List<JsonObject> rows = new ArrayList<>();
            for (StubServer.Account a : s.accounts) {
                if (a.storeId != shop || (key != null && !key.isEmpty() && !a.name.contains(key) && !a.phone.contains(key))) {
                    continue;
                }
                rows.add(summary(c, a, month));
            }
            long size = Math.max(1, c.num("pageSize", 20));
            return obj("statistics", s.gson.toJsonTree(CardArea.slice(rows, c.num("pageNum", 1), size)),
                    "total", rows.size(), "pageNum", c.num("pageNum", 1), "pageSize", size);
        }).perm("app.attendance.statistics");
        s.get("api/attendance/statistics/daily-summary", c -> {
            StubServer.Account a = account(s, c);
            String month = month(c);
            JsonObject d = person(a, month);
            JsonArray days = new JsonArray();
            for (LocalDate day : days(month)) {
                JsonObject r = record(c, String.valueOf(a.id), day.toString());
                JsonArray items = new JsonArray();
                if (r != null) {
                    items.add(obj("sortId", 1, "attendanceType", "CLOCK_IN", "attendanceName", "上班打卡",
                            "clockTime", r.get("clockInTime"), "clockShopName", s.store(a.storeId).name, "value", r.get("clockInStatus")));
                    if (r.has("clockOutTime")) {
                        items.add(obj("sortId", 2, "attendanceType", "CLOCK_OUT", "attendanceName", "下班打卡",
                                "clockTime", r.get("clockOutTime"), "clockShopName", s.store(a.storeId).name, "value", r.get("clockOutStatus")));
                    }
                }
                days.add(obj("date", day.toString(), "dayOfWeek", WEEK[day.getDayOfWeek().getValue() - 1], "items", items));
            }
            d.add("dailyDetails", days);
            return d;
        });
        s.get("api/attendance/statistics/monthly-summary", c -> {
            StubServer.Account a = account(s, c);
            String month = month(c);
            JsonObject sum = summary(c, a, month);
            JsonObject d = person(a, month);
            JsonArray details = new JsonArray();
            String[][] kinds = {{"attendanceCount", "出勤天数"}, {"lateCount", "迟到"}, {"earlyCount", "早退"},
                    {"missClockCount", "缺卡"}, {"absentCount", "旷工"}, {"restCount", "休息"}};
            int sort = 1;
            for (String[] k : kinds) {
                JsonArray items = new JsonArray();
                for (LocalDate day : days(month)) {
                    if (counts(c, a, day, k[0])) {
                        items.add(obj("date", day.toString(), "dayOfWeek", WEEK[day.getDayOfWeek().getValue() - 1], "value", "1"));
                    }
                }
                details.add(obj("attendanceType", k[0], "attendanceName", k[1], "sortId", sort++,
                        "totalValue", sum.get(k[0]), "items", items, "isExpanded", false));
            }
            d.add("monthlyDetails", details);
            return d;
        });
        s.get("api/attendance/schedules/my", c -> {
            String month = month(c);
            JsonArray list = new JsonArray();
            for (LocalDate day : days(month)) {
                boolean work = workday(day);
                list.add(obj("date", day.toString(), "dayOfWeek", WEEK[day.getDayOfWeek().getValue() - 1],
                        "shiftType", work ? "白班" : "休息", "startTime", work ? WORK_START.toString() : null,
                        "endTime", work ? WORK_END.toString() : null));
            }
            return obj("month", month, "schedules", list);
        });
    }

    private static boolean near(StubServer.Call c) {
        double lat = c.dbl("latitude", Double.NaN);
        double lon = c.dbl("longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return false;
        }
        for (JsonObject p : c.table("place").all()) {
            double dLat = Math.toRadians(StubServer.d(p, "latitude") - lat);
            double dLon = Math.toRadians(StubServer.d(p, "longitude") - lon);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(StubServer.d(p, "latitude"))) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            if (2 * 6371000 * Math.asin(Math.sqrt(h)) <= StubServer.l(p, "range", 300)) {
                return true;
            }
        }
        return false;
    }

    /** Clocks the caller in (first time of the day) or out. */
    private static JsonObject clock(StubServer.Call c) {
        String user = c.str("userId") == null ? String.valueOf(c.user().id) : c.str("userId");
        long millis = c.num("clockTime", System.currentTimeMillis());
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        String day = at.toLocalDate().toString();
        String address = c.str("clockAddress");
        JsonObject r = record(c, user, day);
        if (r == null) {
            long late = Math.max(0, ChronoUnit.MINUTES.between(WORK_START, at.toLocalTime()));
            c.table("clock").add(obj("userId", user, "date", day, "clockInTime", at.format(TIME), "clockInAddress", address,
                    "clockInStatus", late > 0 ? "迟到" : "正常", "lateMinutes", String.valueOf(late)));
            return obj("clockType", "CLOCK_IN", "clockShopName", c.store().name, "clockStatus", late > 0 ? "LATE" : "NORMAL",
                    "message", late > 0 ? "打卡成功，迟到" + late + "分钟" : "上班打卡成功", "lateMinutes", String.valueOf(late));
        }
        long early = Math.max(0, ChronoUnit.MINUTES.between(at.toLocalTime(), WORK_END));
        r.addProperty("clockOutTime", at.format(TIME));
        r.addProperty("clockOutAddress", address);
        r.addProperty("clockOutStatus", early > 0 ? "早退" : "正常");
        r.addProperty("earlyMinutes", String.valueOf(early));
        return obj("clockType", "CLOCK_OUT", "clockShopName", c.store().name, "clockStatus", early > 0 ? "EARLY" : "NORMAL",
                "message", early > 0 ? "打卡成功，早退" + early + "分钟" : "下班打卡成功", "earlyMinutes", String.valueOf(early));
    }

    /** The user's record of the day, in the user's own store (a chain owner's statistics show another store's). */
    private static JsonObject record(StubServer.Call c, String user, String day) {
        StubServer.Account a = byId(c.server, user);
        StubServer.Table clocks = a == null ? c.table("clock") : c.server.store(a.storeId).table("clock");
        List<JsonObject> r = clocks.where(x -> user.equals(StubServer.s(x, "userId")) && day.equals(StubServer.s(x, "date")));
        return r.isEmpty() ? null : r.get(0);
    }

    private static StubServer.Account account(StubServer s, StubServer.Call c) {
        StubServer.Account a = byId(s, c.str("userId"));
        return a == null ? c.user() : a;
    }

    private static StubServer.Account byId(StubServer s, String id) {
        for (StubServer.Account a : s.accounts) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static String month(StubServer.Call c) {
        String m = c.str("month");
        return m == null || m.length() < 7 ? YearMonth.now().toString() : m.substring(0, 7);
    }

    private static List<LocalDate> days(String month) {
        List<LocalDate> out = new ArrayList<>();
        YearMonth ym = YearMonth.parse(month);
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            out.add(ym.atDay(d));
        }
        return out;
    }

    private static boolean workday(LocalDate day) {
        return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    private static boolean counts(StubServer.Call c, StubServer.Account a, LocalDate day, String kind) {
        JsonObject r = record(c, String.valueOf(a.id), day.toString());
        boolean past = day.isBefore(LocalDate.now());
        switch (kind) {
            case "attendanceCount":
                return r != null;
            case "lateCount":
                return r != null && "迟到".equals(StubServer.s(r, "clockInStatus"));
            case "earlyCount":
                return r != null && "早退".equals(StubServer.s(r, "clockOutStatus"));
            case "missClockCount":
                return r != null && !r.has("clockOutTime") && past;
            case "absentCount":
                return r == null && past && workday(day);
            default:
                return !workday(day);
        }
    }

    private static JsonObject summary(StubServer.Call c, StubServer.Account a, String month) {
        JsonObject d = obj("userId", String.valueOf(a.id), "employeeCode", a.phone, "employeeName", a.name,
                "position", "O".equals(a.userType) ? "店主" : "员工", "avatar", "", "sex", "");
        // "出勤" on the statistics screen: the days attended, and their hours.
        long attended = days(month).stream().filter(day -> counts(c, a, day, "attendanceCount")).count();
        d.addProperty("workDays", String.valueOf(attended));
        d.addProperty("workHours", String.valueOf(attended * 9));
        for (String k : new String[]{"attendanceCount", "lateCount", "earlyCount", "missClockCount", "absentCount", "restCount"}) {
            d.addProperty(k, String.valueOf(days(month).stream().filter(day -> counts(c, a, day, k)).count()));
        }
        d.addProperty("attendanceHours", String.valueOf(Long.parseLong(StubServer.s(d, "attendanceCount")) * 9));
        for (String k : new String[]{"overtimeCount", "overtimeHours", "leaveCount", "leaveHours", "restHours",
                "absentHours", "crossShopCount"}) {
            d.addProperty(k, "0");
        }
        return d;
    }

    private static JsonObject person(StubServer.Account a, String month) {
        return obj("userId", String.valueOf(a.id), "userName", a.name, "userCode", a.phone, "userType", a.userType,
                "shopId", String.valueOf(a.storeId), "loginId", a.phone, "status", "1",
                "position", "O".equals(a.userType) ? "店主" : "员工", "avatar", "", "sex", "", "month", month,
                "attendanceTypes", new JsonArray());
    }
}
