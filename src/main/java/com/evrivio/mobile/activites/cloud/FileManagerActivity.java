/*
 * Lets the user browse external storage from its root, tick files of supported types and upload
 * the ticked ones through the presenter. initViews lists the storage root when media is mounted.
 * Row clicks either descend into a folder or climb via row 0, and the back bar climbs or closes
 * the screen. The upload button gathers ticked files and calls mvpPresenter.uploadFiles behind a
 * wait dialog, and getDataFail or onUploadSuccess hides that dialog again. Every navigation
 * rebuilds fileList, files, currentDir and a new FileAdapter, so these fields always describe the
 * folder on screen.
 */
package com.evrivio.mobile.activites.cloud;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.cloud.UpFile;
import com.evrivio.mobile.event.OucUpFIleEvent;
import com.evrivio.mobile.mvp.upload.UploadPresenter2;
import com.evrivio.mobile.mvp.upload.UploadView;
import com.evrivio.mobile.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件管理器
 */
public class FileManagerActivity extends MvpActivity<UploadPresenter2> implements UploadView{

    private ListView listView;
    private FileAdapter adapter;

    /**
     * Raw UpFile wrappers for the shown folder's entries; the adapter keeps its own filtered,
     * sorted copy, so this list is not what row positions index.
     */
    private List<UpFile> fileList;

    /**
     * Folder currently listed. It stays null when storage was not mounted at creation, and row 0
     * and the back bar climb from it.
     */
    private File currentDir;

    /**
     * Last raw listFiles result, reused as scratch by every navigation path.
     */
    private File[] files;

    /**
     * Created on first use by showWaitDialog and reused afterwards.
     */
    private WaitDialog waitDialog;
    private LinearLayout backLayout;
    private TextView uploadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filemanager);
        initViews();
        bindListeners();

    }

    /**
     * Must run after initViews, because it attaches listeners to the views found there.
     */
    private void bindListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is always the placeholder that filterFiles inserts, so position 0 means
                // "go up" and any other position is a real entry.
                if (position != 0) {// 选中的不是..
                    // The position indexes the adapter's filtered and sorted items, not fileList.
                    File file = adapter.getUploadFile(position).getFiletext();
                    // Only folders react to a row click; ticking a file happens through its check
                    // icon in getView.
                    if (!file.isFile()) {// 如果被点击的是文件夹
                        Log.i("FileManagerActivity","filePath:" + file.getAbsolutePath());
                        files = file.listFiles();
                        // listFiles gives null for an unreadable folder, so the old listing and
                        // currentDir stay as they were.
                        if (files == null) {
                            return;
                        }
                        fileList = new ArrayList<UpFile>();
                        for (File f : files) {
                            UpFile upFile = new UpFile();
                            upFile.setFiletext(f);
                            fileList.add(upFile);
                        }
                        // A folder reached by descending is never the storage root, so row 0 is
                        // labelled "..".
                        adapter = new FileAdapter(fileList,false);
                        listView.setAdapter(adapter);
                        // currentDir moves only after the new listing has been built and shown.
                        currentDir = file;
                    }
                } else { // 如果被点击的是..返回上一层
                    // Climbing stops at the external storage directory, so row 0 does nothing
                    // there.
                    if (!currentDir.equals(Environment
                            .getExternalStorageDirectory())) {
                        currentDir = currentDir.getParentFile();
                        if (currentDir != null) {
                            fileList = new ArrayList<UpFile>();
                            files = currentDir.listFiles();
                            for (File f : files) {
                                UpFile upFile = new UpFile();
                                upFile.setFiletext(f);
                                fileList.add(upFile);
                            }

                            // Picks row 0's label for the new level. For example, climbing from
                            // <root>/DCIM lands on the root, so isRoot is true and the row shows
                            // "/".
                            if (currentDir.equals(Environment
                                    .getExternalStorageDirectory())){
                                adapter = new FileAdapter(fileList,true);
                            }else {
                                adapter = new FileAdapter(fileList, false);
                            }
                            listView.setAdapter(adapter);
                        }
                    }
                }
            }
        });

        /**
         * 返回本级操作
         */
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At the root, or when storage was never mounted, the back bar closes the screen.
                // Otherwise it climbs one level, the same way row 0 does.
                if (currentDir == null || currentDir.equals(Environment
                        .getExternalStorageDirectory())){
                    finish();
                }else {
                    currentDir = currentDir.getParentFile();
                    if (currentDir != null) {
                        fileList = new ArrayList<UpFile>();
                        files = currentDir.listFiles();
                        for (File f : files) {
                            UpFile upFile = new UpFile();
                            upFile.setFiletext(f);
                            fileList.add(upFile);
                        }
                        if (currentDir.equals(Environment
                                .getExternalStorageDirectory())){
                            adapter = new FileAdapter(fileList,true);
                        }else {
                            adapter = new FileAdapter(fileList, false);
                        }
                        listView.setAdapter(adapter);
                    }
                }
            }
        });

        uploadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local list shadows the files field and collects only the File objects that
                // will be sent.
                List<File> files = new ArrayList<File>();
                // adapter is null only when storage was not mounted at creation. An existing
                // adapter always holds at least row 0, so the size test passes whenever there is
                // an adapter.
                if (adapter != null && adapter.items != null && adapter.items.size() > 0){

                    for (UpFile upFile : adapter.items){
                        // The isFile test also skips row 0 (a File for "/") and folders, neither
                        // of which shows a check icon. Only ticks in the current listing count,
                        // and an empty list is refused with a hint.
                        if (upFile.getFiletext().isFile()){//如果这个选中项是文件，不是文件夹就判断是否被选中
                            if (upFile.isChoose()){//是文件 并且被选中 加入待上传数组
                                files.add(upFile.getFiletext());
                            }
                        }
                    }

                    if (files.isEmpty()){
                        ToastUtils.showFailureToast("请选择上传的文件");
                        return;
                    }
                    // The dialog stays up until getDataFail or onUploadSuccess hides it.
                    showWaitDialog();

                    mvpPresenter.uploadFiles(files);
                }else {
                    ToastUtils.showFailureToast("请选择上传的文件");
                }
            }
        });
    }

    /**
     * fileList is always initialised here, but the root is listed only when media is mounted.
     * Otherwise the list view has no adapter and the upload button just shows its hint.
     */
    private void initViews() {
        fileList = new ArrayList<UpFile>();
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        uploadView = (TextView) findViewById(R.id.tv_domany);
        listView = (ListView) findViewById(R.id.fileManager_listView);
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 如果SD卡准备好
            currentDir = Environment.getExternalStorageDirectory();// 获取SD卡根目录
            files = currentDir.listFiles();// 得到SD卡下的所有文件
            for (File f : files) {
                UpFile upFile = new UpFile();
                upFile.setFiletext(f);
                fileList.add(upFile);
            }
            // true because the first listing is the storage root, so row 0 reads "/".
            adapter = new FileAdapter(fileList,true);
            listView.setAdapter(adapter);
        }
    }


    /**
     * Adapter over a filtered, sorted copy of the entries with a placeholder in front. Tick state
     * lives in each UpFile's choose flag inside items, so it lasts exactly as long as this
     * adapter.
     */
    private class FileAdapter extends BaseAdapter {

        private boolean isRoot;//是否根目录

        private LayoutInflater inflater;
        private List<UpFile> items;

        public FileAdapter(List<UpFile> list,boolean isRoot) {
            // Filtering runs once here; later changes to the passed list never reach items.
            this.items = filterFiles(list);
            this.isRoot = isRoot;

            inflater = LayoutInflater.from(FileManagerActivity.this);
        }

        /**
         * Builds the rows: placeholder first, then the sorted entries. Files are kept only when
         * their name contains one of the listed extensions anywhere, and the match is
         * case-sensitive. For example, "report.docx" and "a.txt.bak" pass, while "photo.JPG" is
         * dropped. Folders always pass.
         */
        private List<UpFile> filterFiles(List<UpFile> fileList){
            List<UpFile> data = sortFiles(fileList);
            List<UpFile> list = new ArrayList<UpFile>();

            // The "/" File only fills row 0; getView never reads its name and labels the row from
            // isRoot.
            UpFile upFile = new UpFile();
            upFile.setFiletext(new File("/"));
            list.add(upFile);

            for(UpFile u : data){
                if (u.getFiletext().isFile()){
                    if (u.getFiletext().getName().lastIndexOf(".jpg") != -1){
                        list.add(u);
                    }else if (u.getFiletext().getName().lastIndexOf(".png") != -1){
                        list.add(u);
                    }else if (u.getFiletext().getName().lastIndexOf(".doc") != -1){
                        list.add(u);
                    }else if (u.getFiletext().getName().lastIndexOf(".xls") != -1){
                        list.add(u);
                    }else if (u.getFiletext().getName().lastIndexOf(".ppt") != -1){
                        list.add(u);
                    }else if (u.getFiletext().getName().lastIndexOf(".pdf") != -1){
                        list.add(u);
                    }else if (u.getFiletext().getName().lastIndexOf(".txt") != -1){
                        list.add(u);
                    }
                }else {
                    list.add(u);
                }
            }

            return list;
        }

        /**
         * The first matching substring wins, in this order. For example, "sheet.xlsx" matches
         * ".xls" and gets the Excel icon, and "x.gif.jpg" gets the GIF icon because ".gif" is
         * tested before ".jpg". JPG and PNG files load a thumbnail, with the type icon as
         * placeholder.
         */
        private void setFileIcon(File file,ViewHolder viewHolder){
            String name = file.getName();
            if (name.lastIndexOf(".xls") !=-1 || name.lastIndexOf(".xlsx") != -1){//excel
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_excel);
            }else if(name.lastIndexOf(".gif") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_gif);
            }else if(name.lastIndexOf(".html") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_html);
            }else if(name.lastIndexOf(".jpg") !=-1){
                ImageLoader.displayImage(file.getAbsolutePath(),viewHolder.icon,R.mipmap.file_ic_detail_jpg);
            }else if(name.lastIndexOf(".mp3") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_mp3);
            }else if(name.lastIndexOf(".mp4") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_mp4);
            }else if(name.lastIndexOf(".pdf") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_pdf);
            }else if(name.lastIndexOf(".png") !=-1){
                ImageLoader.displayImage(file.getAbsolutePath(),viewHolder.icon,R.mipmap.file_ic_detail_png);
            }else if(name.lastIndexOf(".ppt") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_ppt);
            }else if(name.lastIndexOf(".rar") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_rar);
            }else if(name.lastIndexOf(".txt") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_txt);
            }else if(name.lastIndexOf(".doc") !=-1 || name.lastIndexOf(".docx") != -1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_word);
            }else if(name.lastIndexOf(".zip") !=-1){
                viewHolder.icon.setImageResource(R.mipmap.file_ic_detail_zip);
            }else {
                viewHolder.icon.setImageResource(R.mipmap.file_file);
            }
        }

        /**
         * Puts folders first, then files, each group sorted with FileUtil.comparator. Hidden
         * folders are dropped here, while hidden files are kept for filterFiles to judge by
         * extension.
         */
        private List<UpFile> sortFiles(List<UpFile> fileList){
            List<UpFile> dataList = new ArrayList<UpFile>();

            List<UpFile> dirs = new ArrayList<UpFile>();
            List<UpFile> files = new ArrayList<UpFile>();

            for (UpFile upFile : fileList){
                if (upFile.getFiletext().isFile()){
                    files.add(upFile);
                }else {
                    if (!upFile.getFiletext().isHidden()){
                        dirs.add(upFile);
                    }
                }
            }

            Collections.sort(dirs, FileUtil.comparator);
            Collections.sort(files, FileUtil.comparator);

            dataList.addAll(dirs);
            dataList.addAll(files);

            return dataList;
        }


        /**
         * The index counts row 0, so index 1 is the first real entry.
         */
        public UpFile getUploadFile(int i){
            return items.get(i);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getUploadFile(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions and mean nothing across adapter instances.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled rows carry a ViewHolder in their tag, so views are looked up only when a
            // row is first inflated.
            ViewHolder viewHolder = null;

            if (convertView == null){
                convertView = inflater.inflate(R.layout.list_filemanager_item,parent,false);
                viewHolder = new ViewHolder();
                viewHolder.icon = (ImageView)convertView.findViewById(R.id.list_filemanager_item_icon);
                viewHolder.name = (TextView)convertView.findViewById(R.id.list_filemanager_item_name);
                viewHolder.size = (TextView)convertView.findViewById(R.id.list_filemanager_item_size);
                viewHolder.checkIcon = (ImageView)convertView.findViewById(R.id.iv_select);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            // The check icon is always redrawn from the item's flag, because a recycled row still
            // shows the previous row's icon. The setChoose calls only store the value already
            // read.
            if (this.items.get(position).isChoose()){
                this.items.get(position).setChoose(true);
                viewHolder.checkIcon.setImageResource(R.mipmap.select_is_icon);
            }else {
                this.items.get(position).setChoose(false);
                viewHolder.checkIcon.setImageResource(R.mipmap.select_un_icon);
            }

            // Final copy so the click listener can reach this row's views.
            final ViewHolder captured = viewHolder;
            // The listener is set again on every bind, so it always toggles the item at this row's
            // current position. notifyDataSetChanged then redraws the list from the flags.
            viewHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!items.get(position).isChoose()){
                        items.get(position).setChoose(true);
                        captured.checkIcon.setImageResource(R.mipmap.select_is_icon);
                    }else {
                        items.get(position).setChoose(false);
                        captured.checkIcon.setImageResource(R.mipmap.select_un_icon);
                    }

                    notifyDataSetChanged();
                }
            });


            // Real entries show name, type icon and size. Files get a visible check icon and a
            // formatted length, and folders get a child count with "项".
            if (position != 0) {
                File file = this.items.get(position).getFiletext();
                if (file != null) {
                    String fileName = file.getName();
                    viewHolder.name.setText(fileName);
                    if (file.isFile()) { // 当前是文件
                        setFileIcon(file,viewHolder);
                        viewHolder.checkIcon.setVisibility(View.VISIBLE);
                        long fileSize = file.length();
                        viewHolder.size.setText(FileUtil.sizeToChange(fileSize));
                    } else {
                        viewHolder.icon.setImageResource(R.mipmap.file_icon_dir);
                        viewHolder.checkIcon.setVisibility(View.GONE);
                        viewHolder.size.setText(FileUtil.getFileChildCount(file) + "项");
                    }
                }
            }else {
                // The placeholder has no check icon, so it can never be ticked from the list.
                viewHolder.checkIcon.setVisibility(View.GONE);
                viewHolder.icon.setImageResource(R.mipmap.file_icon_dir);
                viewHolder.size.setText("");
                if (isRoot){
                    viewHolder.name.setText("/");
                }else {
                    viewHolder.name.setText("..");
                }
            }
            return convertView;
        }

        class ViewHolder {
            ImageView icon;
            TextView name;
            TextView size;
            ImageView checkIcon;
        }

    }

    /**
     * Left empty: upload progress is shown through the wait dialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Delegates to newPresenter, which subclasses can override to supply another presenter.
     */
    @Override
    protected UploadPresenter2 createPresenter() {
        return newPresenter();
    }

    protected UploadPresenter2 newPresenter(){
        return new UploadPresenter2(this);
    }

    /**
     * Touches outside do not dismiss the dialog, so it blocks the screen until upload finishes or
     * fails.
     */
    public void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(FileManagerActivity.this,R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it twice is harmless.
     */
    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing() && this != null) {
            waitDialog.dismiss();
        }
    }

    /**
     * Upload failure: the screen stays open with its ticks intact, so the user can retry.
     */
    @Override
    public void getDataFail(String msg) {
        hideWaitDialog();
        ToastUtils.showFailureToast(msg);
    }

    /**
     * Tells event subscribers that cloud files changed, then closes the screen.
     */
    @Override
    public void onUploadSuccess() {
        hideWaitDialog();
        ToastUtils.showSuccessToast("上传成功");
        EventBus.getDefault().post(new OucUpFIleEvent());
        finish();
    }
}
