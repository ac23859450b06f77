/*
 * Lists study notes, either the user's own or the shared ones, depending on the IS_MY_NOTE
 * argument. initViews turns that flag into the scope or shareScope filter that
 * NotePresenter.loadNotes receives, and sets up the list, the divider and pull-to-refresh. Results
 * come back through showNotes, which unwraps each note into its map bean and gives them to the
 * adapter, or through getDataFail. Tapping a note opens StudyNoteDetailActivity with that note,
 * the flag and the note's position.
 */
package com.ixlavia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyNoteDetailActivity;
import com.ixlavia.study.adapter.StudyNoteListAdapter;
import com.ixlavia.study.api.note.NotePresenter;
import com.ixlavia.study.api.note.NoteView;
import com.ixlavia.study.bean.StudyNoteListBean;
import com.ixlavia.study.bean.StudyNoteMapBean;

import java.util.ArrayList;
import java.util.List;

public class StudyNoteListItemFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener,NoteView{
    private View rootView;
    private WaitDialog loadingDialog;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Created once in initViews with the IS_MY_NOTE flag and kept for the fragment's whole life;
     * later loads only replace its data.
     */
    public StudyNoteListAdapter adapter;

    private boolean isMyNote;

    /**
     * Exactly one of these two is filled from the arguments and the other stays empty. With no
     * arguments, both stay empty and isMyNote stays false.
     */
    private String scope = "";
    private String shareScope = "";

    private void initViews() {
        if(getArguments()!=null){
            isMyNote = getArguments().getBoolean("IS_MY_NOTE");
            if(isMyNote){
                scope = "my";
            }else{
                shareScope = "CLSMT_SHARE";
            }
        }

        // initViews runs only on first inflation, so the divider is added just once.
        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xffdddddd);

        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(divider);
        adapter = new StudyNoteListAdapter(isMyNote);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StudyNoteMapBean noteMapBean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), StudyNoteDetailActivity.class);
                // The detail screen receives the note as a Parcelable, the same flag, and the row
                // position under the key INDEX.
                Bundle bdl = new Bundle();
                bdl.putParcelable("NOTE",noteMapBean);
                bdl.putBoolean("IS_MY_NOTE",isMyNote);
                bdl.putInt("INDEX",position);
                intent.putExtras(bdl);
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        ((NotePresenter) mvpPresenter).loadNotes(scope,shareScope);
    }


    protected NotePresenter createNotePresenter() {
        return new NotePresenter(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept for the fragment's lifetime. On reuse it is only detached from its
        // previous parent, so the arguments, bindings and data are not set up again.
        if(rootView!=null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else{
            rootView = inflater.inflate(R.layout.study_fragment_noteitem,container,false);
            // Binding has to run before initViews, which uses recyclerView and refresh.
            ButterKnife.bind(this, rootView);
            initViews();
            loadData();
        }
        return rootView;
    }

    @Override
    public void onRefresh() {
        // No separate refreshing flag is kept. showNotes and getDataFail stop the swipe spinner
        // whenever isRefreshing reports it is showing.
        adapter.reset();
        loadData();
    }

    @Override
    public void showNotes(List<StudyNoteListBean> notes) {
        if(refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }

        List<StudyNoteMapBean> studyNoteMapBeens = new ArrayList<>();

        // A null or empty result leaves the adapter unchanged, which after a pull-to-refresh means
        // the state left by reset. Example: three notes become three map beans in the same order,
        // which replace the adapter data in one setNewData call.
        if(notes!=null && notes.size()!=0){
            for (int i = 0; i < notes.size(); i++) {
                studyNoteMapBeens.add(notes.get(i).getMap());
            }
            adapter.setNewData(studyNoteMapBeens);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createNotePresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
        if(refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and then reused; touches outside it do not dismiss it.
        if (loadingDialog == null){
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

}
