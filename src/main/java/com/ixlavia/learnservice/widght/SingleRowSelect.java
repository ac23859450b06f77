/*
 * Shows a one-column option picker whose entries are chosen by an integer flag, and writes the
 * picked text into a GroupTextView. Each constructor stores the view and flag and then calls
 * initSpinnerData; the second constructor first turns a subject list into origSubSon.
 * initSpinnerData builds the picker and fills optionsNation from the array that matches the flag.
 * The selection callback reads the pick from optionsNation by index, so that list must match what
 * the picker shows. With flag 8 it also tracks the last subject, so a registered
 * SubjectChangeListener hears about changes.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixlavia.learnservice.bean.LearnSubjectTypeSonBean;

import java.util.ArrayList;
import java.util.List;

public class SingleRowSelect {
    // 民族
    private String[] mStringNation = new String[]{"汉族", "蒙古族", "满族", "朝鲜族", "赫哲族", "达斡尔族", "鄂温克族", "鄂伦春族",
            "回族", "东乡族", "土族", "撒拉族", "保安族", "裕固族", "哈萨克族", "柯尔克孜族", "锡伯族", "塔吉克族", "乌孜别克族",
            "俄罗斯族", "塔塔尔族", "藏族", "门巴族", "珞巴族", "羌族", "彝族", "白族", "哈尼族", "傣族", "傈僳族", "佤族", "拉祜族",
            "纳西族", "景颇族", "布朗族", "阿昌族", "普米族", "怒族", "德昂族", "独龙族", "基诺族", "苗族", "布依族", "侗族", "水族",
            "仡佬族", "壮族", "瑶族", "仫佬族", "毛南族", "京族", "土家族", "黎族", "畲族", "高山族", "其他"};
    // 政治面貌
    private String[] mStringPoliticsStatus = new String[]{"群众", "共青团员", "中共党员", "民主党派"};
    // 婚姻状况
    private String[] mStringMerrStatus = new String[]{"未婚", "已婚", "离异", "丧偶"};
    // 是否农村户口
    private String[] mStringHuKou = new String[]{"农村户口", "城镇户口"};

    private String[] mStringJob = new String[]{"在职", "离职", "停职", "退休", "待岗", "无业"};

    // 通用模板（是或否）
    private String[] yesOrNot = new String[]{"是", "否"};

    // 验证材料类型
    private String[] mYzjlx = new String[]{"身份证"};

    // 原学历层次
    private String[] origLevel = new String[]{"高中", "职高中专技校等同等学历", "专科", "本科", "硕士", "博士"};
    //学历门类
    private String[] origSub = new String[]{"哲学", "医学", "管理学", "农林牧渔类", "交通运输大类", "生化与药品大类",
            "制造大类", "轻纺食品大类", "旅游大类", "公共事业大类", "经济学", "文化教育大类",
            "艺术设计传媒大类", "法学", "教育学", "文学", "历史学", "理学", "工学", "农学", "其它"};
    //原学历类型
    private String[] mYxlLearnType = new String[]{"自考", "非自考"};
    //原学历材料
    private String[] mYxlMaterials = new String[]{"学历网查", "学历认证报告", "留学认证报告"};


    private Context mContext;
    private OptionsPickerView pvOptions;
    private String select;//选中的数据

    /**
     * Backing list for the picker's only column; initData appends to it and onOptionsSelect reads
     * it by index.
     */
    private ArrayList<String> optionsNation = new ArrayList<>();
    private GroupTextView tvSelect;
    private int flag;//标识是哪一种类型

    public SingleRowSelect(Context mContext, GroupTextView v, int flag) {
        this.mContext = mContext;
        this.tvSelect = v;
        this.flag = flag;
        initSpinnerData();
    }

    //学历门类子目录（由传入的门类数据生成）
    public SingleRowSelect(Context mContext, GroupTextView v, int flag, List<LearnSubjectTypeSonBean> list) {
        this.mContext = mContext;
        this.tvSelect = v;
        this.flag = flag;
        // Names are copied in list order, so picker index i maps to list element i; this has to
        // run before initSpinnerData because flag 12 reads origSubSon.
        String[] array = new String[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i).getName();
        }
        origSubSon = array;
        initSpinnerData();
    }

    /**
     * Appends the array to optionsNation instead of replacing it, then preselects index 1, the
     * second entry.
     */
    private void initData(String[] data) {
        for (int i = 0; i < data.length; i++) {
            optionsNation.add(data[i]);
        }
        pvOptions.setPicker(optionsNation);
        pvOptions.setSelectOptions(1);
    }

    /**
     * Field initializers run before any constructor body, so these start as "" and 0, and case 8
     * overwrites them inside initSpinnerData.
     */
    private String origSubject = "";
    private int typeFlag = 0;
    private String[] origSubSon;

    public void initSpinnerData() {
        pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // option2 and options3 are ignored because only one column is ever set.
                select = optionsNation.get(options1);
                tvSelect.setContent(select);
                // The listener fires only for flag 8. It fires only when the pick differs from
                // origSubject, the last picked text (initially the content when the picker was built).
                if (mSubjectChangeListener != null &&
                        typeFlag == 8 && !origSubject.equals(select)) {
                    mSubjectChangeListener.onChangeListener();
                }
                origSubject = select;
            }
        }).setTitleText("请选择").build();
        // A flag outside 1 to 12 sets no data and leaves the picker empty.
        switch (flag) {
            case 1:
                initData(mStringNation);
                break;
            case 2:
                initData(mStringPoliticsStatus);
                break;
            case 3:
                initData(mStringMerrStatus);
                break;
            case 4:
                initData(mStringHuKou);
                break;
            case 5:
                initData(mStringJob);
                break;
            case 6:
                initData(yesOrNot);
                break;
            case 7:
                initData(origLevel);
                break;
            case 8:
                // Seeds origSubject with the text already shown, so picking that same value again
                // stays silent; for example, with content "法学" picking "法学" does not fire the
                // listener but picking "理学" does.
                typeFlag = 8;
                origSubject = tvSelect.getContent();
                initData(origSub);
                break;
            case 9:
                initData(mYzjlx);
                break;
            //10原学历类型
            case 10:
                initData(mYxlLearnType);
                break;
            //11原学历材料
            case 11:
                initData(mYxlMaterials);
                break;
            //12学历门类子目录
            case 12:
                initData(origSubSon);
                break;

        }
    }

    /**
     * Optional; while it is null, subject changes notify nobody.
     */
    private SubjectChangeListener mSubjectChangeListener;


    /**
     * Can be set after construction, because the callback checks the field only when a pick
     * happens.
     */
    public void setSubjectChangeListener(SubjectChangeListener subjectChangeListener) {
        mSubjectChangeListener = subjectChangeListener;
    }

    public interface SubjectChangeListener {
        public void onChangeListener();
    }


    public void showDialog() {
        if (pvOptions != null)
            pvOptions.show();
    }
}
