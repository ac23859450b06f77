/*
 * Lets the user choose an ID photo from the gallery or take one with the camera, saves it as a
 * file, uploads that file, then sends the returned file URL to a second endpoint for the current
 * student. Control runs from onClick through a two-button dialog to loadStudentId (request code 2)
 * or takePhoto (request code 1), then onActivityResult, handleResult, selectImage, uploadPhoto and
 * updateStudentPhoto. photoPath is shared state written by takePhoto, handleResult, saveBitmap and
 * loadCapturedPhoto and read by selectImage. photoUrl is set only after the second request answers
 * with code "200", and the return button will not finish the activity before that.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.DateUtil;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.ImageCache;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamUploadIDPhotoActivity extends BaseRootActivity {
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    @BindView(R.id.selectPhotoBtn)
    Button selectPhotoBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;

    /**
     * Path of the file to upload. Each stage overwrites it (camera target, picked file, re-saved
     * copy), so the stage that ran last decides which file is sent. It starts as an empty string.
     */
    protected String photoPath="";
    /**
     * Set only once the server confirms the photo update. The return button treats an empty value
     * as "not uploaded yet".
     */
    String photoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_upload_id_photo);
        setNavTitle("更新证件照");
    }

    /**
     * Both buttons reach this method through the generated binding, so it branches on the view id.
     */
    @OnClick({R.id.selectPhotoBtn, R.id.returnBtn})
    public void onClick(View v) {
        if(v.getId()==R.id.selectPhotoBtn){
            final NormalDialog dialog = new NormalDialog(this);
            // The two listeners below are given in the same order as these labels: gallery first,
            // camera second.
            dialog.title("").content("请选择证件照上传方式？")
                    .btnText("相册上传", "拍照上传");
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    loadStudentId();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    takePhoto();
                }
            });
            dialog.show();
        }else if(v.getId()==R.id.returnBtn){
            // The caller gets RESULT_OK only after updateStudentPhoto has stored a confirmed URL.
            // The intent handed back is the one that started this activity.
            if(StringUtils2.isEmpty(photoUrl)){
                Toast.makeText(ExamUploadIDPhotoActivity.this, "请先上传证件照", Toast.LENGTH_SHORT).show();
            }else {
                setResult(RESULT_OK,getIntent());
                finish();
            }
        }
    }

    /**
     * Opens the system content picker restricted to image MIME types. The pick returns through
     * onActivityResult with request code 2. Exceptions, such as no app handling the intent, are
     * only printed.
     */
    public void loadStudentId(){
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // requestCode 1: camera capture, 2: picked from the gallery
    public void handleResult(final int requestCode,final Intent data){
        showWaitDialog();
        if(requestCode==1){
            WeakHandler handler = new WeakHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // loadCapturedPhoto rewrites photoPath to a re-saved copy. The decoded bitmap
                    // is needed only for that save, so it is recycled here, and selectImage
                    // reloads the image from the file.
                    Bitmap bitmap = loadCapturedPhoto();
                    if(bitmap!=null&&!bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                    hideWaitDialog();
                    selectImage(null,photoPath);
                }
            });
        } else if(requestCode==2){
            WeakHandler handler=new WeakHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(data!=null && data.getData() != null) {
                        // Tries to resolve the picked URI to a filesystem path through the DATA
                        // column. A provider without that column, or an empty cursor, leaves
                        // imgSrc null.
                        Cursor cursor= getContentResolver().query(data.getData(), null, null, null, null);
                        Bitmap bitmap = null;
                        String imgSrc=null;
                        if(cursor!=null){
                            int dataIndex=cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            if(dataIndex>=0&&cursor.moveToFirst()){
                                imgSrc=cursor.getString(dataIndex);
                            }
                            cursor.close();
                        }
                        // With a path, photoPath first points at the original file. saveBitmap
                        // replaces it with a re-saved copy only if decoding gave a bitmap;
                        // otherwise the original path is uploaded.
                        if(imgSrc!=null){
                            photoPath=imgSrc;
                            bitmap= BitmapFactory.decodeFile(imgSrc);
                            saveBitmap(bitmap);
                        }else{
                            // Without a path, the image is decoded straight from the URI and
                            // saved. Any failure stops the flow with a toast, before any upload.
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                                saveBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                hideWaitDialog();
                                Toast.makeText(ExamUploadIDPhotoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        if(bitmap!=null&&!bitmap.isRecycled()){
                            bitmap.recycle();
                        }
                    }
                    // When data or its URI is null, the flow still continues with whatever
                    // photoPath already holds.
                    hideWaitDialog();
                    selectImage(null,photoPath);
                }
            });
        }
    }

    /**
     * A null bitmap leaves photoPath untouched. Otherwise photoPath becomes the path returned by
     * StringUtils2.saveBitmapToFile.
     */
    public void saveBitmap(Bitmap sourceBitmap){
        if(sourceBitmap!=null){
            photoPath= StringUtils2.saveBitmapToFile(this,sourceBitmap,90);
        }
    }

    /**
     * ImageCache reloads the bitmap only when none is passed in, and both callers here pass null.
     * The bitmap reaches iv_photo only after the server confirms the update.
     */
    public void selectImage(Bitmap thumbnailImage, String cachedImagePath) {
        if(thumbnailImage==null) {
            ImageCache imageCache = ImageCache.getInstance();
            thumbnailImage = imageCache.loadBitmap(this, cachedImagePath);
        }
        uploadPhoto(thumbnailImage,cachedImagePath);
        Logger.logError("--didSelectImage--", thumbnailImage + " | " + cachedImagePath);
    }

    /**
     * The camera writes to a cache-directory file named after the current time. photoPath is set
     * before launch so the request-code-1 branch can read it. If launch fails, the exception is
     * only printed and photoPath keeps the new path.
     */
    public void takePhoto(){
        try {
            ImageCache imageCache=ImageCache.getInstance();
            String photoDir= imageCache.getCachedImagesDir(this, DateUtil.getCurrentTime()+".jpg");
            photoPath=photoDir;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoDir)));
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 512);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes photoPath with a 320 by 480 target and re-saves the result. If decoding returns
     * null, photoPath keeps the raw camera file and null is returned.
     */
    public Bitmap loadCapturedPhoto() {
        Bitmap bitmapImage=null;
        bitmapImage= StringUtils2.decodeSampledBitmap(photoPath,320,480);
        if(bitmapImage!=null){
            photoPath=StringUtils2.saveBitmapToFile(this,bitmapImage,270);
        }
        return bitmapImage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so photoPath and the screen stay unchanged.
        if (resultCode == RESULT_OK) {
            handleResult(requestCode,data);
        }
    }

    /**
     * Uploads the single file at photoPath as image/jpeg with no extra form fields. Success needs
     * a non-empty FILE_PATH in the first entry of resultList; that URL goes to updateStudentPhoto,
     * which opens its own wait dialog. Any other response, or onFail, ends with the upload-failed
     * toast.
     */
    private void uploadPhoto(final Bitmap image, String photoPath) {
        showWaitDialog();
        Map<String,String> params = new HashMap<>();
        List<String> fileList = new ArrayList<>();
        fileList.add(photoPath);
        HttpRequestUtil.upload(this, "http://files.example/ossupload/uploadInterface.do", params , fileList, "image/jpeg", new HttpRequestUtil.RequestCallback() {
            @Override
            public void onSuccess(String response) {
                hideWaitDialog();
                Logger.logError("==response==", response + " |");
                boolean result = false;
                Logger.logError("请求成功",""+response);
                Map<String,Object> resultListMap = ExamBean.parseListJson(response);
                if(resultListMap.get("resultList")!=null){
                    List<ExamBean> fileInfoList = (List<ExamBean>)resultListMap.get("resultList");
                    if(fileInfoList.size()>0){
                        ExamBean fileInfo = fileInfoList.get(0);
                        String url = fileInfo.getFILE_PATH();
                        if(!StringUtils2.isEmpty(url)) {
                            result = true;
                            updateStudentPhoto(image, url);
                        }
                    }
                }
                if(!result){
                    Toast.makeText(ExamUploadIDPhotoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamUploadIDPhotoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateStudentPhoto(final Bitmap image, final String url) {
        showWaitDialog();
        // The uploaded URL is encoded because it is sent as a query value. studentId is read from
        // the shared ApiConfig field.
        HttpRequestUtil.doGet(this, "http://study.example/api/exam/updatePersonalZP?studentId="+ ApiConfig.studentId+"&URL_ADDRESS="+encodeQueryValue(url)+"&FROM_DYNA=androidPhone", new HttpRequestUtil.RequestCallback() {
            @Override
            public void onSuccess(String response) {
                hideWaitDialog();
                Logger.logError("==response==", response + " |");
                Logger.logError("请求成功",""+response);
                Map<String,Object> resultListMap = ExamBean.parseListJson(response);
                ExamBean result = null;
                // Defaults to "0", so a response without a bean counts as a failure. Only msgCode
                // "200" shows the image and stores photoUrl, which allows returning.
                String code = "0";
                if(resultListMap.get("bean")!=null) {
                    result = (ExamBean)resultListMap.get("bean");
                    code = result.getMsgCode();
                }
                Logger.logError("result", "" + result);
                if(StringUtils2.isEqual(code, "200")) {
                    iv_photo.setImageBitmap(image);
                    photoUrl=url;
                    Toast.makeText(ExamUploadIDPhotoActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(ExamUploadIDPhotoActivity.this, "更新失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamUploadIDPhotoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Java platforms always support UTF-8, so the checked exception is rethrown unchecked instead
     * of being declared.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
