/*
 * Builds a cascading province, city and district picker from the bundled city.json asset and
 * writes the chosen place into a GroupTextView. The constructor runs initSpinnerData, which reads
 * the asset, parses it with Gson into a LearnRegionBean, and flattens it via initCity into three
 * parallel lists indexed by province, then city, then district. It then builds the picker and
 * calls setPicker with the stored count to choose how many columns show. A failure before the
 * picker is built is printed and leaves pvOptions null, so showDialog then does nothing.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixlavia.learnservice.bean.LearnCityBean;
import com.ixlavia.learnservice.bean.LearnDistrictBean;
import com.ixlavia.learnservice.bean.LearnProvinceBean;
import com.ixlavia.learnservice.bean.LearnRegionBean;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PlaceSelect {
    private Context mContext;
    private OptionsPickerView pvOptions;
    /**
     * Parallel lists: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the district names of city c in that province; the
     * selection callback relies on these indices lining up.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    String provinceText, cityText, distText;
    private GroupTextView tvCity;
    /**
     * Column count as text, "1" to "3"; setPicker overwrites it with whatever it is passed.
     */
    String count;

    public PlaceSelect(Context context, GroupTextView tv_city, String count) {
        this.mContext = context;
        this.tvCity = tv_city;
        this.count = count;
        initSpinnerData();
    }

    /**
     * Every province name goes into options1Items. A province with a null or empty city list gets
     * one city with an empty name, so options2Items and options3Items stay aligned with it.
     */
    private void initCity(LearnRegionBean cityJson) {
        List<LearnProvinceBean> province = cityJson.getCitylist();
        for (int i = 0; i < province.size(); i++) {
            options1Items.add(province.get(i).getP());
            List<LearnCityBean> city = province.get(i).getC();
            if (city == null || city.size() == 0) {
                city = new ArrayList<>();
                city.add(new LearnCityBean());
                city.get(0).setN("");
            }
            ArrayList<String> options2Item = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Item = new ArrayList<>();
            for (int k = 0; k < city.size(); k++) {
                options2Item.add(city.get(k).getN());
                List<LearnDistrictBean> dist = city.get(k).getA();
                ArrayList<String> districtItem = new ArrayList<>();
                // A city without districts gets one empty district, so every city has at least one
                // entry for the third column.
                if (dist == null || dist.size() == 0) {
                    districtItem.add("");
                } else {
                    for (int j = 0; j < dist.size(); j++) {
                        districtItem.add(dist.get(j).getS());
                    }
                }
                options3Item.add(districtItem);
            }

            options2Items.add(options2Item);
            if (options3Item.size() != 0)
                options3Items.add(options3Item);
        }
    }
    private void initJsonData() {
        try {
            StringBuffer sb = new StringBuffer();
            // The buffer is sized from available(), and the loop appends each chunk read, decoded
            // as UTF-8, until read returns -1 at end of stream.
            InputStream is = mContext.getAssets().open("city.json");
            int len = -1;
            byte[] buf = new byte[is.available()];
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "UTF-8"));
            }
            is.close();
            Gson gson = new Gson();
            LearnRegionBean regionBean = gson.fromJson(sb.toString(), LearnRegionBean.class);
            // Gson returns null for empty input, and in that case the picker is not built at all.
            if (null != regionBean) {
                initCity(regionBean);
                pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The three indices go straight into the parallel lists; for example,
                        // selection (0, 1, 2) reads province 0, its second city and that city's
                        // third district.
                        provinceText = options1Items.get(options1);
                        cityText = options2Items.get(options1).get(option2);
                        distText = options3Items.get(options1).get(option2).get(options3);
                        // Only province and city are shown, and the suffix depends on the province
                        // literal: the four names here get "市", the next two get "特别行政区", "台湾"
                        // gets a plain space, and any other province gets "省" after it and "市"
                        // after the city.
                        if (provinceText.equals("北京") || provinceText.equals("天津") || provinceText.equals("上海") || provinceText.equals("重庆")) {
                            tvCity.setContent(provinceText + "市 " + cityText);
                        }else if (provinceText.equals("香港") || provinceText.equals("澳门")) {
                            tvCity.setContent(provinceText + "特别行政区 " + cityText);
                        }else if (provinceText.equals("台湾")) {
                            tvCity.setContent(provinceText + " " + cityText);
                        }else {
                            tvCity.setContent(provinceText + "省 " + cityText + "市");
                        }
                    }
                }).setTitleText("选择城市").build();
                // Has to follow initCity and build, because it hands the filled lists to
                // pvOptions.
                setPicker(count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initSpinnerData() {
        initJsonData();
    }

    //设置三级联动还是二级联动
    public void setPicker(String count) {
        this.count = count;
        // A count other than "1", "2" or "3" gives the picker no data; each branch preselects
        // index 1, the second entry of every column.
        if (count.equals("1")) {
            pvOptions.setPicker(options1Items);
            pvOptions.setSelectOptions(1);
        } else if (count.equals("2")) {
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.setSelectOptions(1, 1);
        } else if (count.equals("3")) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.setSelectOptions(1, 1, 1);
        }
    }

    /**
     * pvOptions stays null when reading or parsing the asset failed, so the dialog is simply not
     * shown.
     */
    public void showDialog() {
        if (pvOptions != null)
            pvOptions.show();
    }
}
