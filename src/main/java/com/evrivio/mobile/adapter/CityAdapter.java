/*
 * Builds a ListView adapter for cities grouped by first letter, with a letter header on the first
 * city of each group. Header placement assumes items are ordered so that all cities sharing a
 * letter sit next to each other. Row titles carry their position as a tag, so one shared click
 * listener can pass the index to an optional OnCityClickListener.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.eeim.adapter.DataListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.event.City;

public class CityAdapter extends DataListAdapter<City>{

    private OnCityClickListener cityClickListener;

    public CityAdapter(Context context) {
        super(context);
    }


    /**
     * Returns the char code of the lowercased first letter, not a list index. getLetters must be
     * non-empty, or charAt(0) throws.
     */
    public int getLetterIndex(int position){
        return getItem(position).getLetters().toLowerCase().charAt(0);
    }


    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }


    /**
     * Linear scan that returns the first row whose lowercased first letter matches, or -1 if none
     * does. The caller passes a char code, compared as an int.
     */
    public int getPositionForLetter(int letter) {
        for (int i = 0; i < getCount(); i++) {
            City city = getItem(i);
            char firstChar = city.getLetters().toLowerCase().charAt(0);
            if (firstChar == letter) {
                return i;
            }
        }
        return -1;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final City city  = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.group_member_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.title_area);
            holder.catalogView = (TextView) convertView.findViewById(R.id.catalog_area);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }




        // A row shows the header only if it is the first row for its letter. Example: if rows 3
        // and 4 both start with 'b', row 3 shows its initial and row 4 hides the header.
        int section = getLetterIndex(position);
        if (position == getPositionForLetter(section)) {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(city.getInitial());
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }


        // The position tag lets the shared itemClickListener know which row was tapped without one
        // listener per row.
        holder.titleView.setTag(position);
        holder.titleView.setOnClickListener(itemClickListener);
        holder.titleView.setText(this.getItem(position).getName());
        return convertView;
    }


    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            Object tag = view.getTag();
            // Ignores clicks on views with no Integer tag, and clicks made while no city listener
            // is set.
            if ((tag instanceof Integer)){
                int index = (int)tag;
                if (cityClickListener != null){
                    cityClickListener.onCityClick(index);
                }

            }


        }
    };


    public interface OnCityClickListener {

        void onCityClick(int index);
    }


    final static class ViewHolder {
        TextView titleView;
        TextView catalogView;
    }
}
