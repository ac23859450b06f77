/*
 * Lists exam sites, one row per ExamBean, showing province and city, site name, address, distance
 * from the last known device location and a select button. getView reads the site's
 * "longitude,latitude" string, measures the distance with LocationHelper, and hides the distance
 * view when the result is -1.0. The row whose POINT_NAME equals the name given to setSelectedName
 * gets a disabled grey "已选择" button, and the others get an enabled blue "选择考点" button.
 * Select-button and "show map" presses go to the SchoolChooseListener with the row's bean.
 */
package com.ixlavia.examservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseArrayAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.LocationHelper;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

/**
 * 选择考点
 */

public class SchoolChooseAdapter extends BaseArrayAdapter<ExamBean> {
    private SchoolChooseListener listener;
    /**
     * Compared with each row's POINT_NAME; it starts empty, so no row is marked selected until a
     * caller sets a name.
     */
    private String selectedName = "";

    public SchoolChooseAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);

    }

    @Override
    public int getAdapterType() {
        return 1;
    }

    public void setListener(SchoolChooseListener listener){
        this.listener = listener;
    }
    /**
     * Only stores the name; rows change the next time they are bound.
     */
    public void setSelectedName(String selectedName){
        this.selectedName = selectedName;
    }
    public interface SchoolChooseListener{
        void onSelect(ExamBean bean);
        void onShowMap(ExamBean bean);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_exam_school_choose_list, null);
            convertView.setTag(viewHolder);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_examSchoolChooseTitle);
            viewHolder.descView = (TextView) convertView.findViewById(R.id.tv_examSchoolChooseDesc);
            viewHolder.addressView = (TextView) convertView.findViewById(R.id.tv_examSchoolChooseAddress);
            viewHolder.distanceView = (TextView) convertView.findViewById(R.id.tv_examSchoolChooseDistance);
            viewHolder.showMapView = (TextView) convertView.findViewById(R.id.tv_examSchoolChooseShowMap);
            viewHolder.selectButton = (Button) convertView.findViewById(R.id.bt_examSchoolChoose);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ExamBean bean = list.get(position);
        String name = bean.getPOINT_NAME();
        String strCoodinate = StringUtils2.nullToEmpty(bean.getCoordinate());
        // Expects exactly two comma-separated parts: "113.3,23.1" gives longitude 113.3 and
        // latitude 23.1. A null, empty or one-part value is replaced by the pair "-1.0","-1.0".
        String[] split = strCoodinate.split(",");
        if(split==null || split.length!=2){
            split = new String[]{"-1.0", "-1.0"};
        }
        //经度  , 纬度
        double lng = -1.0, lat = -1.0;
        if(LocationHelper.getInstance().getLastLatLng()!=null){
            lat = LocationHelper.getInstance().getLastLatLng().latitude;
            lng = LocationHelper.getInstance().getLastLatLng().longitude;
        }

        // Index 1 is read as latitude and index 0 as longitude, matching the longitude-first order
        // of the stored string; -1.0 is passed as the fallback value for each part.
        double destLat = StringUtils2.parseDouble(split[1], -1.0);
        double destLng = StringUtils2.parseDouble(split[0], -1.0);
        String strDis;
        double distance = LocationHelper.getInstance().calculateDistance(lat, lng, destLat, destLng);
        // A result of exactly -1.0 is treated as no distance: the text stays empty and the view is
        // hidden below. Any other value is formatted with the "#.0" pattern and suffixed with
        // "KM".
        if(distance == -1.0){
            strDis = "";
        } else {
            strDis = StringUtils2.formatNumber(distance, "#.0");
            strDis += "KM";
        }
        viewHolder.nameView.setText(StringUtils2.nullToEmpty(bean.getPROVINCE_NAME()) + StringUtils2.nullToEmpty(bean.getCITY_NAME()));
        viewHolder.descView.setText(StringUtils2.nullToEmpty(bean.getPOINT_NAME()));
        viewHolder.addressView.setText("地址：" + StringUtils2.nullToEmpty(bean.getADDRESS()));
        if(StringUtils2.isEmpty(strDis)){
            viewHolder.distanceView.setVisibility(View.GONE);
            viewHolder.distanceView.setText("");
        } else {
            viewHolder.distanceView.setVisibility(View.VISIBLE);
            viewHolder.distanceView.setText(strDis);
        }
        // Each branch sets background, text colour, text and enabled state together, so a recycled
        // row never keeps another row's selected look.
        if(StringUtils2.isEqual(name, this.selectedName)){
            viewHolder.selectButton.setBackgroundResource(R.drawable.shape_exam_button_lightgray_bg_round_corner_15);
            viewHolder.selectButton.setTextColor(context.getResources().getColor(R.color.lightLightGray));
            viewHolder.selectButton.setText("已选择");
            viewHolder.selectButton.setEnabled(false);
        } else {
            viewHolder.selectButton.setBackgroundResource(R.drawable.shape_exam_button_blue_bg_round_corner_15);
            viewHolder.selectButton.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.selectButton.setText("选择考点");
            viewHolder.selectButton.setEnabled(true);
        }

        // Rebuilt on each bind to capture this row's bean; the two clickable views are told apart
        // by resource id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId() == R.id.bt_examSchoolChoose){
                    if(SchoolChooseAdapter.this.listener != null){
                        SchoolChooseAdapter.this.listener.onSelect(bean);
                    }
                } else if(v.getId() == R.id.tv_examSchoolChooseShowMap){
                    if(SchoolChooseAdapter.this.listener != null){
                        SchoolChooseAdapter.this.listener.onShowMap(bean);
                    }
                }

            }
        };
        viewHolder.selectButton.setOnClickListener(listener);
        viewHolder.showMapView.setOnClickListener(listener);
        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        TextView descView;
        TextView addressView;
        TextView distanceView;
        TextView showMapView;
        Button selectButton;
    }
}
