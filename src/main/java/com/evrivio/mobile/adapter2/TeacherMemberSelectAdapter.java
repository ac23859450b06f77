/*
 * Builds the rows of a member-picking list from TieBamemberBean items, each with a select button,
 * the member's name and an organization/type line. The selected state lives on each bean: binding
 * reads it to paint the button, and a row click changes it and then calls notifyDataSetChanged so
 * every visible row is redrawn from the beans. The mode string passed in decides whether a click
 * first clears the other selections.
 */
package com.evrivio.mobile.adapter2;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;

public class TeacherMemberSelectAdapter extends BaseQuickAdapter {


    private Context context;
    private String mode = "";
    /**
     * mode is compared only against "isPublic" in the click handler; any other value, including
     * the empty default, lets several members be selected at once.
     */
    public TeacherMemberSelectAdapter(Context context,String mode) {
        super(R.layout.teacher_member_chat_item,null);
        this.context = context;
        this.mode=mode;
    }

    /**
     * 通过字母得到在列表中位置
     * @param Letter
     * @return
     */
    public int findPositionByLetter(int Letter){
        // Scans in list order and returns the first member whose mLetters, upper-cased, starts
        // with the given character code; for example Letter 66 ('B') matches "bob". Members with
        // null mLetters are skipped, and -1 means no member matched.
        for (int i = 0; i < getItemCount(); i++) {
            String names=((TieBamemberBean) this.getData().get(i)).getmLetters();
            if (names!=null){
                if ((names.toUpperCase().charAt(0)) == Letter){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 老师选择适配器
     * @param vh
     * @param o
     */
    @Override protected void convert(BaseViewHolder vh, Object o) {
        bindMember(vh, (TieBamemberBean) o);
    }



    /**
     * 绑定成员listview
     *
     * @param holder
     * @param member
     */
    protected void bindMember(BaseViewHolder holder, final TieBamemberBean member) {


        // The button is painted from the bean on every bind so a recycled row never keeps another
        // member's state.
        if (member.isSelect()){
            holder.getView(R.id.btn_select).setSelected(true);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_is_icon));
        }else {
            holder.getView(R.id.btn_select).setSelected(false);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_un_icon));
        }

        //点击勾选
        View selectRow=holder.getView(R.id.llay_select);
        selectRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "isPublic" mode every member's flag is cleared before this member is toggled,
                // so no more than one stays selected.
                if ("isPublic".equals(mode)){
                    for (Object item:getData()){
                        TieBamemberBean member = (TieBamemberBean) item;
                        if (member.isSelect()){
                            member.setSelect(false);
                        }
                    }
                }

                if (member.isSelect()){
                    member.setSelect(false);
                    holder.getView(R.id.btn_select).setSelected(false);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_un_icon));
                }else {
                    member.setSelect(true);
                    holder.getView(R.id.btn_select).setSelected(true);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_is_icon));
                }
                // All rows are redrawn because other members may have been cleared above.
                notifyDataSetChanged();
            }
        });



        // The select row is always shown in this adapter.
        holder.setVisible(R.id.llay_select,true);
        holder.setText(R.id.name,member.getUname());
        // The description is shown only when both parts are present; otherwise it is blanked so a
        // recycled row drops its old text.
        if (member.getTeacherOrganizationName()!=null&&member.getTeacherTypeName()!=null){
            holder.setText(R.id.tv_des, member.getTeacherOrganizationName()+"  "+member.getTeacherTypeName());
        }else {
            holder.setText(R.id.tv_des, "");
        }


    }





}
