package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): commissions and salaries. Per-item
 * commission rules by position and item (royaltySet/*, table "royalty": the details the commission
 * setting screens send, which cashier/getAPPCommissionList applies, and the card tabs' rules the card
 * sales' itemVip/hairdress/addForItemCommission*), tiered month commission by
 * position (positionCommission/*, table
 * "tiered": a tier of type "0" pays value% of the month's performance, any other type value
 * yuan), card performance split (cardPerformance/*), rewards and penalties (rewardsPunishment*),
 * and the salary sheet (staffManage/perform/*, salary/*): basic salary + commissions from the
 * bills (ReportArea) + rewards and penalties of the month (the screens add the tiered commission;
 * the export's total has it). The export is a small real .xlsx.
 */
final class SalaryArea {

    private SalaryArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            st.table("rewardItem").add(obj("name", "全勤奖", "status", "1", "storeId", String.valueOf(st.id)));
            st.table("rewardItem").add(obj("name", "迟到罚款", "status", "1", "storeId", String.valueOf(st.id)));
            st.settings.add("cardPerformance", obj("mode", "1", "labels", s.gson.toJsonTree(List.of("开卡", "续费")),
                    "ratios", obj("1", s.gson.toJsonTree(List.of(100, 100)))));
        }

        // ---- per-item commission rules
        s.post("royaltySet/queryRoyaltySetForApp", c -> {
            String position = c.str("positionId");
            int type = (int) c.num("searchType", 5);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : groups(c, type)) {
                JsonArray entries = new JsonArray();
                for (JsonElement e : CardArea.arr(g, "entries")) {
                    entries.add(entry(c, position, type, g, e.getAsJsonObject()));
                }
                out.add(obj("itemTypeId", g.get("id"), "itemTypeName", g.get("name"), "caseVip", 0, "mode", 0,
                        "royaltySetDetailDtoList", entries));
            }
            return out;
        });
        s.post("royaltySet/royaltyAddForApp", c -> saveRoyalty(c, c.obj(), StubServer.l(c.obj(), "itemId", -1))).perm("commission");
        s.post("royaltySet/copy", c -> {
            JsonObject body = c.obj();
            int type = typeOf(body);
            for (JsonObject g : groups(c, type)) {
                if (StubServer.l(g, "id", -2) == StubServer.l(body, "itemTypeId", -1)) {
                    for (JsonElement e : CardArea.arr(g, "entries")) {
                        saveRoyalty(c, body, StubServer.l(e.getAsJsonObject(), "id", -1));
                    }
                }
            }
            return null;
        }).perm("commission");
        s.post("cashier/getAPPCommissionList", c -> {
            JsonObject body = c.obj();
            List<JsonObject> out = new ArrayList<>();
            JsonArray staff = CardArea.arr(body, "staffDtoList");
            BigDecimal n = BigDecimal.valueOf(Math.max(1, staff.size()));
            for (JsonElement e : staff) {
                JsonObject st = e.getAsJsonObject();
                JsonObject d = detail(c, StubServer.s(st, "positionId"), StubServer.s(body, "itemId"), "2".equals(StubServer.s(body, "memberStatus")));
                String side = "2".equals(StubServer.s(st, "clientType")) ? "b" : "a";
                BigDecimal share = MemberArea.money(body, "actualPrice").divide(n, 2, RoundingMode.HALF_UP);
                BigDecimal achievement = StubServer.s(st, "achievement") != null ? MemberArea.money(st, "achievement")
                        : d == null ? share : performance(d, side, share);
                BigDecimal commission = StubServer.s(st, "commission") != null ? MemberArea.money(st, "commission")
                        : d == null ? BigDecimal.ZERO : commissionOf(d, side, achievement, share,
                        MemberArea.money(body, "standardPrice").divide(n, 2, RoundingMode.HALF_UP));
                if (StubServer.s(st, "stationPercentage") != null && StubServer.s(st, "commission") == null) {
                    commission = commission.multiply(MemberArea.money(st, "stationPercentage")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                }
                out.add(obj("staffId", st.get("staffId"), "positionId", st.get("positionId"),
                        "achievement", achievement.toPlainString(), "commission", commission.toPlainString(),
                        "percentage", StubServer.s(st, "stationPercentage") == null ? "100" : StubServer.s(st, "stationPercentage"),
                        "stationPercentage", st.get("stationPercentage")));
            }
            return out;
        });
        s.post("itemVip/hairdress/addForItemCommission", c -> commission(c, c.obj()).get("commission").getAsString());
        s.post("itemVip/hairdress/addForItemCommissionList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.json().isJsonArray() ? c.json().getAsJsonArray() : new JsonArray()) {
                out.add(commission(c, e.getAsJsonObject()));
            }
            return out;
        });

        // ---- card performance split
        s.get("cardPerformance/getConfig", c -> c.store().settings.get("cardPerformance"));
        s.post("cardPerformance/saveConfig", c -> {
            JsonObject cfg = c.store().settings.getAsJsonObject("cardPerformance");
            cfg.add("mode", c.obj().get("mode"));
            cfg.add("ratios", c.obj().get("ratios"));
            return "保存成功";
        }).perm("salary");
        // a card bill's staff row by its id: its own achievement and commission, with no deductions yet
        s.get("deduction/list", c -> {
            String id = c.str("rechargeAchievementId");
            for (JsonObject b : c.table("bill").all()) {
                for (JsonElement e : CardArea.arr(b, "pStaffAchievementRechargeDtos")) {
                    JsonObject st = e.getAsJsonObject();
                    if (id != null && id.equals(StubServer.s(st, "id"))) {
                        return obj("originalRecordId", b.get("id").getAsString(), "originalConsumeId", b.get("consumeId"),
                                "originalAchievement", st.get("achievement"), "finalAchievement", st.get("achievement"),
                                "originalCommission", st.get("commission"), "finalCommission", st.get("commission"),
                                "staffName", st.get("staffName"), "itemName", b.get("acctItemName"),
                                "cardType", b.get("acctItemType"), "deductionList", new JsonArray(), "nonBizError", false);
                    }
                }
            }
            throw nack("业绩不存在");
        });

        // ---- tiered commission
        s.get("positionCommission/getByPositionId/{positionId}", c -> {
            String position = c.var("positionId");
            List<JsonObject> t = c.table("tiered").where(r -> position.equals(StubServer.s(r, "positionId")));
            JsonObject pos = c.table("position").get(Long.parseLong(position));
            return t.isEmpty() ? obj("positionId", position, "positionName", pos == null ? null : pos.get("name"),
                    "shopId", String.valueOf(c.store().id)) : t.get(0);
        });
        s.post("positionCommission/save", c -> {
            JsonObject body = c.obj();
            String position = StubServer.s(body, "positionId");
            if (position == null) {
                throw nack("请选择职位");
            }
            c.table("tiered").where(r -> position.equals(StubServer.s(r, "positionId")))
                    .forEach(r -> c.table("tiered").remove(r.get("id").getAsLong()));
            body.remove("id");
            body.addProperty("shopId", String.valueOf(c.store().id));
            JsonObject saved = c.table("tiered").add(body);
            saved.addProperty("id", saved.get("id").getAsString());
            return saved;
        }).perm("salary");
        s.post("positionCommission/copy", c -> {
            String from = c.str("sourcePositionId");
            List<JsonObject> src = c.table("tiered").where(r -> StubServer.s(r, "positionId").equals(from));
            if (src.isEmpty()) {
                throw nack("源职位未设置阶梯提成");
            }
            for (JsonElement p : CardArea.arr(c.obj(), "targetPositionIds")) {
                String to = p.getAsString();
                c.table("tiered").where(r -> to.equals(StubServer.s(r, "positionId")))
                        .forEach(r -> c.table("tiered").remove(r.get("id").getAsLong()));
                JsonObject copy = src.get(0).deepCopy();
                copy.remove("id");
                copy.addProperty("positionId", to);
                JsonObject pos = c.table("position").get(Long.parseLong(to));
                copy.add("positionName", pos == null ? null : pos.get("name"));
                JsonObject saved = c.table("tiered").add(copy);
                saved.addProperty("id", saved.get("id").getAsString());
            }
            return "复制成功";
        }).perm("salary");
        s.post("positionCommission/deleteByPositionId/{positionId}", c -> {
            c.table("tiered").where(r -> c.var("positionId").equals(StubServer.s(r, "positionId")))
                    .forEach(r -> c.table("tiered").remove(r.get("id").getAsLong()));
            return "删除成功";
        }).perm("salary");
        s.get("positionCommission/staffMonthlyResult/{staffId}/{month}", c -> tieredResult(c,
                ReportArea.perf(c, month(c, c.var("month"))).get(c.var("staffId")), c.var("staffId")));
        s.get("positionCommission/shopMonthlyResult/{shopId}/{month}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, ReportArea.Perf> e : ReportArea.perf(c, month(c, c.var("month"))).entrySet()) {
                out.add(tieredResult(c, e.getValue(), e.getKey()));
            }
            return out;
        });

        // ---- rewards and penalties
        s.post("rewardsPunishment/setting/{shopId}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : c.table("rewardItem").all()) {
                JsonObject x = r.deepCopy();
                x.addProperty("id", r.get("id").getAsString());
                out.add(x);
            }
            return out;
        });
        s.post("rewardsPunishment/save", c -> {
            String name = c.str("name");
            if (name == null || name.isBlank()) {
                throw nack("请输入名称");
            }
            String id = c.str("id");
            String status = c.str("status") == null ? "1" : c.str("status");
            // A new item takes the id after the store's last one: the list screen numbers it so.
            JsonObject r = id == null || id.isEmpty()
                    ? c.table("rewardItem").add(obj("id", c.table("rewardItem").all().stream().mapToLong(x -> StubServer.l(x, "id", 0))
                    .max().orElse(0) + 1, "name", name, "status", status, "storeId", String.valueOf(c.store().id)))
                    : c.table("rewardItem").update(Long.parseLong(id), obj("name", name, "status", status), "奖惩项");
            JsonObject x = r.deepCopy();
            x.addProperty("id", r.get("id").getAsString());
            return x;
        }).perm("salary");
        s.post("rewardsPunishment/delete/{id}", c -> {
            if (!c.table("rewardItem").remove(c.varLong("id"))) {
                throw nack("奖惩项不存在");
            }
            return "删除成功";
        }).perm("salary");
        // A staff member's month: one row per enabled item, with the amount kept for it (blank if none).
        s.post("rewardsPunishmentStaff/list", c -> {
            String staff = c.str("staffId");
            String month = monthOf(c.str("month"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : c.table("rewardItem").where(r -> "1".equals(StubServer.s(r, "status")))) {
                String itemId = item.get("id").getAsString();
                List<JsonObject> kept = c.table("reward").where(r -> String.valueOf(staff).equals(StubServer.s(r, "staffId"))
                        && month.equals(StubServer.s(r, "month")) && itemId.equals(StubServer.s(r, "rewardsPunishmentId")));
                out.add(obj("id", kept.isEmpty() ? null : kept.get(0).get("id").getAsString(), "rewardsPunishmentId", itemId,
                        "rewardsPunishmentName", item.get("name"), "month", month, "staffId", staff,
                        "rewardsPunishmentPrice", kept.isEmpty() ? "" : StubServer.s(kept.get(0), "rewardsPunishmentPrice")));
            }
            return out;
        });
        // Each row names its staff member, month and item; a blank amount clears the item's.
        s.post("rewardsPunishmentStaff/save", c -> {
            for (JsonElement e : CardArea.arr(c.obj(), "rewardsPunishmentStaffDtos")) {
                JsonObject r = e.getAsJsonObject();
                String staff = StubServer.s(r, "staffId");
                String month = monthOf(StubServer.s(r, "month"));
                String itemId = StubServer.s(r, "rewardsPunishmentId");
                if (staff == null || itemId == null) {
                    throw nack("参数错误");
                }
                c.table("reward").where(x -> staff.equals(StubServer.s(x, "staffId")) && month.equals(StubServer.s(x, "month"))
                        && itemId.equals(StubServer.s(x, "rewardsPunishmentId"))).forEach(x -> c.table("reward").remove(x.get("id").getAsLong()));
                String price = StubServer.s(r, "rewardsPunishmentPrice");
                if (price != null && !price.isBlank()) {
                    JsonObject item = c.table("rewardItem").get(StubServer.l(r, "rewardsPunishmentId", -1));
                    c.table("reward").add(obj("staffId", staff, "month", month, "rewardsPunishmentId", itemId,
                            "rewardsPunishmentName", item == null ? StubServer.s(r, "rewardsPunishmentName") : StubServer.s(item, "name"),
                            "rewardsPunishmentPrice", MemberArea.money(r, "rewardsPunishmentPrice").toPlainString()));
                }
            }
            return "保存成功";
        }).perm("salary");

        // ---- the salary sheet
        s.post("staffManage/perform/list", c -> sheet(c, c.obj()));
        s.post("staffManage/perform/listExport", c -> {
            JsonObject sheet = sheet(c, c.obj());
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"工号", "姓名", "底薪", "项目业绩", "项目提成", "开卡业绩", "开卡提成", "续费业绩", "续费提成",
                    "阶梯提成", "奖惩", "工资合计"});
            for (JsonElement e : sheet.getAsJsonArray("list")) {
                JsonObject r = e.getAsJsonObject();
                rows.add(new String[]{StubServer.s(r, "employeeCode"), StubServer.s(r, "employeeName"), StubServer.s(r, "basicSalary"),
                        StubServer.s(r, "projectPerformance"), StubServer.s(r, "projectCommission"), StubServer.s(r, "cardPerformance"),
                        StubServer.s(r, "cardCommission"), StubServer.s(r, "renewalPerformance"), StubServer.s(r, "renewalCommission"),
                        StubServer.s(r, "tieredCommission"), StubServer.s(r, "rewardsPunishment"),
                        MemberArea.money(r, "salaryTotal").add(MemberArea.money(r, "tieredCommission")).toPlainString()});
            }
            return StubServer.Reply.file(xlsx(rows), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        });
        s.post("salary/saleDetailList", c -> {
            ReportArea.Perf p = ReportArea.perf(c, month(c, c.str("month"))).get(c.str("staffId"));
            Map<String, BigDecimal[]> days = new TreeMap<>();
            if (p != null) {
                for (JsonObject l : p.lines) {
                    BigDecimal[] d = days.computeIfAbsent(StubServer.s(l, "consumeDate").substring(0, 10),
                            k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                    d[0] = d[0].add(MemberArea.money(l, "performance"));
                    d[1] = d[1].add(MemberArea.money(l, "commission"));
                }
            }
            List<JsonObject> list = new ArrayList<>();
            days.forEach((day, v) -> list.add(obj("consumeDate", day, "performance", v[0].toPlainString(), "commission", v[1].toPlainString())));
            JsonObject out = CardArea.pageOf(list, c.num("currentPage", 1), c.num("pageSize", 31));
            out.add("salaryDayDtoList", out.remove("list"));
            String z = "0";
            out.addProperty("sumTotalPerformance", p == null ? z : p.total().toPlainString());
            out.addProperty("sumTotalCashPerformance", p == null ? z : p.byCash.toPlainString());
            out.addProperty("sumTotalSwipeCardPerformance", p == null ? z : p.cardSplit[0].toPlainString());
            out.addProperty("sumProjectPerformance", p == null ? z : p.labor.toPlainString());
            out.addProperty("sumPunchCardPerformance", p == null ? z : p.cardSplit[2].toPlainString());
            out.addProperty("sumTotalCommission", p == null ? z : p.commission.toPlainString());
            out.addProperty("sumTotalCashCommission", p == null ? z : p.commission.subtract(p.cardSplit[1]).subtract(p.cardSplit[3]).toPlainString());
            out.addProperty("sumTotalSwipeCardCommission", p == null ? z : p.cardSplit[1].toPlainString());
            out.addProperty("sumProjectCommission", p == null ? z : p.laborCommission.toPlainString());
            out.addProperty("sumPunchCardCommission", p == null ? z : p.cardSplit[3].toPlainString());
            return out;
        });
        s.post("salary/saleDataDetailList", c -> {
            String day = c.str("date");
            ReportArea.Perf p = ReportArea.perf(c, month(c, day)).get(c.str("staffId"));
            List<JsonObject> list = new ArrayList<>();
            if (p != null) {
                for (JsonObject l : p.lines) {
                    if (day == null || StubServer.s(l, "consumeDate").startsWith(day)) {
                        // The day screen reads the time as "MM-dd HH:mm" (DateHelper.formatToAmPm).
                        JsonObject line = l.deepCopy();
                        line.addProperty("consumeDate", StubServer.s(l, "consumeDate").substring(5, 16));
                        list.add(line);
                    }
                }
            }
            return obj("total", String.valueOf(list.size()), "list",
                    s.gson.toJsonTree(CardArea.slice(list, c.num("currentPage", 1), c.num("pageSize", 20))));
        });
    }

    /** A month as "yyyy-MM" (this month when none is given). */
    private static String monthOf(String month) {
        return month == null || month.length() < 7 ? YearMonth.now().toString() : month.substring(0, 7);
    }

    private static List<JsonObject> month(StubServer.Call c, String month) {
        JsonObject q = new JsonObject();
        q.addProperty("month", month == null || month.isEmpty() ? YearMonth.now().toString() : month);
        return ReportArea.bills(c, q);
    }

    /**
     * The groups a commission tab lists, each with its "entries": service (5) or product (4)
     * categories with their items, or card kinds with their cards for card opening (2) and
     * renewal (3). A card group's name tells the two apart ("办卡" / "充值"), as the app's sync
     * of one to the other renames it.
     */
    private static List<JsonObject> groups(StubServer.Call c, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == 2 || type == 3) {
            String[] names = {"储值卡", "次卡", "", "时限卡", "套餐卡"};
            for (String kind : CardArea.CARD_KINDS) {
                JsonArray cards = new JsonArray();
                c.table("card").where(r -> kind.equals(StubServer.s(r, "itemType"))).forEach(r -> cards.add(obj("id", r.get("id"),
                        "name", r.get("itemName"), "actualAmount", r.get("rechargeAmount"), "discount", r.get("discount"))));
                out.add(obj("id", Integer.parseInt(kind), "name", names[Integer.parseInt(kind)] + (type == 2 ? "办卡" : "充值"),
                        "entries", cards));
            }
            return out;
        }
        String title = type == 4 ? "1" : "0";
        for (JsonObject t : CardArea.sorted(c.table("itemType").where(r -> title.equals(StubServer.s(r, "title"))), "sort")) {
            JsonArray items = new JsonArray();
            CardArea.sorted(c.table("hItem").where(h -> StubServer.l(h, "itemType", -1) == t.get("id").getAsLong()
                    && !"0".equals(StubServer.s(h, "status"))), "sort").forEach(h -> items.add(obj("id", h.get("id"),
                    "name", h.get("name"), "standardPrice", h.get("price"))));
            out.add(obj("id", t.get("id"), "name", t.get("name"), "entries", items));
        }
        return out;
    }

    /** The commission tab a rule belongs to: a card group's name, else the kind its details carry. */
    private static int typeOf(JsonObject body) {
        String name = String.valueOf(StubServer.s(body, "itemTypeName"));
        if (name.contains("充值")) {
            return 3;
        }
        if (name.contains("办卡")) {
            return 2;
        }
        JsonArray details = CardArea.arr(body, "itemDetailDtoList");
        return details.isEmpty() ? 5 : (int) StubServer.l(details.get(0).getAsJsonObject(), "type", 5);
    }

    /** RoyaltySetDetailDtoListDTO of one item or card: its saved rule, else a rule of zero commission. */
    private static JsonObject entry(StubServer.Call c, String position, int type, JsonObject group, JsonObject e) {
        String itemId = e.get("id").getAsString();
        List<JsonObject> saved = c.table("royalty").where(r -> String.valueOf(position).equals(StubServer.s(r, "positionId"))
                && itemId.equals(StubServer.s(r, "itemId")) && StubServer.l(r, "searchType", -1) == type);
        JsonArray details = new JsonArray();
        if (saved.isEmpty()) {
            JsonObject d = obj("itemId", e.get("id"), "itemName", e.get("name"), "type", type, "isVip", 0, "mode", 0,
                    "caseAB", 0, "commissionBaseType", 1, "aType", 0, "bType", 0, "aRoyalty", 0, "bRoyalty", 0,
                    "costType", 0, "cost", 0, "aPerformanceType", 0, "bPerformanceType", 0,
                    "aPerformanceRate", 100, "bPerformanceRate", 100);
            if (type == 2 || type == 3) {
                d.addProperty("itemName", "金额大于0");
                d.addProperty("minPrice", "0");
                d.addProperty("maxPrice", "");
                d.addProperty("bonusSyncMode", 0);
                d.addProperty("deductionEnabled", 0);
                d.addProperty("achievementDeductionEnabled", 0);
            }
            details.add(d);
        } else {
            details = saved.get(0).getAsJsonArray("itemDetailDtoList");
        }
        JsonObject pos = position != null && position.matches("\\d+") ? c.table("position").get(Long.parseLong(position)) : null;
        return obj("itemTypeId", group.get("id"), "itemTypeName", e.get("name"), "positionId", position,
                "positionName", pos == null ? null : pos.get("name"), "shopId", c.store().id,
                "standardPrice", e.has("standardPrice") ? e.get("standardPrice") : null,
                "actualAmount", e.has("actualAmount") ? e.get("actualAmount") : null,
                "discount", e.has("discount") ? e.get("discount") : null,
                "caseVip", saved.isEmpty() ? 0 : StubServer.l(saved.get(0), "caseVip", 0),
                "mode", saved.isEmpty() ? 0 : StubServer.l(saved.get(0), "mode", 0), "itemDetailDtoList", details);
    }

    /** Keeps a position's rule for one item or card (the body's details, with that item's id). */
    private static Object saveRoyalty(StubServer.Call c, JsonObject body, long itemId) {
        String position = StubServer.s(body, "positionId");
        if (position == null) {
            throw nack("请选择职位");
        }
        JsonArray details = CardArea.arr(body, "itemDetailDtoList");
        if (itemId < 0 && !details.isEmpty()) {
            itemId = StubServer.l(details.get(0).getAsJsonObject(), "itemId", -1);
        }
        long id = itemId;
        int type = typeOf(body);
        c.table("royalty").where(r -> position.equals(StubServer.s(r, "positionId")) && StubServer.l(r, "itemId", -2) == id
                && StubServer.l(r, "searchType", -1) == type).forEach(r -> c.table("royalty").remove(r.get("id").getAsLong()));
        JsonArray kept = details.deepCopy();
        for (JsonElement d : kept) {
            d.getAsJsonObject().addProperty("itemId", id);
        }
        c.table("royalty").add(obj("positionId", position, "itemId", String.valueOf(id), "searchType", type,
                "itemTypeId", body.get("itemTypeId"), "caseVip", StubServer.l(body, "caseVip", 0),
                "mode", StubServer.l(body, "mode", 0), "itemDetailDtoList", kept, "updateTs", MemberArea.now()));
        return null;
    }

    /** The rule detail for a position's item: the members' one when the rule has it and the client is a member. */
    private static JsonObject detail(StubServer.Call c, String position, String itemId, boolean member) {
        JsonObject pick = null;
        for (JsonObject r : c.table("royalty").where(r -> String.valueOf(position).equals(StubServer.s(r, "positionId"))
                && String.valueOf(itemId).equals(StubServer.s(r, "itemId")) && StubServer.l(r, "searchType", 5) >= 4)) {
            for (JsonElement e : r.getAsJsonArray("itemDetailDtoList")) {
                JsonObject d = e.getAsJsonObject();
                boolean vip = StubServer.l(d, "isVip", 0) == 1;
                if (pick == null || (StubServer.l(r, "caseVip", 0) == 1 && member == vip)) {
                    pick = d;
                }
            }
            if (pick != null) {
                pick = pick.deepCopy();
                pick.addProperty("mode", StubServer.l(r, "mode", 0));
            }
        }
        return pick;
    }

    /** The staff member's performance by the rule's side ("a" not designated, "b" designated). */
    private static BigDecimal performance(JsonObject d, String side, BigDecimal share) {
        if (StubServer.l(d, "mode", 0) == 2) {
            return chain(d, side, "Reduce", "ReduceRate", "SecondReduce", share);
        }
        if (StubServer.l(d, side + "PerformanceType", 0) == 1) {
            return MemberArea.money(d, side + "PerformanceAmount");
        }
        return share.multiply(MemberArea.money(d, side + "PerformanceRate")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /**
     * The commission: on the performance (base type 1), the standard price (2) or the paid price
     * (3), less the cost (costType 0 a percentage, 1 yuan), then the royalty (type 0 a percentage,
     * 1 yuan); advanced rules (mode 2) take their reduce / rate / reduce chain.
     */
    private static BigDecimal commissionOf(JsonObject d, String side, BigDecimal achievement, BigDecimal paid, BigDecimal standard) {
        long baseType = StubServer.l(d, "commissionBaseType", 1);
        BigDecimal base = baseType == 1 ? achievement : baseType == 2 ? standard : paid;
        if (StubServer.l(d, "mode", 0) == 2) {
            return chain(d, side, "CommissionReduce", "CommissionRate", "CommissionSecondReduce", base);
        }
        BigDecimal cost = MemberArea.money(d, "cost");
        base = StubServer.l(d, "costType", 0) == 1 ? base.subtract(cost)
                : base.multiply(BigDecimal.valueOf(100).subtract(cost)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal royalty = MemberArea.money(d, side + "Royalty");
        return StubServer.l(d, side + "Type", 0) == 1 ? royalty
                : base.multiply(royalty).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** base, less the first reduction, times the rate, less the second (reduction types 1 are percentages). */
    private static BigDecimal chain(JsonObject d, String side, String reduce, String rate, String second, BigDecimal base) {
        BigDecimal v = less(base, MemberArea.money(d, side + reduce), StubServer.l(d, side + reduce + "Type", 0) == 1);
        v = v.multiply(MemberArea.money(d, side + rate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return less(v, MemberArea.money(d, side + second), StubServer.l(d, side + second + "Type", 0) == 1);
    }

    private static BigDecimal less(BigDecimal v, BigDecimal by, boolean percent) {
        return percent ? v.multiply(BigDecimal.valueOf(100).subtract(by)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                : v.subtract(by);
    }

    /** The commission percentage of an item for a position (0 without a rule). */
    private static BigDecimal rate(StubServer.Call c, String position, String itemId) {
        JsonObject d = detail(c, position, itemId, false);
        return d == null ? BigDecimal.ZERO : BigDecimal.valueOf(StubServer.d(d, "aRoyalty"));
    }

    /**
     * A card sale's commission: achievement is the staff member's part (achievementRate only its share
     * of the sale); the position's rule for the card (itemTypeId) from the 办卡 / 充值 tabs pays, in the
     * tier the part falls in, aRoyalty percent (aType 0) or yuan (1); else an item's rule, else none.
     */
    private static JsonObject commission(StubServer.Call c, JsonObject dto) {
        BigDecimal achievement = MemberArea.money(dto, "achievement");
        BigDecimal commission = achievement.multiply(rate(c, StubServer.s(dto, "positionId"), StubServer.s(dto, "itemTypeId")))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        for (JsonObject r : c.table("royalty").where(r -> String.valueOf(StubServer.s(dto, "positionId")).equals(StubServer.s(r, "positionId"))
                && String.valueOf(StubServer.s(dto, "itemTypeId")).equals(StubServer.s(r, "itemId")) && StubServer.l(r, "searchType", 5) < 4)) {
            for (JsonElement e : r.getAsJsonArray("itemDetailDtoList")) {
                JsonObject d = e.getAsJsonObject();
                String max = StubServer.s(d, "maxPrice");
                if (achievement.compareTo(MemberArea.money(d, "minPrice")) >= 0 && (max == null || max.isEmpty() || achievement.compareTo(new BigDecimal(max)) < 0)) {
                    commission = StubServer.l(d, "aType", 0) == 1 ? MemberArea.money(d, "aRoyalty")
                            : achievement.multiply(MemberArea.money(d, "aRoyalty")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                }
            }
        }
        return obj("staffId", dto.get("staffId"), "positionId", dto.get("positionId"), "commission", commission.toPlainString());
    }

    /** StaffMonthTieredDataDto: the tier the month's performance reaches and what it pays. */
    private static JsonObject tieredResult(StubServer.Call c, ReportArea.Perf p, String staffId) {
        JsonObject staff = staffId.matches("\\d+") ? c.table("staff").get(Long.parseLong(staffId)) : null;
        String position = staff == null ? null : StubServer.s(staff, "positionId");
        BigDecimal perf = p == null ? BigDecimal.ZERO : p.total();
        BigDecimal pay = BigDecimal.ZERO;
        JsonArray dtos = new JsonArray();
        for (JsonObject t : c.table("tiered").where(r -> StubServer.s(r, "positionId").equals(position))) {
            JsonObject setting = t.has("setting") && t.get("setting").isJsonObject() ? t.getAsJsonObject("setting") : new JsonObject();
            JsonArray simple = new JsonArray();
            String desc = "";
            for (JsonElement e : CardArea.arr(setting, "tiers")) {
                JsonObject tier = e.getAsJsonObject();
                BigDecimal min = MemberArea.money(tier, "minAmount");
                String maxS = StubServer.s(tier, "maxAmount");
                boolean in = perf.compareTo(min) >= 0 && (maxS == null || maxS.isEmpty() || perf.compareTo(new BigDecimal(maxS)) < 0);
                BigDecimal value = MemberArea.money(tier, "value");
                BigDecimal amount = "0".equals(StubServer.s(tier, "type"))
                        ? perf.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : value;
                if (in) {
                    pay = amount;
                    desc = StubServer.s(tier, "name");
                }
                simple.add(obj("amount", amount.toPlainString(), "minAmount", min.toPlainString(), "maxAmount", maxS,
                        "type", tier.get("type"), "value", tier.get("value"), "myStatusBackground", in));
            }
            dtos.add(obj("tiredDesc", desc, "totalPerformance", perf.toPlainString(), "staffPerformance", perf.toPlainString(),
                    "staffCommission", pay.toPlainString(), "staffCommissionDesc", "阶梯提成", "staffPerformanceDesc", "本月业绩",
                    "performanceType", setting.get("performanceType"), "performanceDesc", "业绩", "tireSimpleDtos", simple));
        }
        return obj("staffId", staffId, "amount", pay.toPlainString(), "tiredDtos", dtos);
    }

    private static List<JsonObject> rewards(StubServer.Call c, String staff, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.table("reward").where(r -> String.valueOf(staff).equals(StubServer.s(r, "staffId"))
                && monthOf(month).equals(StubServer.s(r, "month")))) {
            JsonObject x = r.deepCopy();
            x.addProperty("id", r.get("id").getAsString());
            out.add(x);
        }
        return out;
    }

    /** The salary sheet (StaffManagePerformListData / PerformListDataBean). */
    private static JsonObject sheet(StubServer.Call c, JsonObject q) {
        String month = StubServer.s(q, "appMonth") == null || StubServer.s(q, "appMonth").isEmpty()
                ? YearMonth.now().toString() : StubServer.s(q, "appMonth").substring(0, 7);
        Map<String, ReportArea.Perf> perf = ReportArea.perf(c, ReportArea.bills(c, q));
        boolean myself = "1".equals(StubServer.s(q, "myself")) || "true".equals(StubServer.s(q, "myself"));
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal[] sums = new BigDecimal[10];
        java.util.Arrays.fill(sums, BigDecimal.ZERO);
        long items = 0;
        for (JsonObject st : c.table("staff").all()) {
            if (myself && !c.user().phone.equals(StubServer.s(st, "mobile"))) {
                continue;
            }
            String id = st.get("id").getAsString();
            ReportArea.Perf p = perf.get(id);
            BigDecimal basic = MemberArea.money(st, "basicSalary");
            BigDecimal rewards = BigDecimal.ZERO;
            for (JsonObject r : rewards(c, id, month)) {
                rewards = rewards.add(MemberArea.money(r, "rewardsPunishmentPrice"));
            }
            BigDecimal tiered = MemberArea.money(tieredResult(c, p, id), "amount");
            // Without the tiered commission: the salary screens add it from positionCommission/*.
            BigDecimal total = basic.add(p.commission).add(rewards);
            rows.add(obj("staffId", Integer.parseInt(id), "employeeCode", st.get("userCode"), "employeeName", st.get("name"),
                    "sex", StubServer.l(st, "sex", 0), "avatar", st.get("avatar"), "basicSalary", basic.toPlainString(),
                    "projectPerformance", p.labor.toPlainString(), "projectCommission", p.laborCommission.toPlainString(),
                    "specifyPerformance", p.specifiedAmount.toPlainString(), "cardPerformance", p.cards.toPlainString(),
                    "cardCommission", p.cardCommission.toPlainString(), "renewalPerformance", p.renewals.toPlainString(),
                    "renewalCommission", p.renewalCommission.toPlainString(),
                    "totalCardPerformance", p.byCard.toPlainString(), "totalCashPerformance", p.byCash.toPlainString(),
                    "totalCommission", p.commission.toPlainString(), "totalItemNumber", String.valueOf(p.itemNumber),
                    "totalPartTimePerformance", "0", "totalPerformance", p.total().toPlainString(), "productPerformance", "0",
                    "tieredCommission", tiered.toPlainString(), "rewardsPunishment", rewards.toPlainString(),
                    "salaryTotal", total.toPlainString()));
            BigDecimal[] add = {p.cardCommission, p.cards, p.laborCommission, p.labor, p.renewalCommission, p.renewals,
                    total, p.byCard, p.byCash, p.commission};
            for (int i = 0; i < sums.length; i++) {
                sums[i] = sums[i].add(add[i]);
            }
            items += p.itemNumber;
        }
        // sortId "1" total, "2" cash, "3" card performance (as PerformanceRankingActivity names them); sortType "1" high to low.
        String by = Map.of("1", "totalPerformance", "2", "totalCashPerformance", "3", "totalCardPerformance").get(String.valueOf(StubServer.s(q, "sortId")));
        if (by != null) {
            java.util.Comparator<JsonObject> cmp = java.util.Comparator.comparing((JsonObject r) -> MemberArea.money(r, by));
            rows.sort("1".equals(StubServer.s(q, "sortType")) ? cmp.reversed() : cmp);
        }
        JsonObject out = CardArea.pageOf(rows, StubServer.l(q, "currentPage", 1), StubServer.l(q, "pageSize", 20));
        String[] names = {"sumCardCommission", "sumCardPerformance", "sumProjectCommission", "sumProjectPerformance",
                "sumRenewalCommission", "sumRenewalPerformance", "sumSalaryTotal", "sumTotalCardPerformance",
                "sumTotalCashPerformance", "sumTotalCommission"};
        for (int i = 0; i < names.length; i++) {
            out.addProperty(names[i], sums[i].toPlainString());
        }
        out.addProperty("sumTotalItemNumber", String.valueOf(items));
        out.addProperty("sumTotalPartTimePerformance", "0");
        out.addProperty("sumTotalPerformance", sums[1].add(sums[3]).add(sums[5]).toPlainString());
        return out;
    }

    /** A one-sheet .xlsx of text cells. */
    static byte[] xlsx(List<String[]> rows) throws IOException {
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><worksheet xmlns=\""
                + "http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (int r = 0; r < rows.size(); r++) {
            sheet.append("<row r=\"").append(r + 1).append("\">");
            for (String v : rows.get(r)) {
                String text = v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                sheet.append("<c t=\"inlineStr\"><is><t>").append(text).append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String[][] files = {
                {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
                {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
                {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" "
                        + "xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><sheets><sheet name=\"工资\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                {"xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
                {"xl/worksheets/sheet1.xml", sheet.toString()}};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String[] f : files) {
                zip.putNextEntry(new ZipEntry(f[0]));
                zip.write(f[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
