package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): the catalogue and the cards. Service
 * categories (itemType/*, table "itemType"), services and products (hItem/*, table "hItem"), card
 * types (item/*, table "card"; itemType "0" stored value, "1" times, "3" time-limited, "4" package)
 * and the cards members hold (itemVip/*, table "acctItem", members in MemberArea's table "vip").
 * Selling a card (itemVip/hairdress/addForItemV2) makes the member when it is new, adds the card
 * and writes a bill (CashierArea's table "bill"); recharging one goes through operation/vip with an
 * acctItemId.
 */
final class CardArea {

    static final String[] CARD_KINDS = {"0", "1", "3", "4"};

    private CardArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            JsonObject hair = st.table("itemType").add(obj("name", "美发", "title", "0", "status", "1", "sort", 1,
                    "shopId", String.valueOf(st.id), "createTs", MemberArea.now()));
            JsonObject goods = st.table("itemType").add(obj("name", "产品", "title", "1", "status", "1", "sort", 2,
                    "shopId", String.valueOf(st.id), "createTs", MemberArea.now()));
            hItem(st, hair, "洗剪吹", "38", 1);
            hItem(st, hair, "烫发", "268", 2);
            hItem(st, goods, "洗发水", "88", 3);
            st.table("card").add(obj("itemName", "储值卡", "itemType", "0", "rechargeAmount", "500", "giveAmount", "50",
                    "discount", "90", "vipDiscountType", "1", "timeLimit", "永久", "isShelf", 1, "createTime", MemberArea.now(),
                    "storeItemHItemDtoList", new JsonArray()), "itemId");
            JsonObject times = st.table("card").add(obj("itemName", "洗剪吹次卡", "itemType", "1", "rechargeAmount", "300",
                    "rechargeTime", "10", "timeLimit", "永久", "isShelf", 1, "createTime", MemberArea.now()), "itemId");
            JsonObject first = st.table("hItem").all().get(0);
            times.add("storeItemHItemDtoList", s.gson.toJsonTree(List.of(obj("hItemId", first.get("id").getAsString(),
                    "hItemName", StubServer.s(first, "name"), "hItemType", StubServer.s(first, "itemType"),
                    "hItemTypeName", StubServer.s(hair, "name"), "price", "30", "rechargeTime", "10"))));
        }

        // ---- service categories
        s.get("itemType/getAllItemType", c -> pageOf(sorted(c.table("itemType").all(), "sort"),
                c.num("index", 1), c.num("limit", 20)));
        s.post("itemType/save", c -> {
            String name = c.str("name");
            if (name == null || name.isBlank()) {
                throw nack("请输入分类名称");
            }
            String id = c.str("id");
            if (id != null && !id.isEmpty()) {
                c.table("itemType").update(Long.parseLong(id), obj("name", name), "分类");
                return id;
            }
            JsonObject t = c.table("itemType").add(obj("name", name, "title", c.str("title"), "status", "1",
                    "sort", c.table("itemType").size() + 1, "shopId", String.valueOf(c.store().id),
                    "createTs", MemberArea.now()));
            return t.get("id").getAsString();
        }).perm("storeItem");
        s.post("itemType/delete", c -> deleteType(c, c.num("id", -1))).perm("storeItem");
        s.post("delete", c -> deleteType(c, c.num("id", -1))).perm("storeItem");
        s.post("itemType/updateSortByMove", c -> reorder(c, "itemType")).perm("storeItem");

        // ---- services and products
        s.get("hItem/code", c -> String.format("XM%04d", c.table("hItem").size() + 1));
        s.get("hItem/getItemById", c -> hItemInfo(c, c.table("hItem").need(c.num("itemId", -1), "项目")));
        s.post("hItem/save", c -> {
            JsonObject h = hItemFields(c);
            h.addProperty("sort", c.table("hItem").size() + 1);
            h.addProperty("createTs", MemberArea.now());
            h.addProperty("creator", c.user().id);
            c.table("hItem").add(h);
            return h.get("id").getAsString();
        }).perm("storeItem");
        s.post("hItem/update", c -> {
            c.table("hItem").update(c.num("id", -1), hItemFields(c), "项目");
            return null;
        }).perm("storeItem");
        s.post("hItem/updateSort", c -> reorder(c, "hItem")).perm("storeItem");
        // status 2 is the check step (ProjectInfoPresenter goes on on the word "success"); a service a
        // card type holds is deleted only with the password the app then asks for.
        s.get("item/deleteItem", c -> {
            JsonObject h = c.table("hItem").need(c.num("itemId", -1), "项目");
            String id = h.get("id").getAsString();
            boolean bound = false;
            for (JsonObject t : c.table("card").all()) {
                for (JsonElement e : arr(t, "storeItemHItemDtoList")) {
                    bound |= id.equals(StubServer.s(e.getAsJsonObject(), "hItemId"));
                }
            }
            String password = c.str("password");
            if (c.num("status", 0) == 2) {
                if (bound) {
                    throw nack("存在项目卡绑定该项目");
                }
                return StubServer.Reply.said("success", null);
            }
            if (bound || (password != null && !password.isEmpty())) {
                checkPassword(c);
            }
            h.addProperty("status", String.valueOf(c.num("status", 0)));
            return null;
        }).perm("storeItem");
        s.post("hItem/getItemsBySearch", c -> {
            String name = c.str("itemName", "appSearch");
            String type = c.str("itemType");
            String code = c.str("itemCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : sorted(c.table("hItem").all(), "sort")) {
                if (!"0".equals(StubServer.s(h, "status"))
                        && (name == null || name.isEmpty() || StubServer.s(h, "name").contains(name))
                        && (type == null || type.isEmpty() || type.equals(StubServer.s(h, "itemType")))
                        && (code == null || code.isEmpty() || code.equals(StubServer.s(h, "itemCode")))) {
                    JsonObject row = hItemInfo(c, h);
                    row.remove("itemTypeList"); // a String in BSProjectSearchData.Item0
                    rows.add(row);
                }
            }
            return pageOf(rows, c.num("index", 1), c.num("limit", 20));
        });

        // ---- card types
        s.get("item/itemTypeList/{storeId}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (String kind : CARD_KINDS) {
                long holders = heldCards(c, a -> kind.equals(StubServer.s(a, "itemType"))).stream()
                        .map(a -> StubServer.l(a, "acctId", 0)).distinct().count();
                out.add(obj("itemType", Integer.parseInt(kind), "itemTypeVipNum", holders));
            }
            return out;
        });
        s.get("item/list/{storeId}", c -> cardList(c, null, false));
        s.post("item/getStoreItemList", c -> cardList(c, c.str("itemType"), false));
        s.post("item/getStoreItemCount", c -> {
            String kind = c.str("itemType");
            List<JsonObject> cards = heldCards(c, a -> kind == null || kind.equals(StubServer.s(a, "itemType")));
            return totals(c, cards);
        });
        s.get("item/hairdress/findV2", c -> c.table("card").need(c.num("itemId", -1), "卡项"));
        s.post("item/hairdress/saveV2", c -> {
            JsonObject card = cardFields(c);
            card.addProperty("isShelf", 1);
            card.addProperty("createTime", MemberArea.now());
            c.table("card").add(card, "itemId");
            return card.get("itemId").getAsString();
        }).perm("cart");
        // the editor sends the whole card: its settings replace the old ones; updateOldItem "1" (the
        // answer "是" to 老会员是否统一更新折扣) gives the members' cards of this type the new discount
        s.post("item/hairdress/updateV2", c -> {
            JsonObject card = c.table("card").need(c.num("itemId", -1), "卡项");
            JsonObject fields = cardFields(c);
            for (String k : new ArrayList<>(card.keySet())) {
                if (!List.of("id", "itemId", "isShelf", "createTime").contains(k)) {
                    card.remove(k);
                }
            }
            c.table("card").update(card.get("id").getAsLong(), fields, "卡项");
            card.addProperty("updateTime", MemberArea.now());
            if ("1".equals(StubServer.s(fields, "updateOldItem"))) {
                for (JsonObject a : c.table("acctItem").where(a -> StubServer.l(a, "itemId", -1) == card.get("id").getAsLong())) {
                    a.add("vipDiscountType", fields.get("vipDiscountType"));
                    a.addProperty("discount", heldDiscount(card));
                }
            }
            return "修改成功";
        }).perm("cart");
        s.post("item/updateShelfStatus", c -> {
            checkPassword(c);
            c.table("card").need(c.num("itemId", -1), "卡项").addProperty("isShelf", c.num("shelfStatus", 0));
            return null;
        }).perm("cart");
        s.get("item/delete", c -> {
            checkPassword(c);
            long id = c.num("itemId", -1);
            if (!c.table("card").remove(id)) {
                throw nack("卡项不存在");
            }
            // the members' cards of the type go with it (删除后，会员名下的卡也会被删除)
            for (JsonObject a : c.table("acctItem").where(a -> StubServer.l(a, "itemId", -1) == id)) {
                c.table("acctItem").remove(a.get("id").getAsLong());
            }
            return null;
        }).perm("cart");
        s.post("item/isUsed/{itemId}", c -> {
            long id = c.varLong("itemId");
            return !c.table("acctItem").where(a -> StubServer.l(a, "itemId", -1) == id).isEmpty();
        });
        // whether the store has a card type on shelf to sell ("true" / "false")
        s.get("itemVip/haveItem", c -> String.valueOf(
                !c.table("card").where(t -> StubServer.l(t, "isShelf", 1) == 1).isEmpty()));

        // ---- members' cards
        s.post("itemVip/v3/show/all", c -> {
            String name = c.str("custName");
            String key = c.str("custPhone");
            String discount = c.str("discount");
            int searchType = (int) c.num("searchType", 0);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject m : members(c)) {
                List<JsonObject> cards = cardsOf(c, m);
                if (contains(m, "acctCode", name) && found(m, key, searchType) && (discount == null || discount.isEmpty()
                        || cards.stream().anyMatch(a -> number(a, "discount") != null && number(a, "discount").compareTo(new BigDecimal(discount)) == 0))) {
                    JsonObject r = memberRow(c, m);
                    if (filtered(c.obj(), r, m, cards)) {
                        rows.add(r);
                        listed.addAll(cards);
                    }
                }
            }
            // sortType (the member tabs): 1 last visit, 2 renewed, 3 consumed, 4 money left, 6 times left;
            // orderType 0 highest first, 1 lowest first
            long sort = c.num("sortType", 1);
            String by = sort == 2 ? "rechargeAmount" : sort == 3 ? "consumeAmount" : sort == 4 ? "leftAmount"
                    : sort == 6 ? "leftTimes" : "latestPayTime";
            Comparator<JsonObject> order = by.equals("latestPayTime")
                    ? Comparator.comparing((JsonObject r) -> String.valueOf(StubServer.s(r, "latestPayTime")))
                    : Comparator.comparing((JsonObject r) -> MemberArea.money(r, by));
            rows.sort(c.num("orderType", 0) == 1 ? order : order.reversed());
            JsonObject out = totals(c, listed);
            out.add("itemVipDatilDtos", s.gson.toJsonTree(slice(rows, c.num("currentPage", 1), c.num("pageSize", 20))));
            out.addProperty("vipCount", rows.size());
            return out;
        });
        s.post("itemVip/getItemIdVip", c -> {
            long itemId = c.num("itemId", -1);
            String key = c.str("phoneOrName");
            String discount = c.str("discount");
            List<JsonObject> cards = heldCards(c, a -> StubServer.l(a, "itemId", -1) == itemId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : cards) {
                JsonObject m = c.table("vip").get(StubServer.l(a, "acctId", -1));
                if (!found(m, key, (int) c.num("searchType", 0))
                        || discount != null && !discount.isEmpty() && MemberArea.money(a, "discount").compareTo(new BigDecimal(discount)) != 0) {
                    continue;
                }
                boolean money = "0".equals(StubServer.s(a, "itemType"));
                rows.add(obj("acctId", m.get("id"), "custName", m.get("acctCode"), "custPhone", m.get("phone"),
                        "sex", StubServer.l(m, "sex", 0), "latestPayTime", m.get("latestPayTime"),
                        "leftAmountOrTimes", money ? left(a).toPlainString() : StubServer.s(a, "totalTime"),
                        "rechargeCount", StubServer.s(a, "rechargeAmount"), "consumeCount", StubServer.s(a, "consumeAmount"),
                        "discount", a.get("discount"), "timeLimit", day(StubServer.s(a, "timeLimit")), "subscription", a.get("itemName"),
                        "custHeadImageUrl", new JsonArray(), "weixinNiceName", new JsonArray()));
            }
            // sortType (VipCardDetailActivity's tabs): 1 last visit, 2 renewed, 3 consumed, 4 left, 5 time limit;
            // orderType 0 highest first, 1 lowest first
            int sort = (int) c.num("sortType", 1);
            String by = sort == 2 ? "rechargeCount" : sort == 3 ? "consumeCount" : sort == 4 ? "leftAmountOrTimes"
                    : sort == 5 ? "timeLimit" : "latestPayTime";
            Comparator<JsonObject> order = sort == 1 || sort == 5 ? Comparator.comparing((JsonObject r) -> java.util.Objects.toString(StubServer.s(r, by), ""))
                    : Comparator.comparing((JsonObject r) -> MemberArea.money(r, by));
            rows.sort(c.num("orderType", 0) == 1 ? order : order.reversed());
            JsonObject out = totals(c, cards);
            out.add("itemVipDatilDtos", s.gson.toJsonTree(slice(rows, c.num("currentPage", 1), c.num("pageSize", 20))));
            out.addProperty("vipNum", rows.size());
            return out;
        });
        s.post("itemVip/v2/get/{acctId}", c -> vipDetail(c, member(c, c.varLong("acctId"))));
        s.post("itemVip/hairdress/getV2/{acctId}", c -> settlementDetail(c, member(c, c.varLong("acctId"))));
        s.post("itemVip/hairdress/addForItemV2", c -> sell(s, c));
        s.post("itemVip/v2/addForItem", c -> {
            JsonObject body = c.obj();
            JsonObject m = ensureMember(c, body, "acctCode");
            for (JsonElement e : arr(body, "acctItemDtos")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject card = c.table("card").need(StubServer.l(a, "itemId", -1), "卡项");
                JsonObject held = newCard(c, m, card, MemberArea.money(a, "amount"), MemberArea.money(a, "giveAmout"),
                        StubServer.l(a, "timers", StubServer.l(card, "rechargeTime", 0)));
                held.addProperty("remark", StubServer.s(a, "remark"));
                chosen(held, a);
                CashierArea.cardBill(c, m, held, "开卡", MemberArea.money(a, "amount"), MemberArea.money(a, "giveAmout"), null);
            }
            return null;
        }).perm("vipList");
        s.post("itemVip/v3/updateForItem", c -> {
            JsonObject body = c.obj();
            JsonObject m = member(c, StubServer.l(body, "acctId", -1));
            for (String f : new String[]{"phone", "acctCode", "acctCode2", "birthday", "sex", "remark", "byStore",
                    "cardType", "company", "address", "constellation", "licenseNumber", "idCard", "isSms"}) {
                if (body.has(f)) {
                    m.add(f, body.get(f));
                }
            }
            // a card added in the old UI's NewAddProjectActivity (no acctItemId yet) is opened; a held one
            // keeps the discount and time limit sent
            for (JsonElement e : arr(body, "acctItemDtos")) {
                JsonObject a = e.getAsJsonObject();
                if (StubServer.l(a, "acctItemId", 0) == 0) {
                    JsonObject card = c.table("card").need(StubServer.l(a, "itemId", -1), "卡项");
                    JsonObject held = newCard(c, m, card, MemberArea.money(a, "amount"), MemberArea.money(a, "giveAmout"),
                            StubServer.l(a, "timers", StubServer.l(card, "rechargeTime", 0)));
                    chosen(held, a);
                    CashierArea.cardBill(c, m, held, "开卡", MemberArea.money(a, "amount"), MemberArea.money(a, "giveAmout"), null);
                } else {
                    chosen(c.table("acctItem").need(StubServer.l(a, "acctItemId", -1), "会员卡"), a); // EditVipActivity's stop time
                }
            }
            return null;
        }).perm("vipList");
        s.post("itemVip/updateAcctItem", c -> {
            JsonObject a = c.table("acctItem").need(c.num("acctItemId", -1), "会员卡");
            JsonObject body = c.obj();
            if (body.has("leftAmount") && !body.get("leftAmount").isJsonNull()) {
                a.addProperty("leftActualAmount", MemberArea.money(body, "leftAmount").toPlainString());
                a.addProperty("leftGiveAmount", "0");
            }
            if (body.has("leftTime") && !body.get("leftTime").isJsonNull()) {
                a.addProperty("totalTime", StubServer.s(body, "leftTime"));
            }
            for (String f : new String[]{"discount", "vipDiscountType", "itemName", "payType", "hItemAcctItems"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) {
                    a.add(f, body.get(f));
                }
            }
            if (body.has("timeLimit")) {
                // the card's limit as the app sends it back ("yyyy-MM-dd"; "" for none)
                a.addProperty("timeLimit", day(StubServer.s(body, "timeLimit")));
            }
            if (body.has("itemId") && !body.get("itemId").isJsonNull()) {
                JsonObject card = c.table("card").need(StubServer.l(body, "itemId", -1), "卡项");
                a.addProperty("itemId", card.get("id").getAsLong());
                a.addProperty("itemName", StubServer.s(card, "itemName"));
            }
            return "修改成功";
        }).perm("vipList");
        s.post("itemVip/updateEnable", c -> {
            checkPassword(c);
            c.table("acctItem").need(c.num("acctItemId", -1), "会员卡").addProperty("enable", c.num("enableStatus", 1));
            return null;
        }).perm("vipList");
        s.get("itemVip/deleteVipItem", c -> {
            checkPassword(c);
            if (!c.table("acctItem").remove(c.num("acctItemId", -1))) {
                throw nack("会员卡不存在");
            }
            return null;
        }).perm("vipList");
        s.post("itemVip/modify/remark", c -> {
            member(c, c.num("acctId", -1)).addProperty("remark", c.str("remark"));
            return "修改成功";
        });
        s.get("itemVip/deleteAcctList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : c.table("vip").where(m -> m.get("deleted").getAsBoolean())) {
                JsonObject r = memberRow(c, m);
                r.add("deleteTime", m.get("deleteTime"));
                rows.add(r);
            }
            return slice(rows, c.num("pageNow", 1), c.num("pageSize", 20));
        });
        s.get("itemVip/search/history", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(c)) {
                out.add(obj("acctId", m.get("id"), "custName", m.get("acctCode"), "custPhone", m.get("phone"),
                        "acctName", m.get("acctCode"), "phone", m.get("phone"), "acctCode", m.get("acctCode2"),
                        "storeName", c.store().name));
            }
            return out.subList(0, Math.min(10, out.size()));
        });
        // ---- a member's consume password (asked at checkout when the store and the member turn it on)
        s.post("vip/updateConsumePwdSetting", c -> {
            JsonObject m = member(c, c.num("acctId", -1));
            String pwd = c.str("consumePassword");
            if (c.num("pwdCheckFlag", 0) == 1 && (pwd == null || pwd.isEmpty()) && !m.has("consumePassword")) {
                throw nack("请设置消费密码");
            }
            if (pwd != null && !pwd.isEmpty()) {
                m.addProperty("consumePassword", pwd);
            }
            m.addProperty("pwdCheckFlag", String.valueOf(c.num("pwdCheckFlag", 0)));
            return null;
        }).perm("vipList");
        s.post("vip/verifyConsumePwd", c -> {
            JsonObject m = member(c, c.num("acctId", -1));
            boolean need = "1".equals(StubServer.s(m, "pwdCheckFlag"))
                    && c.store().settings.get("consumePwdCheckFlag").getAsInt() == 1;
            if (!need) {
                return obj("needCheck", false, "pass", true, "msg", "");
            }
            String pwd = c.str("password");
            if (pwd == null || pwd.isEmpty()) {
                return obj("needCheck", true, "pass", false, "msg", "请输入消费密码");
            }
            boolean pass = pwd.equals(StubServer.s(m, "consumePassword"));
            return obj("needCheck", true, "pass", pass, "msg", pass ? "" : "消费密码错误");
        });
        for (String path : new String[]{"itemVip/v4/getItemRecordDateil", "itemVip/v3/getItemRecordDateil",
                "itemVip/getItemRecordDateil"}) {
            s.post(path, c -> cardHistory(s, c));
        }
    }

    // ------------------------------------------------------------------ selling and using cards

    /** Sells the cards of a SettlementRequestDto (new member when acctId is empty): AddVipCardBean. */
    private static Object sell(StubServer s, StubServer.Call c) {
        JsonObject body = c.obj();
        JsonObject m = ensureMember(c, body, "acctName");
        JsonArray items = arr(body, "acctItemDtos");
        if (items.size() == 0) {
            throw nack("请选择会员卡");
        }
        JsonObject bill = null;
        for (JsonElement e : items) {
            JsonObject a = e.getAsJsonObject();
            JsonObject card = c.table("card").need(StubServer.l(a, "itemId", -1), "卡项");
            BigDecimal paid = MemberArea.money(a, "rechargeAmount");
            if (paid.signum() == 0) {
                paid = MemberArea.money(card, "rechargeAmount");
            }
            BigDecimal give = a.has("giveAmount") ? MemberArea.money(a, "giveAmount") : MemberArea.money(card, "giveAmount");
            long times = StubServer.l(a, "totalTime", StubServer.l(card, "rechargeTime", 0));
            JsonObject held = newCard(c, m, card, paid, give, times);
            if (a.has("timeLimit") && !a.get("timeLimit").isJsonNull()) {
                held.addProperty("timeLimit", day(StubServer.s(a, "timeLimit")));
            }
            if (a.has("vipDiscountType") && !a.get("vipDiscountType").isJsonNull()) {
                // the discount chosen at the sale, not the card type's
                held.add("vipDiscountType", a.get("vipDiscountType"));
                String discount = StubServer.s(a, "discount");
                held.addProperty("discount", discount == null || discount.isEmpty() ? null : discount);
            }
            bill = CashierArea.cardBill(c, m, held, "开卡", paid, give, body);
        }
        // SettlementPresenter goes on only on the message "success"
        return StubServer.Reply.said("success", obj("recordId", bill.get("id").getAsLong(), "acctId", m.get("id").getAsLong()));
    }

    /** The discount and time limit chosen for a card at the sale (NewAddProjectActivity's acctItemDtos), over the card type's. */
    private static void chosen(JsonObject held, JsonObject a) {
        String discount = StubServer.s(a, "discount");
        if (discount != null && !discount.isEmpty()) {
            held.addProperty("discount", discount);
        }
        if (day(StubServer.s(a, "timeLimit")) != null) {
            held.addProperty("timeLimit", day(StubServer.s(a, "timeLimit")));
        }
    }

    /** A member's card from a card type, with its money or times. */
    static JsonObject newCard(StubServer.Call c, JsonObject m, JsonObject card, BigDecimal paid, BigDecimal give, long times) {
        JsonObject a = obj("acctId", m.get("id").getAsLong(), "itemId", card.get("id").getAsLong(),
                "itemName", StubServer.s(card, "itemName"), "itemType", StubServer.s(card, "itemType"),
                "rechargeAmount", paid.toPlainString(), "giveAmount", give.toPlainString(),
                "leftActualAmount", paid.toPlainString(), "leftGiveAmount", give.toPlainString(),
                "consumeAmount", "0", "totalTime", String.valueOf(times), "actualTimes", times, "userTime", 0,
                "discount", heldDiscount(card),
                "vipDiscountType", card.has("vipDiscountType") ? card.get("vipDiscountType") : null,
                "timeLimit", day(StubServer.s(card, "timeLimitDate")),
                "applyType", card.has("applyType") ? card.get("applyType") : null,
                "enable", 1, "createTime", MemberArea.now());
        JsonArray hItems = new JsonArray();
        for (JsonElement e : arr(card, "storeItemHItemDtoList")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            h.addProperty("rechargeTime", StubServer.l(h, "rechargeTime", times));
            h.addProperty("status", 1);
            hItems.add(h);
        }
        a.add("hItemAcctItems", hItems);
        a.add("storeItemHItemDtoList", hItems);
        c.table("acctItem").add(a, "acctItemId");
        m.addProperty("latestPayTime", MemberArea.now());
        return a;
    }

    /**
     * operation/vip with an acctItemId: recharge (recordType 0 as VIPCardRechargeActivity sends it,
     * "3" for a time card, 1 of old) or use (2) one card. A recharge adds recordValue: money (plus
     * the gift giveAmout) to a stored-value card, times to a counting or package card, nothing to a
     * time card, whose timeLimit it moves; recordAu is the money paid when recordValue is times.
     */
    static Object operate(StubServer.Call c) {
        JsonObject a = c.table("acctItem").need(c.num("acctItemId", -1), "会员卡");
        JsonObject m = member(c, StubServer.l(a, "acctId", -1));
        int type = (int) c.num("recordType", -1);
        boolean recharge = type == 0 || type == 1 || type == 3;
        BigDecimal value = amount(c, "recordValue");
        BigDecimal give = amount(c, "giveAmout");
        String kind = StubServer.s(a, "itemType");
        boolean money = "0".equals(kind);
        BigDecimal paid = money || c.str("recordAu") == null || c.str("recordAu").isEmpty() ? value : amount(c, "recordAu");
        BigDecimal added = value;
        if (recharge) {
            if (value.signum() < 0 || give.signum() < 0) {
                throw nack("请输入正确的金额");
            }
            if (money) {
                a.addProperty("leftActualAmount", MemberArea.money(a, "leftActualAmount").add(value).toPlainString());
                a.addProperty("leftGiveAmount", MemberArea.money(a, "leftGiveAmount").add(give).toPlainString());
            } else if ("3".equals(kind)) {
                added = BigDecimal.ZERO;
            } else {
                a.addProperty("totalTime", String.valueOf(StubServer.l(a, "totalTime", 0) + value.longValue()));
            }
            a.addProperty("rechargeAmount", MemberArea.money(a, "rechargeAmount").add(paid).toPlainString());
        } else if (type == 2) {
            use(a, value);
        } else {
            throw nack("未知的操作类型");
        }
        String limit = c.str("timeLimit");
        if (limit != null && !limit.isEmpty()) {
            a.addProperty("timeLimit", day(limit));
        }
        m.addProperty("latestPayTime", MemberArea.now());
        JsonObject bill = CashierArea.cardBill(c, m, a, recharge ? "充值" : "消费", recharge ? paid : value,
                recharge && money ? give : BigDecimal.ZERO, c.obj());
        // what the bill did to the card (money with the gift, or times; the money paid), for voiding it
        JsonObject effect = bill.getAsJsonArray("effects").get(0).getAsJsonObject();
        effect.addProperty("value", added.toPlainString());
        effect.addProperty("paid", paid.toPlainString());
        return obj("acctId", m.get("id").getAsLong(), "acctItemId", a.get("id").getAsLong(),
                "acctItemName", a.get("itemName"), "acctItemType", a.get("itemType"), "acctName", m.get("acctCode"),
                "acctPhone", m.get("phone"), "recordId", bill.get("id").getAsLong(),
                "acctRecordId", bill.get("id").getAsLong(), "type", recharge ? "1" : "2", "status", "1",
                "createTime", bill.get("createTime"), "consumeDate", bill.get("consumeDate"));
    }

    /** Takes money (stored-value card: paid money first, then the gift) or times off a card. */
    static void use(JsonObject a, BigDecimal value) {
        if (value.signum() < 0) {
            throw nack("请输入正确的金额");
        }
        if (StubServer.l(a, "enable", 1) == 0) {
            throw nack("该卡已停用");
        }
        if ("0".equals(StubServer.s(a, "itemType"))) {
            BigDecimal actual = MemberArea.money(a, "leftActualAmount");
            BigDecimal gift = MemberArea.money(a, "leftGiveAmount");
            if (actual.add(gift).compareTo(value) < 0) {
                throw nack("卡内余额不足");
            }
            BigDecimal fromActual = actual.min(value);
            a.addProperty("leftActualAmount", actual.subtract(fromActual).toPlainString());
            a.addProperty("leftGiveAmount", gift.subtract(value.subtract(fromActual)).toPlainString());
        } else {
            long left = StubServer.l(a, "totalTime", 0);
            if ("1".equals(StubServer.s(a, "itemType")) || "4".equals(StubServer.s(a, "itemType"))) {
                if (left < value.longValue()) {
                    throw nack("剩余次数不足");
                }
                a.addProperty("totalTime", String.valueOf(left - value.longValue()));
            }
            a.addProperty("userTime", StubServer.l(a, "userTime", 0) + value.longValue());
        }
        a.addProperty("consumeAmount", MemberArea.money(a, "consumeAmount").add(value).toPlainString());
    }

    /** A money or times field of the request; blank is 0. */
    private static BigDecimal amount(StubServer.Call c, String name) {
        String v = c.str(name);
        try {
            return v == null || v.isBlank() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw nack("请输入正确的金额");
        }
    }

    /**
     * A card's time limit as kept here, "yyyy-MM-dd", from the forms the app sends it in
     * ("yyyy年MM月dd日", "yyyy-MM-dd", with or without a time); blank or unreadable: none (permanent).
     */
    static String day(String sent) {
        if (sent == null) {
            return null;
        }
        java.util.regex.Matcher d = java.util.regex.Pattern.compile("(\\d{4})[-年](\\d{1,2})[-月](\\d{1,2})").matcher(sent);
        return d.find() ? LocalDate.of(Integer.parseInt(d.group(1)), Integer.parseInt(d.group(2)),
                Integer.parseInt(d.group(3))).toString() : null;
    }

    /** A time limit as the card screens read stopTime: "yyyy年MM月dd日 HH:mm:ss", to the end of that day. */
    static String stopTime(JsonObject a) {
        String d = day(StubServer.s(a, "timeLimit"));
        return d == null ? null : LocalDate.parse(d).format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + " 23:59:59";
    }

    /** Whether a card is within its time limit (to the end of that day; none: always). */
    static boolean inTime(JsonObject a) {
        String d = day(StubServer.s(a, "timeLimit"));
        return d == null || d.compareTo(today()) >= 0;
    }

    static BigDecimal left(JsonObject a) {
        return MemberArea.money(a, "leftActualAmount").add(MemberArea.money(a, "leftGiveAmount"));
    }

    // ------------------------------------------------------------------ members as the card screens read them

    static List<JsonObject> members(StubServer.Call c) {
        return c.table("vip").where(m -> !m.get("deleted").getAsBoolean());
    }

    static JsonObject member(StubServer.Call c, long acctId) {
        JsonObject m = c.table("vip").need(acctId, "会员");
        if (m.get("deleted").getAsBoolean()) {
            throw nack("会员已删除");
        }
        return m;
    }

    /** The member of acctId, or a new one from the body's name/phone fields. */
    static JsonObject ensureMember(StubServer.Call c, JsonObject body, String nameField) {
        long acctId = StubServer.l(body, "acctId", 0);
        if (acctId > 0) {
            return member(c, acctId);
        }
        String phone = StubServer.s(body, "phone");
        if (phone == null || phone.isBlank()) {
            throw nack("请输入手机号");
        }
        for (JsonObject m : members(c)) {
            if (phone.equals(StubServer.s(m, "phone"))) {
                throw nack("该手机号已是会员");
            }
        }
        JsonObject m = obj("acctCode", StubServer.s(body, nameField), "phone", phone);
        for (String f : new String[]{"acctCode2", "sex", "birthday", "address", "byStore", "cardType", "company",
                "constellation", "idCard", "licenseNumber", "remark", "isSms"}) {
            if (body.has(f)) {
                m.add(f, body.get(f));
            }
        }
        m.addProperty("balance", "0");
        m.addProperty("leftTimes", 0);
        m.addProperty("rechargeCount", "0");
        m.addProperty("consumeCount", "0");
        m.addProperty("integral", 0);
        m.addProperty("deleted", false);
        m.addProperty("latestPayTime", MemberArea.now());
        m.addProperty("createTime", MemberArea.now());
        c.table("vip").add(m, "acctId");
        return m;
    }

    /** The cards that match, of members not deleted: what the card types' holder counts and totals take. */
    static List<JsonObject> heldCards(StubServer.Call c, java.util.function.Predicate<JsonObject> which) {
        return c.table("acctItem").where(a -> which.test(a) && c.table("vip").get(StubServer.l(a, "acctId", -1)) != null
                && !c.table("vip").get(StubServer.l(a, "acctId", -1)).get("deleted").getAsBoolean());
    }

    static List<JsonObject> cardsOf(StubServer.Call c, JsonObject m) {
        long id = m.get("id").getAsLong();
        return c.table("acctItem").where(a -> StubServer.l(a, "acctId", -1) == id);
    }

    /** A row of the member list (PVipRespone.ItemVipDatilDtosBean). */
    static JsonObject memberRow(StubServer.Call c, JsonObject m) {
        List<JsonObject> cards = cardsOf(c, m);
        JsonObject t = totals(c, cards);
        JsonArray names = new JsonArray();
        for (JsonObject a : cards) {
            names.add(StubServer.s(a, "itemName"));
        }
        return obj("acctId", m.get("id").getAsLong(), "custName", m.get("acctCode"), "custPhone", m.get("phone"),
                "sex", StubServer.l(m, "sex", 0), "latestPayTime", m.get("latestPayTime"),
                "leftAmount", t.get("leftAmount"), "leftTimes", t.get("leftTimes"),
                "leftValue", t.get("leftValue"), "rechargeAmount", t.get("totalRechargeAmount"),
                "consumeAmount", t.get("totalConsumeAmount"), "consumeTimes", "0", "rechargeTimes", "0",
                "subscription", names, "custHeadImageUrl", new JsonArray(), "weixinNiceName", new JsonArray(),
                "isOther", 0);
    }

    /**
     * The members tab's filter (PVipRequest's lists, rows of Helpers.buildFilterMap): each list holds
     * the picked rows' indexes, or card type ids ("-1" any card of that kind); a member passes a list
     * that fits one of its picks, and every list sent.
     */
    private static boolean filtered(JsonObject f, JsonObject row, JsonObject m, List<JsonObject> cards) {
        double[][] balance = {{0, 499.99}, {500, 2000}, {2000.01, 5000}, {5000.01, Double.MAX_VALUE}};
        double[][] times = {{0, 1}, {2, 3}, {3, 5}, {6, 10}, {10, 15}, {16, Double.MAX_VALUE}};
        double[][] consumed = {{0, 1999.99}, {2000, 5000}, {5000.01, Double.MAX_VALUE}};
        int[] idle = {30, 60, 90, 365};
        int[] ahead = {0, 3, 7, 15};
        String last = StubServer.s(m, "latestPayTime");
        String birthday = StubServer.s(m, "birthday");
        LocalDate today = LocalDate.now();
        return fits(f, "leftAmountList", i -> within(balance[i], MemberArea.money(row, "leftAmount")))
                && fits(f, "leftTimeList", i -> within(times[i], MemberArea.money(row, "leftTimes")))
                && fits(f, "consumeAmountList", i -> within(consumed[i], MemberArea.money(row, "consumeAmount")))
                && fits(f, "consumeDateList", i -> last == null || last.length() < 10
                        || LocalDate.parse(last.substring(0, 10)).isBefore(today.minusDays(idle[i])))
                && fits(f, "recentBirthday", i -> birthday != null && birthday.length() >= 10 && java.util.stream.IntStream
                        .rangeClosed(0, ahead[i]).anyMatch(d -> today.plusDays(d).toString().endsWith(birthday.substring(4, 10))))
                && holds(f, "storedValueIdList", "0", cards) && holds(f, "meterIdList", "1", cards)
                && holds(f, "ageingIdList", "3", cards) && holds(f, "packageIdList", "4", cards);
    }

    private static boolean fits(JsonObject f, String list, java.util.function.IntPredicate pick) {
        JsonArray picks = arr(f, list);
        return picks.size() == 0 || java.util.stream.StreamSupport.stream(picks.spliterator(), false)
                .anyMatch(p -> pick.test(Integer.parseInt(p.getAsString())));
    }

    private static boolean within(double[] range, BigDecimal v) {
        return v.doubleValue() >= range[0] && v.doubleValue() <= range[1];
    }

    private static boolean holds(JsonObject f, String list, String kind, List<JsonObject> cards) {
        JsonArray picks = arr(f, list);
        return picks.size() == 0 || cards.stream().anyMatch(a -> kind.equals(StubServer.s(a, "itemType"))
                && java.util.stream.StreamSupport.stream(picks.spliterator(), false).map(JsonElement::getAsString)
                .anyMatch(p -> p.equals("-1") || p.equals(String.valueOf(StubServer.l(a, "itemId", -1)))));
    }

    /** VipDetailRespone: the member and its cards. */
    static JsonObject vipDetail(StubServer.Call c, JsonObject m) {
        JsonObject d = obj("acctId", m.get("id").getAsLong(), "sellerId", c.store().id);
        for (String f : new String[]{"acctCode", "acctCode2", "phone", "sex", "birthday", "address", "byStore",
                "cardType", "company", "constellation", "idCard", "licenseNumber", "remark", "pwdCheckFlag",
                "latestPayTime"}) {
            d.add(f, m.has(f) ? m.get(f) : null);
        }
        d.addProperty("isSms", StubServer.l(m, "isSms", 1));
        d.addProperty("smsLimit", SettingsArea.str(c.store(), "smsLimit"));
        d.addProperty("integral", String.valueOf(StubServer.l(m, "integral", 0)));
        d.addProperty("totalArrearsAmount", DebtArea.owed(c, m.get("id").getAsLong()).toPlainString());
        d.add("custHeadImageUrl", new JsonArray());
        d.add("weixinNiceName", new JsonArray());
        int[] counts = new int[5];
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal recharged = BigDecimal.ZERO;
        int times = 0;
        JsonArray items = new JsonArray();
        for (JsonObject a : cardsOf(c, m)) {
            int kind = (int) StubServer.l(a, "itemType", 0);
            counts[Math.min(kind, 4)]++;
            boolean money = kind == 0;
            amount = amount.add(money ? left(a) : BigDecimal.ZERO);
            recharged = recharged.add(MemberArea.money(a, "rechargeAmount"));
            times += money ? 0 : StubServer.l(a, "totalTime", 0);
            JsonObject i = obj("acctItemId", a.get("id").getAsLong(), "itemId", a.get("itemId"), "itemName", a.get("itemName"),
                    "itemType", kind, "amount", money ? left(a).toPlainString() : StubServer.s(a, "totalTime"),
                    "leftValue", worth(a).toPlainString(),
                    "discount", a.get("discount"), "vipDiscountType", a.get("vipDiscountType"),
                    "payType", StubServer.l(a, "payType", 0), "stopTime", stopTime(a), "remark", a.get("remark"),
                    "enable", StubServer.l(a, "enable", 1), "isValid", inTime(a) ? 1 : 0, "timers", StubServer.l(a, "totalTime", 0),
                    "actualTimes", StubServer.l(a, "actualTimes", 0), "giveTimes", 0, "userTime", StubServer.l(a, "userTime", 0),
                    "applyType", a.get("applyType"), "storeItemHItemDtoList", a.get("hItemAcctItems"));
            items.add(i);
        }
        d.addProperty("amountItemCount", counts[0]);
        d.addProperty("timesItemCount", counts[1]);
        d.addProperty("agingItemCount", counts[3]);
        d.addProperty("packageCount", counts[4]);
        d.addProperty("amount", amount.toPlainString());
        d.addProperty("rechargeAmount", recharged.toPlainString());
        d.addProperty("times", times);
        d.addProperty("isOther", 0);
        d.add("itemDetailDtos", items);
        return d;
    }

    /** The money left on a times card: what was paid for it, for the times still on it. */
    private static BigDecimal timesMoney(JsonObject a) {
        long left = StubServer.l(a, "totalTime", 0);
        long held = left + StubServer.l(a, "userTime", 0);
        return held == 0 ? BigDecimal.ZERO : MemberArea.money(a, "rechargeAmount").multiply(BigDecimal.valueOf(left))
                .divide(BigDecimal.valueOf(held), 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
    }

    /** The money left on a card: its stored value, or the money worth of the times left. */
    private static BigDecimal worth(JsonObject a) {
        return "0".equals(StubServer.s(a, "itemType")) ? left(a) : timesMoney(a);
    }

    /** VipDetailBean / SettlementVipDetailData: the member with its cards, ready for checkout. */
    static JsonObject settlementDetail(StubServer.Call c, JsonObject m) {
        JsonObject d = obj("acctId", m.get("id").getAsLong(), "acctName", m.get("acctCode"), "storeId", c.store().id,
                "integral", StubServer.l(m, "integral", 0), "integralToCash", SettingsArea.str(c.store(), "integralToCash"),
                "needPwdCheck", "1".equals(StubServer.s(m, "pwdCheckFlag")), "pwdCheckFlag", m.has("pwdCheckFlag") ? m.get("pwdCheckFlag") : null,
                "totalArrearsAmount", DebtArea.owed(c, m.get("id").getAsLong()).toPlainString(),
                "isOther", 0, "isSms", StubServer.l(m, "isSms", 1));
        for (String f : new String[]{"acctCode2", "phone", "sex", "birthday", "address", "byStore", "cardType",
                "company", "constellation", "idCard", "licenseNumber", "remark"}) {
            d.add(f, m.has(f) ? m.get(f) : null);
        }
        JsonArray items = new JsonArray();
        for (JsonObject a : cardsOf(c, m)) {
            if (StubServer.l(a, "enable", 1) == 0) {
                continue;
            }
            JsonObject type = c.table("card").get(StubServer.l(a, "itemId", -1)); // the card type: its renewal's times and price
            JsonObject i = obj("acctItemId", a.get("id").getAsLong(), "itemId", a.get("itemId"), "itemName", a.get("itemName"),
                    "itemType", StubServer.s(a, "itemType"), "leftActualAmount", StubServer.s(a, "leftActualAmount"),
                    "leftGiveAmount", StubServer.s(a, "leftGiveAmount"), "rechargeAmount", worth(a).toPlainString(), // what the app reads as the card's balance
                    "giveAmount", StubServer.s(a, "giveAmount"), "discount", a.get("discount"),
                    "vipDiscountType", a.get("vipDiscountType"), "totalTime", StubServer.l(a, "totalTime", 0),
                    "actualTimes", StubServer.l(a, "actualTimes", 0), "timeLimit", day(StubServer.s(a, "timeLimit")),
                    "time", StubServer.l(a, "totalTime", 0), "timeSet", type == null ? null : type.get("rechargeTime"),
                    "amountSet", type == null ? null : type.get("rechargeAmount"),
                    "timeLimitSimpleYMD", day(StubServer.s(a, "timeLimit")), "status", true,
                    "timeStatus", inTime(a),
                    "applyType", a.get("applyType"), "payType", StubServer.l(a, "payType", 0),
                    "hItemAcctItems", a.get("hItemAcctItems"), "storeItemHItemDtoList", a.get("hItemAcctItems"),
                    "giveHItemAcctItems", new JsonArray(), "storeName", c.store().name, "remark", a.get("remark"));
            items.add(i);
        }
        d.add("acctItemDtos", items);
        return d;
    }

    /** RecordDateilBean: one card and the bills that touched it. */
    private static JsonObject cardHistory(StubServer s, StubServer.Call c) {
        JsonObject a = c.table("acctItem").need(c.num("acctItemId", -1), "会员卡");
        JsonObject m = c.table("vip").need(StubServer.l(a, "acctId", -1), "会员");
        long id = a.get("id").getAsLong();
        List<JsonObject> trades = new ArrayList<>();
        for (JsonObject b : c.table("bill").all()) {
            if (!CashierArea.touches(b, id)) {
                continue;
            }
            JsonArray names = new JsonArray();
            JsonArray staff = new JsonArray();
            for (JsonElement e : arr(b, "pRecordConsumeStatementDtos")) {
                names.add(StubServer.s(e.getAsJsonObject(), "itemName"));
            }
            trades.add(obj("recordId", b.get("id").getAsLong(), "acctRecordId", b.get("id").getAsLong(),
                    "type", b.get("type"), "date", b.get("consumeDate"), "tradeAmount", b.get("amount"),
                    "actualPayAmount", b.get("amount"), "actualPrice", b.get("amount"), "tradeTimes", b.has("times") ? b.get("times") : effects(b, id, true, "value"),
                    "giveAmout", effects(b, id, false, "give"), "remark", b.get("remark"), "status", b.get("status"), "itemName", names,
                    "achievementStaff", staff, "stopTime", stopTime(a),
                    "recordType", CashierArea.recordWord(b), "creator", b.get("creator")));
        }
        trades.sort(Comparator.comparing((JsonObject t) -> String.valueOf(StubServer.s(t, "date"))).reversed());
        boolean money = "0".equals(StubServer.s(a, "itemType"));
        return obj("acctId", m.get("id").getAsLong(), "acctItemId", id, "acctName", m.get("acctCode"),
                "itemName", a.get("itemName"), "itemType", StubServer.l(a, "itemType", 0),
                "amount", money ? left(a).toPlainString() : StubServer.s(a, "totalTime"),
                "actualAmount", StubServer.s(a, "leftActualAmount"), "giveAmount", StubServer.s(a, "leftGiveAmount"),
                "discount", a.get("discount"), "isValid", StubServer.l(a, "enable", 1), "isSms", StubServer.l(m, "isSms", 1),
                "smsLimit", SettingsArea.str(c.store(), "smsLimit"), "stopTime", stopTime(a),
                "stopTimeYMD", day(StubServer.s(a, "timeLimit")), "latestPayTime", m.get("latestPayTime"),
                "payCount", String.valueOf(trades.size()), "applyType", a.get("applyType"),
                "tradeList", s.gson.toJsonTree(slice(trades, c.num("currentPage", 1), c.num("pageSize", 20))));
    }

    /**
     * A field summed over a bill's effects on the card, its uses or the others: the times (or money)
     * a 开单 bill took off the card (the "use" effect's "value"), or the gift a bill added to it (its
     * opening or renewal effect's "give").
     */
    private static String effects(JsonObject b, long acctItemId, boolean uses, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : arr(b, "effects")) {
            JsonObject x = e.getAsJsonObject();
            if (StubServer.l(x, "acctItemId", -1) == acctItemId && "use".equals(StubServer.s(x, "kind")) == uses) {
                sum = sum.add(MemberArea.money(x, field));
            }
        }
        return sum.toPlainString();
    }

    /** leftAmount/leftTimes/recharge/consume totals over cards (PVipRespone, StoreItemCountResponse). */
    private static JsonObject totals(StubServer.Call c, List<JsonObject> cards) {
        BigDecimal leftAmount = BigDecimal.ZERO;
        BigDecimal leftValue = BigDecimal.ZERO; // the money worth of the times left
        BigDecimal recharged = BigDecimal.ZERO;
        BigDecimal consumed = BigDecimal.ZERO;
        BigDecimal used = BigDecimal.ZERO; // the times used, as the valid bills' uses record them
        List<JsonObject> valid = null; // those bills, looked up once, when a times card is among the cards
        long leftTimes = 0;
        for (JsonObject a : cards) {
            if ("0".equals(StubServer.s(a, "itemType"))) {
                leftAmount = leftAmount.add(left(a));
            } else {
                leftTimes += StubServer.l(a, "totalTime", 0);
                leftValue = leftValue.add(timesMoney(a));
                if (valid == null) {
                    valid = c.table("bill").where(b -> "1".equals(StubServer.s(b, "status")));
                }
                for (JsonObject b : valid) {
                    used = used.add(new BigDecimal(effects(b, a.get("id").getAsLong(), true, "value")));
                }
            }
            recharged = recharged.add(MemberArea.money(a, "rechargeAmount"));
            consumed = consumed.add(MemberArea.money(a, "consumeAmount"));
        }
        long holders = cards.stream().map(a -> StubServer.l(a, "acctId", 0)).distinct().count();
        return obj("leftAmount", leftAmount.toPlainString(), "leftTimes", String.valueOf(leftTimes),
                "leftValue", leftValue.toPlainString(), "totalRechargeAmount", recharged.toPlainString(),
                "totalConsumeAmount", consumed.toPlainString(), "totalConsumetimes", used.toPlainString(),
                "vipCount", holders, "vipNum", holders);
    }

    // ------------------------------------------------------------------ catalogue helpers

    private static void hItem(StubServer.Store st, JsonObject type, String name, String price, int sort) {
        st.table("hItem").add(obj("name", name, "itemCode", String.format("XM%04d", sort),
                "itemType", type.get("id").getAsString(), "price", price, "standardprice", price, "status", "1",
                "sort", sort, "createTs", MemberArea.now(), "stock", 100, "payType", 0));
    }

    private static JsonObject hItemFields(StubServer.Call c) {
        JsonObject body = c.obj();
        String name = StubServer.s(body, "name");
        if (name == null || name.isBlank()) {
            throw nack("请输入项目名称");
        }
        JsonObject h = new JsonObject();
        for (String f : new String[]{"name", "itemCode", "price", "standardprice", "status", "itemPicture",
                "remark", "stock", "specification", "payType", "brand", "cost", "fixedCost", "discount"}) {
            if (body.has(f)) {
                h.add(f, body.get(f));
            }
        }
        // The app sends the category's id as itemIndex and its name as itemType; the table keeps the id.
        if (body.has("itemIndex") && !body.get("itemIndex").isJsonNull()) {
            h.addProperty("itemType", body.get("itemIndex").getAsString());
        }
        clean(h);
        if (!h.has("status") || h.get("status").isJsonNull()) {
            h.addProperty("status", "1");
        }
        if (!h.has("standardprice") || h.get("standardprice").isJsonNull()) {
            h.add("standardprice", body.get("price"));
        }
        if (body.has("standardprice") || !h.has("price") || h.get("price").isJsonNull()) {
            h.add("price", h.get("standardprice")); // ProjectInfoActivity edits standardprice (and sends the old price too)
        }
        return h;
    }

    /** ProjectItemInfoBean / BSProjectSearchData.Item0. */
    static JsonObject hItemInfo(StubServer.Call c, JsonObject h) {
        JsonObject i = h.deepCopy();
        JsonObject type = c.table("itemType").get(StubServer.l(h, "itemType", -1));
        i.addProperty("itemTypeName", type == null ? "" : StubServer.s(type, "name"));
        i.addProperty("itemType", type == null ? "" : StubServer.s(type, "name"));
        i.addProperty("itemIndex", StubServer.l(h, "itemType", 0));
        JsonArray types = new JsonArray();
        for (JsonObject t : sorted(c.table("itemType").all(), "sort")) {
            types.add(obj("id", t.get("id").getAsLong(), "name", t.get("name"), "value", t.get("name"),
                    "title", t.get("title"), "status", t.get("status"), "index", StubServer.l(t, "sort", 0)));
        }
        i.add("itemTypeList", types);
        return i;
    }

    private static Object deleteType(StubServer.Call c, long id) {
        String password = c.str("password");
        if (password != null && !password.isEmpty() && !password.equals(c.user().password)) {
            throw nack("密码错误");
        }
        if (!c.table("hItem").where(h -> StubServer.l(h, "itemType", -1) == id && !"0".equals(StubServer.s(h, "status"))).isEmpty()) {
            throw nack("该分类下有项目，不能删除");
        }
        if (!c.table("itemType").remove(id)) {
            throw nack("分类不存在");
        }
        return null;
    }

    private static JsonObject cardFields(StubServer.Call c) {
        JsonObject body = c.obj().deepCopy();
        String name = StubServer.s(body, "itemName");
        if (name == null || name.isBlank()) {
            throw nack("请输入卡名称");
        }
        body.remove("itemId");
        body.remove("id");
        clean(body);
        if (body.has("storeItemHItemDtos") && !body.has("storeItemHItemDtoList")) {
            body.add("storeItemHItemDtoList", body.get("storeItemHItemDtos"));
        }
        return body;
    }

    /** Card types (AddProjectRequest) of one kind, with their holders. */
    private static List<JsonObject> cardList(StubServer.Call c, String kind, boolean all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : c.table("card").all()) {
            if (kind != null && !kind.equals(StubServer.s(card, "itemType"))) {
                continue;
            }
            JsonObject r = card.deepCopy();
            long id = card.get("id").getAsLong();
            List<JsonObject> held = heldCards(c, a -> StubServer.l(a, "itemId", -1) == id);
            JsonObject t = totals(c, held);
            r.addProperty("itemType", StubServer.l(card, "itemType", 0));
            r.addProperty("rechargeTime", StubServer.l(card, "rechargeTime", 0));
            r.addProperty("isShelf", StubServer.l(card, "isShelf", 1));
            r.addProperty("vipsCount", held.size());
            r.addProperty("storeId", c.store().id);
            r.addProperty("storeName", c.store().name);
            r.add("leftAmount", t.get("leftAmount"));
            r.add("leftTime", t.get("leftTimes"));
            r.add("leftValue", t.get("leftValue"));
            r.add("storeItemHItemDtos", card.has("storeItemHItemDtoList") ? card.get("storeItemHItemDtoList") : new JsonArray());
            r.add("storeItemSet", storeItemSet(c, card));
            if ("4".equals(StubServer.s(card, "itemType"))) {
                // a package's times: the range's shared times, or the items' times added up
                long times = StubServer.l(card, "rechargeTime", 0);
                if (!"2".equals(StubServer.s(card, "applyType"))) {
                    times = 0;
                    for (JsonElement e : arr(card, "storeItemHItemDtoList")) {
                        times += StubServer.l(e.getAsJsonObject(), "rechargeTime", 0);
                    }
                }
                r.addProperty("totalCount", String.valueOf(times));
            }
            r.remove("discount");
            if (card.has("discount") && !card.get("discount").isJsonNull()) {
                try {
                    r.addProperty("discount", Double.parseDouble(StubServer.s(card, "discount")));
                } catch (NumberFormatException ignored) {
                    // a discount the app did not send as a number stays out
                }
            }
            r.remove("vipDiscountType");
            if (card.has("vipDiscountType") && !card.get("vipDiscountType").isJsonNull()) {
                r.addProperty("vipDiscountType", StubServer.l(card, "vipDiscountType", 0));
            }
            out.add(r);
        }
        return out;
    }

    /**
     * A card type's settings as AddProjectRequest.StoreItemSetBean reads them, from what
     * CardEditorActivity saved: actualAmount the price (rechargeAmount), vipDiscount a fraction
     * (the saved discount is in tenths of 折: "85" is 8.5折, 0.85), periodOfValidity the saved
     * timeLimit ("永久", "一个月", a number of days).
     */
    private static JsonObject storeItemSet(StubServer.Call c, JsonObject card) {
        BigDecimal discount = "1".equals(StubServer.s(card, "vipDiscountType")) ? number(card, "discount") : null;
        return obj("id", card.get("id").getAsLong(), "itemId", card.get("id").getAsLong(), "storeId", c.store().id,
                "actualAmount", orZero(number(card, "rechargeAmount")), "giveAmount", orZero(number(card, "giveAmount")),
                "vipDiscountType", orZero(number(card, "vipDiscountType")),
                "vipDiscount", discount == null ? null : discount.movePointLeft(2),
                "periodOfValidity", StubServer.s(card, "timeLimit"), "rechargeTime", orZero(number(card, "rechargeTime")),
                "applyType", orZero(number(card, "applyType")), "payType", orZero(number(card, "payType")),
                "royaltyType", orZero(number(card, "royaltyType")), "cost", orZero(number(card, "cost")),
                "costType", orZero(number(card, "costType")), "createTime", StubServer.s(card, "createTime"),
                "updateTime", StubServer.s(card, "updateTime"));
    }

    /** A card type's discount as a member's card keeps it: 折 ("90" saved: "9"); null without one. */
    private static String heldDiscount(JsonObject card) {
        BigDecimal d = number(card, "discount");
        return d == null ? null : d.movePointLeft(1).stripTrailingZeros().toPlainString();
    }

    /** An amount or flag the card type was saved without: 0, as the app's bean reads it. */
    private static BigDecimal orZero(BigDecimal n) {
        return n == null ? BigDecimal.ZERO : n;
    }

    private static BigDecimal number(JsonObject o, String k) {
        try {
            return new BigDecimal(StubServer.s(o, k));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object reorder(StubServer.Call c, String table) {
        JsonElement body = c.json();
        if (!body.isJsonArray()) {
            throw nack("参数错误");
        }
        int order = 1;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject r = c.table(table).get(StubServer.l(e.getAsJsonObject(), "id", -1));
            if (r != null) {
                r.addProperty("sort", order++);
            }
        }
        return null;
    }

    static void checkPassword(StubServer.Call c) {
        String password = c.str("password");
        if (password == null || !password.equals(c.user().password)) {
            throw nack("密码错误");
        }
    }

    // ------------------------------------------------------------------ small shared helpers

    /** Drops empty-string values (the app's number fields read "" as an error), in lists too. */
    static void clean(JsonObject o) {
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().isEmpty()) {
                o.remove(k);
            } else if (v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        clean(e.getAsJsonObject());
                    }
                }
            }
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** A member search: searchType 1 by phone, 2 by name, 3 by member number, else any of them. */
    static boolean found(JsonObject m, String key, int searchType) {
        String[] fields = searchType == 1 ? new String[]{"phone"} : searchType == 2 ? new String[]{"acctCode"}
                : searchType == 3 ? new String[]{"acctCode2"} : new String[]{"phone", "acctCode", "acctCode2"};
        for (String f : fields) {
            String v = StubServer.s(m, f);
            if (key == null || key.isEmpty() || v != null && v.contains(key)) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JsonObject o, String field, String part) {
        return part == null || part.isEmpty() || String.valueOf(StubServer.s(o, field)).contains(part);
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingLong(r -> StubServer.l(r, field, 0)));
        return rows;
    }

    static <T> List<T> slice(List<T> rows, long page, long size) {
        if (size < 1) {
            size = 20;
        }
        int from = (int) Math.min(rows.size(), Math.max(0, (Math.max(page, 1) - 1) * size));
        return new ArrayList<>(rows.subList(from, (int) Math.min(rows.size(), from + size)));
    }

    /** The app's page shape (list, currentPage, pageSize, totalPages, totalRecord). */
    static JsonObject pageOf(List<JsonObject> rows, long page, long size) {
        if (size < 1) {
            size = 20;
        }
        JsonObject p = new JsonObject();
        p.add("list", new com.google.gson.Gson().toJsonTree(slice(rows, page, size)));
        p.addProperty("currentPage", Math.max(page, 1));
        p.addProperty("pageSize", size);
        p.addProperty("totalPages", (rows.size() + size - 1) / size);
        p.addProperty("totalRecord", rows.size());
        return p;
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
