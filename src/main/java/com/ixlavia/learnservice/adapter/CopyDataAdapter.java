/*
 * RecyclerView multi-type adapter for document-upload rows. Type 1 rows show a single photo area.
 * Type 3 rows hold two radio buttons that switch a nested grid between a bean's items and
 * belowItems lists. Clicks on photo areas, on the sample label and on grid cells reach Listener
 * with a row position and a module code. Radio clicks flip the bean's upShow flag and rebind the
 * row. setItemUri writes an uploaded image URI into the bean with a matching code and refreshes
 * its row. Type 3 rows pass the context field to their grid adapter, so construct with the Context
 * constructor.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnCopyDataBean;
import com.ixlavia.learnservice.widght.InfoTypeGroup;

import java.util.ArrayList;
import java.util.List;

public class CopyDataAdapter extends BaseMultiItemQuickAdapter<LearnCopyDataBean, BaseViewHolder> {

    /**
     * Set only by the Context constructor; it stays null when the list constructor is used
     * directly.
     */
    private Context context;

    public CopyDataAdapter(Context context) {
        this(new ArrayList<>());
        this.context = context;
    }

    public CopyDataAdapter(List<LearnCopyDataBean> data) {
        super(data);
        // The row type comes from each bean's getItemType: 1 uses learn_item_single and 3 uses
        // learn_item_checkbox.
        addItemType(1, R.layout.learn_item_single);
        addItemType(3, R.layout.learn_item_checkbox);
    }

    /**
     * Binds a single-photo row. The photo and sample views store the adapter position as their
     * tag, and the shared listeners read it back.
     */
    private void bindInfoItem(final BaseViewHolder holder, final LearnCopyDataBean item) {
        InfoTypeGroup infoTypeGroup = holder.getView(R.id.type_describe);
        infoTypeGroup.setInfoType((String) item.getTitle());
        holder.setText(R.id.tv_description, item.getDescription());
        /** if is only showed */
        // Only-show rows cannot start an upload.
        holder.getView(R.id.rl_photo).setEnabled(!item.isOnlyShow());
        if (item.isOnlyShow()) {
            infoTypeGroup.getInfoState().setText("");
        }
        //上传照片
        holder.getView(R.id.rl_photo).setTag(holder.getAdapterPosition());
        holder.getView(R.id.rl_photo).setOnClickListener(photoClickListener);
        //查看示例
        infoTypeGroup.getInfoState().setTag(holder.getAdapterPosition());
        infoTypeGroup.getInfoState().setOnClickListener(infoClickListener);
        //设置默认上传图像
        ImageView imageView = holder.getView(R.id.upload_image);
        // A stored URI wins. Without one, module "1" gets img_img and every other code gets the
        // second placeholder.
        if (!TextUtils.isEmpty(item.getUri()))
            ImageLoader2.loadImage(item.getUri(), holder.getView(R.id.upload_image));
        else {
            if ("1".equals(item.getModuleCode())) {
                imageView.setImageResource(R.mipmap.img_img);
            } else {
                imageView.setImageResource(R.mipmap.img_shenfenzhengone);
            }
        }
        // Runs after the only-show check. For codes outside 22–26 the label therefore reads 查看样例
        // even on only-show rows, and for codes 22–26 it is always empty.
        if ("22".equals(item.getModuleCode())
                || "23".equals(item.getModuleCode()) ||
                "24".equals(item.getModuleCode()) ||
                "25".equals(item.getModuleCode()) ||
                "26".equals(item.getModuleCode())) {
            infoTypeGroup.getInfoState().setText("");
        } else {
            infoTypeGroup.getInfoState().setText("查看样例");
        }

    }

    /**
     * Reports the row position, the module code and the bean's current upShow flag when the sample
     * label is tapped.
     */
    private View.OnClickListener infoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                // Both bounds are checked because a recycled view can carry the position of a row
                // that has since been removed.
                if (listener != null && position >= 0 && position < getData().size()) {
                    LearnCopyDataBean item = getItem(position);
                    if (item != null)
                        listener.onItemClickWithState(position, item.getModuleCode(), item.isUpShow());
                }
            }
        }
    };

    /**
     * 上传照片
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (listener != null && position >= 0 && position < getData().size()) {
                    LearnCopyDataBean item = getItem(position);
                    if (item != null)
                        listener.onItemClick(position, item.getModuleCode());
                }
            }
        }
    };


    /**
     * Stops at the first top-level row whose code matches. Otherwise it searches only the sub-list
     * a type 3 row currently shows: items when upShow is false, belowItems when true. Example:
     * code "20" found among a row's belowItems sets that sub-item's URI and refreshes the row. The
     * inner break leaves only the sub-item loop, so later rows are still scanned. An empty or null
     * code does nothing.
     */
    private void updateItemUri(String code, String uri) {
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < getData().size(); i++) {
                LearnCopyDataBean item = getItem(i);
                if (code.equals(item.getModuleCode())) {
                    item.setUri(uri);
                    notifyItemChanged(i);
                    break;
                } else if (item.getItemType() == 3) {
                    List<LearnCopyDataBean> curItems = !item.isUpShow() ? item.getItems() : item.getBelowItems();
                    for (LearnCopyDataBean sub : curItems) {
                        if (code.equals(sub.getModuleCode())) {
                            sub.setUri(uri);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a radio row. Each bind builds a new CopyGridAdapter for the nested grid.
     */
    private void bindRadioItem(final BaseViewHolder holder, final LearnCopyDataBean item) {
        final InfoTypeGroup infoTypeGroup = holder.getView(R.id.type_describe);
        final RadioButton upButton = holder.getView(R.id.upload_single_radio);
        final TextView description = holder.getView(R.id.tv_description);
        upButton.setText(item.getRadioUp());
        //查看示例
        infoTypeGroup.getInfoState().setTag(holder.getAdapterPosition());
        infoTypeGroup.getInfoState().setOnClickListener(infoClickListener);
        /** if is only showed */
        if (item.isOnlyShow()) {
            infoTypeGroup.getInfoState().setText("");
        }
        final RadioButton gridButton = holder.getView(R.id.upload_grid_radio);
        gridButton.setText(item.getRadioBelow());
        infoTypeGroup.setInfoType((String) item.getTitle());
        description.setText(item.getDescription());
        GridView gridView = holder.getView(R.id.gridView);
        // Uses the context field, which is null unless the Context constructor built this adapter.
        final CopyGridAdapter adapter = new CopyGridAdapter(context);
        adapter.setItems(item.getItems());
        gridView.setAdapter(adapter);
        final boolean upShow = item.isUpShow();
        // upShow false checks upButton and shows items; upShow true checks gridButton and shows
        // belowItems.
        upButton.setChecked(!upShow);
        gridButton.setChecked(upShow);
        if ("12".equals(item.getModuleCode())
                || "19".equals(item.getModuleCode())) {
            infoTypeGroup.getInfoState().setText("");
        } else {
            infoTypeGroup.getInfoState().setText("查看样例");
        }

        // For module "18" the description follows the selected option and replaces the bean's own
        // description set above.
        if (upShow) {
            if ("18".equals(item.getModuleCode())) {
                description.setText("[学历证明(公司或街道出具)原件(1份)+专科承诺书(1份)]");
            }
        } else {
            if ("18".equals(item.getModuleCode())) {
                description.setText("需要提供高中或职高、中专、技校等同等学历的毕业证复印件");
            }
        }
        // A grid cell reports this row's current position with the sub-item's code, so a later
        // setItemUri can find that sub-item.
        adapter.setListener(new CopyGridAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(LearnCopyDataBean item) {
                if (listener != null && item != null)
                    listener.onItemClick(holder.getAdapterPosition(), item.getModuleCode());
            }
        });
        // Replaces the list set above with the one the selected option calls for.
        if (!item.isUpShow()) {
            adapter.setItems(item.getItems());
        } else {
            adapter.setItems(item.getBelowItems());
        }


        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the tap upButton is checked, so upShow becomes false. The rebind then
                // swaps the grid to items.
                item.setUpShow(!upButton.isChecked());
                notifyItemChanged(holder.getAdapterPosition());
                if (listener != null) {
                    // The listener receives true from this button and false from the grid button.
                    listener.onUpShowChanged(true);
                    if ("18".equals(item.getModuleCode())) {
                        description.setText("需要提供高中或职高、中专、技校等同等学历的毕业证复印件");
                    }
                }
            }
        });

        gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the tap gridButton is checked, so upShow becomes true and the rebind shows
                // belowItems.
                item.setUpShow(gridButton.isChecked());
                notifyItemChanged(holder.getAdapterPosition());
                if (listener != null) {
                    listener.onUpShowChanged(false);
                    if ("18".equals(item.getModuleCode())) {
                        description.setText("[学历证明(公司或街道出具)原件(1份)+专科承诺书(1份)]");
                    }
                }
            }
        });


    }

    @Override
    protected void convert(BaseViewHolder holder, LearnCopyDataBean item) {
        dispatchItem(holder, item);
    }

    /**
     * Chooses the binder by view type; types other than 1 and 3 bind nothing.
     */
    protected void dispatchItem(BaseViewHolder holder, LearnCopyDataBean item) {
        switch (holder.getItemViewType()) {
            case 1:
                bindInfoItem(holder, item);
                break;
            case 3:
                bindRadioItem(holder, item);
                break;
            default:
                break;
        }
    }

    private Listener listener;

    /**
     * onItemClick serves photo areas and grid cells, onItemClickWithState serves the sample label,
     * and onUpShowChanged serves the radio buttons.
     */
    public interface Listener {
        void onItemClick(int position, String code);

        void onItemClickWithState(int position, String code, boolean isUpShow);

        void onUpShowChanged(boolean isUpShow);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Public entry point for pushing an uploaded image URI into the row or sub-item whose module
     * code matches.
     */
    public void setItemUri(String code, String uri) {
        updateItemUri(code, uri);
    }
}
