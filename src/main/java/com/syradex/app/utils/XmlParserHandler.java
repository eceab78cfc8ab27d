/*
 * A SAX handler that builds the province, city and district tree as start tags arrive; end tags
 * are not handled, so the current province and city stay set until the next one starts. Each city
 * is added to the latest province and each district to the latest city. getDataList returns the
 * list being filled, complete only once parsing has ended.
 */
package com.syradex.app.utils;

import com.syradex.app.bean.CityBean;
import com.syradex.app.bean.DistrictBean;
import com.syradex.app.bean.ProvinceBean;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads province_data.xml: province elements holding city elements holding district elements, each
 * with a name attribute; districts also carry a zipcode.
 */
public class XmlParserHandler extends DefaultHandler {
    private final List<ProvinceBean> provinceList = new ArrayList<>();
    private ProvinceBean province;
    private CityBean city;

    public List<ProvinceBean> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Matches on qName; any other element is ignored.
        switch (qName) {
            case "province":
                province = new ProvinceBean();
                province.setName(attributes.getValue("name"));
                province.setCityList(new ArrayList<CityBean>());
                provinceList.add(province);
                break;
            case "city":
                city = new CityBean();
                city.setName(attributes.getValue("name"));
                city.setDistrictList(new ArrayList<DistrictBean>());
                // A city before any province, or a district before any city, throws
                // NullPointerException.
                province.getCityList().add(city);
                break;
            case "district":
                // A missing attribute gives a null name or zipcode.
                city.getDistrictList().add(new DistrictBean(attributes.getValue("name"), attributes.getValue("zipcode")));
                break;
        }
    }
}
