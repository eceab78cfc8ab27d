/*
 * Holds a query response made of an int code, a message and a list of DataBean records. Each
 * record carries behavior, place, time, points, fine and handling fields. Both levels implement
 * Serializable, so the whole list can travel through Java serialization together. DataBean also
 * carries a select flag that the data samples do not include, which lets callers mark records in
 * place; all other members only store and return values.
 */
package com.syradex.app.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class CarInquiryDeailBean implements Serializable {
    /**
     * code : 0
     * message : 响应成功
     * data : [{"behavior":"超速行驶20%以上","archiveno":"","code":"1632145475","address":"北京市通州区","zhinajin":"100","deductPoint":"0","time":"2017-03-23 01:31:21","deductPointType":"0","fine":"393"}]
     */

    private int code;
    private String message;
    /**
     * Null when no data is set, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so that the outer list field can be serialized together with its elements.
     */
    public static class DataBean implements Serializable {
        /**
         * behavior : 超速行驶20%以上
         * archiveno :
         * code : 1632145475
         * address : 北京市通州区
         * zhinajin : 100
         * deductPoint : 0
         * time : 2017-03-23 01:31:21
         * deductPointType : 0
         * fine : 393
         * "cityName": "北京",
         * "cityId": "110000",
         * "recordId": 410000,
         * "canHandle":true,
         * "fine": "100.0",
         * "time": "2017-09-11 15:26"
         */

        private String behavior;
        private String archiveno;
        private String code;
        private String address;
        /**
         * zhinajin, fine and serviceFee are all Strings. The samples show fine both as "393" and
         * as "100.0", so parse them as decimals, because Integer.parseInt("100.0") throws
         * NumberFormatException.
         */
        private String zhinajin;
        /**
         * deductPoint and deductPointType are text too, for example "0", so they must be parsed
         * before summing.
         */
        private String deductPoint;
        /**
         * time is kept as text; the samples show formats both with and without seconds, so a
         * single fixed-pattern parse can fail on one of them.
         */
        private String time;
        private String deductPointType;
        /**
         * select is not part of the sample data; it starts false and changes only through
         * setSelect, so it works as a local mark on each record.
         */
        private boolean select;
        private String fine;


        private String carNo;
        private String cityName;
        /**
         * cityId is a String even though the sample value is all digits, so compare it as text.
         */
        private String cityId;

        private String files;
        /**
         * recordId is an int, unlike the String code, so the two identifiers are kept apart.
         */
        private int recordId;

        /**
         * canHandle defaults to false when it is never set.
         */
        private boolean canHandle;
        private String  serviceFee;
        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFine() {
            return fine;
        }

        public void setFine(String fine) {
            this.fine = fine;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getZhinajin() {
            return zhinajin;
        }

        public void setZhinajin(String zhinajin) {
            this.zhinajin = zhinajin;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArchiveno() {
            return archiveno;
        }

        public void setArchiveno(String archiveno) {
            this.archiveno = archiveno;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDeductPoint() {
            return deductPoint;
        }

        public void setDeductPoint(String deductPoint) {
            this.deductPoint = deductPoint;
        }

        public String getDeductPointType() {
            return deductPointType;
        }

        public void setDeductPointType(String deductPointType) {
            this.deductPointType = deductPointType;
        }

        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public boolean isCanHandle() {
            return canHandle;
        }

        public void setCanHandle(boolean canHandle) {
            this.canHandle = canHandle;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }
    }
}
