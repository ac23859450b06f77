/*
 * Binds case-study student replies into the same row layout and view ids as CaseEssenceAdapter,
 * with convert handing each StudyCaseStudentBean to bindStudent.
 */
package com.ixlavia.study.adapter.casestudy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCaseStudentBean;

public class CaseStudentAdapter extends BaseQuickAdapter<StudyCaseStudentBean, BaseViewHolder> {
    public CaseStudentAdapter() {
        // Shares study_caseessence_item with CaseEssenceAdapter, so any id change in that layout
        // affects both adapters.
        super(R.layout.study_caseessence_item, null);
    }

    /**
     * Same rules as CaseEssenceAdapter. The avatar loads only for a non-empty URL that passes
     * IsUrl, and empty text fields are cleared.
     */
    protected void bindStudent(BaseViewHolder holder, StudyCaseStudentBean bean) {
        //头像
        holder.setImageResource(R.id.essecnceIcon, R.mipmap.head);
        // The head image is set just above before this check, so a recycled row whose new bean has
        // no usable URL does not keep the previous row's avatar.
        if (bean.getIMG_PATH() != null && bean.getIMG_PATH().length() != 0) {
            // 验证是否是正确的URL名称
            if (VerifyTool.IsUrl(bean.getIMG_PATH())) {
                // 加载头像
                ImageLoader2.loadImageWithPlaceholder(bean.getIMG_PATH(), ((CircleImageView) holder.getView(R.id.essecnceIcon)), R.mipmap.head, R.mipmap.head);
            }
        }

        //标题
        if (bean.getREPLY_TITLE() != null && bean.getREPLY_TITLE().length() != 0)
            holder.setText(R.id.essecnceTitle, bean.getREPLY_TITLE());
        else
            holder.setText(R.id.essecnceTitle, "");


        //名字
        if (bean.getREALNAME() != null && bean.getREALNAME().length() != 0)
            holder.setText(R.id.essecnceName, bean.getREALNAME());
        else
            holder.setText(R.id.essecnceName, "");


        //时间
        if (bean.getCREATED_DT() != null && bean.getCREATED_DT().length() != 0)
            holder.setText(R.id.essecnceTime, bean.getCREATED_DT());
        else
            holder.setText(R.id.essecnceTime, "");

    }

    /**
     * Called by the adapter base class each time a row is bound or rebound; all of the work
     * happens in bindStudent.
     */
    @Override
    protected void convert(BaseViewHolder holder, StudyCaseStudentBean item) {
        bindStudent(holder, item);
    }


}
