package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): positions and their app permissions
 * (position/*), staff (staffManage/*) and workstations (station/config*). A staff member who may
 * log in (allowLogin "1", with a mobile) gets a login account of the store (password 123456) whose
 * permissions are those of the position; changing a position's permissions changes theirs.
 */
final class StaffArea {

    private StaffArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            JsonObject boss = st.table("position").add(obj("name", "店长", "orderNum", 1,
                    "createDate", LocalDate.now().toString()));
            boss.add("appFunctions", allIds());
            JsonObject stylist = st.table("position").add(obj("name", "发型师", "orderNum", 2,
                    "createDate", LocalDate.now().toString()));
            stylist.add("appFunctions", s.gson.toJsonTree(List.of(permissionId("vipList"), permissionId("mySalary"))));
            st.table("station").add(obj("storeId", String.valueOf(st.id), "stationName", "1号工位", "sortOrder", 1, "visible", 1));
            st.settings.addProperty("stationEnabled", 0);
        }

        // ---- positions
        s.get("position/appPermissions", c -> {
            List<JsonObject> groups = new ArrayList<>();
            JsonArray subs = new JsonArray();
            int id = 0;
            for (String p : LoginArea.PERMISSION_NAMES) {
                id++;
                subs.add(obj("id", id, "name", p, "remark", "", "defaultPermission", 0, "subPermissions", new JsonArray()));
            }
            groups.add(obj("id", 0, "name", "APP权限", "defaultPermission", 0, "subPermissions", subs));
            return groups;
        });
        s.post("position/page", c -> {
            List<JsonObject> rows = c.table("position").all();
            rows.sort(Comparator.comparingLong(r -> StubServer.l(r, "orderNum", 0)));
            List<JsonObject> dtos = new ArrayList<>();
            for (JsonObject r : rows) {
                // When the position's commission rules were last saved (royaltySet/*), "" if never.
                String id = r.get("id").getAsString();
                JsonObject d = positionDto(r);
                d.addProperty("commissionUpdateTs", c.table("royalty").where(x -> id.equals(StubServer.s(x, "positionId"))).stream()
                        .map(x -> StubServer.s(x, "updateTs")).max(String::compareTo).orElse(""));
                dtos.add(d);
            }
            JsonObject p = ExpenseArea.page(dtos, c, "positionDtos");
            p.add("list", p.get("positionDtos"));
            return p;
        }).perm("position");
        s.get("position", c -> {
            JsonObject r = c.table("position").need(c.num("id", -1), "职位");
            return obj("id", r.get("id"), "name", r.get("name"), "appFunctions", r.get("appFunctions"),
                    "functions", r.get("appFunctions"), "createDate", r.get("createDate"), "roy", new JsonArray(),
                    "source", 1);
        }).perm("position");
        s.post("position/save", c -> {
            String name = c.str("name");
            if (name == null || name.isBlank()) {
                throw nack("请输入职位名称");
            }
            if (!c.table("position").where(r -> name.equals(StubServer.s(r, "name"))).isEmpty()) {
                throw nack("职位名称已存在");
            }
            JsonObject r = c.table("position").add(obj("name", name, "orderNum", c.table("position").size() + 1,
                    "createDate", LocalDate.now().toString(), "appFunctions", ids(c)));
            return r.get("id").getAsString();
        }).perm("position");
        s.post("position/update", c -> {
            JsonObject r = c.table("position").update(c.num("id", -1),
                    obj("name", c.str("name"), "appFunctions", ids(c)), "职位");
            grant(s, c.store(), r);
            return null;
        }).perm("position");
        s.post("position/delete/{id}", c -> {
            long id = c.varLong("id");
            if (!c.table("staff").where(r -> StubServer.l(r, "positionId", -1) == id).isEmpty()) {
                throw nack("该职位下有员工，不能删除");
            }
            if (!c.table("position").remove(id)) {
                throw nack("职位不存在");
            }
            return null;
        }).perm("position");
        s.post("position/updateOrder", c -> {
            reorder(c, "position", "orderNum");
            return null;
        }).perm("position");

        // ---- staff
        s.post("staffManage/getStaffList", c -> {
            String search = c.str("staffSearch", "name");
            List<JsonObject> rows = c.table("staff").where(r -> search == null || search.isEmpty()
                    || StubServer.s(r, "name").contains(search) || String.valueOf(StubServer.s(r, "mobile")).contains(search));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : rows) {
                JsonObject i = r.deepCopy();
                i.add("userId", r.get("userInfoId")); // a card sale's staffId, as getStaffBySearch answers it
                items.add(i);
            }
            return ExpenseArea.page(items, c, null);
        });
        s.post("staffManage/getStaffBySearch", c -> {
            List<JsonObject> items = new ArrayList<>();
            String search = c.str("staffSearch");
            for (JsonObject r : c.table("staff").where(r -> "1".equals(StubServer.s(r, "status")) && (search == null
                    || StubServer.s(r, "name").contains(search) || String.valueOf(StubServer.s(r, "userCode")).contains(search)))) {
                JsonObject pos = c.table("position").get(StubServer.l(r, "positionId", -1));
                // the app sends userId as the bill's staffId: every staff member's own id, login or not
                items.add(obj("id", r.get("userInfoId"), "staffId", r.get("userInfoId"), "userId", r.get("userInfoId"),
                        "name", r.get("name"), "userCode", r.get("userCode"), "positionId", r.get("positionId"),
                        "positionName", pos == null ? "" : StubServer.s(pos, "name")));
            }
            return ExpenseArea.page(items, c, null);
        });
        s.get("staffManage/code", c -> String.format("%04d", c.table("staff").size() + 1));
        s.get("staffManage/getCurrentUserData", c -> {
            List<JsonObject> mine = c.table("staff").where(r -> c.user().phone.equals(StubServer.s(r, "mobile")));
            return mine.isEmpty() ? obj("name", c.user().name, "mobile", c.user().phone, "userId", c.user().id)
                    : mine.get(0);
        });
        s.post("staffManage/add", c -> {
            JsonObject r = staff(c);
            if (!c.table("staff").where(x -> StubServer.s(r, "mobile").equals(StubServer.s(x, "mobile"))).isEmpty()) {
                throw nack("该手机号已存在");
            }
            c.table("staff").add(r, "userInfoId");
            r.addProperty("userInfoId", r.get("id").getAsString());
            r.addProperty("seqIndex", String.valueOf(c.table("staff").size()));
            account(s, c.store(), r);
            return r.get("userInfoId").getAsString();
        }).perm("staffManage");
        s.post("staffManage/update", c -> {
            JsonObject r = c.table("staff").update(c.num("userInfoId", -1), staff(c), "员工");
            account(s, c.store(), r);
            return null;
        }).perm("staffManage");
        s.post("staffManage/delete", c -> {
            JsonObject r = c.table("staff").need(c.num("userInfoId", -1), "员工");
            c.table("staff").remove(r.get("id").getAsLong());
            s.accounts.removeIf(a -> a.storeId == c.store().id && "S".equals(a.userType)
                    && a.phone.equals(StubServer.s(r, "mobile")));
            return null;
        }).perm("staffManage");

        // ---- workstations
        s.get("station/config/list", c -> {
            List<JsonObject> rows = c.table("station").all();
            rows.sort(Comparator.comparingLong(r -> StubServer.l(r, "sortOrder", 0)));
            return rows;
        });
        s.post("station/config", c -> {
            String name = c.str("stationName");
            if (name == null || name.isBlank()) {
                throw nack("请输入工位名称");
            }
            String now = LocalDate.now().toString();
            return c.table("station").add(obj("storeId", String.valueOf(c.store().id), "stationName", name,
                    "sortOrder", c.num("sortOrder", c.table("station").size() + 1), "visible", c.num("visible", 1),
                    "createTs", now, "updateTs", now));
        }).perm("staffManage");
        s.put("station/config", c -> c.table("station").update(c.num("id", -1),
                obj("stationName", c.str("stationName"), "sortOrder", c.num("sortOrder", 0),
                        "visible", c.num("visible", 1), "updateTs", LocalDate.now().toString()), "工位")).perm("staffManage");
        s.delete("station/config/{id}", c -> {
            if (!c.table("station").remove(c.varLong("id"))) {
                throw nack("工位不存在");
            }
            return null;
        }).perm("staffManage");
        s.put("station/config/batch-sort", c -> {
            reorder(c, "station", "sortOrder");
            return null;
        }).perm("staffManage");
        s.put("station/config/enabled", c -> {
            c.store().settings.addProperty("stationEnabled", c.num("stationEnabled", 0));
            return null;
        }).perm("staffManage");
        s.get("station/config/enabled", c -> c.store().settings.get("stationEnabled").getAsInt());
        s.put("station/config/{id}/visible", c -> {
            c.table("station").need(c.varLong("id"), "工位").addProperty("visible", c.num("visible", 1));
            return null;
        }).perm("staffManage");
    }

    static int permissionId(String permission) {
        return List.of(LoginArea.ALL_PERMISSIONS).indexOf(permission) + 1;
    }

    private static JsonArray allIds() {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= LoginArea.ALL_PERMISSIONS.length; i++) {
            a.add(i);
        }
        return a;
    }

    private static JsonArray ids(StubServer.Call c) {
        JsonElement e = c.obj().get("appFunctions");
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsInt());
            }
        }
        return out;
    }

    private static JsonArray functions(JsonObject position) {
        JsonArray out = new JsonArray();
        for (JsonElement id : position.getAsJsonArray("appFunctions")) {
            int i = id.getAsInt();
            if (i >= 1 && i <= LoginArea.ALL_PERMISSIONS.length) {
                out.add(LoginArea.ALL_PERMISSIONS[i - 1]);
            }
        }
        return out;
    }

    private static JsonObject positionDto(JsonObject r) {
        return obj("id", r.get("id").getAsString(), "name", r.get("name"), "orderNum", r.get("orderNum"),
                "createDate", r.get("createDate"), "functions", functions(r), "roy", new JsonArray());
    }

    /** The staff fields as sent (strings, as StaffList.Item8 reads them). */
    private static JsonObject staff(StubServer.Call c) {
        String name = c.str("name");
        String mobile = c.str("mobile");
        if (name == null || name.isBlank()) {
            throw nack("请输入员工姓名");
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw nack("请输入正确的手机号");
        }
        JsonObject pos = c.table("position").need(c.num("positionId", -1), "职位");
        JsonObject r = new JsonObject();
        for (String f : new String[]{"name", "mobile", "birthday", "allowLogin", "sex", "status", "userCode",
                "basicSalary", "avatar", "remark"}) {
            r.addProperty(f, c.str(f));
        }
        if (r.get("basicSalary").isJsonPrimitive() && StubServer.s(r, "basicSalary").isBlank()) {
            r.add("basicSalary", JsonNull.INSTANCE); // none typed: the app reads a number or null
        }
        if (r.get("status").isJsonNull()) {
            r.addProperty("status", "1");
        }
        r.addProperty("positionId", pos.get("id").getAsString());
        r.addProperty("position", StubServer.s(pos, "name"));
        r.addProperty("shopId", String.valueOf(c.store().id));
        return r;
    }

    /** Keeps the login account of a staff member in step with the record and its position. */
    private static void account(StubServer s, StubServer.Store st, JsonObject staff) {
        String mobile = StubServer.s(staff, "mobile");
        StubServer.Account a = LoginArea.account(s, mobile, st.id);
        boolean login = "1".equals(StubServer.s(staff, "allowLogin")) && "1".equals(StubServer.s(staff, "status"));
        if (!login) {
            if (a != null && "S".equals(a.userType)) {
                StubServer.Account gone = a;
                s.accounts.remove(gone);
                s.sessions.values().removeIf(x -> x.account == gone);
            }
            return;
        }
        if (a == null) {
            a = s.addAccount(mobile, "123456", st.id, "S", StubServer.s(staff, "name"));
        }
        staff.addProperty("userId", String.valueOf(a.id));
        grant(s, st, st.table("position").get(StubServer.l(staff, "positionId", -1)));
    }

    /** Gives every staff account of a position that position's permissions. */
    private static void grant(StubServer s, StubServer.Store st, JsonObject position) {
        if (position == null) {
            return;
        }
        for (JsonObject staff : st.table("staff").where(r -> StubServer.l(r, "positionId", -1) == position.get("id").getAsLong())) {
            StubServer.Account a = LoginArea.account(s, StubServer.s(staff, "mobile"), st.id);
            if (a != null && "S".equals(a.userType)) {
                a.permissions.clear();
                for (JsonElement p : functions(position)) {
                    a.permissions.add(p.getAsString());
                }
            }
        }
    }

    /** Sets the order field from the body: a list of {id, ...} (or {list: [...]}) in the new order, or with the order each row carries. */
    private static void reorder(StubServer.Call c, String table, String field) {
        JsonElement body = c.json();
        if (body.isJsonObject()) {
            for (String k : new String[]{"list", "sortList", "sortItems", "ids", "items"}) {
                if (body.getAsJsonObject().has(k)) {
                    body = body.getAsJsonObject().get(k);
                    break;
                }
            }
        }
        if (!body.isJsonArray()) {
            throw nack("参数错误");
        }
        int order = 1;
        for (JsonElement e : body.getAsJsonArray()) {
            long id = e.isJsonObject() ? StubServer.l(e.getAsJsonObject(), "id", -1) : e.getAsLong();
            JsonObject r = c.table(table).get(id);
            if (r != null) {
                long sent = e.isJsonObject() ? StubServer.l(e.getAsJsonObject(), field, -1) : -1;
                r.addProperty(field, sent >= 0 ? sent : order++);
            }
        }
    }
}
