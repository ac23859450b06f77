/*
 * Builds and draws a tab strip that follows a ViewPager. setViewPager registers this view for page
 * events and for adapter changes, then notifyDataSetChanged creates one TextView per page inside
 * tabsContainer, and applyStyles sets their text size, colours and layout params from the mode.
 * While the pager scrolls, onPageScrolled stores currentPosition and currentOffset, and onDraw
 * uses them to slide the indicator between two tabs. onPageSelected recolours the tabs and scrolls
 * the strip. Style setters work before or after setViewPager, since applyStyles acts on whatever
 * tabs exist at the time.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs for a ViewPager, one per page with the page title. The selected tab's text takes the
 * selected colour and a line (the indicator) sits under it; an underline runs under the whole row and
 * dividers between the tabs. Tapping a tab shows its page; the row scrolls when the tabs don't fit.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * How the tabs are laid out. EXPAND: tabs that fit are stretched to fill the row; NOEXPAND: they keep
     * their size. SAME: all tabs get the same width; NOSAME: each is as wide as its title.
     */
    public enum IndicatorMode {
        MODE_NOWEIGHT_EXPAND_SAME,
        MODE_NOWEIGHT_EXPAND_NOSAME,
        MODE_NOWEIGHT_NOEXPAND_SAME,
        MODE_NOWEIGHT_NOEXPAND_NOSAME
    }

    /**
     * Only child of the scroll view; it holds the tab TextViews in page order, so child i belongs
     * to page i.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final Paint underlinePaint = new Paint();
    private final Paint dividerPaint = new Paint();
    private final int indicatorHeight;
    private final int underlineHeight;
    private final int tabPadding;

    private ViewPager pager;
    /**
     * Rebuilds the tabs when the pager's adapter is swapped; the identity check ignores a pager
     * this view no longer follows.
     */
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            if (viewPager == TabPageIndicator.this.pager) {
                notifyDataSetChanged();
            }
        }
    };
    private IndicatorMode mode = IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME;
    private int currentPosition;
    /**
     * Fraction of the way from currentPosition to the next page, as reported by onPageScrolled;
     * onPageSelected resets it to 0 so the indicator sits wholly under one tab.
     */
    private float currentOffset;
    private int textColor = Color.parseColor("#333333");
    private int textColorSelected = Color.parseColor("#3392ff");
    private float textSizePx;
    private int tabBackground;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the tab container stretch to the view's width when the tabs are narrower, which
        // gives the weighted EXPAND modes room to fill.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, and the indicator, underline and dividers are all
        // drawn there.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Dp to px with rounding: at density 3 this gives indicator (int)6.5 = 6px, underline
        // max(1, (int)1.5) = 1px and padding (int)36.5 = 36px. The max keeps the underline at
        // least 1px when 0.5dp rounds down to 0.
        indicatorHeight = (int) (2 * density + 0.5f);
        underlineHeight = Math.max(1, (int) (0.5f * density));
        tabPadding = (int) (12 * density + 0.5f);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        // The indicator copies the selected text colour only here; later setTextColorSelected
        // calls leave it alone, and only setIndicatorColor changes it.
        indicatorPaint.setColor(textColorSelected);
        underlinePaint.setColor(Color.parseColor("#e5e5e5"));
        dividerPaint.setColor(Color.parseColor("#e5e5e5"));
        dividerPaint.setStrokeWidth(Math.max(1, (int) density));
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Detaches from the previous pager first so its events no longer move this indicator. The
     * argument is dereferenced, so it must not be null.
     */
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(this);
            this.pager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        // Read before the rebuild so applyStyles colours the pager's current tab as selected.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's titles. */
    public void notifyDataSetChanged() {
        // Old tabs are removed first, so with no pager or no adapter the strip ends up empty and
        // onDraw draws nothing.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Final copy of the index for the click listener; tapping tab i asks the pager for
            // page i, and the pager's page callbacks then update the strip.
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab);
        }
        applyStyles();
    }

    public void setIndicatorMode(IndicatorMode mode) {
        this.mode = mode;
        applyStyles();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlinePaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        applyStyles();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        applyStyles();
    }

    /** @param px text size in pixels */
    public void setTextSize(int px) {
        textSizePx = px;
        applyStyles();
    }

    /** @param resId background drawable of each tab */
    public void setTabBackground(int resId) {
        tabBackground = resId;
        applyStyles();
    }

    private void applyStyles() {
        int count = tabsContainer.getChildCount();
        // same is true for both *_SAME modes, and expand is true for both *_EXPAND_* modes.
        boolean same = mode == IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME || mode == IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME;
        boolean expand = mode == IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME || mode == IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME;
        // Widest title plus both paddings: titles measuring 80px and 120px with 36px padding give
        // 192px. The text size is set earlier in the same loop, so the measurement uses the
        // current size.
        int sameWidth = 0;
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setTextColor(i == currentPosition ? textColorSelected : textColor);
            // A zero resource id leaves each tab's current background as it is.
            if (tabBackground != 0) {
                tab.setBackgroundResource(tabBackground);
            }
            sameWidth = Math.max(sameWidth, (int) tab.getPaint().measureText(tab.getText().toString()) + 2 * tabPadding);
        }
        for (int i = 0; i < count; i++) {
            View tab = tabsContainer.getChildAt(i);
            LinearLayout.LayoutParams lp;
            // Width 0 with weight 1 splits the row into equal parts. WRAP_CONTENT with weight 1
            // adds an equal share of the leftover width to each natural width. The non-expand
            // modes use sameWidth, or the natural width, with no weight.
            if (expand && same) {
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            } else if (expand) {
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f);
            } else if (same) {
                lp = new LinearLayout.LayoutParams(sameWidth, LayoutParams.MATCH_PARENT);
            } else {
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            tab.setLayoutParams(lp);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        int height = getHeight();
        // The underline runs along the bottom edge across the whole container, including tabs
        // scrolled out of view.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, underlinePaint);
        // The clamp keeps the index in range when the stored position is past the current tab
        // count, for example after the tabs were rebuilt for a shorter adapter.
        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        // Mid-swipe, both edges move linearly toward the next tab: current 0..100 and next
        // 100..250 with offset 0.4 give left 40 and right 160. On the last page there is no next
        // tab, so the offset is ignored.
        if (currentOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = left + currentOffset * (next.getLeft() - left);
            right = right + currentOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        // Dividers sit on the right edge of every tab but the last, leaving a quarter of the
        // height clear at top and bottom: a height of 48 draws from 12 to 36.
        int inset = height / 4;
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), inset, tab.getRight(), height - inset, dividerPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only repaints the indicator; the text colours change in onPageSelected.
        currentPosition = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        currentOffset = 0f;
        // Recolours every tab so that only the new one has the selected colour.
        applyStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab is centred: a tab with left 400 and width 100 in a 300px view
            // gives 400 - 100 = 300. Math.max prevents a negative scroll for tabs near the start.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
