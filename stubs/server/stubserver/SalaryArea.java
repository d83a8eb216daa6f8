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
 * commission rules by position (royaltySet/*, table "royalty"; a rule's aRoyalty is a percentage
 * of the achievement), tiered month commission by position (positionCommission/*, table
 * "tiered": a tier of type "1" pays value% of the month's performance, any other type value
 * yuan), card performance split (cardPerformance/*), rewards and penalties (rewardsPunishment*),
 * and the salary sheet (staffManage/perform/*, salary/*): basic salary + commissions from the
 * bills (ReportArea) + tiered commission + rewards and penalties of the month. The export is a
 * small real .xlsx.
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
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : CardArea.sorted(c.table("itemType").all(), "sort")) {
                JsonArray rules = new JsonArray();
                for (JsonObject r : c.table("royalty").where(r -> StubServer.s(r, "positionId").equals(position)
                        && StubServer.l(r, "itemTypeId", -1) == t.get("id").getAsLong())) {
                    rules.add(r);
                }
                out.add(obj("itemTypeId", t.get("id").getAsLong(), "itemTypeName", t.get("name"), "caseVip", 0, "mode", 0,
                        "royaltySetDetailDtoList", rules));
            }
            return out;
        });
        s.post("royaltySet/royaltyAddForApp", c -> saveRoyalty(c, c.obj(), c.str("positionId")));
        s.post("royaltySet/copy", c -> {
            JsonObject body = c.obj();
            for (JsonElement p : CardArea.arr(body, "targetPositionIds")) {
                saveRoyalty(c, body, p.getAsString());
            }
            return saveRoyalty(c, body, StubServer.s(body, "positionId"));
        });
        s.post("cashier/getAPPCommissionList", c -> {
            JsonObject body = c.obj();
            List<JsonObject> out = new ArrayList<>();
            JsonArray staff = CardArea.arr(body, "staffDtoList");
            for (JsonElement e : staff) {
                JsonObject st = e.getAsJsonObject();
                BigDecimal achievement = st.has("achievement") && !st.get("achievement").isJsonNull()
                        ? MemberArea.money(st, "achievement")
                        : MemberArea.money(body, "actualPrice").divide(BigDecimal.valueOf(staff.size()), 2, RoundingMode.HALF_UP);
                BigDecimal commission = achievement.multiply(rate(c, StubServer.s(st, "positionId"), StubServer.s(body, "itemId")))
                        .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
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
        s.get("deduction/list", c -> {
            JsonObject b = c.table("bill").need(c.num("rechargeAchievementId", -1), "业绩");
            return obj("originalRecordId", b.get("id").getAsString(), "originalConsumeId", b.get("consumeId"),
                    "originalAchievement", b.get("amount"), "finalAchievement", b.get("amount"),
                    "originalCommission", "0", "finalCommission", "0", "itemName", b.get("acctItemName"),
                    "cardType", b.get("acctItemType"), "deductionList", new JsonArray(), "nonBizError", false);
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
            JsonObject r = id == null || id.isEmpty()
                    ? c.table("rewardItem").add(obj("name", name, "status", "1", "storeId", String.valueOf(c.store().id)))
                    : c.table("rewardItem").update(Long.parseLong(id), obj("name", name), "奖惩项");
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
        s.post("rewardsPunishmentStaff/list", c -> rewards(c, c.str("staffId"), c.str("month")));
        s.post("rewardsPunishmentStaff/save", c -> {
            String staff = c.str("staffId");
            String month = c.str("month");
            for (JsonObject r : c.table("reward").where(r -> staff.equals(StubServer.s(r, "staffId")) && month.equals(StubServer.s(r, "month")))) {
                c.table("reward").remove(r.get("id").getAsLong());
            }
            for (JsonElement e : CardArea.arr(c.obj(), "rewardsPunishmentStaffDtos")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject item = c.table("rewardItem").get(StubServer.l(r, "rewardsPunishmentId", -1));
                c.table("reward").add(obj("staffId", staff, "month", month, "rewardsPunishmentId", StubServer.s(r, "rewardsPunishmentId"),
                        "rewardsPunishmentName", item == null ? StubServer.s(r, "rewardsPunishmentName") : StubServer.s(item, "name"),
                        "rewardsPunishmentPrice", MemberArea.money(r, "rewardsPunishmentPrice").toPlainString()));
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
                        StubServer.s(r, "tieredCommission"), StubServer.s(r, "rewardsPunishment"), StubServer.s(r, "salaryTotal")});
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
            out.addProperty("sumTotalSwipeCardPerformance", p == null ? z : p.byCard.toPlainString());
            out.addProperty("sumProjectPerformance", p == null ? z : p.labor.toPlainString());
            out.addProperty("sumPunchCardPerformance", p == null ? z : p.byCard.toPlainString());
            out.addProperty("sumTotalCommission", p == null ? z : p.commission.toPlainString());
            out.addProperty("sumTotalCashCommission", p == null ? z : p.commission.toPlainString());
            out.addProperty("sumTotalSwipeCardCommission", z);
            out.addProperty("sumProjectCommission", p == null ? z : p.laborCommission.toPlainString());
            out.addProperty("sumPunchCardCommission", z);
            return out;
        });
        s.post("salary/saleDataDetailList", c -> {
            String day = c.str("date");
            ReportArea.Perf p = ReportArea.perf(c, month(c, day)).get(c.str("staffId"));
            List<JsonObject> list = new ArrayList<>();
            if (p != null) {
                for (JsonObject l : p.lines) {
                    if (day == null || StubServer.s(l, "consumeDate").startsWith(day)) {
                        list.add(l);
                    }
                }
            }
            return obj("total", String.valueOf(list.size()), "list",
                    s.gson.toJsonTree(CardArea.slice(list, c.num("currentPage", 1), c.num("pageSize", 20))));
        });
    }

    private static List<JsonObject> month(StubServer.Call c, String month) {
        JsonObject q = new JsonObject();
        q.addProperty("month", month == null || month.isEmpty() ? YearMonth.now().toString() : month);
        return ReportArea.bills(c, q);
    }

    private static Object saveRoyalty(StubServer.Call c, JsonObject body, String position) {
        if (position == null) {
            throw nack("请选择职位");
        }
        for (JsonElement e : CardArea.arr(body, "itemDetailDtoList")) {
            JsonObject item = e.getAsJsonObject();
            long itemId = StubServer.l(item, "itemId", -1);
            c.table("royalty").where(r -> position.equals(StubServer.s(r, "positionId")) && StubServer.l(r, "itemId", -2) == itemId)
                    .forEach(r -> c.table("royalty").remove(r.get("id").getAsLong()));
            JsonObject r = item.deepCopy();
            r.remove("id");
            r.addProperty("positionId", position);
            r.add("itemTypeId", body.get("itemTypeId"));
            c.table("royalty").add(r);
        }
        return null;
    }

    /** The commission percentage of an item for a position (0 without a rule). */
    private static BigDecimal rate(StubServer.Call c, String position, String itemId) {
        for (JsonObject r : c.table("royalty").all()) {
            if (String.valueOf(position).equals(StubServer.s(r, "positionId")) && String.valueOf(itemId).equals(StubServer.s(r, "itemId"))) {
                return BigDecimal.valueOf(StubServer.d(r, "aRoyalty"));
            }
        }
        return BigDecimal.ZERO;
    }

    private static JsonObject commission(StubServer.Call c, JsonObject dto) {
        BigDecimal achievement = MemberArea.money(dto, "achievement");
        BigDecimal rate = dto.has("achievementRate") && !dto.get("achievementRate").isJsonNull()
                ? MemberArea.money(dto, "achievementRate") : rate(c, StubServer.s(dto, "positionId"), StubServer.s(dto, "itemTypeId"));
        return obj("staffId", dto.get("staffId"), "positionId", dto.get("positionId"),
                "commission", achievement.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString());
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
                BigDecimal amount = "1".equals(StubServer.s(tier, "type"))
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
                && (month == null || String.valueOf(StubServer.s(r, "month")).startsWith(month.substring(0, Math.min(7, month.length())))))) {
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
            BigDecimal total = basic.add(p.commission).add(tiered).add(rewards);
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
