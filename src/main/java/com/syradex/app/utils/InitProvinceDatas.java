/*
 * Loads the province, city and district hierarchy from the asset province_data.xml with a SAX
 * handler and flattens it into name-keyed lookup tables. It also picks the first province, city
 * and district as the default selection. Callers get the shared instance from getInstance and must
 * call initProvinceDatas before reading the maps. Any failure, such as a missing asset or
 * malformed XML, is only printed, and whatever was filled before it stays.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.syradex.app.bean.CityBean;
import com.syradex.app.bean.DistrictBean;
import com.syradex.app.bean.ProvinceBean;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 地址数据管理（省，市，区，邮编以及指定联动数据）
 */
public class InitProvinceDatas {

        // 所有省
    public String[] mProvinceDatas;
    // key - 省 value - 市s
    public Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    // key - 市 values - 区s
    public  Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    // key - 区 values - 邮编
    public  Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    // 当前省的名称
    public  String mCurrentProviceName;
    // 当前市的名称
    public String mCurrentCityName;
    // 当前区的名称
    public  String mCurrentDistrictName ="";
    // 当前区的邮政编码
    public String mCurrentZipCode ="";
    /**
     * Created lazily without synchronization; every caller shares these public fields.
     */
    private  static  InitProvinceDatas initProvinceDatas ;
    public static InitProvinceDatas getInstance(){
        if (initProvinceDatas == null ){
            initProvinceDatas = new InitProvinceDatas() ;
        }
        return  initProvinceDatas ;
    }


    /**
     * 解析省市区的XML数据
     */

    public void initProvinceDatas(Context context)
    {
        List<ProvinceBean> provinceList = null;
        AssetManager asset = context.getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList!= null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityBean> cityList = provinceList.get(0).getCityList();
                if (cityList!= null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictBean> districtList = cityList.get(0).getDistrictList();
                    // The first city's district list is read without a size check; if it is empty,
                    // get(0) throws and the catch ends loading before any table is filled.
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            // If the handler returned null, this throws and the catch leaves every table empty.
            mProvinceDatas = new String[provinceList.size()];

            for (int i=0; i< provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityBean> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];

                for (int j=0; j< cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictBean> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictBean[] distrinctArray = new DistrictBean[districtList.size()];

                    for (int k=0; k<districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        String s = districtList.get(k).getName();
                        DistrictBean  districtModel = new DistrictBean(s,districtList.get(k).getZipcode());
                        // 区/县对于的邮编，保存到mZipcodeDatasMap
                        mZipcodeDatasMap.put(districtList.get(k).getName(),districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到mDistrictDatasMap
                   mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                }
                // 省-市的数据，保存到mCitisDatasMap
               mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);

            }
        } catch (Throwable e) {
            // Errors are only printed; fields set before the failure keep their values, and a
            // second call writes the same keys again.
            e.printStackTrace();
        }
    }

}
