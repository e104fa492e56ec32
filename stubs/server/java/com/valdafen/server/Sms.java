/*
 * Stand-in for the SMS gateway of the backend replacement: it "sends" a verification code by
 * writing it to the server's log and to the outbox table "sms" (phone, code, time), and checks a
 * code posted back against the last one sent to that phone (valid for 10 minutes).
 */
package com.valdafen.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Random;

class Sms {
    private static final Random RANDOM = new Random();

    static void sendCode(Store st, String phone) throws JSONException {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject sms = new JSONObject();
        sms.put("phone", phone);
        sms.put("code", code);
        sms.put("time", System.currentTimeMillis());
        st.table("sms").put(sms);
        System.out.println("SMS to " + phone + ": 您的验证码是 " + code);
    }

    static boolean check(Store st, String phone, String code) throws JSONException {
        List<JSONObject> sent = st.where("sms", "phone", phone);
        if (sent.isEmpty() || code == null) {
            return false;
        }
        JSONObject last = sent.get(sent.size() - 1);
        return last.getString("code").equals(code.trim())
                && System.currentTimeMillis() - last.getLong("time") < 10 * 60 * 1000;
    }
}
