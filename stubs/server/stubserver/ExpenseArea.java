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
 * STAND-IN for the real server (which can't be had): the expense book (cost/*) — records of income
 * (type 1) and expense (type 0), paid from takings (costWay 0 "营业收入") or petty cash (1 "备用金"),
 * and their categories. Lists answer in the app's page shape (list, currentPage, pageSize,
 * totalPages, totalRecord).
 */
final class ExpenseArea {

    private ExpenseArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            for (String name : new String[]{"房租", "水电", "耗材", "其他"}) {
                st.table("costCategory").add(obj("categoryName", name, "remark", ""));
            }
        }

        // ---- categories
        s.post("cost/category", c -> page(c.table("costCategory").all(), c, null)).perm("cost");
        s.post("cost/category/add", c -> {
            String name = c.str("categoryName");
            if (name == null || name.isBlank()) {
                throw nack("请输入分类名称");
            }
            if (!c.table("costCategory").where(r -> name.equals(StubServer.s(r, "categoryName"))).isEmpty()) {
                throw nack("分类已存在");
            }
            c.table("costCategory").add(obj("categoryName", name, "remark", c.str("remark")));
            return null;
        }).perm("cost");
        s.post("cost/category/update", c -> {
            c.table("costCategory").update(c.num("id", -1),
                    obj("categoryName", c.str("categoryName"), "remark", c.str("remark")), "分类");
            return null;
        }).perm("cost");
        s.get("cost/category/delete/{id}", c -> {
            long id = c.varLong("id");
            if (!c.table("cost").where(r -> StubServer.l(r, "categoryId", -1) == id).isEmpty()) {
                throw nack("该分类下有记录，不能删除");
            }
            if (!c.table("costCategory").remove(id)) {
                throw nack("分类不存在");
            }
            return null;
        }).perm("cost");

        // ---- records
        s.post("cost/record", c -> {
            String from = c.str("beginDate");
            String to = c.str("endDate");
            String category = c.str("categoryId");
            String costWay = c.str("costWay");
            String type = c.str("type");
            List<JsonObject> rows = c.table("cost").where(r ->
                    (from == null || from.isEmpty() || StubServer.s(r, "costDate").compareTo(from) >= 0)
                            && (to == null || to.isEmpty() || StubServer.s(r, "costDate").substring(0, 10).compareTo(to) <= 0)
                            && (category == null || category.isEmpty() || category.equals(StubServer.s(r, "categoryId")))
                            && (costWay == null || costWay.isEmpty() || costWay.equals(StubServer.s(r, "costWay")))
                            && (type == null || type.isEmpty() || type.equals(StubServer.s(r, "type"))));
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.s(r, "costDate")).reversed());
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal expense = BigDecimal.ZERO;
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject r : rows) {
                BigDecimal amount = new BigDecimal(StubServer.s(r, "amount"));
                if ("1".equals(StubServer.s(r, "type"))) {
                    income = income.add(amount);
                } else {
                    expense = expense.add(amount);
                }
                shown.add(recordDto(c, r));
            }
            JsonObject p = page(shown, c, null);
            p.addProperty("totalIncome", income.toPlainString());
            p.addProperty("totalExpense", expense.toPlainString());
            return p;
        }).perm("cost");
        s.post("cost/add", c -> {
            JsonObject r = checked(c);
            c.table("cost").add(r);
            return null;
        }).perm("cost");
        s.post("cost/update", c -> {
            c.table("cost").update(c.num("id", -1), checked(c), "记录");
            return null;
        }).perm("cost");
        s.get("cost/delete/{id}", c -> {
            if (!c.table("cost").remove(c.varLong("id"))) {
                throw nack("记录不存在");
            }
            return null;
        }).perm("cost");
    }

    /** The record as sent (ExpenseDto), checked, with what the list shows kept beside it. */
    private static JsonObject checked(StubServer.Call c) {
        String amount = c.str("amount");
        try {
            if (amount == null || new BigDecimal(amount).signum() <= 0) {
                throw nack("请输入正确的金额");
            }
        } catch (NumberFormatException e) {
            throw nack("请输入正确的金额");
        }
        JsonObject category = c.table("costCategory").need(c.num("categoryId", -1), "分类");
        String date = c.str("costDate");
        JsonObject r = obj("costDate", date == null || date.isEmpty() ? LocalDate.now().toString() : date,
                "categoryId", category.get("id").getAsString(), "type", String.valueOf(c.num("type", 0)),
                "amount", new BigDecimal(amount).toPlainString(), "costWay", String.valueOf(c.num("costWay", 0)),
                "operation", c.str("operation"), "remark", c.str("remark"), "staffId", c.user().id);
        JsonElement files = c.obj().get("voucherFileIds");
        r.add("voucherFileIds", files == null || !files.isJsonArray() ? new JsonArray() : files);
        return r;
    }

    /** ExpenseRecordDto: type and way as the words the app shows, the category by name. */
    private static JsonObject recordDto(StubServer.Call c, JsonObject r) {
        JsonObject category = c.table("costCategory").get(StubServer.l(r, "categoryId", -1));
        JsonArray vouchers = new JsonArray();
        for (JsonElement id : r.getAsJsonArray("voucherFileIds")) {
            JsonObject file = c.table("file").get(id.getAsLong());
            if (file != null) {
                vouchers.add(obj("fileId", file.get("id"), "fileUrl", file.get("url"), "fileName", file.get("fileName")));
            }
        }
        return obj("id", r.get("id").getAsString(), "staffId", r.get("staffId"),
                "categoryName", category == null ? "" : StubServer.s(category, "categoryName"),
                "type", "1".equals(StubServer.s(r, "type")) ? "收入" : "支出", "amount", StubServer.s(r, "amount"),
                "costWay", "1".equals(StubServer.s(r, "costWay")) ? "备用金" : "营业收入",
                "operation", r.get("operation"), "remark", r.get("remark"), "costDate", r.get("costDate"),
                "vouchers", vouchers);
    }

    /** The app's page shape: list, currentPage, pageSize, totalPages, totalRecord. */
    static JsonObject page(List<JsonObject> rows, StubServer.Call c, String listField) {
        // staffManage/getStaffList pages by "limit" and a 0-based "index" instead
        JsonObject p = StubServer.page(rows, c.num("currentPage", c.num("index", 0) + 1), c.num("pageSize", c.num("limit", 20)),
                listField == null ? "list" : listField);
        p.add("currentPage", p.remove("pageNum"));
        p.add("totalPages", p.remove("pages"));
        p.add("totalRecord", p.remove("total"));
        return p;
    }
}
