/*
 * Binds teacher rows from StudyTeacherBean: the name, serving time and introduction are set when
 * non-empty, and the avatar loads through ImageLoader2 when a head value exists. Each row gets two
 * actions. One opens StudyAddQuestionActivity through the context given to the constructor, and
 * the other posts a ToIMChatEvent on the default EventBus. The chat action is hidden when
 * OptionLetters.imChatEnabled is false.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.event.ToIMChatEvent;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyAddQuestionActivity;
import com.ixlavia.study.bean.StudyTeacherBean;

import org.greenrobot.eventbus.EventBus;

public class StudyTeacherAdapter extends BaseQuickAdapter<StudyTeacherBean, BaseViewHolder>
{
    /**
     * Kept for the adapter's whole life and used only to start StudyAddQuestionActivity from row
     * clicks.
     */
    private Context context;

    public StudyTeacherAdapter(Context context)
    {
        super(R.layout.study_teacher_item, null);
        this.context = context;
    }


    protected void bindTeacher(BaseViewHolder holder, final StudyTeacherBean bean)
    {
        if (!TextUtils.isEmpty(bean.getREALNAME()))
            holder.setText(R.id.name, bean.getREALNAME());
        if (!TextUtils.isEmpty(bean.getSERVE_TITME()))
            holder.setText(R.id.serveTime, bean.getSERVE_TITME() + "在线为你服务");
        if (!TextUtils.isEmpty(bean.getTEACHER_MSG()))
            holder.setText(R.id.introduction, bean.getTEACHER_MSG());

        if (!TextUtils.isEmpty(bean.getHEAD()))
        {
            ImageLoader2.loadImage(bean.getHEAD(), ((ImageView) holder.getView(R.id.teacherIcon)));
        }

        holder.setOnClickListener(R.id.ll_question, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, StudyAddQuestionActivity.class);
                context.startActivity(intent);
            }
        });

        // When chat is off, the entry is hidden and made unclickable; the listener below is still
        // attached on every bind.
        if (!OptionLetters.imChatEnabled)
        {
            holder.getView(R.id.ll_eeTalking).setVisibility(View.GONE);
            holder.getView(R.id.ll_eeTalking).setClickable(false);
        }

        holder.setOnClickListener(R.id.ll_eeTalking, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Carries the teacher's EE_NO and name, read from the bean captured at bind time.
                EventBus.getDefault().post(new ToIMChatEvent(bean.getEE_NO(),bean.getREALNAME()));

            }
        });

    }

    @Override
    protected void convert(BaseViewHolder helper, StudyTeacherBean item)
    {
        bindTeacher(helper, item);
    }
}
