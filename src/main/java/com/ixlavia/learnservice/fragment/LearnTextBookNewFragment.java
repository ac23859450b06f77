/*
 * Shows one term's textbooks for a new student from the "TermTextBook" argument and chooses action
 * buttons by the term's status string. Status "0" shows only the empty layout. "1" and "2" inflate
 * one button that opens the order-confirm activity with all the term's books, with isConfirm false
 * for buy and true for confirm. "3" inflates two buttons that switch between a view-orders mode,
 * which posts a LearnTextBookOrderEvent on EventBus, and a rebuy mode, where tapped books are
 * selected and only those are sent to the same activity. All of this runs once, when the root view
 * is first created.
 */
package com.ixlavia.learnservice.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.TextbookChoiceAdapter;
import com.ixlavia.learnservice.activitys.LearnTextBookFirmOrderActivity;
import com.ixlavia.learnservice.bean.LearnTextbookNewBean;
import com.ixlavia.learnservice.bean.LearnTextbookNewTermBean;
import com.ixlavia.learnservice.event.LearnTextBookOrderEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新生教材
 */

public class LearnTextBookNewFragment extends BaseFragment {
    /**
     * Created only when the status is not "0", which is why the click handlers check it for null.
     */
    private TextbookChoiceAdapter bookAdapter;

    private View rootView;

    @BindView(R.id.termName)
    TextView termName;

    @BindView(R.id.bookTotalNum)
    TextView bookTotalNum;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//课本

    @BindView(R.id.stubTwoBtn)
    ViewStub stubTwoBtn;
    @BindView(R.id.stubOneBtn)
    ViewStub stubOneBtn;

    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    @BindView(R.id.viewLayout)
    RelativeLayout viewLayout;

    /**
     * 显示学期教材信息及与状态对应的按钮
     */
    private void showTermInfo() {

        // The fragment must be created with an arguments Bundle that holds the term under the key
        // "TermTextBook".
        final LearnTextbookNewTermBean term = this.getArguments().getParcelable("TermTextBook");

        // A null term or empty status leaves the layout as inflated, with no adapter and no
        // buttons.
        if (term != null && !TextUtils.isEmpty(term.getStatus())) {

            if (term.getStatus().equals("0")) {
                emptyLayout.setVisibility(View.VISIBLE);
                viewLayout.setVisibility(View.GONE);

            } else {

                if (!TextUtils.isEmpty(term.getTermName())) {
                    termName.setText(term.getTermName());
                }
                if (!TextUtils.isEmpty(term.getTotalNumber())) {
                    // Example: a totalNumber of "6" shows as "(共6本)".
                    bookTotalNum.setText("(" + "共" + term.getTotalNumber() + "本" + ")");
                }
                bookAdapter = new TextbookChoiceAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                // Because setNewData is skipped for a null or empty textbook list, this empty view
                // is what shows in that case.
                View emptyView = View.inflate(getContext(), R.layout.learn_empty_icom_view, null);
                bookAdapter.setEmptyView(emptyView);
                recyclerView.setAdapter(bookAdapter);

                if (term.getTextbooks() != null && term.getTextbooks().size() != 0) {
                    bookAdapter.setNewData(term.getTextbooks());
                }
                // Taps toggle a book's selection; getSelectedBooks reads that selection later, in
                // the status "3" rebuy path.
                bookAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        bookAdapter.toggleSelect(position);
                    }
                });

                if (term.getStatus().equals("1")) {  //总共加起来一个按钮

                    // ViewStub.inflate removes the stub from its parent, so a null parent means it
                    // has already been inflated; the check stops a second inflate, which would
                    // throw.
                    if (stubOneBtn.getParent() != null) {
                        View inflate = stubOneBtn.inflate();
                        Button oneBtn = (Button) inflate.findViewById(R.id.oneBtn);

                        if (!TextUtils.isEmpty(term.getTotalPrice())) {
                            // Example: a totalPrice of "120" gives "立即购买 | ¥120"; without a price,
                            // the button keeps its text from the layout.
                            oneBtn.setText("立即购买" + " | " + "¥" + term.getTotalPrice());
                        }

                        oneBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("termId", term.getTermId());
                                mBundle.putBoolean("isConfirm", false);
                                mBundle.putString("studentId", LearnConstants.studentId);
                                // The cast requires getTextbooks to hold an ArrayList so that it
                                // can go into the Bundle as a Parcelable list.
                                mBundle.putParcelableArrayList("books", (ArrayList<? extends Parcelable>) term.getTextbooks());
                                startActivity(LearnTextBookFirmOrderActivity.class, mBundle);
                            }
                        });

                    }
                } else if (term.getStatus().equals("2")) {  //一个按钮

                    if (stubOneBtn.getParent() != null) {
                        View inflate = stubOneBtn.inflate();
                        Button oneBtn = (Button) inflate.findViewById(R.id.oneBtn);
                        // Same target activity as status "1", but isConfirm is true and the button
                        // text is fixed.
                        oneBtn.setText("确认订单");
                        oneBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("termId", term.getTermId());
                                mBundle.putBoolean("isConfirm", true);
                                mBundle.putString("studentId", LearnConstants.studentId);
                                mBundle.putParcelableArrayList("books", (ArrayList<? extends Parcelable>) term.getTextbooks());
                                startActivity(LearnTextBookFirmOrderActivity.class, mBundle);
                            }
                        });

                    }

                } else if (term.getStatus().equals("3")) { //两个按钮

                    if (stubTwoBtn.getParent() != null) {
                        View inflate = stubTwoBtn.inflate();
                        // The button text doubles as mode state: "已购买，查看订单" means view-orders mode
                        // and "确认购买" means rebuy mode. reBuyButton's handler always changes both
                        // labels together.
                        final Button buyButton = (Button) inflate.findViewById(R.id.btnOne);
                        buyButton.setText("已购买，查看订单");
                        buyButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (buyButton.getText().equals("已购买，查看订单")) {
                                    EventBus.getDefault().post(new LearnTextBookOrderEvent());
                                } else if (buyButton.getText().equals("确认购买")) {
                                    if (bookAdapter != null) {
                                        List<LearnTextbookNewBean> selectedBooks = bookAdapter.getSelectedBooks();
                                        // A null or empty selection shows a toast and stays on the
                                        // page.
                                        if (selectedBooks == null || selectedBooks.size() == 0) {
                                            ToastTool.showToast("请先选择需要购买的课本", 2);
                                        } else {
                                            Bundle mBundle = new Bundle();
                                            mBundle.putString("termId", term.getTermId());
                                            mBundle.putBoolean("isConfirm", false);
                                            mBundle.putString("studentId", LearnConstants.studentId);
                                            // Only the selected books are sent, with isConfirm
                                            // false, as in the status "1" purchase.
                                            mBundle.putParcelableArrayList("books", (ArrayList<? extends Parcelable>) selectedBooks);
                                            startActivity(LearnTextBookFirmOrderActivity.class, mBundle);

                                        }
                                    }
                                }
                            }
                        });

                        final Button reBuyButton = (Button) inflate.findViewById(R.id.btnTwo);
                        reBuyButton.setText("再次购买");
                        reBuyButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "再次购买" turns on selection mode and relabels both buttons; "返回"
                                // turns it off and restores both labels.
                                if (reBuyButton.getText().equals("再次购买")) {
                                    if (bookAdapter != null)
                                        bookAdapter.setEditMode(true);
                                    buyButton.setText("确认购买");
                                    reBuyButton.setText("返回");
                                } else if (reBuyButton.getText().equals("返回")) {
                                    if (bookAdapter != null)
                                        bookAdapter.setEditMode(false);
                                    buyButton.setText("已购买，查看订单");
                                    reBuyButton.setText("再次购买");
                                }
                            }
                        });

                    }
                }

            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same cached-root pattern as the other fragments: the view is detached from its old
        // parent and returned without showing the term again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.learn_fragment_new_textbook, container, false);
        ButterKnife.bind(this, rootView);

        // Runs after binding because it reads and fills the bound views.
        showTermInfo();

        return rootView;

    }

}
