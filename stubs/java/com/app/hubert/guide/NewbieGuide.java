// Stand-in for NewbieGuide (com.app.hubert.guide): shows guide pages over the activity — a dimmed layer with holes
// over the highlighted views, the page layout and the hints beside the views; a tap goes to the next page. A label
// is shown only once unless alwaysShow is set.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private static final String PREFS = "NewbieGuide";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private boolean alwaysShow;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Shows the first page, unless this label was shown before and alwaysShow is off. */
        public void show() {
            if (activity == null || pages.isEmpty()) {
                return;
            }
            final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // A null label here skips both the once-only check and the record written below, so
            // the guide shows every time; the NewbieGuide library itself requires setLabel and
            // fails with an error when the label is missing.
            if (!alwaysShow && label != null && prefs.getBoolean(label, false)) {
                return;
            }
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.post(new Runnable() {
                @Override
                public void run() {
                    if (label != null) {
                        prefs.edit().putBoolean(label, true).apply();
                    }
                    showPage(decor, 0);
                }
            });
        }

        private void showPage(final ViewGroup decor, final int index) {
            if (index >= pages.size() || activity.isFinishing()) {
                return;
            }
            GuidePage page = pages.get(index);
            final GuideLayout layout = new GuideLayout(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            int[] decorPos = new int[2];
            decor.getLocationInWindow(decorPos);
            for (int i = 0; i < page.getHighLights().size(); i++) {
                View view = page.getHighLights().get(i);
                if (view == null) {
                    continue;
                }
                int[] pos = new int[2];
                view.getLocationInWindow(pos);
                RectF rect = new RectF(pos[0] - decorPos[0], pos[1] - decorPos[1],
                        pos[0] - decorPos[0] + view.getWidth(), pos[1] - decorPos[1] + view.getHeight());
                layout.holes.add(rect);
                RelativeGuide guide = page.getRelativeGuides().get(i);
                if (guide != null && guide.layout != 0) {
                    View hint = inflater.inflate(guide.layout, layout, false);
                    layout.addView(hint, placeBeside(rect, guide.gravity, decor));
                }
            }
            if (page.getLayoutRes() != 0) {
                inflater.inflate(page.getLayoutRes(), layout, true);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    decor.removeView(layout);
                    showPage(decor, index + 1);
                }
            });
            decor.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private static FrameLayout.LayoutParams placeBeside(RectF rect, int gravity, ViewGroup decor) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            switch (gravity) {
                case Gravity.TOP:
                    lp.gravity = Gravity.BOTTOM | Gravity.START;
                    lp.leftMargin = (int) rect.left;
                    lp.bottomMargin = (int) (decor.getHeight() - rect.top);
                    break;
                case Gravity.LEFT:
                    lp.gravity = Gravity.TOP | Gravity.END;
                    lp.rightMargin = (int) (decor.getWidth() - rect.left);
                    lp.topMargin = (int) rect.top;
                    break;
                case Gravity.RIGHT:
                    lp.leftMargin = (int) rect.right;
                    lp.topMargin = (int) rect.top;
                    break;
                default:
                    lp.leftMargin = (int) rect.left;
                    lp.topMargin = (int) rect.bottom;
                    break;
            }
            return lp;
        }
    }

    /** The dimmed layer with clear holes over the highlighted views. */
    private static class GuideLayout extends FrameLayout {
        final List<RectF> holes = new ArrayList<>();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xb2000000);
            for (RectF hole : holes) {
                canvas.drawRect(hole, clearPaint);
            }
        }
    }
}
