/*
 * Models a province, city and area tree in which result is the province list itself rather than a
 * wrapper object. All three levels implement IPickerViewData and return their name as picker text,
 * so each list can feed a picker level directly. Provinces and cities carry a code and a children
 * list, while the area leaf holds only a name.
 */
package com.syradex.app.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class AddressNewInfo {
    /**
     * Null when the key is missing, so callers must check it before building picker options from
     * it.
     */
    private List<ProvinceBean> result;

    public List<ProvinceBean> getResult() {
        return result;
    }

    public void setResult(List<ProvinceBean> result) {
        this.result = result;
    }

    public static class ProvinceBean implements IPickerViewData {
        /**
         * A null children list ends the tree at this province; the same holds for a city's
         * children below.
         */
        private List<CityBean> children;
        private String code;
        private String name;

        public List<CityBean> getChildren() {
            return children;
        }

        public void setChildren(List<CityBean> children) {
            this.children = children;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class CityBean implements IPickerViewData {
            private List<AreaBean> children;
            private String code;
            private String name;

            public List<AreaBean> getChildren() {
                return children;
            }

            public void setChildren(List<AreaBean> children) {
                this.children = children;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class AreaBean implements IPickerViewData {
                /**
                 * No code is kept for an area, so a selection at this level yields only its name.
                 */
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
