package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * STAND-IN for the real server (which can't be had): the cashier and the bills. A bill (table
 * "bill", recordId = id) is type "0" for a settled order (cashier/pRecord), "1" for a card
 * renewal and "2" for a card opened; status "1" valid, "0" deleted. Each bill keeps what it did to
 * the cards ("effects") so deleting it gives the money and times back. Paying with "6" (欠款)
 * opens a debt (DebtArea), with "12" (积分) takes points. Pending orders are kept in "pendingOrder".
 */
final class CashierArea {

    static final String[][] PAYMENT_TYPES = {{"1", "现金"}, {"2", "支付宝"}, {"3", "微信"}, {"4", "银行卡"},
            {"5", "会员卡"}, {"6", "欠款"}, {"7", "美团"}, {"8", "口碑"}, {"9", "代金券"}, {"10", "其他"},
            {"11", "免单"}, {"12", "积分"}, {"13", "抖音"}, {"14", "大众点评"}, {"15", "快手"}};

    private static final DateTimeFormatter NUMBER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private CashierArea() {
    }

    static void register(StubServer s) {
        // the number in the message, where its callers read it
        s.get("cashier/orderNumberGet", c -> StubServer.Reply.said(orderNumber(c), null));
        s.get("record/nextHandworkId", c -> String.valueOf(c.table("bill").size() + 1));
        s.get("cashier/checkCust", c -> {
            String id = c.str("acctId");
            return id != null && !id.isEmpty() && c.table("vip").get(Long.parseLong(id)) != null
                    && c.table("vip").get(Long.parseLong(id)).has("openId");
        });

        // ---- what the cashier offers: categories with their items, payment types, staff
        s.get("record/topInformation", c -> obj("map", topInformation(c)));

        // ---- settle a bill
        s.post("cashier/pRecord", c -> settle(s, c));

        // ---- bills
        s.post("record/pageList", c -> {
            JsonObject q = c.obj();
            List<JsonObject> rows = filtered(c, q);
            JsonObject p = CardArea.pageOf(rows, c.num("currentPage", 1), c.num("pageSize", 20));
            for (String k : new String[]{"begin", "end", "dataStatus", "flowType", "memberStatus", "paymentType",
                    "searchData", "sortType", "searchConsumeDate"}) {
                p.add(k, q.get(k));
            }
            return p;
        });
        s.get("record/detail/{recordId}", c -> detail(c, c.table("bill").need(c.varLong("recordId"), "流水")));
        s.post("record/deleteRecord", c -> {
            JsonObject b = c.table("bill").need(c.num("pRecordId", -1), "流水");
            if ("0".equals(StubServer.s(b, "status"))) {
                throw nack("该流水已作废");
            }
            undo(c, b);
            b.addProperty("status", "0");
            return "删除成功";
        });
        s.post("record/edit", c -> {
            JsonObject b = c.table("bill").need(c.num("recordId", -1), "流水");
            JsonObject body = c.obj();
            JsonObject before = b.deepCopy();
            for (String f : new String[]{"acctName", "acctPhone", "acctSex", "consumeDate", "remark",
                    "pRecordConsumeStatementDtos", "pStaffAchievementRechargeDtos"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) {
                    b.add(f, body.get(f));
                }
            }
            if (body.has("recordPaymentDTOs") && body.get("recordPaymentDTOs").isJsonArray()) {
                b.add("paymentVOList", payments(body.getAsJsonArray("recordPaymentDTOs")));
            }
            List<String> changes = changes(before, b);
            for (JsonElement e : CardArea.arr(b, "pStaffAchievementRechargeDtos")) { // a stylist added here gets an id too
                if (!e.getAsJsonObject().has("id")) {
                    e.getAsJsonObject().addProperty("id", String.valueOf(c.server.newId()));
                }
            }
            boolean staffOnly = !changes.isEmpty() && changes.stream().allMatch(x -> x.contains("业绩"));
            c.table("billEdit").add(obj("recordId", b.get("id").getAsLong(), "createTime", MemberArea.now(),
                    "createId", c.user().id, "name", c.user().name, "editType", staffOnly ? "1" : "2",
                    "editDetail", changes.isEmpty() ? "未修改内容" : String.join("，", changes)));
            return "修改成功";
        });
        // ModifyListItemBean: one row an edit of the bill
        s.get("record/editDetail/{recordId}", c -> {
            long id = c.varLong("recordId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : c.table("billEdit").where(e -> StubServer.l(e, "recordId", -1) == id)) {
                JsonObject r = editRow(c, e);
                JsonObject b = c.table("bill").get(StubServer.l(e, "recordId", -1));
                r.addProperty("payments", b == null ? null : paid(b)); // a text here
                out.add(r);
            }
            return out;
        });
        // AbnormalTransactionsItem, tab "修改单": the edits made in the period asked for
        s.post("record/editDetail", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : c.table("billEdit").all()) {
                if (inPeriod(c.obj(), StubServer.s(e, "createTime"))) {
                    rows.add(editRow(c, e));
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "createTime")).reversed());
            return CardArea.pageOf(rows, c.num("currentPage", 1), c.num("pageSize", 20));
        });
        // AbnormalTransactionsItem, tab "跨日单": bills entered on another day than their consume date
        s.post("record/dateMismatchList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : c.table("bill").where(b -> "1".equals(StubServer.s(b, "status")))) {
                String consume = StubServer.s(b, "consumeDate");
                String created = StubServer.s(b, "createTime");
                if (consume != null && !consume.startsWith(created.substring(0, 10)) && inPeriod(c.obj(), created)) {
                    JsonObject r = abnormal(c, b);
                    r.addProperty("id", b.get("id").getAsInt());
                    r.addProperty("createTime", created);
                    r.addProperty("actualDate", created);
                    r.addProperty("operatorName", StubServer.s(b, "creator"));
                    r.addProperty("operateDetail", "0".equals(StubServer.s(b, "type")) ? "补录开单"
                            : "1".equals(StubServer.s(b, "type")) ? "补录充值" : "补录开卡");
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "createTime")).reversed());
            return CardArea.pageOf(rows, c.num("currentPage", 1), c.num("pageSize", 20));
        });
        // the old UIs' record lists (BillResponse): record/bill the members' renewals and deductions
        // (MemberArea's "record" table), record/itemBill the card records (card bills)
        s.post("record/bill", c -> oldBills(c, memberRecords(c)));
        s.post("record/itemBill", c -> oldBills(c, cardRecords(c)));

        // ---- pending (rested) orders
        s.post("pendingOrder/add", c -> {
            JsonObject body = c.obj();
            JsonObject dto = body.has("cashierRecordDTO") && body.get("cashierRecordDTO").isJsonObject()
                    ? body.getAsJsonObject("cashierRecordDTO") : new JsonObject();
            LocalDateTime now = LocalDateTime.now();
            JsonObject o = c.table("pendingOrder").add(obj("cashierRecordDTO", dto, "delFlag", 0,
                    "restingOrderMan", StubServer.s(body, "restingOrderMan") == null ? c.user().name : StubServer.s(body, "restingOrderMan"),
                    "restingOrderNum", StubServer.s(body, "restingOrderNum") == null
                            ? String.valueOf(c.table("pendingOrder").size() + 1) : StubServer.s(body, "restingOrderNum"),
                    "createTimeDate", now.toLocalDate().toString(),
                    "createTimeHM", now.format(DateTimeFormatter.ofPattern("HH:mm")), "createTime", MemberArea.now()));
            dto.addProperty("restingOrderId", o.get("id").getAsString());
            return o.get("id").getAsString();
        });
        s.post("pendingOrder/list", c -> {
            String acctId = c.str("acctId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : c.table("pendingOrder").where(o -> StubServer.l(o, "delFlag", 0) == c.num("delFlag", 0))) {
                JsonObject dto = o.getAsJsonObject("cashierRecordDTO");
                if (acctId != null && !acctId.isEmpty() && !acctId.equals(StubServer.s(dto, "acctId"))) {
                    continue;
                }
                JsonObject r = o.deepCopy();
                long minutes = java.time.Duration.between(LocalDateTime.parse(StubServer.s(o, "createTime"),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), LocalDateTime.now()).toMinutes();
                r.addProperty("timeDiff", minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时");
                out.add(r);
            }
            return out;
        });
        s.post("pendingOrder/deleteRestingOrder", c -> {
            JsonObject o = c.table("pendingOrder").need(c.num("restingOrderId", -1), "挂单");
            o.addProperty("delFlag", 1);
            o.addProperty("delMan", c.user().name);
            o.addProperty("delTime", MemberArea.now());
            o.addProperty("delReason", c.str("delReason"));
            return null;
        });
    }

    // ------------------------------------------------------------------ settling

    private static Object settle(StubServer s, StubServer.Call c) {
        JsonObject body = c.obj();
        JsonArray lines = CardArea.arr(body, "pRecordConsumeStatementDtos");
        if (lines.size() == 0) {
            throw nack("请选择项目");
        }
        JsonArray pays = CardArea.arr(body, "recordPaymentDTOs");
        // the app sends this bill's amounts in fen (SettlementViewModel multiplyBy100); kept in yuan
        for (JsonElement e : lines) {
            yuan(e.getAsJsonObject(), "actualPrice", "standardPrice", "useAcctAmount");
            for (JsonElement st : CardArea.arr(e.getAsJsonObject(), "pStaffAchievementConsumeDtos")) {
                yuan(st.getAsJsonObject(), "achievement", "commission");
            }
        }
        for (JsonElement e : pays) {
            yuan(e.getAsJsonObject(), "paymentAmount");
        }
        pays = paidWays(pays);
        JsonObject m = null;
        String acctId = StubServer.s(body, "acctId");
        if (acctId != null && !acctId.isEmpty() && !"0".equals(acctId)) {
            m = CardArea.member(c, Long.parseLong(acctId));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : lines) {
            total = total.add(MemberArea.money(e.getAsJsonObject(), "actualPrice"));
        }
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal owed = BigDecimal.ZERO;
        long points = 0;
        for (JsonElement e : pays) {
            JsonObject p = e.getAsJsonObject();
            BigDecimal amount = MemberArea.money(p, "paymentAmount");
            paid = paid.add(amount);
            if ("6".equals(StubServer.s(p, "paymentType"))) {
                owed = owed.add(amount);
            } else if ("12".equals(StubServer.s(p, "paymentType"))) {
                points += amount.multiply(new BigDecimal(SettingsArea.str(c.store(), "integralToCash"))).longValue();
            }
        }
        if ((owed.signum() > 0 || points > 0) && m == null) {
            throw nack("散客不能使用欠款或积分支付");
        }
        if (points > StubServer.l(m == null ? new JsonObject() : m, "integral", 0)) {
            throw nack("积分不足");
        }
        // take the money or times off the cards used (all or nothing)
        List<JsonObject> touched = new ArrayList<>();
        JsonArray effects = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String itemId = StubServer.s(line, "acctItemId");
            if (itemId == null || itemId.isEmpty() || "0".equals(itemId)) {
                continue;
            }
            JsonObject a = c.table("acctItem").need(Long.parseLong(itemId), "会员卡");
            if (m == null || StubServer.l(a, "acctId", -1) != m.get("id").getAsLong()) {
                throw nack("会员卡不属于该会员");
            }
            touched.add(a.deepCopy());
            boolean money = "0".equals(StubServer.s(a, "itemType"));
            BigDecimal use = money ? (line.has("useAcctAmount") && !line.get("useAcctAmount").isJsonNull()
                    ? MemberArea.money(line, "useAcctAmount") : MemberArea.money(line, "actualPrice"))
                    : BigDecimal.valueOf(Math.max(1, StubServer.l(line, "times", 1)));
            BigDecimal actualBefore = MemberArea.money(a, "leftActualAmount");
            BigDecimal giftBefore = MemberArea.money(a, "leftGiveAmount");
            try {
                CardArea.use(a, use);
            } catch (StubServer.Fail f) {
                for (JsonObject old : touched) {
                    c.table("acctItem").update(old.get("id").getAsLong(), old, "会员卡");
                }
                throw f;
            }
            effects.add(obj("acctItemId", a.get("id").getAsLong(), "kind", "use", "value", use.toPlainString(),
                    "actual", actualBefore.subtract(MemberArea.money(a, "leftActualAmount")).toPlainString(),
                    "give", giftBefore.subtract(MemberArea.money(a, "leftGiveAmount")).toPlainString()));
        }
        if (points > 0) {
            m.addProperty("integral", StubServer.l(m, "integral", 0) - points);
            GiftArea.pointRecord(c, m, -points, "消费支出", "消费抵扣");
        }
        String now = MemberArea.now();
        String consumeDate = StubServer.s(body, "consumeDate");
        String consumeId = StubServer.s(body, "consumeId");
        JsonObject b = obj("type", "0", "status", "1", "acctId", m == null ? null : m.get("id").getAsLong(),
                "acctName", m == null ? StubServer.s(body, "acctName") : StubServer.s(m, "acctCode"),
                "acctPhone", m == null ? StubServer.s(body, "acctPhone") : StubServer.s(m, "phone"),
                "acctSex", m == null ? StubServer.s(body, "acctSex") : StubServer.s(m, "sex"),
                "memberStatus", m == null ? "0" : "1", "amount", total.toPlainString(),
                "consumeDate", consumeDate == null || consumeDate.isEmpty() ? now : consumeDate, "createTime", now,
                "creator", c.user().name, "remark", StubServer.s(body, "remark"),
                "handworkId", StubServer.s(body, "handworkId"), "consumeId", consumeId == null || consumeId.isEmpty() ? orderNumber(c) : consumeId,
                "dataSource", "1", "isSms", StubServer.s(body, "isSms"), "signature", StubServer.s(body, "signature"),
                "maleCount", StubServer.l(body, "maleCount", 0), "femaleCount", StubServer.l(body, "femaleCount", 0),
                "pRecordConsumeStatementDtos", lines, "paymentVOList", payments(pays), "effects", effects,
                "isArrearsStatus", owed.signum() > 0 ? "1" : "0",
                "verificationRecordIds", verificationIds(lines));
        c.table("bill").add(b, "recordId");
        if (owed.signum() > 0) {
            DebtArea.open(c, m, b, owed);
        }
        if (m != null) {
            m.addProperty("latestPayTime", now);
        }
        String restingOrderId = StubServer.s(body, "restingOrderId");
        if (restingOrderId != null && !restingOrderId.isEmpty()) {
            JsonObject o = c.table("pendingOrder").get(Long.parseLong(restingOrderId));
            if (o != null) {
                o.addProperty("delFlag", 2);
            }
        }
        VoucherArea.settled(c, b);
        return placeOrderResponse(c, m, b);
    }

    /** A new order number, as cashier/orderNumberGet hands it out. */
    private static String orderNumber(StubServer.Call c) {
        return LocalDateTime.now().format(NUMBER) + (c.table("bill").size() + 1);
    }

    /** Fen to yuan, for the fields given that hold a number. */
    private static void yuan(JsonObject o, String... fields) {
        plain(o, 2, fields);
    }

    /** Plain numbers ("300", not "300.0"), the point moved left by the places given, for the fields given that hold a number. */
    private static void plain(JsonObject o, int places, String... fields) {
        for (String f : fields) {
            String v = StubServer.s(o, f);
            if (v != null && !v.isBlank()) {
                o.addProperty(f, new BigDecimal(v).movePointLeft(places).stripTrailingZeros().toPlainString());
            }
        }
    }

    /** The ways a bill was paid: the app sends every way, most at 0. */
    private static JsonArray paidWays(JsonArray sent) {
        JsonArray pays = new JsonArray();
        for (JsonElement e : sent) {
            if (MemberArea.money(e.getAsJsonObject(), "paymentAmount").signum() != 0) {
                pays.add(e);
            }
        }
        return pays;
    }

    /** A card bill (type "2" opened, "1" renewed; a card use from operation/vip is an order "0"), with the gift it added. */
    static JsonObject cardBill(StubServer.Call c, JsonObject m, JsonObject card, String what, BigDecimal amount, BigDecimal give,
            JsonObject body) {
        String type = "开卡".equals(what) ? "2" : "充值".equals(what) ? "1" : "0";
        amount = amount.stripTrailingZeros(); // kept as plain numbers ("300", not "300.0"), as pRecord's are
        give = give.stripTrailingZeros();
        JsonArray pays = CardArea.arr(body, "paymentTypes");
        if (pays.size() == 0) {
            pays = CardArea.arr(body, "recordPaymentDTOs");
        }
        if (pays.size() == 0 && !"0".equals(type)) {
            pays.add(obj("paymentType", "1", "paymentAmount", amount.toPlainString()));
        }
        pays = paidWays(pays);
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonElement e : pays) {
            if ("6".equals(StubServer.s(e.getAsJsonObject(), "paymentType"))) {
                owed = owed.add(MemberArea.money(e.getAsJsonObject(), "paymentAmount"));
            }
        }
        JsonArray effects = new JsonArray();
        effects.add(obj("acctItemId", card.get("id").getAsLong(), "kind", "2".equals(type) ? "open" : "1".equals(type) ? "recharge" : "use",
                "value", amount.toPlainString(), "give", give.toPlainString()));
        String now = MemberArea.now();
        JsonArray lines = new JsonArray();
        lines.add(obj("acctItemId", card.get("id").getAsString(), "acctItemType", StubServer.s(card, "itemType"),
                "itemName", StubServer.s(card, "itemName"), "actualPrice", amount.toPlainString(),
                "standardPrice", amount.toPlainString(), "times", "0".equals(StubServer.s(card, "itemType")) ? "0" : "1"));
        JsonObject b = obj("type", type, "status", "1", "acctId", m.get("id").getAsLong(), "acctName", StubServer.s(m, "acctCode"),
                "acctPhone", StubServer.s(m, "phone"), "acctSex", StubServer.s(m, "sex"), "memberStatus", "1",
                "acctItemId", card.get("id").getAsString(), "acctItemName", StubServer.s(card, "itemName"),
                "acctItemType", StubServer.s(card, "itemType"), "amount", amount.toPlainString(),
                "rechargeAmount", amount.toPlainString(), "times", "1".equals(type) && !"0".equals(StubServer.s(card, "itemType"))
                        && !"3".equals(StubServer.s(card, "itemType")) ? StubServer.s(body, "recordValue") : StubServer.s(card, "totalTime"),
                "consumeDate", now, "createTime", now, "creator", c.user().name, "consumeId", orderNumber(c),
                "remark", body == null ? null : StubServer.s(body, "remark"), "dataSource", "1",
                "pRecordConsumeStatementDtos", "0".equals(type) ? lines : new JsonArray(),
                "pStaffAchievementRechargeDtos", staffOf(c, body), "paymentVOList", payments(pays), "effects", effects,
                "isArrearsStatus", owed.signum() > 0 ? "1" : "0", "maleCount", 0, "femaleCount", 0);
        c.table("bill").add(b, "recordId");
        if (owed.signum() > 0) {
            DebtArea.open(c, m, b, owed);
        }
        return b;
    }

    /** The bill's staff rows, each with its own id (deduction/list looks it up) and its position's name. */
    private static JsonArray staffOf(StubServer.Call c, JsonObject body) {
        JsonArray out = new JsonArray();
        for (String k : new String[]{"staffAchievements", "pStaffAchievementDtos"}) {
            for (JsonElement e : CardArea.arr(body, k)) {
                out.add(e);
            }
        }
        for (JsonElement e : CardArea.arr(body, "acctItemDtos")) {
            for (JsonElement st : CardArea.arr(e.getAsJsonObject(), "pStaffAchievementDtos")) {
                out.add(st);
            }
        }
        for (JsonElement e : out) {
            JsonObject st = e.getAsJsonObject();
            plain(st, 0, "achievement", "commission"); // as the bill's amounts
            st.addProperty("id", String.valueOf(c.server.newId()));
            JsonObject pos = c.table("position").get(StubServer.l(st, "positionId", -1));
            if (StubServer.s(st, "jobBand") == null && pos != null) {
                st.add("jobBand", pos.get("name"));
            }
        }
        return out;
    }

    /** Whether a bill did something to a card. */
    static boolean touches(JsonObject b, long acctItemId) {
        for (JsonElement e : CardArea.arr(b, "effects")) {
            if (StubServer.l(e.getAsJsonObject(), "acctItemId", -1) == acctItemId) {
                return true;
            }
        }
        return false;
    }

    /** Gives back what a bill took from (or added to) the cards, and closes its debt. */
    static void undo(StubServer.Call c, JsonObject b) {
        for (JsonElement e : CardArea.arr(b, "effects")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject a = c.table("acctItem").get(StubServer.l(x, "acctItemId", -1));
            if (a == null) {
                continue;
            }
            BigDecimal value = MemberArea.money(x, "value");
            boolean money = "0".equals(StubServer.s(a, "itemType"));
            switch (StubServer.s(x, "kind")) {
                case "open":
                    c.table("acctItem").remove(a.get("id").getAsLong());
                    break;
                case "recharge":
                    if (money) {
                        a.addProperty("leftActualAmount", MemberArea.money(a, "leftActualAmount").subtract(value).toPlainString());
                        a.addProperty("leftGiveAmount", MemberArea.money(a, "leftGiveAmount").subtract(MemberArea.money(x, "give")).toPlainString());
                    } else {
                        a.addProperty("totalTime", String.valueOf(StubServer.l(a, "totalTime", 0) - value.longValue()));
                    }
                    a.addProperty("rechargeAmount", MemberArea.money(a, "rechargeAmount").subtract(money ? value : MemberArea.money(x, "paid")).toPlainString());
                    break;
                default:
                    if (money) {
                        a.addProperty("leftActualAmount", MemberArea.money(a, "leftActualAmount").add(x.has("actual") ? MemberArea.money(x, "actual") : value).toPlainString());
                        a.addProperty("leftGiveAmount", MemberArea.money(a, "leftGiveAmount").add(MemberArea.money(x, "give")).toPlainString());
                    } else {
                        if ("1".equals(StubServer.s(a, "itemType")) || "4".equals(StubServer.s(a, "itemType"))) {
                            a.addProperty("totalTime", String.valueOf(StubServer.l(a, "totalTime", 0) + value.longValue()));
                        }
                        a.addProperty("userTime", StubServer.l(a, "userTime", 0) - value.longValue());
                    }
                    a.addProperty("consumeAmount", MemberArea.money(a, "consumeAmount").subtract(value).toPlainString());
            }
        }
        DebtArea.cancel(c, b.get("id").getAsLong());
    }

    // ------------------------------------------------------------------ shapes

    static JsonArray payments(JsonArray pays) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pays) {
            JsonObject p = e.getAsJsonObject();
            String type = StubServer.s(p, "paymentType");
            out.add(obj("paymentType", type, "paymentTypeName", paymentName(type),
                    "paymentAmount", MemberArea.money(p, "paymentAmount").stripTrailingZeros().toPlainString(),
                    "useActualAmount", StubServer.s(p, "paymentAmount"), "useGiveAmount", "0"));
        }
        return out;
    }

    static String paymentName(String type) {
        for (String[] t : PAYMENT_TYPES) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        return "其他";
    }

    private static JsonArray verificationIds(JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lines) {
            for (JsonElement id : CardArea.arr(e.getAsJsonObject(), "verificationRecordIds")) {
                out.add(id);
            }
        }
        return out;
    }

    /** An edit of a bill as the lists of edits read it (ModifyListItemBean, AbnormalTransactionsItem). */
    private static JsonObject editRow(StubServer.Call c, JsonObject e) {
        JsonObject b = c.table("bill").get(StubServer.l(e, "recordId", -1));
        JsonObject r = b == null ? new JsonObject() : abnormal(c, b);
        for (String k : new String[]{"id", "recordId", "createTime", "createId", "name", "editType", "editDetail"}) {
            r.add(k, e.get(k));
        }
        return r;
    }

    /** The bill's part of an AbnormalTransactionsItem. */
    private static JsonObject abnormal(StubServer.Call c, JsonObject b) {
        return obj("recordId", b.get("id").getAsInt(), "consumeId", b.has("consumeId") && !b.get("consumeId").isJsonNull()
                        ? b.get("consumeId") : b.get("id"), "consumeDate", b.get("consumeDate"),
                "customerName", StubServer.s(b, "acctName") == null || StubServer.s(b, "acctName").isEmpty() ? "散客" : b.get("acctName"),
                "mobile", b.get("acctPhone"), "payments", b.get("paymentVOList"));
    }

    /** Whether a time lies in the asked period: dateType "M" with month (this year's month number), else begin..end. */
    private static boolean inPeriod(JsonObject q, String time) {
        String day = time.substring(0, 10);
        String month = StubServer.s(q, "month");
        if ("M".equals(StubServer.s(q, "dateType")) && month != null && !month.isEmpty()) {
            return day.startsWith(java.time.YearMonth.of(java.time.LocalDate.now().getYear(), Integer.parseInt(month)).toString());
        }
        String begin = StubServer.s(q, "begin");
        String end = StubServer.s(q, "end");
        return (begin == null || begin.isEmpty() || day.compareTo(begin.substring(0, 10)) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end.substring(0, 10)) <= 0);
    }

    /** What an edit changed, in words: "备注：旧→新", "洗剪吹业绩：张三50→张三60". */
    private static List<String> changes(JsonObject before, JsonObject after) {
        List<String> out = new ArrayList<>();
        String[][] fields = {{"acctName", "顾客"}, {"acctPhone", "手机号"}, {"consumeDate", "消费日期"}, {"remark", "备注"}};
        for (String[] f : fields) {
            change(out, f[1], StubServer.s(before, f[0]), StubServer.s(after, f[0]));
        }
        change(out, "支付方式", paid(before), paid(after));
        JsonArray was = CardArea.arr(before, "pRecordConsumeStatementDtos");
        JsonArray now = CardArea.arr(after, "pRecordConsumeStatementDtos");
        for (int i = 0; i < Math.max(was.size(), now.size()); i++) {
            JsonObject a = i < was.size() ? was.get(i).getAsJsonObject() : new JsonObject();
            JsonObject z = i < now.size() ? now.get(i).getAsJsonObject() : new JsonObject();
            String name = StubServer.s(z.has("itemName") ? z : a, "itemName");
            change(out, name + "实收", StubServer.s(a, "actualPrice"), StubServer.s(z, "actualPrice"));
            change(out, name + "业绩", staffWords(a), staffWords(z));
        }
        return out;
    }

    private static void change(List<String> out, String what, String was, String now) {
        String a = was == null ? "" : was;
        String z = now == null ? "" : now;
        boolean same = a.equals(z);
        try {
            same |= !a.isEmpty() && !z.isEmpty() && new BigDecimal(a).compareTo(new BigDecimal(z)) == 0;
        } catch (NumberFormatException e) {
            // not numbers
        }
        if (!same) {
            out.add(what + "：" + (a.isEmpty() ? "无" : a) + "→" + (z.isEmpty() ? "无" : z));
        }
    }

    private static String paid(JsonObject b) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : CardArea.arr(b, "paymentVOList")) {
            JsonObject p = e.getAsJsonObject();
            out.append(out.length() == 0 ? "" : "、").append(paymentName(StubServer.s(p, "paymentType")))
                    .append(MemberArea.money(p, "paymentAmount").stripTrailingZeros().toPlainString());
        }
        return out.toString();
    }

    private static String staffWords(JsonObject line) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : CardArea.arr(line, "pStaffAchievementConsumeDtos")) {
            JsonObject st = e.getAsJsonObject();
            out.append(out.length() == 0 ? "" : "、").append(StubServer.s(st, "staffName"))
                    .append(MemberArea.money(st, "achievement").stripTrailingZeros().toPlainString());
        }
        return out.toString();
    }

    /** FWList.Item0. */
    static JsonObject item(StubServer.Call c, JsonObject b) {
        JsonObject i = b.deepCopy();
        i.remove("effects");
        i.addProperty("recordId", b.get("id").getAsString());
        StringBuilder names = new StringBuilder();
        for (JsonElement e : CardArea.arr(b, "paymentVOList")) {
            JsonObject p = e.getAsJsonObject();
            names.append(names.length() == 0 ? "" : ",").append(StubServer.s(p, "paymentTypeName"));
        }
        i.addProperty("paymentTypeName", names.toString());
        i.addProperty("paymentVOListToString", names.toString());
        i.addProperty("dataSourceName", "APP");
        i.addProperty("isOther", 0);
        JsonArray lines = new JsonArray();
        for (JsonElement e : CardArea.arr(b, "pRecordConsumeStatementDtos")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.remove("cardType");
            lines.add(l);
        }
        i.add("pRecordConsumeStatementDtos", lines);
        if (!i.has("pStaffAchievementRechargeDtos")) {
            i.add("pStaffAchievementRechargeDtos", new JsonArray());
        }
        return i;
    }

    /** FWDetailData. */
    private static JsonObject detail(StubServer.Call c, JsonObject b) {
        JsonObject d = item(c, b);
        if (b.has("acctId") && !b.get("acctId").isJsonNull()) {
            JsonObject m = c.table("vip").get(b.get("acctId").getAsLong());
            if (m != null) {
                d.addProperty("integral", String.valueOf(StubServer.l(m, "integral", 0)));
                d.addProperty("acctCode", StubServer.s(m, "acctCode2"));
            }
        }
        if (b.has("acctItemId")) {
            JsonObject a = c.table("acctItem").get(StubServer.l(b, "acctItemId", -1));
            if (a != null) {
                d.addProperty("balance", "0".equals(StubServer.s(a, "itemType")) ? CardArea.left(a).toPlainString() : StubServer.s(a, "totalTime"));
            }
        }
        d.add("consumeId", abnormal(c, b).get("consumeId"));
        d.addProperty("integralToCash", SettingsArea.str(c.store(), "integralToCash"));
        d.addProperty("consumePrice", StubServer.s(b, "amount"));
        d.addProperty("extraPrice", gift(b) == null ? "0" : gift(b));
        d.add("oldPRecordConsumeStatementDtos", new JsonArray());
        d.add("oldPStaffAchievementRechargeDtos", new JsonArray());
        return d;
    }

    private static List<JsonObject> filtered(StubServer.Call c, JsonObject q) {
        String begin = StubServer.s(q, "begin");
        String end = StubServer.s(q, "end");
        if ("today".equals(StubServer.s(q, "searchConsumeDate")) && (begin == null || begin.isEmpty())) {
            begin = end = CardArea.today(); // the list opens on today; "selfDate" takes begin..end
        }
        String search = StubServer.s(q, "searchData");
        boolean handwork = "handwork".equals(StubServer.s(q, "searchMode"));
        String member = StubServer.s(q, "memberStatus"); // the filter's 散客 "1", 会员 "2"; a bill keeps "0", "1"
        String payment = StubServer.s(q, "paymentType");
        JsonArray staff = CardArea.arr(q, "staffIdList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : c.table("bill").all()) {
            String day = StubServer.s(b, "consumeDate").substring(0, 10);
            if (begin != null && !begin.isEmpty() && day.compareTo(begin.substring(0, Math.min(10, begin.length()))) < 0) {
                continue;
            }
            if (end != null && !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) {
                continue;
            }
            if (search != null && !search.isEmpty() && !(handwork ? CardArea.contains(b, "handworkId", search)
                    : CardArea.contains(b, "acctName", search) || CardArea.contains(b, "acctPhone", search)
                    || CardArea.contains(b, "consumeId", search))) {
                continue;
            }
            if (member != null && !member.isEmpty() && !String.valueOf(Integer.parseInt(member) - 1).equals(StubServer.s(b, "memberStatus"))) {
                continue;
            }
            if (payment != null && !payment.isEmpty() && !b.get("paymentVOList").toString().contains("\"paymentType\":\"" + payment + "\"")) {
                continue;
            }
            if (staff.size() > 0) {
                boolean any = false;
                for (JsonElement id : staff) {
                    any |= b.toString().contains("\"staffId\":\"" + id.getAsString() + "\"")
                            || b.toString().contains("\"staffId\":" + id.getAsString());
                }
                if (!any) {
                    continue;
                }
            }
            rows.add(item(c, b));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "consumeDate")).reversed());
        return rows;
    }

    private static JsonObject placeOrderResponse(StubServer.Call c, JsonObject m, JsonObject b) {
        JsonArray details = new JsonArray();
        JsonArray cards = new JsonArray();
        for (JsonElement e : CardArea.arr(b, "pRecordConsumeStatementDtos")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject d = obj("acctItemType", l.get("acctItemType"), "actualPrice", l.get("actualPrice"),
                    "itemName", l.get("itemName"), "standardPrice", l.get("standardPrice"), "times", l.get("times"));
            details.add(d);
        }
        for (JsonElement e : CardArea.arr(b, "effects")) {
            JsonObject a = c.table("acctItem").get(StubServer.l(e.getAsJsonObject(), "acctItemId", -1));
            if (a == null) {
                continue;
            }
            JsonArray pay = new JsonArray();
            pay.add(obj("paymentType", "5", "paymentAmount", StubServer.s(e.getAsJsonObject(), "value"),
                    "leftAmount", CardArea.left(a).toPlainString(), "leftTimes", StubServer.s(a, "totalTime"),
                    "timeLimit", a.get("timeLimit"), "times", StubServer.s(e.getAsJsonObject(), "value")));
            cards.add(obj("acctItemId", a.get("id").getAsString(), "acctItemName", a.get("itemName"),
                    "acctItemType", a.get("itemType"), "cashierRecordDetailVOList", details,
                    "cashierRecordPaymentVOList", pay, "totalAmount", b.get("amount"), "totalTimes", StubServer.s(a, "totalTime")));
        }
        JsonArray pays = new JsonArray();
        for (JsonElement e : CardArea.arr(b, "paymentVOList")) {
            JsonObject p = e.getAsJsonObject();
            pays.add(obj("paymentType", p.get("paymentTypeName"), "paymentAmount", p.get("paymentAmount")));
        }
        return obj("recordId", b.get("id").getAsString(), "acctId", m == null ? null : m.get("id").getAsString(),
                "acctName", b.get("acctName"), "phone", b.get("acctPhone"), "sex", b.get("acctSex"),
                "totalCashierRecordDetailVOList", details, "totalCashierRecordPaymentVOList", pays,
                "cashierRecordCardVOList", cards);
    }

    /**
     * BillResponse of the old UIs: the rows of the request's period (type "0" the month of date,
     * "1" its day, "2" startTime to endTime) and record type ("6" all, "0" the owner's renewals,
     * "2" the owner's deductions, "5"/"1" WeChat renewals and scans, which the stand-in never
     * has), newest first, a page of them (page, size), and the period's totals.
     */
    private static JsonObject oldBills(StubServer.Call c, List<JsonObject> all) {
        String type = c.str("type");
        String date = c.str("date");
        List<JsonObject> period = "2".equals(type) ? inPeriod(all, null, c.str("startTime"), c.str("endTime"))
                : inPeriod(all, date, null, null);
        String wanted = c.str("recordType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : period) {
            if (wanted == null || wanted.isEmpty() || "6".equals(wanted) || wanted.equals(typeCode(StubServer.s(r, "recordType")))) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "recordTime")).reversed());
        JsonObject out = totals(period);
        out.add("recordItemDtoList", new com.google.gson.Gson().toJsonTree(
                CardArea.slice(rows, c.num("page", 1), c.num("size", 20))));
        return out;
    }

    /**
     * The old UIs' word for a card bill: a use from the member's detail "店主代扣" (a cashier
     * order "收银消费"), a renewal "续费", on a time-limit card "办卡" / "续时".
     */
    static String recordWord(JsonObject b) {
        String type = StubServer.s(b, "type");
        if ("0".equals(type)) {
            return b.has("acctItemId") ? "店主代扣" : "收银消费";
        }
        return !"3".equals(StubServer.s(b, "acctItemType")) ? "续费" : "2".equals(type) ? "办卡" : "续时";
    }

    /**
     * What a card bill's row shows: money on a stored-value card; on a times card the times bought
     * (opened: the card's times then; renewed: the times its effect added) or used (the bill's
     * amount is the money paid for the times bought).
     */
    private static JsonElement cardRecordValue(JsonObject b) {
        String type = StubServer.s(b, "type");
        if ("0".equals(StubServer.s(b, "acctItemType")) || "0".equals(type)) {
            return b.get("amount");
        }
        return "2".equals(type) ? b.get("times") : CardArea.arr(b, "effects").get(0).getAsJsonObject().get("value");
    }

    /** The gift a card renewal added (its effect's "give"), null when none. */
    private static String gift(JsonObject b) {
        JsonArray effects = CardArea.arr(b, "effects");
        BigDecimal give = effects.size() == 0 ? BigDecimal.ZERO : MemberArea.money(effects.get(0).getAsJsonObject(), "give");
        return give.signum() == 0 ? null : give.toPlainString();
    }

    /** The request code of a record's type word (HistoryBillActivity's tabs). */
    private static String typeCode(String word) {
        switch (word) {
            case "店主代扣":
                return "2";
            case "微信续费":
                return "5";
            case "微信扫码":
                return "1";
            default:
                return "0";
        }
    }

    /** The rows of a period: recordTime starting with prefix, or from start to end (days). */
    static List<JsonObject> inPeriod(List<JsonObject> rows, String prefix, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            String day = StubServer.s(r, "recordTime").substring(0, 10);
            if ((prefix == null || day.startsWith(prefix)) && (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || day.compareTo(end) <= 0)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Renewals (money received, gift) and deductions (money, times) of valid rows, all by the owner. */
    static JsonObject totals(List<JsonObject> rows) {
        BigDecimal received = BigDecimal.ZERO;
        BigDecimal given = BigDecimal.ZERO;
        BigDecimal used = BigDecimal.ZERO;
        BigDecimal times = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            if (StubServer.l(r, "status", 1) == 0) {
                continue;
            }
            if ("店主代扣".equals(StubServer.s(r, "recordType"))) {
                if ("0".equals(StubServer.s(r, "consumeType"))) {
                    used = used.add(MemberArea.money(r, "recordValue"));
                } else {
                    times = times.add(MemberArea.money(r, "recordValue"));
                }
            } else {
                received = received.add(MemberArea.money(r, "incomeAmout"));
                given = given.add(MemberArea.money(r, "giveAmout"));
            }
        }
        String zero = "0";
        return obj("cntAmount", received.toPlainString(), "cntUsedAmount", used.toPlainString(),
                "cntUsedTimes", times.toPlainString(), "storeActualAmount", received.toPlainString(),
                "storeGiveAmount", given.toPlainString(), "storeConsumeAmount", used.toPlainString(),
                "storeUsedAmount", used.toPlainString(), "storeUsedTime", times.toPlainString(),
                "wechatActualAmount", zero, "wechatGiveAmount", zero, "wechatConsumeAmount", zero,
                "wechatUsedAmount", zero, "wechatUsedTime", zero);
    }

    /** Every record the old UIs list: the members' and the cards'. */
    static List<JsonObject> oldRecords(StubServer.Call c) {
        List<JsonObject> rows = memberRecords(c);
        rows.addAll(cardRecords(c));
        return rows;
    }

    /** The old members' records as PhomeRespone rows: consumeType "1" for a times member. */
    private static List<JsonObject> memberRecords(StubServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : c.table("record").all()) {
            JsonObject m = c.table("vip").get(StubServer.l(r, "acctId", -1));
            boolean deduct = StubServer.l(r, "recordType", 0) == 2;
            rows.add(obj("acctRecordId", r.get("id").getAsLong(), "acctId", StubServer.l(r, "acctId", 0),
                    "name", m == null ? r.get("name") : m.get("acctCode"), "phone", m == null ? null : m.get("phone"),
                    "consumeType", m != null && StubServer.l(m, "times", 0) > 0 ? "1" : "0",
                    "recordType", deduct ? "店主代扣" : "续费", "recordValue", r.get("recordValue"),
                    "incomeAmout", r.get("incomeAmout"), "giveAmout", deduct ? null : r.get("giveAmout"),
                    "recordTime", r.get("createTime"), "creator", r.get("creator"), "remark", r.get("remark"),
                    "status", (int) StubServer.l(r, "status", 1), "isSms", m == null ? 0 : (int) StubServer.l(m, "isSms", 1),
                    "mutiply", false, "portraitSrc", ""));
        }
        return rows;
    }

    /**
     * The card bills (a card opened, renewed or used from the member's detail) as PhomeRespone
     * rows: consumeType is the card's itemType; a time-limit card is "办卡" / "续时".
     */
    private static List<JsonObject> cardRecords(StubServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : c.table("bill").where(b -> b.has("acctItemId"))) {
            String type = StubServer.s(b, "type");
            JsonObject card = c.table("acctItem").get(StubServer.l(b, "acctItemId", -1));
            String word = recordWord(b);
            rows.add(obj("acctRecordId", b.get("id").getAsLong(), "acctId", StubServer.l(b, "acctId", 0),
                    "name", b.get("acctName"), "phone", b.get("acctPhone"), "itemName", b.get("acctItemName"),
                    "consumeType", b.get("acctItemType"), "recordType", word, "recordValue", cardRecordValue(b),
                    "incomeAmout", "0".equals(type) ? "0" : StubServer.s(b, "amount"), "giveAmout", gift(b),
                    "stopTime", card == null ? null : card.get("timeLimit"), "recordTime", b.get("createTime"),
                    "creator", b.get("creator"), "remark", b.get("remark"), "status", (int) StubServer.l(b, "status", 1),
                    "isSms", 0, "mutiply", false, "portraitSrc", ""));
        }
        return rows;
    }

    /** The cashier's lists (BillingSettlementShopList.Map / TopInformationBean.MapBean). */
    private static JsonObject topInformation(StubServer.Call c) {
        JsonArray byType = new JsonArray();
        JsonArray byTime = new JsonArray();
        for (JsonObject t : CardArea.sorted(c.table("itemType").all(), "sort")) {
            JsonArray items = new JsonArray();
            for (JsonObject h : CardArea.sorted(c.table("hItem").where(h -> StubServer.l(h, "itemType", -1) == t.get("id").getAsLong()
                    && !"0".equals(StubServer.s(h, "status"))), "sort")) {
                JsonObject i = obj("id", h.get("id").getAsLong(), "name", h.get("name"), "itemCode", h.get("itemCode"),
                        "itemType", h.get("itemType"), "itemTypeName", t.get("name"), "itemTypeTitle", t.get("title"),
                        "price", h.get("price"), "actualPrice", h.get("price"), "standardPrice", h.get("standardprice"),
                        "discount", 10, "itemPicture", h.get("itemPicture"), "stock", h.get("stock"),
                        "specification", h.get("specification"));
                items.add(i);
                byTime.add(i);
            }
            byType.add(obj("itemTypeId", t.get("id").getAsString(), "itemName", t.get("name"),
                    "itemTypeTitle", t.get("title"), "itemList", items));
        }
        JsonArray payment = new JsonArray();
        int index = 0;
        for (String[] p : PAYMENT_TYPES) {
            payment.add(obj("id", Integer.parseInt(p[0]), "dictDefId", p[0], "index", index++, "status", "1", "value", p[1]));
        }
        JsonArray staffByType = new JsonArray();
        for (JsonObject pos : c.table("position").all()) {
            JsonArray staff = new JsonArray();
            for (JsonObject st : c.table("staff").where(r -> StubServer.l(r, "positionId", -1) == pos.get("id").getAsLong()
                    && "1".equals(StubServer.s(r, "status")))) {
                staff.add(obj("id", st.get("id").getAsLong(), "name", st.get("name"), "positionId", pos.get("id").getAsLong(),
                        "userCode", st.get("userCode"), "userId", StubServer.l(st, "userId", 0)));
            }
            staffByType.add(obj("position", pos.get("name"), "staffList", staff));
        }
        JsonArray clientType = new JsonArray();
        clientType.add(obj("id", 1, "dictDefId", "1", "index", 0, "status", "1", "value", "指定"));
        clientType.add(obj("id", 2, "dictDefId", "2", "index", 1, "status", "1", "value", "非指定"));
        JsonArray membersType = new JsonArray();
        membersType.add(obj("id", 1, "dictDefId", "1", "index", 0, "status", "1", "value", "会员"));
        membersType.add(obj("id", 0, "dictDefId", "0", "index", 1, "status", "1", "value", "散客"));
        return obj("itemByType", byType, "itemByTime", byTime, "paymentType", payment, "staffByType", staffByType,
                "clientType", clientType, "membersType", membersType, "userInfo", new JsonArray());
    }
}
