package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.nack;
import static stubserver.StubServer.obj;

/**
 * STAND-IN for the real server (which can't be had): the shop's own settings and what the main
 * screens load on start — shop info and flags (seller/*), the account's app permissions, the system
 * popup and announcements, custom member fields, tags, discounts, the minimum-spend SMS setting, the
 * account's password, the nickname (seller/infoV2's name), uploaded files.
 */
final class SettingsArea {

    private SettingsArea() {
    }

    static void register(StubServer s) {
        for (StubServer.Store st : s.stores.values()) {
            JsonObject set = st.settings;
            set.addProperty("payFlag", "1");
            set.addProperty("deleteFlag", "0");
            set.addProperty("smsFlag", "1");
            set.addProperty("smsLimit", 100);
            set.addProperty("consumePwdCheckFlag", 0);
            set.addProperty("defaultCustomerSexFlag", 0);
            set.addProperty("integralToCash", "100");
            set.addProperty("showCommission", "1");
            set.add("discounts", s.gson.toJsonTree(List.of("10", "9.5", "9", "8.8", "8.5", "8")));
            for (String tag : new String[]{"新客", "老客", "常客"}) {
                st.table("tag").add(obj("name", tag, "tagName", tag, "flag", false));
            }
            for (String field : new String[]{"生日", "地址", "备注"}) {
                st.table("field").add(obj("fieldName", field, "name", field, "flag", false), "fieldId");
            }
        }

        // ---- shop info and flags
        s.post("seller/info", c -> sellerInfo(s, c));
        s.post("seller/infoV2", c -> sellerInfo(s, c));
        // the store's QR code (its follow link), as an image the screens load and save
        s.get("qr/{storeId}", c -> StubServer.Reply.file(qrPng(s.baseUrl() + "store/" + c.var("storeId")), "image/png")).open();
        s.post("seller/updateSmsFlag", c -> flag(c, "smsFlag"));
        s.post("seller/updatePayFlag", c -> flag(c, "payFlag"));
        s.post("seller/updateDeleteFlag", c -> flag(c, "deleteFlag"));
        s.post("seller/updateDefaultCustomerSexFlag", c -> flag(c, "defaultCustomerSexFlag"));
        s.post("seller/updateConsumePwdCheckFlag", c -> flag(c, "consumePwdCheckFlag"));
        s.post("seller/update", c -> {
            String nick = c.str("nickName", "name", "storeName");
            if (nick == null || nick.isBlank()) {
                throw nack("昵称不能为空");
            }
            c.store().settings.addProperty("nickName", nick); // seller/infoV2's name
            return "修改成功";
        });
        s.post("operation/changePsw", c -> {
            String old = c.str("password", "oldPassword");
            String pwd = c.str("newPassword", "newPwd");
            if (old == null || !old.equals(c.user().password)) {
                throw nack("原密码错误");
            }
            if (pwd == null || pwd.isEmpty()) {
                throw nack("新密码不能为空");
            }
            c.user().password = pwd;
            return "修改成功";
        });
        s.get("storeset/getStoreSet", c -> {
            StubServer.Store st = c.store();
            return obj("storeId", String.valueOf(st.id), "storeName", st.name, "miniSale", str(st, "miniSale"),
                    "deleteFlag", str(st, "deleteFlag"), "payFlag", str(st, "payFlag"),
                    "integralToCash", str(st, "integralToCash"), "smsLimit", str(st, "smsLimit"),
                    "showCommission", str(st, "showCommission"));
        });
        s.get("smsPromotion/smsLimit", c -> str(c.store(), "smsLimit"));

        // ---- what the account may do
        s.get("position/getAppPermission", c -> {
            List<JsonObject> out = new ArrayList<>();
            int id = 0;
            for (String p : LoginArea.ALL_PERMISSIONS) {
                id++;
                if (c.user().may(p)) {
                    out.add(obj("name", p, "id", id, "permission", p));
                }
            }
            return out;
        }).whileExpired();

        // ---- popups and announcements
        s.get("systemPopup/getPopup", c -> {
            List<JsonObject> unread = c.table("popup").where(r -> !"1".equals(StubServer.s(r, "status")));
            return unread.isEmpty() ? null : unread.get(0);
        });
        s.get("systemPopup/updatePopupNoticeStatus", c -> {
            for (JsonObject r : c.table("popup").all()) {
                r.addProperty("status", "1");
            }
            return null;
        });
        s.get("announcement/pageList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : c.table("announcement").all()) {
                JsonObject r = n.deepCopy();
                r.addProperty("noticeStatus", "1".equals(StubServer.s(n, "noticeStatus")) ? "1" : "0");
                rows.add(r);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(StubServer.s(r, "createTs"))).reversed());
            return CardArea.pageOf(rows, c.num("page", 1), c.num("size", 10)); // SystemNoticeDto
        });
        s.get("announcement/updateAnnouncementNoticeStatus", c -> {
            JsonObject n = c.table("announcement").need(c.num("id", -1), "公告");
            n.addProperty("noticeStatus", "1"); // read (SystemNoticeItemDto.noticeStatus)
            n.addProperty("readTime", MemberArea.now());
            return null;
        });

        // ---- custom member fields, tags, discounts
        s.get("storeFieldSet/getStoreFieldSet", c -> c.table("field").all());
        s.get("storeFieldSet/addStoreFieldSet", c -> setField(c, true));
        s.get("storeFieldSet/deleteStoreFieldSet", c -> setField(c, false));
        s.get("tag/get/tags/v2/{sellerId}", c -> c.table("tag").all());
        s.get("disc/get/discounts/{sellerId}", c -> c.store().settings.get("discounts"));
        s.get("seller/getStoreDiscount", c -> {
            // with an itemId (the search of one card's holders): the discounts its holders have, highest first
            long itemId = c.num("itemId", -1);
            if (itemId == -1) {
                return c.store().settings.get("discounts");
            }
            java.util.TreeSet<java.math.BigDecimal> held = new java.util.TreeSet<>(Comparator.reverseOrder());
            for (JsonObject a : CardArea.heldCards(c, a -> StubServer.l(a, "itemId", -1) == itemId && StubServer.s(a, "discount") != null)) {
                held.add(MemberArea.money(a, "discount").stripTrailingZeros());
            }
            List<String> out = new ArrayList<>();
            held.forEach(d -> out.add(d.toPlainString()));
            return out;
        });

        // ---- uploads (pictures, signatures, vouchers): their names kept by id
        s.post("file/upload", c -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(c.body);
            String name = m.find() ? m.group(1) : "upload";
            byte[] data = filePart(c);
            JsonObject f = c.table("file").add(obj("fileName", name, "size", data.length,
                    "data", java.util.Base64.getEncoder().encodeToString(data)));
            String url = s.baseUrl() + "mc-wechat/files/" + f.get("id").getAsLong();
            f.addProperty("url", url);
            return obj("id", f.get("id"), "fileId", f.get("id"), "url", url, "fileUrl", url, "fileName", name);
        });
        // the uploaded bytes at the url handed out (an image view loads it without the token)
        s.get("files/{id}", c -> {
            for (StubServer.Store st : s.stores.values()) {
                JsonObject f = st.table("file").get(c.varLong("id"));
                if (f != null) {
                    String name = StubServer.s(f, "fileName").toLowerCase();
                    return StubServer.Reply.file(java.util.Base64.getDecoder().decode(StubServer.s(f, "data")),
                            name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream");
                }
            }
            return StubServer.Reply.http(404, "NACK", "文件不存在");
        }).open();

        // ---- minimum-spend SMS
        s.get("minisale/getMiniSale{storeId}", c -> {
            JsonObject set = c.store().settings;
            return set.has("miniSaleSet") ? set.get("miniSaleSet") : obj("storeId", c.store().id, "money", "0");
        });
        s.post("minisale/doSaveMiniSale", c -> {
            JsonObject body = c.obj();
            body.addProperty("storeId", c.store().id);
            c.store().settings.add("miniSaleSet", body);
            c.store().settings.addProperty("miniSale", c.str("money"));
            return "保存成功";
        });
    }

    static JsonObject sellerInfo(StubServer s, StubServer.Call c) {
        StubServer.Store st = c.store();
        JsonObject set = st.settings;
        int storeCount = 0;
        for (StubServer.Account a : s.accounts) {
            if (a.phone.equals(c.user().phone)) {
                storeCount++;
            }
        }
        // the period of the totals: "0" this month, "1" today (a form field, or the bare body)
        String type = c.str("type");
        if (type == null && c.json().isJsonPrimitive()) {
            type = c.json().getAsString();
        }
        String period = java.time.LocalDate.now().toString().substring(0, "1".equals(type) ? 10 : 7);
        JsonObject totals = CashierArea.totals(CashierArea.inPeriod(CashierArea.oldRecords(c), period, null, null));
        // name: the nickname seller/update keeps (ModifyNickNameActivity), else the store's name
        String name = set.has("nickName") ? str(st, "nickName") : st.name;
        return obj("sellerId", st.id, "name", name, "storeName", st.name,
                "servicePhone", "4000000000", "serviceTip", "（工作日 9:00-18:00）",
                "payFlag", str(st, "payFlag"), "deleteFlag", str(st, "deleteFlag"), "smsFlag", str(st, "smsFlag"),
                "smsLimit", set.get("smsLimit").getAsInt(),
                "consumePwdCheckFlag", set.get("consumePwdCheckFlag").getAsInt(),
                "defaultCustomerSexFlag", set.get("defaultCustomerSexFlag").getAsInt(),
                "expireTs", st.paidUntil() == null ? "" : st.paidUntil().toString(),
                "qrCode", "", "qrUrl", s.baseUrl() + "mc-wechat/qr/" + st.id, "img", "", "cusType", str(st, "cusType"),
                "douyinBindFlag", 0, "storeCardPerformanceFlag", 0, "storeCount", storeCount,
                "permission", c.user().userType, "actualAmount", totals.get("cntAmount"),
                "cntAmount", totals.get("cntAmount"), "cntUsedAmount", totals.get("cntUsedAmount"),
                "cntUsedTimes", totals.get("cntUsedTimes"));
    }

    /** A QR code of the text as a PNG image. */
    static byte[] qrPng(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Object flag(StubServer.Call c, String name) {
        String v = c.str(name);
        if (v == null) {
            throw nack("参数错误");
        }
        JsonObject set = c.store().settings;
        if (set.has(name) && set.get(name).getAsJsonPrimitive().isNumber()) {
            set.addProperty(name, Integer.parseInt(v));
        } else {
            set.addProperty(name, v);
        }
        return null;
    }

    private static Object setField(StubServer.Call c, boolean flag) {
        JsonObject f = c.table("field").need(c.num("fieldId", -1), "字段");
        f.addProperty("flag", flag);
        return null;
    }

    static String str(StubServer.Store st, String name) {
        return st.settings.has(name) && !st.settings.get(name).isJsonNull() ? st.settings.get(name).getAsString() : null;
    }

    /** The bytes of the multipart part that carries a file (filename=...), as sent. */
    private static byte[] filePart(StubServer.Call c) {
        String type = String.valueOf(c.headers.getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        byte[] b = c.bytes;
        String text = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1); // one char a byte
        int part = text.indexOf("filename=");
        if (at < 0 || part < 0) {
            return b;
        }
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n--" + type.substring(at + 9).replace("\"", ""), start);
        return java.util.Arrays.copyOfRange(b, start, end < 0 ? b.length : end);
    }
}
