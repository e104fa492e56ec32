/*
 * Part of the backend replacement (stubs/server): enrolment, payment and invoice. The enrolment
 * profile (stored on the account; a complete one sets identifier), the area and teacher lists, the
 * exam levels and their fees, sign-ups (the amount computed from the level and the fee type), payment
 * orders (the amount computed from the sign-up or the fee table, never from the posted amount; an
 * order stays unpaid: no payment service answers here), the make-up check, invoice requests and the
 * certificate's end date.
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class PayApi {
    static final long CATEGORY_SIGN_UP = 40000500;
    static final long CATEGORY_CERTIFICATE = 40000501;

    /** Text and number fields of the profile the app may post (en.*); the rest is the server's. */
    private static final String[] PROFILE_TEXT = {"userName", "birthdate", "cardId", "email", "address",
            "nodePathName", "postAddress", "unitName"};
    private static final String[] PROFILE_NUMBER = {"userPhone", "sex", "areaId", "teachUser"};
    /** Photo attachment ids and the address field each one resolves to. */
    private static final String[][] PHOTOS = {{"topEdit", "topEditUrl"}, {"cardPhotoPositive", "cardPhotoPositiveUrl"},
            {"cardPhotoBack", "cardPhotoBackUrl"}, {"personCardPhoto", "personCardPhotoUrl"},
            {"jobCert", "jobCertUrl"}, {"certPhoto", "certPhotoUrl"}};
    /** What a complete enrolment profile holds (the appraiser certificate is optional). */
    private static final String[] REQUIRED = {"userName", "cardId", "address", "postAddress", "topEdit",
            "cardPhotoPositive", "cardPhotoBack", "personCardPhoto", "certPhoto"};
    private static final String[] BILL_FIELDS = {"billName", "billTel", "idNo", "ownBank", "bankAccount", "billAddress"};

    static void register(StubServer s) {
        Store st = s.store;

        // the enrolment profile (SingupActivity) and its later edits (EditDataActivity)
        s.route("appPhone/commSystemUserInfoAction.action", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject u = en.has("userId") ? st.find("users", "userId", en.get("userId"))
                    : st.find("users", "userInfoId", en.opt("userInfoId"));
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            for (String[] photo : PHOTOS) {
                long id = number(en.optString(photo[0]));
                if (id != 0 && st.find("attachments", "attachmentId", id) == null) {
                    resp.error("照片不存在，请重新上传");
                    return;
                }
            }
            long teacherId = number(en.optString("teachUser"));
            JSONObject teacher = teacherId == 0 ? null : st.find("teachers", "userId", teacherId);
            if (teacherId != 0 && teacher == null) {
                resp.error("导师不存在");
                return;
            }
            for (String k : PROFILE_TEXT) {
                String v = req.has(k) ? req.param(k) : en.optString(k, null);
                if (v != null) {
                    u.put(k, v);
                }
            }
            for (String k : PROFILE_NUMBER) {
                if (en.has(k) && !en.getString(k).isEmpty()) {
                    u.put(k, number(en.getString(k)));
                }
            }
            for (String[] photo : PHOTOS) {
                long id = number(en.optString(photo[0]));
                if (id != 0) {
                    u.put(photo[0], id);
                    u.put(photo[1], "upload/" + st.attachmentPath(id));
                }
            }
            if (teacher != null) {
                u.put("teachUserName", teacher.getString("userName"));
            }
            if (complete(u)) {
                u.put("identifier", 1);
            }
            resp.message("保存成功");
            resp.put("uinfo", AccountApi.profile(u));
        });

        // AreaDialog: the areas below parentId (0: the provinces)
        s.route("appPhone/commAreaListJson.action", (req, resp) ->
                resp.put("rows", new JSONArray(st.where("areas", "parentId", req.num("parentId", 0)))));

        // TeacherDialog
        s.route("/assessment/SelectTechUserAction.action", (req, resp) -> resp.put("rows", new JSONArray(st.rows("teachers"))));

        s.route("appPhone/pmPosLevelListPhoneAction.action", (req, resp) ->
                resp.put("pmPosLevelList", new JSONArray(st.rows("posLevels"))));

        // a sign-up for a level at a fee type (1 the standard fee, 3 the draftsman fee)
        s.route("appPhone/pmSignPhoneAction.action", (req, resp) -> {
            JSONObject u = AccountApi.user(req, st);
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            if (u.optLong("identifier") != 1) {
                resp.error("请先完善报名资料");
                return;
            }
            JSONObject level = st.find("posLevels", "posLevelId", req.param("posLevelId"));
            if (level == null) {
                resp.error("请选择考试项目");
                return;
            }
            long priceType = req.num("priceType", 0);
            if (priceType != 1 && priceType != 3) {
                resp.error("请选择缴费类型");
                return;
            }
            double amount = level.getDouble(priceType == 1 ? "signAmount" : "draftmanSignAmount");
            JSONObject sign = null;
            for (JSONObject row : st.where("signups", "userId", u.get("userId"))) {
                if (row.optInt("paid") == 0) {
                    sign = row;
                }
            }
            if (sign == null) {
                sign = new JSONObject();
                sign.put("signId", st.nextId("signups", "signId"));
                sign.put("userId", u.get("userId"));
                sign.put("userInfoId", u.get("userInfoId"));
                sign.put("paid", 0);
                st.table("signups").put(sign);
            }
            sign.put("posLevelId", level.get("posLevelId"));
            sign.put("priceType", priceType);
            sign.put("amount", amount);
            sign.put("teamName", req.has("teamName") ? req.param("teamName") : "");
            sign.put("createDate", Store.now());
            u.put("signId", sign.get("signId"));
            u.put("levelId", level.get("posLevelId"));
            u.put("posLevel", level.getString("text"));
            JSONObject en = new JSONObject();
            en.put("signId", sign.get("signId"));
            resp.message("报名成功");
            resp.put("en", en);
        });

        // "pay later": the sign-up is kept with an offline order (payTypeId 0), unpaid
        s.route("appPhone/saveDefaultPmPaySubmit.action", (req, resp) -> {
            JSONObject sign = st.find("signups", "signId", req.param("signId"));
            if (sign == null || !Store.same(sign.get("userId"), req.param("userId"))) {
                resp.error("报名信息不存在");
                return;
            }
            for (JSONObject order : st.where("payments", "signId", sign.get("signId"))) {
                if (order.optLong("payTypeId") == 0) {
                    resp.message("保存成功");
                    return;
                }
            }
            newOrder(st, sign.getLong("userId"), sign.get("signId"), 0, sign.getDouble("amount"), CATEGORY_SIGN_UP);
            resp.message("保存成功");
        });

        s.route("appPhone/pmaliPayPhoneAction.action", (req, resp) -> {
            JSONObject order = order(st, req, resp, 1);
            if (order != null) {
                resp.message("下单成功");
                // Unlike the order string Alipay's app SDK takes, which carries the app id, the
                // method and a merchant signature, this one holds only the order number, amount,
                // subject and time, unsigned, so it shows what the order holds but is no order
                // Alipay's service would accept.
                resp.put("orderInfo", "out_trade_no=" + order.getString("orderNo") + "&total_amount="
                        + money(order.getDouble("totalAmount")) + "&subject=" + subject(order)
                        + "&timestamp=" + order.getString("createDate"));
            }
        });

        s.route("appPhone/pmwxPayPhoneAction.action", (req, resp) -> {
            JSONObject order = order(st, req, resp, 2);
            if (order != null) {
                JSONObject wx = st.data.getJSONObject("wxPay");
                JSONObject map = new JSONObject();
                map.put("appid", wx.getString("appid"));
                map.put("partnerid", wx.getString("partnerid"));
                // WeChat Pay issues the prepay id from its unified-order call; here it is built
                // from the order number with no such call, so the map has the fields the WeChat
                // SDK's pay request takes and is signed the way that request is signed, but no
                // WeChat prepay order stands behind it.
                map.put("prepayid", "wx" + order.getString("orderNo"));
                map.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map.put("package", "Sign=WXPay");
                map.put("sign", md5("appid=" + map.get("appid") + "&noncestr=" + map.get("noncestr")
                        + "&package=Sign=WXPay&partnerid=" + map.get("partnerid") + "&prepayid="
                        + map.get("prepayid") + "&timestamp=" + map.get("timestamp") + "&key=" + wx.getString("key")));
                resp.message("下单成功");
                resp.put("dataMap", map);
            }
        });

        // the make-up sign-up: "0" when a paid user's last formal exam was failed
        s.route("appPhone/isSignPhoneAction.action", (req, resp) -> {
            JSONObject u = st.find("users", "userInfoId", req.param("userInfoId"));
            JSONObject obj = new JSONObject();
            if (u == null || u.optLong("payStatus") != 1) {
                obj.put("code", "1");
                obj.put("msg", "请先缴费报名");
            } else if (lastExamFailed(st, u)) {
                obj.put("code", "0");
                obj.put("msg", "可以补考报名");
            } else {
                obj.put("code", "1");
                obj.put("msg", "未达到报名条件,请继续当前学习考试");
            }
            JSONObject data = new JSONObject();
            data.put("obj", obj);
            resp.put("data", data);
        });

        // may the user ask for an invoice (0: paid). The app sends the userInfoId as "userId".
        s.route("assessment/ActStatusAction.action", (req, resp) -> {
            JSONObject u = st.find("users", "userInfoId", req.param("userId"));
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            resp.put("actStatus", paid(st, u) ? 0 : 1);
        });

        // the user's last invoice request and sign-up, to fill the form
        s.route("/appPhone/pmbillPhoneInfoAction.action", (req, resp) -> {
            JSONObject u = st.find("users", "userId", req.param("userId"));
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            List<JSONObject> bills = st.where("bills", "userId", u.get("userId"));
            if (!bills.isEmpty()) {
                resp.put("bill", bills.get(bills.size() - 1));
            }
            resp.put("signId", u.optLong("signId"));
        });

        // an invoice request: personal (1: name, phone) or company (2: every field)
        s.route("appPhone/pmbillPhoneAction.action", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject u = st.find("users", "userId", en.opt("userId"));
            if (u == null) {
                resp.error("用户不存在");
                return;
            }
            if (!paid(st, u)) {
                resp.error("请先缴费");
                return;
            }
            long type = number(en.optString("billType"));
            if (type != 1 && type != 2) {
                resp.error("请选择发票类型");
                return;
            }
            for (String k : BILL_FIELDS) {
                if ((type == 2 || k.equals("billName") || k.equals("billTel")) && en.optString(k).isEmpty()) {
                    resp.error(type == 1 ? "请填写开票人姓名和手机号" : "请填写完整的单位开票信息");
                    return;
                }
            }
            JSONObject bill = null;
            if (number(en.optString("billId")) != 0) {
                bill = st.find("bills", "billId", en.get("billId"));
                if (bill == null || !Store.same(bill.get("userId"), u.get("userId"))) {
                    resp.error("发票信息不存在");
                    return;
                }
            }
            if (bill == null) {
                bill = new JSONObject();
                bill.put("billId", st.nextId("bills", "billId"));
                bill.put("userId", u.get("userId"));
                st.table("bills").put(bill);
            }
            bill.put("billType", type);
            for (String k : BILL_FIELDS) {
                bill.put(k, type == 1 && !k.equals("billName") && !k.equals("billTel") ? "" : en.optString(k));
            }
            if (number(en.optString("signId")) != 0) {
                bill.put("signId", number(en.getString("signId")));
            } else {
                bill.remove("signId");
            }
            bill.put("createDate", Store.now());
            resp.message("提交成功");
        });

        // the end date of the user's certificate
        s.route("/appPhone/pmLicDateAction.action", (req, resp) -> {
            String end = null;
            for (JSONObject c : st.where("certificates", "userInfoId", req.param("userInfoId"))) {
                if (end == null || c.optString("licDateEnd").compareTo(end) > 0) {
                    end = c.optString("licDateEnd");
                }
            }
            if (end == null) {
                resp.error("暂无证书信息");
                return;
            }
            resp.put("licEndDate", end);
        });
    }

    private static boolean complete(JSONObject u) {
        for (String k : REQUIRED) {
            Object v = u.opt(k);
            if (v == null || v.toString().trim().isEmpty() || Store.same(v, 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A new payment order for the posted sign-up (or certificate check), its amount computed here;
     * null (and the error answered) when there is nothing to pay.
     */
    private static JSONObject order(Store st, StubServer.Request req, StubServer.Response resp, long payType)
            throws JSONException {
        JSONObject en = req.bean("en");
        JSONObject u = st.find("users", "userId", en.opt("userId"));
        if (u == null) {
            resp.error("用户不存在");
            return null;
        }
        long category = number(en.optString("paymentCategory"));
        double amount;
        if (category == CATEGORY_SIGN_UP) {
            JSONObject sign = st.find("signups", "signId", req.param("signId"));
            if (sign == null || !Store.same(sign.get("userId"), u.get("userId"))) {
                resp.error("报名信息不存在，请重新报名");
                return null;
            }
            if (sign.optInt("paid") == 0) {
                amount = sign.getDouble("amount");
            } else if (u.optBoolean("twoPay")) {
                amount = Double.parseDouble(u.optString("payAmount", "0"));
            } else {
                resp.error("该报名已缴费");
                return null;
            }
        } else if (category == CATEGORY_CERTIFICATE) {
            if (st.where("certificates", "userInfoId", u.get("userInfoId")).isEmpty()) {
                resp.error("暂无证书信息");
                return null;
            }
            amount = st.find("payFees", "paymentCategory", category).getDouble("amount");
        } else {
            resp.error("付款类别有误");
            return null;
        }
        return newOrder(st, u.getLong("userId"), req.has("signId") ? number(req.param("signId")) : 0,
                payType, amount, category);
    }

    private static JSONObject newOrder(Store st, long userId, Object signId, long payType, double amount, long category)
            throws JSONException {
        long id = st.nextId("payments", "orderId");
        JSONObject order = new JSONObject();
        order.put("orderId", id);
        order.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.put("signId", signId);
        order.put("userId", userId);
        order.put("payTypeId", payType);
        order.put("totalAmount", Math.round(amount * 100) / 100.0);
        order.put("paymentCategory", category);
        order.put("status", 0);
        order.put("createDate", Store.now());
        st.table("payments").put(order);
        return order;
    }

    private static String subject(JSONObject order) throws JSONException {
        return order.getLong("paymentCategory") == CATEGORY_CERTIFICATE ? "证件年检费" : "报名考试费";
    }

    /** Paid: marked paid (test code or an administrator does it) or holding a paid sign-up. */
    static boolean paid(Store st, JSONObject u) throws JSONException {
        if (u.optLong("payStatus") == 1) {
            return true;
        }
        for (JSONObject sign : st.where("signups", "userId", u.get("userId"))) {
            if (sign.optInt("paid") == 1) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user's last formal (not mock) exam attempt was failed. */
    private static boolean lastExamFailed(Store st, JSONObject u) throws JSONException {
        List<JSONObject> formal = new ArrayList<>();
        for (JSONObject a : st.where("examAttempts", "userId", u.get("userId"))) {
            if (!a.optBoolean("mock")) {
                formal.add(a);
            }
        }
        return !formal.isEmpty() && !formal.get(formal.size() - 1).optBoolean("passed");
    }

    private static long number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }
}
