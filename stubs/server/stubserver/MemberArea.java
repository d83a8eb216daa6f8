/*
 * Keeps members as JSON rows of the store's "vip" table and writes each balance change as a row of
 * the "record" table through record(). A member is deleted by setting its "deleted" flag, and
 * recoverVip clears that flag again. live, byPhone and member all skip rows with that flag set.
 * operation/vip changes either balance (money members) or leftTimes (times members), and also the
 * rechargeCount and consumeCount totals. record/delete voids a record by applying the opposite
 * change.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): members of the stored-value UI (vip/*) — add,
 * read, edit, list, count, delete with the owner's password, restore — and recharge / consume on a
 * member's balance (operation/vip) with the member's record list (vip/record/list). A member is kept
 * as the app sends it (AddOrModifyMemberDto) plus its balance: money ("amount" + "giveAmount") or,
 * for a times card, "times".
 */
final class MemberArea {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MemberArea() {
    }

    static void register(StubServer s) {
        s.post("vip/check", c -> {
            JsonObject m = byPhone(c, c.str("phone"));
            return obj("acctId", m == null ? null : m.get("acctId"), "check", m != null);
        });
        s.get("vip/getVipPhone", c -> {
            // the next free member number, as the app offers it for a member without a phone
            return String.format("%011d", c.table("vip").size() + 1);
        });
        s.get("seller/vips", c -> obj("vips", live(c).size()));

        s.post("vip/v2/add", c -> {
            JsonObject m = c.obj().deepCopy();
            String phone = StubServer.s(m, "phone");
            if (phone == null || phone.isBlank()) {
                throw nack("请输入手机号");
            }
            if (byPhone(c, phone) != null) {
                throw nack("该手机号已是会员");
            }
            m.remove("acctId");
            BigDecimal amount = money(m, "amount");
            BigDecimal give = money(m, "giveAmount");
            m.addProperty("balance", amount.add(give).toPlainString());
            m.addProperty("leftTimes", StubServer.l(m, "times", 0));
            m.addProperty("rechargeCount", amount.toPlainString());
            m.addProperty("consumeCount", "0");
            m.addProperty("deleted", false);
            m.addProperty("latestPayTime", now());
            c.table("vip").add(m, "acctId");
            // a times member's opening record keeps the times as recordValue and the money paid as incomeAmout
            long times = StubServer.l(m, "times", 0);
            // record() sets incomeAmout to value for type 1, which for a times member is the times
            // count; the chained addProperty replaces it with the money paid, so 10 times bought
            // for 300 keep recordValue 10 and incomeAmout 300.
            record(c, m, 1, times > 0 ? BigDecimal.valueOf(times) : amount, give, StubServer.s(m, "remark"))
                    .addProperty("incomeAmout", amount.toPlainString());
            return String.valueOf(m.get("acctId").getAsLong());
        }).perm("vipList");
        s.get("vip/v2/get/{acctId}", c -> member(c, c.varLong("acctId")));
        s.post("vip/v2/edit", c -> {
            JsonObject m = member(c, c.num("acctId", -1));
            JsonObject sent = c.obj();
            for (String f : new String[]{"phone", "acctCode", "acctCode2", "birthday", "remark", "byStore", "cardType",
                    "address", "company", "constellation", "licenseNumber", "idCard", "sex", "discount", "isSms"}) {
                if (sent.has(f)) {
                    m.add(f, sent.get(f));
                }
            }
            return "修改成功";
        }).perm("vipList");

        // the old UI's member tabs: sorted by sortType ("1" consumed money, "2" renewed money, "3"
        // money left, "4" times consumed, "6" times left), orderType 0 highest first, 1 lowest;
        // totalConsume is the sum of that column over the members listed. The search text comes
        // in custPhone and finds a phone or a name; a discount (the search's tags) finds the members of
        // that discount, or (the new UI) holding a card of it.
        s.post("vip/v3/show/all", c -> {
            String text = c.str("custPhone");
            String discount = c.str("discount");
            String column = column(c.str("sortType"));
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject m : live(c)) {
                if ((text == null || text.isEmpty() || String.valueOf(StubServer.s(m, "phone")).contains(text)
                        || String.valueOf(StubServer.s(m, "acctCode")).contains(text))
                        && (discount == null || discount.isEmpty() || discount.equals(StubServer.s(m, "discount"))
                        || CardArea.cardsOf(c, m).stream().anyMatch(a -> discount.equals(StubServer.s(a, "discount"))))) {
                    JsonObject row = item(m);
                    row.addProperty("sortValue", money(m, column));
                    rows.add(row);
                    total = total.add(money(m, column));
                }
            }
            Comparator<JsonObject> by = Comparator.comparing((JsonObject r) -> money(r, "sortValue"));
            rows.sort(c.num("orderType", 0) == 1 ? by : by.reversed());
            for (JsonObject r : rows) {
                r.remove("sortValue");
            }
            int size = (int) c.num("pageSize", 20);
            int page = (int) c.num("currentPage", 1);
            // The start is clamped to the list, so a page past the end gives an empty list rather
            // than an exception: 45 rows, pageSize 20, page 3 gives from 40 and rows 40 to 44;
            // page 0 clamps to 0.
            int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
            return obj("totalConsume", total.toPlainString(),
                    "custDtos", s.gson.toJsonTree(rows.subList(from, Math.min(rows.size(), from + size))));
        }).perm("vipList");

        s.get("vip/delete", c -> {
            checkOwnerPassword(c, c.q("password"));
            JsonObject m = member(c, c.num("acctId", -1));
            m.addProperty("deleted", true);
            m.addProperty("deleteTime", now());
            return null;
        }).perm("vipList");
        s.get("vip/deleteAcctList", c -> {
            boolean newUi = "1".equals(SettingsArea.str(c.store(), "versionType"));
            boolean byTimes = !"0".equals(SettingsArea.str(c.store(), "cusType"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : c.table("vip").where(m -> m.get("deleted").getAsBoolean())) {
                rows.add(newUi ? cardTotals(item(m), CardArea.memberRow(c, m), byTimes) : item(m));
            }
            int size = (int) c.num("pageSize", 20);
            int page = (int) c.num("pageNow", 1);
            int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
            return rows.subList(from, Math.min(rows.size(), from + size));
        });
        s.post("vip/recoverVip", c -> {
            checkOwnerPassword(c, c.str("password"));
            JsonObject m = c.table("vip").need(c.num("acctId", -1), "会员");
            String newPhone = c.str("newPhone");
            String phone = newPhone == null || newPhone.isEmpty() ? StubServer.s(m, "phone") : newPhone;
            JsonObject other = byPhone(c, phone);
            if (other != null && other != m) {
                // DeletedMemberActivity offers a new phone on a refusal without a message
                throw nack("");
            }
            m.addProperty("phone", phone);
            m.addProperty("deleted", false);
            m.remove("deleteTime");
            return null;
        });

        // ---- renewal (recordType 0, or 1 for the first value) and consume (recordType 2) on the member's balance
        s.post("operation/vip", c -> {
            if (c.num("acctItemId", 0) > 0) {
                return CardArea.operate(c); // a card of the new UI
            }
            JsonObject m = member(c, c.num("acctId", -1));
            int type = (int) c.num("recordType", 0);
            BigDecimal value = new BigDecimal(c.str("recordValue") == null ? "0" : c.str("recordValue"));
            BigDecimal give = new BigDecimal(c.str("giveAmout", "giveAmount") == null ? "0" : c.str("giveAmout", "giveAmount"));
            if (value.signum() <= 0) {
                throw nack("请输入正确的金额");
            }
            boolean times = StubServer.l(m, "times", 0) > 0;
            // a times member's renewal pays recordAu for recordValue times
            BigDecimal income = times && c.str("recordAu") != null ? new BigDecimal(c.str("recordAu")) : value;
            if (type == 0 || type == 1) { // 0: a renewal (Const.VIP_RENEW_FLAG); 1: a recharge
                if (times) {
                    m.addProperty("leftTimes", StubServer.l(m, "leftTimes", 0) + value.longValue() + give.longValue());
                } else {
                    m.addProperty("balance", money(m, "balance").add(value).add(give).toPlainString());
                }
                m.addProperty("rechargeCount", money(m, "rechargeCount").add(income).toPlainString());
                if (c.str("discount") != null && !c.str("discount").isEmpty()) {
                    m.addProperty("discount", c.str("discount"));
                }
            } else if (type == 2) {
                if (!times && "true".equals(c.str("isDiscount")) && money(m, "discount").signum() > 0) {
                    // The discount is read in tenths, so a consume of 100 with discount 8 is
                    // charged 100 × 8 / 10 = 80; dividing by ten always terminates, so
                    // BigDecimal.divide cannot throw here.
                    value = value.multiply(money(m, "discount")).divide(BigDecimal.TEN).stripTrailingZeros(); // the sign dialog's 折后 price
                }
                if (times) {
                    if (StubServer.l(m, "leftTimes", 0) < value.longValue()) {
                        throw nack("剩余次数不足");
                    }
                    m.addProperty("leftTimes", StubServer.l(m, "leftTimes", 0) - value.longValue());
                } else {
                    if (money(m, "balance").compareTo(value) < 0) {
                        throw nack("余额不足");
                    }
                    m.addProperty("balance", money(m, "balance").subtract(value).toPlainString());
                }
                m.addProperty("consumeCount", money(m, "consumeCount").add(value).toPlainString());
            } else {
                throw nack("未知的操作类型");
            }
            m.addProperty("latestPayTime", now());
            record(c, m, type, value, give, c.str("remark")).addProperty("incomeAmout", type == 2 ? "0" : income.toPlainString());
            return obj("acctId", m.get("acctId"), "leftAmount", StubServer.s(m, "balance"),
                    "leftTimes", StubServer.l(m, "leftTimes", 0));
        }).perm("vipList");

        // voiding a record (status "0", kept in the list) undoes what it did to the balance: a record
        // of the old UI (MemberDetailActivity, with the owner's password), or a card's bill of the
        // new UI (NewTurnoverActivity: acctRecordId is the bill id, no password asked)
        s.get("record/delete", c -> {
            JsonObject bill = c.table("bill").get(c.num("acctRecordId", -1));
            if (bill != null) {
                if ("0".equals(StubServer.s(bill, "status"))) {
                    throw nack("该记录已作废");
                }
                CashierArea.undo(c, bill);
                bill.addProperty("status", "0");
                return null;
            }
            checkOwnerPassword(c, c.q("password"));
            JsonObject r = c.table("record").need(c.num("acctRecordId", -1), "记录");
            if ("0".equals(StubServer.s(r, "status"))) {
                throw nack("该记录已作废");
            }
            JsonObject m = c.table("vip").need(StubServer.l(r, "acctId", -1), "会员");
            BigDecimal value = money(r, "recordValue");
            BigDecimal give = money(r, "giveAmout");
            // a recharge: recordType 1, or 0 (Const.VIP_RENEW_FLAG) as the old UI's renewal sends it
            long recordType = StubServer.l(r, "recordType", -1);
            // Voiding a recharge (type 0 or 1) takes value plus give back out, and voiding a
            // consume (type 2) puts the value back. For example, voiding a recharge of 100 with 20
            // given on a balance of 150 leaves 30.
            int sign = recordType == 1 || recordType == 0 ? -1 : 1;
            if (StubServer.l(m, "times", 0) > 0) {
                m.addProperty("leftTimes", StubServer.l(m, "leftTimes", 0) + sign * (value.longValue() + (sign < 0 ? give.longValue() : 0)));
            } else {
                BigDecimal change = sign < 0 ? value.add(give).negate() : value;
                m.addProperty("balance", money(m, "balance").add(change).toPlainString());
            }
            if (sign < 0) {
                m.addProperty("rechargeCount", money(m, "rechargeCount").subtract(money(r, "incomeAmout")).toPlainString());
            } else {
                m.addProperty("consumeCount", money(m, "consumeCount").subtract(value).toPlainString());
            }
            r.addProperty("status", "0");
            return null;
        }).perm("vipList");

        s.post("vip/record/list", c -> {
            JsonObject m = member(c, c.num("custId", c.num("acctId", -1)));
            boolean times = StubServer.l(m, "times", 0) > 0;
            List<JsonObject> trades = new ArrayList<>();
            for (JsonObject r : c.table("record").where(r -> StubServer.l(r, "acctId", -1) == m.get("id").getAsLong())) {
                String value = money(r, "recordValue").add(money(r, "giveAmout")).toPlainString();
                trades.add(obj("acctRecordId", r.get("id").getAsLong(),
                        "recordType", StubServer.l(r, "recordType", 0) == 2 ? "店主代扣" : "续费",
                        "date", r.get("createTime"), "tradeAmount", value, "tradeTimes", value, "headImageUrl", "",
                        "remark", r.get("remark"), "status", r.has("status") ? r.get("status") : "1"));
            }
            trades.sort(Comparator.comparing((JsonObject r) -> String.valueOf(StubServer.s(r, "date"))).reversed());
            int size = (int) c.num("pageSize", 20);
            int from = Math.min(trades.size(), Math.max(0, ((int) c.num("currentPage", 1) - 1) * size));
            JsonObject d = item(m);
            d.add("custId", m.get("acctId"));
            d.addProperty("custValue", times ? String.valueOf(StubServer.l(m, "leftTimes", 0)) : StubServer.s(m, "balance"));
            d.addProperty("isSms", StubServer.l(m, "isSms", 1));
            d.add("smsLimit", c.store().settings.get("smsLimit"));
            d.add("remark", m.get("remark"));
            d.addProperty("mutiply", false);
            d.add("tradeList", s.gson.toJsonTree(trades.subList(from, Math.min(trades.size(), from + size))));
            return d;
        });
    }

    /** The member's field a member-list tab (sortType) sorts and totals by. */
    private static String column(String sortType) {
        switch (String.valueOf(sortType)) {
            case "1":
            case "4":
                return "consumeCount";
            case "3":
                return "balance";
            case "6":
                return "leftTimes";
            default:
                return "rechargeCount";
        }
    }

    private static List<JsonObject> live(StubServer.Call c) {
        return c.table("vip").where(m -> !m.get("deleted").getAsBoolean());
    }

    private static JsonObject byPhone(StubServer.Call c, String phone) {
        for (JsonObject m : live(c)) {
            if (phone != null && phone.equals(StubServer.s(m, "phone"))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject member(StubServer.Call c, long acctId) {
        JsonObject m = c.table("vip").need(acctId, "会员");
        if (m.get("deleted").getAsBoolean()) {
            throw nack("会员已删除");
        }
        return m;
    }

    /** A row of the member list (MemberItembean). */
    private static JsonObject item(JsonObject m) {
        boolean times = StubServer.l(m, "times", 0) > 0;
        JsonObject i = obj("acctId", m.get("acctId"), "custName", m.get("acctCode"), "custPhone", m.get("phone"),
                "consumeCount", StubServer.s(m, "consumeCount"), "rechargeCount", StubServer.s(m, "rechargeCount"),
                "leftAmountOrTimes", times ? String.valueOf(StubServer.l(m, "leftTimes", 0)) : StubServer.s(m, "balance"),
                "subscription", times ? "次卡" : "储值卡", "sex", (int) StubServer.l(m, "sex", 0),
                "latestPayTime", m.get("latestPayTime"), "deleteTime", m.get("deleteTime"), "discount", m.get("discount"));
        i.add("custHeadImageUrl", new JsonArray());
        i.add("weixinNiceName", new JsonArray());
        return i;
    }

    /**
     * A new-UI member's row: the member keeps its money and times on its cards, totalled by the
     * member list's row (itemVip/v3/show/all); what is left in the shop's unit (times or money).
     */
    private static JsonObject cardTotals(JsonObject row, JsonObject totals, boolean byTimes) {
        row.addProperty("rechargeCount", StubServer.s(totals, "rechargeAmount"));
        row.addProperty("consumeCount", StubServer.s(totals, "consumeAmount"));
        row.addProperty("leftAmountOrTimes", StubServer.s(totals, byTimes ? "leftTimes" : "leftAmount"));
        return row;
    }

    private static JsonObject record(StubServer.Call c, JsonObject m, int type, BigDecimal value, BigDecimal give, String remark) {
        return c.table("record").add(obj("acctId", m.get("acctId"), "recordType", type, "recordValue", value.toPlainString(),
                "incomeAmout", type == 1 ? value.toPlainString() : "0", "giveAmout", give.toPlainString(),
                "remark", remark, "creator", c.user().name, "createTime", now(), "name", m.get("acctCode"),
                "status", "1"),
                "acctRecordId");
    }

    private static void checkOwnerPassword(StubServer.Call c, String password) {
        if (password == null || !password.equals(c.user().password)) {
            throw nack("密码错误");
        }
    }

    static BigDecimal money(JsonObject o, String k) {
        String v = StubServer.s(o, k);
        try {
            return v == null || v.isBlank() ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
