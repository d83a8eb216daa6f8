package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): renewal plans and payment orders
 * (operation/planType, operation/store/alipayOrder, operation/wxPay/APP/order). These answer while
 * the store is expired (renewing is how it stops being expired). An order is only written down
 * (table "payOrder", status "未支付"): the payment itself goes through the app's pay stand-in,
 * which answers unpaid, so no order here ever moves the paid-until date; only a test's
 * setPaidUntil does.
 */
final class PayOrderArea {

    private PayOrderArea() {
    }

    static void register(StubServer s) {
        s.get("operation/planType", c -> plans(c.store(), c.user().phone, (int) c.num("type", 1))).whileExpired();
        s.get("operation/planType/notLogin", c -> plans(s.store(c.num("storeId", -1)), "", (int) c.num("type", 1))).open();
        s.post("operation/store/alipayOrder", c -> {
            JsonObject o = order(c);
            return "app_id=stand-in&biz_content={\"out_trade_no\":\"" + StubServer.s(o, "orderNo")
                    + "\",\"total_amount\":\"" + StubServer.s(o, "totalAmount") + "\"}&method=alipay.trade.app.pay";
        }).whileExpired();
        s.post("operation/wxPay/APP/order", c -> {
            JsonObject o = order(c);
            return obj("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", StubServer.s(o, "orderNo"),
                    "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in");
        }).whileExpired();
    }

    private static JsonObject plans(StubServer.Store st, String phone, int type) {
        JsonArray list = new JsonArray();
        String[][] plans = type == 2
                ? new String[][]{{"短信100条", "10", "100"}, {"短信1000条", "80", "1000"}}
                : new String[][]{{"一年", "365", "12"}, {"两年", "680", "24"}};
        int id = type * 10;
        for (String[] p : plans) {
            list.add(obj("id", ++id, "name", p[0], "amount", p[1], "remain", p[2], "type", type));
        }
        return obj("phone", phone, "storeRenewalPlanDtos", list, "storeName", st.name);
    }

    private static JsonObject order(StubServer.Call c) {
        String amount = c.str("totalAmount");
        if (amount == null || amount.isEmpty() || c.num("renewalPlanId", 0) <= 0) {
            throw nack("请选择套餐");
        }
        return c.table("payOrder").add(obj("orderNo", "SO" + System.currentTimeMillis(), "totalAmount", amount,
                "renewalPlanId", c.num("renewalPlanId", 0), "description", c.str("description"),
                "remain", c.str("remain"), "status", "未支付", "createTime", MemberArea.now()));
    }
}
