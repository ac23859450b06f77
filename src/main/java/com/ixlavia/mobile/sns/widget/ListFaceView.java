/*
 * Builds a six-column grid of face strings from one array. The constructor sets the layout, and
 * initSmileView attaches the adapter and the click listener, so nothing shows or inserts until it
 * is called. A click looks the face up by position in the same array the adapter was built from.
 */
package com.ixlavia.mobile.sns.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

/**
 * A grid of emoji faces; a tapped face is inserted into the editor at the cursor.
 */
public class ListFaceView extends GridView {

    private static final String[] FACES = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\uD83C\uDF39", "\u2764\uFE0F",
            "\uD83C\uDF89", "\uD83D\uDD25", "\uD83D\uDE09", "\uD83E\uDD14", "\uD83D\uDE05", "\uD83D\uDE4C"};

    public ListFaceView(Context context) {
        super(context);
        setNumColumns(6);
        setGravity(Gravity.CENTER);
        // 200 dp converted to pixels, e.g. 600 px at density 3.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * context.getResources().getDisplayMetrics().density)));
    }

    public void initSmileView(final EditText editText) {
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, FACES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The simple_list_item_1 layout is a single TextView, so the cast holds.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                // setTextSize(float) takes sp.
                view.setTextSize(24);
                return view;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (editText == null) {
                    return;
                }
                // getSelectionStart() gives -1 when the editor has no cursor, and the face then
                // goes to the start. Selected text is kept, and the face goes before it.
                int start = Math.max(editText.getSelectionStart(), 0);
                editText.getText().insert(start, FACES[position]);
            }
        });
    }
}
