/*
 * Works out report figures from the store's bills with status "1" whose consumeDate day lies
 * within the range read from the request. summary folds those bills into one flat object of string
 * figures. perf builds one Perf per staff member, with Scope breakdowns that the ranking and
 * detail endpoints read. The chain endpoints use as() to rebuild the call under another store of
 * the same phone, and skip store ids that phone has no account for.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): reports and rankings, all worked out from the
 * valid bills (CashierArea's table "bill") of the asked period — business summaries
 * (recordStatistic/*, webRequest/summary), store ranking (storesort/getStoreSort) and employee
 * ranking and performance (staffManage/employeeRank/*). A staff member's performance is the
 * achievement the app sent on the bill lines (pStaffAchievementConsumeDtos) and on card sales
 * (pStaffAchievementRechargeDtos).
 */
final class ReportArea {

    /** Payment type codes by the word the summary DTOs use in their field names. */
    private static final String[][] PAY_WORDS = {{"Cash", "1"}, {"Alipay", "2"}, {"Wechat", "3"}, {"BankCard", "4"},
            {"Card", "5"}, {"Meituan", "7"}, {"WordOfMouth", "8"}, {"Voucher", "9"}, {"Other", "10"}, {"Free", "11"},
            {"PointsDeduction", "12"}, {"DouYin", "13"}, {"Douyin", "13"}, {"DianPing", "14"}, {"KuaiShou", "15"}};

    private ReportArea() {
    }

    static void register(StubServer s) {
        s.post("recordStatistic/appSummary", c -> summary(c, bills(c, c.obj())));
        s.post("webRequest/summary", c -> summary(c, bills(c, c.obj())));
        s.post("recordStatistic/getRecordStatistic", c -> summary(c, bills(c, c.obj())));
        s.post("recordStatistic/cashSummary", c -> withDays(summary(c, bills(c, c.obj())), bills(c, c.obj()), null));
        s.post("recordStatistic/appPerformanceSummary", c -> withDays(summary(c, bills(c, c.obj())), bills(c, c.obj()), "0"));
        s.post("recordStatistic/cardDateSummary", c -> {
            List<JsonObject> bills = bills(c, c.obj());
            JsonObject d = summary(c, bills);
            Map<String, JsonObject> sales = new LinkedHashMap<>();
            for (JsonObject b : bills) {
                if ("2".equals(StubServer.s(b, "type"))) {
                    JsonObject a = c.table("acctItem").get(StubServer.l(b, "acctItemId", -1));
                    String id = a == null ? StubServer.s(b, "acctItemName") : StubServer.s(a, "itemId");
                    JsonObject row = sales.computeIfAbsent(id, k -> obj("cardId", k, "cardName", b.get("acctItemName"),
                            "num", "0", "price", "0"));
                    row.addProperty("num", String.valueOf(Long.parseLong(StubServer.s(row, "num")) + 1));
                    row.addProperty("price", MemberArea.money(row, "price").add(MemberArea.money(b, "amount")).toPlainString());
                }
            }
            d.add("cardSaleDtoList", s.gson.toJsonTree(new ArrayList<>(sales.values())));
            return d;
        });
        s.post("recordStatistic/passengerFlow", c -> {
            // The five staff members who served the most guests; maxNum is the top count (the bars' scale).
            List<Perf> staff = new ArrayList<>(perf(c, bills(c, c.obj())).values());
            staff.sort(Comparator.comparingLong((Perf p) -> p.guests).reversed());
            long max = staff.isEmpty() ? 0 : staff.get(0).guests;
            List<JsonObject> out = new ArrayList<>();
            for (Perf p : staff.subList(0, Math.min(5, staff.size()))) {
                out.add(obj("staffId", p.staffId, "staffName", p.name, "num", String.valueOf(p.guests), "maxNum", String.valueOf(max)));
            }
            return out;
        });
        s.post("recordStatistic/app/item/project/statistic", c -> {
            // appType "1" services, "2" products (the item's category title "0" / "1").
            String title = "2".equals(c.str("appType")) ? "1" : "0";
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject b : bills(c, c.obj())) {
                for (JsonElement e : CardArea.arr(b, "pRecordConsumeStatementDtos")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject h = c.table("hItem").get(StubServer.l(l, "itemId", -1));
                    JsonObject t = h == null ? null : c.table("itemType").get(StubServer.l(h, "itemType", -1));
                    if (!title.equals(t == null ? "0" : StubServer.s(t, "title"))) {
                        continue;
                    }
                    String name = StubServer.s(l, "itemName");
                    JsonObject r = rows.computeIfAbsent(name, k -> obj("serviceItem", k, "sumBusiness", "0", "sumCard", "0",
                            "sumCash", "0", "sumOther", "0", "totalAmount", 0));
                    BigDecimal price = MemberArea.money(l, "actualPrice");
                    boolean byCard = l.has("acctItemId") && StubServer.s(l, "acctItemId") != null && !StubServer.s(l, "acctItemId").isEmpty();
                    add(r, "sumBusiness", price);
                    BigDecimal[] paid = byCard ? new BigDecimal[]{BigDecimal.ZERO, price, BigDecimal.ZERO, BigDecimal.ZERO} : paidAs(b, price);
                    add(r, "sumCash", paid[0]);
                    add(r, "sumCard", paid[1]);
                    add(r, "sumOther", paid[2].add(paid[3]));
                    r.addProperty("totalAmount", StubServer.l(r, "totalAmount", 0) + Math.max(1, StubServer.l(l, "times", 1)));
                }
            }
            List<JsonObject> list = new ArrayList<>(rows.values());
            list.sort(Comparator.comparing((JsonObject r) -> MemberArea.money(r, "sumBusiness")).reversed());
            return CardArea.pageOf(list, c.num("currentPage", 1), c.num("pageSize", 20));
        });

        // ---- rankings
        s.get("staffManage/employeeRank/getChain", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (StubServer.Account a : s.accounts) {
                if (a.phone.equals(c.user().phone)) {
                    StubServer.Store st = s.store(a.storeId);
                    out.add(obj("id", String.valueOf(st.id), "name", st.name, "chain_no", String.valueOf(st.id),
                            "isCurrentStore", st.id == c.store().id ? "1" : "0"));
                }
            }
            return out;
        });
        s.post("storesort/getStoreSort", c -> {
            JsonObject q = c.obj();
            JsonObject before = previousPeriod(q);
            List<JsonObject> rows = new ArrayList<>();
            JsonObject all = new JsonObject();
            for (String f : STORE_FIGURES) {
                all.addProperty(f, "0");
            }
            for (String id : ids(q, "storeIds", c.store().id)) {
                StubServer.Call other = as(s, c, Long.parseLong(id));
                if (other == null) {
                    continue;
                }
                JsonObject r = storeFigures(other, q);
                JsonObject last = storeFigures(other, before);
                for (String f : STORE_FIGURES) {
                    add(all, f, MemberArea.money(r, f));
                }
                for (String f : new String[]{"turnover", "actualAmount", "totalCommission", "cashIncome"}) {
                    r.addProperty(f + "Ratio", change(MemberArea.money(r, f), MemberArea.money(last, f)));
                }
                r.addProperty("storeId", id);
                r.addProperty("storeName", other.store().name);
                rows.add(r);
            }
            for (JsonObject r : rows) {
                for (String f : new String[]{"turnover", "actualAmount", "totalCommission", "cashIncome"}) {
                    r.addProperty(f + "Percent", percent(MemberArea.money(r, f), MemberArea.money(all, f)));
                }
            }
            // sortType: the index of the ranking method (营业额, 实收金额, 现金收入, 总提成, 总客数, 新增会员数, 劳动业绩, 售卡业绩).
            int by = (int) c.num("sortType", 0);
            // A sortType outside the figures' indexes falls back to index 0, turnover.
            String field = STORE_FIGURES[by >= 0 && by < STORE_FIGURES.length ? by : 0];
            rows.sort(Comparator.comparing((JsonObject r) -> MemberArea.money(r, field)).reversed());
            return obj("sortList", s.gson.toJsonTree(rows), "aggregateData", all);
        });
        s.post("staffManage/employeeRank/getPosition", c -> {
            // One entry per position name, with the ids it has in each of the stores.
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (String id : ids(c.obj(), "shopIds", c.store().id)) {
                StubServer.Call other = as(s, c, Long.parseLong(id));
                if (other == null) {
                    continue;
                }
                for (JsonObject p : other.table("position").all()) {
                    out.computeIfAbsent(StubServer.s(p, "name"), k -> obj("positionName", k, "positionIds", new JsonArray()))
                            .getAsJsonArray("positionIds").add(p.get("id").getAsString());
                }
            }
            return new ArrayList<>(out.values());
        });
        s.post("staffManage/employeeRank/list", c -> {
            JsonObject q = c.obj();
            JsonArray positions = CardArea.arr(q, "positionIds");
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal commission = BigDecimal.ZERO;
            long guests = 0;
            for (String id : ids(q, "shopIds", c.store().id)) {
                StubServer.Call other = as(s, c, Long.parseLong(id));
                if (other == null) {
                    continue;
                }
                for (Perf p : perf(other, bills(other, q)).values()) {
                    // The filter matches the quoted id inside the array's JSON text, so both
                    // string and numeric ids given as "7" match a positionId of 7.
                    if (positions.size() > 0 && !positions.toString().contains("\"" + p.positionId + "\"")) {
                        continue;
                    }
                    JsonObject r = p.rankRow();
                    r.addProperty("storeName", other.store().name);
                    r.addProperty("chainNo", id);
                    rows.add(r);
                    total = total.add(p.total());
                    commission = commission.add(p.commission);
                    guests += p.guests;
                }
            }
            String sortField = "2".equals(StubServer.s(q, "sortId")) ? "totalCommission" : "3".equals(StubServer.s(q, "sortId")) ? "totalGuest" : "totalPerformance";
            rows.sort(Comparator.comparing((JsonObject r) -> MemberArea.money(r, sortField)).reversed());
            JsonObject p = CardArea.pageOf(rows, c.num("currentPage", 1), c.num("pageSize", 20));
            p.add("rankList", p.remove("list"));
            p.addProperty("sumTotalPerformance", total.toPlainString());
            p.addProperty("sumTotalCommission", commission.toPlainString());
            p.addProperty("sumTotalGuest", String.valueOf(guests));
            p.addProperty("userId", String.valueOf(c.user().id));
            return p;
        });
        s.post("staffManage/employeeRank/getPerformanceDetail", c -> {
            // type "0" services, "1" products, "2" card sales: how they were paid, by position, by category.
            Perf p = perf(c, bills(c, c.obj())).get(c.str("staffId"));
            Scope sc = p == null ? new Scope() : p.scope(c.str("type") == null ? "0" : c.str("type"));
            JsonObject pay = new JsonObject();
            String[] words = {"cash", "card", "group", "other"};
            for (int i = 0; i < words.length; i++) {
                pay.addProperty(words[i] + "Performance", sc.pay[i].toPlainString());
                pay.addProperty(words[i] + "PerformancePer", percent(sc.pay[i], sc.total));
            }
            return obj("paymentPerformanceDto", pay, "positionDetailDtos", s.gson.toJsonTree(shares(sc.positions.values(), sc.total)),
                    "serviceItemDtos", s.gson.toJsonTree(shares(sc.types.values(), sc.total)));
        });
        s.post("staffManage/employeeRank/getItemProductDetail", c -> {
            // The items of one category (itemTypeId) with their share of it; sort "1"/"2" performance
            // down/up, "3"/"4" number down/up.
            Perf p = perf(c, bills(c, c.obj())).get(c.str("staffId"));
            String type = c.str("itemTypeId");
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Scope sc : p == null ? List.<Scope>of() : p.scopes.values()) {
                for (JsonObject it : sc.items.values()) {
                    if (type == null || type.isEmpty() || type.equals(StubServer.s(it, "itemTypeId"))) {
                        rows.add(it);
                        total = total.add(MemberArea.money(it, "performance"));
                    }
                }
            }
            String sort = c.str("sort");
            String key = "3".equals(sort) || "4".equals(sort) ? "number" : "performance";
            if (sort != null && !sort.isEmpty()) {
                Comparator<JsonObject> by = Comparator.comparing((JsonObject r) -> MemberArea.money(r, key));
                rows.sort("1".equals(sort) || "3".equals(sort) ? by.reversed() : by);
            }
            return shares(rows, total);
        });
        s.post("staffManage/employeeRank/getCustAnalysis", c -> {
            Perf p = perf(c, bills(c, c.obj())).get(c.str("staffId"));
            JsonObject d = new JsonObject();
            long guests = p == null ? 0 : p.guests;
            BigDecimal total = p == null ? BigDecimal.ZERO : p.labor;
            put(d, "specify", p == null ? 0 : p.specified, p == null ? BigDecimal.ZERO : p.specifiedAmount, guests, total, "Guest");
            put(d, "unspecify", guests - (p == null ? 0 : p.specified), total.subtract(p == null ? BigDecimal.ZERO : p.specifiedAmount), guests, total, "Guest");
            put(d, "vip", p == null ? 0 : p.vip, p == null ? BigDecimal.ZERO : p.vipAmount, guests, total, "Order");
            put(d, "personalCustomer", guests - (p == null ? 0 : p.vip), total.subtract(p == null ? BigDecimal.ZERO : p.vipAmount), guests, total, "Order");
            d.addProperty("personalCustPerformance", d.get("personalCustomerPerformance").getAsString());
            d.addProperty("personalCustPerformancePer", d.get("personalCustomerPerformancePer").getAsString());
            BigDecimal menAmount = p == null ? BigDecimal.ZERO : p.menAmount;
            put(d, "man", p == null ? 0 : p.men, menAmount, guests, total, "Number");
            put(d, "woman", guests - (p == null ? 0 : p.men), total.subtract(menAmount), guests, total, "Number");
            return d;
        });
    }

    // ------------------------------------------------------------------ the period's bills

    /**
     * [from, to] (yyyy-MM-dd, inclusive) from whichever range fields the request has. The app sends
     * epoch milliseconds (home screen), yyyy-MM-dd, yyyy-MM-dd HH:mm:ss or a month yyyy-MM; an empty
     * field stands for none (month reports clear begin/end and send appMonth or month).
     */
    static String[] range(JsonObject q) {
        for (String[] pair : new String[][]{{"begin", "end"}, {"startDate", "endDate"}, {"startTime", "endTime"},
                {"appMonth", "appMonth"}, {"month", "month"}, {"date", "date"}}) {
            String from = StubServer.s(q, pair[0]);
            String to = StubServer.s(q, pair[1]);
            if (from != null && !from.isBlank()) {
                return new String[]{low(from), high(to == null || to.isBlank() ? from : to)};
            }
        }
        // With no range field every bill matches, because the bounds compare as text below and
        // above any yyyy-MM-dd day.
        return new String[]{"0000-00-00", "9999-99-99"};
    }

    /** A date as yyyy-MM-dd (or yyyy-MM / yyyy as given) from any of the forms the app sends. */
    static String day(String d) {
        d = d.trim().replace('/', '-');
        // Nine or more digits are read as epoch milliseconds and turned into a day in the system's
        // default zone; other forms keep their first ten characters.
        if (d.matches("\\d{9,}")) {
            return Instant.ofEpochMilli(Long.parseLong(d)).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        }
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    private static String low(String d) {
        d = day(d);
        return d.length() == 4 ? d + "-01-01" : d.length() == 7 ? d + "-01" : d;
    }

    private static String high(String d) {
        d = day(d);
        // A month's upper bound is always day 31; since days compare as text, this also covers
        // shorter months.
        return d.length() == 4 ? d + "-12-31" : d.length() == 7 ? d + "-31" : d;
    }

    static List<JsonObject> bills(StubServer.Call c, JsonObject q) {
        String[] r = range(q);
        return c.table("bill").where(b -> "1".equals(StubServer.s(b, "status"))
                && day(StubServer.s(b, "consumeDate")).compareTo(r[0]) >= 0
                && day(StubServer.s(b, "consumeDate")).compareTo(r[1]) <= 0);
    }

    /** A call of the same account as another of its stores (chain reports), or null. */
    private static StubServer.Call as(StubServer s, StubServer.Call c, long storeId) {
        for (StubServer.Account a : s.accounts) {
            if (a.phone.equals(c.user().phone) && a.storeId == storeId) {
                StubServer.Call other = new StubServer.Call(s, c.method, c.path, c.headers, c.body);
                other.session = new StubServer.Session(a, "");
                return other;
            }
        }
        return null;
    }

    private static List<String> ids(JsonObject q, String field, long def) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : CardArea.arr(q, field)) {
            out.add(e.getAsString());
        }
        if (out.isEmpty()) {
            out.add(String.valueOf(def));
        }
        return out;
    }

    /** A store's ranking figures, in the order of the app's ranking methods (sortType). */
    private static final String[] STORE_FIGURES = {"turnover", "actualAmount", "cashIncome", "totalCommission",
            "totalCustomer", "newMember", "laborPerformance", "saleCardPerformance"};

    private static JsonObject storeFigures(StubServer.Call c, JsonObject q) {
        List<JsonObject> bills = bills(c, q);
        JsonObject sum = summary(c, bills);
        BigDecimal commission = BigDecimal.ZERO;
        for (Perf p : perf(c, bills).values()) {
            commission = commission.add(p.commission);
        }
        BigDecimal labor = MemberArea.money(sum, "itemPerformance");
        BigDecimal cards = MemberArea.money(sum, "cardPerformance").add(MemberArea.money(sum, "renewalPerformance"));
        return obj("turnover", labor.add(cards).toPlainString(), "actualAmount", StubServer.s(sum, "actualAmount"),
                "cashIncome", StubServer.s(sum, "sumCash"), "totalCommission", commission.toPlainString(),
                "totalCustomer", StubServer.s(sum, "totalCustomerNumber"), "newMember", StubServer.s(sum, "addMemberCounter"),
                "laborPerformance", labor.toPlainString(), "saleCardPerformance", cards.toPlainString());
    }

    /** The period just before the asked one: the month before a whole month, else as many days before. */
    static JsonObject previousPeriod(JsonObject q) {
        String[] r = range(q);
        if (r[0].startsWith("0000")) {
            return obj("startTime", "0000-00-00", "endTime", "0000-00-00");
        }
        java.time.LocalDate from = java.time.LocalDate.parse(r[0]);
        java.time.LocalDate to = r[1].startsWith("9999") ? java.time.LocalDate.now() : java.time.LocalDate.parse(r[1]);
        boolean month = from.getDayOfMonth() == 1 && to.equals(from.withDayOfMonth(from.lengthOfMonth()));
        // A whole calendar month steps back one month; any other span steps back by its own
        // length. For example, a 7-day span gives the 7 days ending the day before from.
        java.time.LocalDate start = month ? from.minusMonths(1) : from.minusDays(to.toEpochDay() - from.toEpochDay() + 1);
        return obj("startTime", start.toString(), "endTime", from.minusDays(1).toString());
    }

    /** Change against the period before, in percent with its sign ("100" from nothing, "0" from nothing to nothing). */
    static String change(BigDecimal now, BigDecimal before) {
        if (before.signum() == 0) {
            return now.signum() == 0 ? "0" : "100";
        }
        // For example, 250 now against 200 before gives 50 × 100 / 200 = 25.00. A negative before
        // divides by its absolute value, so the sign follows the direction of the change.
        return now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before.abs(), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The summary figures, under the names the summary DTOs read (all as strings). */
    static JsonObject summary(StubServer.Call c, List<JsonObject> bills) {
        Map<String, BigDecimal> service = new LinkedHashMap<>();
        Map<String, BigDecimal> card = new LinkedHashMap<>();
        BigDecimal items = BigDecimal.ZERO;
        BigDecimal newCards = BigDecimal.ZERO;
        BigDecimal renewals = BigDecimal.ZERO;
        BigDecimal products = BigDecimal.ZERO;
        long orders = 0;
        long memberOrders = 0;
        long men = 0;
        long women = 0;
        long newCardCount = 0;
        long renewCount = 0;
        Map<String, BigDecimal> byKind = new LinkedHashMap<>();
        Map<String, Long> timesByKind = new LinkedHashMap<>();
        Map<String, BigDecimal[]> cardSales = new LinkedHashMap<>();
        for (String w : new String[]{"newCard", "cardRenew", "cardTime", "cardExtend", "cardPackage"}) {
            cardSales.put(w, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
        }
        for (JsonObject b : bills) {
            boolean order = "0".equals(StubServer.s(b, "type"));
            Map<String, BigDecimal> into = order ? service : card;
            for (JsonElement e : CardArea.arr(b, "paymentVOList")) {
                JsonObject p = e.getAsJsonObject();
                into.merge(StubServer.s(p, "paymentType"), MemberArea.money(p, "paymentAmount"), BigDecimal::add);
            }
            if (order) {
                orders++;
                memberOrders += "1".equals(StubServer.s(b, "memberStatus")) ? 1 : 0;
                long[] heads = heads(b);
                men += heads[0];
                women += heads[1];
                items = items.add(MemberArea.money(b, "amount"));
                for (JsonElement e : CardArea.arr(b, "pRecordConsumeStatementDtos")) {
                    JsonObject l = e.getAsJsonObject();
                    String kind = StubServer.s(l, "acctItemType");
                    if (kind != null && !kind.isEmpty()) {
                        byKind.merge(kind, MemberArea.money(l, "actualPrice"), BigDecimal::add);
                        timesByKind.merge(kind, Math.max(1, StubServer.l(l, "times", 1)), Long::sum);
                    }
                    JsonObject h = c.table("hItem").get(StubServer.l(l, "itemId", -1));
                    JsonObject t = h == null ? null : c.table("itemType").get(StubServer.l(h, "itemType", -1));
                    if (t != null && "1".equals(StubServer.s(t, "title"))) {
                        products = products.add(MemberArea.money(l, "actualPrice"));
                    }
                }
            } else if ("2".equals(StubServer.s(b, "type"))) {
                newCards = newCards.add(MemberArea.money(b, "amount"));
                newCardCount++;
                cardSale(cardSales, "newCard", b);
            } else {
                renewals = renewals.add(MemberArea.money(b, "amount"));
                renewCount++;
                cardSale(cardSales, RENEW_WORDS.getOrDefault(StubServer.s(b, "acctItemType"), "cardRenew"), b);
            }
        }
        // Repayments made in the asked period, by the debt's bill (service "0" or card sale) and how they were paid.
        String[] period = range(c.obj());
        Map<String, BigDecimal> repaid = new LinkedHashMap<>();
        for (JsonObject x : c.table("repay").where(x -> "1".equals(StubServer.s(x, "status"))
                && day(StubServer.s(x, "repaymentTime")).compareTo(period[0]) >= 0 && day(StubServer.s(x, "repaymentTime")).compareTo(period[1]) <= 0)) {
            JsonObject a = c.table("arrears").get(StubServer.l(x, "arrearsId", -1));
            String t = StubServer.s(x, "paymentType");
            String way = List.of("1", "2", "3", "4").contains(t) ? "Cash" : "5".equals(t) ? "Card" : List.of("7", "8", "13", "14", "15").contains(t) ? "Group" : "Other";
            repaid.merge((a == null || "0".equals(StubServer.s(a, "consumeType")) ? "service" : "card") + way, MemberArea.money(x, "paymentAmount"), BigDecimal::add);
        }
        JsonObject d = new JsonObject();
        BigDecimal cashAll = BigDecimal.ZERO;
        for (String[] w : PAY_WORDS) {
            BigDecimal sv = service.getOrDefault(w[1], BigDecimal.ZERO);
            BigDecimal cd = card.getOrDefault(w[1], BigDecimal.ZERO);
            d.addProperty("serviceCash" + w[0], sv.toPlainString());
            d.addProperty("cardCash" + w[0], cd.toPlainString());
            d.addProperty("sumCash" + w[0], sv.add(cd).toPlainString());
            d.addProperty("service" + w[0], sv.toPlainString());
            d.addProperty("card" + w[0], cd.toPlainString());
            d.addProperty("project" + w[0], sv.toPlainString());
            d.addProperty("actualIncome" + w[0], sv.add(cd).toPlainString());
            String lower = Character.toLowerCase(w[0].charAt(0)) + w[0].substring(1);
            d.addProperty(lower, sv.add(cd).toPlainString());
            if (List.of("1", "2", "3", "4").contains(w[1])) {
                cashAll = cashAll.add(sv).add(cd);
            }
        }
        d.addProperty("meituan", sum(service, card, "7").toPlainString());
        d.addProperty("projectDouyin", service.getOrDefault("13", BigDecimal.ZERO).toPlainString());
        BigDecimal group = sum(service, card, "7", "8", "13", "14", "15");
        d.addProperty("groupBuySum", group.toPlainString());
        d.addProperty("groupBuy", sum(repaid, new LinkedHashMap<>(), "serviceGroup", "cardGroup").toPlainString());
        d.addProperty("serviceGroupBuy", repaid.getOrDefault("serviceGroup", BigDecimal.ZERO).toPlainString());
        d.addProperty("cardGroupBuy", repaid.getOrDefault("cardGroup", BigDecimal.ZERO).toPlainString());
        d.addProperty("cardRepayment", sum(repaid, new LinkedHashMap<>(), "serviceCard", "cardCard").toPlainString());
        d.addProperty("otherRepayment", sum(repaid, new LinkedHashMap<>(), "serviceOther", "cardOther").toPlainString());
        d.addProperty("cardSaleCash", sum(new LinkedHashMap<>(), card, "1", "2", "3", "4").toPlainString());
        d.addProperty("groupBuyingIncome", group.toPlainString());
        d.addProperty("projectGroupBuyingSum", sum(service, new LinkedHashMap<>(), "7", "8", "13", "14", "15").toPlainString());
        d.addProperty("otherSum", sum(service, card, "9", "10", "11").toPlainString());
        d.addProperty("projectOtherSum", sum(service, new LinkedHashMap<>(), "9", "10", "11").toPlainString());
        d.addProperty("sumCash", cashAll.toPlainString());
        d.addProperty("projectCashSum", sum(service, new LinkedHashMap<>(), "1", "2", "3", "4").toPlainString());
        d.addProperty("projectCardSum", service.getOrDefault("5", BigDecimal.ZERO).toPlainString());
        d.addProperty("projectSum", items.toPlainString());
        d.addProperty("sumProject", items.toPlainString());
        d.addProperty("sumSaleCard", newCards.add(renewals).toPlainString());
        d.addProperty("cardSum", newCards.add(renewals).toPlainString());
        d.addProperty("serviceCashRepayment", repaid.getOrDefault("serviceCash", BigDecimal.ZERO).toPlainString());
        d.addProperty("cardCashRepayment", repaid.getOrDefault("cardCash", BigDecimal.ZERO).toPlainString());
        String cashRepaid = sum(repaid, new LinkedHashMap<>(), "serviceCash", "cardCash").toPlainString();
        d.addProperty("sumCashRepayment", cashRepaid);
        d.addProperty("actualIncomeCashRepayment", cashRepaid);
        d.addProperty("arrears", sum(service, card, "6").toPlainString());
        d.addProperty("pointsDeduction", sum(service, card, "12").toPlainString());
        BigDecimal total = items.add(newCards).add(renewals);
        d.addProperty("totalAmount", total.toPlainString());
        d.addProperty("totalRevenue", total.toPlainString());
        d.addProperty("turnover", total.toPlainString());
        // Member-card payments (type "5") of service bills are taken off, since that money was
        // counted when the card was sold.
        d.addProperty("actualAmount", total.subtract(service.getOrDefault("5", BigDecimal.ZERO)).toPlainString());
        d.addProperty("itemPerformance", items.toPlainString());
        d.addProperty("itemPerformanceCash", sum(service, new LinkedHashMap<>(), "1", "2", "3", "4").toPlainString());
        d.addProperty("itemPerformanceSwipe", service.getOrDefault("5", BigDecimal.ZERO).toPlainString());
        d.addProperty("itemPerformanceCard", service.getOrDefault("5", BigDecimal.ZERO).toPlainString());
        d.addProperty("productPerformance", products.toPlainString());
        d.addProperty("cardPerformance", newCards.toPlainString());
        d.addProperty("cardPerformanceQuantity", String.valueOf(newCardCount));
        d.addProperty("renewalPerformance", renewals.toPlainString());
        d.addProperty("renewalPerformanceQuantity", String.valueOf(renewCount));
        d.addProperty("storedValueCardConsumption", byKind.getOrDefault("0", BigDecimal.ZERO).toPlainString());
        d.addProperty("storedValueCardConsumptionAmount", byKind.getOrDefault("0", BigDecimal.ZERO).toPlainString());
        d.addProperty("storedValueCardAchievement", byKind.getOrDefault("0", BigDecimal.ZERO).toPlainString());
        d.addProperty("counterCardAmount", byKind.getOrDefault("1", BigDecimal.ZERO).toPlainString());
        d.addProperty("counterCardAchievement", byKind.getOrDefault("1", BigDecimal.ZERO).toPlainString());
        d.addProperty("counterCardFrequency", String.valueOf(timesByKind.getOrDefault("1", 0L)));
        d.addProperty("timeCardAmount", byKind.getOrDefault("3", BigDecimal.ZERO).toPlainString());
        d.addProperty("timeCardAchievement", byKind.getOrDefault("3", BigDecimal.ZERO).toPlainString());
        d.addProperty("timeCardFrequency", String.valueOf(timesByKind.getOrDefault("3", 0L)));
        d.addProperty("packageCardAmount", byKind.getOrDefault("4", BigDecimal.ZERO).toPlainString());
        d.addProperty("packageCardFrequency", String.valueOf(timesByKind.getOrDefault("4", 0L)));
        d.addProperty("allCardFrequency", String.valueOf(timesByKind.values().stream().mapToLong(Long::longValue).sum()));
        d.addProperty("totalOrder", String.valueOf(orders));
        d.addProperty("memberOrderNumber", String.valueOf(memberOrders));
        d.addProperty("individualOrderNumber", String.valueOf(orders - memberOrders));
        d.addProperty("manCustomerNumber", String.valueOf(men));
        d.addProperty("womanCustomerNumber", String.valueOf(women));
        d.addProperty("totalCustomerNumber", String.valueOf(men + women));
        d.addProperty("totalCustomer", String.valueOf(men + women));
        d.addProperty("customerPrice", men + women == 0 ? "0" : items.divide(BigDecimal.valueOf(men + women), 2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("memberPerformance", newCards.add(renewals).toPlainString());
        // Card sales by kind (SummaryData / CardDateSummary): count, amount and how they were paid.
        cardSales.forEach((w, f) -> {
            String upper = Character.toUpperCase(w.charAt(0)) + w.substring(1);
            d.addProperty("sum" + upper + "Num", f[0].toPlainString());
            d.addProperty("sum" + upper + "Performance", f[1].toPlainString());
            d.addProperty(w + "CashReceipt", f[2].toPlainString());
            d.addProperty(w + "VipDeduction", f[3].toPlainString());
            d.addProperty(w + "Other", f[4].toPlainString());
        });
        // PerformanceSummaryData reads the package cards' sales under this name.
        d.addProperty("sumCardPackageformance", cardSales.get("cardPackage")[1].toPlainString());
        d.addProperty("cardPerformanceVipCardDeduction", cardSales.get("newCard")[3].toPlainString());
        d.addProperty("renewalPerformanceVipCardDeduction",
                cardSales.values().stream().skip(1).map(f -> f[3]).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
        d.addProperty("storedValueCardVipCardDeduction", sum(service, card, "5").toPlainString());
        long newMembers = CardArea.members(c).stream().filter(m -> bills.stream()
                .anyMatch(b -> "2".equals(StubServer.s(b, "type")) && StubServer.l(b, "acctId", -2) == m.get("id").getAsLong())).count();
        d.addProperty("addMemberCounter", String.valueOf(newMembers));
        BigDecimal leftActual = BigDecimal.ZERO;
        BigDecimal leftGive = BigDecimal.ZERO;
        // Times cards left: times, and their worth (the price paid for each time left); package cards ("4") apart.
        long[] leftTimes = new long[2];
        BigDecimal[] leftWorth = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject a : c.table("acctItem").all()) {
            if ("0".equals(StubServer.s(a, "itemType"))) {
                leftActual = leftActual.add(MemberArea.money(a, "leftActualAmount"));
                leftGive = leftGive.add(MemberArea.money(a, "leftGiveAmount"));
            } else {
                int k = "4".equals(StubServer.s(a, "itemType")) ? 1 : 0;
                long times = StubServer.l(a, "totalTime", 0);
                leftTimes[k] += times;
                // The worth is the price paid for each time left: 300 paid for 10 times with 4
                // left gives 300 × 4 / 10 = 120.00. An actualTimes of zero or less counts as zero,
                // which avoids dividing by zero.
                leftWorth[k] = leftWorth[k].add(StubServer.l(a, "actualTimes", 0) <= 0 ? BigDecimal.ZERO : MemberArea.money(a, "rechargeAmount")
                        .multiply(BigDecimal.valueOf(times)).divide(BigDecimal.valueOf(StubServer.l(a, "actualTimes", 0)), 2, RoundingMode.HALF_UP));
            }
        }
        d.addProperty("storedValueLeftAmount", leftActual.add(leftGive).toPlainString());
        d.addProperty("storedValueActualAmount", leftActual.toPlainString());
        d.addProperty("storedValueGiveAmount", leftGive.toPlainString());
        d.addProperty("meterTimes", String.valueOf(leftTimes[0]));
        d.addProperty("meterAmount", leftWorth[0].toPlainString());
        d.addProperty("meterPackageTimes", String.valueOf(leftTimes[1]));
        d.addProperty("meterPackageAmount", leftWorth[1].toPlainString());
        d.addProperty("dayAmount", total.toPlainString());
        return d;
    }

    /** Adds the amount of each day (cashSummaryDateDTOList); "0" counts orders only. */
    private static JsonObject withDays(JsonObject d, List<JsonObject> bills, String type) {
        Map<String, BigDecimal> days = new java.util.TreeMap<>();
        for (JsonObject b : bills) {
            if (type == null || type.equals(StubServer.s(b, "type"))) {
                days.merge(StubServer.s(b, "consumeDate").substring(0, 10), MemberArea.money(b, "amount"), BigDecimal::add);
            }
        }
        JsonArray list = new JsonArray();
        days.forEach((day, amount) -> list.add(obj("consumeDate", day, "amount", amount.toPlainString())));
        d.add("cashSummaryDateDTOList", list);
        return d;
    }

    private static final Map<String, String> CARD_KIND_NAMES = Map.of("0", "储值卡", "1", "计次卡", "3", "时效卡", "4", "套餐卡");

    /** The word each renewed card kind goes under (stored value, counter, time, package card). */
    private static final Map<String, String> RENEW_WORDS = Map.of("0", "cardRenew", "1", "cardTime", "3", "cardExtend", "4", "cardPackage");

    /** Adds a card bill to its kind: count, amount, then paid in cash-like ways, by member card, otherwise. */
    private static void cardSale(Map<String, BigDecimal[]> sales, String word, JsonObject b) {
        BigDecimal[] f = sales.get(word);
        f[0] = f[0].add(BigDecimal.ONE);
        f[1] = f[1].add(MemberArea.money(b, "amount"));
        for (JsonElement e : CardArea.arr(b, "paymentVOList")) {
            JsonObject p = e.getAsJsonObject();
            String t = StubServer.s(p, "paymentType");
            int i = List.of("1", "2", "3", "4").contains(t) ? 2 : "5".equals(t) ? 3 : 4;
            f[i] = f[i].add(MemberArea.money(p, "paymentAmount"));
        }
    }

    private static BigDecimal sum(Map<String, BigDecimal> a, Map<String, BigDecimal> b, String... types) {
        BigDecimal s = BigDecimal.ZERO;
        for (String t : types) {
            s = s.add(a.getOrDefault(t, BigDecimal.ZERO)).add(b.getOrDefault(t, BigDecimal.ZERO));
        }
        return s;
    }

    private static void add(JsonObject o, String k, BigDecimal v) {
        o.addProperty(k, MemberArea.money(o, k).add(v).toPlainString());
    }

    static String percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0" : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static void put(JsonObject d, String prefix, long count, BigDecimal amount, long guests, BigDecimal total, String countWord) {
        d.addProperty(prefix + countWord, String.valueOf(count));
        d.addProperty(prefix + countWord + "Per", percent(BigDecimal.valueOf(count), BigDecimal.valueOf(guests)));
        d.addProperty(prefix + "Performance", amount.toPlainString());
        d.addProperty(prefix + "PerformancePer", percent(amount, total));
    }

    // ------------------------------------------------------------------ per staff

    /** One staff member's figures over some bills. */
    static final class Perf {
        String staffId;
        String name;
        String code;
        String position;
        String positionId;
        String sex;
        BigDecimal labor = BigDecimal.ZERO;
        BigDecimal cards = BigDecimal.ZERO;
        BigDecimal renewals = BigDecimal.ZERO;
        BigDecimal laborCommission = BigDecimal.ZERO;
        BigDecimal cardCommission = BigDecimal.ZERO;
        BigDecimal renewalCommission = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO;
        BigDecimal byCard = BigDecimal.ZERO;
        BigDecimal byCash = BigDecimal.ZERO;
        /** Paid by card: performance and commission from stored-value cards (划卡) [0, 1], from times cards (扣次) [2, 3]. */
        final BigDecimal[] cardSplit = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal specifiedAmount = BigDecimal.ZERO;
        BigDecimal vipAmount = BigDecimal.ZERO;
        long guests;
        long specified;
        long vip;
        long men;
        long itemNumber;
        BigDecimal menAmount = BigDecimal.ZERO;
        final List<JsonObject> lines = new ArrayList<>();
        /** "0" services, "1" products, "2" card sales. */
        final Map<String, Scope> scopes = new LinkedHashMap<>();

        Scope scope(String type) {
            return scopes.computeIfAbsent(type, k -> new Scope());
        }

        BigDecimal total() {
            return labor.add(cards).add(renewals);
        }

        JsonObject rankRow() {
            return obj("staffId", staffId, "staffName", name, "position", position, "userCode", code, "sex", sex,
                    "avatar", "", "totalPerformance", total().toPlainString(), "totalCommission", commission.toPlainString(),
                    "totalGuest", String.valueOf(guests),
                    "averagePrice", guests == 0 ? "0" : labor.divide(BigDecimal.valueOf(guests), 2, RoundingMode.HALF_UP).toPlainString(),
                    "laborPerformance", labor.toPlainString(), "cashPerformance", byCash.toPlainString(),
                    "productPerformance", scope("1").total.toPlainString(), "cardPerformance", cards.add(renewals).toPlainString(),
                    "specifyGuest", String.valueOf(specified), "specifyGuestPer", percent(BigDecimal.valueOf(specified), BigDecimal.valueOf(guests)),
                    "unspecifyGuest", String.valueOf(guests - specified),
                    "unspecifyGuestPer", percent(BigDecimal.valueOf(guests - specified), BigDecimal.valueOf(guests)),
                    "vipOrder", String.valueOf(vip), "vipOrderPer", percent(BigDecimal.valueOf(vip), BigDecimal.valueOf(guests)),
                    "personalCustomerOrder", String.valueOf(guests - vip),
                    "personalCustomerOrderPer", percent(BigDecimal.valueOf(guests - vip), BigDecimal.valueOf(guests)));
        }
    }

    /** One staff member's performance of one kind: how it was paid (cash, card, group, other), by position, category, item. */
    static final class Scope {
        BigDecimal total = BigDecimal.ZERO;
        final BigDecimal[] pay = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        final Map<String, JsonObject> positions = new LinkedHashMap<>();
        final Map<String, JsonObject> types = new LinkedHashMap<>();
        final Map<String, JsonObject> items = new LinkedHashMap<>();

        /** position, type and item are {id, name}. */
        void add(BigDecimal amount, BigDecimal com, long number, BigDecimal[] paid, String[] position, String[] type, String[] item) {
            total = total.add(amount);
            for (int i = 0; i < pay.length; i++) {
                pay[i] = pay[i].add(paid[i]);
            }
            tally(positions.computeIfAbsent(position[0] + "/" + position[1], k -> obj("positionId", position[0], "positionName", position[1])), amount, com, number);
            tally(types.computeIfAbsent(type[0], k -> obj("itemTypeId", type[0], "itemTypeName", type[1])), amount, com, number);
            tally(items.computeIfAbsent(type[0] + "/" + item[1], k -> obj("itemId", item[0], "itemName", item[1], "itemTypeId", type[0])), amount, com, number);
        }

        private static void tally(JsonObject r, BigDecimal amount, BigDecimal com, long number) {
            ReportArea.add(r, "performance", amount);
            ReportArea.add(r, "commission", com);
            r.addProperty("number", String.valueOf(Long.parseLong(StubServer.s(r, "number") == null ? "0" : StubServer.s(r, "number")) + number));
        }
    }

    /** Copies of the rows with each one's share (performancePer) of the total. */
    private static List<JsonObject> shares(java.util.Collection<JsonObject> rows, BigDecimal total) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject x = r.deepCopy();
            x.addProperty("performancePer", percent(MemberArea.money(r, "performance"), total));
            out.add(x);
        }
        return out;
    }

    /**
     * An amount of a bill split as the bill was paid: cash-like (1-4), member card (5), group buying
     * (7, 8, 13, 14, 15), other; all cash when the bill lists no payment.
     */
    private static BigDecimal[] paidAs(JsonObject b, BigDecimal amount) {
        BigDecimal[] by = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal all = BigDecimal.ZERO;
        for (JsonElement e : CardArea.arr(b, "paymentVOList")) {
            JsonObject p = e.getAsJsonObject();
            String t = StubServer.s(p, "paymentType");
            int i = List.of("1", "2", "3", "4").contains(t) ? 0 : "5".equals(t) ? 1 : List.of("7", "8", "13", "14", "15").contains(t) ? 2 : 3;
            by[i] = by[i].add(MemberArea.money(p, "paymentAmount"));
            all = all.add(MemberArea.money(p, "paymentAmount"));
        }
        BigDecimal[] out = {amount, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        if (all.signum() != 0) {
            for (int i = 1; i < 4; i++) {
                // The rounding remainder lands in the cash share. For example, an amount of 90 on
                // a bill paid 60 cash and 30 by card gives card 90 × 30 / 90 = 30 and cash 90 − 30
                // = 60.
                out[i] = amount.multiply(by[i]).divide(all, 2, RoundingMode.HALF_UP);
                out[0] = out[0].subtract(out[i]);
            }
        }
        return out;
    }

    /** A staff achievement's position {id, name}, else the staff member's own. */
    private static String[] positionOf(JsonObject sa, Perf p) {
        String id = StubServer.s(sa, "positionId");
        String name = StubServer.s(sa, "jobBand");
        return id == null || id.isEmpty() ? new String[]{p.positionId == null ? "" : p.positionId, p.position == null ? "无职位" : p.position}
                : new String[]{id, name == null ? "无职位" : name};
    }

    /** The men and women a bill served: the cashier's counts, else one by the member's sex. */
    private static long[] heads(JsonObject b) {
        long m = StubServer.l(b, "maleCount", 0);
        long w = StubServer.l(b, "femaleCount", 0);
        if (m + w == 0) {
            // With no counts sent, acctSex "0" or "2" counts as one woman, and anything else,
            // including no sex at all, counts as one man.
            if ("0".equals(StubServer.s(b, "acctSex")) || "2".equals(StubServer.s(b, "acctSex"))) {
                w = 1;
            } else {
                m = 1;
            }
        }
        return new long[]{m, w};
    }

    /** Staff id -> figures over the bills; every active staff member has a row. */
    static Map<String, Perf> perf(StubServer.Call c, List<JsonObject> bills) {
        Map<String, Perf> out = new LinkedHashMap<>();
        for (JsonObject st : c.table("staff").all()) {
            staff(c, out, st.get("id").getAsString(), StubServer.s(st, "name"));
        }
        for (JsonObject b : bills) {
            boolean member = "1".equals(StubServer.s(b, "memberStatus"));
            // a bill of both counts as a man's when more men came
            long[] heads = heads(b);
            boolean man = heads[0] > heads[1];
            if ("0".equals(StubServer.s(b, "type"))) {
                java.util.Set<String> seen = new java.util.HashSet<>();
                for (JsonElement e : CardArea.arr(b, "pRecordConsumeStatementDtos")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonArray staff = CardArea.arr(l, "pStaffAchievementConsumeDtos");
                    for (JsonElement se : staff) {
                        JsonObject sa = se.getAsJsonObject();
                        Perf p = staff(c, out, StubServer.s(sa, "staffId"), StubServer.s(sa, "staffName"));
                        if (p == null) {
                            continue;
                        }
                        BigDecimal amount = sa.has("achievement") && !sa.get("achievement").isJsonNull()
                                ? MemberArea.money(sa, "achievement")
                                : MemberArea.money(l, "actualPrice").divide(BigDecimal.valueOf(staff.size()), 2, RoundingMode.HALF_UP);
                        BigDecimal com = MemberArea.money(sa, "commission");
                        p.labor = p.labor.add(amount);
                        p.laborCommission = p.laborCommission.add(com);
                        p.commission = p.commission.add(com);
                        boolean byCard = StubServer.s(l, "acctItemId") != null && !StubServer.s(l, "acctItemId").isEmpty();
                        if (byCard) {
                            p.byCard = p.byCard.add(amount);
                            int k = "0".equals(StubServer.s(l, "acctItemType")) ? 0 : 2;
                            p.cardSplit[k] = p.cardSplit[k].add(amount);
                            p.cardSplit[k + 1] = p.cardSplit[k + 1].add(com);
                        } else {
                            p.byCash = p.byCash.add(amount);
                        }
                        JsonObject h = c.table("hItem").get(StubServer.l(l, "itemId", -1));
                        JsonObject t = h == null ? null : c.table("itemType").get(StubServer.l(h, "itemType", -1));
                        long n = Math.max(1, StubServer.l(l, "times", 1));
                        p.scope(t != null && "1".equals(StubServer.s(t, "title")) ? "1" : "0").add(amount, com, n,
                                byCard ? new BigDecimal[]{BigDecimal.ZERO, amount, BigDecimal.ZERO, BigDecimal.ZERO} : paidAs(b, amount),
                                positionOf(sa, p), t == null ? new String[]{"", "未分类"} : new String[]{t.get("id").getAsString(), StubServer.s(t, "name")},
                                new String[]{StubServer.s(l, "itemId"), StubServer.s(l, "itemName")});
                        if (man) {
                            p.menAmount = p.menAmount.add(amount);
                        }
                        boolean specified = "1".equals(StubServer.s(sa, "clientType"));
                        if (specified) {
                            p.specifiedAmount = p.specifiedAmount.add(amount);
                        }
                        if (member) {
                            p.vipAmount = p.vipAmount.add(amount);
                        }
                        p.itemNumber += Math.max(1, StubServer.l(l, "times", 1));
                        p.lines.add(obj("id", b.get("id").getAsString(), "consumeDate", b.get("consumeDate"),
                                "clientType", specified ? "指定" : "非指定", "acctName", b.get("acctName"),
                                "acctPhone", b.get("acctPhone"), "consumePrice", l.get("actualPrice"),
                                "performance", amount.toPlainString(), "commission", com.toPlainString(),
                                "acctItemName", l.get("acctItemType"), "itemName", l.get("itemName"), "status", b.get("status")));
                        // seen holds staff ids per bill, so a staff member on several lines of one
                        // bill counts as one guest there.
                        if (seen.add(p.staffId)) {
                            p.guests++;
                            p.specified += specified ? 1 : 0;
                            p.vip += member ? 1 : 0;
                            p.men += man ? 1 : 0;
                        }
                    }
                }
            } else {
                for (JsonElement se : CardArea.arr(b, "pStaffAchievementRechargeDtos")) {
                    JsonObject sa = se.getAsJsonObject();
                    Perf p = staff(c, out, StubServer.s(sa, "staffId"), StubServer.s(sa, "staffName"));
                    if (p == null) {
                        continue;
                    }
                    BigDecimal amount = sa.has("achievement") && !sa.get("achievement").isJsonNull()
                            ? MemberArea.money(sa, "achievement") : MemberArea.money(b, "amount");
                    BigDecimal com = MemberArea.money(sa, "commission");
                    if ("2".equals(StubServer.s(b, "type"))) {
                        p.cards = p.cards.add(amount);
                        p.cardCommission = p.cardCommission.add(com);
                    } else {
                        p.renewals = p.renewals.add(amount);
                        p.renewalCommission = p.renewalCommission.add(com);
                    }
                    p.commission = p.commission.add(com);
                    p.byCash = p.byCash.add(amount);
                    String kind = StubServer.s(b, "acctItemType") == null ? "0" : StubServer.s(b, "acctItemType");
                    p.scope("2").add(amount, com, 1, paidAs(b, amount), positionOf(sa, p),
                            new String[]{kind, CARD_KIND_NAMES.getOrDefault(kind, "其他卡")},
                            new String[]{StubServer.s(b, "acctItemId"), StubServer.s(b, "acctItemName")});
                    p.lines.add(obj("id", StubServer.s(sa, "id"), "consumeDate", b.get("consumeDate"), // deduction/list's staff row
                            "clientType", "", "acctName", b.get("acctName"), "acctPhone", b.get("acctPhone"),
                            "consumePrice", b.get("amount"), "performance", amount.toPlainString(),
                            "commission", com.toPlainString(), "acctItemName", b.get("acctItemName"),
                            "itemName", b.get("acctItemName"), "status", "2")); // "2": a card sale's line (the day screen opens its split)
                }
            }
        }
        return out;
    }

    private static Perf staff(StubServer.Call c, Map<String, Perf> out, String id, String name) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        return out.computeIfAbsent(id, k -> {
            Perf p = new Perf();
            p.staffId = k;
            p.name = name;
            // Only all-digit ids are looked up in the staff table; other ids keep the name the
            // bill sent and leave code, position and sex null.
            JsonObject st = k.matches("\\d+") ? c.table("staff").get(Long.parseLong(k)) : null;
            if (st != null) {
                p.name = StubServer.s(st, "name");
                p.code = StubServer.s(st, "userCode");
                p.position = StubServer.s(st, "position");
                p.positionId = StubServer.s(st, "positionId");
                p.sex = StubServer.s(st, "sex");
            }
            return p;
        });
    }
}
