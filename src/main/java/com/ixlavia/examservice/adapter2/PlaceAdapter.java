/*
 * List adapter for bookable places. Each row shows the place name, address, time range and
 * distance from the last known location, plus a book button. Distance comes from the bean's
 * "first,second" coordinate string and LocationHelper's last position. A tap on the button goes to
 * an optional listener with the row position and bean.
 */
package com.ixlavia.examservice.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.util.LocationHelper;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

public class PlaceAdapter extends BaseListAdapter<GraduationBean> {
    /**
     * Callback for the book button; it gets the adapter, the row position and that row's bean.
     */
    public interface OnBookClickListener {
        public void onBookClick(PlaceAdapter adapter, int position, GraduationBean gradBean);
    }

    private int position = 0;

    /**
     * May stay null; button taps are then ignored.
     */
    private OnBookClickListener listener;

    public void setOnBookClickListener(OnBookClickListener listener) {
        this.listener = listener;
    }

    public PlaceAdapter(Context context, int resource, int textViewResourceId, List<GraduationBean> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Views are reused through a tag-held holder, so every text and visibility is reset on each
     * bind.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PlaceHolder holder = null;
        //        根据位置得到对应的view
        if (convertView == null) {
            holder = new PlaceHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.grad_adapter_graduation_photo_placelist, null);
            convertView.setTag(holder);
            holder.name = (TextView) convertView.findViewById(R.id.tV_placeName);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.distance = (TextView) convertView.findViewById(R.id.tv_Distance);
            holder.bookButton = (Button) convertView.findViewById(R.id.gradBookButton);
        } else {
            holder = (PlaceHolder) convertView.getTag();
        }
        // 赋值
        final GraduationBean gradBean = items.get(position);
        String photographName = gradBean.getPhotographName();
        String photographAddress = gradBean.getPhotographAddress();
        String photographSrartDate = gradBean.getPhotographSrartDate();
        String photographEndDate = gradBean.getPhotographEndDate();

        String coordinate = StringUtils2.safeString(gradBean.getCoordinate());
        // String.split never returns null. For "30.5,114.3" it gives two parts, while a value with
        // no comma or more than two fields falls back to the -1.0 pair.
        String[] position2 = coordinate.split(",");

        if (position2 == null || position2.length != 2) {
            position2 = new String[]{"-1.0", "-1.0"};
        }
        // Stays at -1 for both values when LocationHelper has no last position.
        double lng = -1;
        double lat = -1;
        if(LocationHelper.getInstance().getLastLatLng() != null){
            lat = LocationHelper.getInstance().getLastLatLng().latitude;
            lng = LocationHelper.getInstance().getLastLatLng().longitude;
        }
        // The first field is read as latitude and the second as longitude; for "30.5,114.3", lat2
        // is 30.5 and lng2 is 114.3. The fallback passed to parseDouble is -1.
        double lng2 = StringUtils2.parseDouble(position2[1],-1);
        double lat2 = StringUtils2.parseDouble(position2[0],-1);
        // Arguments are passed as user latitude, user longitude, then the place's longitude and
        // latitude, in that order.
        double distance = LocationHelper.getInstance().calculateDistance(lat,lng,lng2,lat2);

        holder.name.setText(StringUtils2.safeString(photographName));
        holder.address.setText(StringUtils2.safeString(photographAddress));

        // With start S and end E this gives "S ~ E". Only an end gives " ~ E", only a start gives
        // "S", and neither gives an empty string.
        String timeRequest = (StringUtils2.isEmpty(photographSrartDate) ? "" : StringUtils2.safeString(photographSrartDate)) + (StringUtils2.isEmpty(photographEndDate) ? "" : " ~ " + StringUtils2.safeString(photographEndDate));
        holder.time.setText(timeRequest);
        // A result of exactly -1 means no distance is shown; any other value is formatted with the
        // "#.0" pattern and suffixed with KM.
        String distanceRequest = distance == -1 ? "" : StringUtils2.formatNumber(distance,"#.0") + "KM";
        holder.distance.setText(distanceRequest);

        holder.name.setVisibility(View.VISIBLE);
        holder.address.setVisibility(View.VISIBLE);
        holder.distance.setVisibility(View.VISIBLE);
        // GONE removes the distance view from the layout when there is no distance.
        if (distance == -1){
            holder.distance.setVisibility(View.GONE);
        }else {
            holder.distance.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the time row's space even when both dates are empty, unlike the distance
        // view.
        if (StringUtils2.isEmpty(photographSrartDate) && StringUtils2.isEmpty(photographEndDate)) {
            holder.time.setVisibility(View.INVISIBLE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
        }


        // Captures this call's final position and bean, so a recycled row reports its current
        // item. The listener is checked at click time, so it may be set after rows are bound.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null)
                    return;
                listener.onBookClick(PlaceAdapter.this, position, gradBean);
            }
        };
        holder.bookButton.setOnClickListener(buttonListener);

        return convertView;
    }

    /**
     * Caches the five child views of one row.
     */
    static class PlaceHolder {
        TextView name;
        TextView address;
        TextView time;
        TextView distance;
        Button bookButton;
    }
}
