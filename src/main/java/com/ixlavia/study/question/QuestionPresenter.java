/*
 * Handles two jobs for a question screen: loading a question's detail map, and turning picked
 * images into uploaded server paths. Images are compressed one at a time with Luban, and each
 * result is appended to compressedFiles. Only after the last path is done are all files sent in a
 * single multipart upload, and the returned paths reach the view through showUploadedPaths.
 * compressedFiles is state shared across calls and is emptied on a compression error or when the
 * upload finishes, so one batch should complete before another starts.
 */
package com.ixlavia.study.question;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyFileUploadGsonBean;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class QuestionPresenter extends StudyPresenter<QuestionView> {

    /**
     * Holds the compressed outputs for the current batch in source order. It is created once in
     * the constructor and reused rather than reassigned.
     */
    private ArrayList<File> compressedFiles; //压缩文件列表
    /**
     * Source paths not yet compressed. The head is the file in progress and is dropped after it
     * succeeds.
     */
    private ArrayList<String> pendingPaths;// 源文件地址

    public QuestionPresenter(QuestionView view){
        attachView(view);
        compressedFiles = new ArrayList<>();
    }

    /**
     * URL-encodes with UTF-8, so "a b" becomes "a+b". If the charset is unsupported, the input is
     * returned unchanged.
     */
    private String encodeUtf8(String string){
        try {
            return URLEncoder.encode(string, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 压缩图片
     * @param sourceFiles
     */
    public void compressImages(final ArrayList<String> sourceFiles){
        // A fresh copy is taken on every call, including the recursive one, so the caller's list
        // is not modified. sourceFiles must hold at least one path, because index 0 is read next.
        pendingPaths = new ArrayList<>();
        pendingPaths.addAll(sourceFiles);

        Luban.get(BaseApplication.getContext())
                .load(new File(pendingPaths.get(0)))
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        if(isAttach()){
                            mvpView.showLoading();
                        }
                    }
                    @Override
                    public void onSuccess(File file) {
                        if(file != null){
                            compressedFiles.add(file);
                            // 逐张压缩，全部压缩完成后再上传
                            if(pendingPaths.size() > 1){
                                // With paths [a, b, c], the first success removes a and recurses
                                // on [b, c], then on [c]. When one path remains, the whole batch
                                // is uploaded.
                                pendingPaths.remove(0);
                                compressImages(pendingPaths);
                            }else {
                                uploadImages(compressedFiles);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Clearing here discards the files already compressed in this batch, so a
                        // retry starts from an empty list.
                        compressedFiles.clear();
                        if(isAttach()){
                            mvpView.hideLoading();
                            mvpView.getDataFail("提交失败，请稍后再试");
                        }
                    }
                }).launch();

    }

    /**
     * 上传图片  多图
     */
    private void uploadImages(ArrayList<File> files) {
       List<MultipartBody.Part> fileParts = new ArrayList<>();
       if(files != null){
           for (int i=0; i<files.size(); i++){
               RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
               // Each part uses the form field "files" and a file name built from the current
               // millisecond, so parts built within the same millisecond share a name.
               fileParts.add(MultipartBody.Part.createFormData("files","CERTIFICATE_"+System.currentTimeMillis()+".jpg", requestBody));
           }
       }
        addSubscription(apiStores.uploadFiles(fileParts,"files","/APP038",
                "YOUR_APP_ID","YOUR_APP_SECRET"), new ApiCallback<StudyFileUploadGsonBean>() {
            @Override
            public void onStart() {
                if(isAttach()){
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(StudyFileUploadGsonBean model) {
                if(isAttach()){
                    ArrayList<String> list = new ArrayList<>();
                    if(model != null) {
                        // Results are checked in order. The first entry whose STATUS is not "1"
                        // shows a failure and returns, so no paths are delivered even if earlier
                        // entries succeeded. A null body delivers nothing.
                        for (int i = 0; i< model.getResultList().size(); i++) {
                            if(!model.getResultList().get(i).getSTATUS().equals("1")) {
                                mvpView.getDataFail("提交失败，请稍后再试");
                                return;
                            }
                            list.add(model.getResultList().get(i).getFILE_PATH());
                        }
                        mvpView.showUploadedPaths(list);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if(isAttach()){
                    mvpView.getDataFail("系统繁忙，请稍后访问");
                }
            }

            @Override
            public void onFinish() {
                // Emptied here so the next compressImages batch starts without these files.
                compressedFiles.clear();
                if(isAttach()){
                    mvpView.hideLoading();
                }
            }
        });
    }


    /**
     * 获取题目详情
     * @param zscdid
     * @param zsdid
     * @param timuid
     */
    public void loadQuestionMap(String zscdid, String zsdid, String timuid){
        // Only the two string identifiers are URL-encoded; timuid is sent as given. The raw
        // ApiCallback delivers the body as an Object, which is cast to String.
        addSubscription(apiStores.getQuestionMap(OptionLetters.termCourseId,OptionLetters.classId,OptionLetters.userId,
                encodeUtf8(zscdid),encodeUtf8(zsdid),timuid), new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object jsonString) {
                parseResponse((String)jsonString);
            }

            @Override
            public void onError(String msg) {
                if(isAttach()){
                    mvpView.getDataFail("系统繁忙，请稍后访问");
                }
            }

            @Override
            public void onFinish() {

            }

            // Expects a JSON array and parses only its first element. An empty string shows
            // nothing. Malformed JSON or an empty array is logged and reported to the view as a failure.
            public void parseResponse(String jsonString){
                if(!TextUtils.isEmpty(jsonString)){
                    try {
                        JSONArray jsonArray = new JSONArray(jsonString);
                        StudyQuestionMapBean bean = new Gson().fromJson(jsonArray.getString(0),StudyQuestionMapBean.class);
                        if(mvpView != null){
                            mvpView.showQuestionMap(bean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(mvpView != null){
                            mvpView.getDataFail("系统繁忙，请稍后访问");
                        }
                    }
                }
            }

        });
    }
}
