/*
 * Wraps a list of Info entries, each holding three id/name pairs numbered 1 to 3. Only the
 * matching suffix ties id1 to name1, and so on, because the class never checks that pairs are
 * filled together. An entry can therefore carry an id without its name, or the reverse. Callers
 * read the entries through getInfo, which is null until setInfo runs.
 */
package com.syradex.app.bean;

import java.util.List;

public class EntrySelectAreaInfo {
    private List<Info> info;

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    /**
     * All six fields are independent Strings. Reading level 2 when only level 1 was set gives null
     * for both id2 and name2.
     */
    public static class Info {
        private String id1;
        private String id2;
        private String id3;
        private String name1;
        private String name2;
        private String name3;

        public String getId1() {
            return id1;
        }

        public void setId1(String id1) {
            this.id1 = id1;
        }

        public String getId2() {
            return id2;
        }

        public void setId2(String id2) {
            this.id2 = id2;
        }

        public String getId3() {
            return id3;
        }

        public void setId3(String id3) {
            this.id3 = id3;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }
    }
}
