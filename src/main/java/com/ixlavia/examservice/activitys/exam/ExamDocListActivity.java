/*
 * Shows a pull-to-refresh list of review documents for one course and lets the student preview or
 * download each one. onCreate reads the "course" extra and calls loadStudentId, which wires the
 * adapter and the refresh listeners. onResume then loads the list while it is empty, and loadDocs
 * replaces the contents of docs with the server response. The adapter reports row taps and browse
 * and download taps back through the DocActionListener methods. The row it marks as selected is
 * what the email button later opens. Preview and download share the same three-way branch on
 * RES_PATH and FILE_OWNER and differ only in what happens once the file arrives.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter.DocListAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootPageActivity;
import com.ixlavia.examservice.activitys.graduation.wap.WapPreviewActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.ImageCache;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamDocListActivity extends BaseRootPageActivity implements DocListAdapter.DocActionListener {

    @BindView(R.id.ptf_listview)
    SmartRefreshLayout ptf_listview;
    @BindView(R.id.doc_list_view)
    ListView docList;
    private DocListAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; loadDocs clears and refills this same
     * instance, so the adapter sees new rows without being rebuilt.
     */
    private List<ExamBean> docs = new ArrayList<>();
    /**
     * Set from the "course" extra in onCreate and left null when that extra is absent; loadDocs
     * reads its term-course id and class id for every request.
     */
    private ExamBean course;

    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;

    /**
     * Despite its name this sends no request: it builds the adapter over docs, registers this
     * activity as the adapter's listener and hooks both refresh gestures to loadDocs. It has to
     * run before onResume, because loadDocs writes into adapter.
     */
    private void loadStudentId(){
        adapter = new DocListAdapter(this, 0, 0, docs);
        docList.setAdapter(adapter);
        adapter.setListener(this);

        ptf_listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // true only selects finishRefresh in the callbacks; both directions replace the
                // whole list.
                loadDocs(true);
            }
        });
        ptf_listview.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadDocs(false);
            }
        });
        // Load-more is switched off, so pull-to-refresh is the only gesture that reloads; the
        // request carries no paging parameter either.
        ptf_listview.setEnableLoadmore(false);
    }

    @Override
    public void onBrowse(DocListAdapter listAdapter, ExamBean bean) {
        openDoc(bean);
    }

    @Override
    public void onRowClick(DocListAdapter listAdapter, ExamBean bean, int position) {
        // Only records the tapped row and redraws; nothing opens until the email button reads this
        // position back.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }


    /**
     * 预览文件
     */
    private void openDoc(final ExamBean bean)
    {
        // The empty-path check runs first, so the web-preview and download branches never receive
        // an empty RES_PATH.
        String fileOwner = bean.getFILE_OWNER();
        final String resPath = bean.getRES_PATH();
        if (StringUtils2.isEmpty(resPath))
        {
            Toast.makeText(this, "链接为空，不能预览！", Toast.LENGTH_SHORT).show();
        }
        else if (StringUtils2.isEqual(fileOwner, "other"))
        {
            // Documents owned by "other" are not downloaded; their raw path is handed to the web
            // preview as its "url" extra.
            Intent intent = new Intent(this, WapPreviewActivity.class);
            intent.putExtra("url", resPath);
            startActivity(intent);
        }
        else
        {   //下载资料
            // The wait dialog shown here is hidden in both the failure and the success callback,
            // so every download outcome dismisses it.
            showWaitDialog();
            String fileName = StringUtils2.getFileName(resPath);
            // Downloads land in the "download_files" sub-directory that ImageCache resolves for
            // this file name.
            File dir = new File(ImageCache.getInstance().getSubDir(this, fileName, "download_files"));
            HttpRequestUtil.download(this, resPath, dir, new HttpRequestUtil.DownloadListener2() {

                @Override
                public void onDownloadStatus(int responseCode) {
                    hideWaitDialog();
                    Toast.makeText(ExamDocListActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    Logger.logError("==onFail=", responseCode+" |");
                }

                @Override
                public void onDownloaded(File file) {
                    hideWaitDialog();
                    Logger.logError("==onSuccess=", file+" |");
                    // The success callback may still deliver a null or missing file, so this check
                    // chooses between opening the file and the preview-failed toast.
                    if(file != null && file.exists()){
                        StringUtils2.openFile(ExamDocListActivity.this, file);
                        adapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(ExamDocListActivity.this, "预览失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onProgress(long progress, long total) {
                    Logger.logError("==onProgress=", progress+" , "+ total);
                }
            });

        }
    }

    /**
     * 下载
     */
    private void downloadDoc(final ExamBean bean) {
        // Mirrors openDoc through the same empty check and "other" redirect; only the success path
        // differs, showing a toast instead of opening the file.
        String fileOwner = bean.getFILE_OWNER();
        final String resPath = bean.getRES_PATH();
        if (StringUtils2.isEmpty(resPath)) {
            Toast.makeText(this, "链接为空，不能下载！", Toast.LENGTH_SHORT).show();
        } else if (StringUtils2.isEqual(fileOwner, "other")) {
            Intent intent = new Intent(this, WapPreviewActivity.class);
            intent.putExtra("url", resPath);
            startActivity(intent);
        } else {
            //下载资料
            showWaitDialog();
            String fileName = StringUtils2.getFileName(resPath);

            File dir = new File(ImageCache.getInstance().getSubDir(this, fileName, "download_files"));

            HttpRequestUtil.download(this, resPath, dir, new HttpRequestUtil.DownloadListener2() {

                @Override
                public void onDownloadStatus(int responseCode) {
                    hideWaitDialog();
                    Toast.makeText(ExamDocListActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    Logger.logError("==onFail=", responseCode+" |");
                }

                @Override
                public void onDownloaded(File file) {
                    hideWaitDialog();
                    Logger.logError("==onSuccess=", file+" |");
                    if(file != null && file.exists()){
                        Toast.makeText(ExamDocListActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                        adapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(ExamDocListActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onProgress(long progress, long total) {
                    Logger.logError("==onProgress=", progress+" , "+ total);
                }
            });

        }
    }

    @Override
    public void onDownload(DocListAdapter listAdapter, ExamBean bean) {
        downloadDoc(bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the list is empty, so returning to this screen keeps the loaded rows.
        // A server reply with zero documents leaves docs empty, so every later resume requests
        // again.
        if(docs.size()==0)
        {
            loadDocs(true);
        }
    }

    private void loadDocs(final boolean refresh)
    {
        showWaitDialog();
        Map<String, String> map = new HashMap<String, String>();
        // The student id is sent twice, as studentId and as formMap.USER_ID.
        map.put("studentId", ApiConfig.studentId);
        map.put("formMap.TERMCOURSE_ID", course.getTermCourseId());
        map.put("formMap.CLASS_ID", course.getCourseClassId());
        map.put("formMap.USER_ID", ApiConfig.studentId);
        map.put("formMap.RES_NAME", "");     //资料名称
        String urlString = "http://course-resources.example/app/student/getResoureList.do";
        HttpRequestUtil.doPost(this, urlString, map, new HttpRequestUtil.RequestCallback() {

            @Override
            public void onSuccess(String result) {
                hideWaitDialog();
                // Only the indicator that matches the request is finished. The first load from
                // onResume passes true, so finishRefresh runs even though no pull gesture is
                // active.
                if(refresh){
                    ptf_listview.finishRefresh();
                }else{
                    ptf_listview.finishLoadmore();
                }
                Map<String, Object> map = ExamBean.parseListJson(result);
                List<ExamBean> dataList = new ArrayList<>();
                // dataList stays an empty list when the parsed map has no "dataList" entry, so
                // such a reply clears the old rows instead of keeping them.
                if(map.get("dataList") != null){
                    dataList = (List<ExamBean>) map.get("dataList");
                }
                Logger.logError("dataList", "" + dataList);

                docs.clear();
                docs.addAll(dataList);
                // Clears the selection because old positions would point into the replaced list;
                // -1 is the value onClick treats as nothing selected.
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                hideWaitDialog();
                if(refresh){
                    ptf_listview.finishRefresh();
                }else{
                    ptf_listview.finishLoadmore();
                }
                Toast.makeText(ExamDocListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.ll_wechat, R.id.ll_email})
    public void onClick(View view)
    {
        // Both bound rows reach this method, but only ll_email has a branch; a tap on ll_wechat
        // does nothing.
        int id=view.getId();
        if(id == R.id.ll_email)
        {
            // An empty list returns silently, before the selection check, so no "select a file"
            // toast appears when there is nothing to select.
            if(docs.size() == 0){
                return;
            }
            if(adapter.getSelectedPosition() == -1){
                Toast.makeText(this, "请先选中一个文件！", Toast.LENGTH_SHORT).show();
            }else{
                // The email button previews the selected row through openDoc, not downloadDoc.
                openDoc(docs.get(adapter.getSelectedPosition()));
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_list);
        setNavTitle("复习资料");

        if(getIntent().getExtras()!=null && getIntent().getExtras().get("course") !=null)
        {
            course=(ExamBean) getIntent().getExtras().get("course");
        }

        // Runs in onCreate so the adapter exists before onResume triggers the first loadDocs.
        loadStudentId();
    }
}
