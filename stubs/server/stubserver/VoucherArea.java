/*
 * Serves group-buy voucher routes from per-store tables: register seeds one coupon and one
 * platform binding per store; prepare checks a code and stores a one-use token; verify consumes
 * that token and writes a verification record; sync writes such a record without a token; and the
 * page route filters records and sorts them newest first. Any code that already has a verification
 * record is refused, and settled marks the records a bill names as bound to that bill.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): group-buy voucher redemption (redemption/*).
 * The platform the real server asks can't be had either: the coupons it would know are the store's
 * table "douyinCoupon" (one seeded, code "100000000001"; a test adds its own). Verifying one writes a
 * verification record (table "verification", bindingStatus "0" until a settled bill names it in
 * verificationRecordIds, then "1"); a code can be used once.
 */
final class VoucherArea {

    private VoucherArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            st.table("douyinCoupon").add(obj("verificationCode", "100000000001", "productName", "双人洗剪吹套餐",
                    "standardPrice", "128", "salePrice", "98", "discountAmount", "30", "actualPayment", "98",
                    "commissionRate", "5", "quantity", 1, "expireTime", CardArea.today().substring(0, 4) + "-12-31 23:59:59"));
            st.settings.add("douyinBinding", obj("storeId", st.id, "platformType", "douyin", "platformAccountId", "dy" + st.id,
                    "platformStoreId", "dy-store-" + st.id, "platformStoreName", st.name, "bindingStatus", 1,
                    "groupBuyRate", 5, "timeCardRate", 5, "createTs", MemberArea.now(), "updateTs", MemberArea.now()));
        }

        s.get("redemption/binding/douyin", c -> c.store().settings.get("douyinBinding"));
        s.post("redemption/douyin/verification/prepare", c -> {
            JsonObject coupon = coupon(c, c.str("verificationCode", "encryptedCode"));
            String token = UUID.randomUUID().toString();
            c.table("voucherPrepare").add(obj("token", token, "code", coupon.get("verificationCode")));
            return obj("encryptedCode", coupon.get("verificationCode"), "prepareToken", token,
                    "couponInfo", info(coupon), "message", "券码有效");
        });
        s.post("redemption/douyin/verification/verify", c -> {
            String token = c.str("prepareToken");
            List<JsonObject> prepared = c.table("voucherPrepare").where(p -> StubServer.s(p, "token").equals(token));
            if (prepared.isEmpty()) {
                throw nack("请先查询券码");
            }
            JsonObject p = prepared.get(0);
            c.table("voucherPrepare").remove(p.get("id").getAsLong());
            JsonObject r = verify(c, coupon(c, StubServer.s(p, "code")));
            return obj("recordId", r.get("id").getAsString(), "success", true, "verifyData", r, "message", "核销成功");
        });
        s.post("redemption/douyin/verification/sync", c -> {
            JsonObject r = verify(c, coupon(c, c.str("verificationCode")));
            return obj("recordId", r.get("id").getAsString(), "message", "核销成功"); // the app shows this word
        });
        s.get("redemption/verification-record/page", c -> {
            String status = c.q("bindingStatus");
            String from = c.q("verificationTimeStart");
            String to = c.q("verificationTimeEnd");
            List<JsonObject> rows = c.table("verification").where(r ->
                    (status == null || status.isEmpty() || status.equals(StubServer.s(r, "bindingStatus")))
                            && (from == null || StubServer.s(r, "verificationTime").compareTo(from) >= 0)
                            && (to == null || StubServer.s(r, "verificationTime").compareTo(to) <= 0));
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "verificationTime")).reversed());
            long page = Math.max(1, c.num("page", 1));
            long size = Math.max(1, c.num("size", 20));
            return obj("page", page, "size", size, "total", rows.size(), "totalPages", (rows.size() + size - 1) / size,
                    "records", s.gson.toJsonTree(CardArea.slice(rows, page, size)));
        });
    }

    private static JsonObject coupon(StubServer.Call c, String code) {
        if (code == null || code.isBlank()) {
            throw nack("请输入券码");
        }
        List<JsonObject> found = c.table("douyinCoupon").where(x -> code.equals(StubServer.s(x, "verificationCode")));
        if (found.isEmpty()) {
            throw nack("券码无效");
        }
        if (!c.table("verification").where(r -> code.equals(StubServer.s(r, "verificationCode"))).isEmpty()) {
            throw nack("该券码已核销");
        }
        return found.get(0);
    }

    private static JsonObject info(JsonObject coupon) {
        JsonObject i = coupon.deepCopy();
        i.remove("id");
        return i;
    }

    private static JsonObject verify(StubServer.Call c, JsonObject coupon) {
        JsonObject r = info(coupon);
        double rate = StubServer.d(coupon, "commissionRate") / 100;
        double pay = StubServer.d(coupon, "actualPayment");
        r.addProperty("commission", String.format("%.2f", pay * rate));
        r.addProperty("merchantSettlement", String.format("%.2f", pay * (1 - rate)));
        r.addProperty("verificationTime", MemberArea.now());
        r.addProperty("flowSn", "DY" + System.currentTimeMillis());
        r.addProperty("bindingStatus", "0");
        c.table("verification").add(r);
        return r;
    }

    /** A settled bill that names verification records binds them to it. */
    static void settled(StubServer.Call c, JsonObject bill) {
        for (JsonElement id : CardArea.arr(bill, "verificationRecordIds")) {
            JsonObject r = c.table("verification").get(id.getAsLong());
            if (r != null) {
                r.addProperty("bindingStatus", "1");
                r.addProperty("recordId", bill.get("id").getAsString());
            }
        }
    }
}
