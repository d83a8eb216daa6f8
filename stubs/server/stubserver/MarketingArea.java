package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): marketing. SMS notices (smsPromotion/*) use
 * the store's SMS balance ("smsLimit": as the app bills, every 58 characters of text, signature and
 * tail (5 each) included, one message more per member) and are kept in "smsHistory"; nothing is
 * really sent. WeChat mass messages (wechatMass/*) go to members bound to WeChat (a member row with
 * an "openId"; none is bound until a test's or a run's own call StubServer.bindWechat binds one),
 * kept in "wxMass"; the store's setting "wxMass" holds the service switches, the sends a month and
 * a day, and how many bound members unlock it.
 * The pay-page notice (promotion/*) and the WeChat templates (wechatPromotion/*) are one record per
 * store; the templates offered are of both kinds, stored value ("0") and discount ("1").
 */
final class MarketingArea {

    /** SMS billing as the app counts it (SMSFragment): signature and tail of 5 characters, one message per 58. */
    static final int SMS_SIGN = 5;
    static final int SMS_TAIL = 5;
    static final int SMS_UNIT = 58;

    private MarketingArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            st.settings.add("wxMass", obj("globalSwitchOn", true, "storeDisabled", false, "quotaTier", 4,
                    "todaySubmitLimit", 1, "bindThreshold", 20));
        }
        // ---- SMS
        s.get("smsPromotion/listVip", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : CardArea.members(c)) {
                out.add(vipInfo(c, m));
            }
            return out;
        }).perm("smsNotice");
        s.post("smsPromotion/filterCount", c -> obj("count", String.valueOf(filtered(c, c.obj()).size()))).perm("smsNotice");
        s.post("smsPromotion/send", c -> {
            List<String> phones = new ArrayList<>();
            for (JsonElement e : CardArea.arr(c.obj(), "phoneList")) {
                phones.add(e.getAsString());
            }
            return sendSms(c, phones, c.str("content"), c.str("signName"), null);
        }).perm("smsNotice");
        s.post("smsPromotion/sendByFilter", c -> {
            JsonObject filter = c.obj().has("filter") && c.obj().get("filter").isJsonObject() ? c.obj().getAsJsonObject("filter") : new JsonObject();
            List<String> phones = new ArrayList<>();
            for (JsonObject m : filtered(c, filter)) {
                phones.add(StubServer.s(m, "phone"));
            }
            return sendSms(c, phones, c.str("content"), c.str("signName"), c.str("timingTs"));
        }).perm("smsNotice");
        s.get("smsPromotion/history", c -> {
            List<JsonObject> rows = c.table("smsHistory").all();
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "submitTime")).reversed());
            return CardArea.slice(rows, c.num("page", 1), c.num("size", 20));
        });

        // ---- WeChat mass messages
        s.get("wechatMass/status", c -> {
            JsonObject w = c.store().settings.getAsJsonObject("wxMass");
            int bound = bound(c).size();
            int month = sent(c, CardArea.today().substring(0, 7));
            return obj("paid", !c.store().expired(), "boundMemberCount", bound,
                    "unboundMemberCount", CardArea.members(c).size() - bound,
                    "thresholdMet", bound >= w.get("bindThreshold").getAsInt(),
                    "globalSwitchOn", w.get("globalSwitchOn"), "storeDisabled", w.get("storeDisabled"),
                    "quotaTier", w.get("quotaTier"), "quotaUsed", month,
                    "quotaRemain", Math.max(0, w.get("quotaTier").getAsInt() - month),
                    "todaySubmitted", sent(c, CardArea.today()), "todaySubmitLimit", w.get("todaySubmitLimit"));
        }).perm("wechatMass");
        s.post("wechatMass/filterVipList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : filtered(c, c.obj())) {
                if (m.has("openId")) {
                    out.add(obj("acctId", m.get("id").getAsLong(), "acctName", m.get("acctCode"), "phone", m.get("phone")));
                }
            }
            return out;
        }).perm("wechatMass");
        s.post("wechatMass/filterCount", c -> obj("count",
                filtered(c, c.obj()).stream().filter(m -> m.has("openId")).count())).perm("wechatMass");
        s.post("wechatMass/send", c -> {
            String content = c.str("content");
            if (content == null || content.isBlank()) {
                throw nack("请输入群发内容");
            }
            JsonObject w = c.store().settings.getAsJsonObject("wxMass");
            if (!w.get("globalSwitchOn").getAsBoolean()) {
                throw nack("群发功能暂停中");
            }
            if (w.get("storeDisabled").getAsBoolean()) {
                throw nack("门店群发功能已被禁用");
            }
            if (sent(c, CardArea.today()) >= w.get("todaySubmitLimit").getAsInt()) {
                throw nack("今日群发次数已用完");
            }
            if (sent(c, CardArea.today().substring(0, 7)) >= w.get("quotaTier").getAsInt()) {
                throw nack("本月群发次数已用完");
            }
            int targets = 0;
            for (JsonElement e : CardArea.arr(c.obj(), "acctIdList")) {
                JsonObject m = c.table("vip").get(e.getAsLong());
                if (m != null && m.has("openId")) {
                    targets++;
                }
            }
            if (targets == 0) {
                throw nack("请选择已绑定微信的会员");
            }
            String now = MemberArea.now();
            JsonObject r = c.table("wxMass").add(obj("content", content, "status", 2, "statusText", "发送成功",
                    "targetCount", targets, "sentCount", targets, "successCount", targets, "filterCount", 0, "errorCount", 0,
                    "submitTime", now, "sendTime", now, "finishTime", now, "auditTime", now,
                    "audit", obj("suggestion", "pass", "hitContext", "")));
            return obj("recordId", r.get("id").getAsLong(), "targetCount", targets, "content", content, "auditSuggestion", "pass");
        }).perm("wechatMass");
        s.get("wechatMass/history", c -> {
            String begin = c.q("beginDate");
            String end = c.q("endDate");
            List<JsonObject> rows = c.table("wxMass").where(r -> (begin == null || begin.isEmpty()
                    || StubServer.s(r, "submitTime").substring(0, 10).compareTo(begin) >= 0)
                    && (end == null || end.isEmpty() || StubServer.s(r, "submitTime").substring(0, 10).compareTo(end) <= 0));
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "submitTime")).reversed());
            long ok = rows.stream().filter(r -> StubServer.l(r, "status", 0) == 2).count();
            return obj("total", rows.size(), "page", c.num("page", 1), "size", c.num("size", 20),
                    "statistics", obj("successCount", ok, "failCount", rows.size() - ok, "sendingCount", 0),
                    "list", s.gson.toJsonTree(CardArea.slice(rows, c.num("page", 1), c.num("size", 20))));
        }).perm("wechatMass");
        s.get("wechatMass/statistics", c -> {
            long sent = 0;
            for (JsonObject r : c.table("wxMass").all()) {
                sent += StubServer.l(r, "sentCount", 0);
            }
            return obj("totalSent", sent, "savedFee", sent * 0.05);
        });

        // ---- pay-page notice and WeChat templates
        s.get("promotion/list2", c -> obj("detailRespDto", notice(c, "promotion"), "templateRespDtos", templates()));
        s.get("promotion/info/{storeId}", c -> notice(c, "promotion"));
        s.post("promotion/update", c -> saveNotice(c, "promotion")).perm("payNotice");
        s.get("promotion/delete/{id}", c -> {
            c.store().settings.remove("promotion");
            return "删除成功";
        }).perm("payNotice");
        s.get("wechatPromotion/list", c -> obj("detailRespDto", notice(c, "wechatPromotion"), "templateRespDtos", templates()));
        s.post("wechatPromotion/update", c -> saveNotice(c, "wechatPromotion"));
        s.get("wechatPromotion/delete/{id}", c -> {
            c.store().settings.remove("wechatPromotion");
            return "删除成功";
        });
    }

    private static JsonObject vipInfo(StubServer.Call c, JsonObject m) {
        java.math.BigDecimal left = java.math.BigDecimal.ZERO;
        for (JsonObject a : CardArea.cardsOf(c, m)) {
            left = left.add("0".equals(StubServer.s(a, "itemType")) ? CardArea.left(a) : java.math.BigDecimal.ZERO);
        }
        return obj("acctId", m.get("id").getAsLong(), "custName", m.get("acctCode"), "custPhone", m.get("phone"),
                "subscription", m.has("openId") ? "1" : "0", "leftAmountOrTimes", left.toPlainString(),
                "rechargeCount", m.get("rechargeCount"), "consumeCount", m.get("consumeCount"),
                "latestPayTime", m.get("latestPayTime"), "discount", m.get("discount"),
                "weixinNiceName", new JsonArray(), "custHeadImageUrl", new JsonArray());
    }

    /** The members an SMSVipFilter picks. */
    private static List<JsonObject> filtered(StubServer.Call c, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        String bBegin = StubServer.s(f, "birthdayBegin");
        String bEnd = StubServer.s(f, "birthdayEnd");
        JsonArray cards = CardArea.arr(f, "itemIdList");
        for (JsonObject m : CardArea.members(c)) {
            long points = StubServer.l(m, "integral", 0);
            if (f.has("integralBegin") && !f.get("integralBegin").isJsonNull() && points < StubServer.l(f, "integralBegin", 0)) {
                continue;
            }
            if (f.has("integralEnd") && !f.get("integralEnd").isJsonNull() && points > StubServer.l(f, "integralEnd", 0)) {
                continue;
            }
            String birthday = StubServer.s(m, "birthday");
            String md = birthday == null || birthday.length() < 10 ? null : birthday.substring(5, 10);
            String from = bBegin == null || bBegin.isEmpty() ? null : bBegin.substring(Math.max(0, bBegin.length() - 5));
            String to = bEnd == null || bEnd.isEmpty() ? null : bEnd.substring(Math.max(0, bEnd.length() - 5));
            boolean early = from != null && (md == null || md.compareTo(from) < 0);
            boolean late = to != null && (md == null || md.compareTo(to) > 0);
            // A range over the year's end (12-28 to 01-04, as "the next 7 days" gives) leaves out only what lies between its ends.
            if (from != null && to != null && from.compareTo(to) > 0 ? early && late : early || late) {
                continue;
            }
            List<JsonObject> held = CardArea.cardsOf(c, m);
            if (cards.size() > 0 && held.stream().noneMatch(a -> cards.toString().contains("\"" + StubServer.s(a, "itemId") + "\""))) {
                continue;
            }
            java.math.BigDecimal left = java.math.BigDecimal.ZERO;
            for (JsonObject a : held) {
                left = left.add("0".equals(StubServer.s(a, "itemType")) ? CardArea.left(a) : java.math.BigDecimal.ZERO);
            }
            if (f.has("leftAmountBegin") && !f.get("leftAmountBegin").isJsonNull() && left.doubleValue() < StubServer.d(f, "leftAmountBegin")) {
                continue;
            }
            if (f.has("leftAmountEnd") && !f.get("leftAmountEnd").isJsonNull() && left.doubleValue() > StubServer.d(f, "leftAmountEnd")) {
                continue;
            }
            String last = StubServer.s(m, "latestPayTime");
            long days = last == null ? Long.MAX_VALUE : java.time.temporal.ChronoUnit.DAYS.between(
                    java.time.LocalDate.parse(last.substring(0, 10)), java.time.LocalDate.now());
            if (f.has("recentConsumeDays") && !f.get("recentConsumeDays").isJsonNull() && days > StubServer.l(f, "recentConsumeDays", 0)) {
                continue;
            }
            if (f.has("notConsumeDays") && !f.get("notConsumeDays").isJsonNull() && days < StubServer.l(f, "notConsumeDays", 0)) {
                continue;
            }
            out.add(m);
        }
        return out;
    }

    private static Object sendSms(StubServer.Call c, List<String> phones, String content, String sign, String timing) {
        if (content == null || content.isBlank()) {
            throw nack("请输入短信内容");
        }
        if (phones.isEmpty()) {
            throw nack("请选择会员");
        }
        int per = (content.length() + SMS_SIGN + SMS_TAIL) / SMS_UNIT + 1;
        int need = per * phones.size();
        int left = c.store().settings.get("smsLimit").getAsInt();
        if (need > left) {
            throw nack("短信余量不足，请充值");
        }
        c.store().settings.addProperty("smsLimit", left - need);
        String when = timing == null || timing.isEmpty() ? MemberArea.now()
                : timing.matches("\\d+") ? LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(timing)), ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : timing;
        c.table("smsHistory").add(obj("submitTime", when, "content", (sign == null ? "" : "【" + sign + "】") + content,
                "audit", "审核通过", "count", phones.size(), "used", need));
        return null;
    }

    private static List<JsonObject> bound(StubServer.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : CardArea.members(c)) {
            if (m.has("openId")) {
                out.add(m);
            }
        }
        return out;
    }

    /** Mass messages sent in a day (yyyy-MM-dd) or month (yyyy-MM). */
    private static int sent(StubServer.Call c, String period) {
        return c.table("wxMass").where(r -> StubServer.s(r, "submitTime").startsWith(period)).size();
    }

    private static JsonElement notice(StubServer.Call c, String key) {
        return c.store().settings.has(key) ? c.store().settings.get(key) : null;
    }

    private static Object saveNotice(StubServer.Call c, String key) {
        JsonObject body = c.obj();
        JsonObject n = obj("id", c.store().id, "promotionType", body.get("promotionType"), "title", body.get("title"),
                "seqNum", body.has("picNum") ? body.get("picNum") : null, "detail", body.get("detail"),
                "updateTs", MemberArea.now());
        if (body.has("endTime") && !body.get("endTime").isJsonNull()) {
            long end = body.get("endTime").getAsLong();
            n.addProperty("endTimeStamp", end);
            n.addProperty("endTime", LocalDateTime.ofInstant(Instant.ofEpochMilli(end), ZoneId.systemDefault()).toLocalDate().toString());
        }
        if (body.has("picNum") && !body.get("picNum").isJsonNull()) {
            for (JsonElement t : templates()) {
                if (StubServer.l(t.getAsJsonObject(), "seqNum", -1) == body.get("picNum").getAsLong()) {
                    n.add("pic", t.getAsJsonObject().get("paraValue"));
                }
            }
        }
        c.store().settings.add(key, n);
        return "保存成功";
    }

    private static JsonArray templates() {
        JsonArray out = new JsonArray();
        // Stored-value ("0", Const.PROM_TYPE_JINER) and discount ("1") templates, two of each.
        String[] colours = {"#FFFFFF", "#333333", "#FFFFFF", "#333333"};
        for (int i = 0; i < colours.length; i++) {
            out.add(obj("seqNum", i + 1, "type", i < 2 ? "0" : "1", "paraValue", obj("bgUrl", "", "fontColor", colours[i])));
        }
        return out;
    }
}
