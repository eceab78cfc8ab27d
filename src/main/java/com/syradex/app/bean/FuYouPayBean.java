/*
 * Maps a JSON payment response whose single RESPONSE object holds order ids, amount, card number,
 * response code, message and signature fields. The static objectFromData methods build instances
 * with Gson, either from the whole string or from the value stored under one key of an outer JSON
 * object. RESPONSEBean offers the same pair of methods for its own level. Gson fills fields by
 * their exact names, so JSON keys must match the upper-case field names such as RESPONSECODE.
 */
package com.syradex.app.bean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class FuYouPayBean {

    /**
     * The field name doubles as the JSON key, so the payload must use RESPONSE in exactly that
     * case; the field remains null when the key is absent.
     */
    private RESPONSEBean RESPONSE;

    public static FuYouPayBean objectFromData(String str) {

        // A new Gson is built on each call; malformed input makes Gson throw JsonSyntaxException,
        // which this method does not catch.
        return new Gson().fromJson(str, FuYouPayBean.class);
    }

    public static FuYouPayBean objectFromData(String str, String key) {

        try {
            // Two-step parse: org.json locates the key, then Gson maps that inner text. For
            // example, with key "data", the input {"data":{"RESPONSE":{...}}} yields a bean whose
            // RESPONSE is filled.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), FuYouPayBean.class);
        } catch (JSONException e) {
            // A missing key or invalid outer JSON raises JSONException, which is printed here so
            // the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    public RESPONSEBean getRESPONSE() {
        return RESPONSE;
    }

    public void setRESPONSE(RESPONSEBean RESPONSE) {
        this.RESPONSE = RESPONSE;
    }

    public static class RESPONSEBean {

        private String SIGN;

        /**
         * BANKCARD maps as a long, unlike AMT and the order ids, which stay Strings.
         */
        private long BANKCARD;
        private String RESPONSEMSG;
        private String AMT;
        private String MCHNTORDERID;
        private String MCHNTCD;
        private String ORDERID;
        private String RESPONSECODE;
        /**
         * VERSION (int) and VER (String) are separate fields, and Gson fills each only from its
         * own key.
         */
        private int VERSION;
        private String REM3;
        private String SIGNTP;
        private String REM2;
        /**
         * REM1 is a double while REM2 and REM3 are Strings, so each must arrive in the matching
         * JSON type.
         */
        private double REM1;
        private String VER;
        private int TYPE;

        /**
         * Same as the outer factory but for the RESPONSE object alone, for a caller that already
         * holds its JSON text.
         */
        public static RESPONSEBean objectFromData(String str) {

            return new Gson().fromJson(str, RESPONSEBean.class);
        }

        public static RESPONSEBean objectFromData(String str, String key) {

            // Returns null when str is not JSON or lacks key, while Gson errors in the inner text
            // still propagate.
            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), RESPONSEBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }

        public long getBANKCARD() {
            return BANKCARD;
        }

        public void setBANKCARD(long BANKCARD) {
            this.BANKCARD = BANKCARD;
        }

        public String getRESPONSEMSG() {
            return RESPONSEMSG;
        }

        public void setRESPONSEMSG(String RESPONSEMSG) {
            this.RESPONSEMSG = RESPONSEMSG;
        }

        public String getAMT() {
            return AMT;
        }

        public void setAMT(String AMT) {
            this.AMT = AMT;
        }

        public String getMCHNTORDERID() {
            return MCHNTORDERID;
        }

        public void setMCHNTORDERID(String MCHNTORDERID) {
            this.MCHNTORDERID = MCHNTORDERID;
        }

        public String getMCHNTCD() {
            return MCHNTCD;
        }

        public void setMCHNTCD(String MCHNTCD) {
            this.MCHNTCD = MCHNTCD;
        }

        public String getORDERID() {
            return ORDERID;
        }

        public void setORDERID(String ORDERID) {
            this.ORDERID = ORDERID;
        }

        public String getRESPONSECODE() {
            return RESPONSECODE;
        }

        public void setRESPONSECODE(String RESPONSECODE) {
            this.RESPONSECODE = RESPONSECODE;
        }

        public int getVERSION() {
            return VERSION;
        }

        public void setVERSION(int VERSION) {
            this.VERSION = VERSION;
        }

        public String getREM3() {
            return REM3;
        }

        public void setREM3(String REM3) {
            this.REM3 = REM3;
        }

        public String getSIGNTP() {
            return SIGNTP;
        }

        public void setSIGNTP(String SIGNTP) {
            this.SIGNTP = SIGNTP;
        }

        public String getREM2() {
            return REM2;
        }

        public void setREM2(String REM2) {
            this.REM2 = REM2;
        }

        public double getREM1() {
            return REM1;
        }

        public void setREM1(double REM1) {
            this.REM1 = REM1;
        }

        public String getVER() {
            return VER;
        }

        public void setVER(String VER) {
            this.VER = VER;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }
    }
}
