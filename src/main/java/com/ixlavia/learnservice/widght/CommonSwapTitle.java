/*
 * Title bar with a back button and two labels that switch like tabs. The two-argument constructor
 * inflates learn_common_swaptitle into itself, takes the label texts from cs_left_title and
 * cs_right_title, and wires the clicks. A label click restyles the tabs through setCurrentTab and
 * then calls OnCommonSwapClickListener, while the back button asks the listener to finish with the
 * view's context. isShow toggles a dot badge on the right label.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.ixlavia.learnservice.R;

public class CommonSwapTitle extends RelativeLayout implements View.OnClickListener {

    private Context mContext;

    //Title相关UI
    private TextView mTvTitleleft;
    private BGABadgeTextView mTvTitleright;
    private ImageButton mIbBack;

    /**
     * Starts as a SimpleOnCommonSwapTitleListener, so clicks have a target before
     * setOnCommonSwapClickListener is called.
     */
    private OnCommonSwapClickListener mOnCommonSwapClickListener = new SimpleOnCommonSwapTitleListener();

    public interface OnCommonSwapClickListener {

        void onLeftTitleListener();

        void onRightTitleListener();

        void onBackFinishListener(Context mContext);
    }

    public CommonSwapTitle(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommonSwapTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // With attachToRoot true the layout becomes children of this view, so the findViewById
        // calls below find its parts.
        LayoutInflater.from(context).inflate(R.layout.learn_common_swaptitle, this, true);

        //中间UI模块
        mTvTitleleft = (TextView) findViewById(R.id.tv_titleleft);
        mTvTitleright = (BGABadgeTextView) findViewById(R.id.tv_titleright);
        mIbBack = (ImageButton) findViewById(R.id.ib_back);

        //设置左右导航文字显示
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSwapTitle);
        // getString returns null for an attribute not set in XML, which leaves that label empty.
        String leftTitle = ta.getString(R.styleable.CommonSwapTitle_cs_left_title);
        String rightTitle = ta.getString(R.styleable.CommonSwapTitle_cs_right_title);
        mTvTitleleft.setText(leftTitle);
        mTvTitleright.setText(rightTitle);
        // Recycled only after both strings have been read.
        ta.recycle();

        initDefaltListener();
    }

    private void initDefaltListener() {

        // The back button is routed through this class's onClick, while the two labels get their
        // own handlers.
        mIbBack.setOnClickListener(this);

        mTvTitleleft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Styling comes before the callback, so the listener runs with the new tab already
                // highlighted.
                setCurrentTab(0);
                mOnCommonSwapClickListener.onLeftTitleListener();
            }
        });

        mTvTitleright.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(1);
                mOnCommonSwapClickListener.onRightTitleListener();
            }
        });

    }

    public TextView getLeftTitle() {
        return mTvTitleleft;
    }

    public TextView getRightTitle() {
        return mTvTitleright;
    }

    /**
     * The isShowBadge checks make repeated calls with the same value do nothing.
     */
    public void isShow(boolean show){
        if(show){
            if(!mTvTitleright.isShowBadge()){
                mTvTitleright.showCirclePointBadge();
            }

        }else{
            if(mTvTitleright.isShowBadge()){
                mTvTitleright.hiddenBadge();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnCommonSwapClickListener == null) {
            return;
        }
        // Clicks from any other view passed here are ignored.
        if (v == mIbBack) {
            mOnCommonSwapClickListener.onBackFinishListener(getContext());
        }
    }

    /**
     * The selected label gets its pressed background and tab_title_color text. The other label
     * loses its background (resource 0) and turns white. Positions other than 0 and 1 change
     * nothing.
     */
    public void setCurrentTab(int position) {
        if (position == 0) {
            mTvTitleleft.setBackgroundResource(R.drawable.bg_left_press);
            mTvTitleright.setBackgroundResource(0);

            mTvTitleleft.setTextColor(getResources().getColor(R.color.tab_title_color));
            mTvTitleright.setTextColor(getResources().getColor(R.color.white));

        } else if (position == 1) {
            mTvTitleleft.setBackgroundResource(0);
            mTvTitleright.setBackgroundResource(R.drawable.bg_right_press);

            mTvTitleleft.setTextColor(getResources().getColor(R.color.white));
            mTvTitleright.setTextColor(getResources().getColor(R.color.tab_title_color));

        }
    }

    //左右切换Tab
    public void setOnCommonSwapClickListener(OnCommonSwapClickListener OnCommonSwapClickListener) {
        this.mOnCommonSwapClickListener = OnCommonSwapClickListener;
    }


}
