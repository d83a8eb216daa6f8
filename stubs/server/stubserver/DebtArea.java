package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): debts (arrears/*). A bill paid partly with
 * "6" (欠款) opens a debt (table "arrears"; status "0" owing, "1" paid off, "2" written off, "3" voided
 * with its bill; consumeType "1" a cashier bill, "2" a recharge, "3" a card opened: the bill's type + 1); each
 * repayment (table "repay", status "1", "0" once taken back) lowers what is owed, a card repayment
 * ("vouchersAmount" with an acctItemId) takes the money off that card.
 */
final class DebtArea {

    /** repaymentDto's amount fields and the repayment type code each stands for (PaymentUtil.getRePaymentTypeListData). */
    private static final String[][] FIELDS = {{"cashAmount", "1"}, {"alipayAmount", "2"}, {"wechatAmount", "3"},
            {"unionpayAmount", "4"}, {"vouchersAmount", "5"}, {"meiTuanAmount", "6"}, {"kouBeiAmount", "7"},
            {"otherAmount", "8"}, {"douYinAmount", "9"}, {"dianPingAmount", "10"}, {"kuaiShouAmount", "11"},
            {"freeAmount", "12"}};

    private DebtArea() {
    }

    static void register(StubServer s) {
        s.post("arrears/getArrearsBySearch", c -> {
            String from = c.str("startDate");
            String to = c.str("endDate");
            String status = c.str("status");
            String number = c.str("relatedNumber");
            String kind = c.str("consumeType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : c.table("arrears").all()) {
                String day = StubServer.s(a, "consumeDate").substring(0, 10);
                if ((from == null || from.isEmpty() || day.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || day.compareTo(to) <= 0)
                        && (status == null || status.isEmpty() || status.equals(StubServer.s(a, "status")))
                        && (kind == null || kind.isEmpty() || kind.equals(StubServer.s(a, "consumeType")))
                        && (number == null || number.isEmpty() || CardArea.contains(a, "acctName", number)
                        || CardArea.contains(a, "phoneNumber", number) || CardArea.contains(a, "consumeId", number))) {
                    JsonObject r = a.deepCopy();
                    r.addProperty("arrearsId", a.get("id").getAsString());
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "createTime")).reversed());
            long limit = Math.max(1, c.num("limit", 10));
            return CardArea.pageOf(rows, c.num("index", 0) / limit + 1, limit);
        });
        s.get("arrears/check", c -> {
            long id = c.num("arrearsId", -1);
            c.table("arrears").need(id, "欠款");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : c.table("repay").where(r -> StubServer.l(r, "arrearsId", -1) == id && "1".equals(StubServer.s(r, "status")))) {
                JsonObject x = r.deepCopy();
                x.addProperty("repayId", r.get("id").getAsString());
                out.add(x);
            }
            return out;
        });
        s.post("arrears/repay", c -> {
            JsonObject a = c.table("arrears").need(c.num("arrearsId", -1), "欠款");
            if (!"0".equals(StubServer.s(a, "status"))) {
                throw nack("该欠款已结清");
            }
            JsonObject body = c.obj();
            BigDecimal total = BigDecimal.ZERO;
            for (String[] f : FIELDS) {
                total = total.add(MemberArea.money(body, f[0]));
            }
            BigDecimal unpaid = MemberArea.money(a, "unpaidAmount");
            if (total.signum() <= 0 || total.compareTo(unpaid) > 0) {
                throw nack("还款金额不正确");
            }
            BigDecimal byCard = MemberArea.money(body, "vouchersAmount");
            JsonObject card = null;
            if (byCard.signum() > 0) {
                card = c.table("acctItem").need(c.num("acctItemId", -1), "会员卡");
                CardArea.use(card, byCard);
            }
            for (String[] f : FIELDS) {
                BigDecimal amount = MemberArea.money(body, f[0]);
                if (amount.signum() > 0) {
                    c.table("repay").add(obj("arrearsId", a.get("id").getAsLong(), "paymentType", f[1], "paymentAmount", amount.toPlainString(),
                            "acctItemName", "5".equals(f[1]) ? StubServer.s(card, "itemName") : null,
                            "acctItemId", "5".equals(f[1]) ? card.get("id").getAsLong() : null,
                            "creater", c.user().name, "repaymentTime", MemberArea.now(), "status", "1"));
                }
            }
            apply(a, total);
            return "还款成功";
        });
        s.post("arrears/edit", c -> {
            JsonObject a = c.table("arrears").need(c.num("arrearsId", -1), "欠款");
            JsonObject r = c.table("repay").need(c.num("repayId", -1), "还款记录");
            if (!"1".equals(StubServer.s(r, "status"))) {
                throw nack("该还款已撤销");
            }
            r.addProperty("status", "0");
            if (r.has("acctItemId") && !r.get("acctItemId").isJsonNull()) {
                JsonObject card = c.table("acctItem").get(r.get("acctItemId").getAsLong());
                if (card != null) {
                    card.addProperty("leftActualAmount", MemberArea.money(card, "leftActualAmount")
                            .add(MemberArea.money(r, "paymentAmount")).toPlainString());
                }
            }
            apply(a, MemberArea.money(r, "paymentAmount").negate());
            return StubServer.Reply.said("成功删除还款记录", null); // DebitNoteActivity goes on on this word
        });
        s.get("arrears/audit", c -> {
            JsonObject a = c.table("arrears").need(c.num("arrearsId", -1), "欠款");
            a.addProperty("status", "2");
            a.addProperty("repaymentTime", MemberArea.now());
            return "1".equals(c.str("isSms")) ? "1" : "0";
        });
    }

    private static void apply(JsonObject a, BigDecimal paid) {
        BigDecimal nowPaid = MemberArea.money(a, "paidAmount").add(paid);
        BigDecimal unpaid = MemberArea.money(a, "arrearsAmount").subtract(nowPaid);
        a.addProperty("paidAmount", nowPaid.stripTrailingZeros().toPlainString());
        a.addProperty("unpaidAmount", unpaid.stripTrailingZeros().toPlainString());
        a.addProperty("status", unpaid.signum() == 0 ? "1" : "0");
        a.addProperty("repaymentTime", MemberArea.now());
    }

    /** Opens a debt for the part of a bill paid with "6". */
    static void open(StubServer.Call c, JsonObject m, JsonObject bill, BigDecimal owed) {
        c.table("arrears").add(obj("acctId", m.get("id").getAsString(), "acctName", StubServer.s(m, "acctCode"),
                "phoneNumber", StubServer.s(m, "phone"), "arrearsAmount", owed.toPlainString(), "paidAmount", "0",
                "unpaidAmount", owed.toPlainString(), "consumeDate", bill.get("consumeDate"),
                "consumeId", bill.get("consumeId"), "recordId", bill.get("id").getAsLong(),
                "consumePrice", bill.get("amount"),
                "consumeType", String.valueOf(Integer.parseInt(StubServer.s(bill, "type")) + 1), "creater", c.user().name,
                "createTime", MemberArea.now(), "status", "0"));
    }

    /** A deleted bill's debt is voided ("3"). */
    static void cancel(StubServer.Call c, long recordId) {
        for (JsonObject a : c.table("arrears").where(a -> StubServer.l(a, "recordId", -1) == recordId)) {
            a.addProperty("status", "3");
        }
    }

    /** What a member still owes. */
    static BigDecimal owed(StubServer.Call c, long acctId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject a : c.table("arrears").where(a -> StubServer.l(a, "acctId", -1) == acctId
                && "0".equals(StubServer.s(a, "status")))) {
            sum = sum.add(MemberArea.money(a, "unpaidAmount"));
        }
        return sum;
    }
}
