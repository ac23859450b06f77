/*
 * Displays group members as rows with a name, description and avatar, where an entry is either a
 * person (type "user") or a group (type "weiba"). A select button on each row is shown only after
 * setSelectable(true); its state is a flag on the bean, toggled row by row. findPositionByLetter
 * lets a caller jump to the first member under a letter, and clearData empties the list.
 */
package com.evrivio.mobile.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;

public class TieBaMemberAdapter extends BaseQuickAdapter {
    private Context context;
    private boolean selectable;

    public TieBaMemberAdapter(Context context) {
        super(R.layout.teacher_member_chat_item,null);
        this.context = context;
        // Selection stays hidden until setSelectable is called.
        selectable=false;

    }

    /**
     * 通过字母得到在列表中位置
     * @param Letter
     * @return
     */
    public int findPositionByLetter(int Letter){
        // Returns the first index whose mLetters, upper-cased, begins with the character code
        // Letter, e.g. 67 ('C') matches "chen". Null or empty mLetters are skipped, and -1 means
        // nothing matched.
        for (int i = 0; i < getItemCount(); i++) {
            String names=((TieBamemberBean) this.getData().get(i)).getmLetters();
            if (names!=null&&!names.isEmpty()){
                if ((names.toUpperCase().charAt(0)) == Letter){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Empties the backing list in place and redraws, doing nothing if getData() returns null.
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }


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


        if (member.isSelect()){
            holder.getView(R.id.btn_select).setSelected(true);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_is_icon));
        }else {
            holder.getView(R.id.btn_select).setSelected(false);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_un_icon));
        }

        //点击勾选
        View selectRow=holder.getView(R.id.llay_select);
        // Toggles only this member and repaints only this row's button directly; no other row
        // changes, so the list is not redrawn.
        selectRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (member.isSelect()){
                    member.setSelect(false);
                    holder.getView(R.id.btn_select).setSelected(false);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_un_icon));
                }else {
                    member.setSelect(true);
                    holder.getView(R.id.btn_select).setSelected(true);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable( R.mipmap.select_is_icon));
                }

            }
        });


        //是否可以选择
        if (selectable){
            // Visibility is reapplied on each bind, so a setSelectable change reaches rows as they
            // are next bound.
            holder.setVisible(R.id.llay_select,true);
        }else {
            holder.setVisible(R.id.llay_select,false);
        }


        // Users show their name, organization and teacher type, and avatar; groups show their
        // name, intro and icon. Both pass default_user as the two fallback images.
        if (member.getType().equals("user")){
            holder.setText(R.id.name,member.getUname());
            if (member.getTeacherTypeName()!=null&&member.getTeacherOrganizationName()!=null){
                holder.setText(R.id.tv_des, member.getTeacherOrganizationName()+"  "+member.getTeacherTypeName());
            }else {
                holder.setText(R.id.tv_des, "");
            }
            ImageLoader2.displayImageWithDefault(member.getAvatar(), (ImageView) holder.getView(R.id.iv_user_icon), R.drawable.default_user,R.drawable.default_user);

        }else if (member.getType().equals("weiba")){
            holder.setText(R.id.name,member.getWeiba_name());
            holder.setText(R.id.tv_des, member.getWeiba_intro());
            ImageLoader2.displayImageWithDefault(member.getIcon(), (ImageView) holder.getView(R.id.iv_user_icon), R.drawable.default_user,R.drawable.default_user);

        }
    }

    /**
     * Only stores the flag; rows already on screen change only after they are rebound, for example
     * after notifyDataSetChanged.
     */
    public void setSelectable(boolean seletable) {
        selectable=seletable;
    }
}
