package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): gifts and member points. Gifts (table "gift",
 * status 1 on offer, 0 off) are set up by the shop and exchanged for a member's points
 * (gift/exchange, table "giftExchange", status 1 valid, 0 voided: the points go back); every change
 * of points is a row of "integral" (integral/listAll).
 */
final class GiftArea {

    private GiftArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            st.table("gift").add(obj("storeId", String.valueOf(st.id), "number", "LP0001", "giftName", "毛巾",
                    "convertIntegral", 100, "createTime", MemberArea.now(), "createId", 0, "status", 1));
        }

        // ---- gift setup
        s.post("gift/listAll", c -> CardArea.pageOf(gifts(c, c.str("searchName"), false),
                c.num("currentPage", 1), c.num("pageSize", 20))).perm("giftSetting");
        s.post("gift/add", c -> {
            JsonObject g = giftFields(c);
            g.addProperty("storeId", String.valueOf(c.store().id));
            g.addProperty("status", 1);
            g.addProperty("createTime", MemberArea.now());
            g.addProperty("createId", c.user().id);
            if (StubServer.s(g, "number") == null || StubServer.s(g, "number").isEmpty()) {
                g.addProperty("number", String.format("LP%04d", c.table("gift").size() + 1));
            }
            c.table("gift").add(g);
            return null;
        }).perm("giftSetting");
        s.post("gift/edit", c -> {
            c.table("gift").update(c.num("id", -1), giftFields(c), "礼品");
            return null;
        }).perm("giftSetting");
        s.post("gift/delete", c -> {
            if (!c.table("gift").remove(c.num("id", -1))) {
                throw nack("礼品不存在");
            }
            return null;
        }).perm("giftSetting");
        s.post("gift/enable", c -> {
            JsonObject g = c.table("gift").need(c.num("id", -1), "礼品");
            g.addProperty("status", StubServer.l(g, "status", 1) == 1 ? 0 : 1);
            return null;
        }).perm("giftSetting");
        s.post("gift/listAllExchange", c -> {
            String begin = c.str("begin");
            String end = c.str("end");
            List<JsonObject> rows = c.table("giftExchange").where(x -> {
                String day = StubServer.s(x, "exchangeTime").substring(0, 10);
                return (begin == null || begin.isEmpty() || day.compareTo(begin) >= 0)
                        && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
            });
            rows.sort(Comparator.comparing((JsonObject x) -> StubServer.s(x, "exchangeTime")).reversed());
            return CardArea.pageOf(rows, c.num("currentPage", 1), c.num("pageSize", 20));
        }).perm("giftSetting");
        s.post("gift/invalid", c -> {
            JsonObject x = c.table("giftExchange").need(c.num("id", -1), "兑换记录");
            if (StubServer.l(x, "status", 1) != 1) {
                throw nack("该记录已作废");
            }
            x.addProperty("status", 0);
            JsonObject m = c.table("vip").get(StubServer.l(x, "acctId", -1));
            if (m != null) {
                long back = StubServer.l(x, "exchangeIntegral", 0);
                m.addProperty("integral", StubServer.l(m, "integral", 0) + back);
                pointRecord(c, m, back, "作废兑换", "兑换作废");
            }
            return null;
        });

        // ---- a member's points
        s.post("gift/list", c -> CardArea.pageOf(gifts(c, c.str("searchName"), true),
                c.num("currentPage", 1), c.num("pageSize", 20)));
        s.post("gift/exchange", c -> {
            JsonObject m = CardArea.member(c, c.num("acctId", -1));
            long need = 0;
            StringBuilder detail = new StringBuilder();
            for (JsonElement e : CardArea.arr(c.obj(), "exchangeGifts")) {
                JsonObject g = e.getAsJsonObject();
                long num = Math.max(1, StubServer.l(g, "num", 1));
                need += StubServer.l(g, "convertIntegral", 0) * num;
                detail.append(detail.length() == 0 ? "" : "，").append(StubServer.s(g, "giftName")).append("×").append(num);
            }
            if (need <= 0) {
                throw nack("请选择礼品");
            }
            if (StubServer.l(m, "integral", 0) < need) {
                throw nack("积分不足");
            }
            m.addProperty("integral", StubServer.l(m, "integral", 0) - need);
            pointRecord(c, m, -need, "兑换礼品", "兑换礼品：" + detail);
            c.table("giftExchange").add(obj("acctId", m.get("id").getAsLong(), "acctName", m.get("acctCode"),
                    "phone", m.get("phone"), "giftDetail", detail.toString(), "exchangeIntegral", need,
                    "exchangeTime", MemberArea.now(), "storeId", c.store().id, "createId", c.user().id,
                    "createName", c.user().name, "status", 1, "remark", c.str("remark")));
            return null;
        });
        s.post("integral/change", c -> {
            JsonObject m = CardArea.member(c, c.num("acctId", -1));
            long change = c.num("changeNumber", 0);
            if (change == 0) {
                throw nack("请输入积分");
            }
            if (StubServer.l(m, "integral", 0) + change < 0) {
                throw nack("积分不足");
            }
            m.addProperty("integral", StubServer.l(m, "integral", 0) + change);
            pointRecord(c, m, change, change > 0 ? "调整增加" : "调整减少", c.str("remark") == null ? "手动调整" : c.str("remark"));
            return null;
        });
        s.post("integral/listAll", c -> {
            long acctId = c.num("acctId", -1);
            String begin = c.str("begin");
            String end = c.str("end");
            List<JsonObject> rows = c.table("integral").where(r -> StubServer.l(r, "acctId", -1) == acctId
                    && (begin == null || begin.isEmpty() || StubServer.s(r, "consumeDate").substring(0, 10).compareTo(begin.substring(0, Math.min(10, begin.length()))) >= 0)
                    && (end == null || end.isEmpty() || StubServer.s(r, "consumeDate").substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0));
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "consumeDate")).reversed());
            return CardArea.pageOf(rows, c.num("currentPage", 1), c.num("pageSize", 20));
        });
    }

    private static List<JsonObject> gifts(StubServer.Call c, String name, boolean onOfferOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : c.table("gift").all()) {
            if ((!onOfferOnly || StubServer.l(g, "status", 1) == 1) && CardArea.contains(g, "giftName", name)) {
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject giftFields(StubServer.Call c) {
        String name = c.str("giftName");
        if (name == null || name.isBlank()) {
            throw nack("请输入礼品名称");
        }
        if (c.num("convertIntegral", 0) <= 0) {
            throw nack("请输入兑换积分");
        }
        return obj("giftName", name, "number", c.str("number"), "convertIntegral", c.num("convertIntegral", 0));
    }

    /** A row of a member's points history; operateType is the word PointsHistoryAdapter tags ("兑换礼品", "调整增加", ...). */
    static void pointRecord(StubServer.Call c, JsonObject m, long change, String operateType, String remark) {
        c.table("integral").add(obj("acctId", m.get("id").getAsLong(), "changeNumber", change,
                "currentBalance", StubServer.l(m, "integral", 0), "consumeDate", MemberArea.now(),
                "operateType", operateType, "remark", remark, "status", 1, "storeId", c.store().id));
    }
}
