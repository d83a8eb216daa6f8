package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): appointments. The store's settings
 * ("appointmentSetting": rule, closed period, shop; staff and services come from the staff and
 * catalogue tables), the bookings (table "appointment", status as the app shows it: 待到店 -> 已到店
 * -> 已完成, or 已取消; the history asks for them by the codes "0".."3"; source "0" a booking made in the
 * shop, "1" one a customer made), slots held on the board ("occupation", shown as 已占用) and the notices a
 * booking or a cancellation leaves (table "appointmentNotice", noticeStatus "0" unread, "1" read).
 */
final class AppointmentArea {

    /** The status tabs' codes "0".."3" (AppointmentHistoryActivity) as the bookings keep them. */
    private static final String[] STATUS = {"待到店", "已到店", "已完成", "已取消"};

    private AppointmentArea() {
    }

    private static JsonArray region(String... names) {
        JsonArray a = new JsonArray();
        for (String n : names) {
            a.add(n);
        }
        return a;
    }

    /** A PNG of a QR code holding the text. */
    private static byte[] qrPng(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            JsonArray closing = new JsonArray();
            st.settings.add("appointmentSetting", obj("storeId", String.valueOf(st.id), "appointmentStatus", "1",
                    "rule", obj("appointmentDuration", "30", "appointmentStartTime", "09:00", "appointmentEndTime", "22:00",
                            "appointmentRange", 7, "isEnableAutoAssign", true, "weeklyClosingDays", closing,
                            "employeesPermissionStatus", "1"),
                    "closedConfig", obj("startDate", null, "endDate", null),
                    "shop", obj("id", st.id, "detailedAddress", "科技园南路1号", "region", region("广东省", "深圳市", "南山区"),
                            "latitude", "22.540503", "longitude", "113.934528", "shopIntroduce", "")));
        }

        s.get("appAppointment/appointmentConfigDetail", c -> setting(c));
        s.post("appAppointment/appAppointmentSave", c -> {
            JsonObject set = c.store().settings.getAsJsonObject("appointmentSetting");
            JsonObject body = c.obj();
            for (String k : new String[]{"rule", "closedConfig", "shop", "appointmentStatus"}) {
                if (body.has(k) && !body.get(k).isJsonNull()) {
                    set.add(k, body.get(k));
                }
            }
            for (String k : new String[]{"employees", "services"}) {
                if (body.has(k) && body.get(k).isJsonArray()) {
                    set.add(k, body.get(k));
                }
            }
            return "success.";
        }).perm("appointmentSetting");
        // The QR's image (the app loads and saves it without a token); it holds the customers' booking link.
        s.get("appointment/generateQrCode", c -> s.baseUrl() + "mc-wechat/appointment/qrCode?storeId=" + c.store().id);
        s.get("appointment/qrCode", c -> StubServer.Reply.file(qrPng(s.baseUrl() + "mc-wechat/appointment/book?storeId="
                + s.store(c.num("storeId", -1)).id), "image/png")).open();

        // ---- the board of one day
        s.post("appAppointment/appointmentList", c -> {
            String day = c.str("appointDate");
            List<JsonObject> columns = new ArrayList<>();
            columns.add(column(c, day, null, "到店分配"));
            for (JsonObject e : employees(c)) {
                columns.add(column(c, day, StubServer.s(e, "userId"), StubServer.s(e, "username")));
            }
            return columns;
        });
        s.post("appAppointment/occupyRequest", c -> {
            String employee = c.str("employeeId");
            String time = c.str("occupationTime");
            List<JsonObject> held = c.table("occupation").where(o -> same(StubServer.s(o, "employeeId"), employee)
                    && time != null && time.equals(StubServer.s(o, "appointmentTime")));
            if ("2".equals(c.str("requestType"))) {
                for (JsonObject o : held) {
                    c.table("occupation").remove(o.get("id").getAsLong());
                }
                return StubServer.Reply.said("success", null);
            }
            if (!held.isEmpty() || taken(c, employee, time)) {
                throw nack("该时间段已被预约或占用");
            }
            c.table("occupation").add(obj("employeeId", employee, "appointmentTime", time));
            return StubServer.Reply.said("success", null);
        });

        // ---- bookings
        s.post("appointment/webSubmitAppointment", c -> {
            String phone = c.str("appointmentPhone");
            String name = c.str("appointmentCustomerName");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw nack("请输入正确的手机号");
            }
            String time = c.str("appointmentTime");
            if (time == null || time.isEmpty()) {
                String ymd = c.str("appointmentTimeYmd");
                String h = c.str("appointmentTimeH");
                if (ymd == null || h == null) {
                    throw nack("请选择预约时间");
                }
                time = ymd + " " + h;
            }
            boolean auto = Boolean.parseBoolean(c.str("isAutoAssign"));
            String employee = auto ? null : c.str("appointmentEmployeeId");
            if (taken(c, employee, time)) {
                throw nack("该时间段已被预约");
            }
            JsonObject service = c.table("hItem").get(c.num("appointmentServiceId", -1));
            JsonObject staff = employee == null ? null : c.table("staff").get(Long.parseLong(employee));
            JsonObject a = c.table("appointment").add(obj("appointmentCustomerName", name, "appointmentPhone", phone,
                    "appointmentTime", time, "employeeId", employee, "isAutoAssign", auto,
                    "employeeName", staff == null ? "到店分配" : StubServer.s(staff, "name"),
                    "appointmentServiceId", service == null ? null : service.get("id").getAsLong(),
                    "appointmentServiceName", service == null ? "" : StubServer.s(service, "name"),
                    "appointmentStatus", "待到店", "source", "0", "remark", c.str("remark"),
                    "createTime", MemberArea.now()));
            notice(c, a, "0", name + "预约了" + time);
            return a.get("id").getAsString();
        });
        s.post("appAppointment/getAppointmentBySearch", c -> {
            String code = c.str("appointmentStatus");
            String status = code == null || code.isEmpty() ? null : STATUS[Integer.parseInt(code)];
            String from = c.str("appointDateStart");
            String to = c.str("appointDateEnd");
            String employee = c.str("employeeId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : c.table("appointment").all()) {
                String day = StubServer.s(a, "appointmentTime").substring(0, 10);
                if ((status == null || status.equals(StubServer.s(a, "appointmentStatus")))
                        && (from == null || from.isEmpty() || day.compareTo(from.substring(0, 10)) >= 0)
                        && (to == null || to.isEmpty() || day.compareTo(to.substring(0, 10)) <= 0)
                        && (employee == null || employee.isEmpty() || employee.equals(StubServer.s(a, "employeeId")))) {
                    rows.add(listItem(a));
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "appointmentTime")).reversed());
            long limit = Math.max(1, c.num("limit", 20));
            return CardArea.pageOf(rows, c.num("index", 0) / limit + 1, limit);
        });
        s.get("appAppointment/getAppointmentDetail", c -> {
            JsonObject a = c.table("appointment").need(c.num("appointmentId", -1), "预约");
            JsonObject d = listItem(a);
            d.addProperty("id", a.get("id").getAsString());
            d.add("remark", a.get("remark"));
            d.add("cancelReason", a.has("cancelReason") ? a.get("cancelReason") : null);
            return d;
        });
        s.post("appAppointment/arrivedConfirm", c -> move(c, "待到店", "已到店"));
        s.post("appAppointment/completeAppointment", c -> move(c, "已到店", "已完成"));
        s.post("appointment/webCancelAppointment", c -> {
            JsonObject a = c.table("appointment").need(c.num("appointmentId", -1), "预约");
            if (!"待到店".equals(StubServer.s(a, "appointmentStatus"))) {
                throw nack("当前状态不能取消");
            }
            a.addProperty("appointmentStatus", "已取消");
            a.addProperty("cancelReason", c.str("reason"));
            notice(c, a, "1", StubServer.s(a, "appointmentCustomerName") + "的预约已取消");
            return "取消成功";
        });

        // ---- notices
        s.post("appAppointment/getAppointmentNoticeBySearch", c -> {
            List<JsonObject> rows = c.table("appointmentNotice").all();
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : rows) {
                JsonObject r = n.deepCopy();
                r.addProperty("id", n.get("id").getAsString());
                out.add(r);
            }
            long limit = Math.max(1, c.num("limit", c.num("pageSize", 20)));
            return CardArea.pageOf(out, c.num("index", 0) / limit + 1, limit);
        });
        s.get("appAppointment/updateAppointmentNoticeStatus", c -> {
            c.table("appointmentNotice").need(c.num("id", -1), "通知").addProperty("noticeStatus", "1");
            return null;
        });
        s.get("appAppointment/updateAllAppointmentNoticeStatus", c -> {
            c.table("appointmentNotice").all().forEach(n -> n.addProperty("noticeStatus", "1"));
            return null;
        });
        s.get("appAppointment/updateAllAppointmentKnowNoticeStatus", c -> {
            c.table("appointmentNotice").all().forEach(n -> n.addProperty("known", true));
            return null;
        });
        s.get("appAppointment/getAppointmentNoticeNum", c -> obj(
                "appointmentNoticeNum", String.valueOf(c.table("appointmentNotice").where(n -> "0".equals(StubServer.s(n, "noticeStatus"))).size()),
                "appointmentKnowNoticeNum", String.valueOf(c.table("appointmentNotice").where(n -> !n.has("known")).size()),
                "announcementNoticeNum", String.valueOf(c.table("announcement").where(n -> !"1".equals(StubServer.s(n, "noticeStatus"))).size())));
    }

    private static JsonObject setting(StubServer.Call c) {
        JsonObject set = c.store().settings.getAsJsonObject("appointmentSetting").deepCopy();
        if (!set.has("employees")) {
            set.add("employees", new com.google.gson.Gson().toJsonTree(employees(c)));
        }
        if (!set.has("services")) {
            JsonArray services = new JsonArray();
            for (JsonObject h : CardArea.sorted(c.table("hItem").all(), "sort")) {
                services.add(obj("serviceId", h.get("id").getAsLong(), "serviceName", h.get("name"), "disabled", false));
            }
            set.add("services", services);
        }
        return set;
    }

    private static List<JsonObject> employees(StubServer.Call c) {
        JsonObject set = c.store().settings.getAsJsonObject("appointmentSetting");
        if (set.has("employees")) {
            List<JsonObject> out = new ArrayList<>();
            set.getAsJsonArray("employees").forEach(e -> out.add(e.getAsJsonObject()));
            return out;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : c.table("staff").where(r -> "1".equals(StubServer.s(r, "status")))) {
            out.add(obj("userId", st.get("id").getAsString(), "username", st.get("name"), "disabled", false,
                    "positionName", st.get("position"), "onLeaveDays", new JsonArray()));
        }
        return out;
    }

    private static JsonObject column(StubServer.Call c, String day, String employee, String name) {
        JsonArray schedule = new JsonArray();
        for (JsonObject a : c.table("appointment").all()) {
            if (same(StubServer.s(a, "employeeId"), employee) && StubServer.s(a, "appointmentTime").startsWith(day)) {
                JsonObject r = listItem(a);
                r.add("remark", a.get("remark"));
                r.add("cancelReason", a.has("cancelReason") ? a.get("cancelReason") : null);
                schedule.add(r);
            }
        }
        for (JsonObject o : c.table("occupation").all()) {
            if (same(StubServer.s(o, "employeeId"), employee) && StubServer.s(o, "appointmentTime").startsWith(day)) {
                schedule.add(obj("appointmentTime", o.get("appointmentTime"), "appointmentStatus", "已占用"));
            }
        }
        return obj("employeeId", employee, "employeeName", name, "isAutoAssign", employee == null,
                "isOnLeave", false, "appointmentScheduleList", schedule);
    }

    private static boolean taken(StubServer.Call c, String employee, String time) {
        return !c.table("appointment").where(a -> same(StubServer.s(a, "employeeId"), employee)
                && StubServer.s(a, "appointmentTime").equals(time)
                && ("待到店".equals(StubServer.s(a, "appointmentStatus")) || "已到店".equals(StubServer.s(a, "appointmentStatus")))).isEmpty()
                || !c.table("occupation").where(o -> same(StubServer.s(o, "employeeId"), employee)
                && StubServer.s(o, "appointmentTime").equals(time)).isEmpty();
    }

    private static boolean same(String a, String b) {
        return a == null || a.isEmpty() ? b == null || b.isEmpty() : a.equals(b);
    }

    private static JsonObject listItem(JsonObject a) {
        return obj("appointmentId", a.get("id").getAsString(), "employeeName", a.get("employeeName"),
                "appointmentPhone", a.get("appointmentPhone"), "appointmentCustomerName", a.get("appointmentCustomerName"),
                "appointmentTime", a.get("appointmentTime"), "appointmentServiceName", a.get("appointmentServiceName"),
                "appointmentStatus", a.get("appointmentStatus"), "source", a.get("source"));
    }

    private static Object move(StubServer.Call c, String from, String to) {
        JsonObject a = c.table("appointment").need(c.num("appointmentId", -1), "预约");
        if (!from.equals(StubServer.s(a, "appointmentStatus"))) {
            throw nack("当前状态不能" + ("已到店".equals(to) ? "确认到店" : "完成"));
        }
        a.addProperty("appointmentStatus", to);
        return "操作成功";
    }

    private static void notice(StubServer.Call c, JsonObject a, String type, String text) {
        c.table("appointmentNotice").add(obj("appointmentId", a.get("id").getAsString(), "noticeType", type,
                "notice", text, "noticeStatus", "0", "createTime", MemberArea.now()));
    }
}
