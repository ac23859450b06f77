/*
 * Draws knowledge-point markers as circles over a SeekBar and posts an event when progress first
 * reaches a point. setPointBeanList fills the bar's own list, setProgress marks a matching bean as
 * showing and posts a StudyVideoActTopicEvent with its index, refreshPointBeanList clears that
 * flag, and changeBar recolors the beans. While seekAble is false, touches are refused with a
 * toast.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.event.StudyVideoActTopicEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyVideoPlayerSeekBar extends SeekBar{
    private Paint paint = new Paint();
    private List<StudyVideoPointBean> pointBeanList = new ArrayList<>();
    private boolean seekAble=true;//是否可以通过快进键和拖动进度条

    public StudyVideoPlayerSeekBar(Context context) {
        super(context);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f); // 设置圆环的宽度
        paint.setAntiAlias(true);  // 消除锯齿
    }

    public StudyVideoPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f); // 设置圆环的宽度
        paint.setAntiAlias(true);  // 消除锯齿
    }

    public StudyVideoPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3f); // 设置圆环的宽度
        paint.setAntiAlias(true);  // 消除锯齿
    }

    /**
     * 处理当前播放到的知识点和以前的知识点之间的状态变化
     * */
    public void changeBar(List<StudyVideoPointBean> mList){
        if(pointBeanList == null){
            pointBeanList = new ArrayList<>();
        }
        // Colors are copied by index onto the stored beans, so mList must hold at least as many
        // entries as the stored list; extra entries are ignored.
        for (int i = 0 ; i < pointBeanList.size(); i++){
            pointBeanList.get(i).setColor(mList.get(i).getColor());
        }
        invalidate();
    }

    public List<StudyVideoPointBean> getPointBeanList() {
        return pointBeanList;
    }

    public boolean isSeekAble() {
        return seekAble;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(pointBeanList==null)
            return;
        //横坐标是进度的百分比位置，纵坐标在seekbar的垂直中线
        int y = (getHeight()) / 2;
        for(StudyVideoPointBean pointBean : pointBeanList){
            // With width 1000, 20 padding on each side and percentage 0.25, x = 960 × 0.25 + 20 =
            // 260; each circle has radius 10.
            float x = pointBean.getPercentage() == 0f ? (getWidth() - getPaddingLeft() - getPaddingRight()) * pointBean.getPercentage() + getPaddingLeft() :
                    pointBean.getPercentage() == 1f ? (getWidth() - getPaddingLeft() - getPaddingRight()) * pointBean.getPercentage() + getPaddingLeft() :
                    (getWidth() - getPaddingLeft() - getPaddingRight()) * pointBean.getPercentage() + getPaddingLeft();
            paint.setColor(pointBean.getColor());  // 设置画笔颜色
            canvas.drawCircle(x, y, 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (seekAble){
            return super.onTouchEvent(event);
        }else{
            // Returning false without calling super leaves the gesture unhandled, so touch cannot
            // change the progress.
            ToastTool.showToast("未完成观看要求，不允许拖动或快进", 2);
            return false;
        }
    }

    public void refreshPointBeanList(int position){
        // Empty lists and out-of-range positions are ignored; otherwise clearing the flag lets
        // setProgress post this point's event again.
        if (pointBeanList!=null&&pointBeanList.size()>0&&position>=0&&position<pointBeanList.size()) {
            StudyVideoPointBean pointBean = pointBeanList.get(position);
            pointBean.setShowing(false);
            pointBeanList.set(position, pointBean);
        }
    }

    public void setPointBeanList(List<StudyVideoPointBean> pointBeanList) {
        if(this.pointBeanList == null){
            this.pointBeanList = new ArrayList<>();
        }
        // Only references are copied, so the caller's beans are the ones later recolored and
        // flagged.
        this.pointBeanList.clear();
        this.pointBeanList.addAll(pointBeanList);
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        if(pointBeanList != null){
            for(StudyVideoPointBean pointBean : pointBeanList){
                // The fraction times 100, truncated, must equal progress, so 0.5 matches 50; the
                // showing flag limits each point to one event until refreshPointBeanList resets
                // it.
                if((int)(pointBean.getPercentage() * 100) == progress && !pointBean.isShowing()){
                    pointBean.setShowing(true);
                    pointBeanList.set(pointBeanList.indexOf(pointBean),pointBean);
                    EventBus.getDefault().post(new StudyVideoActTopicEvent(pointBeanList.indexOf(pointBean)));
                }
            }
        }
        // Runs after the check, so the event is posted before the bar's progress changes.
        super.setProgress(progress);
    }

    public void setProgressByPosition(int position){
        if(pointBeanList != null){
            // Position must be a valid index; this goes through the overridden setProgress, so it
            // also posts the point's event if it has not fired yet.
            setProgress((int)(pointBeanList.get(position).getPercentage() * 100));
        }
    }

    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;
    }
}
