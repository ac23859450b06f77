/*
 * Inflates a layout holding six circle ImageViews into itself, binds them through ButterKnife, and
 * shows progress by giving each circle either a hollow or a filled drawable. setProcess(int) fills
 * the first N circles in order, while the six-argument overload fills each circle from its own
 * flag. Both overloads first reset all six circles to hollow, so each call fully replaces what the
 * previous one drew. The bound fields are usable only after initView has run bind, which every
 * constructor does.
 */
package com.ixlavia.examservice.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.util.Logger;

public class GradProcessView extends LinearLayout {

    /**
     * 上下文
     */
    private Context context;

    /**
     * Last value given to setProcess(int); the six-flag overload leaves it unchanged.
     */
    private int process;
    /**
     * Bound fields are package-private so GradProcessView_ViewBinding, in the same package, can
     * assign and clear them.
     */
    @BindView(R.id.v_circular_1)
    ImageView v_circular_1;
    @BindView(R.id.v_circular_2)
    ImageView v_circular_2;
    @BindView(R.id.v_circular_3)
    ImageView v_circular_3;
    @BindView(R.id.v_circular_4)
    ImageView v_circular_4;
    @BindView(R.id.v_circular_5)
    ImageView v_circular_5;
    @BindView(R.id.v_circular_6)
    ImageView v_circular_6;

    public GradProcessView(Context context) {
        super(context);
        initView(context);
    }

    public GradProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GradProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        // Passing this as root attaches the inflated children to this view, and the layout must
        // contain all six v_circular ids for the bind step to succeed.
        LayoutInflater.from(this.context).inflate(R.layout.activity_graduation_index_process, this);
        // Bind must follow inflation because the lookups search the children just added; a missing
        // id makes ButterKnife throw here rather than in the setters.
        ButterKnife.bind(this);
    }

    public void setProcess(int process) {
        Logger.logError("GradProcessView.setProcess", process + " |");
        this.process = process;

        // Resetting all six first means lowering the value, say from 5 to 2, clears circles 3 to 5
        // instead of leaving them filled.
        v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_3.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_4.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_5.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_6.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        // Each branch fills circles 1 to process; for process 4, circles 1 to 4 are filled and 5
        // and 6 stay hollow, while 0, negatives or anything above 6 leave all hollow.
        if (this.process == 1) {
            v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        } else if (this.process == 2) {
            v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        } else if (this.process == 3) {
            v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_3.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        } else if (this.process == 4) {
            v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_3.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_4.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        } else if (this.process == 5) {
            v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_3.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_4.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_5.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        } else if (this.process == 6) {
            v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_3.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_4.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_5.setBackground(getResources().getDrawable(R.drawable.shape_circular));
            v_circular_6.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        }
    }

    /**
     * Each argument controls one circle in order, bachelor the first through grads the sixth, so
     * circles can be filled out of sequence.
     */
    public void setProcess(int bachelor, int account, int scl90, int beauty, int health, int grads) {
        Logger.logError("GradProcessView.setProcess", bachelor +" | "+account+" | "+ scl90+" | "+beauty +" | "+health +" | "+grads);

        v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_3.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_4.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_5.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        v_circular_6.setBackground(getResources().getDrawable(R.drawable.shape_circular_hollow));
        // Only a value of exactly 1 fills a circle; 0, 2 or -1 leave it hollow. For (1, 0, 1, 0,
        // 0, 1) circles 1, 3 and 6 are filled.
        if (bachelor == 1) {
            v_circular_1.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        }
        if (account == 1) {
            v_circular_2.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        }
        if (scl90 == 1) {
            v_circular_3.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        }
        if (beauty == 1) {
            v_circular_4.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        }
        if (health == 1) {
            v_circular_5.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        }
        if (grads == 1) {
            v_circular_6.setBackground(getResources().getDrawable(R.drawable.shape_circular));
        }
    }

}
