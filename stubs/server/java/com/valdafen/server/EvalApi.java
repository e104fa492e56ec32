/*
 * Part of the backend replacement (stubs/server): the vehicle evaluation (/assessment/...), first
 * half: order lists, decline, the add-vehicle wizard, the VIN/model lookup, the vehicle check, the
 * valuation method, the six technical-condition sections and their result, the damage items.
 *
 * Order model (the second half of the flow and the practical-exam evaluation build on it):
 * - cases (AssBizAcp fields): acpId, userId (the appraiser who entered it), isExam (0 ordinary,
 *   1 practical exam), isFinish (1 once the wizard's vehicle step posted en.isFinish=1; the
 *   single-page add sends none and is complete at once), phase,
 *   bizStatus, vecId, assAmount (万元, the valuation), createDate, entrustNo, the client's fields
 *   (dealType, carOwner, idCardNo, contact, contactTel, agentName, address, nodePathName, areaId,
 *   assessmentObjective, licenseId/idCardPhoto/proxyPhoto attachment ids with their *Url paths),
 *   isAcd, isTran, stopRemark, lastAcpUser, lastAcpStatus (bizStatus of the last step),
 *   lastAcpDate.
 *   phase: "draft" (wizard not done) -> "pending" (待受理 list) -> "assess" (评估中 list, bizStatus
 *   is the step to resume at) -> "done" (已完成 list, after the returned files are archived);
 *   or "refused" (declined) / "stopped" (accident car or not tradable): in no list.
 *   bizStatus (only moves forward, except that choosing a method restarts from it):
 *   0 before acceptance; opening the vehicle check of a pending order accepts it: 12000017;
 *   check saved 12000018; condition method (type 2) saved 12000019; check section N saved
 *   12000019+N (12000025 = result, also by the all-in-one page's next step); result confirmed
 *   12000026; damage items saved 12000030; then (second half) photos done 12000031, vehicle
 *   details 12000032, replacement cost 12000033 (a market price found by method type 1 also jumps
 *   here), result seen 12000034 (归档), returned files archived: phase "done".
 * - vehicles (PmEvaVehicle fields): one per case (vecId, acpId), made empty with the case and
 *   filled by the wizard, the check and the later steps; usedYear/usedMonth follow regDate.
 * - methods (AssMothed fields + amount): one per case, the chosen method: mothedType 1 (market
 *   price, amount = mean price of the same model) or 2 (condition: vecStatus 1-3, timeLimitRate =
 *   1 - months used / service life of 10, 15 or 8 years).
 * - checkFrame, checkCab, checkEngine, checkChassis, checkRoad, checkDevice: one row per case and
 *   section (AssCheckFrame1 ... AssCheckDevice6 fields, ids cfId, ccId, ceId, cchId, crId, cdId).
 *   An item's value is its deduction (the spinners' values). Frame: totalDec5 = items with a
 *   defect, cfLevel = worst degree 0-3 (levelName 无缺陷/轻微/中等/严重), frameCoe = 1 - 0.05 *
 *   sum, at least 0.5. Cab (full 30 points), engine (20; repairs: mid-size 1, major 2 points
 *   each), chassis (20), road (20): count = full - sum of deductions (not below 0), level 1-5
 *   (一级 at 90% of full, 二级 75%, 三级 60%, 四级 40%, else 五级). Device: as entered.
 * - results (AssResult fields + acpId, confirmed): totalCount = cab + engine + chassis + road +
 *   device (at most 10) counts, totalLevel/Name by the same steps of 100 (五级 when the frame
 *   is severely damaged), techRate (成新率) = totalCount / 100 * frameCoe.
 * - entityDes (AssEntityDes fields): the damage items of a case, entityType 1-4.
 * Catalog (stubs/server/data/eval.json): vecModels (modelId, vinNo = the VIN's first 8
 * characters, vecModelNo, vecType(Name), brandId, brandName), vecEngines (per modelId) and
 * vecMarket (reference prices in 万元 by vecModelNo) for the market-price method.
 * For the other halves: newCase(st, userId, isExam), saveClient, saveVehicle, findCase, vehicleOf,
 * advance(case, status), list(st, req, resp, isExam, phase), result(st, case), marketPrice.
 */
package com.valdafen.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EvalApi {
    static final String CASE = "acpId:i createDate:s isTran:i lastAcpUser:i lastAcpStatus:i stopRemark:s isAcd:i"
            + " entrustNo:s contact:s contactTel:s areaId:i address:s idCardNo:s vecId:i applyName:s agentName:s"
            + " idCardPhoto:i proxyPhoto:i lastAcpDate:s carOwner:s idCardUrl:s proxyPhotoUrl:s nodePathName:s"
            + " nodeFullName:s carOwnerId:s assessmentObjective:i licenseUrl:s licenseId:i dealType:i";
    static final String VEHICLE = "vinId:i vecModelNo:s vecTypeName:s vecType:i engineBrand:i engineBrandName:s"
            + " engineTypeNo:s fuelType:i fuelTypeName:s vecLicNum:s engineNo:s enginePower:s engineDis:s vecDrive:i"
            + " vecDriveName:s vecColorName:s acdRecord:s nodePathName:s timeLimitRate:d usedMonth:i mothedType:i"
            + " usedYear:i vecStatus:i mothedId:i stopRemark:s buyPrice:d preMile:i vecColorId:i vecMile:d isAcd:i"
            + " isTran:i vinCode:s acpId:i vecId:i engineSta:i vecColor:i quality:d bridgeModel:s remark:s areaId:i"
            + " vecPhoto:s vecTitle:s transModel:s transType:i bridgeBrand:s transBrand:s vecConfig:s thirdParty:i"
            + " driveLic:i ci:i licCheckItem:s buyTax:i repairMidNum:i repairBigNum:i modelId:i odoMile:d"
            + " pevEngineNo:s regDate:s productDate:s brandName:s tpValidity:s ciValidity:s dlValidity:s licCheck1:i"
            + " licCheck2:i licCheck3:i licCheck4:i licCheck5:i licCheck5Date:s licCheck6:i licCheck7:i licCheck8:i"
            + " brandId:i vinNo:s buyDate:s engineId:i engineStaName:s";
    static final String METHOD = "acpId:i vecType:i vecTypeName:s vecModelNo:s engineNo:s regDate:s usedYear:i"
            + " usedMonth:i timeLimitRate:d vecStatus:i engineSta:i engineStaName:s vecColor:i vecColorName:s"
            + " mothedId:i mothedType:i useMonth:i useYear:i dateStr:s";
    static final String ENTITY = "entityId:i entityDes:s entityType:i entityCost:d acpId:i entityName:s";
    /** Fields of every check section besides checkItemN, tyreNumN and itemDescN. */
    static final String SECTION = "acpId:i cfId:i ccId:i ceId:i cchId:i crId:i cdId:i defectDes1:s defectDes2:s"
            + " defectDes3:s defectDes4:s defectDes5:s defectDes6:s totalDec1:i totalDec2:i totalDec3:i totalDec4:i"
            + " totalDec5:i totalDec6:i frameCoe:d cfLevel:i frameLevel:s levelName:s cabCount:i cabLevel:i"
            + " cabLevelName:s engineCount:i engineLevel:i engineLevelName:s chassisCount:i chassisLevel:i"
            + " chassisLevelName:s roadCount:i roadLevel:i roadLevelName:s deviceCount:i deviceLevel:i";

    static final int ACCEPTED = 12000017;
    static final int CHECKED = 12000018;
    static final int METHOD_CHOSEN = 12000019;
    static final int RESULT = 12000025;
    static final int RESULT_CONFIRMED = 12000026;
    static final int DAMAGE_SAVED = 12000030;
    static final int VALUED = 12000033;

    static final String[] LEVELS = {"", "一级", "二级", "三级", "四级", "五级"};
    static final String[] FRAME_LEVELS = {"无缺陷", "轻微", "中等", "严重"};

    /** A check section: its table, id field, request name, items and full score (0: no score). */
    /** The number of each scored section's totalDec field (AssCheckCab2.totalDec1 ...). */
    static final Map<String, Integer> TOTAL_DEC = new HashMap<>();

    static {
        TOTAL_DEC.put("cab", 1);
        TOTAL_DEC.put("chassis", 2);
        TOTAL_DEC.put("engine", 4);
        TOTAL_DEC.put("road", 6);
    }

    static class Section {
        final String table, id, action, key;
        final int first, last, full;

        Section(String table, String id, String action, String key, int first, int last, int full) {
            this.table = table;
            this.id = id;
            this.action = action;
            this.key = key;
            this.first = first;
            this.last = last;
            this.full = full;
        }
    }

    static final Section[] SECTIONS = {
            new Section("checkFrame", "cfId", "AssCheckFrameSubmitAction", "frame", 1, 16, 0),
            new Section("checkCab", "ccId", "AssCheckCabSubmitAction", "cab", 17, 39, 30),
            new Section("checkEngine", "ceId", "AssCheckEngineSubmitAction", "engine", 40, 49, 20),
            new Section("checkChassis", "cchId", "AssCheckChassisSubmitAction", "chassis", 50, 62, 20),
            new Section("checkRoad", "crId", "AssCheckRoadSubmitAction", "road", 63, 77, 20),
            new Section("checkDevice", "cdId", "AssCheckDeviceSubmitAction", "device", 0, -1, 0),
    };

    static void register(StubServer s) {
        Store st = s.store;
        registerSecondHalf(s);

        // the three list tabs: this user's ordinary orders in one phase
        s.route("/assessment/PendingAssessmentCarListJsonAction", (req, resp) -> list(st, req, resp, 0, "pending"));
        s.route("/assessment/AssessAssessmentCarListJsonAction", (req, resp) -> list(st, req, resp, 0, "assess"));
        s.route("/assessment/FinishAssessmentCarListJsonAction", (req, resp) -> list(st, req, resp, 0, "done"));

        s.route("/assessment/RefuseAccessmentCarSubmitAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null || !"pending".equals(c.optString("phase"))) {
                resp.error("该委托不能拒绝受理");
                return;
            }
            c.put("phase", "refused");
            c.put("lastAcpUser", req.num("userId", c.optLong("userId")));
            c.put("lastAcpDate", Store.now());
            resp.message("操作成功");
        });

        // the user's latest client data (of type 0 ordinary / 1 exam orders) as a template for a new one
        s.route("/assessment/DataSelectAction", (req, resp) -> {
            JSONObject latest = null;
            for (JSONObject c : st.where("cases", "userId", req.param("userId"))) {
                if (c.optLong("isExam") == req.num("type", 0) && (latest == null || c.getLong("acpId") > latest.getLong("acpId"))) {
                    latest = c;
                }
            }
            JSONObject template = null;
            if (latest != null) {
                template = new JSONObject();
                for (String k : new String[]{"dealType", "carOwner", "carOwnerId", "idCardNo", "contact", "contactTel",
                        "agentName", "applyName", "address", "nodePathName", "nodeFullName", "areaId", "assessmentObjective",
                        "licenseId", "licenseUrl", "idCardPhoto", "idCardUrl", "proxyPhoto", "proxyPhotoUrl"}) {
                    template.put(k, latest.opt(k));
                }
            }
            resp.put("dataInfo", template);
        });

        // an order with its vehicle, as one object (AddCar1 reads the case fields, AddCar2/3 the vehicle's)
        s.route("/assessment/DataUpdateAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            JSONObject both = new JSONObject(vehicleOf(st, c).toString());
            merge(caseView(c), both);
            resp.put("dataInfo", both);
        });

        // wizard step 1 (and the single-page add): the client; a new order gets an empty vehicle
        // (the single-page add's is filled at once)
        s.route("/assessment/AssBizAcpSubmitAction", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject c = en.optLong("acpId") > 0 ? findCase(st, en.get("acpId")) : null;
            if (c == null) {
                Object uid = en.optLong("lastAcpUser") > 0 ? en.get("lastAcpUser") : req.session.get("userId");
                JSONObject u = uid == null ? null : st.find("users", "userId", uid);
                if (u == null) {
                    resp.error("请重新登录");
                    return;
                }
                c = newCase(st, u.getLong("userId"), 0);
            }
            saveClient(st, c, en, req);
            // the single-page add also sends its vehicle (pev) and no isFinish: it is complete
            JSONObject pev = req.bean("pev");
            if (pev.length() > 0) {
                saveVehicle(st, vehicleOf(st, c), pev);
            }
            if (!"0".equals(en.optString("isFinish")) && "draft".equals(c.optString("phase"))) {
                c.put("isFinish", 1);
                c.put("phase", "pending");
            }
            resp.message("保存成功");
            resp.put("pev", vehicleOf(st, c));
            resp.put("en", caseView(c));
            resp.put("aba", caseView(c));
        });

        // wizard steps 2 and 3: the vehicle; en.isFinish=1 makes a draft a pending order
        s.route("/assessment/AssBizAcpSubmitSecondAction", (req, resp) -> {
            JSONObject pev = req.bean("pev");
            JSONObject v = st.find("vehicles", "vecId", pev.opt("vecId"));
            if (v == null || pev.optLong("vecId") == 0) {
                resp.error("车辆信息不存在，请重新填写委托方信息");
                return;
            }
            saveVehicle(st, v, pev);
            JSONObject c = findCase(st, v.get("acpId"));
            if ("1".equals(req.param("en.isFinish")) && "draft".equals(c.optString("phase"))) {
                c.put("isFinish", 1);
                c.put("phase", "pending");
            }
            resp.message("保存成功");
            resp.put("pev", v);
            resp.put("aba", caseView(c));
        });

        // modelId 0: the models whose VIN prefix or model number matches mvin; else that model's engines
        s.route("/assessment/VINInfoAction", (req, resp) -> {
            String mvin = req.has("mvin") ? req.param("mvin").toUpperCase() : "";
            JSONArray models = new JSONArray();
            JSONArray engines = new JSONArray();
            if (req.num("modelId", 0) != 0) {
                for (JSONObject e : st.where("vecEngines", "modelId", req.param("modelId"))) {
                    engines.put(e);
                }
            } else if (!mvin.isEmpty()) {
                for (JSONObject m : st.rows("vecModels")) {
                    String prefix = m.getString("vinNo");
                    boolean byVin = mvin.startsWith(prefix) || (mvin.length() >= 3 && prefix.startsWith(mvin));
                    if (byVin || m.getString("vecModelNo").toUpperCase().contains(mvin)) {
                        JSONObject e = new JSONObject(m.toString());
                        // a full VIN looked up is the vehicle's VIN; otherwise its model's prefix
                        e.put("vinNo", byVin && mvin.length() == 17 ? mvin : prefix);
                        e.put("mvin", mvin);
                        models.put(e);
                    }
                }
            }
            resp.put("modelInfo", models);
            resp.put("engineInfo", engines);
            resp.put("mvin", mvin);
        });

        // the vehicle check: opening it accepts a pending order
        s.route("/assessment/VehicleInspectionInfoAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            if ("pending".equals(c.optString("phase"))) {
                c.put("phase", "assess");
                c.put("lastAcpUser", c.get("userId"));
                advance(c, ACCEPTED);
            }
            JSONObject v = vehicleOf(st, c);
            for (String k : new String[]{"isAcd", "isTran", "stopRemark"}) {
                v.put(k, c.opt(k));
            }
            resp.put("carInfo", new JSONArray().put(v));
        });

        s.route("/assessment/VehicleInspectionSubmitAction", (req, resp) -> {
            JSONObject aba = req.bean("aba");
            JSONObject c = findCase(st, aba.opt("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            JSONObject v = vehicleOf(st, c);
            saveVehicle(st, v, req.bean("pev"));
            for (String k : new String[]{"isAcd", "isTran", "stopRemark", "lastAcpUser"}) {
                if (aba.has(k)) {
                    c.put(k, typed(CASE, k, aba.getString(k)));
                    v.put(k, c.get(k));
                }
            }
            if (c.optLong("isAcd") == 1 || c.optLong("isTran") == 1) {
                c.put("phase", "stopped");
                c.put("lastAcpDate", Store.now());
                resp.message(c.optLong("isAcd") == 1 ? "事故车" : "不可交易");
            } else {
                advance(c, CHECKED);
                resp.message("保存成功");
            }
            resp.put("pev", v);
            resp.put("aba", caseView(c));
        });

        s.route("/assessment/AssMothedInfoAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            JSONObject v = vehicleOf(st, c);
            if (req.num("mothedType", 1) == 1) {
                resp.put("assMothedInfo", v);
                return;
            }
            JSONObject m = st.find("methods", "acpId", c.get("acpId"));
            resp.put("assMothedInfo", m != null && m.optLong("mothedType") == 2 ? m : null);
            resp.put("useYear", v.optInt("usedYear"));
            resp.put("useMonth", v.optInt("usedMonth"));
            resp.put("dateStr", usedText(v));
        });

        // type 1: the market price of the same model (万元); type 2: the condition method
        s.route("/assessment/AssMonthedSubmitAction", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject c = findCase(st, en.opt("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            JSONObject v = vehicleOf(st, c);
            JSONObject m = st.find("methods", "acpId", c.get("acpId"));
            boolean wasMarket = m != null && m.optLong("mothedType") == 1;
            if (m == null) {
                m = new JSONObject();
                m.put("mothedId", st.nextId("methods", "mothedId"));
                m.put("acpId", c.get("acpId"));
                st.table("methods").put(m);
            }
            if (en.optLong("mothedType") == 1) {
                String model = req.has("vecModelNo") ? req.param("vecModelNo") : v.optString("vecModelNo");
                double price = marketPrice(st, model, c.getLong("acpId"));
                String amount = price > 0 ? String.valueOf(Math.round(price * 100) / 100.0) : "";
                if (price > 0) {
                    m.put("mothedType", 1);
                    m.put("amount", amount);
                    c.put("assAmount", Double.parseDouble(amount));
                    v.put("mothedType", 1);
                    v.put("mothedId", m.get("mothedId"));
                    advance(c, VALUED);
                }
                resp.message(price > 0 ? "查询成功" : "没有同类车型的市场价格");
                resp.put("amount", amount);
                return;
            }
            int status = (int) en.optLong("vecStatus");
            if (status < 1 || status > 3) {
                resp.error("请选择车况");
                return;
            }
            int months = v.optInt("usedYear") * 12 + v.optInt("usedMonth");
            double rate = Math.max(0, 1 - months / (new int[]{0, 10, 15, 8}[status] * 12.0));
            rate = Math.round(rate * 10000) / 10000.0;
            for (String k : new String[]{"vecType", "vecTypeName", "vecModelNo", "engineNo", "regDate", "engineSta",
                    "engineStaName", "vecColor", "vecColorName", "usedYear", "usedMonth"}) {
                m.put(k, v.opt(k));
            }
            m.put("mothedType", 2);
            m.put("vecStatus", status);
            m.put("timeLimitRate", rate);
            m.put("useYear", v.optInt("usedYear"));
            m.put("useMonth", v.optInt("usedMonth"));
            m.put("dateStr", usedText(v));
            m.remove("amount");
            v.put("mothedType", 2);
            v.put("mothedId", m.get("mothedId"));
            v.put("vecStatus", status);
            v.put("timeLimitRate", rate);
            if (wasMarket) {
                c.put("bizStatus", METHOD_CHOSEN);
                c.remove("assAmount");
            }
            advance(c, METHOD_CHOSEN);
            resp.message("保存成功");
            resp.put("en", m);
            resp.put("levelName", new String[]{"", "情况一", "情况二", "情况三"}[status]);
        });

        s.route("/assessment/FirmTechnicalConditionsInfoAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            for (Section sec : SECTIONS) {
                JSONObject row = st.find(sec.table, "acpId", c.get("acpId"));
                resp.put(sec.key, row);
                if (sec.full > 0 || sec.first == 1) {
                    resp.put(sec.key + "Level", row == null ? "" : row.optString("levelName"));
                }
            }
        });

        for (int i = 0; i < SECTIONS.length; i++) {
            final Section sec = SECTIONS[i];
            final int status = METHOD_CHOSEN + i + 1;
            s.route("/assessment/" + sec.action, (req, resp) -> {
                JSONObject en = req.bean("en");
                JSONObject c = findCase(st, en.opt("acpId"));
                if (c == null) {
                    resp.error("该委托不存在");
                    return;
                }
                JSONObject row = st.find(sec.table, "acpId", c.get("acpId"));
                if (row == null) {
                    row = new JSONObject();
                    row.put(sec.id, st.nextId(sec.table, sec.id));
                    row.put("acpId", c.get("acpId"));
                    st.table(sec.table).put(row);
                }
                for (String k : names(en)) {
                    if (k.matches("(checkItem|tyreNum)\\d+")) {
                        row.put(k, en.optLong(k));
                    } else if (k.matches("itemDesc\\d+")) {
                        row.put(k, en.getString(k));
                    } else if (spec(SECTION).containsKey(k) && !k.equals("acpId") && !k.equals(sec.id)) {
                        Object val = typed(SECTION, k, en.getString(k));
                        if (val != null) {
                            row.put(k, val);
                        }
                    }
                }
                score(sec, row);
                advance(c, status);
                resp.message("保存成功");
                resp.put("en", row);
                resp.put("levelName", row.optString("levelName"));
            });
        }

        // the all-in-one check page's next step
        s.route("/assessment/VehicleInspectionInfoNextStepAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            advance(c, RESULT);
            resp.message("保存成功");
        });

        s.route("/assessment/TechnicalAppraisalResultInfoAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            resp.put("resultInfo", result(st, c));
        });

        s.route("/assessment/TechicalResultsInfoSubmitAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            result(st, c).put("confirmed", 1);
            advance(c, RESULT_CONFIRMED);
            resp.message("保存成功");
        });

        s.route("/assessment/AssEntityDesInfoAction", (req, resp) -> resp.put("assEntityList", entities(st, req.param("acpId"))));

        // the submitted list becomes the order's damage items (rows keep their entityId)
        s.route("/assessment/AssEntityDesSubmitAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            List<JSONObject> kept = new ArrayList<>();
            int n = (int) req.num("listLength", 0);
            for (int i = 0; i < n; i++) {
                JSONObject item = req.bean("list[" + i + "]");
                JSONObject row = item.optLong("entityId") > 0 ? st.find("entityDes", "entityId", item.get("entityId")) : null;
                if (row == null || !Store.same(row.opt("acpId"), c.get("acpId"))) {
                    row = new JSONObject();
                    row.put("entityId", st.nextId("entityDes", "entityId"));
                    row.put("acpId", c.get("acpId"));
                    st.table("entityDes").put(row);
                }
                for (String k : new String[]{"entityName", "entityDes", "entityType", "entityCost"}) {
                    if (item.has(k)) {
                        row.put(k, typed(ENTITY, k, item.getString(k)));
                    }
                }
                kept.add(row);
            }
            for (JSONObject row : st.where("entityDes", "acpId", c.get("acpId"))) {
                if (!kept.contains(row)) {
                    st.remove("entityDes", row);
                }
            }
            advance(c, DAMAGE_SAVED);
            resp.message("保存成功");
            resp.put("assEntityList", entities(st, c.get("acpId")));
        });

        s.route("/assessment/AssEntityDesDeleteAction", (req, resp) -> {
            JSONObject row = st.find("entityDes", "entityId", req.param("entityId"));
            if (row == null) {
                resp.error("该项目不存在");
                return;
            }
            st.remove("entityDes", row);
            resp.message("删除成功");
        });
    }

    // ---- orders

    static JSONObject findCase(Store st, Object acpId) throws JSONException {
        return acpId == null ? null : st.find("cases", "acpId", acpId);
    }

    /** A new order (phase draft) of the user, with its empty vehicle. */
    static JSONObject newCase(Store st, long userId, int isExam) throws JSONException {
        long acpId = st.nextId("cases", "acpId");
        long vecId = st.nextId("vehicles", "vecId");
        JSONObject c = new JSONObject();
        c.put("acpId", acpId);
        c.put("userId", userId);
        c.put("isExam", isExam);
        c.put("isFinish", 0);
        c.put("phase", "draft");
        c.put("bizStatus", 0);
        for (String zero : new String[]{"dealType", "licenseId", "idCardPhoto", "proxyPhoto", "isAcd", "isTran"}) {
            c.put(zero, 0);
        }
        c.put("vecId", vecId);
        c.put("createDate", Store.now());
        c.put("entrustNo", "WT" + Store.now().substring(0, 10).replace("-", "") + String.format("%04d", acpId));
        st.table("cases").put(c);
        JSONObject v = new JSONObject();
        v.put("vecId", vecId);
        v.put("acpId", acpId);
        st.table("vehicles").put(v);
        return c;
    }

    /** The client's fields of a posted en.* into the order (ids and the server's own fields kept). */
    static void saveClient(Store st, JSONObject c, JSONObject en, StubServer.Request req) throws JSONException {
        for (String k : new String[]{"dealType", "carOwner", "carOwnerId", "idCardNo", "contact", "contactTel",
                "agentName", "applyName", "address", "nodePathName", "areaId", "assessmentObjective", "licenseId",
                "idCardPhoto", "proxyPhoto", "lastAcpUser"}) {
            if (en.has(k)) {
                Object val = typed(CASE, k, en.getString(k));
                if (val != null) {
                    c.put(k, val);
                }
            }
        }
        if (req.has("nodePathName")) {
            c.put("nodePathName", req.param("nodePathName"));
        }
        if (req.num("areaId", 0) > 0) {
            c.put("areaId", req.num("areaId", 0));
        }
        JSONObject area = c.optLong("areaId") > 0 ? st.find("areas", "areaId", c.get("areaId")) : null;
        c.put("nodeFullName", area != null && area.has("nodeFullName") ? area.getString("nodeFullName") : c.optString("nodePathName"));
        c.put("licenseUrl", st.attachmentPath(c.optLong("licenseId")));
        c.put("idCardUrl", st.attachmentPath(c.optLong("idCardPhoto")));
        c.put("proxyPhotoUrl", st.attachmentPath(c.optLong("proxyPhoto")));
        JSONObject v = vehicleOf(st, c);
        v.put("nodePathName", c.optString("nodePathName"));
        if (c.has("areaId")) {
            v.put("areaId", c.get("areaId"));
        }
    }

    /** The order as the app reads it (AssBizAcp): without the server's own keys. */
    static JSONObject caseView(JSONObject c) throws JSONException {
        JSONObject o = new JSONObject();
        Map<String, Character> spec = spec(CASE);
        for (String k : names(c)) {
            if (spec.containsKey(k)) {
                o.put(k, c.get(k));
            }
        }
        return o;
    }

    static JSONObject vehicleOf(Store st, JSONObject c) throws JSONException {
        return st.find("vehicles", "vecId", c.get("vecId"));
    }

    /** A posted pev.* into the vehicle (vecId and acpId kept); model, brand and years of use follow. */
    static void saveVehicle(Store st, JSONObject v, JSONObject pev) throws JSONException {
        for (String k : names(pev)) {
            if (spec(VEHICLE).containsKey(k) && !k.equals("vecId") && !k.equals("acpId")) {
                Object val = typed(VEHICLE, k, pev.getString(k));
                if (val != null) {
                    v.put(k, val);
                }
            }
        }
        JSONObject model = v.optLong("modelId") > 0 ? st.find("vecModels", "modelId", v.get("modelId")) : null;
        if (model == null && !v.optString("vecModelNo").isEmpty()) {
            model = st.find("vecModels", "vecModelNo", v.getString("vecModelNo"));
            if (model != null) {
                v.put("modelId", model.get("modelId"));
            }
        }
        if (model != null && v.optString("vecTypeName").isEmpty()) {
            v.put("vecTypeName", model.getString("vecTypeName"));
        }
        for (JSONObject m : st.rows("vecModels")) {
            if (Store.same(m.opt("brandId"), v.opt("brandId"))) {
                v.put("brandName", m.getString("brandName"));
            }
        }
        int months = monthsSince(v.optString("regDate"));
        v.put("usedYear", months / 12);
        v.put("usedMonth", months % 12);
    }

    /** Whole months from date (yyyy-MM-dd...) to today; 0 when there is none. */
    static int monthsSince(String date) {
        if (date == null || date.length() < 10) {
            return 0;
        }
        try {
            Calendar from = Calendar.getInstance();
            from.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date.substring(0, 10)));
            Calendar now = Calendar.getInstance();
            int months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
            if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
                months--;
            }
            return Math.max(0, months);
        } catch (ParseException e) {
            return 0;
        }
    }

    static String usedText(JSONObject v) {
        return v.optString("regDate").isEmpty() ? "" : v.optInt("usedYear") + "年" + v.optInt("usedMonth") + "个月";
    }

    /** Moves the order on to status, never back. */
    static void advance(JSONObject c, int status) throws JSONException {
        if (c.optInt("bizStatus") < status) {
            c.put("bizStatus", status);
        }
        c.put("lastAcpStatus", c.getInt("bizStatus"));
        c.put("lastAcpDate", Store.now());
    }

    /** The mean price (万元) of the model: the catalog's references and other orders valued. */
    static double marketPrice(Store st, String model, long acpId) throws JSONException {
        double sum = 0;
        int n = 0;
        for (JSONObject r : st.where("vecMarket", "vecModelNo", model)) {
            sum += r.getDouble("amount");
            n++;
        }
        for (JSONObject v : st.where("vehicles", "vecModelNo", model)) {
            JSONObject c = findCase(st, v.opt("acpId"));
            if (c != null && c.getLong("acpId") != acpId && "done".equals(c.optString("phase")) && c.optDouble("assAmount", 0) > 0) {
                sum += c.getDouble("assAmount");
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    static void list(Store st, StubServer.Request req, StubServer.Response resp, int isExam, String phase) throws JSONException {
        JSONObject u = AccountApi.user(req, st);
        if (u == null) {
            resp.error("请重新登录");
            return;
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : st.where("cases", "userId", u.get("userId"))) {
            if (c.optLong("isExam") == isExam && phase.equals(c.optString("phase"))) {
                found.add(c);
            }
        }
        Collections.sort(found, (a, b) -> Long.compare(a.optLong("acpId"), b.optLong("acpId")));
        if ("desc".equals(req.param("order"))) {
            Collections.reverse(found);
        }
        int rows = (int) req.num("rows", 10);
        int from = ((int) req.num("page", 1) - 1) * rows;
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, from); i < Math.min(found.size(), from + rows); i++) {
            JSONObject c = found.get(i);
            JSONObject v = vehicleOf(st, c);
            JSONObject r = new JSONObject();
            for (String k : new String[]{"acpId", "vecId", "applyName", "contact", "contactTel", "agentName", "dealType",
                    "createDate", "bizStatus"}) {
                r.put(k, c.opt(k));
            }
            r.put("vecTitle", v.optString("vecTitle"));
            r.put("vecPhoto", v.optString("vecPhoto"));
            r.put("vinCode", v.optString("vinCode"));
            r.put("assAmount", c.optDouble("assAmount", 0));
            r.put("rn", i + 1);
            out.put(r);
        }
        resp.put("rows", out);
        resp.put("total", found.size());
    }

    // ---- technical condition

    static String level(int count, int full) {
        return LEVELS[levelOf(count, full)];
    }

    static int levelOf(int count, int full) {
        double r = full == 0 ? 0 : count / (double) full;
        return r >= 0.9 ? 1 : r >= 0.75 ? 2 : r >= 0.6 ? 3 : r >= 0.4 ? 4 : 5;
    }

    /** A section's totals and level from its items (see the order model above). */
    static void score(Section sec, JSONObject row) throws JSONException {
        long sum = 0;
        int defects = 0;
        int worst = 0;
        for (int i = sec.first; i <= sec.last; i++) {
            long val = row.optLong("checkItem" + i);
            if (sec.key.equals("engine") && i >= 46 && i <= 48) {
                val = i == 46 ? 0 : i == 47 ? val : 2 * val;
            }
            sum += val;
            defects += val > 0 ? 1 : 0;
            worst = (int) Math.max(worst, Math.min(3, val));
        }
        int count = (int) Math.max(0, sec.full - sum);
        switch (sec.key) {
            case "frame":
                row.put("totalDec5", defects);
                row.put("cfLevel", worst);
                row.put("levelName", FRAME_LEVELS[worst]);
                row.put("frameLevel", FRAME_LEVELS[worst]);
                row.put("frameCoe", Math.max(0.5, Math.round((1 - 0.05 * sum) * 100) / 100.0));
                break;
            case "device":
                int lv = row.optInt("deviceLevel");
                row.put("levelName", lv >= 1 && lv <= 5 ? LEVELS[lv] : "");
                break;
            default: // cab, engine, chassis, road: <key>Count, <key>Level, <key>LevelName
                row.put("totalDec" + TOTAL_DEC.get(sec.key), sum);
                row.put(sec.key + "Count", count);
                row.put(sec.key + "Level", levelOf(count, sec.full));
                row.put(sec.key + "LevelName", level(count, sec.full));
                row.put("levelName", level(count, sec.full));
        }
    }

    /** The order's technical result, computed from its sections and kept in results. */
    static JSONObject result(Store st, JSONObject c) throws JSONException {
        Object acpId = c.get("acpId");
        int total = 0;
        String[] counts = {null, "cabCount", "engineCount", "chassisCount", "roadCount", "deviceCount"};
        for (int i = 1; i < SECTIONS.length; i++) {
            JSONObject row = st.find(SECTIONS[i].table, "acpId", acpId);
            int n = row == null ? 0 : row.optInt(counts[i]);
            total += i == 5 ? Math.min(10, n) : n;
        }
        JSONObject frame = st.find("checkFrame", "acpId", acpId);
        double coe = frame == null ? 1 : frame.optDouble("frameCoe", 1);
        int lv = frame != null && frame.optInt("cfLevel") == 3 ? 5 : levelOf(total, 100);
        JSONObject r = st.find("results", "acpId", acpId);
        if (r == null) {
            r = new JSONObject();
            r.put("resultId", st.nextId("results", "resultId"));
            r.put("acpId", acpId);
            st.table("results").put(r);
        }
        r.put("totalCount", total);
        r.put("totalLevel", String.valueOf(lv));
        r.put("totalLevelName", LEVELS[lv]);
        r.put("techRate", Math.round(total / 100.0 * coe * 10000) / 10000.0);
        return r;
    }

    static JSONArray entities(Store st, Object acpId) throws JSONException {
        List<JSONObject> rows = st.where("entityDes", "acpId", acpId);
        Collections.sort(rows, (a, b) -> a.optLong("entityType") != b.optLong("entityType")
                ? Long.compare(a.optLong("entityType"), b.optLong("entityType"))
                : Long.compare(a.optLong("entityId"), b.optLong("entityId")));
        return new JSONArray(rows);
    }

    // ---- second half: photos, vehicle details, replacement cost, result, returned files, report page

    static final int PHOTOS_DONE = 12000031;
    static final int DETAILS_DONE = 12000032;
    static final int RESULT_SEEN = 12000034;
    static final String[] FACTORS = {"marketForce", "brandForce", "usedForce"};
    static final String[] FUELS = {"", "汽油", "柴油", "纯电动", "混合动力", "天然气"};
    static final String[] DRIVES = {"", "前驱", "后驱", "四驱"};
    static final String[] STEPS = {"骨架", "外观与内饰", "发动机", "底盘", "启动与路试", "上装"};

    /**
     * The second half of an order (statuses in the order model above):
     * - vecPhotos (AssVecPhoto fields: photoId, acpId, attchDetailId, photoType, photoTypeName,
     *   pathName, fileName, url = photoUrl = "/upload/" + pathName + fileName, createUser): a slot
     *   (photoType above 0) holds one photo, a new one replaces it; photoType 0 are the free "其他"
     *   photos. The step's next closes it (12000031).
     * - vehicle details: into the vehicle (vecMile follows odoMile, fuel and drive names follow their
     *   codes): 12000032.
     * - replacement cost, on the order's results row: resetCost (万元), marketForce, brandForce,
     *   usedForce; yearRate (年限成新率) = the condition method's timeLimitRate, without one 1 - months
     *   used / 120; the technical rate = the confirmed result's techRate, else yearRate; newRate
     *   (综合成新率) = 0.4 yearRate + 0.6 technical rate; assAmount (万元, also on the order) =
     *   resetCost x newRate x the three factors - the damage items' costs (元) / 10000, not below 0,
     *   to 2 places: 12000033.
     * - the result, read once valued: 12000034 (归档); its same cars are the other valued orders of
     *   the same model number.
     * - busiFiles (BusiFile fields): the returned documents; submitting them archives the order
     *   (phase "done").
     * - the report page /appraiser/pmEvaVehicleDetailQcrode.action?keyId=acpId, built from the order;
     *   its buttons send step1..step6 (check sections) and step7 (vehicle details) through the app's
     *   bridge.
     */
    static void registerSecondHalf(StubServer s) {
        Store st = s.store;

        s.route("/assessment/AssVecPhotoInfoAction", (req, resp) -> {
            JSONArray slots = new JSONArray();
            JSONArray others = new JSONArray();
            for (JSONObject p : photos(st, req.param("acpId"))) {
                (p.optInt("photoType") > 0 ? slots : others).put(p);
            }
            resp.put("singleList", slots);
            resp.put("mList", others);
        });

        s.route("/assessment/AssVecPhotoSubmitAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            long photoId = 0;
            for (int i = 0; i < req.num("listLength", 0); i++) {
                String item = "list[" + i + "].";
                JSONObject a = st.find("attachments", "attachmentId", req.param(item + "attchDetailId"));
                if (a == null) {
                    resp.error("请先上传照片");
                    return;
                }
                int type = (int) req.num(item + "photoType", 0);
                JSONObject p = null;
                for (JSONObject old : photos(st, c.get("acpId"))) {
                    if (type > 0 && old.optInt("photoType") == type) {
                        p = old;
                    }
                }
                if (p == null) {
                    p = new JSONObject();
                    p.put("photoId", st.nextId("vecPhotos", "photoId"));
                    p.put("acpId", c.get("acpId"));
                    p.put("photoType", type);
                    st.table("vecPhotos").put(p);
                }
                p.put("photoTypeName", req.has(item + "photoTypeName") ? req.param(item + "photoTypeName") : "");
                p.put("attchDetailId", a.get("attachmentId"));
                p.put("pathName", a.getString("pathName"));
                p.put("fileName", a.getString("fileName"));
                p.put("url", "/upload/" + a.getString("pathName") + a.getString("fileName"));
                p.put("photoUrl", p.get("url"));
                p.put("createUser", req.num(item + "createUser", c.getLong("userId")));
                photoId = p.getLong("photoId");
            }
            resp.message("保存成功");
            resp.put("photoId", photoId);
        });

        s.route("/assessment/photoDeleteAction", (req, resp) -> {
            JSONObject p = st.find("vecPhotos", "photoId", req.param("photoId"));
            if (p == null) {
                resp.error("该照片不存在");
                return;
            }
            st.remove("vecPhotos", p);
            resp.message("删除成功");
            resp.put("photoId", p.getLong("photoId"));
        });

        s.route("/assessment/AssVecPhotoNextStepAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            advance(c, PHOTOS_DONE);
            resp.message("保存成功");
            resp.put("resultInfo", result(st, c));
        });

        s.route("/assessment/ImproveVehicleInfoAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            resp.put("carInfo", vehicleOf(st, c));
        });

        s.route("/assessment/ImproveVehicleInfoSubmitAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            JSONObject v = vehicleOf(st, c);
            saveVehicle(st, v, req.bean("pev"));
            if (v.optDouble("odoMile", 0) > 0) {
                v.put("vecMile", v.getDouble("odoMile"));
            }
            int fuel = v.optInt("fuelType");
            int drive = v.optInt("vecDrive");
            v.put("fuelTypeName", fuel > 0 && fuel < FUELS.length ? FUELS[fuel] : "");
            v.put("vecDriveName", drive > 0 && drive < DRIVES.length ? DRIVES[drive] : "");
            advance(c, DETAILS_DONE);
            resp.message("保存成功");
            resp.put("actionMessage", "保存成功");
        });

        s.route("/assessment/ResetCostInfoAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            JSONObject r = st.find("results", "acpId", c.get("acpId"));
            boolean saved = r != null && r.has("resetCost");
            resp.put("resetCost", saved ? plain(r.getDouble("resetCost")) : "");
            for (String k : FACTORS) {
                resp.put(k, saved ? plain(r.getDouble(k)) : "1");
            }
        });

        s.route("/assessment/ResetCostSubmitAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            double cost = req.dbl("resetCost", 0);
            if (cost <= 0 || cost > 1000) {
                resp.error("重置成本应在0到1000万元之间");
                return;
            }
            for (String k : FACTORS) {
                if (req.dbl(k, 0) <= 0 || req.dbl(k, 0) > 1) {
                    resp.error("请选择调整系数");
                    return;
                }
            }
            JSONObject r = result(st, c);
            r.put("resetCost", cost);
            for (String k : FACTORS) {
                r.put(k, req.dbl(k, 0));
            }
            double amount = valuation(st, c, r);
            r.put("assAmount", amount);
            c.put("assAmount", amount);
            advance(c, VALUED);
            resp.message("保存成功");
            resp.put("resultInfo", r);
        });

        s.route("/assessment/AssResultInfoAction", (req, resp) -> {
            JSONObject c = findCase(st, req.param("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            JSONObject v = vehicleOf(st, c);
            double amount = c.optDouble("assAmount", 0);
            if (amount > 0 && c.optInt("bizStatus") >= VALUED) {
                advance(c, RESULT_SEEN);
            }
            resp.put("assAmount", amount > 0 ? plain(amount) : "");
            resp.put("imgUrl", vehiclePhoto(st, c));
            resp.put("title", v.optString("vecTitle"));
            List<JSONObject> same = new ArrayList<>();
            String model = v.optString("vecModelNo");
            for (JSONObject o : model.isEmpty() ? new ArrayList<JSONObject>() : st.where("vehicles", "vecModelNo", model)) {
                JSONObject oc = findCase(st, o.opt("acpId"));
                if (oc != null && oc != c && oc.optDouble("assAmount", 0) > 0 && oc.optInt("bizStatus") >= VALUED
                        && ("assess".equals(oc.optString("phase")) || "done".equals(oc.optString("phase")))) {
                    JSONObject e = new JSONObject();
                    e.put("acp_id", oc.get("acpId"));
                    e.put("node_full_name", oc.optString("nodeFullName"));
                    e.put("img_url", "/" + vehiclePhoto(st, oc));
                    e.put("ass_amount", oc.getDouble("assAmount"));
                    e.put("vec_title", o.optString("vecTitle"));
                    same.add(0, e);
                }
            }
            resp.put("resultList", new JSONArray(same.subList(0, Math.min(10, same.size()))));
        });

        s.route("/assessment/BusiFileInfoAction", (req, resp) -> resp.put("busiFileInfo", st.find("busiFiles", "acpId", req.param("acpId"))));

        // the returned documents archive a valued order
        s.route("/assessment/BusiFileSubmitAction", (req, resp) -> {
            JSONObject en = req.bean("en");
            JSONObject c = findCase(st, en.opt("acpId"));
            if (c == null) {
                resp.error("该委托不存在");
                return;
            }
            if (c.optInt("bizStatus") < VALUED || !("assess".equals(c.optString("phase")) || "done".equals(c.optString("phase")))) {
                resp.error("评估尚未完成，不能归档");
                return;
            }
            JSONObject files = new JSONObject();
            int n = 0;
            for (int i = 1; i <= 7; i++) {
                JSONObject a = en.optLong("filePic" + i) > 0 ? st.find("attachments", "attachmentId", en.get("filePic" + i)) : null;
                files.put("filePic" + i, a == null ? 0 : a.getLong("attachmentId"));
                files.put("pathName" + i, a == null ? "" : a.getString("pathName"));
                files.put("fileName" + i, a == null ? "" : a.getString("fileName"));
                files.put("fileUrl" + i, a == null ? "" : "/upload/" + a.getString("pathName") + a.getString("fileName"));
                n += a == null ? 0 : 1;
            }
            if (n == 0) {
                resp.error("请上传回传文件");
                return;
            }
            JSONObject f = st.find("busiFiles", "acpId", c.get("acpId"));
            if (f == null) {
                f = new JSONObject();
                f.put("fileId", st.nextId("busiFiles", "fileId"));
                f.put("acpId", c.get("acpId"));
                st.table("busiFiles").put(f);
            }
            merge(files, f);
            f.put("createUser", en.optLong("createUser", c.getLong("userId")));
            f.put("createDate", Store.now());
            advance(c, RESULT_SEEN);
            c.put("phase", "done");
            resp.message("归档成功");
            resp.put("resultInfo", st.find("results", "acpId", c.get("acpId")));
        });

        s.route("/appraiser/pmEvaVehicleDetailQcrode", (req, resp) -> {
            JSONObject c = findCase(st, req.param("keyId"));
            resp.page(c == null ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>车辆评估报告</title></head>"
                    + "<body><p>该评估不存在</p></body></html>" : report(st, c));
        });
    }

    static List<JSONObject> photos(Store st, Object acpId) throws JSONException {
        List<JSONObject> rows = st.where("vecPhotos", "acpId", acpId);
        Collections.sort(rows, (a, b) -> a.optInt("photoType") != b.optInt("photoType")
                ? Integer.compare(a.optInt("photoType"), b.optInt("photoType"))
                : Long.compare(a.optLong("photoId"), b.optLong("photoId")));
        return rows;
    }

    /** The vehicle's picture below the server root: the front photo (正前方, type 12), else the wizard's photo; "" when none. */
    static String vehiclePhoto(Store st, JSONObject c) throws JSONException {
        for (JSONObject p : photos(st, c.get("acpId"))) {
            if (p.optInt("photoType") == 12) {
                return "upload/" + p.getString("pathName") + p.getString("fileName");
            }
        }
        String photo = vehicleOf(st, c).optString("vecPhoto").replaceAll("/{2,}", "/");
        return photo.isEmpty() ? "" : "upload/" + photo;
    }

    /** The valuation (万元) of the order with its replacement cost on r (see registerSecondHalf). */
    static double valuation(Store st, JSONObject c, JSONObject r) throws JSONException {
        JSONObject v = vehicleOf(st, c);
        JSONObject m = st.find("methods", "acpId", c.get("acpId"));
        double years = m != null && m.optInt("mothedType") == 2 ? m.optDouble("timeLimitRate", 0)
                : Math.max(0, 1 - (v.optInt("usedYear") * 12 + v.optInt("usedMonth")) / 120.0);
        double tech = r.optInt("confirmed") == 1 ? r.optDouble("techRate", 0) : years;
        double rate = Math.round((0.4 * years + 0.6 * tech) * 10000) / 10000.0;
        r.put("yearRate", years);
        r.put("newRate", rate);
        double amount = r.getDouble("resetCost") * rate;
        for (String k : FACTORS) {
            amount *= r.getDouble(k);
        }
        for (JSONObject e : st.where("entityDes", "acpId", c.get("acpId"))) {
            amount -= e.optDouble("entityCost", 0) / 10000;
        }
        return Math.max(0, Math.round(amount * 100) / 100.0);
    }

    /** A number as plain text without a trailing ".0" (45.5, 18, 0.9). */
    static String plain(double d) {
        return new java.math.BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    private static String h(Object text) {
        return String.valueOf(text == null ? "" : text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    private static void row(StringBuilder b, String label, Object value) {
        b.append("<tr><th>").append(h(label)).append("</th><td>").append(h(value)).append("</td></tr>");
    }

    private static String stepButton(int step) {
        return "<button class=\"step\" onclick=\"go('step" + step + "')\">修改</button>";
    }

    /** The report page of an order: client, vehicle, technical result, damage items, valuation, photos. */
    static String report(Store st, JSONObject c) throws JSONException {
        Object acpId = c.get("acpId");
        JSONObject v = vehicleOf(st, c);
        JSONObject m = st.find("methods", "acpId", acpId);
        JSONObject r = st.find("results", "acpId", acpId);
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>车辆评估报告</title>"
                + "<style>body{font-family:sans-serif;margin:12px;color:#333}h1{font-size:20px}"
                + "h2{font-size:16px;color:#1E88E5;border-bottom:1px solid #ddd}table{width:100%;border-collapse:collapse}"
                + "th{text-align:left;width:40%;font-weight:normal;color:#666}td,th{padding:4px 0}"
                + ".price{font-size:24px;color:#E53935}.step{float:right}img{width:30%;margin:1%}</style>"
                + "<script>function go(step){if(window.WebViewJavascriptBridge){WebViewJavascriptBridge.send(step);}}</script>"
                + "</head><body>");
        b.append("<h1>").append(h(v.optString("vecTitle"))).append(" 评估报告</h1><table>");
        row(b, "委托编号", c.optString("entrustNo"));
        row(b, "委托方", c.optInt("dealType") == 1 ? c.optString("agentName") : c.optString("carOwner"));
        row(b, "联系人", c.optString("contact") + " " + c.optString("contactTel"));
        row(b, "委托时间", c.optString("createDate"));
        row(b, "车辆所在地", c.optString("nodeFullName"));
        b.append("</table><h2>车辆信息").append(stepButton(7)).append("</h2><table>");
        row(b, "VIN码", v.optString("vinCode"));
        row(b, "品牌", v.optString("brandName"));
        row(b, "车辆型号", v.optString("vecModelNo"));
        row(b, "车辆类型", v.optString("vecTypeName"));
        row(b, "车辆牌照号码", v.optString("vecLicNum"));
        row(b, "注册登记日期", v.optString("regDate"));
        row(b, "已使用", usedText(v));
        row(b, "表征里程(千米)", v.has("vecMile") ? plain(v.getDouble("vecMile")) : "");
        row(b, "车辆颜色", v.optString("vecColorName"));
        row(b, "燃料种类", v.optString("fuelTypeName"));
        row(b, "驱动形式", v.optString("vecDriveName"));
        row(b, "发动机号", v.optString("engineNo"));
        b.append("</table><h2>技术鉴定</h2><table>");
        String[] counts = {null, "cabCount", "engineCount", "chassisCount", "roadCount", "deviceCount"};
        for (int i = 0; i < SECTIONS.length; i++) {
            JSONObject sec = st.find(SECTIONS[i].table, "acpId", acpId);
            String text = sec == null ? "未检查" : (i == 0 || i == 5 ? "" : sec.optInt(counts[i]) + "分 ") + sec.optString("levelName");
            b.append("<tr><th>").append(h(STEPS[i])).append("</th><td>").append(h(text)).append(stepButton(i + 1)).append("</td></tr>");
        }
        if (r != null && r.optInt("confirmed") == 1) {
            row(b, "技术状况总分", r.optInt("totalCount") + "分 " + r.optString("totalLevelName"));
            row(b, "技术成新率", plain(r.optDouble("techRate")));
        }
        b.append("</table><h2>实体性减值</h2><table>");
        JSONArray items = entities(st, acpId);
        for (int i = 0; i < items.length(); i++) {
            JSONObject e = items.getJSONObject(i);
            row(b, e.optString("entityName"), plain(e.optDouble("entityCost", 0)) + "元");
        }
        if (items.length() == 0) {
            row(b, "无", "");
        }
        b.append("</table><h2>评估结果</h2><table>");
        row(b, "估值方法", m == null ? "" : m.optInt("mothedType") == 1 ? "现行市价法" : "重置成本法");
        if (r != null && r.has("resetCost")) {
            row(b, "重置成本", plain(r.getDouble("resetCost")) + "万元");
            row(b, "综合成新率", plain(r.getDouble("newRate")));
            row(b, "调整系数", "市场 " + plain(r.getDouble("marketForce")) + " / 品牌 " + plain(r.getDouble("brandForce"))
                    + " / 使用 " + plain(r.getDouble("usedForce")));
        }
        b.append("</table><p class=\"price\">评估价格：")
                .append(c.optDouble("assAmount", 0) > 0 ? h(plain(c.getDouble("assAmount"))) + "万元" : "尚未估值").append("</p>");
        b.append("<h2>车辆照片</h2><div>");
        for (JSONObject p : photos(st, acpId)) {
            b.append("<img src=\"").append(h(p.optString("url"))).append("\" alt=\"").append(h(p.optString("photoTypeName"))).append("\">");
        }
        b.append("</div></body></html>");
        return b.toString();
    }

    // ---- posted beans

    private static final Map<String, Map<String, Character>> SPECS = new HashMap<>();

    /** "name:i name:s name:d ..." as a map of field name to type (i whole number, d decimal, s text). */
    static synchronized Map<String, Character> spec(String spec) {
        Map<String, Character> m = SPECS.get(spec);
        if (m == null) {
            m = new HashMap<>();
            for (String f : spec.split(" ")) {
                m.put(f.substring(0, f.indexOf(':')), f.charAt(f.length() - 1));
            }
            SPECS.put(spec, m);
        }
        return m;
    }

    /** A posted text as the field's JSON type; null when it is no number for a number field. */
    static Object typed(String spec, String field, String text) {
        char t = spec(spec).get(field);
        if (t == 's') {
            return text;
        }
        try {
            double d = Double.parseDouble(text.trim().isEmpty() ? "0" : text.trim());
            return t == 'd' ? (Object) d : (Object) (long) d;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> names(JSONObject o) {
        List<String> l = new ArrayList<>();
        for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
            l.add(it.next());
        }
        return l;
    }

    static void merge(JSONObject from, JSONObject into) throws JSONException {
        for (String k : names(from)) {
            into.put(k, from.get(k));
        }
    }
}
