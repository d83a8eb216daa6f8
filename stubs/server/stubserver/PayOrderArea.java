package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): renewal plans and payment orders
 * (operation/planType, operation/planType/notLogin, operation/store/alipayOrder,
 * operation/wxPay/APP/order). planType's type is RechargeActivity's: 0 SMS credit, 1 time. A plan's
 * "remain" is what the store would have after buying it: the new paid-until date, or the SMS count.
 * The order paths need no session: an expired store's owner orders from the login screen's expiry
 * dialog, where the app holds no token, so the store comes from the body (storeId). An order is only
 * written down (table "payOrder", status "未支付"): the payment itself goes through the app's pay
 * stand-in, which answers unpaid, so no order here ever moves the paid-until date or the SMS
 * count; only a test's setPaidUntil does.
 */
final class PayOrderArea {

    private PayOrderArea() {
    }

    static void register(StubServer s) {
        s.get("operation/planType", c -> plans(c.store(), c.user().phone, (int) c.num("type", 1))).whileExpired();
        s.get("operation/planType/notLogin", c -> plans(s.store(c.num("storeId", -1)), "", (int) c.num("type", 1))).open();
        s.post("operation/store/alipayOrder", c -> {
            JsonObject o = order(s, c);
            return "app_id=stand-in&biz_content={\"out_trade_no\":\"" + StubServer.s(o, "orderNo")
                    + "\",\"total_amount\":\"" + StubServer.s(o, "totalAmount") + "\"}&method=alipay.trade.app.pay";
        }).open();
        s.post("operation/wxPay/APP/order", c -> {
            JsonObject o = order(s, c);
            return obj("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", StubServer.s(o, "orderNo"),
                    "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in");
        }).open();
    }

    /** type 0: SMS packs {name, price, count}; otherwise time plans {name, price, months}; all for the app (1). */
    private static JsonObject plans(StubServer.Store st, String phone, int type) {
        JsonArray list = new JsonArray();
        String[][] plans = type == 0
                ? new String[][]{{"短信100条", "10", "100"}, {"短信1000条", "80", "1000"}}
                : new String[][]{{"一年", "365", "12"}, {"两年", "680", "24"}};
        LocalDate from = st.expired() ? LocalDate.now() : st.paidUntil();
        int id = type * 10;
        for (String[] p : plans) {
            int n = Integer.parseInt(p[2]);
            String remain = type == 0 ? String.valueOf(st.settings.get("smsLimit").getAsInt() + n)
                    : from.plusMonths(n).toString();
            list.add(obj("id", ++id, "name", p[0], "amount", p[1], "remain", remain, "type", 1));
        }
        return obj("phone", phone, "storeRenewalPlanDtos", list);
    }

    private static JsonObject order(StubServer s, StubServer.Call c) {
        String amount = c.str("totalAmount");
        if (amount == null || amount.isEmpty() || c.num("renewalPlanId", 0) <= 0) {
            throw nack("请选择套餐");
        }
        return s.store(c.num("storeId", -1)).table("payOrder").add(obj("orderNo", "SO" + System.currentTimeMillis(),
                "totalAmount", amount, "renewalPlanId", c.num("renewalPlanId", 0), "description", c.str("description"),
                "remain", c.str("remain"), "status", "未支付", "createTime", MemberArea.now()));
    }
}
