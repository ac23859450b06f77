/*
 * Shows the list of questions attached to a video. bindTopic fills each row from its topic bean:
 * the rich-text question, a type label, the question time formatted from milliseconds, and a
 * status glyph chosen from IS_RIGHT. isPreviousAnswered lets a caller check that every earlier
 * question has a non-empty IS_RIGHT before moving to a given position.
 */
package com.ixlavia.study.adapter.video;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;
import com.zzhoujay.richtext.RichText;

public class VideoTopicAdapter extends BaseQuickAdapter<StudyVideoTopicOptionBean, BaseViewHolder>{

    public VideoTopicAdapter() {
        super(R.layout.study_adapter_videotopic_item, null);
    }

    /**
     * 格式化时间
     * @param duration 毫秒数
     * @return 00:00 或 00:00:00 形式的时间
     */
    private String formatDuration(String duration) {
        // Empty input gives an empty string. A value that fails to parse is logged and left at 0,
        // so it gives "00:00" just as a real 0 does.
        if(TextUtils.isEmpty(duration)) return "";
        StringBuilder builder = new StringBuilder();
        long timeDuration = 0;
        try {
            timeDuration = Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(timeDuration == 0) {
            return "00:00";
        }
        // Hours appear only when non-zero and are padded to two digits. For example, "3725000"
        // gives hour 1, minute 2 and second 5, so "01:02:05", while "65000" skips the hour and
        // gives "01:05".
        long hour = timeDuration / (60 * 60 * 1000);
        if(hour > 0) {
            if(hour < 10) {
                builder.append("0");
            }
            builder.append(hour);
            builder.append(":");
        }

        // Minutes and seconds are taken from what remains after the larger units, so each stays
        // below 60.
        int minute = (int) ((timeDuration - hour * 60 * 60 * 1000) / (60 * 1000));
        if(minute < 10) {
            builder.append("0");
        }
        builder.append(minute).append(":");

        int second = (int) ((timeDuration - hour * 60 * 60 * 1000 - minute * 1000L * 60) / 1000);
        if (second < 10) {
            builder.append("0");
        }
        builder.append(second);
        return builder.toString();
    }
    protected void bindTopic(BaseViewHolder holder, StudyVideoTopicOptionBean data) {

        if (data.getTopicBean()!=null){
            if(!TextUtils.isEmpty(data.getTopicBean().getQASTORE_CONTENT())){
                RichText.from(data.getTopicBean().getQASTORE_CONTENT()).into((TextView)holder.getView(R.id.topicName));
            }
            //        设置题目类型
            if (!TextUtils.isEmpty(data.getTopicBean().getQASTORE_TYPE())){
                // Only the three known type strings set a label, and any other value leaves the
                // text as it was. The time is still set whenever the type is non-empty.
                if (data.getTopicBean().getQASTORE_TYPE().equals("radio")){
                    holder.setText(R.id.topicType, "单选题  ");
                }else if(data.getTopicBean().getQASTORE_TYPE().equals("checkbox")){
                    holder.setText(R.id.topicType, "多选题  ");
                }else if(data.getTopicBean().getQASTORE_TYPE().equals("whether")){
                    holder.setText(R.id.topicType, "是非题  ");
                }
                holder.setText(R.id.topicTime, formatDuration(data.getTopicBean().getQA_TIME()));
            }

            // An IS_RIGHT of "Y", "N" or "" each picks a glyph and a color, while null skips this
            // step. isPreviousAnswered treats both "" and null as unanswered.
            if (data.getTopicBean().getIS_RIGHT()!=null){
                //        设置题目做题情况
                if (data.getTopicBean().getIS_RIGHT().equals("Y")){
                    holder.setText(R.id.stateYNIcon, "G");
                    holder.setTextColor(R.id.stateYNIcon, Color.parseColor("#3392ff"));
                }else if(data.getTopicBean().getIS_RIGHT().equals("N")){
                    holder.setText(R.id.stateYNIcon, "@");
                    holder.setTextColor(R.id.stateYNIcon, Color.parseColor("#ff0000"));
                }else if(data.getTopicBean().getIS_RIGHT().equals("")){
                    holder.setText(R.id.stateYNIcon, "7");
                    holder.setTextColor(R.id.stateYNIcon, Color.parseColor("#DCDCDC"));
                }
            }

        }


    }

    /**
     * Position 0 always passes. A position inside the list passes only when each earlier topic's
     * IS_RIGHT is non-empty, and a negative position or one past the end fails. For example, with
     * IS_RIGHT values "Y", "", "N", position 2 returns false because item 1 is empty.
     */
    public boolean isPreviousAnswered(int currentPosition){
        if(currentPosition==0){
            return true;
        }else if(currentPosition>=0&&currentPosition<=getData().size()-1){
            for (int i = 0; i < currentPosition; i++) {
                if(TextUtils.isEmpty(getData().get(i).getTopicBean().getIS_RIGHT())){
                    return false;
                }
            }
           return true;
        }else{
            return false;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyVideoTopicOptionBean item) {
        bindTopic(holder, item);
    }
}
